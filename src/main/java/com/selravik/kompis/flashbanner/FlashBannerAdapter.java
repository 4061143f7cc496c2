/*
 * Shows a list of banner rows and chooses each row's layout from its BannerData type string: plain
 * text, image, or one of four carousel kinds. Carousel rows do not hold their slides; their
 * unique_identifier is matched against one of four data pools given to the constructor, and the
 * match is bound into the row together with a newly built nested adapter. Until a row's
 * isShimmerNotVisible flag is true, a carousel row shows a shimmer placeholder instead. Nested
 * product slider adapters are kept in creation order so notifydatachanged can refresh one of them
 * later.
 */
package com.selravik.kompis.flashbanner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.selravik.alfuttaim.store.databinding.BannerHeroBinding;
import com.selravik.alfuttaim.store.databinding.BannerInspirationalCardBinding;
import com.selravik.alfuttaim.store.databinding.BannerPillSliderBinding;
import com.selravik.alfuttaim.store.databinding.BannerProductSliderBinding;
import com.selravik.alfuttaim.store.databinding.ListRowBannerImageBinding;
import com.selravik.alfuttaim.store.databinding.ListRowBannerTextBinding;
import com.selravik.kompis.base.analytics.Analytics;
import com.selravik.kompis.base.model.Data;
import com.selravik.kompis.base.model.SliderResponseData;
import com.selravik.kompis.searchbrowse.adapter.CarouselListener;
import com.selravik.kompis.searchbrowse.adapter.MultipleHeroBannerAdapter;
import com.selravik.kompis.searchbrowse.adapter.MultipleInspirationalCardAdapter;
import com.selravik.kompis.searchbrowse.adapter.MultiplePillSliderAdapter;
import com.selravik.kompis.searchbrowse.adapter.MultipleSliderHomeAdapter;
import com.selravik.qatar.store.R;

import java.util.ArrayList;
import java.util.List;

public class FlashBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows in display order; its size is the item count, and view types and binding both read from
     * it by adapter position.
     */
    private final List<BannerData> list;
    /**
     * Pool searched by unique_identifier for product slider rows; the three Data lists below do
     * the same for hero, inspirational card and pill slider rows.
     */
    List<SliderResponseData> sliderdata;
    List<Data> heroBannerData;
    List<Data> inspirationalCardData;
    List<Data> pillSliderData;
    /**
     * Receives product slider item events and view-all clicks; carouselListener is passed to the
     * three other kinds of nested adapter.
     */
    MultipleSliderHomeAdapter.PopularItemListener listener;
    CarouselListener carouselListener;
    /**
     * Every nested adapter built while binding is appended to its list in creation order; of these
     * lists only adapters is read back, by notifydatachanged.
     */
    List<MultipleSliderHomeAdapter> adapters = new ArrayList<>();
    List<MultipleHeroBannerAdapter> heroAdapters = new ArrayList<>();
    List<MultipleInspirationalCardAdapter> inspirationalCardAdapters = new ArrayList<>();
    List<MultiplePillSliderAdapter> pillSliderAdapters = new ArrayList<>();
    /**
     * Running counters handed to each new nested adapter of their kind and then incremented, so
     * the first hero adapter built gets 0, the next 1, and so on; x plays this role for pill
     * sliders.
     */
    private int productSliderIndex = 0;
    private int heroIndex = 0;
    private int inspirationalIndex = 0;
    private int x = 0;

    /**
     * View type ids returned by getItemViewType; VIEW_TYPE_IMAGE also covers any type string that
     * matches none of the others.
     */
    private static final int VIEW_TYPE_TEXT = 1;
    private static final int VIEW_TYPE_IMAGE = 2;
    private static final int VIEW_PRODUCT_SLIDER = 3;
    private static final int VIEW_HERO_BANNER = 4;
    private static final int VIEW_INSPIRATIONAL_CARD = 5;
    private static final int VIEW_PILL_SLIDER = 6;

    /**
     * Keeps the given lists without copying them, so later changes show on the next bind. A null
     * pool makes its lookups return null, which hides the content of those rows once their shimmer
     * ends.
     */
    public FlashBannerAdapter(List<BannerData> list,
                              List<SliderResponseData> sliderdata,
                              List<Data> heroBannerData,
                              List<Data> inspirationalCardData,
                              List<Data> pillSliderData,
                              MultipleSliderHomeAdapter.PopularItemListener listener,
                              CarouselListener carouselListener) {
        this.list = list;
        this.sliderdata = sliderdata;
        this.heroBannerData = heroBannerData;
        this.inspirationalCardData = inspirationalCardData;
        this.pillSliderData = pillSliderData;
        this.listener = listener;
        this.carouselListener = carouselListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the data-bound layout for the view type and wraps it in the matching holder;
        // the final else handles VIEW_TYPE_IMAGE and any other id.
        if (viewType == VIEW_TYPE_TEXT) {
            ListRowBannerTextBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.list_row_banner_text,
                    parent,
                    false
            );
            return new BannerTextViewHolder(binding);
        } else if (viewType == VIEW_PRODUCT_SLIDER) {
            BannerProductSliderBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.banner_product_slider,
                    parent,
                    false
            );
            return new ProductSliderViewHolder(binding);
        } else if (viewType == VIEW_HERO_BANNER) {
            BannerHeroBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.banner_hero,
                    parent,
                    false
            );
            return new HeroBannerViewHolder(binding);
        } else if (viewType == VIEW_INSPIRATIONAL_CARD) {
            BannerInspirationalCardBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.banner_inspirational_card,
                    parent,
                    false
            );
            return new InspirationalCardViewHolder(binding);
        } else if (viewType == VIEW_PILL_SLIDER) {
            BannerPillSliderBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.banner_pill_slider,
                    parent,
                    false
            );
            return new PillSliderViewHolder(binding);
        }else {
            ListRowBannerImageBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.list_row_banner_image,
                    parent,
                    false
            );
            return new BannerImageViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Text and image rows bind the BannerData straight into their layout with no lookup. The
        // four carousel branches share one pattern: shimmer while isShimmerNotVisible is false,
        // otherwise look up the row's data, hide the shimmer, and either show the content with a
        // new nested adapter or hide it when nothing matches.
        if (getItemViewType(position) == VIEW_TYPE_TEXT) {
            BannerTextViewHolder bannerTextViewHolder = (BannerTextViewHolder) holder;
            bannerTextViewHolder.binding.setBanner(list.get(position));

        } else if (getItemViewType(position) == VIEW_PILL_SLIDER) {

            // A false flag means the row's data is not ready yet, so the shimmer is shown and
            // animated and the carousel container is hidden.
            if (!list.get(position).isShimmerNotVisible) {
                PillSliderViewHolder pillSliderViewHolder = (PillSliderViewHolder) holder;

                pillSliderViewHolder.binding.shimmerViewSliderContainer.setVisibility(View.VISIBLE);
                pillSliderViewHolder.binding.clPillSliderContainer.setVisibility(View.GONE);
                pillSliderViewHolder.binding.shimmerViewSliderContainer.startShimmerAnimation();

            } else {

                // Finds the pill slider entry whose identifier equals this row's
                // unique_identifier, ignoring case.
                Data data = getCarouselData(pillSliderData, list.get(position).unique_identifier);

                PillSliderViewHolder pillSliderViewHolder = (PillSliderViewHolder) holder;
                pillSliderViewHolder.binding.shimmerViewSliderContainer.setVisibility(View.GONE);

                // With no match both the shimmer and the container end up GONE, so the row shows
                // nothing.
                if (data != null) {
                    pillSliderViewHolder.binding.clPillSliderContainer.setVisibility(View.VISIBLE);
                    pillSliderViewHolder.binding.setData(data);

                    // A new adapter is built on every bind that finds data, receiving the current
                    // x as its index, and is recorded in pillSliderAdapters.
                    MultiplePillSliderAdapter multiplePillSliderAdapter =
                            new MultiplePillSliderAdapter(data.getSlides(), carouselListener, x);
                    pillSliderAdapters.add(multiplePillSliderAdapter);

                    pillSliderViewHolder.binding.rvPillSlider.setAdapter(multiplePillSliderAdapter);
                    // Tells the nested RecyclerView that its size does not depend on its adapter's
                    // contents, so item changes need not trigger a relayout of its parent.
                    pillSliderViewHolder.binding.rvPillSlider.setHasFixedSize(true);
                    pillSliderViewHolder.binding.rvPillSlider.setItemAnimator(new DefaultItemAnimator());

                    // Incremented only when an adapter was created, so rows that are still
                    // shimmering or have no data do not use up an index.
                    x++;
                } else {
                    pillSliderViewHolder.binding.clPillSliderContainer.setVisibility(View.GONE);
                }
            }

        } else if (getItemViewType(position) == VIEW_INSPIRATIONAL_CARD) {

            if (!list.get(position).isShimmerNotVisible) {
                InspirationalCardViewHolder inspirationalCardViewHolder = (InspirationalCardViewHolder) holder;

                inspirationalCardViewHolder.binding.shimmerViewSliderContainer.setVisibility(View.VISIBLE);
                inspirationalCardViewHolder.binding.clInspirationalCardContainer.setVisibility(View.GONE);
                inspirationalCardViewHolder.binding.shimmerViewSliderContainer.startShimmerAnimation();

            } else {

                // Same flow as the pill slider row, drawing on inspirationalCardData and the
                // inspirationalIndex counter.
                Data data = getCarouselData(inspirationalCardData, list.get(position).unique_identifier);

                InspirationalCardViewHolder inspirationalCardViewHolder = (InspirationalCardViewHolder) holder;
                inspirationalCardViewHolder.binding.shimmerViewSliderContainer.setVisibility(View.GONE);

                if (data != null) {
                    inspirationalCardViewHolder.binding.clInspirationalCardContainer.setVisibility(View.VISIBLE);
                    inspirationalCardViewHolder.binding.setData(data);

                    MultipleInspirationalCardAdapter multipleInspirationalCardAdapter =
                            new MultipleInspirationalCardAdapter(data.getSlides(), carouselListener, inspirationalIndex);
                    inspirationalCardAdapters.add(multipleInspirationalCardAdapter);

                    inspirationalCardViewHolder.binding.rvInspirationalCard.setAdapter(multipleInspirationalCardAdapter);
                    inspirationalCardViewHolder.binding.rvInspirationalCard.setHasFixedSize(true);
                    inspirationalCardViewHolder.binding.rvInspirationalCard.setItemAnimator(new DefaultItemAnimator());

                    inspirationalIndex++;
                } else {
                    inspirationalCardViewHolder.binding.clInspirationalCardContainer.setVisibility(View.GONE);
                }
            }

        } else if (getItemViewType(position) == VIEW_HERO_BANNER) {

            if (!list.get(position).isShimmerNotVisible) {
                HeroBannerViewHolder heroBannerViewHolder = (HeroBannerViewHolder) holder;

                heroBannerViewHolder.binding.shimmerViewSliderContainer.setVisibility(View.VISIBLE);
                heroBannerViewHolder.binding.clHeroBannerContainer.setVisibility(View.GONE);
                heroBannerViewHolder.binding.shimmerViewSliderContainer.startShimmerAnimation();

            } else {

                // Same flow again, using heroBannerData and heroIndex.
                Data data = getCarouselData(heroBannerData, list.get(position).unique_identifier);

                HeroBannerViewHolder heroBannerViewHolder = (HeroBannerViewHolder) holder;
                heroBannerViewHolder.binding.shimmerViewSliderContainer.setVisibility(View.GONE);

                if (data != null) {
                    heroBannerViewHolder.binding.clHeroBannerContainer.setVisibility(View.VISIBLE);
                    heroBannerViewHolder.binding.setData(data);

                    MultipleHeroBannerAdapter multipleHeroBannerAdapter =
                            new MultipleHeroBannerAdapter(data.getSlides(), carouselListener, heroIndex);
                    heroAdapters.add(multipleHeroBannerAdapter);

                    heroBannerViewHolder.binding.rvHeroBanner.setAdapter(multipleHeroBannerAdapter);
                    heroBannerViewHolder.binding.rvHeroBanner.setHasFixedSize(true);
                    heroBannerViewHolder.binding.rvHeroBanner.setItemAnimator(new DefaultItemAnimator());

                    heroIndex++;
                } else {
                    heroBannerViewHolder.binding.clHeroBannerContainer.setVisibility(View.GONE);
                }
            }

        } else if (getItemViewType(position) == VIEW_PRODUCT_SLIDER) {

            if (!list.get(position).isShimmerNotVisible) {
                ProductSliderViewHolder productSliderViewHolder = (ProductSliderViewHolder) holder;

                productSliderViewHolder.binding.shimmerViewSliderContainer.setVisibility(View.VISIBLE);
                productSliderViewHolder.binding.clProductSlider.setVisibility(View.GONE);
                productSliderViewHolder.binding.shimmerViewSliderContainer.startShimmerAnimation();

            } else {

                // Product sliders use SliderResponseData rather than Data, so the lookup goes
                // through getdata and matches on its unique_identifier field.
                SliderResponseData data = getdata(sliderdata, list.get(position).unique_identifier);

                ProductSliderViewHolder productSliderViewHolder = (ProductSliderViewHolder) holder;
                productSliderViewHolder.binding.shimmerViewSliderContainer.setVisibility(View.GONE);

                if (data != null) {
                    productSliderViewHolder.binding.clProductSlider.setVisibility(View.VISIBLE);
                    productSliderViewHolder.binding.setSliderResponseData(data);

                    // The lambda captures this bind's data, so a click reports the entry bound at
                    // that time: it first logs the group, titles and category names with the fixed
                    // label "PLP", then passes the localized view-all title, group name and
                    // inspirational image to the listener.
                    productSliderViewHolder.binding.tvViewAllPopularItems.setOnClickListener(v -> {
                        Analytics.HomeScreenSliderViewALLClicked.trackHSGroupEvent(
                                data.group_name,
                                data.title,
                                data.title_ar,
                                data.category_name,
                                data.category_name_ar,
                                "PLP"
                        );
                        listener.viewAllClick(
                                data.getLocalizedViewAllTitle(),
                                data.group_name,
                                data.inspirational_image
                        );
                    });

                    // productSliderIndex always equals this adapter's index in adapters, because
                    // both start at zero and change only here together, so notifydatachanged(i)
                    // reaches the adapter built with index i.
                    MultipleSliderHomeAdapter multipleSliderHomeAdapter =
                            new MultipleSliderHomeAdapter(data.local_merchandise_data, listener, productSliderIndex);
                    adapters.add(multipleSliderHomeAdapter);

                    productSliderViewHolder.binding.rvPopularItems.setAdapter(multipleSliderHomeAdapter);
                    productSliderViewHolder.binding.rvPopularItems.setHasFixedSize(true);
                    productSliderViewHolder.binding.rvPopularItems.setItemAnimator(new DefaultItemAnimator());

                    productSliderIndex++;
                } else {
                    productSliderViewHolder.binding.clProductSlider.setVisibility(View.GONE);
                }
            }

        } else {
            BannerImageViewHolder bannerImageViewHolder = (BannerImageViewHolder) holder;
            bannerImageViewHolder.binding.setBanner(list.get(position));
        }
    }

    /**
     * Maps the row's type string to a view type, ignoring case; for example "hero banner" gives
     * VIEW_HERO_BANNER and "Image" gives VIEW_TYPE_IMAGE. The type must not be null, since
     * equalsIgnoreCase is called on it.
     */
    @Override
    public int getItemViewType(int position) {
        if (list.get(position).type.equalsIgnoreCase("Text")) {
            return VIEW_TYPE_TEXT;
        } else if (list.get(position).type.equalsIgnoreCase("product_slider")) {
            return VIEW_PRODUCT_SLIDER;
        } else if (list.get(position).type.equalsIgnoreCase("Hero Banner")) {
            return VIEW_HERO_BANNER;
        } else if (list.get(position).type.equalsIgnoreCase("Inspirational Card")) {
            return VIEW_INSPIRATIONAL_CARD;
        } else if (list.get(position).type.equalsIgnoreCase("Pill Slider")) {
            return VIEW_PILL_SLIDER;
        } else {
            return VIEW_TYPE_IMAGE;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns the first entry whose unique_identifier equals the given one ignoring case, or null
     * when none does. A null list, a null identifier or a null element throws inside the try and
     * also yields null.
     */
    private SliderResponseData getdata(List<SliderResponseData> data, String unique_identifier) {
        try {
            for (int i = 0; i < data.size(); i++) {
                if (unique_identifier.equalsIgnoreCase(data.get(i).unique_identifier)) {
                    return data.get(i);
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    /**
     * Same search as getdata over Data entries, comparing against getIdentifier(); any exception
     * thrown during the search, including one from getIdentifier, yields null.
     */
    private Data getCarouselData(List<Data> data, String unique_identifier) {
        try {
            for (int i = 0; i < data.size(); i++) {
                if (unique_identifier.equalsIgnoreCase(data.get(i).getIdentifier())) {
                    return data.get(i);
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    /**
     * The argument indexes the product slider adapters in creation order, not rows by adapter
     * position; an index at or beyond the number of adapters built so far throws
     * IndexOutOfBoundsException.
     */
    public void notifydatachanged(int position) {
        adapters.get(position).notifyDataSetChanged();
    }

    /**
     * Each holder keeps its generated binding; the field is private, yet the enclosing adapter
     * reads it directly, which Java allows between a nested class and its enclosing class.
     */
    public static class BannerTextViewHolder extends RecyclerView.ViewHolder {

        private final ListRowBannerTextBinding binding;

        public BannerTextViewHolder(ListRowBannerTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Used for VIEW_TYPE_IMAGE rows, including any row whose type string is not recognised.
     */
    public static class BannerImageViewHolder extends RecyclerView.ViewHolder {

        private final ListRowBannerImageBinding binding;

        public BannerImageViewHolder(ListRowBannerImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Its layout provides the shimmer container, the clProductSlider content group, the view-all
     * text and the rvPopularItems list that binding uses.
     */
    public static class ProductSliderViewHolder extends RecyclerView.ViewHolder {

        private final BannerProductSliderBinding binding;

        public ProductSliderViewHolder(BannerProductSliderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Its layout provides the shimmer container, the clHeroBannerContainer group and the
     * rvHeroBanner list.
     */
    public static class HeroBannerViewHolder extends RecyclerView.ViewHolder {

        private final BannerHeroBinding binding;

        public HeroBannerViewHolder(BannerHeroBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Its layout provides the shimmer container, the clInspirationalCardContainer group and the
     * rvInspirationalCard list.
     */
    public static class InspirationalCardViewHolder extends RecyclerView.ViewHolder {

        private final BannerInspirationalCardBinding binding;

        public InspirationalCardViewHolder(BannerInspirationalCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Its layout provides the shimmer container, the clPillSliderContainer group and the
     * rvPillSlider list.
     */
    public static class PillSliderViewHolder extends RecyclerView.ViewHolder {

        private final BannerPillSliderBinding binding;

        public PillSliderViewHolder(BannerPillSliderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
