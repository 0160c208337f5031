/*
 * Holds the two phone validators to the same accepted and rejected numbers, and tests the password
 * rule's length bounds, character kinds and null input.
 */
package com.sylenex.nhstudent.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The checks made before an SMS code is requested or an account is changed: the mobile number
 * (login, register, bind phone, address) and the password rule shown to the user.
 */
public class InputValidationTest {

    @Test
    public void mobileNumbersAreMainlandElevenDigitNumbers() {
        // Surrounding spaces pass, so both validators must trim before matching.
        for (String ok : new String[]{"13800138000", "19912345678", "15000000000", " 17712345678 "}) {
            assertTrue(ok, ValidationUtils.isMobile(ok));
            assertTrue(ok, PhoneUtils.isPhone(ok));
        }
        // A second digit of 2, a first digit other than 1, a country prefix and inner spaces all
        // fail.
        for (String bad : new String[]{null, "", "1380013800", "138001380001", "12800138000",
                "23800138000", "+8613800138000", "138 0013 8000", "1380013800a"}) {
            assertFalse(String.valueOf(bad), ValidationUtils.isMobile(bad));
            assertFalse(String.valueOf(bad), PhoneUtils.isPhone(bad));
        }
    }

    @Test
    public void passwordNeedsEightToSixteenCharactersOfTwoKinds() {
        // Any two kinds among letters, digits and symbols such as ! and _ pass; 16 characters is
        // the longest length accepted.
        assertTrue(RegularUtil.checkpasswordzero("abcd1234"));
        assertTrue(RegularUtil.checkpasswordzero("abc!defg"));
        assertTrue(RegularUtil.checkpasswordzero("1234567_"));
        assertTrue(RegularUtil.checkpasswordzero("Abcdefgh12345678"));
        assertFalse(RegularUtil.checkpasswordzero("12345678"));
        assertFalse(RegularUtil.checkpasswordzero("abcdefgh"));
        assertFalse(RegularUtil.checkpasswordzero("ab12"));
        assertFalse(RegularUtil.checkpasswordzero("Abcdefgh123456789"));
        assertFalse(RegularUtil.checkpasswordzero("abcd 1234"));
        assertFalse(RegularUtil.checkpasswordzero("密码abcd1234"));
        // Null must give false rather than throw.
        assertFalse(RegularUtil.checkpasswordzero(null));
    }
}
