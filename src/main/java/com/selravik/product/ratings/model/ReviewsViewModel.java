/*
 * Holds the state behind the reviews section. update fills the reviews and stores filter values
 * from a response, setLoading flags a request in flight, and each change notifies every bindable
 * property. Sort and filter choices travel as label-and-ticked pairs: getSortList and
 * getFilterList build them for a choice list. setSortList and setFilter read the ticked ones back,
 * store them, and return the string the next reviews request takes.
 */
package com.selravik.product.ratings.model;

import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.selravik.product.BR;
import com.selravik.product.databinding.ProductReviewCardBinding;
import com.selravik.product.reviews.model.ProductReviews;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The reviews shown, whether they are loading, and the sort and filter choices: the sort is one
 * of four orders, each filter a set of the values the last response listed for it.
 */
public class ReviewsViewModel extends BaseObservable {

    /**
     * A LinkedHashMap keeps the four labels in this order when getSortList walks them; the values
     * are the sort strings a request carries.
     */
    private static final Map<String, String> SORT_OPTIONS = new LinkedHashMap<>();

    static {
        SORT_OPTIONS.put("Newest first", "SubmissionTime:desc");
        SORT_OPTIONS.put("Oldest first", "SubmissionTime:asc");
        SORT_OPTIONS.put("Highest rating", "Rating:desc");
        SORT_OPTIONS.put("Lowest rating", "Rating:asc");
    }

    private final List<ProductReviews.Review> mReviews = new ArrayList<>();
    private final Map<String, List<String>> mFilterValues = new HashMap<>();
    private final Map<String, Set<String>> mSelectedFilters = new HashMap<>();
    /**
     * Defaults to newest first, the first entry above.
     */
    private String mSort = "SubmissionTime:desc";
    private boolean mLoading;

    @Bindable
    public List<ProductReviews.Review> getReviews() {
        return mReviews;
    }

    @Bindable
    public boolean isLoading() {
        return mLoading;
    }

    @Bindable
    public boolean isEmptyReviewsVisible() {
        // False while loading, so the empty message never shows before results arrive.
        return !mLoading && mReviews.isEmpty();
    }

    public void setLoading() {
        mLoading = true;
        notifyPropertyChanged(BR._all);
    }

    public void update(ProductReviews data) {
        // Loading ends whether or not data arrived; a null response leaves the list empty, so the
        // empty message shows.
        mLoading = false;
        mReviews.clear();
        if (data != null) {
            mReviews.addAll(data.getResults());
            // Each filter key in this response replaces its stored values, while the ticks held in
            // mSelectedFilters are kept.
            mFilterValues.putAll(data.getFilters());
        }
        notifyPropertyChanged(BR._all);
    }

    public List<Pair<String, Boolean>> getSortList() {
        List<Pair<String, Boolean>> list = new ArrayList<>();
        for (Map.Entry<String, String> option : SORT_OPTIONS.entrySet()) {
            // Only the entry whose sort value equals the current one is ticked, so exactly one is
            // ticked while mSort holds a listed value.
            list.add(new Pair<>(option.getKey(), option.getValue().equals(mSort)));
        }
        return list;
    }

    /**
     * Keeps the ticked order and returns its query value, e.g. "Rating:desc".
     */
    public String setSortList(List<Pair<String, Boolean>> choices) {
        for (Pair<String, Boolean> choice : choices) {
            // When several are ticked, the last one wins; when none is ticked, the previous sort
            // stays.
            if (choice.second) {
                mSort = SORT_OPTIONS.get(choice.first);
            }
        }
        return mSort;
    }

    public List<Pair<String, Boolean>> getFilterList(String key) {
        List<Pair<String, Boolean>> list = new ArrayList<>();
        List<String> values = mFilterValues.get(key);
        Set<String> selected = mSelectedFilters.get(key);
        if (values != null) {
            for (String value : values) {
                // A value is ticked only when it is both listed for this key and in the stored
                // selection.
                list.add(new Pair<>(value, selected != null && selected.contains(value)));
            }
        }
        return list;
    }

    /**
     * Keeps the ticked values of the filter and returns them joined by commas, e.g. "5,4".
     */
    public String setFilter(String key, List<Pair<String, Boolean>> choices) {
        Set<String> selected = new HashSet<>();
        List<String> values = new ArrayList<>();
        for (Pair<String, Boolean> choice : choices) {
            if (choice.second) {
                selected.add(choice.first);
                values.add(choice.first);
            }
        }
        // Replaces the whole selection for that key; with nothing ticked, it stores an empty set
        // and returns an empty string.
        mSelectedFilters.put(key, selected);
        return TextUtils.join(",", values);
    }

    @BindingAdapter("reviews")
    public static void setReviews(LinearLayout layout, List<ProductReviews.Review> reviews) {
        layout.removeAllViews();
        if (reviews == null) {
            return;
        }
        for (ProductReviews.Review review : reviews) {
            ProductReviewCardBinding binding =
                    ProductReviewCardBinding.inflate(LayoutInflater.from(layout.getContext()), layout, false);
            binding.setItem(review);
            // Executed before the card is added, so each card shows its review at once.
            binding.executePendingBindings();
            layout.addView(binding.getRoot());
        }
    }
}
