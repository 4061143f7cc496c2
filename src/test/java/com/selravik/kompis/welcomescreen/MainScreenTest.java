package com.selravik.kompis.welcomescreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.selravik.kompis.AccountActivity;
import com.selravik.kompis.AppDriver;
import com.selravik.kompis.AppTestRunner;
import com.selravik.kompis.category.BrowseProductListFragment;
import com.selravik.kompis.fragments.HomeFragment;
import com.selravik.kompis.fragments.ProfileFragment;
import com.selravik.kompis.inboxapp.InboxAppBottomSheet;
import com.selravik.kompis.plp.ProductListFragment;
import com.selravik.kompis.searchbrowse.SearchBrowseFragment;
import com.selravik.kompis.storepicker.StorePickerActivity;
import com.selravik.kompis.view.PopularTimesBarView;
import com.selravik.kompis.walk.MainScreenWalk;
import com.selravik.qatar.store.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import stubserver.StubServer;

/** Part B: the main screen and browsing, each job from the program's start. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainScreenTest {

  private static Fragment content(Activity main) {
    return ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.content);
  }

  private static boolean served(String pathPart) {
    return StubServer.current().requests().stream().anyMatch(r -> r.path.contains(pathPart));
  }

  private static String servedQuery(String pathPart, String name) {
    String value = null;
    for (StubServer.Request request : StubServer.current().requests()) {
      if (request.path.contains(pathPart)) {
        value = request.query(name);
      }
    }
    return value;
  }

  /** B1: the tabs swap their screens into the main screen. */
  @Test
  public void tabsSwapTheirScreens() throws Exception {
    Activity main = AppDriver.launch();
    assertTrue(content(main) instanceof HomeFragment);
    MainScreenWalk.tab(main, WelcomeActivity.TAB_BROWSE_PRODUCT);
    assertTrue(content(main) instanceof SearchBrowseFragment);
    MainScreenWalk.tab(main, WelcomeActivity.TAB_SHOPPING_CART);
    assertEquals("ShoppingCartFragment", content(main).getClass().getSimpleName());
    MainScreenWalk.tab(main, WelcomeActivity.TAB_SHOPPING_LIST);
    assertEquals("ShoppingListFragment", content(main).getClass().getSimpleName());
    MainScreenWalk.tab(main, WelcomeActivity.TAB_HOME);
    assertTrue(content(main) instanceof HomeFragment);
  }

  /** B2: home shows the banners, the slider's products and the store tile; a slider adds to the cart. */
  @Test
  public void homeShowsSlidersStoreAndAddsToCart() throws Exception {
    Activity main = AppDriver.launch();
    List<String> texts = AppDriver.texts(main);
    assertTrue(texts.toString(), texts.contains("Popular right now"));
    assertTrue(texts.contains("Get inspired"));
    assertTrue(texts.contains("Store information"));
    assertTrue(texts.contains("Doha City"));

    MainScreenWalk.tap(main, AppDriver.withText(main, "Add to cart"));
    assertTrue(StubServer.current().requests().stream().anyMatch(
        r -> r.path.endsWith("/shoppinglist/sync") && r.body.contains("10000101")));
  }

  /** B3: the browse tab shows the top categories of the catalog. */
  @Test
  public void browseShowsTopCategories() throws Exception {
    Activity main = AppDriver.launch();
    MainScreenWalk.tab(main, WelcomeActivity.TAB_BROWSE_PRODUCT);
    List<String> texts = AppDriver.texts(main);
    assertTrue(served("/topCategories"));
    assertTrue(texts.toString(), texts.contains("Living room"));
    assertTrue(texts.contains("Kitchen"));
  }

  /** B4 and B5: the category drawer opens a sub category's product list. */
  @Test
  public void categoryDrawerOpensProductList() throws Exception {
    Activity main = AppDriver.launch();
    MainScreenWalk.tap(main, main.findViewById(R.id.hamburger_header));
    MainScreenWalk.tap(main, AppDriver.withText(main, "Living room"));
    MainScreenWalk.tap(main, AppDriver.withText(main, "Bookcases"));
    assertTrue(content(main) instanceof ProductListFragment);
    List<String> texts = AppDriver.texts(main);
    assertTrue(texts.toString(), texts.contains("QR \u202a249\u202c"));
    assertTrue(texts.contains("QR \u202a179\u202c"));
  }

  /** B4: a category opened by its id alone (no catalog element) lists its products and opens its filter panel. */
  @Test
  public void categoryByIdOpensListAndFilters() throws Exception {
    Activity main = AppDriver.launch();
    ((WelcomeActivity) main).showProductCategory("bookcases", false);
    AppDriver.settle();
    assertTrue(content(main) instanceof BrowseProductListFragment);
    List<String> texts = AppDriver.texts(main);
    assertTrue(texts.toString(), texts.contains("QR \u202a249\u202c"));
    MainScreenWalk.tap(main, main.findViewById(R.id.filter_link));
    assertTrue(AppDriver.texts(main).contains("Sort by"));
  }

  /** B4: a reset after a sort brings back the list's own filter choices, not the sorted list's categories. */
  @Test
  public void filterResetRestoresOriginalChoices() throws Exception {
    Activity main = AppDriver.launch();
    ((WelcomeActivity) main).showProductCategory("living", false);
    AppDriver.settle();
    MainScreenWalk.tap(main, main.findViewById(R.id.filter_link));
    assertTrue(!AppDriver.texts(main).contains("Category"));
    MainScreenWalk.tap(main, AppDriver.withText(main, "Sort by"));
    MainScreenWalk.tap(main, AppDriver.withText(main, "PRICE_LOW_TO_HIGH"));
    MainScreenWalk.tap(main, AppDriver.withText(main, "Show 4 products"));
    MainScreenWalk.tap(main, main.findViewById(R.id.filter_link));
    MainScreenWalk.tap(main, main.findViewById(R.id.reset_link));
    MainScreenWalk.tap(main, main.findViewById(R.id.filter_link));
    List<String> texts = AppDriver.texts(main);
    assertTrue(texts.toString(), texts.contains("Sort by"));
    assertTrue(texts.toString(), !texts.contains("Category"));
  }

  /**
   * B1 and B5: a push's plp link opens the category's list with its filter and sort; the server
   * filters (the armchair is not sold online) and sorts (price, low to high).
   */
  @Test
  public void plpLinkOpensFilteredSortedList() throws Exception {
    AppDriver.launch();
    HashMap<String, Object> payload = new HashMap<>();
    payload.put("wzrk_dl", "afgikea://plp?categoryId=living");
    payload.put("title_en", "Living room");
    payload.put("filter", "onlineSellable=true");
    payload.put("sort", "PRICE_LOW_TO_HIGH");
    Intent intent = new Intent().putExtra("payload", payload);
    Activity main = AppDriver.start(WelcomeActivity.class, intent);
    assertTrue(content(main) instanceof ProductListFragment);
    assertEquals("PRICE_LOW_TO_HIGH", servedQuery("sikCategory", "sort"));
    List<String> texts = AppDriver.texts(main);
    assertTrue(texts.toString(), texts.indexOf("QR \u202a35\u202c") < texts.indexOf("QR \u202a249\u202c"));
    assertTrue(texts.indexOf("QR \u202a35\u202c") >= 0);
    assertTrue(!texts.contains("LOUNGRA"));
  }

  /** B1: other links route to their tabs; an unknown one leaves the home screen. */
  @Test
  public void linksRouteToTheirTabs() throws Exception {
    AppDriver.launch();
    HashMap<String, Object> payload = new HashMap<>();
    payload.put("wzrk_dl", "afgikea://browse");
    Activity main = AppDriver.start(WelcomeActivity.class, new Intent().putExtra("payload", payload));
    assertTrue(content(main) instanceof SearchBrowseFragment);
    payload.put("wzrk_dl", "afgikea://nothing");
    main = AppDriver.start(WelcomeActivity.class, new Intent().putExtra("payload", payload));
    assertTrue(content(main) instanceof HomeFragment);
  }

  /** B1: an in-app notification's link in the intent that starts the main screen opens its tab. */
  @Test
  public void inAppLinkAtStartOpensItsTab() throws Exception {
    AppDriver.launch();
    Intent intent = new Intent().putExtra("clevertap_in_app_notification", "afgikea://browse");
    Activity main = AppDriver.start(WelcomeActivity.class, intent);
    assertTrue(content(main) instanceof SearchBrowseFragment);
  }

  /** B6: a campaign opens from the campaign list with its title, content and links under a toolbar. */
  @Test
  public void campaignOpensFromTheCampaignList() throws Exception {
    Activity main = AppDriver.launch();
    ((WelcomeActivity) main).showCampaignList();
    AppDriver.settle();
    MainScreenWalk.tap(main, AppDriver.withText(main, "Make room for reading"));
    assertEquals("CampaignViewFragment", content(main).getClass().getSimpleName());
    List<String> texts = AppDriver.texts(main);
    assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Make room for reading", "See bookcases")));
    assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Find a place for every book")));
    assertNotNull(((WelcomeActivity) main).getSupportActionBar());
  }

  /** B7: the More menu lists the remote config's options; one of them opens its screen and closes the menu. */
  @Test
  public void moreMenuListsOptionsAndActs() throws Exception {
    Activity main = AppDriver.launch();
    MainScreenWalk.menu(main);
    List<String> texts = AppDriver.texts(main);
    assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Track order", "Gift card", "Self serve")));
    MainScreenWalk.tap(main, AppDriver.withText(main, "Gift card"));
    ShadowChoreographer.setPaused(false);
    assertNull(((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("Bottom"));
    Intent started = Shadows.shadowOf(main.getApplication()).getNextStartedActivity();
    assertEquals("com.selravik.kompis.giftcard.GiftCard", started.getComponent().getClassName());
  }

  /** B8: the bell opens the inbox sheet, empty for a new device. */
  @Test
  public void bellOpensInbox() throws Exception {
    Activity main = AppDriver.launch();
    MainScreenWalk.tap(main, main.findViewById(R.id.notification_rel));
    Fragment sheet = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("inboxapp");
    assertTrue(sheet instanceof InboxAppBottomSheet);
  }

  /** B9: profile, then settings with the favourite store, then the store picker. */
  @Test
  public void profileSettingsAndStorePicker() throws Exception {
    Activity main = AppDriver.launch();
    MainScreenWalk.tap(main, main.findViewById(R.id.profile_header));
    assertTrue(content(main) instanceof ProfileFragment);
    AppDriver.click(main.findViewById(R.id.settings));
    Activity settings = AppDriver.follow();
    assertTrue(settings instanceof AccountActivity);
    List<String> texts = AppDriver.texts(settings);
    assertTrue(texts.toString(), texts.contains("Doha City"));
    AppDriver.click(settings.findViewById(R.id.store_layout));
    Activity picker = AppDriver.follow();
    assertTrue(picker instanceof StorePickerActivity);
    assertNotNull(AppDriver.withText(picker, "Doha City"));
  }

  /** B10: the favourite store's usual busy hours are fetched and drawn on the home store tile. */
  @Test
  public void homeStoreTileShowsVisitingHours() throws Exception {
    Activity main = AppDriver.launch();

    assertTrue(served("/stores/v1/qa/001/visitinghours"));
    View bars = find(main.getWindow().getDecorView(), PopularTimesBarView.class);
    assertEquals(View.VISIBLE, bars.getVisibility());
  }

  private static View find(View view, Class<?> type) {
    if (type.isInstance(view)) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i), type);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
