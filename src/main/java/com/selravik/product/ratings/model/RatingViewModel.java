/*
 * Starts with a known ProductRating and an empty bar list. update replaces the rating from a
 * loaded summary and rebuilds five bars, from five stars down to one, each with its count, percent
 * and palette colour, then notifies every bindable property. The static ratingProgressList adapter
 * turns that list into one inflated star-item row per bar inside a LinearLayout.
 */
package com.selravik.product.ratings.model;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.selravik.product.BR;
import com.selravik.product.databinding.ProductRatingStarItemBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Average rating of the product and, once the summary has loaded, one bar a star count showing
 * the share of reviews that gave it.
 */
public class RatingViewModel extends BaseObservable {

    public enum RATING_ITEM {
        /**
         * Declaration order sets the order of the bars from top to bottom, since update walks
         * values().
         */
        FIVE_STAR(5), FOUR_STAR(4), THREE_STAR(3), TWO_STAR(2), ONE_STAR(1);

        private final int mStars;

        RATING_ITEM(int stars) {
            mStars = stars;
        }

        public int getStars() {
            return mStars;
        }
    }

    /**
     * One bar: the star count, how many reviews gave it, and its share of all reviews in percent.
     */
    public static class RatingProgressModel {
        private final int mStars;
        private final int mCount;
        private final int mProgress;
        private final int mProgressColor;
        private final int mBackgroundColor;

        RatingProgressModel(int stars, int count, int progress, int progressColor, int backgroundColor) {
            mStars = stars;
            mCount = count;
            mProgress = progress;
            mProgressColor = progressColor;
            mBackgroundColor = backgroundColor;
        }

        public String getLabel() {
            return String.valueOf(mStars);
        }

        public String getCountText() {
            return String.valueOf(mCount);
        }

        public int getProgress() {
            return mProgress;
        }

        public int getProgressColor() {
            return mProgressColor;
        }

        public int getBackgroundColor() {
            return mBackgroundColor;
        }
    }

    private ProductRating mProductRating;
    private final int mProgressBackgroundColor;
    private final Map<RATING_ITEM, Integer> mRatingPalette;
    /**
     * One list instance is kept and refilled, so getRatingProgressList always returns the same
     * object.
     */
    private final List<RatingProgressModel> mRatingProgressList = new ArrayList<>();

    public RatingViewModel(ProductRating productRating, int progressColor, int progressBackgroundColor,
            Map<RATING_ITEM, Integer> ratingPalette) {
        mProductRating = productRating;
        mProgressBackgroundColor = progressBackgroundColor;
        mRatingPalette = ratingPalette;
    }

    @Bindable
    public ProductRating getProductRating() {
        return mProductRating;
    }

    @Bindable
    public List<RatingProgressModel> getRatingProgressList() {
        return mRatingProgressList;
    }

    public void update(ProductDetailsSummary summary) {
        if (summary == null) {
            // A null summary keeps the earlier rating and bars unchanged.
            return;
        }
        mProductRating = summary.getProductRating();
        mRatingProgressList.clear();
        int total = summary.getTotalReviewCount();
        for (RATING_ITEM item : RATING_ITEM.values()) {
            int count = 0;
            // Scans the whole distribution for each star; a star missing from the response gets
            // count 0, and if a star appears twice the later entry wins.
            for (ProductDetailsSummary.RatingDistribution distribution : summary.getRatingDistribution()) {
                if (distribution.getRatingValue() == item.getStars()) {
                    count = distribution.getCount();
                }
            }
            // Integer division truncates: 7 of 9 reviews gives 700 / 9 = 77, so the shares need
            // not add up to 100; a total of 0 gives 0 percent instead of dividing by zero.
            int progress = total > 0 ? count * 100 / total : 0;
            mRatingProgressList.add(new RatingProgressModel(item.getStars(), count, progress,
                    mRatingPalette.get(item), mProgressBackgroundColor));
        }
        // BR._all refreshes every bound property, covering both the rating and the list.
        notifyPropertyChanged(BR._all);
    }

    @BindingAdapter("ratingProgressList")
    public static void setRatingProgressList(LinearLayout layout, List<RatingProgressModel> list) {
        // Clearing first makes each call rebuild the rows rather than append to them; a null list
        // leaves the layout empty.
        layout.removeAllViews();
        if (list == null) {
            return;
        }
        for (RatingProgressModel model : list) {
            ProductRatingStarItemBinding binding =
                    ProductRatingStarItemBinding.inflate(LayoutInflater.from(layout.getContext()), layout, false);
            binding.setRatingProgressModel(model);
            // Executed at once so each row holds its values before it is added, instead of waiting
            // for the next frame.
            binding.executePendingBindings();
            layout.addView(binding.getRoot());
        }
    }
}
