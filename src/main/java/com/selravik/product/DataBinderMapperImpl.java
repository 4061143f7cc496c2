/*
 * Builds data-binding objects for this package's layouts: getDataBinder takes an inflated root
 * view and its layout resource id, turns the id into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the view's tag against the one string that layout accepts, and
 * constructs the matching binding class. Local ids 1 to 47 exist only to drive that switch, and a
 * lookup result of 0 means the layout is not handled here. Two nested holder classes keep the
 * reverse tables: tag string to layout id for getLayoutId, and binding-variable id to name for
 * convertBrIdToString. Every table is static, filled once in a static initializer and only read
 * afterwards. collectDependencies hands back three further mappers alongside this one.
 */
package com.selravik.product;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selravik.product.databinding.ActivityOtherOptionProductBindingImpl;
import com.selravik.product.databinding.ActivityStoreListBindingImpl;
import com.selravik.product.databinding.AnimatedRoundedButtonBindingImpl;
import com.selravik.product.databinding.CrossIconToolbarWithGreyBorderBindingImpl;
import com.selravik.product.databinding.DividerLayoutAssemblyItemBindingImpl;
import com.selravik.product.databinding.FragmentAssemblyDocAttachmentBindingImpl;
import com.selravik.product.databinding.FragmentProductInfoBindingImpl;
import com.selravik.product.databinding.FragmentProductInformationPageBindingImpl;
import com.selravik.product.databinding.FragmentProductSizeDetailBindingImpl;
import com.selravik.product.databinding.FragmentTitleDespProductBindingImpl;
import com.selravik.product.databinding.LayoutAssemblyArticleNumberBindingImpl;
import com.selravik.product.databinding.LayoutAssemblyDocItemBindingImpl;
import com.selravik.product.databinding.LayoutAssemblyHeaderBindingImpl;
import com.selravik.product.databinding.LayoutItemMaterialCareBindingImpl;
import com.selravik.product.databinding.LayoutMaterialCareBindingImpl;
import com.selravik.product.databinding.LayoutMoreDetailFragmentBindingImpl;
import com.selravik.product.databinding.LayoutProductSizingBindingImpl;
import com.selravik.product.databinding.LayoutSizeKeyValueBindingImpl;
import com.selravik.product.databinding.LayoutSizePackageBindingImpl;
import com.selravik.product.databinding.LayoutSizeSpaceBindingImpl;
import com.selravik.product.databinding.LayoutTitleArticleNumberBindingImpl;
import com.selravik.product.databinding.LayoutTitleDimensionBindingImpl;
import com.selravik.product.databinding.LayoutTitleGreyBindingImpl;
import com.selravik.product.databinding.LayoutTitleGreyDimensionBindingImpl;
import com.selravik.product.databinding.ListItemArImageBindingImpl;
import com.selravik.product.databinding.ListItemProductColourOptionImageBindingImpl;
import com.selravik.product.databinding.ListItemProductImageBindingImpl;
import com.selravik.product.databinding.ListItemProductInfoBindingImpl;
import com.selravik.product.databinding.ListItemSprChildStockViewBindingImpl;
import com.selravik.product.databinding.ListRowCompleteWithBindingImpl;
import com.selravik.product.databinding.ListRowItemRecommendationComponentBindingImpl;
import com.selravik.product.databinding.ListRowOtherRecommendationsLabelBindingImpl;
import com.selravik.product.databinding.ListRowRecommendationsLabelBindingImpl;
import com.selravik.product.databinding.ListRowStoresBindingImpl;
import com.selravik.product.databinding.OtherDetailImageComponentBindingImpl;
import com.selravik.product.databinding.OtherOptionCategoryComponentBindingImpl;
import com.selravik.product.databinding.OtherOptionSizeComponentBindingImpl;
import com.selravik.product.databinding.ProductDetailFragmentToolbarBindingImpl;
import com.selravik.product.databinding.ProductDetailPagesToolbarBindingImpl;
import com.selravik.product.databinding.ProductRatingAverageVerticalLayoutBindingImpl;
import com.selravik.product.databinding.ProductRatingCategoryItemBindingImpl;
import com.selravik.product.databinding.ProductRatingStarItemBindingImpl;
import com.selravik.product.databinding.ProductRatingsAndReviewsBindingImpl;
import com.selravik.product.databinding.ProductReviewCardBindingImpl;
import com.selravik.product.databinding.ProductSortAndFilterCardBindingImpl;
import com.selravik.product.databinding.ReviewsAndFilterLayoutBindingImpl;
import com.selravik.product.databinding.WebviewDetailActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; all state lives in static tables, so every instance answers
 * identically and creating several costs only the object itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids for the switch in getDataBinder. Each layout gets a distinct positive value, because
   * SparseIntArray.get returns 0 for an absent key and 0 is read as "not one of these layouts";
   * two constants sharing a value would also give duplicate case labels, which do not compile.
   */
  private static final int LAYOUT_ACTIVITYOTHEROPTIONPRODUCT = 1;

  private static final int LAYOUT_ACTIVITYSTORELIST = 2;

  private static final int LAYOUT_ANIMATEDROUNDEDBUTTON = 3;

  private static final int LAYOUT_CROSSICONTOOLBARWITHGREYBORDER = 4;

  private static final int LAYOUT_DIVIDERLAYOUTASSEMBLYITEM = 5;

  private static final int LAYOUT_FRAGMENTASSEMBLYDOCATTACHMENT = 6;

  private static final int LAYOUT_FRAGMENTPRODUCTINFO = 7;

  private static final int LAYOUT_FRAGMENTPRODUCTINFORMATIONPAGE = 8;

  private static final int LAYOUT_FRAGMENTPRODUCTSIZEDETAIL = 9;

  private static final int LAYOUT_FRAGMENTTITLEDESPPRODUCT = 10;

  private static final int LAYOUT_LAYOUTASSEMBLYARTICLENUMBER = 11;

  private static final int LAYOUT_LAYOUTASSEMBLYDOCITEM = 12;

  private static final int LAYOUT_LAYOUTASSEMBLYHEADER = 13;

  private static final int LAYOUT_LAYOUTITEMMATERIALCARE = 14;

  private static final int LAYOUT_LAYOUTMATERIALCARE = 15;

  private static final int LAYOUT_LAYOUTMOREDETAILFRAGMENT = 16;

  private static final int LAYOUT_LAYOUTPRODUCTSIZING = 17;

  private static final int LAYOUT_LAYOUTSIZEKEYVALUE = 18;

  /**
   * Values rise with the layout file names in alphabetical order, so layout_size_package (19) sits
   * between layout_size_key_value (18) and layout_size_space (20).
   */
  private static final int LAYOUT_LAYOUTSIZEPACKAGE = 19;

  private static final int LAYOUT_LAYOUTSIZESPACE = 20;

  private static final int LAYOUT_LAYOUTTITLEARTICLENUMBER = 21;

  private static final int LAYOUT_LAYOUTTITLEDIMENSION = 22;

  private static final int LAYOUT_LAYOUTTITLEGREY = 23;

  private static final int LAYOUT_LAYOUTTITLEGREYDIMENSION = 24;

  private static final int LAYOUT_LISTITEMARIMAGE = 25;

  private static final int LAYOUT_LISTITEMPRODUCTCOLOUROPTIONIMAGE = 26;

  private static final int LAYOUT_LISTITEMPRODUCTIMAGE = 27;

  private static final int LAYOUT_LISTITEMPRODUCTINFO = 28;

  private static final int LAYOUT_LISTITEMSPRCHILDSTOCKVIEW = 29;

  private static final int LAYOUT_LISTROWCOMPLETEWITH = 30;

  private static final int LAYOUT_LISTROWITEMRECOMMENDATIONCOMPONENT = 31;

  private static final int LAYOUT_LISTROWOTHERRECOMMENDATIONSLABEL = 32;

  private static final int LAYOUT_LISTROWRECOMMENDATIONSLABEL = 33;

  private static final int LAYOUT_LISTROWSTORES = 34;

  private static final int LAYOUT_OTHERDETAILIMAGECOMPONENT = 35;

  private static final int LAYOUT_OTHEROPTIONCATEGORYCOMPONENT = 36;

  private static final int LAYOUT_OTHEROPTIONSIZECOMPONENT = 37;

  private static final int LAYOUT_PRODUCTDETAILFRAGMENTTOOLBAR = 38;

  private static final int LAYOUT_PRODUCTDETAILPAGESTOOLBAR = 39;

  private static final int LAYOUT_PRODUCTRATINGAVERAGEVERTICALLAYOUT = 40;

  private static final int LAYOUT_PRODUCTRATINGCATEGORYITEM = 41;

  /**
   * Declared ahead of LAYOUT_PRODUCTRATINGSTARITEM yet numbered after it: product_rating_star_item
   * sorts before product_ratings_and_reviews because '_' precedes 's', and the numbering follows
   * layout names, not constant names or declaration order.
   */
  private static final int LAYOUT_PRODUCTRATINGSANDREVIEWS = 43;

  /**
   * Only uniqueness matters to the switch; the case for this constant is placed before the one for
   * 43, so case order never has to match numeric order.
   */
  private static final int LAYOUT_PRODUCTRATINGSTARITEM = 42;

  private static final int LAYOUT_PRODUCTREVIEWCARD = 44;

  private static final int LAYOUT_PRODUCTSORTANDFILTERCARD = 45;

  private static final int LAYOUT_REVIEWSANDFILTERLAYOUT = 46;

  private static final int LAYOUT_WEBVIEWDETAILACTIVITY = 47;

  /**
   * R.layout id to local id. The initial capacity of 47 matches the 47 puts below, so the backing
   * arrays never have to grow while the table is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

  static {
    // Filled once during class initialization, so getDataBinder always sees the complete table. A
    // layout is only usable when four things agree: its constant, its put here, its switch case
    // and its tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_option_product, LAYOUT_ACTIVITYOTHEROPTIONPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_list, LAYOUT_ACTIVITYSTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.animated_rounded_button, LAYOUT_ANIMATEDROUNDEDBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cross_icon_toolbar_with_grey_border, LAYOUT_CROSSICONTOOLBARWITHGREYBORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.divider_layout_assembly_item, LAYOUT_DIVIDERLAYOUTASSEMBLYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assembly_doc_attachment, LAYOUT_FRAGMENTASSEMBLYDOCATTACHMENT);
    // fragment_product_info and fragment_product_information_page are separate resources with
    // separate local ids (7 and 8), even though one name is a prefix of the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_info, LAYOUT_FRAGMENTPRODUCTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_information_page, LAYOUT_FRAGMENTPRODUCTINFORMATIONPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_size_detail, LAYOUT_FRAGMENTPRODUCTSIZEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_title_desp_product, LAYOUT_FRAGMENTTITLEDESPPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_assembly_article_number, LAYOUT_LAYOUTASSEMBLYARTICLENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_assembly_doc_item, LAYOUT_LAYOUTASSEMBLYDOCITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_assembly_header, LAYOUT_LAYOUTASSEMBLYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_material_care, LAYOUT_LAYOUTITEMMATERIALCARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_material_care, LAYOUT_LAYOUTMATERIALCARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_more_detail_fragment, LAYOUT_LAYOUTMOREDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_sizing, LAYOUT_LAYOUTPRODUCTSIZING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_size_key_value, LAYOUT_LAYOUTSIZEKEYVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_size_package, LAYOUT_LAYOUTSIZEPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_size_space, LAYOUT_LAYOUTSIZESPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_article_number, LAYOUT_LAYOUTTITLEARTICLENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_dimension, LAYOUT_LAYOUTTITLEDIMENSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_grey, LAYOUT_LAYOUTTITLEGREY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_grey_dimension, LAYOUT_LAYOUTTITLEGREYDIMENSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ar_image, LAYOUT_LISTITEMARIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_product_colour_option_image, LAYOUT_LISTITEMPRODUCTCOLOUROPTIONIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_product_image, LAYOUT_LISTITEMPRODUCTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_product_info, LAYOUT_LISTITEMPRODUCTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_spr_child_stock_view, LAYOUT_LISTITEMSPRCHILDSTOCKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_complete_with, LAYOUT_LISTROWCOMPLETEWITH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_item_recommendation_component, LAYOUT_LISTROWITEMRECOMMENDATIONCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_other_recommendations_label, LAYOUT_LISTROWOTHERRECOMMENDATIONSLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_recommendations_label, LAYOUT_LISTROWRECOMMENDATIONSLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_stores, LAYOUT_LISTROWSTORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_detail_image_component, LAYOUT_OTHERDETAILIMAGECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_option_category_component, LAYOUT_OTHEROPTIONCATEGORYCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_option_size_component, LAYOUT_OTHEROPTIONSIZECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_fragment_toolbar, LAYOUT_PRODUCTDETAILFRAGMENTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_pages_toolbar, LAYOUT_PRODUCTDETAILPAGESTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_rating_average_vertical_layout, LAYOUT_PRODUCTRATINGAVERAGEVERTICALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_rating_category_item, LAYOUT_PRODUCTRATINGCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_rating_star_item, LAYOUT_PRODUCTRATINGSTARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_ratings_and_reviews, LAYOUT_PRODUCTRATINGSANDREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_review_card, LAYOUT_PRODUCTREVIEWCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_sort_and_filter_card, LAYOUT_PRODUCTSORTANDFILTERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reviews_and_filter_layout, LAYOUT_REVIEWSANDFILTERLAYOUT);
    // Last of 47 puts; a local id put here with no matching case would fall out of the switch in
    // getDataBinder and produce null instead of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_detail_activity, LAYOUT_WEBVIEWDETAILACTIVITY);
  }

  /**
   * Creates the binding for a layout with a single root view. Unknown layouts return null without
   * the view being inspected. For a known layout the tag must be present and exactly equal the
   * expected string, else it throws. Example: layoutId R.layout.list_row_stores yields local id
   * 34, the tag must read "layout/list_row_stores_0", and a ListRowStoresBindingImpl is built from
   * component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An absent key reads back as 0 and every local id is at least 1, so the test below cleanly
    // separates known layouts from foreign ones.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views from layouts this mapper does not
      // own are never required to carry one.
      final Object tag = view.getTag();
      // A missing tag fails with RuntimeException, distinct from the IllegalArgumentException
      // thrown below for a tag that is present but does not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name between the prefix "layout/" and the
      // suffix "_0"; any other value, including another layout's tag, throws
      // IllegalArgumentException naming the layout and the received tag. equals is called on the
      // literal, so a tag object that is not a String fails the match and throws that same
      // exception rather than a ClassCastException.
      switch(localizedLayoutId) {
        // Example: a view inflated from activity_other_option_product with tag
        // "layout/activity_other_option_product_1" passes the lookup as local id 1 but fails this
        // equals and throws.
        case  LAYOUT_ACTIVITYOTHEROPTIONPRODUCT: {
          if("layout/activity_other_option_product_0".equals(tag)) {
            return new ActivityOtherOptionProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_option_product is invalid. Received: " + tag);
        }
        // Local id 2; the tag comparison is exact, so surrounding whitespace or a different letter
        // case in the tag makes this case throw.
        case  LAYOUT_ACTIVITYSTORELIST: {
          if("layout/activity_store_list_0".equals(tag)) {
            return new ActivityStoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ANIMATEDROUNDEDBUTTON: {
          if("layout/animated_rounded_button_0".equals(tag)) {
            return new AnimatedRoundedButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for animated_rounded_button is invalid. Received: " + tag);
        }
        case  LAYOUT_CROSSICONTOOLBARWITHGREYBORDER: {
          if("layout/cross_icon_toolbar_with_grey_border_0".equals(tag)) {
            return new CrossIconToolbarWithGreyBorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cross_icon_toolbar_with_grey_border is invalid. Received: " + tag);
        }
        case  LAYOUT_DIVIDERLAYOUTASSEMBLYITEM: {
          if("layout/divider_layout_assembly_item_0".equals(tag)) {
            return new DividerLayoutAssemblyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for divider_layout_assembly_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASSEMBLYDOCATTACHMENT: {
          if("layout/fragment_assembly_doc_attachment_0".equals(tag)) {
            return new FragmentAssemblyDocAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assembly_doc_attachment is invalid. Received: " + tag);
        }
        // Exact matching keeps prefix-sharing layouts apart: "layout/fragment_product_info_0"
        // passes only here, never in the fragment_product_information_page case that follows.
        case  LAYOUT_FRAGMENTPRODUCTINFO: {
          if("layout/fragment_product_info_0".equals(tag)) {
            return new FragmentProductInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_info is invalid. Received: " + tag);
        }
        // Local id 8; a view carrying the fragment_product_info tag but passed with this layout id
        // throws here, since the tag must belong to the layout id given.
        case  LAYOUT_FRAGMENTPRODUCTINFORMATIONPAGE: {
          if("layout/fragment_product_information_page_0".equals(tag)) {
            return new FragmentProductInformationPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_information_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTSIZEDETAIL: {
          if("layout/fragment_product_size_detail_0".equals(tag)) {
            return new FragmentProductSizeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_size_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTITLEDESPPRODUCT: {
          if("layout/fragment_title_desp_product_0".equals(tag)) {
            return new FragmentTitleDespProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_title_desp_product is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTASSEMBLYARTICLENUMBER: {
          if("layout/layout_assembly_article_number_0".equals(tag)) {
            return new LayoutAssemblyArticleNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_assembly_article_number is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTASSEMBLYDOCITEM: {
          if("layout/layout_assembly_doc_item_0".equals(tag)) {
            return new LayoutAssemblyDocItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_assembly_doc_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTASSEMBLYHEADER: {
          if("layout/layout_assembly_header_0".equals(tag)) {
            return new LayoutAssemblyHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_assembly_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMMATERIALCARE: {
          if("layout/layout_item_material_care_0".equals(tag)) {
            return new LayoutItemMaterialCareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_material_care is invalid. Received: " + tag);
        }
        // layout_material_care and layout_item_material_care (local ids 15 and 14) are distinct
        // layouts and each accepts only its own tag.
        case  LAYOUT_LAYOUTMATERIALCARE: {
          if("layout/layout_material_care_0".equals(tag)) {
            return new LayoutMaterialCareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_material_care is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMOREDETAILFRAGMENT: {
          if("layout/layout_more_detail_fragment_0".equals(tag)) {
            return new LayoutMoreDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_more_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPRODUCTSIZING: {
          if("layout/layout_product_sizing_0".equals(tag)) {
            return new LayoutProductSizingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_sizing is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSIZEKEYVALUE: {
          if("layout/layout_size_key_value_0".equals(tag)) {
            return new LayoutSizeKeyValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_size_key_value is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSIZEPACKAGE: {
          if("layout/layout_size_package_0".equals(tag)) {
            return new LayoutSizePackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_size_package is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSIZESPACE: {
          if("layout/layout_size_space_0".equals(tag)) {
            return new LayoutSizeSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_size_space is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEARTICLENUMBER: {
          if("layout/layout_title_article_number_0".equals(tag)) {
            return new LayoutTitleArticleNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_article_number is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEDIMENSION: {
          if("layout/layout_title_dimension_0".equals(tag)) {
            return new LayoutTitleDimensionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_dimension is invalid. Received: " + tag);
        }
        // Same prefix situation as the product info pair: "layout/layout_title_grey_0" does not
        // equal "layout/layout_title_grey_dimension_0", so each of the two cases accepts only its
        // own layout's tag.
        case  LAYOUT_LAYOUTTITLEGREY: {
          if("layout/layout_title_grey_0".equals(tag)) {
            return new LayoutTitleGreyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_grey is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEGREYDIMENSION: {
          if("layout/layout_title_grey_dimension_0".equals(tag)) {
            return new LayoutTitleGreyDimensionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_grey_dimension is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMARIMAGE: {
          if("layout/list_item_ar_image_0".equals(tag)) {
            return new ListItemArImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_ar_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPRODUCTCOLOUROPTIONIMAGE: {
          if("layout/list_item_product_colour_option_image_0".equals(tag)) {
            return new ListItemProductColourOptionImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_product_colour_option_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPRODUCTIMAGE: {
          if("layout/list_item_product_image_0".equals(tag)) {
            return new ListItemProductImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_product_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPRODUCTINFO: {
          if("layout/list_item_product_info_0".equals(tag)) {
            return new ListItemProductInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_product_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSPRCHILDSTOCKVIEW: {
          if("layout/list_item_spr_child_stock_view_0".equals(tag)) {
            return new ListItemSprChildStockViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_spr_child_stock_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWCOMPLETEWITH: {
          if("layout/list_row_complete_with_0".equals(tag)) {
            return new ListRowCompleteWithBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_complete_with is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWITEMRECOMMENDATIONCOMPONENT: {
          if("layout/list_row_item_recommendation_component_0".equals(tag)) {
            return new ListRowItemRecommendationComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_item_recommendation_component is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWOTHERRECOMMENDATIONSLABEL: {
          if("layout/list_row_other_recommendations_label_0".equals(tag)) {
            return new ListRowOtherRecommendationsLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_other_recommendations_label is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWRECOMMENDATIONSLABEL: {
          if("layout/list_row_recommendations_label_0".equals(tag)) {
            return new ListRowRecommendationsLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_recommendations_label is invalid. Received: " + tag);
        }
        // The worked case: R.layout.list_row_stores maps to 34, and only the tag
        // "layout/list_row_stores_0" reaches the constructor.
        case  LAYOUT_LISTROWSTORES: {
          if("layout/list_row_stores_0".equals(tag)) {
            return new ListRowStoresBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_stores is invalid. Received: " + tag);
        }
        case  LAYOUT_OTHERDETAILIMAGECOMPONENT: {
          if("layout/other_detail_image_component_0".equals(tag)) {
            return new OtherDetailImageComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for other_detail_image_component is invalid. Received: " + tag);
        }
        case  LAYOUT_OTHEROPTIONCATEGORYCOMPONENT: {
          if("layout/other_option_category_component_0".equals(tag)) {
            return new OtherOptionCategoryComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for other_option_category_component is invalid. Received: " + tag);
        }
        case  LAYOUT_OTHEROPTIONSIZECOMPONENT: {
          if("layout/other_option_size_component_0".equals(tag)) {
            return new OtherOptionSizeComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for other_option_size_component is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTDETAILFRAGMENTTOOLBAR: {
          if("layout/product_detail_fragment_toolbar_0".equals(tag)) {
            return new ProductDetailFragmentToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_detail_fragment_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTDETAILPAGESTOOLBAR: {
          if("layout/product_detail_pages_toolbar_0".equals(tag)) {
            return new ProductDetailPagesToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_detail_pages_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTRATINGAVERAGEVERTICALLAYOUT: {
          if("layout/product_rating_average_vertical_layout_0".equals(tag)) {
            return new ProductRatingAverageVerticalLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_rating_average_vertical_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTRATINGCATEGORYITEM: {
          if("layout/product_rating_category_item_0".equals(tag)) {
            return new ProductRatingCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_rating_category_item is invalid. Received: " + tag);
        }
        // Handles local id 42 and is placed before the case for 43, mirroring the declaration
        // order of the two constants above rather than their values.
        case  LAYOUT_PRODUCTRATINGSTARITEM: {
          if("layout/product_rating_star_item_0".equals(tag)) {
            return new ProductRatingStarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_rating_star_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTRATINGSANDREVIEWS: {
          if("layout/product_ratings_and_reviews_0".equals(tag)) {
            return new ProductRatingsAndReviewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_ratings_and_reviews is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTREVIEWCARD: {
          if("layout/product_review_card_0".equals(tag)) {
            return new ProductReviewCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_review_card is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTSORTANDFILTERCARD: {
          if("layout/product_sort_and_filter_card_0".equals(tag)) {
            return new ProductSortAndFilterCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_sort_and_filter_card is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWSANDFILTERLAYOUT: {
          if("layout/reviews_and_filter_layout_0".equals(tag)) {
            return new ReviewsAndFilterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reviews_and_filter_layout is invalid. Received: " + tag);
        }
        // Local id 47, the highest value in the lookup; no case exists beyond it.
        case  LAYOUT_WEBVIEWDETAILACTIVITY: {
          if("layout/webview_detail_activity_0".equals(tag)) {
            return new WebviewDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for webview_detail_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id missing from the lookup. A known local id would also end here if
    // it had no case, but every value from 1 to 47 has one, so with the current tables only
    // unknown layouts return null.
    return null;
  }

  /**
   * Variant for layouts inflated as several root views. A null or empty array returns null before
   * any lookup. For a known layout only the first view's tag is checked, throwing if it is null;
   * no case builds a binding, so a known layout whose first view has a tag also returns null, as
   * does every unknown layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation and same 0-means-unknown rule as the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the tag of later elements is never examined, and its value is not
      // compared with any layout's tag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: turns a tag such as "layout/list_row_stores_0" into
   * R.layout.list_row_stores, which getDataBinder then maps to local id 34. A null tag or one not
   * in the table gives 0, the same "not handled here" value the local lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before touching the holder class, so a null tag never triggers building the tag
    // table.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the tag map is built
    // on the first call here rather than when this class loads. The result is unboxed only after
    // the null test, since unboxing a null Integer would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding-variable name for a numeric id, e.g. 50 gives "product" and 0 gives
   * "_all". Ids outside 0 to 105 are absent, and SparseArray.get returns null for them, so null is
   * passed straight back with no fallback string.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the tag map, touching InnerBrLookup here is what first fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns three further mappers: one from the androidx base adapters library and two from other
   * packages of this program. New instances are created on every call, and the list is sized 3 to
   * hold exactly these entries in the order added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.selravik.kompis.base.DataBinderMapperImpl());
    result.add(new com.selravik.kompis.shoppinglist.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-id-to-name table; as a nested static class it is initialized on first
   * use of sKeys, not when the outer class initializes.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 106 fits the keys 0 through 105, which are dense and put in ascending order;
     * SparseArray keeps its keys sorted, so each put lands at the end without shifting earlier
     * entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(106);

    static {
      // Id 0 is "_all"; from 1 onward the names run in alphabetical order, so an id's value
      // follows from the name's rank in this list rather than from any meaning of the variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "amount");
      sKeys.put(2, "appRemoteConfig");
      sKeys.put(3, "assemblyVM");
      sKeys.put(4, "categoryItemClickListener");
      sKeys.put(5, "changeDelivery");
      sKeys.put(6, "checkoutCategory");
      sKeys.put(7, "childItemsExpandIcon");
      sKeys.put(8, "chooseWishList");
      sKeys.put(9, "clickListener");
      sKeys.put(10, "collected");
      sKeys.put(11, "color");
      sKeys.put(12, "contactSupport");
      sKeys.put(13, "customLabel");
      sKeys.put(14, "dateHeader");
      sKeys.put(15, "deliveryInformation");
      sKeys.put(16, "deliveryOption");
      sKeys.put(17, "deliveryPrice");
      sKeys.put(18, "deliveryPriceValid");
      sKeys.put(19, "discountOption");
      sKeys.put(20, "discounts");
      sKeys.put(21, "emptyMessage");
      sKeys.put(22, "emptyReviewsVisible");
      sKeys.put(23, "expanded");
      sKeys.put(24, "fiche");
      sKeys.put(25, "fragmentTransitionListener");
      sKeys.put(26, "gprCommSelectionCriteria");
      sKeys.put(27, "headerIcon");
      sKeys.put(28, "headerText");
      sKeys.put(29, "imageUri");
      sKeys.put(30, "inStoreFamilyPrice");
      sKeys.put(31, "index");
      sKeys.put(32, "item");
      sKeys.put(33, "itemRef");
      sKeys.put(34, "listener");
      sKeys.put(35, "loggedIn");
      sKeys.put(36, "message");
      sKeys.put(37, "multiplePackagesDisclaimerText");
      sKeys.put(38, "notAvailable");
      sKeys.put(39, "numberOfItems");
      sKeys.put(40, "orderDetails");
      sKeys.put(41, "orderPrice");
      sKeys.put(42, "orderPriceItem");
      sKeys.put(43, "otherRecommendationData");
      sKeys.put(44, "partialStockInfoText");
      sKeys.put(45, "paymentButton");
      sKeys.put(46, "position");
      sKeys.put(47, "postalCode");
      sKeys.put(48, "price");
      sKeys.put(49, "priceMessage");
      // Id 50, the example used above: convertBrIdToString(50) returns "product", while 54 is the
      // separate name "products".
      sKeys.put(50, "product");
      sKeys.put(51, "productColorInfoAndDimenText");
      sKeys.put(52, "productRating");
      sKeys.put(53, "productSummary");
      sKeys.put(54, "products");
      sKeys.put(55, "purchasableHeaderModel");
      sKeys.put(56, "quantityArtSelfServeText");
      sKeys.put(57, "quantityText");
      sKeys.put(58, "ratingProgressModel");
      sKeys.put(59, "ratingViewModel");
      sKeys.put(60, "reassurance");
      sKeys.put(61, "reassuranceHolder");
      sKeys.put(62, "retailItemCommunication");
      sKeys.put(63, "reviewsViewModel");
      sKeys.put(64, "selectedItemNumber");
      sKeys.put(65, "showAdditionalProducts");
      sKeys.put(66, "showAisleAndLocation");
      sKeys.put(67, "showCheckoutButton");
      sKeys.put(68, "showChildItemDivider");
      sKeys.put(69, "showDeliveryPriceButton");
      sKeys.put(70, "showDeliveryPriceView");
      sKeys.put(71, "showDepartmentDisclaimer");
      sKeys.put(72, "showFamilyPrice");
      sKeys.put(73, "showHidePackagesText");
      sKeys.put(74, "showInStorePriceView");
      sKeys.put(75, "showItemDivider");
      sKeys.put(76, "showLocationDisclaimer");
      sKeys.put(77, "showMessage");
      sKeys.put(78, "showMultiplePackagesDisclaimer");
      sKeys.put(79, "showOnlineFamilyMessage");
      sKeys.put(80, "showOnlinePriceView");
      sKeys.put(81, "showPartialStockInfo");
      sKeys.put(82, "showPickerButton");
      sKeys.put(83, "showPrice");
      sKeys.put(84, "showProductColorInfoAndDimen");
      sKeys.put(85, "showStockInfo");
      sKeys.put(86, "showWarning");
      sKeys.put(87, "spinnerVisible");
      sKeys.put(88, "stockInfoText");
      sKeys.put(89, "store");
      sKeys.put(90, "storeDetailCallBack");
      sKeys.put(91, "storeItem");
      sKeys.put(92, "storeName");
      sKeys.put(93, "storeRef");
      sKeys.put(94, "subTotalPrice");
      sKeys.put(95, "technicalInformation");
      sKeys.put(96, "timeWindow");
      sKeys.put(97, "type");
      sKeys.put(98, "unavailableItemsHeader");
      sKeys.put(99, "userDetails");
      sKeys.put(100, "userDetailsInputFields");
      sKeys.put(101, "valid");
      // Id 102, "viewModel", is distinct from the more specific names such as "ratingViewModel"
      // (59) and "reviewsViewModel" (63); lookup is by exact id only.
      sKeys.put(102, "viewModel");
      sKeys.put(103, "warningText");
      sKeys.put(104, "whatIsIncluded");
      // Highest id, 105; convertBrIdToString returns null for 106 and above as well as for any
      // negative id.
      sKeys.put(105, "whatIsIncludedOption");
    }
  }

  /**
   * Tag string to R.layout id, pairing with the tag literals in getDataBinder's switch. Each key
   * here must equal the string its case compares against, or getLayoutId would hand back an id
   * whose views getDataBinder then rejects.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity of 47 up to a 64-slot table whose resize threshold at the
     * default 0.75 load factor is 48, so the 47 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // The fully qualified R class names the same resources as the plain R.layout references in
      // INTERNAL_LAYOUT_ID_LOOKUP, so the values here are the keys of that table.
      sKeys.put("layout/activity_other_option_product_0", com.selravik.product.R.layout.activity_other_option_product);
      sKeys.put("layout/activity_store_list_0", com.selravik.product.R.layout.activity_store_list);
      sKeys.put("layout/animated_rounded_button_0", com.selravik.product.R.layout.animated_rounded_button);
      sKeys.put("layout/cross_icon_toolbar_with_grey_border_0", com.selravik.product.R.layout.cross_icon_toolbar_with_grey_border);
      sKeys.put("layout/divider_layout_assembly_item_0", com.selravik.product.R.layout.divider_layout_assembly_item);
      sKeys.put("layout/fragment_assembly_doc_attachment_0", com.selravik.product.R.layout.fragment_assembly_doc_attachment);
      sKeys.put("layout/fragment_product_info_0", com.selravik.product.R.layout.fragment_product_info);
      sKeys.put("layout/fragment_product_information_page_0", com.selravik.product.R.layout.fragment_product_information_page);
      sKeys.put("layout/fragment_product_size_detail_0", com.selravik.product.R.layout.fragment_product_size_detail);
      sKeys.put("layout/fragment_title_desp_product_0", com.selravik.product.R.layout.fragment_title_desp_product);
      sKeys.put("layout/layout_assembly_article_number_0", com.selravik.product.R.layout.layout_assembly_article_number);
      sKeys.put("layout/layout_assembly_doc_item_0", com.selravik.product.R.layout.layout_assembly_doc_item);
      sKeys.put("layout/layout_assembly_header_0", com.selravik.product.R.layout.layout_assembly_header);
      sKeys.put("layout/layout_item_material_care_0", com.selravik.product.R.layout.layout_item_material_care);
      sKeys.put("layout/layout_material_care_0", com.selravik.product.R.layout.layout_material_care);
      sKeys.put("layout/layout_more_detail_fragment_0", com.selravik.product.R.layout.layout_more_detail_fragment);
      sKeys.put("layout/layout_product_sizing_0", com.selravik.product.R.layout.layout_product_sizing);
      sKeys.put("layout/layout_size_key_value_0", com.selravik.product.R.layout.layout_size_key_value);
      sKeys.put("layout/layout_size_package_0", com.selravik.product.R.layout.layout_size_package);
      sKeys.put("layout/layout_size_space_0", com.selravik.product.R.layout.layout_size_space);
      sKeys.put("layout/layout_title_article_number_0", com.selravik.product.R.layout.layout_title_article_number);
      sKeys.put("layout/layout_title_dimension_0", com.selravik.product.R.layout.layout_title_dimension);
      sKeys.put("layout/layout_title_grey_0", com.selravik.product.R.layout.layout_title_grey);
      sKeys.put("layout/layout_title_grey_dimension_0", com.selravik.product.R.layout.layout_title_grey_dimension);
      sKeys.put("layout/list_item_ar_image_0", com.selravik.product.R.layout.list_item_ar_image);
      sKeys.put("layout/list_item_product_colour_option_image_0", com.selravik.product.R.layout.list_item_product_colour_option_image);
      sKeys.put("layout/list_item_product_image_0", com.selravik.product.R.layout.list_item_product_image);
      sKeys.put("layout/list_item_product_info_0", com.selravik.product.R.layout.list_item_product_info);
      sKeys.put("layout/list_item_spr_child_stock_view_0", com.selravik.product.R.layout.list_item_spr_child_stock_view);
      sKeys.put("layout/list_row_complete_with_0", com.selravik.product.R.layout.list_row_complete_with);
      sKeys.put("layout/list_row_item_recommendation_component_0", com.selravik.product.R.layout.list_row_item_recommendation_component);
      sKeys.put("layout/list_row_other_recommendations_label_0", com.selravik.product.R.layout.list_row_other_recommendations_label);
      sKeys.put("layout/list_row_recommendations_label_0", com.selravik.product.R.layout.list_row_recommendations_label);
      sKeys.put("layout/list_row_stores_0", com.selravik.product.R.layout.list_row_stores);
      sKeys.put("layout/other_detail_image_component_0", com.selravik.product.R.layout.other_detail_image_component);
      sKeys.put("layout/other_option_category_component_0", com.selravik.product.R.layout.other_option_category_component);
      sKeys.put("layout/other_option_size_component_0", com.selravik.product.R.layout.other_option_size_component);
      sKeys.put("layout/product_detail_fragment_toolbar_0", com.selravik.product.R.layout.product_detail_fragment_toolbar);
      sKeys.put("layout/product_detail_pages_toolbar_0", com.selravik.product.R.layout.product_detail_pages_toolbar);
      sKeys.put("layout/product_rating_average_vertical_layout_0", com.selravik.product.R.layout.product_rating_average_vertical_layout);
      sKeys.put("layout/product_rating_category_item_0", com.selravik.product.R.layout.product_rating_category_item);
      sKeys.put("layout/product_rating_star_item_0", com.selravik.product.R.layout.product_rating_star_item);
      sKeys.put("layout/product_ratings_and_reviews_0", com.selravik.product.R.layout.product_ratings_and_reviews);
      sKeys.put("layout/product_review_card_0", com.selravik.product.R.layout.product_review_card);
      sKeys.put("layout/product_sort_and_filter_card_0", com.selravik.product.R.layout.product_sort_and_filter_card);
      sKeys.put("layout/reviews_and_filter_layout_0", com.selravik.product.R.layout.reviews_and_filter_layout);
      // Last of 47 tags, one for each put into INTERNAL_LAYOUT_ID_LOOKUP; a tag listed here
      // without a counterpart there would give a layout id for which getDataBinder returns null.
      sKeys.put("layout/webview_detail_activity_0", com.selravik.product.R.layout.webview_detail_activity);
    }
  }
}
