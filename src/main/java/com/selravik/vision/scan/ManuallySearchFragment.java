/*
 * Lets the user type an article number and looks it up in the local range of the favourite store.
 * Each phrase from ManualSearchViewModel cancels any pending lookup and starts a new one on the IO
 * scheduler, with results delivered on the main thread. The view model's progress flag is on while
 * a lookup runs. A non-empty result is posted to mCompletedSearch for the host activity, while an
 * error or an empty result shows a "no result" dialog. The pending lookup is disposed when the
 * view is destroyed.
 */
package com.selravik.vision.scan;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.fragments.BaseFragment;
import com.selravik.kompis.providers.holders.LocalRangeItemsHolder;
import com.selravik.kompis.providers.network.LocalRangeService;
import com.selravik.vision.R;
import com.selravik.vision.databinding.ManualSearchViewBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;

import timber.log.Timber;

public class ManuallySearchFragment extends BaseFragment {

    /**
     * Holds only the latest lookup, so a slower earlier request can't deliver after a newer
     * phrase.
     */
    private Disposable mLocalSearchDisposable;
    /**
     * Read by ManuallyEnterSearchActivity; this class only posts pairs whose first element is
     * true.
     */
    private final MutableLiveData<Pair<Boolean, LocalRangeItemsHolder>> mCompletedSearch = new MutableLiveData<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        ManualSearchViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.manual_search_view, container, false);
        ManualSearchViewModel searchViewModel = new ManualSearchViewModel();
        binding.setSearchViewModel(searchViewModel);
        View rootView = binding.getRoot();
        Toolbar toolbar = binding.toolbar;
        // The host must be an AppCompatActivity, or this cast throws.
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        appCompatActivity.setSupportActionBar(toolbar);
        final ActionBar actionBar = appCompatActivity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_black);
            actionBar.setTitle(R.string.enter_article_number);
        }
        // Observed with the fragment as lifecycle owner; each new phrase is sent to the service as
        // a one-element list.
        searchViewModel.getSearchPhraseLiveData().observe(this,
                s -> {
                    disposeOldSearch();
                    mLocalSearchDisposable = LocalRangeService.getInstance().getProductsLocalRange(Collections.singletonList(s), AppConfigManager.getInstance().getFavStoreId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(disposable -> searchViewModel.setProgress(true))
                            .doFinally(() -> searchViewModel.setProgress(false))
                            .subscribe(this::handleValidResponse, this::handleError);
                });
        // The keyboard is forced open only if the search field really took focus and the fragment
        // is attached.
        if (binding.searchField.requestFocus() && getActivity() != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cancels any running lookup before the view goes, so no callback arrives after the view
        // is destroyed.
        disposeOldSearch();
        super.onDestroyView();
    }

    private void disposeOldSearch() {
        if (mLocalSearchDisposable != null && !mLocalSearchDisposable.isDisposed()) {
            mLocalSearchDisposable.dispose();
        }
    }

    private void handleValidResponse(LocalRangeItemsHolder localRangeItemsHolder) {
        Context context = getContext();
        // A result arriving after detachment is logged and dropped instead of being posted.
        if (context == null) {
            Timber.e(new IllegalStateException("Already detached"));
            return;
        }
        // An empty holder is handled the same way as a network error.
        if (localRangeItemsHolder.getHolderItems().isEmpty()) {
            handleError(new IllegalArgumentException("The result was empty"));
            return;
        }
        // postValue delivers asynchronously to the host's observer, even though this already runs
        // on the main thread.
        mCompletedSearch.postValue(new Pair<>(true, localRangeItemsHolder));
    }

    private void handleError(Throwable throwable) {
        Timber.d(throwable);
        // Builds its dialog on getContext(), so it needs the fragment to still be attached.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
        dialogBuilder.setTitle(R.string.no_result);
        dialogBuilder.setMessage(R.string.no_result_message);
        dialogBuilder.setNegativeButton(R.string.close,
                (dialog, which) -> dialog.dismiss());
        dialogBuilder.setCancelable(true);
        dialogBuilder.show();
    }


    public MutableLiveData<Pair<Boolean, LocalRangeItemsHolder>> getCompletedSearch() {
        return mCompletedSearch;
    }

}
