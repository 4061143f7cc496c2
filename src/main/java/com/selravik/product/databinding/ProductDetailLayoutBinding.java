/*
 * Binds the product detail screen's view tree, whose root is a CoordinatorLayout, to typed final
 * fields so callers reach each widget or included sub-layout without their own lookups. inflate
 * loads R.layout.product_detail_layout and hands the root to bind. bind looks up every ID in a
 * fixed order, wraps each included layout in that layout's own binding class, and passes the
 * results to the private constructor. Five lookups may come back empty and are stored as null; any
 * other missing ID stops the lookups and throws a NullPointerException that names the resource.
 */
package com.selravik.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selravik.kompis.base.databinding.AisleLocationBinding;
import com.selravik.kompis.base.databinding.ProductDetailsBlueButtonBinding;
import com.selravik.kompis.base.databinding.ProductDetailsGrayButtonBinding;
import com.selravik.kompis.base.databinding.ProductDetailsManageListButtonBinding;
import com.selravik.kompis.base.databinding.ProductStockDetailsViewBinding;
import com.selravik.kompis.base.ui.RichProgressAnimation;
import com.selravik.product.R;
import com.selravik.product.view.CustomImagePageIndicator;

/**
 * Immutable holder: every field is assigned once in the constructor, so it reflects the view tree
 * exactly as bind found it and does not follow later changes to the hierarchy.
 */
public final class ProductDetailLayoutBinding implements ViewBinding {
  /**
   * The view that bind received, cast to CoordinatorLayout; it can be read only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Null when bind found no add_to_wish_list_mini view. Otherwise it wraps that view in the same
   * gray-button binding type that deleteFromSl uses.
   */
  @Nullable
  public final ProductDetailsGrayButtonBinding addToWishListMini;

  /**
   * Holds the binding built over the included view, not the view itself, so its inner widgets are
   * reached through this object.
   */
  @NonNull
  public final AisleLocationBinding artAisleLocation;

  @NonNull
  public final Button btnAddToCart;

  @NonNull
  public final RelativeLayout changeStateProgressBarLayout;

  @NonNull
  public final Button changeStoreButton;

  @NonNull
  public final ProductDetailsManageListButtonBinding collectedBtn;

  @NonNull
  public final TextView colorDimensionCabinetText;

  @NonNull
  public final RichProgressAnimation contentLoadingAddCart;

  @NonNull
  public final NestedScrollView contentlayout;

  @NonNull
  public final ProductDetailsGrayButtonBinding deleteFromSl;

  @NonNull
  public final FamilyPriceCardBinding familyPriceCard;

  @NonNull
  public final ProductDetailsBlueButtonBinding fullDetailsMini;

  @NonNull
  public final FunkyChunksBinding funkyChunks;

  @NonNull
  public final TextView includeFeeText;

  @NonNull
  public final CustomImagePageIndicator indicator;

  /**
   * Null when the tree has no info_container; callers must check before use.
   */
  @Nullable
  public final LinearLayout infoContainer;

  @NonNull
  public final LinearLayout miniPipButtonLayout;

  @NonNull
  public final TextView navigationDisclaimer;

  /**
   * Null when the tree has no pager_container. viewPager and indicator are still required, whether
   * or not this container exists.
   */
  @Nullable
  public final RelativeLayout pagerContainer;

  @NonNull
  public final LinearLayout pipMainLayout;

  @NonNull
  public final TextView priceReflectsSelectedOption;

  @NonNull
  public final RelativeLayout priceRelativeLayout;

  /**
   * Although its name suggests a custom product, it holds a StoreStockItemViewBinding built over
   * the product_detail_custom_product view.
   */
  @NonNull
  public final StoreStockItemViewBinding productDetailCustomProduct;

  /**
   * Null when the tree has no product_detail_item_layout.
   */
  @Nullable
  public final LinearLayout productDetailItemLayout;

  @NonNull
  public final TextView productDetailName;

  @NonNull
  public final TextView productDetailNameGlobal;

  @NonNull
  public final ProductStockDetailsViewBinding productDetailStockList;

  @NonNull
  public final TextView productDetailType;

  @NonNull
  public final RelativeLayout productNameLay;

  @NonNull
  public final ImageView productNew;

  @NonNull
  public final ImageView productNewPriceImageView;

  @NonNull
  public final TextView productNewPriceTextView;

  @NonNull
  public final TextView productNewTextView;

  @NonNull
  public final TextView productQty;

  /**
   * Null when the tree has no show_ar_view; unlike the other ImageViews here, it is optional.
   */
  @Nullable
  public final ImageView showArView;

  @NonNull
  public final TextView sold;

  @NonNull
  public final TextView sprProductLocationLink;

  @NonNull
  public final Button storeDetailButton;

  @NonNull
  public final LinearLayout storeStockChunk;

  @NonNull
  public final TextView titleDisclaimer;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView warning;

  private ProductDetailLayoutBinding(@NonNull CoordinatorLayout rootView,
      @Nullable ProductDetailsGrayButtonBinding addToWishListMini,
      @NonNull AisleLocationBinding artAisleLocation, @NonNull Button btnAddToCart,
      @NonNull RelativeLayout changeStateProgressBarLayout, @NonNull Button changeStoreButton,
      @NonNull ProductDetailsManageListButtonBinding collectedBtn,
      @NonNull TextView colorDimensionCabinetText,
      @NonNull RichProgressAnimation contentLoadingAddCart, @NonNull NestedScrollView contentlayout,
      @NonNull ProductDetailsGrayButtonBinding deleteFromSl,
      @NonNull FamilyPriceCardBinding familyPriceCard,
      @NonNull ProductDetailsBlueButtonBinding fullDetailsMini,
      @NonNull FunkyChunksBinding funkyChunks, @NonNull TextView includeFeeText,
      @NonNull CustomImagePageIndicator indicator, @Nullable LinearLayout infoContainer,
      @NonNull LinearLayout miniPipButtonLayout, @NonNull TextView navigationDisclaimer,
      @Nullable RelativeLayout pagerContainer, @NonNull LinearLayout pipMainLayout,
      @NonNull TextView priceReflectsSelectedOption,
      @NonNull RelativeLayout priceRelativeLayout,
      @NonNull StoreStockItemViewBinding productDetailCustomProduct,
      @Nullable LinearLayout productDetailItemLayout, @NonNull TextView productDetailName,
      @NonNull TextView productDetailNameGlobal,
      @NonNull ProductStockDetailsViewBinding productDetailStockList,
      @NonNull TextView productDetailType, @NonNull RelativeLayout productNameLay,
      @NonNull ImageView productNew, @NonNull ImageView productNewPriceImageView,
      @NonNull TextView productNewPriceTextView, @NonNull TextView productNewTextView,
      @NonNull TextView productQty, @Nullable ImageView showArView, @NonNull TextView sold,
      @NonNull TextView sprProductLocationLink, @NonNull Button storeDetailButton,
      @NonNull LinearLayout storeStockChunk, @NonNull TextView titleDisclaimer,
      @NonNull ViewPager viewPager, @NonNull TextView warning) {
    this.rootView = rootView;
    this.addToWishListMini = addToWishListMini;
    this.artAisleLocation = artAisleLocation;
    this.btnAddToCart = btnAddToCart;
    this.changeStateProgressBarLayout = changeStateProgressBarLayout;
    this.changeStoreButton = changeStoreButton;
    this.collectedBtn = collectedBtn;
    this.colorDimensionCabinetText = colorDimensionCabinetText;
    this.contentLoadingAddCart = contentLoadingAddCart;
    this.contentlayout = contentlayout;
    this.deleteFromSl = deleteFromSl;
    this.familyPriceCard = familyPriceCard;
    this.fullDetailsMini = fullDetailsMini;
    this.funkyChunks = funkyChunks;
    this.includeFeeText = includeFeeText;
    this.indicator = indicator;
    this.infoContainer = infoContainer;
    this.miniPipButtonLayout = miniPipButtonLayout;
    this.navigationDisclaimer = navigationDisclaimer;
    this.pagerContainer = pagerContainer;
    this.pipMainLayout = pipMainLayout;
    this.priceReflectsSelectedOption = priceReflectsSelectedOption;
    this.priceRelativeLayout = priceRelativeLayout;
    this.productDetailCustomProduct = productDetailCustomProduct;
    this.productDetailItemLayout = productDetailItemLayout;
    this.productDetailName = productDetailName;
    this.productDetailNameGlobal = productDetailNameGlobal;
    this.productDetailStockList = productDetailStockList;
    this.productDetailType = productDetailType;
    this.productNameLay = productNameLay;
    this.productNew = productNew;
    this.productNewPriceImageView = productNewPriceImageView;
    this.productNewPriceTextView = productNewPriceTextView;
    this.productNewTextView = productNewTextView;
    this.productQty = productQty;
    this.showArView = showArView;
    this.sold = sold;
    this.sprProductLocationLink = sprProductLocationLink;
    this.storeDetailButton = storeDetailButton;
    this.storeStockChunk = storeStockChunk;
    this.titleDisclaimer = titleDisclaimer;
    this.viewPager = viewPager;
    this.warning = warning;
  }

  /**
   * Returns the same object bind received. After inflate, that is the inflated layout root, never
   * the parent passed to inflate.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved against any container, and the
   * view is left unattached for the caller to add.
   */
  @NonNull
  public static ProductDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, because addView is then called on it
   * directly.
   */
  @NonNull
  public static ProductDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. The explicit addView below does
    // the attaching instead, so the inflater returns the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.product_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing, the exception is thrown with
    // the view already added to parent.
    return bind(root);
  }

  @NonNull
  public static ProductDetailLayoutBinding bind(@NonNull View rootView) {
    // Optional views may be null; a missing required view ends in the exception below.
    int id;
    // id is reassigned before every lookup. When a break leaves this labeled block, id still holds
    // the ID whose lookup failed, and the code after the block can name it.
    missingId: {
      // Optional lookup: there is no break here, and the nested binding is built only when the
      // view exists, so a missing view leaves null.
      id = R.id.add_to_wish_list_mini;
      View addToWishListMini = ViewBindings.findChildViewById(rootView, id);
      ProductDetailsGrayButtonBinding addToWishListMiniBinding = null;
      if (addToWishListMini != null) {
        addToWishListMiniBinding = ProductDetailsGrayButtonBinding.bind(addToWishListMini);
      }
      id = R.id.art_aisle_location;
      View artAisleLocation = ViewBindings.findChildViewById(rootView, id);
      if (artAisleLocation == null) {
        break missingId;
      }
      // Included layouts are found as plain Views and only then wrapped by their own bind. A break
      // above therefore prevents any nested bind from running on a missing view.
      AisleLocationBinding artAisleLocationBinding = AisleLocationBinding.bind(artAisleLocation);

      id = R.id.btn_add_to_cart;
      // The generic lookup is cast to the declared type at this assignment. A view with this ID
      // but another class throws ClassCastException here instead of reaching the break.
      Button btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.change_state_progressBar_layout;
      RelativeLayout changeStateProgressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeStateProgressBarLayout == null) {
        break missingId;
      }

      id = R.id.change_store_button;
      Button changeStoreButton = ViewBindings.findChildViewById(rootView, id);
      if (changeStoreButton == null) {
        break missingId;
      }

      id = R.id.collected_btn;
      View collectedBtn = ViewBindings.findChildViewById(rootView, id);
      if (collectedBtn == null) {
        break missingId;
      }
      // From here on, each included layout follows the same steps: find the View, break if it is
      // absent, then build its nested binding.
      ProductDetailsManageListButtonBinding collectedBtnBinding = ProductDetailsManageListButtonBinding.bind(collectedBtn);

      id = R.id.color_dimension_cabinet_text;
      TextView colorDimensionCabinetText = ViewBindings.findChildViewById(rootView, id);
      if (colorDimensionCabinetText == null) {
        break missingId;
      }

      id = R.id.content_loading_add_cart;
      RichProgressAnimation contentLoadingAddCart = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingAddCart == null) {
        break missingId;
      }

      id = R.id.contentlayout;
      NestedScrollView contentlayout = ViewBindings.findChildViewById(rootView, id);
      if (contentlayout == null) {
        break missingId;
      }

      id = R.id.delete_from_sl;
      View deleteFromSl = ViewBindings.findChildViewById(rootView, id);
      if (deleteFromSl == null) {
        break missingId;
      }
      // The same ProductDetailsGrayButtonBinding class is bound a second time, here over a
      // different included view; unlike addToWishListMini, this one is required.
      ProductDetailsGrayButtonBinding deleteFromSlBinding = ProductDetailsGrayButtonBinding.bind(deleteFromSl);

      id = R.id.family_price_card;
      View familyPriceCard = ViewBindings.findChildViewById(rootView, id);
      if (familyPriceCard == null) {
        break missingId;
      }
      FamilyPriceCardBinding familyPriceCardBinding = FamilyPriceCardBinding.bind(familyPriceCard);

      id = R.id.full_details_mini;
      View fullDetailsMini = ViewBindings.findChildViewById(rootView, id);
      if (fullDetailsMini == null) {
        break missingId;
      }
      ProductDetailsBlueButtonBinding fullDetailsMiniBinding = ProductDetailsBlueButtonBinding.bind(fullDetailsMini);

      id = R.id.funky_chunks;
      View funkyChunks = ViewBindings.findChildViewById(rootView, id);
      if (funkyChunks == null) {
        break missingId;
      }
      FunkyChunksBinding funkyChunksBinding = FunkyChunksBinding.bind(funkyChunks);

      id = R.id.include_fee_text;
      TextView includeFeeText = ViewBindings.findChildViewById(rootView, id);
      if (includeFeeText == null) {
        break missingId;
      }

      id = R.id.indicator;
      CustomImagePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // info_container is optional, so its null result is passed straight to the constructor.
      id = R.id.info_container;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.mini_pip_button_layout;
      LinearLayout miniPipButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (miniPipButtonLayout == null) {
        break missingId;
      }

      id = R.id.navigation_disclaimer;
      TextView navigationDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (navigationDisclaimer == null) {
        break missingId;
      }

      // pager_container is optional, so null is stored as is.
      id = R.id.pager_container;
      RelativeLayout pagerContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.pip_main_layout;
      LinearLayout pipMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (pipMainLayout == null) {
        break missingId;
      }

      id = R.id.price_reflects_selected_option;
      TextView priceReflectsSelectedOption = ViewBindings.findChildViewById(rootView, id);
      if (priceReflectsSelectedOption == null) {
        break missingId;
      }

      id = R.id.price_relative_layout;
      RelativeLayout priceRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceRelativeLayout == null) {
        break missingId;
      }

      id = R.id.product_detail_custom_product;
      View productDetailCustomProduct = ViewBindings.findChildViewById(rootView, id);
      if (productDetailCustomProduct == null) {
        break missingId;
      }
      StoreStockItemViewBinding productDetailCustomProductBinding = StoreStockItemViewBinding.bind(productDetailCustomProduct);

      // product_detail_item_layout is optional, so a null result is kept.
      id = R.id.product_detail_item_layout;
      LinearLayout productDetailItemLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.product_detail_name;
      TextView productDetailName = ViewBindings.findChildViewById(rootView, id);
      if (productDetailName == null) {
        break missingId;
      }

      id = R.id.product_detail_name_global;
      TextView productDetailNameGlobal = ViewBindings.findChildViewById(rootView, id);
      if (productDetailNameGlobal == null) {
        break missingId;
      }

      id = R.id.product_detail_stock_list;
      View productDetailStockList = ViewBindings.findChildViewById(rootView, id);
      if (productDetailStockList == null) {
        break missingId;
      }
      ProductStockDetailsViewBinding productDetailStockListBinding = ProductStockDetailsViewBinding.bind(productDetailStockList);

      id = R.id.product_detail_type;
      TextView productDetailType = ViewBindings.findChildViewById(rootView, id);
      if (productDetailType == null) {
        break missingId;
      }

      id = R.id.product_name_lay;
      RelativeLayout productNameLay = ViewBindings.findChildViewById(rootView, id);
      if (productNameLay == null) {
        break missingId;
      }

      id = R.id.product_new;
      ImageView productNew = ViewBindings.findChildViewById(rootView, id);
      if (productNew == null) {
        break missingId;
      }

      id = R.id.product_new_price_image_view;
      ImageView productNewPriceImageView = ViewBindings.findChildViewById(rootView, id);
      if (productNewPriceImageView == null) {
        break missingId;
      }

      id = R.id.product_new_price_text_view;
      TextView productNewPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (productNewPriceTextView == null) {
        break missingId;
      }

      id = R.id.product_new_text_view;
      TextView productNewTextView = ViewBindings.findChildViewById(rootView, id);
      if (productNewTextView == null) {
        break missingId;
      }

      id = R.id.product_qty;
      TextView productQty = ViewBindings.findChildViewById(rootView, id);
      if (productQty == null) {
        break missingId;
      }

      // show_ar_view is optional; the lookup never breaks here.
      id = R.id.show_ar_view;
      ImageView showArView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.sold;
      TextView sold = ViewBindings.findChildViewById(rootView, id);
      if (sold == null) {
        break missingId;
      }

      id = R.id.spr_product_location_link;
      TextView sprProductLocationLink = ViewBindings.findChildViewById(rootView, id);
      if (sprProductLocationLink == null) {
        break missingId;
      }

      id = R.id.store_detail_button;
      Button storeDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (storeDetailButton == null) {
        break missingId;
      }

      id = R.id.store_stock_chunk;
      LinearLayout storeStockChunk = ViewBindings.findChildViewById(rootView, id);
      if (storeStockChunk == null) {
        break missingId;
      }

      id = R.id.title_disclaimer;
      TextView titleDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (titleDisclaimer == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded. The cast assumes the layout root is a
      // CoordinatorLayout and throws ClassCastException otherwise. Arguments are positional and
      // many share a type, such as TextView, so reordering two of them still compiles but binds
      // the wrong views.
      return new ProductDetailLayoutBinding((CoordinatorLayout) rootView, addToWishListMiniBinding,
          artAisleLocationBinding, btnAddToCart, changeStateProgressBarLayout, changeStoreButton,
          collectedBtnBinding, colorDimensionCabinetText, contentLoadingAddCart, contentlayout,
          deleteFromSlBinding, familyPriceCardBinding, fullDetailsMiniBinding, funkyChunksBinding,
          includeFeeText, indicator, infoContainer, miniPipButtonLayout, navigationDisclaimer,
          pagerContainer, pipMainLayout, priceReflectsSelectedOption, priceRelativeLayout,
          productDetailCustomProductBinding, productDetailItemLayout, productDetailName,
          productDetailNameGlobal, productDetailStockListBinding, productDetailType,
          productNameLay, productNew, productNewPriceImageView, productNewPriceTextView,
          productNewTextView, productQty, showArView, sold, sprProductLocationLink,
          storeDetailButton, storeStockChunk, titleDisclaimer, viewPager, warning);
    }
    // Reached only through a break. For example, if btn_add_to_cart is absent, the first two
    // required lookups pass, id is set to R.id.btn_add_to_cart, and the break jumps here.
    // getResourceName then returns that ID's full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so a caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
