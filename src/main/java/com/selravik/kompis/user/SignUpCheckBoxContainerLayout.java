/*
 * Builds a vertical list of sign-up checkboxes from the app configuration and keeps an optional
 * "select all" checkbox in step with the rest. The list is built once, in the constructor: one
 * inflated row per configured checkbox, in config order, then the select-all row last when it is
 * configured. A single click listener is shared by every row; it tells the select-all box from the
 * others by its tag and either copies its state to all rows or recomputes it from them. Callers
 * read or restore every row's checked state as a boolean array indexed by child position.
 */
package com.selravik.kompis.user;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.config.model.SignUpCheckBox;
import com.selravik.kompis.base.config.model.SignUpCheckBoxAll;
import com.selravik.kompis.base.util.ChromeCustomTabsHelper;
import com.selravik.kompis.base.util.ResourceUtil;
import com.selravik.kompis.base.util.UiUtil2;
import com.selravik.kompis.util.LinkTouchMovementMethod;
import com.selravik.qatar.store.R;

import java.util.List;

import timber.log.Timber;

/**
 * The component is an intended to be layout aggregator to list down all the check boxes
 * vertically in activity screen.
 */
public class SignUpCheckBoxContainerLayout extends LinearLayout {

    /**
     * Tag for the select-all checkbox; regular checkboxes are tagged with their list index (0 and
     * up), so -1 never collides with them.
     */
    public static final int CHECK_BOX_ALL_TAG = -1;

    /**
     * Shared by every checkbox row. Updating other boxes with setChecked does not fire click
     * listeners, so neither branch re-enters this listener.
     */
    private final OnClickListener mCheckBoxClickListener = v -> {
        // The tag was set from an int, so it is a boxed Integer and equals compares by value
        // against the boxed -1.
        if (v.getTag().equals(CHECK_BOX_ALL_TAG)) {
            // 'Select All' checkbox is being clicked, select or deselect all
            boolean isChecked = ((CheckBox) v).isChecked();
            // This loop also reaches the select-all box, which already holds the clicked state, so
            // setting it again changes nothing.
            for (int i = 0; i < getChildCount(); i++) {
                CheckBox currentCheckBox =
                        getChildAt(i).findViewById(R.id.signup_checkbox);
                currentCheckBox.setChecked(isChecked);
            }
        } else if (isSelectAllCheckBoxEnabled()) {
            // Some other checkbox is being clicked, select or
            // deselect 'Select All'
            CheckBox selectAll = getChildAt(getChildCount() - 1).
                    findViewById(R.id.signup_checkbox);
            // Relies on initView appending select-all as the last child. Example: with three
            // regular rows it checks children 0 to 2 and sets child 3 to the result.
            selectAll.setChecked(isAllCheckBoxChecked());
        }
    };


    public SignUpCheckBoxContainerLayout(Context context) {
        this(context, null);
    }

    public SignUpCheckBoxContainerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here, so the rows are always built from the config at
     * construction; config changes made later are not shown.
     */
    public SignUpCheckBoxContainerLayout(final Context context,
            final AttributeSet attrs,
            final int defStyle) {
        super(context, attrs, defStyle);

        setOrientation(LinearLayout.VERTICAL);
        initView();
    }

    /**
     * A row's child index is also its position in the arrays used by getCheckBoxValues and
     * setCheckBoxValues.
     */
    private void initView() {
        List<SignUpCheckBox> regularCheckBoxes =
                AppConfigManager.getInstance().getSignUpCheckBoxFields();

        for (int i = 0; i < regularCheckBoxes.size(); i++) {
            String checkBoxUrl = regularCheckBoxes.get(i).getCheckBoxUrl();
            String checkBoxTextVal = regularCheckBoxes.get(i).getCheckBoxKey();
            // The description becomes a link only when a key-to-map value is configured; the URL
            // itself may still be empty.
            boolean isClickableCheckBox =
                    !TextUtils.isEmpty(regularCheckBoxes.get(i).getCheckBoxKeyToMap());
            String checkBoxText = ResourceUtil.getString(getContext(),
                    checkBoxTextVal);
            // When the resource lookup returns null for the key, the raw content from the config
            // is shown instead.
            if (checkBoxText == null) {
                checkBoxText = regularCheckBoxes.get(i).getCheckBoxContent();
            }

            addCheckBoxToView(i, checkBoxUrl, checkBoxText, isClickableCheckBox);
        }
        //check the checkbox All field is enabled
        SignUpCheckBoxAll selectAllCheckBox =
                AppConfigManager.getInstance().getSignUpCheckBoxAll();
        // isSelectAllCheckBoxEnabled already requires a non-null config object with non-empty
        // content; the extra null check guards the local reference.
        if (isSelectAllCheckBoxEnabled() && selectAllCheckBox != null) {
            String checkBoxAllUrl = selectAllCheckBox.getCheckBoxAllUrl();
            String checkBoxAllText = ResourceUtil.getString(getContext(),
                    selectAllCheckBox.getCheckBoxAllKey());
            if (checkBoxAllText == null) {
                checkBoxAllText = selectAllCheckBox.getCheckBoxAllContent();
            }
            boolean isClickableCheckBoxAll =
                    !TextUtils.isEmpty(selectAllCheckBox.getCheckBoxAllKeyToMap());
            addCheckBoxToView(CHECK_BOX_ALL_TAG,
                    checkBoxAllUrl,
                    checkBoxAllText,
                    isClickableCheckBoxAll);
        }
    }

    /**
     * gets the checked status of all check boxes
     */
    public boolean[] getCheckBoxValues() {
        // One entry per child, so when select-all is present its state is the last element.
        boolean[] checkBoxValues = new boolean[getChildCount()];
        for (int i = 0; i < getChildCount(); i++) {
            CheckBox checkBox = getChildAt(i).findViewById(R.id.signup_checkbox);
            checkBoxValues[i] = checkBox.isChecked();
        }
        return checkBoxValues;
    }

    /**
     * sets the checked status of check box
     */
    public void setCheckBoxValues(final boolean[] checkBoxValues) {
        // On a length mismatch, for example a stored array made before the config changed its
        // count, the call logs an error and leaves every box unchanged.
        if (checkBoxValues.length != getChildCount()) {
            Timber.e("Incompatible number of values and view children!");
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            CheckBox checkBox = getChildAt(i).findViewById(R.id.signup_checkbox);
            checkBox.setChecked(checkBoxValues[i]);
        }
    }

    /**
     * add check box  to view
     */
    private void addCheckBoxToView(int tag,
                                   String linkUrl,
                                   String text,
                                   boolean isClickableCheckBox) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Each row comes from the same layout, so every row holds a view with id signup_checkbox,
        // which the lookups by child index depend on.
        View checkBoxLayout = inflater.inflate(R.layout.layout_signup_checkbox, null);
        CheckBox signUpCheckbox = checkBoxLayout.findViewById(R.id.signup_checkbox);
        TextView signUpCheckboxDescription = (TextView) checkBoxLayout.
                findViewById(R.id.signup_checkbox_description);
        if (isClickableCheckBox) {
            signUpCheckboxDescription.setText(UiUtil2.makeSpannableString(
                    getContext(),
                    text,
                    text,
                    view -> {
                        // The link callback does nothing when no URL is configured, even though
                        // the text is shown as clickable.
                        if (!TextUtils.isEmpty(linkUrl)) {
                            ChromeCustomTabsHelper.openUrl(getContext(), linkUrl);
                        }
                    }
            ));
        } else {
            signUpCheckboxDescription.setText(text);
        }
        // The tag is read by the shared listener to tell select-all from the other rows.
        signUpCheckbox.setTag(tag);
        signUpCheckbox.setChecked(false);
        signUpCheckbox.setOnClickListener(mCheckBoxClickListener);
        // A TextView does not pass taps to clickable spans unless it has a movement method, so one
        // is set on every description.
        signUpCheckboxDescription.setMovementMethod(new LinkTouchMovementMethod());
        addView(checkBoxLayout);
    }

    /*
       Select All feature checks for checkboxAll object to be configured.
     */
    public boolean isSelectAllCheckBoxEnabled() {
        SignUpCheckBoxAll signUpCheckBoxAll =
                AppConfigManager.getInstance().getSignUpCheckBoxAll();
        // Select-all counts as enabled only with non-empty content; a config with just a key or
        // URL leaves it off.
        return signUpCheckBoxAll != null &&
                !TextUtils.isEmpty(signUpCheckBoxAll.getCheckBoxAllContent());
    }

    /**
     * Example: with select-all enabled and four children, only children 0 to 2 are checked. With
     * no regular rows the loop runs zero times and the result is true.
     */
    public boolean isAllCheckBoxChecked() {
        //by default, the last child in container is checkboxAll
        int numberOfChildToIterate = isSelectAllCheckBoxEnabled() ?
                getChildCount() - 1 : getChildCount();

        for (int i = 0; i < numberOfChildToIterate; i++) {
            CheckBox currentBox = getChildAt(i).findViewById(R.id.signup_checkbox);
            if (!currentBox.isChecked()) {
                return false;
            }
        }
        return true;
    }
}
