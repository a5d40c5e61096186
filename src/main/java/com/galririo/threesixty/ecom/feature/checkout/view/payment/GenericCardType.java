/*
 * Converts card types from card.io's CardType and from short or full text codes into one shared
 * set of integer constants, returning NOT_SUPPORT when no supported brand matches.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.payment;

import io.card.payment.CardType;

public class GenericCardType {
    /**
     * Returned for any brand not listed here.
     */
    public static final int NOT_SUPPORT = -1;
    public static final int AMEX_CARD = 1;
    public static final int VISA_CARD = 2;
    public static final int MASTER_CARD = 3;

    public static int parseIoCardType(CardType type) {
        return type == CardType.AMEX
                ? AMEX_CARD
                : type == CardType.MASTERCARD
                ? MASTER_CARD
                : type == CardType.VISA
                ? VISA_CARD
                : NOT_SUPPORT;
    }

    /**
     * Matching ignores case, so "VISA" or "v" gives 2 and "discover" gives -1; a null type throws
     * on the first comparison.
     */
    public static int parseGalriRioType(String type) {
        return type.compareToIgnoreCase("v") == 0 || type.compareToIgnoreCase("visa") == 0
                ? VISA_CARD
                : type.compareToIgnoreCase("m") == 0 || type.compareToIgnoreCase("master") == 0
                ? MASTER_CARD
                : type.compareToIgnoreCase("a") == 0 || type.compareToIgnoreCase("amex") == 0
                ? AMEX_CARD
                : NOT_SUPPORT;
    }
}
