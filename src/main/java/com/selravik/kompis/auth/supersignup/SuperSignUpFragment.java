/*
 * Builds a sign-up form from the market configuration and shows one view per field, with the
 * submit button last. Typing, picking and checking write into SuperSignUpField objects held by one
 * SuperSignUpModel, which outlives the views. Submitting validates the model, checks the network
 * and sends the request. The callback then either signs the user in and swaps the form for a
 * welcome view, or spreads the service's errors over the fields. The callback is marked valid
 * before each request and on resume and invalid on pause, and a null binding or detached activity
 * makes a late answer do nothing.
 */
package com.selravik.kompis.auth.supersignup;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selravik.kompis.auth.R;
import com.selravik.kompis.auth.databinding.FragmentSuperSignUpBinding;
import com.selravik.kompis.auth.databinding.FragmentSuperSignUpWelcomeBinding;
import com.selravik.kompis.auth.databinding.SuperSignUpButtonBinding;
import com.selravik.kompis.auth.databinding.SuperSignUpCheckBoxBinding;
import com.selravik.kompis.auth.databinding.SuperSignUpPickerBinding;
import com.selravik.kompis.auth.databinding.SuperSignUpTextFieldBinding;
import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.config.model.SignUpCheckBox;
import com.selravik.kompis.base.config.model.UserInputFields;
import com.selravik.kompis.base.fragments.ContentFragment;
import com.selravik.kompis.base.user.model.User;
import com.selravik.kompis.base.user.service.SsoService;
import com.selravik.kompis.base.user.ssomodel.CreateAccountResponse;
import com.selravik.kompis.base.util.ConnectionUIUtil;
import com.selravik.kompis.base.util.NetworkUtil;
import com.selravik.kompis.base.util.ServiceCallback;

import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Sign-up in one form whose fields come from the market's configuration: its sign-up fields
 * (text inputs, or lists for gender, nationality and living situation) and its sign-up check
 * boxes. The form is sent to the account service's create-account request; the new account is
 * signed in and greeted, and continuing closes the activity with RESULT_OK.
 */
public class SuperSignUpFragment extends ContentFragment {

    /**
     * The fields shown when the market configures none.
     */
    private static final String[] DEFAULT_FIELDS = {"firstName", "lastName", "email", "phone", "password"};

    /**
     * Created once per fragment instance; values survive view recreation because new views bind to
     * the same fields.
     */
    private final SuperSignUpModel mModel = new SuperSignUpModel();
    private FragmentSuperSignUpBinding mBinding;

    /**
     * Runs when the create-account request answers, with either a response or an exception.
     */
    private final ServiceCallback<CreateAccountResponse> mCreateAccountCallback = new ServiceCallback<CreateAccountResponse>() {
        @Override
        protected void done(final CreateAccountResponse response, final Exception e) {
            // The view may already be destroyed or the fragment detached; then there is nothing to
            // update.
            if (mBinding == null || getActivity() == null) {
                return;
            }
            mBinding.progressBar.setVisibility(View.GONE);
            // The status code is null-checked before the comparison to 200, because unboxing a
            // null would throw.
            if (response != null && response.getStatusCode() != null && response.getStatusCode() == 200
                    && response.getResponseData() != null) {
                signIn(response.getResponseData());
                showWelcome();
            } else {
                showErrors(response, e);
            }
        }
    };

    /**
     * Fields are built here, not in onCreateView, so they are added once even when the view is
     * rebuilt.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final List<UserInputFields> fields = AppConfigManager.getInstance().getSignUpFields();
        // A missing or empty configured list falls back to the defaults, all of them mandatory.
        if (fields == null || fields.isEmpty()) {
            for (String name : DEFAULT_FIELDS) {
                mModel.addField(createField(name, true));
            }
        } else {
            for (UserInputFields field : fields) {
                mModel.addField(createField(field.getFieldName(), field.isMandatory()));
            }
        }
        final List<SignUpCheckBox> checkBoxes = AppConfigManager.getInstance().getSignUpCheckBoxFields();
        if (checkBoxes != null) {
            for (SignUpCheckBox checkBox : checkBoxes) {
                // A check box is mandatory only when its configuration names a key to map to; its
                // content text becomes the label.
                mModel.addField(new SuperSignUpField(checkBox.getCheckBoxKey(), checkBox.getCheckBoxContent(),
                        SuperSignUpField.Type.CHECK_BOX, !TextUtils.isEmpty(checkBox.getCheckBoxKeyToMap())));
            }
        }
    }

    /**
     * Chooses the field's type and keyboard from its service name. Only gender, nationality and
     * livingSituation become pickers; any other name is typed text.
     */
    private SuperSignUpField createField(final String name, final boolean mandatory) {
        final boolean isList = "gender".equals(name) || "nationality".equals(name) || "livingSituation".equals(name);
        final SuperSignUpField field = new SuperSignUpField(name, labelOf(name),
                isList ? SuperSignUpField.Type.PICKER : SuperSignUpField.Type.TEXT, mandatory);
        switch (name) {
            case "email":
                field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
            case "phone":
                field.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            case "password":
                field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                // The password gets a second input, and validation compares the two.
                field.setRequiresReenter(true);
                break;
            case "dob":
                field.setInputType(InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE);
                break;
            default:
                break;
        }
        return field;
    }

    /**
     * Looks up a string resource named super_sign_up_ plus the field name. For example, "email" is
     * looked up as super_sign_up_email; when getIdentifier finds none it returns 0, and the raw
     * name "email" is used as the label.
     */
    private String labelOf(final String name) {
        final int id = getResources().getIdentifier("super_sign_up_" + name, "string", requireContext().getPackageName());
        return id != 0 ? getString(id) : name;
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Not attached to the container here; the fragment manager adds the returned root itself.
        mBinding = FragmentSuperSignUpBinding.inflate(inflater, container, false);
        mBinding.setSignUpModel(mModel);
        // Views are added in the model's order, so the configured order is the order on screen.
        for (SuperSignUpField field : mModel.getFields()) {
            mBinding.fieldsContainer.addView(createFieldView(inflater, field));
        }
        // Added after all fields so the button always comes last.
        final SuperSignUpButtonBinding button = SuperSignUpButtonBinding.inflate(inflater, mBinding.fieldsContainer, false);
        button.setListener(v -> attemptSignUp());
        mBinding.fieldsContainer.addView(button.getRoot());
        return mBinding.getRoot();
    }

    private View createFieldView(final LayoutInflater inflater, final SuperSignUpField field) {
        switch (field.getType()) {
            case PICKER: {
                final SuperSignUpPickerBinding picker = SuperSignUpPickerBinding.inflate(inflater, mBinding.fieldsContainer, false);
                picker.setModel(field);
                picker.setListener(v -> showOptions(field));
                return picker.getRoot();
            }
            case CHECK_BOX: {
                final SuperSignUpCheckBoxBinding checkBox = SuperSignUpCheckBoxBinding.inflate(inflater, mBinding.fieldsContainer, false);
                checkBox.setModel(field);
                // The check box writes back through a listener, so the model sees every toggle.
                checkBox.cbValue.setOnCheckedChangeListener((v, checked) -> field.setChecked(checked));
                return checkBox.getRoot();
            }
            default: {
                final SuperSignUpTextFieldBinding text = SuperSignUpTextFieldBinding.inflate(inflater, mBinding.fieldsContainer, false);
                text.setModel(field);
                // One watcher writes value and the other writes secondaryValue; both inputs are
                // inflated for every text field.
                text.etValue.addTextChangedListener(new FieldWatcher(field, false));
                text.etReenter.addTextChangedListener(new FieldWatcher(field, true));
                return text.getRoot();
            }
        }
    }

    /**
     * Offers the options of a list field: ids and texts from the string arrays named after the
     * field, or male (1) and female (0) for gender.
     */
    private void showOptions(final SuperSignUpField field) {
        // Each array of ids must line up index by index with its array of texts, because the
        // tapped index picks from both.
        final String[] ids;
        final String[] texts;
        switch (field.getName()) {
            case "gender":
                ids = new String[]{"1", "0"};
                texts = new String[]{getString(R.string.male), getString(R.string.female)};
                break;
            case "livingSituation":
                ids = getResources().getStringArray(R.array.living_situation_ids);
                texts = getResources().getStringArray(R.array.living_situation_array_text);
                break;
            // Nationality, and any other picker, uses the shown name as its id, so the value sent
            // is the displayed text.
            default:
                texts = getResources().getStringArray(R.array.nationalities);
                ids = texts;
                break;
        }
        new AlertDialog.Builder(requireContext())
                .setTitle(field.getLabel())
                .setItems(texts, (dialog, which) -> {
                    // Picking clears an error left by validation or by the service, so the field
                    // shows as valid at once.
                    field.pick(ids[which], texts[which]);
                    field.setError(null);
                })
                .show();
    }

    /**
     * Runs when the submit button is tapped. Validation runs before the network check, so field
     * errors show even when offline.
     */
    private void attemptSignUp() {
        // Clears the earlier form-wide error so an old service message does not stay over the
        // form.
        mModel.setError(null);
        // Validate writes every field's error and returns false if any remains; nothing is sent
        // then.
        if (!mModel.validate(getResources())) {
            return;
        }
        if (!NetworkUtil.isConnectionAvailable(getActivity())) {
            ConnectionUIUtil.showNetworkToast(getActivity(), false);
            return;
        }
        // The spinner is hidden again in the callback, whatever the outcome.
        mBinding.progressBar.setVisibility(View.VISIBLE);
        // Marked valid again before sending, so an answer to this request is not treated like one
        // that arrived while paused.
        mCreateAccountCallback.markValid();
        SsoService.getInstance().createAccountRequestAsync(mModel.toCreateAccountBody(), mCreateAccountCallback);
    }

    private void signIn(final CreateAccountResponse.ResponseData data) {
        // Combines the token and ids from the response with the phone, email and names from the
        // form; any of those the form lacks or left empty is passed as null.
        final User user = SsoService.getInstance().signInDataToUserItem(data.getToken(), mModel.getValue("phone"),
                data.getUserIrwId(), data.getUserToken(), mModel.getValue("email"), mModel.getValue("firstName"),
                mModel.getValue("lastName"));
        SsoService.getInstance().handleSignInUserData(user, true, "super_sign_up");
    }

    /**
     * Replaces everything under the root with the welcome view, so the form can no longer be
     * submitted twice.
     */
    private void showWelcome() {
        final FragmentSuperSignUpWelcomeBinding welcome =
                FragmentSuperSignUpWelcomeBinding.inflate(getLayoutInflater(), mBinding.superSignUpRoot, false);
        welcome.setUserFirstName(mModel.getValue("firstName"));
        welcome.setListener(v -> {
            // The result is set before finish so the caller receives RESULT_OK.
            requireActivity().setResult(Activity.RESULT_OK);
            requireActivity().finish();
        });
        mBinding.superSignUpRoot.removeAllViews();
        mBinding.superSignUpRoot.addView(welcome.getRoot());
    }

    /**
     * The service's field errors go under their fields; a message without them, or a failed
     * request, goes over the form.
     */
    private void showErrors(final CreateAccountResponse response, final Exception e) {
        boolean shown = false;
        if (response != null && response.getErrors() != null && response.getErrors().isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : response.getErrors().getAsJsonObject().entrySet()) {
                final SuperSignUpField field = mModel.getField(entry.getKey());
                final JsonElement messages = entry.getValue();
                if (field != null && messages.isJsonArray() && ((JsonArray) messages).size() > 0) {
                    field.setError(messages.getAsJsonArray().get(0).getAsString());
                    shown = true;
                }
            }
        }
        // Reached on a failed request, a null response, or errors that matched no field; the
        // service's message is used if present, otherwise a generic one.
        if (!shown) {
            mModel.setError(response != null && response.getMessage() != null ? response.getMessage()
                    : getString(R.string.something_went_wrong));
            // Logs the exception, which is null when the service answered with an error rather
            // than failing.
            Timber.w(e, "Super sign-up failed");
        }
    }

    @Override
    public void onPause() {
        // Marked invalid before the fragment pauses and valid again on resume.
        mCreateAccountCallback.markInvalid();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mCreateAccountCallback.markValid();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding frees the views and makes a late callback return early.
        mBinding = null;
    }

    @Override
    protected CharSequence getTitle() {
        return getString(R.string.sign_up);
    }

    /**
     * Writes what is typed into the field's value, or into its second value for the input that
     * repeats it.
     */
    private static final class FieldWatcher implements TextWatcher {
        /**
         * The field is shared with the model, so typing here is what validation and the request
         * later read.
         */
        private final SuperSignUpField mField;
        private final boolean mSecondary;

        FieldWatcher(final SuperSignUpField field, final boolean secondary) {
            mField = field;
            mSecondary = secondary;
        }

        @Override
        public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        }

        @Override
        public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        }

        @Override
        public void afterTextChanged(final Editable s) {
            final String text = s.toString();
            if (mSecondary) {
                // The setter is skipped when the text already equals the stored value, so text the
                // binding writes from the model does not notify again.
                if (!text.equals(mField.getSecondaryValue())) {
                    mField.setSecondaryValue(text);
                }
            } else if (!text.equals(mField.getValue())) {
                mField.setValue(text);
            }
        }
    }
}
