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
    private static final Pattern OTP_IN_TEXT = Pattern.compile("(?<!\\d)\\d{6}(?!\\d)");
    private static final Pattern MOBILE = Pattern.compile("\\d{8,9}");
    private static final Pattern DATE = Pattern.compile("\\d{4}-\\d{2}-\\d{2}");
    private static final Pattern DIGIT = Pattern.compile(".*\\d.*");
    private static final int PASSWORD_MIN_LENGTH = 8;

    private ValidateUtils() {
    }

    /**
     * A one-time code has exactly 6 digits.
     */
    public static boolean isValidateOTP(String otp) {
        return otp != null && OTP.matcher(otp).matches();
    }

    /**
     * The first 6-digit code in an SMS, or "" when it has none.
     */
    public static String getOtpFromMessage(String message) {
        Matcher matcher = OTP_IN_TEXT.matcher(message);
        return matcher.find() ? matcher.group() : "";
    }

    public static boolean isEmptyMobile(String mobile) {
        return TextUtils.isEmpty(mobile);
    }

    /**
     * A local mobile number has 8 or 9 digits and nothing else.
     */
    public static boolean isValidMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Whether the text has a digit in it, which a name must not have.
     */
    public static boolean isNumeric(String text) {
        return text != null && DIGIT.matcher(text).matches();
    }

    /**
     * A password has at least 8 characters, a lowercase and an uppercase letter, a digit and a
     * character that is neither letter nor digit.
     */
    public static boolean isValidPassword(String password) {
        if (password == null || password.length() < PASSWORD_MIN_LENGTH) {
            return false;
        }
        boolean lower = false;
        boolean upper = false;
        boolean digit = false;
        boolean special = false;
        for (char c : password.toCharArray()) {
            if (Character.isLowerCase(c)) {
                lower = true;
            } else if (Character.isUpperCase(c)) {
                upper = true;
            } else if (Character.isDigit(c)) {
                digit = true;
            } else if (!Character.isWhitespace(c)) {
                special = true;
            }
        }
        return lower && upper && digit && special;
    }

    /**
     * The date ("yyyy-MM-dd") in the text, or "" when it has none.
     */
    public static String getExtractDate(String text) {
        Matcher matcher = DATE.matcher(text);
        return matcher.find() ? matcher.group() : "";
    }
}
