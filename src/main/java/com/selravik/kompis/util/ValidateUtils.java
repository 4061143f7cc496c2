/*
 * Checks form input with precompiled patterns and plain length tests; every method is static and
 * stateless, and the class cannot be instantiated. The is... checks return false for null, while
 * the two extract methods search free text and return the first match or an empty string.
 */
package com.selravik.kompis.util;

import android.text.TextUtils;
import android.util.Patterns;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Checks of what the user types into the account forms.
 */
public final class ValidateUtils {

    private static final Pattern OTP = Pattern.compile("\\d{6}");
    /**
     * The lookarounds reject a six-digit run inside a longer number: "ref 1234567" yields nothing,
     * while "code 123456." yields "123456".
     */
    private static final Pattern OTP_IN_TEXT = Pattern.compile("(?<!\\d)\\d{6}(?!\\d)");
    /**
     * The phone fields keep the country code "+971" in front of what is typed.
     */
    private static final String COUNTRY_CODE = "+971";
    /**
     * Whole-string match, so 13 characters in all; a space or dash makes it fail.
     */
    private static final Pattern MOBILE = Pattern.compile("\\+971\\d{9}");
    private static final Pattern DATE = Pattern.compile("\\d{4}-\\d{2}-\\d{2}");
    private static final Pattern DIGITS = Pattern.compile("\\d+");
    private static final int PASSWORD_MIN_LENGTH = 8;

    private ValidateUtils() {
    }

    /**
     * A one-time code has exactly 6 digits.
     */
    public static boolean isValidateOTP(String otp) {
        // matches() needs the whole text to be the code, so " 123456" with a leading space fails.
        return otp != null && OTP.matcher(otp).matches();
    }

    /**
     * The first 6-digit code in an SMS, or "" when it has none.
     */
    public static String getOtpFromMessage(String message) {
        // The message must not be null, since Pattern.matcher throws on null.
        Matcher matcher = OTP_IN_TEXT.matcher(message);
        return matcher.find() ? matcher.group() : "";
    }

    /**
     * Empty, or nothing typed after the country code.
     */
    public static boolean isEmptyMobile(String mobile) {
        // replace drops every "+971" in the text and trim removes spaces, so "+971 " counts as
        // empty and "+971 5" does not.
        return TextUtils.isEmpty(mobile) || TextUtils.isEmpty(mobile.replace(COUNTRY_CODE, "").trim());
    }

    /**
     * The country code and 9 digits, nothing else: "+971501234567".
     */
    public static boolean isValidMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Whether the text is digits only, which a name must not be.
     */
    public static boolean isNumeric(String text) {
        // "+" needs at least one digit, so an empty string is not numeric.
        return text != null && DIGITS.matcher(text).matches();
    }

    /**
     * A password to log in with has at least 8 characters; the rules for a new one are checked
     * where it is chosen.
     */
    public static boolean isValidPassword(String password) {
        return password != null && password.length() >= PASSWORD_MIN_LENGTH;
    }

    /**
     * The date ("yyyy-MM-dd") in the text, or "" when it has none.
     */
    public static String getExtractDate(String text) {
        // Only the digit shape is checked, so a month of 13 still matches; the text must not be
        // null.
        Matcher matcher = DATE.matcher(text);
        return matcher.find() ? matcher.group() : "";
    }
}
