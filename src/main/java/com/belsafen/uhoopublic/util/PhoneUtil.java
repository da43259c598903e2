package com.belsafen.uhoopublic.util;

public class PhoneUtil {
    /** A mainland mobile number: 11 digits starting with 13 to 19. */
    public static boolean matchPhone(String phone) {
        return com.belsafen.uhoo.util.RegexUtil.isValidTelNumber(phone);
    }
}
