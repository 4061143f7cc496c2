/*
 * Maps this module's five layout resources to their data-binding classes, and maps numeric
 * binding-variable ids to their names. getDataBinder turns a layout resource id into a small
 * private constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against
 * the expected "layout/<name>_0" string and constructs the matching binding. getLayoutId runs the
 * other way, from tag to resource id. collectDependencies returns the mappers of other packages.
 * Every lookup table is static and filled once, when its class is initialised.
 */
package com.selravik.storeapp.scanandshop;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selravik.storeapp.scanandshop.databinding.CheckoutHelpContentBindingImpl;
import com.selravik.storeapp.scanandshop.databinding.EmptyLocalCollectionBindingImpl;
import com.selravik.storeapp.scanandshop.databinding.LocalCollectionBindingImpl;
import com.selravik.storeapp.scanandshop.databinding.ScanAndShopContentBindingImpl;
import com.selravik.storeapp.scanandshop.databinding.ScanShopItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key. A value of 0
   * therefore always means the layout does not belong to this mapper.
   */
  private static final int LAYOUT_CHECKOUTHELPCONTENT = 1;

  private static final int LAYOUT_EMPTYLOCALCOLLECTION = 2;

  private static final int LAYOUT_LOCALCOLLECTION = 3;

  private static final int LAYOUT_SCANANDSHOPCONTENT = 4;

  private static final int LAYOUT_SCANSHOPITEM = 5;

  /**
   * Keyed by R.layout id, with the local constant above as the value. The capacity of 5 matches
   * the five put calls in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravik.storeapp.scanandshop.R.layout.checkout_help_content, LAYOUT_CHECKOUTHELPCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravik.storeapp.scanandshop.R.layout.empty_local_collection, LAYOUT_EMPTYLOCALCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravik.storeapp.scanandshop.R.layout.local_collection, LAYOUT_LOCALCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravik.storeapp.scanandshop.R.layout.scan_and_shop_content, LAYOUT_SCANANDSHOPCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravik.storeapp.scanandshop.R.layout.scan_shop_item, LAYOUT_SCANSHOPITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id from another module, get returns 0. The guard then skips the tag check, and
    // the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout and its variant. A view inflated from one of these layouts is
      // expected to carry it on its root.
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout whose root has no tag fails with an exception instead of returning
        // null, so a missing tag is never silently treated as "not mine".
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CHECKOUTHELPCONTENT: {
          // Each case accepts one exact string. For R.layout.local_collection the lookup yields 3,
          // and the tag must equal "layout/local_collection_0". Any other tag, such as one with a
          // different suffix, throws IllegalArgumentException showing the received value.
          if("layout/checkout_help_content_0".equals(tag)) {
            return new CheckoutHelpContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_help_content is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYLOCALCOLLECTION: {
          if("layout/empty_local_collection_0".equals(tag)) {
            return new EmptyLocalCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_local_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCALCOLLECTION: {
          if("layout/local_collection_0".equals(tag)) {
            return new LocalCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for local_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_SCANANDSHOPCONTENT: {
          if("layout/scan_and_shop_content_0".equals(tag)) {
            return new ScanAndShopContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scan_and_shop_content is invalid. Received: " + tag);
        }
        case  LAYOUT_SCANSHOPITEM: {
          if("layout/scan_shop_item_0".equals(tag)) {
            return new ScanShopItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scan_shop_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, because every registered
    // case either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for a registered layout. No case here
      // builds a binding from several views, so every path that does not throw ends at the null
      // below.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 instead of reaching the HashMap lookup, and 0 doubles as "unknown
    // layout".
    if (tag == null) {
      return 0;
    }
    // The keys are the same tag strings that getDataBinder compares against. For example,
    // "layout/scan_shop_item_0" returns R.layout.scan_shop_item.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives null from the map. It is mapped to 0 here, so unboxing never throws.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The ids with names run from 0 to 121, and SparseArray.get returns null for any other id, so
    // callers can receive null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below. Each call builds new mapper instances
    // rather than reusing earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.selravik.kompis.base.DataBinderMapperImpl());
    result.add(new com.selravik.kompis.instocksubscription.DataBinderMapperImpl());
    result.add(new com.selravik.kompis.shoppinglist.DataBinderMapperImpl());
    result.add(new com.selravik.product.DataBinderMapperImpl());
    result.add(new com.selravik.vision.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so the 122-entry table is built only when convertBrIdToString first
   * touches sKeys, not when the outer class loads. Id 0 is reserved for "_all", and the names
   * follow in ascending id order with no gaps.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(122);

    static {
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
      sKeys.put(121, "whatIsIncludedOption");
    }
  }

  /**
   * The inverse of the tag checks in getDataBinder. A key spelled differently from the string
   * compared there would make getLayoutId and getDataBinder disagree about the same layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/checkout_help_content_0", com.selravik.storeapp.scanandshop.R.layout.checkout_help_content);
      sKeys.put("layout/empty_local_collection_0", com.selravik.storeapp.scanandshop.R.layout.empty_local_collection);
      sKeys.put("layout/local_collection_0", com.selravik.storeapp.scanandshop.R.layout.local_collection);
      sKeys.put("layout/scan_and_shop_content_0", com.selravik.storeapp.scanandshop.R.layout.scan_and_shop_content);
      sKeys.put("layout/scan_shop_item_0", com.selravik.storeapp.scanandshop.R.layout.scan_shop_item);
    }
  }
}
