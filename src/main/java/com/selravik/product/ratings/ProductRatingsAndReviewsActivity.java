/*
 * Shows a product's rating summary and a sortable, filterable list of its reviews, driven by
 * extras in the launching intent. onCreate binds a RatingViewModel and a ReviewsViewModel to the
 * layout. When the intent names both a product id and a type, it asks ProductDetailsRatingsManager
 * for the ratings and ProductReviewsManager for the reviews. Each answer arrives through a
 * callback field that updates its view model, and the reviews answer also refreshes the choice
 * lists behind the sort, star and language dialogs. A positive dialog click stores a query
 * parameter and requests the reviews again, while onDestroy cancels any request that is still
 * outstanding.
 */
package com.selravik.product.ratings;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.selravik.kompis.base.activities.BaseLocaleActivity;
import com.selravik.kompis.base.managers.BaseRequestManager;
import com.selravik.kompis.base.util.ImageLoader;
import com.selravik.product.R;
import com.selravik.product.databinding.ProductRatingsAndReviewsBinding;
import com.selravik.product.ratings.model.ProductDetailsSummary;
import com.selravik.product.ratings.model.ProductRating;
import com.selravik.product.ratings.model.ProductWithType;
import com.selravik.product.ratings.model.RatingViewModel;
import com.selravik.product.ratings.model.ReviewsViewModel;
import com.selravik.product.reviews.ChoiceDialog;
import com.selravik.product.reviews.ChoiceDialogListener;
import com.selravik.product.reviews.ProductReviewsManager;
import com.selravik.product.reviews.ReviewDescriptor;
import com.selravik.product.reviews.model.ProductReviews;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class ProductRatingsAndReviewsActivity extends BaseLocaleActivity implements ChoiceDialogListener {

    /**
     * These fragment tags tell onDialogPositiveClick which dialog a confirmation came from.
     */
    private static final String SORT_DIALOG_TAG = "sort_dialog_tag";
    private static final String STAR_DIALOG_TAG = "star_dialog_tag";
    private static final String LANGUAGE_DIALOG_TAG = "language_dialog_tag";
    /**
     * This value is passed to ReviewDescriptor.setLimit on every reviews request.
     */
    private static final int DEFAULT_NBR_REVIEWS_TO_LOAD = 50;

    /**
     * Each flag is set when its request starts and cleared by its callback, so onDestroy cancels
     * only requests that have not answered yet.
     */
    private boolean mRatingsRequested;
    private boolean mReviewsRequested;

    /**
     * This sort applies until the user picks one in the sort dialog. The rating and language
     * parameters start null, so getReviews leaves them out.
     */
    private String mSortSelectionQueryParam = "SubmissionTime:desc";
    private String mRatingSelectionQueryParam;
    private String mLanguageSelectionQueryParam;

    private ReviewsViewModel mReviewsViewModel;
    private RatingViewModel mRatingViewModel;

    private ProductWithType mProductWithTypeFromIntent;

    /**
     * These lists are filled from ReviewsViewModel after each reviews response and stay null until
     * the first response arrives.
     */
    private List<Pair<String, Boolean>> mSortChoiceList;
    private List<Pair<String, Boolean>> mStarChoiceList;
    private List<Pair<String, Boolean>> mLanguageChoiceList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProductRatingsAndReviewsBinding mBinding = DataBindingUtil.setContentView(this, R.layout.product_ratings_and_reviews);

        setupToolbar();
        setupCompoundDrawables(mBinding.getRoot());

        String productImageUrl = getIntent().getStringExtra("PRODUCT_IMAGE_URL");

        // The image is loaded only when the extra is present and non-empty; otherwise no image
        // load is started.
        if (!TextUtils.isEmpty(productImageUrl)) {
            ImageLoader.loadImageAsync(this, mBinding.ratingProductImage, productImageUrl);
        }

        // The model is built from the intent's rating extras, and mRatingsCallback later passes
        // the fetched summary to its update method.
        mRatingViewModel = new RatingViewModel(getAverageProductRatingFromIntent(),
                getResources().getColor(R.color.rating_progress_color_five_stars),
                getResources().getColor(R.color.rating_progress_background),
                getRatingPalette());
        mReviewsViewModel = new ReviewsViewModel();

        mBinding.setReviewsViewModel(mReviewsViewModel);
        mBinding.setRatingViewModel(mRatingViewModel);

        mProductWithTypeFromIntent = getProductWithTypeFromIntent();

        // Without a product id and a type nothing is requested, and getReviews below also returns
        // early in that case.
        if (mProductWithTypeFromIntent != null) {
            mRatingsRequested = true;
            ProductDetailsRatingsManager.getInstance().request(mRatingsCallback, mProductWithTypeFromIntent);
        }

        getReviews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            return true;
        }

        // Any item other than Up is logged as an error before falling back to the default
        // handling.
        Timber.e(new IllegalStateException(), "Not implemented");
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Each cancel is guarded by its flag, so a request that already answered or was never made
        // is not cancelled.
        if (mRatingsRequested) {
            mRatingsRequested = false;

            ProductDetailsRatingsManager.getInstance().cancel(mRatingsCallback);
        }

        if (mReviewsRequested) {
            mReviewsRequested = false;

            ProductReviewsManager.getInstance().cancel(mReviewsCallback);
        }
    }

    @Override
    public void onDialogPositiveClick(ChoiceDialog dialog, List<Pair<String, Boolean>> choices) {

        // A confirmation with nothing selected is ignored: the previous query parameter is kept
        // and the reviews are not reloaded.
        if (!hasSelectedItem(choices)) {
            return;
        }

        // The tag given when the dialog was shown decides which query parameter the choices
        // replace. An unknown tag is logged, and the reviews are still reloaded with the
        // parameters unchanged.
        switch (dialog.getTag()) {
            case SORT_DIALOG_TAG:
                mSortSelectionQueryParam = mReviewsViewModel.setSortList(choices);
                break;
            case STAR_DIALOG_TAG:
                mRatingSelectionQueryParam = mReviewsViewModel.setFilter("Rating", choices);
                break;
            case LANGUAGE_DIALOG_TAG:
                mLanguageSelectionQueryParam = mReviewsViewModel.setFilter("ContentLocale", choices);
                break;
            default:
                Timber.e("Click from Dialog with unknown tag: %s", dialog.getTag());
                break;
        }

        getReviews();
    }

    @Override
    public void onDialogNegativeClick(ChoiceDialog dialog) {

    }

    @Override
    public void showSnackbarVoiceCall(String formattedPhoneNumber, boolean isCallCentreClosed) {
    }

    public void showSortDialog(View view) {
        ChoiceDialog d = ChoiceDialog.newInstance(R.string.reviews_sort_by_title, mSortChoiceList, false);
        d.show(getSupportFragmentManager(), SORT_DIALOG_TAG);
    }

    public void showStarsDialog(View view) {
        ChoiceDialog d = ChoiceDialog.newInstance(R.string.reviews_filter_by_stars_title, mStarChoiceList, true);
        d.show(getSupportFragmentManager(), STAR_DIALOG_TAG);
    }

    public void showLanguageDialog(View view) {
        ChoiceDialog d = ChoiceDialog.newInstance(R.string.reviews_filter_by_language_title, mLanguageChoiceList, true);
        d.show(getSupportFragmentManager(), LANGUAGE_DIALOG_TAG);
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Up is shown with a custom back icon, and the title is replaced by the PRODUCT_NAME extra
        // only when that extra is non-empty.
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back);

            String productName = getIntent().getStringExtra("PRODUCT_NAME");

            if (!TextUtils.isEmpty(productName)) {
                actionBar.setTitle(productName);
            }
        }
    }

    private void setupCompoundDrawables(View rootView) {
        TextView sortBtn = rootView.findViewById(R.id.reviews_sort_button);
        TextView starBtn = rootView.findViewById(R.id.reviews_filter_stars_button);
        TextView languageBtn = rootView.findViewById(R.id.reviews_filter_language);

        // If any of the three buttons is missing from the layout, none of them gets a drawable.
        if (sortBtn == null || starBtn == null || languageBtn == null) {
            return;
        }

        Drawable arrowDown = AppCompatResources.getDrawable(this, R.drawable.ic_arrow_drop_down_blue);
        Drawable starIcon = AppCompatResources.getDrawable(this, R.drawable.ic_star_yellow);

        // Relative bounds place drawables at start and end, so the arrow follows the text and the
        // star precedes it. In right-to-left layouts they swap sides.
        sortBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, arrowDown, null);
        starBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(starIcon, null, arrowDown, null);
        languageBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, arrowDown, null);
    }

    private ProductRating getAverageProductRatingFromIntent() {
        Intent i = getIntent();

        // A missing rating or review count defaults to 0, and the display string is null when its
        // extra is absent.
        float averageRating = i.getFloatExtra("PRODUCT_RATING", 0);
        String ratingDisplayValue = i.getStringExtra("PRODUCT_RATING_DISPLAY_VALUE");
        int nbrReviews = i.getIntExtra("PRODUCT_NBR_REVIEWS", 0);

        return new ProductRating(averageRating, ratingDisplayValue, nbrReviews);
    }

    private Map<RatingViewModel.RATING_ITEM, Integer> getRatingPalette() {
        // Each of the five star levels maps to its own progress bar color.
        Map<RatingViewModel.RATING_ITEM, Integer> ratingPalette = new HashMap<>();
        ratingPalette.put(RatingViewModel.RATING_ITEM.FIVE_STAR, getResources().getColor(R.color.rating_progress_color_five_stars));
        ratingPalette.put(RatingViewModel.RATING_ITEM.FOUR_STAR, getResources().getColor(R.color.rating_progress_color_four_stars));
        ratingPalette.put(RatingViewModel.RATING_ITEM.THREE_STAR, getResources().getColor(R.color.rating_progress_color_three_stars));
        ratingPalette.put(RatingViewModel.RATING_ITEM.TWO_STAR, getResources().getColor(R.color.rating_progress_color_two_stars));
        ratingPalette.put(RatingViewModel.RATING_ITEM.ONE_STAR, getResources().getColor(R.color.rating_progress_color_one_stars));
        return ratingPalette;
    }

    private ProductWithType getProductWithTypeFromIntent() {
        Intent i = getIntent();
        String productId = i.getStringExtra("PRODUCT_ID");
        String productType = i.getStringExtra("PRODUCT_TYPE");

        // TextUtils.isEmpty treats null and "" alike, so a missing or blank extra returns null and
        // turns off both requests.
        if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(productType)) {
            return null;
        } else {
            return new ProductWithType(productId, productType);
        }
    }

    private final BaseRequestManager.ManagerCallback<ProductDetailsSummary> mRatingsCallback = new BaseRequestManager.ManagerCallback<ProductDetailsSummary>() {
        @Override
        public void onDataChanged(ProductDetailsSummary data) {
            // The flag is cleared so that onDestroy does not try to cancel a request that has
            // already completed.
            mRatingsRequested = false;
            mRatingViewModel.update(data);
        }
    };

    private void getReviews() {

        if (mProductWithTypeFromIntent == null) {
            return;
        }

        mReviewsRequested = true;

        // The descriptor is rebuilt from all three stored parameters, so a new star filter keeps
        // the current sort and language. For example, after a sort and a star pick, it carries the
        // limit of 50, the sort and the rating, but no content locale.
        ReviewDescriptor reviewDescriptor = new ReviewDescriptor(mProductWithTypeFromIntent);

        reviewDescriptor.setLimit(DEFAULT_NBR_REVIEWS_TO_LOAD);

        if (!TextUtils.isEmpty(mSortSelectionQueryParam)) {
            reviewDescriptor.setSort(mSortSelectionQueryParam);
        }

        if (!TextUtils.isEmpty(mRatingSelectionQueryParam)) {
            reviewDescriptor.setRating(mRatingSelectionQueryParam);
        }

        if (!TextUtils.isEmpty(mLanguageSelectionQueryParam)) {
            reviewDescriptor.setContentLocale(mLanguageSelectionQueryParam);
        }

        // The view model enters its loading state before the request is sent.
        mReviewsViewModel.setLoading();
        ProductReviewsManager.getInstance().request(mReviewsCallback, reviewDescriptor);
    }

    private final BaseRequestManager.ManagerCallback<ProductReviews> mReviewsCallback = new BaseRequestManager.ManagerCallback<ProductReviews>() {

        @Override
        public void onDataChanged(ProductReviews data) {
            mReviewsRequested = false;

            // The choice lists are read back after update, so the next dialog shows the options
            // and selections from this response.
            mReviewsViewModel.update(data);
            mSortChoiceList = mReviewsViewModel.getSortList();
            mStarChoiceList = mReviewsViewModel.getFilterList("Rating");
            mLanguageChoiceList = mReviewsViewModel.getFilterList("ContentLocale");
        }
    };

    /**
     * Returns true at the first pair whose second value is true, and returns false for an empty
     * list or when nothing is selected.
     */
    private boolean hasSelectedItem(List<Pair<String, Boolean>> choices) {

        for (Pair<String, Boolean> choice : choices) {

            if (choice.second) {
                return true;
            }

        }

        return false;

    }
}
