/*
 * Holds the four views of the rating row and one callback; loadRating sends a request for the
 * item's number and type to ProductDetailsRatingsManager, and the callback later fills the row or
 * clears it. The last shown rating is kept for getProductRating.
 */
package com.selravik.product;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.selravik.kompis.base.managers.BaseRequestManager;
import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.product.ratings.ProductDetailsRatingsManager;
import com.selravik.product.ratings.model.ProductDetailsSummary;
import com.selravik.product.ratings.model.ProductRating;
import com.selravik.product.ratings.model.ProductWithType;

/**
 * The rating row of the product page: loads the product's ratings summary and shows its stars,
 * average and number of reviews, or hides the row while there is none.
 */
class RatingComponent {
    private final LinearLayout mRatingLayout;
    private final AppCompatRatingBar mRatingBar;
    private final TextView mRatingValueTextView;
    private final TextView mNbrReviewsTextView;
    private ProductRating mProductRating;

    /**
     * Kept as one field so the same object is given to request and to cancel.
     */
    private final BaseRequestManager.ManagerCallback<ProductDetailsSummary> mCallback =
            new BaseRequestManager.ManagerCallback<ProductDetailsSummary>() {
        @Override
        public void onDataChanged(ProductDetailsSummary data) {
            // A null summary or zero reviews hides the row and drops the stored rating through
            // clearRating.
            if (data == null || data.getTotalReviewCount() == 0) {
                clearRating();
                return;
            }
            mProductRating = data.getProductRating();
            mRatingBar.setRating(mProductRating.getAverageOverallRating());
            mRatingValueTextView.setText(mProductRating.getDisplayValue());
            // Shows the count in brackets, so 12 reviews read "(12)".
            mNbrReviewsTextView.setText("(" + mProductRating.getTotalReviewCount() + ")");
            mRatingLayout.setVisibility(View.VISIBLE);
        }
    };

    RatingComponent(LinearLayout ratingLayout, AppCompatRatingBar ratingBar, TextView ratingValueTextView,
            TextView nbrReviewsTextView) {
        mRatingLayout = ratingLayout;
        mRatingBar = ratingBar;
        mRatingValueTextView = ratingValueTextView;
        mNbrReviewsTextView = nbrReviewsTextView;
    }

    ProductRating getProductRating() {
        return mProductRating;
    }

    void loadRating(RetailItemCommunication retailItemCommunication) {
        // Without an item nothing is requested and the row keeps its current state.
        if (retailItemCommunication == null) {
            return;
        }
        ProductDetailsRatingsManager.getInstance().request(mCallback,
                new ProductWithType(retailItemCommunication.getItemNo(), retailItemCommunication.getItemType()));
    }

    void clearRating() {
        ProductDetailsRatingsManager.getInstance().cancel(mCallback);
        // getProductRating returns null from here until another summary arrives.
        mProductRating = null;
        mRatingLayout.setVisibility(View.GONE);
    }
}
