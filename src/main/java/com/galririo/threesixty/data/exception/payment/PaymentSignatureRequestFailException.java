/*
 * Checked exception for a failed payment signature request, with a message.
 */
package com.galririo.threesixty.data.exception.payment;

public class PaymentSignatureRequestFailException extends Exception{

    public PaymentSignatureRequestFailException(String detailMessage) {
        super(detailMessage);
    }

}
