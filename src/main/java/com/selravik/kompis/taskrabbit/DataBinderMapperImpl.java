/*
 * Resolves data binding classes for the one layout this module registers, task_rabbit_tile, and
 * lists the mappers of two dependency modules for every other layout. getDataBinder translates the
 * global layout id through INTERNAL_LAYOUT_ID_LOOKUP into a local constant, checks the root view's
 * tag, and builds TaskRabbitTileBindingImpl. getLayoutId and convertBrIdToString are reverse
 * lookups, from a tag to a layout id and from a property id to its name.
 */
package com.selravik.kompis.taskrabbit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selravik.kompis.taskrabbit.databinding.TaskRabbitTileBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_TASKRABBITTILE = 1;

  /**
   * Keys are resource layout ids and values are the local constants. Any layout that is not
   * registered reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selravik.kompis.survey.R.layout.task_rabbit_tile, LAYOUT_TASKRABBITTILE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a missing key, so this check means the layout belongs to
    // this module. Any other layout falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TASKRABBITTILE: {
          // The tag must be exactly "layout/task_rabbit_tile_0". A different tag throws
          // IllegalArgumentException, and a missing tag has already thrown a RuntimeException.
          if ("layout/task_rabbit_tile_0".equals(tag)) {
            return new TaskRabbitTileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_rabbit_tile is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No binding here is built from several root views. A registered layout whose first view has a
    // tag still returns null, and one without a tag throws.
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
    if (tag == null) {
      return 0;
    }
    // Both a null tag and an unknown tag give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids that are not among the nine table entries give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These mappers are asked about layouts that this module's lookups do not hold.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.selravik.kompis.base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * A numbering of its own, 0 to 8, used only by convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "fiche");
      sKeys.put(2, "listener");
      sKeys.put(3, "retailItemCommunication");
      sKeys.put(4, "store");
      sKeys.put(5, "storeName");
      sKeys.put(6, "taskRabbit");
      sKeys.put(7, "technicalInformation");
      sKeys.put(8, "valid");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/task_rabbit_tile_0", com.selravik.kompis.survey.R.layout.task_rabbit_tile);
    }
  }
}
