/*
 * User-level steps shared by the cart, wish-list and checkout tests: switching bottom tabs,
 * finding views inside RecyclerView rows, pulling to refresh, and reading the requests the stub
 * server recorded. View lookups go through shown, a depth-first search that skips hidden subtrees,
 * so a view with the same id on a hidden tab's page is never returned. Lists are measured and laid
 * out by hand before rows are read, so that rows exist as child views before they are looked up.
 * Request helpers keep the stub server's arrival order, so callers take the last body as the
 * newest one.
 */
package com.selravik.kompis.shoppinglist;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.selravik.kompis.AppDriver;
import com.selravik.qatar.store.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** What the cart and wish-list tests do as a user on the main screen's tabs. */
final class CartSteps {

  /**
   * Positions in bottom_navigation; the tests use 0 for the home tab.
   */
  static final int CART_TAB = 2;
  static final int LIST_TAB = 3;

  private CartSteps() {
  }

  /**
   * Clicks the tab's own view rather than selecting it in code, so the app's tab listeners run as
   * they would on a tap.
   */
  static void tab(Activity main, int index) {
    TabLayout tabs = main.findViewById(R.id.bottom_navigation);
    AppDriver.click(tabs.getTabAt(index).view);
  }

  /** The shown view with the id inside the n-th row of the shown list with the given id. */
  static View inRow(Activity main, int listId, int row, int viewId) {
    RecyclerView list = shown(main.getWindow().getDecorView(), listId);
    // Exact width 1080 and at most 4000 pixels of height, then layout at the measured height. Only
    // rows that fit get laid out, so a row below that height makes findViewByPosition give null.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
    list.layout(0, 0, 1080, list.getMeasuredHeight());
    View item = list.getLayoutManager().findViewByPosition(row);
    // If the row was not laid out, item is null and this line throws.
    return item.findViewById(viewId);
  }

  /** The first shown view with the id among the rows of the shown list with the given id. */
  static View inList(Activity main, int listId, int viewId) {
    RecyclerView list = shown(main.getWindow().getDecorView(), listId);
    // Allows up to 8000 pixels so more rows get bound; shown then returns the first match in child
    // order, which is the top-most laid-out row.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
    list.layout(0, 0, 1080, list.getMeasuredHeight());
    return shown(list, viewId);
  }

  static int rows(Activity main, int listId) {
    RecyclerView list = shown(main.getWindow().getDecorView(), listId);
    // Uses the adapter's item count rather than child views, so rows outside the laid-out area
    // still count; with no adapter set the result is 0.
    return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
  }

  @SuppressWarnings("unchecked")
  private static <T extends View> T shown(View view, int id) {
    // isShown is false for a hidden view and for all its descendants, so the whole subtree is
    // skipped at once.
    if (!view.isShown()) {
      return null;
    }
    // The view itself is tested before its children, so an outer match wins over an inner one with
    // the same id.
    if (view.getId() == id) {
      return (T) view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        T found = shown(((ViewGroup) view).getChildAt(i), id);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** The user pulls the shown list down: the refresh layout starts its refresh. */
  static void pullToRefresh(Activity main) throws Exception {
    SwipeRefreshLayout layout = shown(main.getWindow().getDecorView(), R.id.swiperefresh);
    // A disabled layout ignores a real pull, so failing here keeps the step honest.
    if (!layout.isEnabled()) {
      throw new AssertionError("Pull to refresh is off");
    }
    // The app's refresh listener is read from the layout's private mListener field.
    // setRefreshing(true) shows the spinner as a pull would, and calling onRefresh then runs the
    // app's own handler.
    Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
    listener.setAccessible(true);
    layout.setRefreshing(true);
    ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    AppDriver.settle();
  }

  static Dialog dialog() {
    Dialog dialog = ShadowDialog.getLatestDialog();
    // Only a dialog still showing is returned; if the latest dialog was dismissed, the result is
    // null.
    return dialog != null && dialog.isShowing() ? dialog : null;
  }

  /** The bags' request bodies the stub server received for the path ending and method. */
  static List<JsonObject> sent(String method, String pathEnd) {
    List<JsonObject> out = new ArrayList<>();
    for (StubServer.Request request : StubServer.current().requests()) {
      // Both the method and the end of the path must match; bodies keep arrival order.
      if (request.method.equals(method) && request.path.endsWith(pathEnd)) {
        out.add(request.json());
      }
    }
    return out;
  }

  /** The items ("itemNo:quantity") of the last request of that kind. */
  static String items(JsonObject body) {
    List<String> out = new ArrayList<>();
    // Walks shoppingList, then ShoppingBagItemList, then the ShoppingBagItem array. One item
    // 10000101 with quantity 3 gives "[10000101:3]".
    body.getAsJsonObject("shoppingList").getAsJsonObject("ShoppingBagItemList")
        .getAsJsonArray("ShoppingBagItem").forEach(e -> out.add(
            e.getAsJsonObject().get("itemNo").getAsString() + ":"
                + e.getAsJsonObject().get("quantity").getAsString()));
    return out.toString();
  }

  static Activity next(Activity from) throws Exception {
    return AppDriver.follow();
  }

  static String started(Activity from) {
    // peek leaves the intent queued, so a later follow still sees it. The result is null when
    // nothing was started or the intent names no component.
    android.content.Intent intent = shadowOf(from).peekNextStartedActivity();
    return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
  }
}
