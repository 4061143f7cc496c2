/*
 * Validates one-time-password and password fields and shows the result in a paired error TextView.
 * On failure each method sets a message and shows the view; on success it hides the view. Each
 * returns whether the input passed, so one call both updates the UI and tells the caller whether
 * to submit.
 */
package com.selravik.kompis.util;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import io.dorrevia.ui.R;

import java.util.regex.Pattern;

public class ErrorViewUtils {
    public static boolean setValidateOtpErrorView(EditText otpView, TextView otpErrorView) {
        // The input is trimmed first, so text that is only whitespace counts as empty and gets the
        // empty message instead of the format message.
        if (TextUtils.isEmpty(otpView.getText()
                .toString()
                .trim())) {

            otpErrorView.setText(R.string.otp_cannot_be_empty);
            otpErrorView.setVisibility(View.VISIBLE);
            return false;
        } else {
            if (!ValidateUtils.isValidateOTP(otpView.getText()
                    .toString()
                    .trim())) {

                otpErrorView.setText(R.string.otp_contain_6_only);
                otpErrorView.setVisibility(View.VISIBLE);
                return false;
            } else {
                // GONE rather than INVISIBLE, so the hidden error view takes no layout space.
                otpErrorView.setVisibility(View.GONE);
                return true;
            }
        }
    }

    public static boolean setValidatePasswordErrorView(EditText passwordView,
            TextView passwordErrorView) {
        // A password passes only if it has at least one uppercase letter, one lowercase letter,
        // one digit, one character from this punctuation class, and more than 7 characters. For
        // example, "Abcdefg1!" (9 characters) passes, while "Abcde1!" (7 characters) fails only
        // the length rule.
        String pattern = "[$&+,:;=?@#|'<>.^*()%!]";
        String numberPattern = "([0-9])";
        String alphaCharPattern = "[A-Z]";
        String alphaSmallCharPattern = "[a-z]";
        String password = passwordView.getText()
                .toString()
                .trim();

        Pattern patternMatcher = Pattern.compile(pattern);
        Pattern mNumberPattern = Pattern.compile(numberPattern);
        Pattern mAlphaCharPattern = Pattern.compile(alphaCharPattern);
        Pattern mAlphaSmallCharPattern = Pattern.compile(alphaSmallCharPattern);
        boolean isPasswordEmpty = TextUtils.isEmpty(password);
        // Length is measured on the trimmed text, so leading or trailing spaces never count toward
        // the minimum of 8.
        boolean isLengthLimit = password.length() > 7;
        boolean isNumberPresent = mNumberPattern.matcher(password)
                .find();
        boolean isAlphaCharPresent = mAlphaCharPattern.matcher(password)
                .find();
        boolean isAlphaSmallCharPresent = mAlphaSmallCharPattern.matcher(password)
                .find();
        boolean isSpacialCharPresent = patternMatcher.matcher(password)
                .find();

        // The text is cleared first so no stale message remains. Only the first failing rule is
        // shown, in the order: empty, uppercase, lowercase, digit, special character, length.
        passwordErrorView.setText("");
        if (isPasswordEmpty) {
            passwordErrorView.setText(R.string.password_is_required);
            passwordErrorView.setVisibility(View.VISIBLE);
        } else {
            if (!isAlphaCharPresent) {
                passwordErrorView.setText(R.string.atleast_one_uppercase);
                passwordErrorView.setVisibility(View.VISIBLE);
            } else {
                if (!isAlphaSmallCharPresent) {
                    passwordErrorView.setText(R.string.atleast_one_lowercase);
                    passwordErrorView.setVisibility(View.VISIBLE);

                } else {
                    if (!isNumberPresent) {
                        passwordErrorView.setText(R.string.password_contain_number);
                        passwordErrorView.setVisibility(View.VISIBLE);
                    } else {
                        if (!isSpacialCharPresent) {
                            passwordErrorView.setText(
                                    R.string.password_contain_spacial_character);
                            passwordErrorView.setVisibility(View.VISIBLE);
                        } else {
                            if (!isLengthLimit) {
                                passwordErrorView.setText(R.string.password_contain_length);
                                passwordErrorView.setVisibility(View.VISIBLE);
                            } else {
                                passwordErrorView.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        }
        // Repeats all six checks apart from the branches above, so the returned result agrees with
        // whether an error message was shown.
        if (isPasswordEmpty || !isAlphaCharPresent || !isAlphaSmallCharPresent || !isLengthLimit
                || !isNumberPresent || !isSpacialCharPresent) {
            return false;
        }
        return true;
    }
}
