/*
 * Checked exception for a failed cart submission, carrying only a message.
 */
package com.galririo.threesixty.data.exception.checkout;

public class SubmitCartException extends Exception {

    public SubmitCartException(String detailMessage) {
        super(detailMessage);
    }

}
