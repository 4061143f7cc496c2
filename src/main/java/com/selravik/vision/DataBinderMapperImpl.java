/*
 * Maps layout resource ids to the binding classes for this module's two data-bound layouts, and
 * gives the data binding runtime its reverse lookups. getDataBinder turns a layout id into a small
 * local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, then builds the
 * matching binding. getLayoutId goes from a tag back to a layout id, and convertBrIdToString turns
 * a variable id into its name. Both use tables in nested holder classes, which are filled on first
 * use. collectDependencies gives the runtime the mappers of other modules so their bindings
 * resolve too.
 */
package com.selravik.vision;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selravik.vision.databinding.ManualSearchViewBindingImpl;
import com.selravik.vision.databinding.ProductAddedSnackbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("all")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean "not one of this module's layouts".
   */
  private static final int LAYOUT_MANUALSEARCHVIEW = 1;

  private static final int LAYOUT_PRODUCTADDEDSNACKBAR = 2;

  /**
   * Keys are R.layout ids and values are the local constants above; capacity 2 matches the two
   * entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravik.vision.R.layout.manual_search_view, LAYOUT_MANUALSEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravik.vision.R.layout.product_added_snackbar, LAYOUT_PRODUCTADDEDSNACKBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout not in this table the lookup yields 0, the if is skipped and the method returns
    // null, leaving that id to the mappers from collectDependencies.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag identifies which layout the view was inflated from; a view without one cannot be
      // matched and fails here rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MANUALSEARCHVIEW: {
          // Only the "_0" tag is accepted, so a view carrying another layout's tag throws instead
          // of being bound to the wrong class.
          if ("layout/manual_search_view_0".equals(tag)) {
            return new ManualSearchViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manual_search_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTADDEDSNACKBAR: {
          if ("layout/product_added_snackbar_0".equals(tag)) {
            return new ProductAddedSnackbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_added_snackbar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No local layout id has a case here, so after the tag check this method returns null for
      // both layouts.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 112, so callers get null for an unknown
    // id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list of fresh mapper instances: the base adapters mapper plus the
    // mappers of two other modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.selravik.kompis.base.DataBinderMapperImpl());
    result.add(new com.selravik.product.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of variable ids; as a nested class its table is filled only when
   * convertBrIdToString first reads it. Id 0, "_all", is the id compared against in
   * onChangeSearchViewModel when every property of an object changes.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 113 equals the ids 0 through 112 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(113);

    static {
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
      sKeys.put(50, "product");
      sKeys.put(51, "productColorInfoAndDimenText");
      sKeys.put(52, "productRating");
      sKeys.put(53, "productSummary");
      sKeys.put(54, "products");
      sKeys.put(55, "progressBarVisible");
      sKeys.put(56, "purchasableHeaderModel");
      sKeys.put(57, "quantityArtSelfServeText");
      sKeys.put(58, "quantityText");
      sKeys.put(59, "ratingProgressModel");
      sKeys.put(60, "ratingViewModel");
      sKeys.put(61, "reassurance");
      sKeys.put(62, "reassuranceHolder");
      sKeys.put(63, "retailItemCommunication");
      sKeys.put(64, "reviewsViewModel");
      sKeys.put(65, "searchButtonEnabled");
      sKeys.put(66, "searchViewModel");
      sKeys.put(67, "selectedItemNumber");
      sKeys.put(68, "showAdditionalProducts");
      sKeys.put(69, "showAisleAndLocation");
      sKeys.put(70, "showCheckoutButton");
      sKeys.put(71, "showChildItemDivider");
      sKeys.put(72, "showDeliveryPriceButton");
      sKeys.put(73, "showDeliveryPriceView");
      sKeys.put(74, "showDepartmentDisclaimer");
      sKeys.put(75, "showFamilyPrice");
      sKeys.put(76, "showFloatingHint");
      sKeys.put(77, "showHidePackagesText");
      sKeys.put(78, "showInStorePriceView");
      sKeys.put(79, "showItemDivider");
      sKeys.put(80, "showLocationDisclaimer");
      sKeys.put(81, "showMessage");
      sKeys.put(82, "showMultiplePackagesDisclaimer");
      sKeys.put(83, "showOnlineFamilyMessage");
      sKeys.put(84, "showOnlinePriceView");
      sKeys.put(85, "showPartialStockInfo");
      sKeys.put(86, "showPickerButton");
      sKeys.put(87, "showPrice");
      sKeys.put(88, "showProductColorInfoAndDimen");
      sKeys.put(89, "showStockInfo");
      sKeys.put(90, "showWarning");
      sKeys.put(91, "snackBarViewModel");
      sKeys.put(92, "spinnerVisible");
      sKeys.put(93, "stockInfoText");
      sKeys.put(94, "store");
      sKeys.put(95, "storeDetailCallBack");
      sKeys.put(96, "storeItem");
      sKeys.put(97, "storeName");
      sKeys.put(98, "storeRef");
      sKeys.put(99, "subTotalPrice");
      sKeys.put(100, "subtitle");
      sKeys.put(101, "technicalInformation");
      sKeys.put(102, "timeWindow");
      sKeys.put(103, "title");
      sKeys.put(104, "type");
      sKeys.put(105, "unavailableItemsHeader");
      sKeys.put(106, "userDetails");
      sKeys.put(107, "userDetailsInputFields");
      sKeys.put(108, "valid");
      sKeys.put(109, "viewModel");
      sKeys.put(110, "warningText");
      sKeys.put(111, "whatIsIncluded");
      sKeys.put(112, "whatIsIncludedOption");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder: tag strings map to R.layout ids. The table is
   * filled the first time getLayoutId reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/manual_search_view_0", com.selravik.vision.R.layout.manual_search_view);
      sKeys.put("layout/product_added_snackbar_0", com.selravik.vision.R.layout.product_added_snackbar);
    }
  }
}
