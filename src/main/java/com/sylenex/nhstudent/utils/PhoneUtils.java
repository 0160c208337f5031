package com.sylenex.nhstudent.utils;

/**
 * Phone-number checks for account and contact fields.
 */
public class PhoneUtils {

    /**
     * Whether the text is a mobile number the account system accepts; the same rule as
     * {@link ValidationUtils#isMobile(String)} (the bind-phone screen checks both before sending a
     * code).
     */
    public static boolean isPhone(String phone) {
        // Delegates, so both checks stay one rule; change the pattern in ValidationUtils.
        return ValidationUtils.isMobile(phone);
    }
}
