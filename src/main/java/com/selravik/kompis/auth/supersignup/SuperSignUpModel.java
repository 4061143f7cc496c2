/*
 * Keeps the ordered form fields and a form-wide error, and turns them into the create-account
 * request. The fragment adds the fields once. Before any request, validate writes each field's
 * error. getValue and toCreateAccountBody read fields by name, so a field the form lacks becomes
 * null in the request. The form-wide error is separate from field errors and is set only by the
 * fragment.
 */
package com.selravik.kompis.auth.supersignup;

import android.content.res.Resources;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.selravik.kompis.auth.BR;
import com.selravik.kompis.auth.R;
import com.selravik.kompis.base.user.ssomodel.CreateAccountBody;
import com.selravik.kompis.util.ValidateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The super sign-up form: its fields in the order shown, and the error the account service
 * answered with.
 */
public class SuperSignUpModel extends BaseObservable {

    /**
     * The order fields are added is the order the fragment shows them.
     */
    private final List<SuperSignUpField> mFields = new ArrayList<>();
    private String mError;

    public List<SuperSignUpField> getFields() {
        return mFields;
    }

    public void addField(final SuperSignUpField field) {
        mFields.add(field);
    }

    /**
     * The field of that name, or null when the form has none.
     */
    public SuperSignUpField getField(final String name) {
        // A linear search that returns the first match, so with duplicate names the earlier field
        // wins.
        for (SuperSignUpField field : mFields) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        return null;
    }

    @Bindable
    public String getError() {
        return mError;
    }

    public void setError(final String error) {
        mError = error;
        notifyPropertyChanged(BR.error);
        // The form's valid state depends only on this error, so it is notified along with it.
        notifyPropertyChanged(BR.valid);
    }

    @Bindable
    public boolean isValid() {
        return mError == null;
    }

    /**
     * Checks every field and sets or clears its error: mandatory fields must be filled in or
     * checked, an email and a phone number must be valid, a password must follow the password
     * rules and match its second input.
     *
     * @return true when no field has an error
     */
    public boolean validate(final Resources resources) {
        // Uses &= rather than stopping at the first failure, so every field gets its error set in
        // one pass.
        boolean valid = true;
        for (SuperSignUpField field : mFields) {
            final String error = errorOf(field, resources);
            field.setError(error);
            valid &= error == null;
        }
        return valid;
    }

    private static String errorOf(final SuperSignUpField field, final Resources resources) {
        // A null value counts as empty, and surrounding spaces are ignored, so "  " is treated as
        // not filled in.
        final String value = field.getValue() == null ? "" : field.getValue().trim();
        // Check boxes are handled first because they carry no value; only checked matters.
        if (field.getType() == SuperSignUpField.Type.CHECK_BOX) {
            return field.isMandatory() && !field.isChecked() ? resources.getString(R.string.super_sign_up_consent_required) : null;
        }
        // An empty optional field is valid without any format check. For example, an empty
        // optional phone passes.
        if (TextUtils.isEmpty(value)) {
            return field.isMandatory() ? resources.getString(R.string.super_sign_up_field_required, field.getLabel()) : null;
        }
        switch (field.getName()) {
            case "email":
                return ValidateUtils.isValidEmail(value) ? null : resources.getString(R.string.enter_valid_email);
            case "phone":
                return ValidateUtils.isValidMobile(value) ? null : resources.getString(R.string.enter_valid_mobile_number);
            case "password":
                if (!ValidateUtils.isValidPassword(value)) {
                    return resources.getString(R.string.password_must_eight_char);
                }
                // The password format is checked before the match, so a short password reports the
                // length rule and not the mismatch.
                return value.equals(field.getSecondaryValue()) ? null : resources.getString(R.string.mismatch_password_error);
            default:
                return null;
        }
    }

    /**
     * The value typed or picked in the field of that name, trimmed, or null when the form has no
     * such field or it is empty.
     */
    public String getValue(final String name) {
        final SuperSignUpField field = getField(name);
        // The first empty check guards against null before trim; the second treats all-space text
        // as empty.
        if (field == null || TextUtils.isEmpty(field.getValue()) || TextUtils.isEmpty(field.getValue().trim())) {
            return null;
        }
        return field.getValue().trim();
    }

    /**
     * The account service's create-account request from the form. Joining the family programme
     * is asked for by a check box named "ikeaFamilyCheck"; the consents named "doNotAllowBulkEmail"
     * and "doNotAllowTextMessage" are sent as 1 when checked.
     */
    public CreateAccountBody toCreateAccountBody() {
        // Gender holds the picker id "1" or "0", which is sent as Integer 1 or 0; null when
        // nothing was picked.
        final String gender = getValue("gender");
        return new CreateAccountBody(getValue("phone"), getValue("firstName"), getValue("lastName"),
                getValue("email"), getValue("password"), checkedFlag("ikeaFamilyCheck"), getValue("dob"),
                gender != null ? Integer.valueOf(gender) : null, getValue("address"), getValue("nationality"),
                getValue("livingSituation"), checkedFlag("doNotAllowBulkEmail"), checkedFlag("doNotAllowTextMessage"));
    }

    /**
     * Null when the form has no check box of that name, so the request can tell an absent consent
     * from an unchecked one. For example, a present but unchecked box gives 0.
     */
    private Integer checkedFlag(final String name) {
        final SuperSignUpField field = getField(name);
        return field == null ? null : (field.isChecked() ? 1 : 0);
    }
}
