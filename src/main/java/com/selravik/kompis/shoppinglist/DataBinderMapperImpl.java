/*
 * Maps Android layout resource ids and view tags to the binding classes of this package's ten
 * layouts. A layout id is first turned into a small local constant through a sparse lookup table,
 * then a switch checks the root view's tag and builds the matching binding implementation. Two
 * static holder classes keep the reverse tables: tag string to layout id, and binding-field id to
 * field name. The mapper also returns the mappers of four other packages, so the data-binding
 * library can consult them for layouts not listed here.
 */
package com.selravik.kompis.shoppinglist;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selravik.kompis.shoppinglist.databinding.AdditionalItemBindingImpl;
import com.selravik.kompis.shoppinglist.databinding.AdditionalProductsSheetBindingImpl;
import com.selravik.kompis.shoppinglist.databinding.DrawerNotLoggedInBindingImpl;
import com.selravik.kompis.shoppinglist.databinding.ListRowItemRecommendationBindingImpl;
import com.selravik.kompis.shoppinglist.databinding.OnlinePriceBottomSheetBindingImpl;
import com.selravik.kompis.shoppinglist.databinding.ShoppingListHeaderBindingImpl;
import com.selravik.kompis.shoppinglist.databinding.ShoppingListItemBindingImpl;
import com.selravik.kompis.shoppinglist.databinding.ShoppingListPurchasableHeaderBindingImpl;
import com.selravik.kompis.shoppinglist.databinding.ShoppingcartContentBindingImpl;
import com.selravik.kompis.shoppinglist.databinding.ShoppingcartEmptyContentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants run from 1 to 10 and must stay above zero, because getDataBinder reads
   * a result of 0 from the lookup table as "not one of our layouts".
   */
  private static final int LAYOUT_ADDITIONALITEM = 1;

  private static final int LAYOUT_ADDITIONALPRODUCTSSHEET = 2;

  private static final int LAYOUT_DRAWERNOTLOGGEDIN = 3;

  private static final int LAYOUT_LISTROWITEMRECOMMENDATION = 4;

  private static final int LAYOUT_ONLINEPRICEBOTTOMSHEET = 5;

  private static final int LAYOUT_SHOPPINGLISTHEADER = 6;

  private static final int LAYOUT_SHOPPINGLISTITEM = 7;

  private static final int LAYOUT_SHOPPINGLISTPURCHASABLEHEADER = 8;

  private static final int LAYOUT_SHOPPINGCARTCONTENT = 9;

  private static final int LAYOUT_SHOPPINGCARTEMPTYCONTENT = 10;

  /**
   * Keyed by R.layout ids, with values from the LAYOUT_ constants above; adding a layout needs an
   * entry here, a new constant, a switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // The static block fills the table once, at class load, before any getDataBinder call can read
    // it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.additional_item, LAYOUT_ADDITIONALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.additional_products_sheet, LAYOUT_ADDITIONALPRODUCTSSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_not_logged_in, LAYOUT_DRAWERNOTLOGGEDIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_item_recommendation, LAYOUT_LISTROWITEMRECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.online_price_bottom_sheet, LAYOUT_ONLINEPRICEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_list_header, LAYOUT_SHOPPINGLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_list_item, LAYOUT_SHOPPINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_list_purchasable_header, LAYOUT_SHOPPINGLISTPURCHASABLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shoppingcart_content, LAYOUT_SHOPPINGCARTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shoppingcart_empty_content, LAYOUT_SHOPPINGCARTEMPTYCONTENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so any layout id outside these ten gives 0
    // and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be ours; a foreign layout with an
      // untagged view returns null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact "_0" tag for its own layout; any other tag, even one
      // naming a different known layout, is rejected with IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ADDITIONALITEM: {
          // For example, a layoutId of R.layout.shopping_list_item maps to 7, and with the tag
          // "layout/shopping_list_item_0" this path builds a ShoppingListItemBindingImpl.
          if ("layout/additional_item_0".equals(tag)) {
            return new AdditionalItemBindingImpl(component, view);
          }
          // Reached when the tag is not null but differs from the expected string, such as
          // "layout/additional_item_1"; the message includes the received tag for diagnosis.
          throw new IllegalArgumentException("The tag for additional_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDITIONALPRODUCTSSHEET: {
          if ("layout/additional_products_sheet_0".equals(tag)) {
            return new AdditionalProductsSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for additional_products_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWERNOTLOGGEDIN: {
          if ("layout/drawer_not_logged_in_0".equals(tag)) {
            return new DrawerNotLoggedInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_not_logged_in is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWITEMRECOMMENDATION: {
          if ("layout/list_row_item_recommendation_0".equals(tag)) {
            return new ListRowItemRecommendationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_item_recommendation is invalid. Received: " + tag);
        }
        case  LAYOUT_ONLINEPRICEBOTTOMSHEET: {
          if ("layout/online_price_bottom_sheet_0".equals(tag)) {
            return new OnlinePriceBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for online_price_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPPINGLISTHEADER: {
          if ("layout/shopping_list_header_0".equals(tag)) {
            return new ShoppingListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shopping_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPPINGLISTITEM: {
          if ("layout/shopping_list_item_0".equals(tag)) {
            return new ShoppingListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shopping_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPPINGLISTPURCHASABLEHEADER: {
          if ("layout/shopping_list_purchasable_header_0".equals(tag)) {
            return new ShoppingListPurchasableHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shopping_list_purchasable_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPPINGCARTCONTENT: {
          if ("layout/shoppingcart_content_0".equals(tag)) {
            return new ShoppingcartContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shoppingcart_content is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPPINGCARTEMPTYCONTENT: {
          if ("layout/shoppingcart_empty_content_0".equals(tag)) {
            return new ShoppingcartEmptyContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shoppingcart_empty_content is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not own the layout, leaving it to the dependency
    // mappers.
    return null;
  }

  /**
   * This overload takes a set of root views and, for null or empty input, returns null at once.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 means the layout is not one of the ten listed
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a null tag on a known layout throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case here builds a binding from multiple views, so every path that does not throw ends
    // with null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 at once, because HashMap would accept a null key and the table holds no
    // entry for it.
    if (tag == null) {
      return 0;
    }
    // Turns a tag such as "layout/shoppingcart_content_0" back into R.layout.shoppingcart_content;
    // an unknown tag yields null from the map, which becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so ids outside 0 to 86 come back as
    // null rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below; a new instance of each is created on every
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The first entry covers the library's base adapters; the next three cover other packages of
    // this program, each with its own layout tables.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.selravik.kompis.base.DataBinderMapperImpl());
    result.add(new com.selravik.kompis.instocksubscription.DataBinderMapperImpl());
    result.add(new com.selravik.kompis.mcommerce.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in its own nested class so this table is built only when convertBrIdToString is first
   * called, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Holds 87 entries whose keys are the consecutive ids 0 to 86, so the initial capacity is
     * already exact.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(87);

    static {
      // Id 0 maps to "_all", which sits outside the alphabetical order that the remaining field
      // names follow from id 1 upward.
      sKeys.put(0, "_all");
      sKeys.put(1, "amount");
      sKeys.put(2, "appRemoteConfig");
      sKeys.put(3, "changeDelivery");
      sKeys.put(4, "checkoutCategory");
      sKeys.put(5, "childItemsExpandIcon");
      sKeys.put(6, "chooseWishList");
      sKeys.put(7, "collected");
      sKeys.put(8, "color");
      sKeys.put(9, "contactSupport");
      sKeys.put(10, "customLabel");
      sKeys.put(11, "dateHeader");
      sKeys.put(12, "deliveryInformation");
      sKeys.put(13, "deliveryOption");
      sKeys.put(14, "deliveryPrice");
      sKeys.put(15, "deliveryPriceValid");
      sKeys.put(16, "discountOption");
      sKeys.put(17, "discounts");
      sKeys.put(18, "expanded");
      sKeys.put(19, "fiche");
      sKeys.put(20, "headerIcon");
      sKeys.put(21, "headerText");
      sKeys.put(22, "inStoreFamilyPrice");
      sKeys.put(23, "index");
      sKeys.put(24, "item");
      sKeys.put(25, "listener");
      sKeys.put(26, "loggedIn");
      sKeys.put(27, "message");
      sKeys.put(28, "multiplePackagesDisclaimerText");
      sKeys.put(29, "notAvailable");
      sKeys.put(30, "numberOfItems");
      sKeys.put(31, "orderDetails");
      sKeys.put(32, "orderPrice");
      sKeys.put(33, "orderPriceItem");
      sKeys.put(34, "partialStockInfoText");
      sKeys.put(35, "paymentButton");
      sKeys.put(36, "position");
      sKeys.put(37, "postalCode");
      sKeys.put(38, "price");
      sKeys.put(39, "priceMessage");
      sKeys.put(40, "product");
      sKeys.put(41, "productColorInfoAndDimenText");
      sKeys.put(42, "productSummary");
      sKeys.put(43, "products");
      sKeys.put(44, "purchasableHeaderModel");
      sKeys.put(45, "quantityArtSelfServeText");
      sKeys.put(46, "quantityText");
      sKeys.put(47, "reassurance");
      sKeys.put(48, "reassuranceHolder");
      sKeys.put(49, "retailItemCommunication");
      sKeys.put(50, "showAdditionalProducts");
      sKeys.put(51, "showAisleAndLocation");
      sKeys.put(52, "showCheckoutButton");
      sKeys.put(53, "showChildItemDivider");
      sKeys.put(54, "showDeliveryPriceButton");
      sKeys.put(55, "showDeliveryPriceView");
      sKeys.put(56, "showDepartmentDisclaimer");
      sKeys.put(57, "showFamilyPrice");
      sKeys.put(58, "showHidePackagesText");
      sKeys.put(59, "showInStorePriceView");
      sKeys.put(60, "showItemDivider");
      sKeys.put(61, "showLocationDisclaimer");
      sKeys.put(62, "showMessage");
      sKeys.put(63, "showMultiplePackagesDisclaimer");
      sKeys.put(64, "showOnlineFamilyMessage");
      sKeys.put(65, "showOnlinePriceView");
      sKeys.put(66, "showPartialStockInfo");
      sKeys.put(67, "showPickerButton");
      sKeys.put(68, "showPrice");
      sKeys.put(69, "showProductColorInfoAndDimen");
      sKeys.put(70, "showStockInfo");
      sKeys.put(71, "showWarning");
      sKeys.put(72, "stockInfoText");
      sKeys.put(73, "store");
      sKeys.put(74, "storeItem");
      sKeys.put(75, "storeName");
      sKeys.put(76, "subTotalPrice");
      sKeys.put(77, "technicalInformation");
      sKeys.put(78, "timeWindow");
      sKeys.put(79, "type");
      sKeys.put(80, "unavailableItemsHeader");
      sKeys.put(81, "userDetails");
      sKeys.put(82, "userDetailsInputFields");
      sKeys.put(83, "valid");
      sKeys.put(84, "warningText");
      sKeys.put(85, "whatIsIncluded");
      sKeys.put(86, "whatIsIncludedOption");
    }
  }

  /**
   * Also loaded lazily, on the first getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Each key is "layout/" plus the layout name plus "_0", the same strings that getDataBinder
     * compares against the view tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      // The ten entries here must stay in step with INTERNAL_LAYOUT_ID_LOOKUP and with the tag
      // checks in the switch, otherwise a tag could resolve to a layout id that getDataBinder then
      // rejects.
      sKeys.put("layout/additional_item_0", R.layout.additional_item);
      sKeys.put("layout/additional_products_sheet_0", R.layout.additional_products_sheet);
      sKeys.put("layout/drawer_not_logged_in_0", R.layout.drawer_not_logged_in);
      sKeys.put("layout/list_row_item_recommendation_0", R.layout.list_row_item_recommendation);
      sKeys.put("layout/online_price_bottom_sheet_0", R.layout.online_price_bottom_sheet);
      sKeys.put("layout/shopping_list_header_0", R.layout.shopping_list_header);
      sKeys.put("layout/shopping_list_item_0", R.layout.shopping_list_item);
      sKeys.put("layout/shopping_list_purchasable_header_0", R.layout.shopping_list_purchasable_header);
      sKeys.put("layout/shoppingcart_content_0", R.layout.shoppingcart_content);
      sKeys.put("layout/shoppingcart_empty_content_0", R.layout.shoppingcart_empty_content);
    }
  }
}
