/*
 * Bus event carrying a card number string, readable and writable both directly and through
 * accessors.
 */
package com.galririo.threesixty.ecom.events.payments;

import com.galririo.threesixty.ecom.events.BaseBusEvent;

public class PaymentSuccessEvent extends BaseBusEvent {
    public String cardNo;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }
}
