/*
 * Turns views inflated from this module's layouts into their typed binding objects, and answers
 * name lookups for binding-resource ids. A static SparseIntArray gives each R.layout id a dense
 * local number from 1 to 63. getDataBinder looks up that number, requires the root view to carry a
 * tag, and passes control to one of two helper switches; each helper builds exactly one binding
 * class after an exact string match on the tag. getLayoutId goes the other way, from a tag string
 * back to an R.layout id, and convertBrIdToString turns a numeric binding-resource id into its
 * property name; both use nested tables that load on first use. collectDependencies returns eleven
 * mappers from other packages, the androidx base-adapters one first, and all tables are filled
 * once in static initializers and only read afterwards.
 */
package com.selravik.alfuttaim.store;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selravik.alfuttaim.store.databinding.AccountInformationTileBindingImpl;
import com.selravik.alfuttaim.store.databinding.ActivityTrackOrderBindingImpl;
import com.selravik.alfuttaim.store.databinding.ActivityVirtualStoreWebViewBindingImpl;
import com.selravik.alfuttaim.store.databinding.BannerHeroBindingImpl;
import com.selravik.alfuttaim.store.databinding.BannerInspirationalCardBindingImpl;
import com.selravik.alfuttaim.store.databinding.BannerPillSliderBindingImpl;
import com.selravik.alfuttaim.store.databinding.BannerPlaceholderBindingImpl;
import com.selravik.alfuttaim.store.databinding.BannerProductSliderBindingImpl;
import com.selravik.alfuttaim.store.databinding.DividerRowInflatorBindingImpl;
import com.selravik.alfuttaim.store.databinding.FamilyCardBindingImpl;
import com.selravik.alfuttaim.store.databinding.FamilyCardQrBindingImpl;
import com.selravik.alfuttaim.store.databinding.FilterColorTypeLayoutBindingImpl;
import com.selravik.alfuttaim.store.databinding.FilterMultiTypeLayoutBindingImpl;
import com.selravik.alfuttaim.store.databinding.FilterPriceRangeBindingImpl;
import com.selravik.alfuttaim.store.databinding.FilterSingleTypeLayoutBindingImpl;
import com.selravik.alfuttaim.store.databinding.FragmentAddNewNumberBindingImpl;
import com.selravik.alfuttaim.store.databinding.FragmentAddPhoneNumberFormBindingImpl;
import com.selravik.alfuttaim.store.databinding.FragmentBrowseProductsBindingImpl;
import com.selravik.alfuttaim.store.databinding.FragmentChatbotBindingImpl;
import com.selravik.alfuttaim.store.databinding.FragmentCreateAccountBindingImpl;
import com.selravik.alfuttaim.store.databinding.FragmentFilterProductBindingImpl;
import com.selravik.alfuttaim.store.databinding.FragmentForgotPasswordBindingImpl;
import com.selravik.alfuttaim.store.databinding.FragmentHomeBindingImpl;
import com.selravik.alfuttaim.store.databinding.FragmentLoginWithEmailBindingImpl;
import com.selravik.alfuttaim.store.databinding.FragmentMenuOptionBindingImpl;
import com.selravik.alfuttaim.store.databinding.FragmentOtpVerificationBindingImpl;
import com.selravik.alfuttaim.store.databinding.FragmentProductListBindingImpl;
import com.selravik.alfuttaim.store.databinding.FragmentResetPasswordBindingImpl;
import com.selravik.alfuttaim.store.databinding.FragmentSearchBrowseBindingImpl;
import com.selravik.alfuttaim.store.databinding.FragmentSigninWithPhoneNumberBindingImpl;
import com.selravik.alfuttaim.store.databinding.FragmentSikSearchBindingImpl;
import com.selravik.alfuttaim.store.databinding.HeaderViewCategoryBindingImpl;
import com.selravik.alfuttaim.store.databinding.HomeFragmentTileBindingImpl;
import com.selravik.alfuttaim.store.databinding.IkeaViewFamilyBindingImpl;
import com.selravik.alfuttaim.store.databinding.InboxAppAdapterBindingImpl;
import com.selravik.alfuttaim.store.databinding.InboxAppBottomsheetBindingImpl;
import com.selravik.alfuttaim.store.databinding.InflatorInstantSearchProductBindingImpl;
import com.selravik.alfuttaim.store.databinding.InflatorInstantSearchTextBindingImpl;
import com.selravik.alfuttaim.store.databinding.LayoutItemMoreOptionBindingImpl;
import com.selravik.alfuttaim.store.databinding.ListRowBannerImageBindingImpl;
import com.selravik.alfuttaim.store.databinding.ListRowBannerTextBindingImpl;
import com.selravik.alfuttaim.store.databinding.ListRowBrowseProductsBindingImpl;
import com.selravik.alfuttaim.store.databinding.ListRowCategoryBindingImpl;
import com.selravik.alfuttaim.store.databinding.ListRowCategoryLabelBindingImpl;
import com.selravik.alfuttaim.store.databinding.ListRowCategorySubcategoryBindingImpl;
import com.selravik.alfuttaim.store.databinding.ListRowColorFilterBindingImpl;
import com.selravik.alfuttaim.store.databinding.ListRowCustomisedCategoriesBindingImpl;
import com.selravik.alfuttaim.store.databinding.ListRowFilterChipsBindingImpl;
import com.selravik.alfuttaim.store.databinding.ListRowHomeSwitcherBindingImpl;
import com.selravik.alfuttaim.store.databinding.ListRowMultiFilterSelectionBindingImpl;
import com.selravik.alfuttaim.store.databinding.ListRowMultipleSliderBindingImpl;
import com.selravik.alfuttaim.store.databinding.ListRowMultipleSliderBrowseItemsBindingImpl;
import com.selravik.alfuttaim.store.databinding.ListRowMultipleSliderHomeItemsBindingImpl;
import com.selravik.alfuttaim.store.databinding.ListRowProductBindingImpl;
import com.selravik.alfuttaim.store.databinding.ListRowSingleFilterSelectionBindingImpl;
import com.selravik.alfuttaim.store.databinding.ListRowSpaceViewCategoryBindingImpl;
import com.selravik.alfuttaim.store.databinding.MoreVariantOptionImagesBindingImpl;
import com.selravik.alfuttaim.store.databinding.RowHeroBindingImpl;
import com.selravik.alfuttaim.store.databinding.RowInspirationalCardBindingImpl;
import com.selravik.alfuttaim.store.databinding.RowPillSliderBindingImpl;
import com.selravik.alfuttaim.store.databinding.SearchEmptyResultBindingImpl;
import com.selravik.alfuttaim.store.databinding.SearchFabBindingImpl;
import com.selravik.alfuttaim.store.databinding.StoreInformationTileBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract for one module. It keeps no instance state, so
 * every instance answers the same way and the static tables are shared by all of them. Forward
 * lookup goes from an R.layout id to a binding instance. Reverse lookup goes from a tag to an
 * R.layout id. Name lookup goes from a binding-resource id to a string.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads 0 as "not one of ours". The numbers follow the alphabetical order of the
   * layout file names, from account_information_tile at 1 to store_information_tile at 63.
   */
  private static final int LAYOUT_ACCOUNTINFORMATIONTILE = 1;

  private static final int LAYOUT_ACTIVITYTRACKORDER = 2;

  private static final int LAYOUT_ACTIVITYVIRTUALSTOREWEBVIEW = 3;

  private static final int LAYOUT_BANNERHERO = 4;

  private static final int LAYOUT_BANNERINSPIRATIONALCARD = 5;

  private static final int LAYOUT_BANNERPILLSLIDER = 6;

  private static final int LAYOUT_BANNERPLACEHOLDER = 7;

  private static final int LAYOUT_BANNERPRODUCTSLIDER = 8;

  private static final int LAYOUT_DIVIDERROWINFLATOR = 9;

  private static final int LAYOUT_FAMILYCARD = 10;

  private static final int LAYOUT_FAMILYCARDQR = 11;

  private static final int LAYOUT_FILTERCOLORTYPELAYOUT = 12;

  private static final int LAYOUT_FILTERMULTITYPELAYOUT = 13;

  private static final int LAYOUT_FILTERPRICERANGE = 14;

  private static final int LAYOUT_FILTERSINGLETYPELAYOUT = 15;

  /**
   * Every value must be unique and must fall in the group whose helper holds its case. The
   * dispatch index is (n - 1) / 50, so 1 to 50 go to the first helper and 51 to 63 go to the
   * second.
   */
  private static final int LAYOUT_FRAGMENTADDNEWNUMBER = 16;

  private static final int LAYOUT_FRAGMENTADDPHONENUMBERFORM = 17;

  private static final int LAYOUT_FRAGMENTBROWSEPRODUCTS = 18;

  private static final int LAYOUT_FRAGMENTCHATBOT = 19;

  private static final int LAYOUT_FRAGMENTCREATEACCOUNT = 20;

  private static final int LAYOUT_FRAGMENTFILTERPRODUCT = 21;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 22;

  private static final int LAYOUT_FRAGMENTHOME = 23;

  private static final int LAYOUT_FRAGMENTLOGINWITHEMAIL = 24;

  private static final int LAYOUT_FRAGMENTMENUOPTION = 25;

  private static final int LAYOUT_FRAGMENTOTPVERIFICATION = 26;

  private static final int LAYOUT_FRAGMENTPRODUCTLIST = 27;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 28;

  private static final int LAYOUT_FRAGMENTSEARCHBROWSE = 29;

  private static final int LAYOUT_FRAGMENTSIGNINWITHPHONENUMBER = 30;

  private static final int LAYOUT_FRAGMENTSIKSEARCH = 31;

  private static final int LAYOUT_HEADERVIEWCATEGORY = 32;

  private static final int LAYOUT_HOMEFRAGMENTTILE = 33;

  private static final int LAYOUT_IKEAVIEWFAMILY = 34;

  private static final int LAYOUT_INBOXAPPADAPTER = 35;

  private static final int LAYOUT_INBOXAPPBOTTOMSHEET = 36;

  private static final int LAYOUT_INFLATORINSTANTSEARCHPRODUCT = 37;

  private static final int LAYOUT_INFLATORINSTANTSEARCHTEXT = 38;

  private static final int LAYOUT_LAYOUTITEMMOREOPTION = 39;

  private static final int LAYOUT_LISTROWBANNERIMAGE = 40;

  private static final int LAYOUT_LISTROWBANNERTEXT = 41;

  private static final int LAYOUT_LISTROWBROWSEPRODUCTS = 42;

  private static final int LAYOUT_LISTROWCATEGORY = 43;

  private static final int LAYOUT_LISTROWCATEGORYLABEL = 44;

  private static final int LAYOUT_LISTROWCATEGORYSUBCATEGORY = 45;

  private static final int LAYOUT_LISTROWCOLORFILTER = 46;

  private static final int LAYOUT_LISTROWCUSTOMISEDCATEGORIES = 47;

  private static final int LAYOUT_LISTROWFILTERCHIPS = 48;

  private static final int LAYOUT_LISTROWHOMESWITCHER = 49;

  /**
   * 50 is the last number the first helper handles: (50 - 1) / 50 = 49 / 50 = 0 in integer
   * division, so the call goes to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_LISTROWMULTIFILTERSELECTION = 50;

  /**
   * 51 is the first number of the second group: (51 - 1) / 50 = 1. Its case therefore has to live
   * in internalGetViewDataBinding1. Placed in the first helper, it would be dispatched to a switch
   * with no matching case and come back as null.
   */
  private static final int LAYOUT_LISTROWMULTIPLESLIDER = 51;

  private static final int LAYOUT_LISTROWMULTIPLESLIDERBROWSEITEMS = 52;

  private static final int LAYOUT_LISTROWMULTIPLESLIDERHOMEITEMS = 53;

  private static final int LAYOUT_LISTROWPRODUCT = 54;

  private static final int LAYOUT_LISTROWSINGLEFILTERSELECTION = 55;

  private static final int LAYOUT_LISTROWSPACEVIEWCATEGORY = 56;

  private static final int LAYOUT_MOREVARIANTOPTIONIMAGES = 57;

  private static final int LAYOUT_ROWHERO = 58;

  private static final int LAYOUT_ROWINSPIRATIONALCARD = 59;

  private static final int LAYOUT_ROWPILLSLIDER = 60;

  private static final int LAYOUT_SEARCHEMPTYRESULT = 61;

  private static final int LAYOUT_SEARCHFAB = 62;

  /**
   * 63 is the highest number, and (63 - 1) / 50 = 1, so the two helpers cover every entry. A
   * number of 101 or more would give index 2, which getDataBinder's switch has no case for.
   */
  private static final int LAYOUT_STOREINFORMATIONTILE = 63;

  /**
   * The initial capacity of 63 equals the number of put calls in the static block, so the array
   * does not grow while it is filled. Keys are R.layout resource ids and values are the local
   * numbers defined above. SparseIntArray keeps keys sorted and finds them by binary search.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(63);

  static {
    // A layout needs an entry here before getDataBinder will consider it. Without one, the lookup
    // returns 0 and getDataBinder returns null without reading the tag, even if a helper has a
    // case and InnerLayoutIdLookup has a tag for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_information_tile, LAYOUT_ACCOUNTINFORMATIONTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_track_order, LAYOUT_ACTIVITYTRACKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_virtual_store_web_view, LAYOUT_ACTIVITYVIRTUALSTOREWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_hero, LAYOUT_BANNERHERO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_inspirational_card, LAYOUT_BANNERINSPIRATIONALCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_pill_slider, LAYOUT_BANNERPILLSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_placeholder, LAYOUT_BANNERPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_product_slider, LAYOUT_BANNERPRODUCTSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.divider_row_inflator, LAYOUT_DIVIDERROWINFLATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.family_card, LAYOUT_FAMILYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.family_card_qr, LAYOUT_FAMILYCARDQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_color_type_layout, LAYOUT_FILTERCOLORTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_multi_type_layout, LAYOUT_FILTERMULTITYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_price_range, LAYOUT_FILTERPRICERANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_single_type_layout, LAYOUT_FILTERSINGLETYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_new_number, LAYOUT_FRAGMENTADDNEWNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_phone_number_form, LAYOUT_FRAGMENTADDPHONENUMBERFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browse_products, LAYOUT_FRAGMENTBROWSEPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chatbot, LAYOUT_FRAGMENTCHATBOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_account, LAYOUT_FRAGMENTCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_product, LAYOUT_FRAGMENTFILTERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_with_email, LAYOUT_FRAGMENTLOGINWITHEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_option, LAYOUT_FRAGMENTMENUOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp_verification, LAYOUT_FRAGMENTOTPVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_list, LAYOUT_FRAGMENTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_browse, LAYOUT_FRAGMENTSEARCHBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signin_with_phone_number, LAYOUT_FRAGMENTSIGNINWITHPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sik_search, LAYOUT_FRAGMENTSIKSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_view_category, LAYOUT_HEADERVIEWCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_tile, LAYOUT_HOMEFRAGMENTTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ikea_view_family, LAYOUT_IKEAVIEWFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inbox_app_adapter, LAYOUT_INBOXAPPADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inbox_app_bottomsheet, LAYOUT_INBOXAPPBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflator_instant_search_product, LAYOUT_INFLATORINSTANTSEARCHPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflator_instant_search_text, LAYOUT_INFLATORINSTANTSEARCHTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_more_option, LAYOUT_LAYOUTITEMMOREOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_banner_image, LAYOUT_LISTROWBANNERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_banner_text, LAYOUT_LISTROWBANNERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_browse_products, LAYOUT_LISTROWBROWSEPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_category, LAYOUT_LISTROWCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_category_label, LAYOUT_LISTROWCATEGORYLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_category_subcategory, LAYOUT_LISTROWCATEGORYSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_color_filter, LAYOUT_LISTROWCOLORFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_customised_categories, LAYOUT_LISTROWCUSTOMISEDCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_filter_chips, LAYOUT_LISTROWFILTERCHIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_home_switcher, LAYOUT_LISTROWHOMESWITCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_multi_filter_selection, LAYOUT_LISTROWMULTIFILTERSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_multiple_slider, LAYOUT_LISTROWMULTIPLESLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_multiple_slider_browse_items, LAYOUT_LISTROWMULTIPLESLIDERBROWSEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_multiple_slider_home_items, LAYOUT_LISTROWMULTIPLESLIDERHOMEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_product, LAYOUT_LISTROWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_single_filter_selection, LAYOUT_LISTROWSINGLEFILTERSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_space_view_category, LAYOUT_LISTROWSPACEVIEWCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_variant_option_images, LAYOUT_MOREVARIANTOPTIONIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_hero, LAYOUT_ROWHERO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_inspirational_card, LAYOUT_ROWINSPIRATIONALCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_pill_slider, LAYOUT_ROWPILLSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_empty_result, LAYOUT_SEARCHEMPTYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fab, LAYOUT_SEARCHFAB);
    // SparseIntArray.put replaces any value already stored under the same key. Two puts with the
    // same R.layout id would therefore leave only the later local number, and the earlier layout's
    // case would become unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_information_tile, LAYOUT_STOREINFORMATIONTILE);
  }

  /**
   * Maps a single root view to its binding in this order: R.layout id, then local number, then
   * helper index, then constructor. An unregistered layoutId returns null without an exception. A
   * registered id whose view has no tag throws RuntimeException. A registered id with the wrong
   * tag throws IllegalArgumentException from the helper, so a known layout never yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id it does not hold. For example, R.layout.banner_hero
    // reads back as 4 (LAYOUT_BANNERHERO), and an id from another module's layout reads back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be registered. An untagged view from a
      // layout this module does not know takes the null path below and does not throw.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // bindings are split across helper methods in groups of 50 layouts
      int methodIndex = (localizedLayoutId - 1) / 50;
      // For example, LAYOUT_ROWHERO is 58, and (58 - 1) / 50 = 1 selects the second helper.
      // LAYOUT_FRAGMENTCHATBOT is 19, and (19 - 1) / 50 = 0 selects the first. No case exists for
      // an index above 1. With at most 63 entries no index goes higher, and if one did, control
      // would leave the switch and reach return null.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an id missing from INTERNAL_LAYOUT_ID_LOOKUP and for a method index with no
    // case. A helper that returns normally passes its result straight back from inside the switch.
    return null;
  }

  /**
   * Overload for layouts whose root is several views. For a registered id it only checks that the
   * first view has a tag and throws RuntimeException if it does not. Every path that does not
   * throw returns null, because no branch in this method constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning here for a null or empty array is what keeps views[0] below from being read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same 0-means-missing rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is inspected; the remaining views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag to a resource id. For example, "layout/search_fab_0" yields
   * R.layout.search_fab. It returns 0 for a null tag and for an unknown tag, the same "not found"
   * value the forward table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initializer.
    // The HashMap is therefore built on the first call here, not when DataBinderMapperImpl itself
    // is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing. Returning tmpVal directly for a missing tag would
    // unbox null and throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a binding-resource id to its property name through InnerBrLookup. For example, 175
   * gives "title" and 0 gives "_all". Any id outside 0 to 192 gets null from SparseArray.get, and
   * that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call triggers InnerBrLookup's static initializer and builds
    // all 193 strings at once.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new ArrayList with new mapper instances on every call; nothing is cached here, so
   * repeated calls return distinct objects. The capacity of 11 equals the number of add calls.
   * After the androidx base-adapters mapper, the other ten follow in alphabetical order of package
   * name.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    // The names are fully qualified because each dependency class has the same simple name,
    // DataBinderMapperImpl, as this class, so an import would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.selravik.kompis.auth.DataBinderMapperImpl());
    result.add(new com.selravik.kompis.base.DataBinderMapperImpl());
    result.add(new com.selravik.kompis.digitalticket.DataBinderMapperImpl());
    result.add(new com.selravik.kompis.mcommerce.DataBinderMapperImpl());
    result.add(new com.selravik.kompis.shoppinglist.DataBinderMapperImpl());
    result.add(new com.selravik.kompis.taskrabbit.DataBinderMapperImpl());
    result.add(new com.selravik.kompis.visualsearch.DataBinderMapperImpl());
    result.add(new com.selravik.product.DataBinderMapperImpl());
    result.add(new com.selravik.storeapp.scanandshop.DataBinderMapperImpl());
    result.add(new com.selravik.vision.DataBinderMapperImpl());
    return result;
  }
    /**
     * Handles local numbers 1 to 50. Each case calls equals on the string literal with the tag as
     * the argument, so a tag that is not a String simply compares unequal and leads to the throw
     * instead of a ClassCastException. A match constructs the binding from the component and the
     * view. A mismatch throws IllegalArgumentException whose message names the layout and shows
     * the received tag.
     */
    private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
            View view, int localizedLayoutId, Object tag) {
        // Case labels are the compile-time constants declared above. Adding a layout takes five
        // matching edits: its constant, its put in the static block, a case in the helper its
        // number routes to, its tag literal, and its InnerLayoutIdLookup entry.
        switch (localizedLayoutId) {
            case LAYOUT_ACCOUNTINFORMATIONTILE: {
                // For example, a view tagged "layout/account_information_tile_0" yields
                // AccountInformationTileBindingImpl. The tag "layout/account_information_tile"
                // without the suffix, or any change in letter case, throws, because the comparison
                // is exact and case-sensitive.
                if ("layout/account_information_tile_0".equals(tag)) {
                    return new AccountInformationTileBindingImpl(component, view);
                }
                // This exception propagates out of getDataBinder to its caller. Unlike an
                // unregistered id, a registered id with a wrong tag never produces null.
                throw new IllegalArgumentException("The tag for account_information_tile is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYTRACKORDER: {
                if ("layout/activity_track_order_0".equals(tag)) {
                    return new ActivityTrackOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_track_order is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYVIRTUALSTOREWEBVIEW: {
                if ("layout/activity_virtual_store_web_view_0".equals(tag)) {
                    return new ActivityVirtualStoreWebViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_virtual_store_web_view is invalid. Received: " + tag);
            }
            case LAYOUT_BANNERHERO: {
                if ("layout/banner_hero_0".equals(tag)) {
                    return new BannerHeroBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for banner_hero is invalid. Received: " + tag);
            }
            case LAYOUT_BANNERINSPIRATIONALCARD: {
                if ("layout/banner_inspirational_card_0".equals(tag)) {
                    return new BannerInspirationalCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for banner_inspirational_card is invalid. Received: " + tag);
            }
            case LAYOUT_BANNERPILLSLIDER: {
                if ("layout/banner_pill_slider_0".equals(tag)) {
                    return new BannerPillSliderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for banner_pill_slider is invalid. Received: " + tag);
            }
            case LAYOUT_BANNERPLACEHOLDER: {
                if ("layout/banner_placeholder_0".equals(tag)) {
                    return new BannerPlaceholderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for banner_placeholder is invalid. Received: " + tag);
            }
            case LAYOUT_BANNERPRODUCTSLIDER: {
                if ("layout/banner_product_slider_0".equals(tag)) {
                    return new BannerProductSliderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for banner_product_slider is invalid. Received: " + tag);
            }
            case LAYOUT_DIVIDERROWINFLATOR: {
                if ("layout/divider_row_inflator_0".equals(tag)) {
                    return new DividerRowInflatorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for divider_row_inflator is invalid. Received: " + tag);
            }
            // family_card (10) and family_card_qr (11, the next case) have separate numbers and
            // separate tags. A view tagged for one of them is rejected, not bound, when the
            // other's id is passed in.
            case LAYOUT_FAMILYCARD: {
                if ("layout/family_card_0".equals(tag)) {
                    return new FamilyCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for family_card is invalid. Received: " + tag);
            }
            case LAYOUT_FAMILYCARDQR: {
                if ("layout/family_card_qr_0".equals(tag)) {
                    return new FamilyCardQrBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for family_card_qr is invalid. Received: " + tag);
            }
            case LAYOUT_FILTERCOLORTYPELAYOUT: {
                if ("layout/filter_color_type_layout_0".equals(tag)) {
                    return new FilterColorTypeLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for filter_color_type_layout is invalid. Received: " + tag);
            }
            case LAYOUT_FILTERMULTITYPELAYOUT: {
                if ("layout/filter_multi_type_layout_0".equals(tag)) {
                    return new FilterMultiTypeLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for filter_multi_type_layout is invalid. Received: " + tag);
            }
            case LAYOUT_FILTERPRICERANGE: {
                if ("layout/filter_price_range_0".equals(tag)) {
                    return new FilterPriceRangeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for filter_price_range is invalid. Received: " + tag);
            }
            case LAYOUT_FILTERSINGLETYPELAYOUT: {
                if ("layout/filter_single_type_layout_0".equals(tag)) {
                    return new FilterSingleTypeLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for filter_single_type_layout is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTADDNEWNUMBER: {
                if ("layout/fragment_add_new_number_0".equals(tag)) {
                    return new FragmentAddNewNumberBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_new_number is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTADDPHONENUMBERFORM: {
                if ("layout/fragment_add_phone_number_form_0".equals(tag)) {
                    return new FragmentAddPhoneNumberFormBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_phone_number_form is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTBROWSEPRODUCTS: {
                if ("layout/fragment_browse_products_0".equals(tag)) {
                    return new FragmentBrowseProductsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_browse_products is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCHATBOT: {
                if ("layout/fragment_chatbot_0".equals(tag)) {
                    return new FragmentChatbotBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_chatbot is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCREATEACCOUNT: {
                if ("layout/fragment_create_account_0".equals(tag)) {
                    return new FragmentCreateAccountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_create_account is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTFILTERPRODUCT: {
                if ("layout/fragment_filter_product_0".equals(tag)) {
                    return new FragmentFilterProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_filter_product is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTFORGOTPASSWORD: {
                if ("layout/fragment_forgot_password_0".equals(tag)) {
                    return new FragmentForgotPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
            }
            // Number 23: (23 - 1) / 50 = 0, which is why this case sits in the first helper.
            case LAYOUT_FRAGMENTHOME: {
                if ("layout/fragment_home_0".equals(tag)) {
                    return new FragmentHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTLOGINWITHEMAIL: {
                if ("layout/fragment_login_with_email_0".equals(tag)) {
                    return new FragmentLoginWithEmailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_login_with_email is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMENUOPTION: {
                if ("layout/fragment_menu_option_0".equals(tag)) {
                    return new FragmentMenuOptionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_menu_option is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTOTPVERIFICATION: {
                if ("layout/fragment_otp_verification_0".equals(tag)) {
                    return new FragmentOtpVerificationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_otp_verification is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPRODUCTLIST: {
                if ("layout/fragment_product_list_0".equals(tag)) {
                    return new FragmentProductListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTRESETPASSWORD: {
                if ("layout/fragment_reset_password_0".equals(tag)) {
                    return new FragmentResetPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSEARCHBROWSE: {
                if ("layout/fragment_search_browse_0".equals(tag)) {
                    return new FragmentSearchBrowseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_browse is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSIGNINWITHPHONENUMBER: {
                if ("layout/fragment_signin_with_phone_number_0".equals(tag)) {
                    return new FragmentSigninWithPhoneNumberBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_signin_with_phone_number is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSIKSEARCH: {
                if ("layout/fragment_sik_search_0".equals(tag)) {
                    return new FragmentSikSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sik_search is invalid. Received: " + tag);
            }
            case LAYOUT_HEADERVIEWCATEGORY: {
                if ("layout/header_view_category_0".equals(tag)) {
                    return new HeaderViewCategoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for header_view_category is invalid. Received: " + tag);
            }
            case LAYOUT_HOMEFRAGMENTTILE: {
                if ("layout/home_fragment_tile_0".equals(tag)) {
                    return new HomeFragmentTileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for home_fragment_tile is invalid. Received: " + tag);
            }
            // Like every case, the literal is the layout file name with "layout/" in front and
            // "_0" at the end. Renaming a layout file means changing this literal, the R.layout
            // reference in the static block and the key in InnerLayoutIdLookup together, or
            // lookups in one direction will fail.
            case LAYOUT_IKEAVIEWFAMILY: {
                if ("layout/ikea_view_family_0".equals(tag)) {
                    return new IkeaViewFamilyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ikea_view_family is invalid. Received: " + tag);
            }
            case LAYOUT_INBOXAPPADAPTER: {
                if ("layout/inbox_app_adapter_0".equals(tag)) {
                    return new InboxAppAdapterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for inbox_app_adapter is invalid. Received: " + tag);
            }
            case LAYOUT_INBOXAPPBOTTOMSHEET: {
                if ("layout/inbox_app_bottomsheet_0".equals(tag)) {
                    return new InboxAppBottomsheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for inbox_app_bottomsheet is invalid. Received: " + tag);
            }
            case LAYOUT_INFLATORINSTANTSEARCHPRODUCT: {
                if ("layout/inflator_instant_search_product_0".equals(tag)) {
                    return new InflatorInstantSearchProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for inflator_instant_search_product is invalid. Received: " + tag);
            }
            case LAYOUT_INFLATORINSTANTSEARCHTEXT: {
                if ("layout/inflator_instant_search_text_0".equals(tag)) {
                    return new InflatorInstantSearchTextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for inflator_instant_search_text is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTITEMMOREOPTION: {
                if ("layout/layout_item_more_option_0".equals(tag)) {
                    return new LayoutItemMoreOptionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_more_option is invalid. Received: " + tag);
            }
            case LAYOUT_LISTROWBANNERIMAGE: {
                if ("layout/list_row_banner_image_0".equals(tag)) {
                    return new ListRowBannerImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_row_banner_image is invalid. Received: " + tag);
            }
            case LAYOUT_LISTROWBANNERTEXT: {
                if ("layout/list_row_banner_text_0".equals(tag)) {
                    return new ListRowBannerTextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_row_banner_text is invalid. Received: " + tag);
            }
            case LAYOUT_LISTROWBROWSEPRODUCTS: {
                if ("layout/list_row_browse_products_0".equals(tag)) {
                    return new ListRowBrowseProductsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_row_browse_products is invalid. Received: " + tag);
            }
            case LAYOUT_LISTROWCATEGORY: {
                if ("layout/list_row_category_0".equals(tag)) {
                    return new ListRowCategoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_row_category is invalid. Received: " + tag);
            }
            case LAYOUT_LISTROWCATEGORYLABEL: {
                if ("layout/list_row_category_label_0".equals(tag)) {
                    return new ListRowCategoryLabelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_row_category_label is invalid. Received: " + tag);
            }
            case LAYOUT_LISTROWCATEGORYSUBCATEGORY: {
                if ("layout/list_row_category_subcategory_0".equals(tag)) {
                    return new ListRowCategorySubcategoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_row_category_subcategory is invalid. Received: " + tag);
            }
            case LAYOUT_LISTROWCOLORFILTER: {
                if ("layout/list_row_color_filter_0".equals(tag)) {
                    return new ListRowColorFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_row_color_filter is invalid. Received: " + tag);
            }
            case LAYOUT_LISTROWCUSTOMISEDCATEGORIES: {
                if ("layout/list_row_customised_categories_0".equals(tag)) {
                    return new ListRowCustomisedCategoriesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_row_customised_categories is invalid. Received: " + tag);
            }
            case LAYOUT_LISTROWFILTERCHIPS: {
                if ("layout/list_row_filter_chips_0".equals(tag)) {
                    return new ListRowFilterChipsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_row_filter_chips is invalid. Received: " + tag);
            }
            case LAYOUT_LISTROWHOMESWITCHER: {
                if ("layout/list_row_home_switcher_0".equals(tag)) {
                    return new ListRowHomeSwitcherBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_row_home_switcher is invalid. Received: " + tag);
            }
            // Last case of this helper, number 50. The next name in alphabetical order,
            // list_row_multiple_slider, is number 51 and is handled by
            // internalGetViewDataBinding1.
            case LAYOUT_LISTROWMULTIFILTERSELECTION: {
                if ("layout/list_row_multi_filter_selection_0".equals(tag)) {
                    return new ListRowMultiFilterSelectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_row_multi_filter_selection is invalid. Received: " + tag);
            }
        }
        // getDataBinder sends only numbers 1 to 50 here, and each of them has a case above. This
        // return is reached only if a number in that range is added to the table without a
        // matching case.
        return null;
    }

    /**
     * Handles local numbers 51 to 63, each of which gives (n - 1) / 50 = 1, using the same
     * match-or-throw pattern as the first helper.
     */
    private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
            View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // For example, R.layout.list_row_multiple_slider resolves to 51. The tag
            // "layout/list_row_multiple_slider_0" builds the binding, while
            // "layout/list_row_multiple_slider_home_items_0" throws here even though that tag
            // belongs to another registered layout, because each case accepts only its own
            // literal.
            case LAYOUT_LISTROWMULTIPLESLIDER: {
                if ("layout/list_row_multiple_slider_0".equals(tag)) {
                    return new ListRowMultipleSliderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_row_multiple_slider is invalid. Received: " + tag);
            }
            case LAYOUT_LISTROWMULTIPLESLIDERBROWSEITEMS: {
                if ("layout/list_row_multiple_slider_browse_items_0".equals(tag)) {
                    return new ListRowMultipleSliderBrowseItemsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_row_multiple_slider_browse_items is invalid. Received: " + tag);
            }
            case LAYOUT_LISTROWMULTIPLESLIDERHOMEITEMS: {
                if ("layout/list_row_multiple_slider_home_items_0".equals(tag)) {
                    return new ListRowMultipleSliderHomeItemsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_row_multiple_slider_home_items is invalid. Received: " + tag);
            }
            case LAYOUT_LISTROWPRODUCT: {
                if ("layout/list_row_product_0".equals(tag)) {
                    return new ListRowProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_row_product is invalid. Received: " + tag);
            }
            case LAYOUT_LISTROWSINGLEFILTERSELECTION: {
                if ("layout/list_row_single_filter_selection_0".equals(tag)) {
                    return new ListRowSingleFilterSelectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_row_single_filter_selection is invalid. Received: " + tag);
            }
            case LAYOUT_LISTROWSPACEVIEWCATEGORY: {
                if ("layout/list_row_space_view_category_0".equals(tag)) {
                    return new ListRowSpaceViewCategoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_row_space_view_category is invalid. Received: " + tag);
            }
            case LAYOUT_MOREVARIANTOPTIONIMAGES: {
                if ("layout/more_variant_option_images_0".equals(tag)) {
                    return new MoreVariantOptionImagesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for more_variant_option_images is invalid. Received: " + tag);
            }
            // Number 58. A tag with a prefix or suffix added, such as "layout/row_hero_0_extra",
            // fails the exact equals check and throws.
            case LAYOUT_ROWHERO: {
                if ("layout/row_hero_0".equals(tag)) {
                    return new RowHeroBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_hero is invalid. Received: " + tag);
            }
            case LAYOUT_ROWINSPIRATIONALCARD: {
                if ("layout/row_inspirational_card_0".equals(tag)) {
                    return new RowInspirationalCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_inspirational_card is invalid. Received: " + tag);
            }
            case LAYOUT_ROWPILLSLIDER: {
                if ("layout/row_pill_slider_0".equals(tag)) {
                    return new RowPillSliderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_pill_slider is invalid. Received: " + tag);
            }
            case LAYOUT_SEARCHEMPTYRESULT: {
                if ("layout/search_empty_result_0".equals(tag)) {
                    return new SearchEmptyResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_empty_result is invalid. Received: " + tag);
            }
            case LAYOUT_SEARCHFAB: {
                if ("layout/search_fab_0".equals(tag)) {
                    return new SearchFabBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_fab is invalid. Received: " + tag);
            }
            // Number 63, the highest local number and the last case of either helper.
            case LAYOUT_STOREINFORMATIONTILE: {
                if ("layout/store_information_tile_0".equals(tag)) {
                    return new StoreInformationTileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for store_information_tile is invalid. Received: " + tag);
            }
        }
        // As in the first helper, this return is reached only for a number from 51 to 63 that the
        // table holds but no case above covers.
        return null;
    }

  /**
   * Id-to-name table for binding-resource ids, read only by convertBrIdToString. As a nested
   * static class it is initialized on first access to sKeys, so the table is built only if a name
   * is ever requested.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 193 matches the entries 0 through 192 below. Ids are contiguous. After the
     * entry at 0, the names run in ASCII order, so uppercase letters sort before lowercase ones.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(193);

    static {
      // Id 0 holds "_all" and is placed ahead of the sorted names; ordinary property names start
      // at 1 with "account".
      sKeys.put(0, "_all");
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
      // showWarning (147) comes before showingDataMatrix (148) because 'W' sorts before 'i' in
      // ASCII.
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
      // subTitle (163) and subtitle (165) are separate entries because names are case-sensitive.
      // subTotalPrice (164) falls between them because uppercase 'T' sorts before lowercase 't'.
      sKeys.put(163, "subTitle");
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
      // 192 is the highest id; convertBrIdToString returns null for anything larger and for any
      // negative id.
      sKeys.put(192, "wifiShowing");
    }
  }

  /**
   * Inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag and used by getLayoutId. Each key must
   * equal the literal tested in the matching helper case. If only one of the two changed,
   * getLayoutId would still resolve the old tag while getDataBinder threw for it, or the reverse.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap looks keys up with String.equals, so tags must match exactly, including case and the
     * "_0" suffix. A miss returns null, which getLayoutId turns into 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(63);

    static {
      // Values are R.layout resource ids, not the local numbers 1 to 63. A result from getLayoutId
      // passed to getDataBinder is therefore translated again through INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/account_information_tile_0", R.layout.account_information_tile);
      sKeys.put("layout/activity_track_order_0", R.layout.activity_track_order);
      sKeys.put("layout/activity_virtual_store_web_view_0", R.layout.activity_virtual_store_web_view);
      sKeys.put("layout/banner_hero_0", R.layout.banner_hero);
      sKeys.put("layout/banner_inspirational_card_0", R.layout.banner_inspirational_card);
      sKeys.put("layout/banner_pill_slider_0", R.layout.banner_pill_slider);
      sKeys.put("layout/banner_placeholder_0", R.layout.banner_placeholder);
      sKeys.put("layout/banner_product_slider_0", R.layout.banner_product_slider);
      sKeys.put("layout/divider_row_inflator_0", R.layout.divider_row_inflator);
      sKeys.put("layout/family_card_0", R.layout.family_card);
      sKeys.put("layout/family_card_qr_0", R.layout.family_card_qr);
      sKeys.put("layout/filter_color_type_layout_0", R.layout.filter_color_type_layout);
      sKeys.put("layout/filter_multi_type_layout_0", R.layout.filter_multi_type_layout);
      sKeys.put("layout/filter_price_range_0", R.layout.filter_price_range);
      sKeys.put("layout/filter_single_type_layout_0", R.layout.filter_single_type_layout);
      sKeys.put("layout/fragment_add_new_number_0", R.layout.fragment_add_new_number);
      sKeys.put("layout/fragment_add_phone_number_form_0", R.layout.fragment_add_phone_number_form);
      sKeys.put("layout/fragment_browse_products_0", R.layout.fragment_browse_products);
      sKeys.put("layout/fragment_chatbot_0", R.layout.fragment_chatbot);
      sKeys.put("layout/fragment_create_account_0", R.layout.fragment_create_account);
      sKeys.put("layout/fragment_filter_product_0", R.layout.fragment_filter_product);
      sKeys.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_login_with_email_0", R.layout.fragment_login_with_email);
      sKeys.put("layout/fragment_menu_option_0", R.layout.fragment_menu_option);
      sKeys.put("layout/fragment_otp_verification_0", R.layout.fragment_otp_verification);
      sKeys.put("layout/fragment_product_list_0", R.layout.fragment_product_list);
      sKeys.put("layout/fragment_reset_password_0", R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_search_browse_0", R.layout.fragment_search_browse);
      sKeys.put("layout/fragment_signin_with_phone_number_0", R.layout.fragment_signin_with_phone_number);
      sKeys.put("layout/fragment_sik_search_0", R.layout.fragment_sik_search);
      sKeys.put("layout/header_view_category_0", R.layout.header_view_category);
      sKeys.put("layout/home_fragment_tile_0", R.layout.home_fragment_tile);
      sKeys.put("layout/ikea_view_family_0", R.layout.ikea_view_family);
      sKeys.put("layout/inbox_app_adapter_0", R.layout.inbox_app_adapter);
      sKeys.put("layout/inbox_app_bottomsheet_0", R.layout.inbox_app_bottomsheet);
      sKeys.put("layout/inflator_instant_search_product_0", R.layout.inflator_instant_search_product);
      sKeys.put("layout/inflator_instant_search_text_0", R.layout.inflator_instant_search_text);
      sKeys.put("layout/layout_item_more_option_0", R.layout.layout_item_more_option);
      sKeys.put("layout/list_row_banner_image_0", R.layout.list_row_banner_image);
      sKeys.put("layout/list_row_banner_text_0", R.layout.list_row_banner_text);
      sKeys.put("layout/list_row_browse_products_0", R.layout.list_row_browse_products);
      sKeys.put("layout/list_row_category_0", R.layout.list_row_category);
      sKeys.put("layout/list_row_category_label_0", R.layout.list_row_category_label);
      sKeys.put("layout/list_row_category_subcategory_0", R.layout.list_row_category_subcategory);
      sKeys.put("layout/list_row_color_filter_0", R.layout.list_row_color_filter);
      sKeys.put("layout/list_row_customised_categories_0", R.layout.list_row_customised_categories);
      sKeys.put("layout/list_row_filter_chips_0", R.layout.list_row_filter_chips);
      sKeys.put("layout/list_row_home_switcher_0", R.layout.list_row_home_switcher);
      sKeys.put("layout/list_row_multi_filter_selection_0", R.layout.list_row_multi_filter_selection);
      sKeys.put("layout/list_row_multiple_slider_0", R.layout.list_row_multiple_slider);
      sKeys.put("layout/list_row_multiple_slider_browse_items_0", R.layout.list_row_multiple_slider_browse_items);
      sKeys.put("layout/list_row_multiple_slider_home_items_0", R.layout.list_row_multiple_slider_home_items);
      sKeys.put("layout/list_row_product_0", R.layout.list_row_product);
      sKeys.put("layout/list_row_single_filter_selection_0", R.layout.list_row_single_filter_selection);
      sKeys.put("layout/list_row_space_view_category_0", R.layout.list_row_space_view_category);
      sKeys.put("layout/more_variant_option_images_0", R.layout.more_variant_option_images);
      sKeys.put("layout/row_hero_0", R.layout.row_hero);
      sKeys.put("layout/row_inspirational_card_0", R.layout.row_inspirational_card);
      sKeys.put("layout/row_pill_slider_0", R.layout.row_pill_slider);
      sKeys.put("layout/search_empty_result_0", R.layout.search_empty_result);
      sKeys.put("layout/search_fab_0", R.layout.search_fab);
      // Last of 63 entries, one for each layout registered in INTERNAL_LAYOUT_ID_LOOKUP, so every
      // tag accepted by a helper case can also be resolved here.
      sKeys.put("layout/store_information_tile_0", R.layout.store_information_tile);
    }
  }
}
