/*
 * Maps card.io card types onto integer codes. AMEX, Visa and MasterCard give 1, 2 and 3, and any
 * other type, null included, gives NOT_SUPPORT (-1).
 */
package com.galririo.threesixty.ecom.utils;

import io.card.payment.CardType;

public class CreditCardType {
    public static final int NOT_SUPPORT = -1;
    public static final int AMEX_CARD = 1;
    public static final int VISA_CARD = 2;
    public static final int MASTER_CARD = 3;

    public static int parseIoCardType(CardType cardType) {
        if (cardType == CardType.AMEX) return AMEX_CARD;
        if (cardType == CardType.MASTERCARD) return MASTER_CARD;
        if (cardType == CardType.VISA) return VISA_CARD;

        return NOT_SUPPORT;
    }

}
