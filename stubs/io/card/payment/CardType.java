// Stand-in for card.io (io.card.payment.CardType): the card brand, told from the number's prefix.
package io.card.payment;

public enum CardType {
    AMEX,
    MASTERCARD,
    VISA,
    UNKNOWN;

    /**
     * Only Amex, Visa and Mastercard are told apart; card.io also recognizes Discover, JCB and
     * others.
     */
    public static CardType fromCardNumber(String number) {
        if (number == null) {
            return UNKNOWN;
        }
        String digits = number.replaceAll("[^0-9]", "");
        if (digits.startsWith("34") || digits.startsWith("37")) {
            return AMEX;
        }
        if (digits.startsWith("4")) {
            return VISA;
        }
        if (digits.length() >= 2) {
            int two = Integer.parseInt(digits.substring(0, 2));
            if (two >= 51 && two <= 55) {
                return MASTERCARD;
            }
        }
        if (digits.length() >= 4) {
            int four = Integer.parseInt(digits.substring(0, 4));
            if (four >= 2221 && four <= 2720) {
                return MASTERCARD;
            }
        }
        return UNKNOWN;
    }
}
