/*
 * Holds the state of one form input as observable properties, so bound layouts redraw whenever a
 * setter or pick notifies the property it changed. The name, label, type and mandatory flag are
 * fixed in the constructor; the rest is written by view listeners, by the option dialog and by the
 * model's validation through setError. A text field keeps its typing in value, a picker keeps the
 * picked id in both value and primaryValue, and a check box keeps only checked, so the model reads
 * each kind from a different property.
 */
package com.selravik.kompis.auth.supersignup;

import android.graphics.Bitmap;
import android.text.InputType;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.selravik.kompis.auth.BR;

/**
 * One input of the super sign-up form, named as the account service names it ("email",
 * "gender", ...). The form's layouts bind to it: a text field to value, secondaryValue and error,
 * a picker to displayValue, a check box to checked, a captcha to captchaImage and value.
 */
public class SuperSignUpField extends BaseObservable {

    /**
     * Chooses which layout the fragment inflates for the field and which check the model applies;
     * any type other than PICKER or CHECK_BOX gets the text layout.
     */
    public enum Type {
        TEXT,
        PICKER,
        CHECK_BOX,
        CAPTCHA
    }

    private final String mName;
    private final String mLabel;
    private final Type mType;
    private final boolean mMandatory;
    /**
     * Plain text by default; the fragment sets email, phone, password and date keyboards right
     * after building the field, before any view binds to it.
     */
    private int mInputType = InputType.TYPE_CLASS_TEXT;
    private boolean mRequiresReenter;
    private String mValue;
    private String mSecondaryValue;
    private String mPrimaryValue;
    private String mDisplayValue;
    private boolean mChecked;
    private Bitmap mCaptchaImage;
    private String mError;

    public SuperSignUpField(final String name, final String label, final Type type, final boolean mandatory) {
        mName = name;
        mLabel = label;
        mType = type;
        mMandatory = mandatory;
    }

    public String getName() {
        return mName;
    }

    public String getLabel() {
        return mLabel;
    }

    public Type getType() {
        return mType;
    }

    public boolean isMandatory() {
        return mMandatory;
    }

    @Bindable
    public int getInputType() {
        return mInputType;
    }

    public void setInputType(final int inputType) {
        mInputType = inputType;
        notifyPropertyChanged(BR.inputType);
    }

    /**
     * A field that must be typed twice, like the password.
     */
    @Bindable
    public boolean isRequiresReenter() {
        return mRequiresReenter;
    }

    public void setRequiresReenter(final boolean requiresReenter) {
        mRequiresReenter = requiresReenter;
        notifyPropertyChanged(BR.requiresReenter);
    }

    /**
     * The text typed, or the id of the option picked.
     */
    @Bindable
    public String getValue() {
        return mValue;
    }

    public void setValue(final String value) {
        mValue = value;
        notifyPropertyChanged(BR.value);
    }

    /**
     * The text typed again for a field that requires it.
     */
    @Bindable
    public String getSecondaryValue() {
        return mSecondaryValue;
    }

    public void setSecondaryValue(final String secondaryValue) {
        mSecondaryValue = secondaryValue;
        notifyPropertyChanged(BR.secondaryValue);
    }

    /**
     * The id of the option picked; value holds the same id once it is picked.
     */
    @Bindable
    public String getPrimaryValue() {
        return mPrimaryValue;
    }

    /**
     * The text shown for the picked option, or the label while none is picked.
     */
    @Bindable
    public String getDisplayValue() {
        // A picker shows its label until something is picked. For example, gender shows its label,
        // and after pick("1", "Male") it shows "Male".
        return mDisplayValue != null ? mDisplayValue : mLabel;
    }

    /**
     * All three properties change together and each is notified, so the bound picker text and the
     * value that validation and the request read never disagree. For example, pick("1", "Male")
     * leaves value and primaryValue at "1" and displayValue at "Male".
     */
    public void pick(final String id, final String text) {
        mPrimaryValue = id;
        mDisplayValue = text;
        mValue = id;
        notifyPropertyChanged(BR.primaryValue);
        notifyPropertyChanged(BR.displayValue);
        notifyPropertyChanged(BR.value);
    }

    @Bindable
    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(final boolean checked) {
        mChecked = checked;
        notifyPropertyChanged(BR.checked);
    }

    @Bindable
    public Bitmap getCaptchaImage() {
        return mCaptchaImage;
    }

    public void setCaptchaImage(final Bitmap captchaImage) {
        mCaptchaImage = captchaImage;
        notifyPropertyChanged(BR.captchaImage);
    }

    /**
     * The message shown under the field, or null.
     */
    @Bindable
    public String getError() {
        return mError;
    }

    public void setError(final String error) {
        mError = error;
        notifyPropertyChanged(BR.error);
        // Valid is derived from the error, so it is notified too; otherwise bindings on isValid
        // would keep the old state.
        notifyPropertyChanged(BR.valid);
    }

    @Bindable
    public boolean isValid() {
        // Null means valid, so setError(null) is how a field is cleared, for example after an
        // option is picked.
        return mError == null;
    }
}
