/*
 * Drives the manual search screen through data binding. The layout feeds text edits through the
 * exposed TextWatcher and keyboard actions through the editor listener, and reads the @Bindable
 * flags back. Each edit stores the text and notifies the button and hint properties; setProgress
 * notifies the spinner and the button. search re-checks the enabled state and publishes the
 * cleaned number through LiveData to its observers.
 */
package com.selravik.vision.scan;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selravik.vision.ArticleNumber;
import com.selravik.vision.BR;

/**
 * State of the typed article number search: the search button is on for a well-formed article
 * number while no lookup runs, and a search publishes the number without its dots.
 */
public class ManualSearchViewModel extends BaseObservable {

    private final MutableLiveData<String> mSearchPhraseLiveData = new MutableLiveData<>();
    private String mText = "";
    private boolean mProgressBarVisible;

    private final TextWatcher mSearchFieldTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Kept untrimmed here; ArticleNumber trims only when the state is evaluated, so "
            // 12345678" still enables the button.
            mText = s == null ? "" : s.toString();
            notifyPropertyChanged(BR.searchButtonEnabled);
            notifyPropertyChanged(BR.showFloatingHint);
        }
    };

    private final TextView.OnEditorActionListener mOnEditorActionListener = (v, actionId, event) -> {
        // The search and done keys both run search. Returning true consumes the event, while any
        // other action falls through to the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
            search(v);
            return true;
        }
        return false;
    };

    public LiveData<String> getSearchPhraseLiveData() {
        return mSearchPhraseLiveData;
    }

    public TextWatcher getSearchFieldTextWatcher() {
        return mSearchFieldTextWatcher;
    }

    public TextView.OnEditorActionListener getOnEditorActionListener() {
        return mOnEditorActionListener;
    }

    @Bindable
    public boolean isSearchButtonEnabled() {
        // Example: "123.456.78" or "s12345678" enable the button while idle. "123456789" is LARGE
        // and "P123" is a price tag, so both keep it off, as does any text while progress shows.
        return !mProgressBarVisible && new ArticleNumber(mText).getCodeType() == ArticleNumber.CodeType.REGULAR;
    }

    @Bindable
    public boolean isShowFloatingHint() {
        return !mText.isEmpty();
    }

    @Bindable
    public boolean isProgressBarVisible() {
        return mProgressBarVisible;
    }

    public void setProgress(boolean progress) {
        mProgressBarVisible = progress;
        notifyPropertyChanged(BR.progressBarVisible);
        notifyPropertyChanged(BR.searchButtonEnabled);
    }

    public void search(View view) {
        if (!isSearchButtonEnabled()) {
            return;
        }
        // Only the dots are removed and the set prefix stays. "S123.456.78" publishes "S12345678",
        // and "123.456.78" publishes "12345678". setValue must be called on the main thread.
        mSearchPhraseLiveData.setValue(new ArticleNumber(mText).getArticleNumber().replace(".", ""));
    }
}
