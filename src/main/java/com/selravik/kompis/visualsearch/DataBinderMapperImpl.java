/*
 * Maps the three layouts of this package to their binding classes and lists the mappers of six
 * other packages as dependencies. A layout resource id is first turned into a local code from 1 to
 * 3 through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag must then equal the expected
 * "layout/<name>_0" string before the matching binding is built, and layout ids not in the table
 * yield null. getLayoutId works the other way, from tag string to resource id. convertBrIdToString
 * turns a property id into its name through a table with its own numbering.
 */
package com.selravik.kompis.visualsearch;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selravik.kompis.visualsearch.databinding.FragmentDorreviaSearchBindingImpl;
import com.selravik.kompis.visualsearch.databinding.FragmentVisualSearchResultBindingImpl;
import com.selravik.kompis.visualsearch.databinding.ListVisualSearchProductBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is left to
   * mean a layout that is not in this table.
   */
  private static final int LAYOUT_FRAGMENTNYRISSEARCH = 1;

  private static final int LAYOUT_FRAGMENTVISUALSEARCHRESULT = 2;

  private static final int LAYOUT_LISTVISUALSEARCHPRODUCT = 3;

  /**
   * The initial capacity of 3 matches the three layouts put in by the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dorrevia_search, LAYOUT_FRAGMENTNYRISSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visual_search_result, LAYOUT_FRAGMENTVISUALSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_visual_search_product, LAYOUT_LISTVISUALSEARCHPRODUCT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A resource id from any other layout gets 0 here, skips the whole block and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every layout in this table needs a tag, so a known layout without one throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTNYRISSEARCH: {
          // Only the exact tag matches, so a known layout whose tag differs, such as one ending in
          // "_1", throws IllegalArgumentException below rather than returning null.
          if ("layout/fragment_dorrevia_search_0".equals(tag)) {
            return new FragmentDorreviaSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dorrevia_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVISUALSEARCHRESULT: {
          if ("layout/fragment_visual_search_result_0".equals(tag)) {
            return new FragmentVisualSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_visual_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTVISUALSEARCHPRODUCT: {
          if ("layout/list_visual_search_product_0".equals(tag)) {
            return new ListVisualSearchProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_visual_search_product is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view falls through to null.
      // A null tag on a known layout still throws above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as a tag missing from the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps unboxing from failing on an unknown tag, which then returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside the stored keys 0 to 121.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added, and the list keeps the order in which they
    // are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.selravik.kompis.base.DataBinderMapperImpl());
    result.add(new com.selravik.kompis.mcommerce.DataBinderMapperImpl());
    result.add(new com.selravik.kompis.shoppinglist.DataBinderMapperImpl());
    result.add(new com.selravik.storeapp.scanandshop.DataBinderMapperImpl());
    result.add(new com.selravik.vision.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds 122 entries keyed 0 to 121 in alphabetical name order. The numbering is this table's
     * own: key 3 is "amount" here, while BR in this package gives amount the value 6.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(122);

    static {
      // Key 0 is "_all", the same name BR also numbers 0; past that point the two numberings
      // differ.
      sKeys.put(0, "_all");
      sKeys.put(1, "additionalBody");
      sKeys.put(2, "additionalBodyValid");
      sKeys.put(3, "amount");
      sKeys.put(4, "appRemoteConfig");
      sKeys.put(5, "assemblyVM");
      sKeys.put(6, "body");
      sKeys.put(7, "categoryItemClickListener");
      sKeys.put(8, "changeDelivery");
      sKeys.put(9, "checkoutCategory");
      sKeys.put(10, "checkoutHelp");
      sKeys.put(11, "childItemsExpandIcon");
      sKeys.put(12, "chooseWishList");
      sKeys.put(13, "clickListener");
      sKeys.put(14, "collected");
      sKeys.put(15, "color");
      sKeys.put(16, "contactSupport");
      sKeys.put(17, "customLabel");
      sKeys.put(18, "dateHeader");
      sKeys.put(19, "deliveryInformation");
      sKeys.put(20, "deliveryOption");
      sKeys.put(21, "deliveryPrice");
      sKeys.put(22, "deliveryPriceValid");
      sKeys.put(23, "discountOption");
      sKeys.put(24, "discounts");
      sKeys.put(25, "emptyMessage");
      sKeys.put(26, "emptyReviewsVisible");
      sKeys.put(27, "expanded");
      sKeys.put(28, "familyPrice");
      sKeys.put(29, "familySubTotalPrice");
      sKeys.put(30, "fiche");
      sKeys.put(31, "fragmentTransitionListener");
      sKeys.put(32, "gprCommSelectionCriteria");
      sKeys.put(33, "headerIcon");
      sKeys.put(34, "headerImage");
      sKeys.put(35, "headerText");
      sKeys.put(36, "imageUri");
      sKeys.put(37, "inStoreFamilyPrice");
      sKeys.put(38, "index");
      sKeys.put(39, "item");
      sKeys.put(40, "itemRef");
      sKeys.put(41, "listener");
      sKeys.put(42, "loggedIn");
      sKeys.put(43, "mainActionButtonText");
      sKeys.put(44, "message");
      sKeys.put(45, "multiplePackagesDisclaimerText");
      sKeys.put(46, "notAvailable");
      sKeys.put(47, "numberOfItems");
      sKeys.put(48, "orderDetails");
      sKeys.put(49, "orderPrice");
      sKeys.put(50, "orderPriceItem");
      sKeys.put(51, "otherRecommendationData");
      sKeys.put(52, "partialStockInfoText");
      sKeys.put(53, "paymentButton");
      sKeys.put(54, "position");
      sKeys.put(55, "postalCode");
      sKeys.put(56, "price");
      sKeys.put(57, "priceMessage");
      sKeys.put(58, "product");
      sKeys.put(59, "productColorInfoAndDimenText");
      sKeys.put(60, "productRating");
      sKeys.put(61, "productSummary");
      sKeys.put(62, "products");
      sKeys.put(63, "progressBarVisible");
      sKeys.put(64, "purchasableHeaderModel");
      sKeys.put(65, "quantityArtSelfServeText");
      sKeys.put(66, "quantityText");
      sKeys.put(67, "ratingProgressModel");
      sKeys.put(68, "ratingViewModel");
      sKeys.put(69, "reassurance");
      sKeys.put(70, "reassuranceHolder");
      sKeys.put(71, "retailItemCommunication");
      sKeys.put(72, "reviewsViewModel");
      sKeys.put(73, "searchButtonEnabled");
      sKeys.put(74, "searchViewModel");
      sKeys.put(75, "selectedItemNumber");
      sKeys.put(76, "showAdditionalProducts");
      sKeys.put(77, "showAisleAndLocation");
      sKeys.put(78, "showCheckoutButton");
      sKeys.put(79, "showChildItemDivider");
      sKeys.put(80, "showDeliveryPriceButton");
      sKeys.put(81, "showDeliveryPriceView");
      sKeys.put(82, "showDepartmentDisclaimer");
      sKeys.put(83, "showFamilyPrice");
      sKeys.put(84, "showFloatingHint");
      sKeys.put(85, "showHidePackagesText");
      sKeys.put(86, "showInStorePriceView");
      sKeys.put(87, "showItemDivider");
      sKeys.put(88, "showLocationDisclaimer");
      sKeys.put(89, "showMessage");
      sKeys.put(90, "showMultiplePackagesDisclaimer");
      sKeys.put(91, "showOnlineFamilyMessage");
      sKeys.put(92, "showOnlinePriceView");
      sKeys.put(93, "showPartialStockInfo");
      sKeys.put(94, "showPickerButton");
      sKeys.put(95, "showPrice");
      sKeys.put(96, "showProductColorInfoAndDimen");
      sKeys.put(97, "showScanAnItem");
      sKeys.put(98, "showStockInfo");
      sKeys.put(99, "showWarning");
      sKeys.put(100, "snackBarViewModel");
      sKeys.put(101, "spinnerVisible");
      sKeys.put(102, "stockInfoText");
      sKeys.put(103, "store");
      sKeys.put(104, "storeDetailCallBack");
      sKeys.put(105, "storeItem");
      sKeys.put(106, "storeName");
      sKeys.put(107, "storeRef");
      sKeys.put(108, "subTotalPrice");
      sKeys.put(109, "subtitle");
      sKeys.put(110, "technicalInformation");
      sKeys.put(111, "timeWindow");
      sKeys.put(112, "title");
      sKeys.put(113, "type");
      sKeys.put(114, "unavailableItemsHeader");
      sKeys.put(115, "userDetails");
      sKeys.put(116, "userDetailsInputFields");
      sKeys.put(117, "valid");
      sKeys.put(118, "viewModel");
      sKeys.put(119, "warningText");
      sKeys.put(120, "whatIsIncluded");
      // The last key, 121, is the 122nd entry, which fills the capacity given above exactly.
      sKeys.put(121, "whatIsIncludedOption");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Its keys are the same three tag strings getDataBinder accepts, so getLayoutId and
     * getDataBinder agree on which tags are valid.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_dorrevia_search_0", com.selravik.kompis.visualsearch.R.layout.fragment_dorrevia_search);
      sKeys.put("layout/fragment_visual_search_result_0", com.selravik.kompis.visualsearch.R.layout.fragment_visual_search_result);
      sKeys.put("layout/list_visual_search_product_0", com.selravik.kompis.visualsearch.R.layout.list_visual_search_product);
    }
  }
}
