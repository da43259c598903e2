package com.belsafen.uhoo.util;

/** Checks of identity card and mobile numbers. */
public class RegexUtil {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_DIGITS = "10X98765432";

    /** An 18-digit card whose birth date is real and whose last character is its check digit. */
    public static boolean isValidIdCard(String card) {
        if (card == null || !is18Idcard(card)) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (card.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_DIGITS.charAt(sum % 11) == Character.toUpperCase(card.charAt(17));
    }

    public static boolean is15Idcard(String card) {
        return card != null && card.matches("[1-9]\\d{7}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}");
    }

    public static boolean is18Idcard(String card) {
        return card != null && card.matches("[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]");
    }

    public static boolean isIdcard(String card) {
        return is15Idcard(card) || is18Idcard(card);
    }

    /** A mainland mobile number: 11 digits starting with 13 to 19. */
    public static boolean isValidTelNumber(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }
}
