/*
 * Lets data binding resolve layouts and binding variable names for this module. No layout ids are
 * registered, so both getDataBinder overloads always return null and getLayoutId always returns 0.
 * Only convertBrIdToString returns anything, from the 37-entry variable table. collectDependencies
 * names the library's base adapters mapper and the base module's mapper, which hold the module's
 * other bindings.
 */
package com.selravik.kompis.mcommerce;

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
 * The mcommerce module's binder mapper. The module has no layouts of its own here, so no binding
 * is created by it; it names the binding variables it knows and the mappers it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created empty with capacity zero and never filled, so get returns its default of 0 for every
   * layout id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A lookup result of 0 never passes this test, so the tag check is skipped and null is
    // returned.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is only read when at
    // least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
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
    // A null tag returns 0 without touching the map. The map is empty, so every other tag also
    // ends at 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold. For example, 13 gives "fiche" and
    // 37 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the two mappers added. The list lists the library's base adapters
    // before the base module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.selravik.kompis.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * This nested class is loaded on first access, so the table is filled only when
   * convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * Ids 0 to 36 map to variable names, and 0 is "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(37);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "amount");
      sKeys.put(2, "changeDelivery");
      sKeys.put(3, "checkoutCategory");
      sKeys.put(4, "contactSupport");
      sKeys.put(5, "customLabel");
      sKeys.put(6, "dateHeader");
      sKeys.put(7, "deliveryInformation");
      sKeys.put(8, "deliveryOption");
      sKeys.put(9, "deliveryPrice");
      sKeys.put(10, "deliveryPriceValid");
      sKeys.put(11, "discountOption");
      sKeys.put(12, "discounts");
      sKeys.put(13, "fiche");
      sKeys.put(14, "index");
      sKeys.put(15, "listener");
      sKeys.put(16, "orderDetails");
      sKeys.put(17, "orderPrice");
      sKeys.put(18, "orderPriceItem");
      sKeys.put(19, "paymentButton");
      sKeys.put(20, "postalCode");
      sKeys.put(21, "productSummary");
      sKeys.put(22, "products");
      sKeys.put(23, "reassurance");
      sKeys.put(24, "reassuranceHolder");
      sKeys.put(25, "retailItemCommunication");
      sKeys.put(26, "showDeliveryPriceView");
      sKeys.put(27, "store");
      sKeys.put(28, "storeName");
      sKeys.put(29, "subTotalPrice");
      sKeys.put(30, "technicalInformation");
      sKeys.put(31, "timeWindow");
      sKeys.put(32, "userDetails");
      sKeys.put(33, "userDetailsInputFields");
      sKeys.put(34, "valid");
      sKeys.put(35, "whatIsIncluded");
      sKeys.put(36, "whatIsIncludedOption");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Nothing is ever put into this map.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
