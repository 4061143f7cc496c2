/*
 * Answers the data binding runtime's lookups for this module: which binding a layout id maps to,
 * which layout id a tag names, and which variable name a BR id stands for. Both layout tables are
 * empty, so getDataBinder always returns null and getLayoutId always returns 0. Layouts are
 * therefore found only through the mappers that collectDependencies lists. The one populated table
 * maps binding variable ids to names; it is filled once in a static initializer and read by
 * convertBrIdToString.
 */
package com.selravik.kompis.digitalticket;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The digital-ticket module's binder mapper. The module has no layouts of its own, so it creates
 * no binding; it names the binding variables it knows and the mappers it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Sized zero and never filled, so get returns SparseIntArray's default of 0 for every layout id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // With the empty table this is always 0, so the tag check below never runs and every view ends
    // in null. For the data binding runtime, null means this mapper has no binding for that
    // layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The test is > 0 because 0 is the default that get returns for a missing key.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Only reached for a registered layout; a view without a tag cannot be matched to a layout,
      // so the method throws rather than guess.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This guard comes first so views[0] is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same empty lookup as the single-view overload. This form serves layouts with several root
    // views, and only the first root's tag would be checked.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag answers 0, the value the runtime reads as no layout, before the map is consulted.
    if (tag == null) {
      return 0;
    }
    // The map is empty, so any tag, for example "layout/any_0", yields null here and 0 from the
    // method.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the variable name for an id, or null for an id not in the table: 51 gives "fiche",
    // while 193 and -1 give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list is built on every call, sized for the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The data binding library's own adapters mapper is listed so its variables and bindings can
    // be reached.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The base module's mapper is a dependency, so layouts and variables declared there resolve
    // through it and not here.
    result.add(new com.selravik.kompis.base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The capacity of 193 equals the number of entries, ids 0 through 192, so the array is filled
     * without growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(193);

    static {
      // Id 0 is the data binding library's reserved name for a change to every property of an
      // observable.
      sKeys.put(0, "_all");
      // From here the ids run consecutively with no gaps, and the names follow ASCII order.
      sKeys.put(1, "account");
      sKeys.put(2, "activeTicket");
      sKeys.put(3, "additionalBody");
      sKeys.put(4, "additionalBodyValid");
      sKeys.put(5, "alertVisible");
      sKeys.put(6, "amount");
      sKeys.put(7, "appRemoteConfig");
      sKeys.put(8, "assemblyVM");
      sKeys.put(9, "banner");
      sKeys.put(10, "barcodeScanEnable");
      sKeys.put(11, "body");
      sKeys.put(12, "captchaImage");
      sKeys.put(13, "carouselListener");
      sKeys.put(14, "catalog");
      sKeys.put(15, "catalogElement");
      sKeys.put(16, "categoryItemClickListener");
      sKeys.put(17, "changeDelivery");
      sKeys.put(18, "checked");
      sKeys.put(19, "checkoutCategory");
      sKeys.put(20, "checkoutHelp");
      sKeys.put(21, "childItemsExpandIcon");
      sKeys.put(22, "chooseWishList");
      sKeys.put(23, "clickListener");
      sKeys.put(24, "closerStoreDisplayName");
      sKeys.put(25, "collected");
      sKeys.put(26, "color");
      sKeys.put(27, "contactSupport");
      sKeys.put(28, "customLabel");
      sKeys.put(29, "data");
      sKeys.put(30, "dataMatrixSupported");
      sKeys.put(31, "dateHeader");
      sKeys.put(32, "dateText");
      sKeys.put(33, "deepLinking");
      sKeys.put(34, "deliveryInformation");
      sKeys.put(35, "deliveryOption");
      sKeys.put(36, "deliveryPrice");
      sKeys.put(37, "deliveryPriceValid");
      sKeys.put(38, "discountOption");
      sKeys.put(39, "discounts");
      sKeys.put(40, "displayValue");
      sKeys.put(41, "emptyMessage");
      sKeys.put(42, "emptyReviewsVisible");
      sKeys.put(43, "error");
      sKeys.put(44, "expanded");
      sKeys.put(45, "expiredTimeText");
      sKeys.put(46, "family");
      sKeys.put(47, "familyCardBitmap");
      sKeys.put(48, "familyCardText");
      sKeys.put(49, "familyPrice");
      sKeys.put(50, "familySubTotalPrice");
      sKeys.put(51, "fiche");
      sKeys.put(52, "filter");
      sKeys.put(53, "fragmentTransitionListener");
      sKeys.put(54, "gprCommSelectionCriteria");
      sKeys.put(55, "handler");
      sKeys.put(56, "headerIcon");
      sKeys.put(57, "headerImage");
      sKeys.put(58, "headerText");
      sKeys.put(59, "imageUri");
      sKeys.put(60, "inStoreFamilyPrice");
      sKeys.put(61, "index");
      sKeys.put(62, "infoDrawable");
      sKeys.put(63, "infoImage");
      sKeys.put(64, "infoText");
      sKeys.put(65, "inputType");
      sKeys.put(66, "instantsearchdata");
      sKeys.put(67, "instantsearchproduct");
      sKeys.put(68, "isRead");
      sKeys.put(69, "item");
      sKeys.put(70, "itemRef");
      sKeys.put(71, "listener");
      sKeys.put(72, "localMerchandiseData");
      sKeys.put(73, "loggedIn");
      sKeys.put(74, "mainActionButtonText");
      sKeys.put(75, "menuOptions");
      sKeys.put(76, "message");
      sKeys.put(77, "messageId");
      sKeys.put(78, "model");
      sKeys.put(79, "multiplePackagesDisclaimerText");
      sKeys.put(80, "notAvailable");
      sKeys.put(81, "numberOfItems");
      sKeys.put(82, "orderDetails");
      sKeys.put(83, "orderPrice");
      sKeys.put(84, "orderPriceItem");
      sKeys.put(85, "otherRecommendationData");
      sKeys.put(86, "otherStoreCloser");
      sKeys.put(87, "partialStockInfoText");
      sKeys.put(88, "paymentButton");
      sKeys.put(89, "popularTimes");
      sKeys.put(90, "position");
      sKeys.put(91, "positionofadapter");
      sKeys.put(92, "possibleToTakeTicket");
      sKeys.put(93, "postalCode");
      sKeys.put(94, "price");
      sKeys.put(95, "priceMessage");
      sKeys.put(96, "primaryValue");
      sKeys.put(97, "product");
      sKeys.put(98, "productColorInfoAndDimenText");
      sKeys.put(99, "productRating");
      sKeys.put(100, "productSummary");
      sKeys.put(101, "products");
      sKeys.put(102, "progressBarVisible");
      sKeys.put(103, "purchasableHeaderModel");
      sKeys.put(104, "quantityArtSelfServeText");
      sKeys.put(105, "quantityText");
      sKeys.put(106, "queueMarketModel");
      sKeys.put(107, "ratingProgressModel");
      sKeys.put(108, "ratingViewModel");
      sKeys.put(109, "reassurance");
      sKeys.put(110, "reassuranceHolder");
      sKeys.put(111, "requiresReenter");
      sKeys.put(112, "retailItemCommunication");
      sKeys.put(113, "reviewsViewModel");
      sKeys.put(114, "scannerEnabled");
      sKeys.put(115, "searchButtonEnabled");
      sKeys.put(116, "searchText");
      sKeys.put(117, "searchViewModel");
      sKeys.put(118, "secondaryValue");
      sKeys.put(119, "selectedItemNumber");
      sKeys.put(120, "service");
      sKeys.put(121, "serviceName");
      sKeys.put(122, "showAdditionalProducts");
      sKeys.put(123, "showAisleAndLocation");
      sKeys.put(124, "showArTile");
      sKeys.put(125, "showCheckoutButton");
      sKeys.put(126, "showChildItemDivider");
      sKeys.put(127, "showDeliveryPriceButton");
      sKeys.put(128, "showDeliveryPriceView");
      sKeys.put(129, "showDepartmentDisclaimer");
      sKeys.put(130, "showDigitalTicketTile");
      sKeys.put(131, "showFamilyPrice");
      sKeys.put(132, "showFloatingHint");
      sKeys.put(133, "showHidePackagesText");
      sKeys.put(134, "showInStorePriceView");
      sKeys.put(135, "showItemDivider");
      sKeys.put(136, "showLocationDisclaimer");
      sKeys.put(137, "showMessage");
      sKeys.put(138, "showMultiplePackagesDisclaimer");
      sKeys.put(139, "showOnlineFamilyMessage");
      sKeys.put(140, "showOnlinePriceView");
      sKeys.put(141, "showPartialStockInfo");
      sKeys.put(142, "showPickerButton");
      sKeys.put(143, "showPrice");
      sKeys.put(144, "showProductColorInfoAndDimen");
      sKeys.put(145, "showScanAnItem");
      sKeys.put(146, "showStockInfo");
      sKeys.put(147, "showWarning");
      // In ASCII a capital W sorts before a lower-case i, so showingDataMatrix comes after
      // showWarning.
      sKeys.put(148, "showingDataMatrix");
      sKeys.put(149, "showingFullCard");
      sKeys.put(150, "signUpModel");
      sKeys.put(151, "sliderResponseData");
      sKeys.put(152, "slides");
      sKeys.put(153, "snackBarViewModel");
      sKeys.put(154, "spinnerVisible");
      sKeys.put(155, "stockInfoText");
      sKeys.put(156, "store");
      sKeys.put(157, "storeDetailCallBack");
      sKeys.put(158, "storeDisplayName");
      sKeys.put(159, "storeImage");
      sKeys.put(160, "storeItem");
      sKeys.put(161, "storeName");
      sKeys.put(162, "storeRef");
      sKeys.put(163, "subTitle");
      // Names are case-sensitive, so subtitle here and subTitle at 163 are separate variables with
      // separate ids.
      sKeys.put(164, "subTotalPrice");
      sKeys.put(165, "subtitle");
      sKeys.put(166, "taskRabbit");
      sKeys.put(167, "technicalInformation");
      sKeys.put(168, "ticket");
      sKeys.put(169, "ticketHistory");
      sKeys.put(170, "ticketNumber");
      sKeys.put(171, "tileActionDivided");
      sKeys.put(172, "tileType");
      sKeys.put(173, "tiles");
      sKeys.put(174, "timeWindow");
      sKeys.put(175, "title");
      sKeys.put(176, "toolbarViewModel");
      sKeys.put(177, "type");
      sKeys.put(178, "unavailableItemsHeader");
      sKeys.put(179, "userDetails");
      sKeys.put(180, "userDetailsInputFields");
      sKeys.put(181, "userFirstName");
      sKeys.put(182, "valid");
      sKeys.put(183, "value");
      sKeys.put(184, "variant");
      sKeys.put(185, "viewModel");
      sKeys.put(186, "visitingHours");
      sKeys.put(187, "visualSearchEnabled");
      sKeys.put(188, "warningText");
      sKeys.put(189, "welcomeText");
      sKeys.put(190, "whatIsIncluded");
      sKeys.put(191, "whatIsIncludedOption");
      // 192 is the highest id, so convertBrIdToString returns null for anything above it.
      sKeys.put(192, "wifiShowing");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Sized zero and never filled, which is why getLayoutId answers 0 for every tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
