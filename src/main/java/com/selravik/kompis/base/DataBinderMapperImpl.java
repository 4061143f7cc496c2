/*
 * Turns a layout resource id and its inflated root view into the matching binding object for eight
 * layouts. It also answers reverse lookups from layout tag to layout id and from property id to
 * name. getDataBinder first maps the resource id to a private index through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one expected string
 * for that layout before constructing the binding. The two reverse tables sit in nested holder
 * classes, so each is filled only when first used.
 */
package com.selravik.kompis.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selravik.kompis.base.databinding.ContentLoadingAnimationBindingImpl;
import com.selravik.kompis.base.databinding.DefaultToolbarBindingImpl;
import com.selravik.kompis.base.databinding.EmptyShoppingListBindingImpl;
import com.selravik.kompis.base.databinding.EnergyLabelFicheBindingImpl;
import com.selravik.kompis.base.databinding.ItemBottomSheetContainerBindingImpl;
import com.selravik.kompis.base.databinding.LayoutCountdowntimerBindingImpl;
import com.selravik.kompis.base.databinding.ListRowRecentlyViewedBindingImpl;
import com.selravik.kompis.base.databinding.TechnicalInformationItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 must mean
   * that the layout has no entry here.
   */
  private static final int LAYOUT_CONTENTLOADINGANIMATION = 1;

  private static final int LAYOUT_DEFAULTTOOLBAR = 2;

  private static final int LAYOUT_EMPTYSHOPPINGLIST = 3;

  private static final int LAYOUT_ENERGYLABELFICHE = 4;

  private static final int LAYOUT_ITEMBOTTOMSHEETCONTAINER = 5;

  private static final int LAYOUT_LAYOUTCOUNTDOWNTIMER = 6;

  private static final int LAYOUT_LISTROWRECENTLYVIEWED = 7;

  private static final int LAYOUT_TECHNICALINFORMATIONITEM = 8;

  /**
   * Keyed by layout resource id; its capacity of 8 matches the eight put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravik.kompis.base.R.layout.content_loading_animation, LAYOUT_CONTENTLOADINGANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravik.kompis.base.R.layout.default_toolbar, LAYOUT_DEFAULTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravik.kompis.base.R.layout.empty_shopping_list, LAYOUT_EMPTYSHOPPINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravik.kompis.base.R.layout.energy_label_fiche, LAYOUT_ENERGYLABELFICHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravik.kompis.base.R.layout.item_bottom_sheet_container, LAYOUT_ITEMBOTTOMSHEETCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravik.kompis.base.R.layout.layout_countdowntimer, LAYOUT_LAYOUTCOUNTDOWNTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravik.kompis.base.R.layout.list_row_recently_viewed, LAYOUT_LISTROWRECENTLYVIEWED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravik.kompis.base.R.layout.technical_information_item, LAYOUT_TECHNICALINFORMATIONITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id not in the table comes back as 0, which skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A listed layout whose root view has no tag is treated as an error rather than returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CONTENTLOADINGANIMATION: {
          // Each case accepts exactly one tag string. Any other non-null tag throws
          // IllegalArgumentException naming the layout and the tag received.
          if ("layout/content_loading_animation_0".equals(tag)) {
            return new ContentLoadingAnimationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_loading_animation is invalid. Received: " + tag);
        }
        case  LAYOUT_DEFAULTTOOLBAR: {
          if ("layout/default_toolbar_0".equals(tag)) {
            // This binding's constructor takes an array of root views, so the single view is
            // wrapped in a one-element array. The array overload below uses the same constructor.
            return new DefaultToolbarBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for default_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYSHOPPINGLIST: {
          if ("layout/empty_shopping_list_0".equals(tag)) {
            return new EmptyShoppingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_shopping_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ENERGYLABELFICHE: {
          // For example, a layoutId of R.layout.energy_label_fiche maps to index 4, and only the
          // tag "layout/energy_label_fiche_0" yields an EnergyLabelFicheBindingImpl.
          if ("layout/energy_label_fiche_0".equals(tag)) {
            return new EnergyLabelFicheBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for energy_label_fiche is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMSHEETCONTAINER: {
          if ("layout/item_bottom_sheet_container_0".equals(tag)) {
            return new ItemBottomSheetContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_sheet_container is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOUNTDOWNTIMER: {
          if ("layout/layout_countdowntimer_0".equals(tag)) {
            return new LayoutCountdowntimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_countdowntimer is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWRECENTLYVIEWED: {
          if ("layout/list_row_recently_viewed_0".equals(tag)) {
            return new ListRowRecentlyViewedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_recently_viewed is invalid. Received: " + tag);
        }
        case  LAYOUT_TECHNICALINFORMATIONITEM: {
          if ("layout/technical_information_item_0".equals(tag)) {
            return new TechnicalInformationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for technical_information_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids outside the table, since every listed index either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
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
      switch(localizedLayoutId) {
        // Only default_toolbar is handled for several root views. Any other listed layout falls
        // out of the switch and gets null.
        case  LAYOUT_DEFAULTTOOLBAR: {
          if ("layout/default_toolbar_0".equals(tag)) {
            return new DefaultToolbarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for default_toolbar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives null from the map, which becomes 0 instead of failing on unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so callers get null for any id outside
    // 0 to 7.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the data binding library's base adapters mapper as the one dependency of this mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Filled when convertBrIdToString first touches this class; it maps ids 0 to 7 to property
     * names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "fiche");
      sKeys.put(2, "listener");
      sKeys.put(3, "retailItemCommunication");
      sKeys.put(4, "store");
      sKeys.put(5, "storeName");
      sKeys.put(6, "technicalInformation");
      sKeys.put(7, "valid");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keyed by tag string, the inverse of the tag checks in getDataBinder. It is filled on the
     * first getLayoutId call with a non-null tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/content_loading_animation_0", com.selravik.kompis.base.R.layout.content_loading_animation);
      sKeys.put("layout/default_toolbar_0", com.selravik.kompis.base.R.layout.default_toolbar);
      sKeys.put("layout/empty_shopping_list_0", com.selravik.kompis.base.R.layout.empty_shopping_list);
      sKeys.put("layout/energy_label_fiche_0", com.selravik.kompis.base.R.layout.energy_label_fiche);
      sKeys.put("layout/item_bottom_sheet_container_0", com.selravik.kompis.base.R.layout.item_bottom_sheet_container);
      sKeys.put("layout/layout_countdowntimer_0", com.selravik.kompis.base.R.layout.layout_countdowntimer);
      sKeys.put("layout/list_row_recently_viewed_0", com.selravik.kompis.base.R.layout.list_row_recently_viewed);
      sKeys.put("layout/technical_information_item_0", com.selravik.kompis.base.R.layout.technical_information_item);
    }
  }
}
