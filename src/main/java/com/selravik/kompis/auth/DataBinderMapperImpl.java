/*
 * Turns a layout resource id and an inflated root view into the matching binding object for seven
 * sign-up layouts, and maps tag strings and integer ids back to names. getDataBinder translates
 * the resource id through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 7, then checks
 * the view's tag against the expected "layout/<name>_0" string before constructing the binding.
 * getLayoutId goes the other way, from that tag string to the resource id. An unknown layout gives
 * null or 0 rather than an error. collectDependencies returns two more mappers, one from the
 * androidx base adapters package and one from com.selravik.kompis.base.
 */
package com.selravik.kompis.auth;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selravik.kompis.auth.databinding.FragmentSuperSignUpBindingImpl;
import com.selravik.kompis.auth.databinding.FragmentSuperSignUpWelcomeBindingImpl;
import com.selravik.kompis.auth.databinding.SuperSignUpButtonBindingImpl;
import com.selravik.kompis.auth.databinding.SuperSignUpCaptchaBindingImpl;
import com.selravik.kompis.auth.databinding.SuperSignUpCheckBoxBindingImpl;
import com.selravik.kompis.auth.databinding.SuperSignUpPickerBindingImpl;
import com.selravik.kompis.auth.databinding.SuperSignUpTextFieldBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * stay free to mean a layout not listed here.
   */
  private static final int LAYOUT_FRAGMENTSUPERSIGNUP = 1;

  private static final int LAYOUT_FRAGMENTSUPERSIGNUPWELCOME = 2;

  private static final int LAYOUT_SUPERSIGNUPBUTTON = 3;

  private static final int LAYOUT_SUPERSIGNUPCAPTCHA = 4;

  private static final int LAYOUT_SUPERSIGNUPCHECKBOX = 5;

  private static final int LAYOUT_SUPERSIGNUPPICKER = 6;

  private static final int LAYOUT_SUPERSIGNUPTEXTFIELD = 7;

  /**
   * Keyed by R.layout resource id and sized for exactly the seven entries added in the static
   * block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_super_sign_up, LAYOUT_FRAGMENTSUPERSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_super_sign_up_welcome, LAYOUT_FRAGMENTSUPERSIGNUPWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.super_sign_up_button, LAYOUT_SUPERSIGNUPBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.super_sign_up_captcha, LAYOUT_SUPERSIGNUPCAPTCHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.super_sign_up_check_box, LAYOUT_SUPERSIGNUPCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.super_sign_up_picker, LAYOUT_SUPERSIGNUPPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.super_sign_up_text_field, LAYOUT_SUPERSIGNUPTEXTFIELD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id missing from the table makes get return 0, and the method falls through to
    // return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without any tag cannot be matched, so it throws a RuntimeException instead of
      // returning null as an unknown layout does.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSUPERSIGNUP: {
          // equals is called on the literal, so a non-String tag simply fails the match. Any tag
          // other than the _0 string for a known layout throws IllegalArgumentException, and the
          // message shows the tag it received.
          if ("layout/fragment_super_sign_up_0".equals(tag)) {
            return new FragmentSuperSignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_super_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPERSIGNUPWELCOME: {
          if ("layout/fragment_super_sign_up_welcome_0".equals(tag)) {
            return new FragmentSuperSignUpWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_super_sign_up_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPERSIGNUPBUTTON: {
          if ("layout/super_sign_up_button_0".equals(tag)) {
            return new SuperSignUpButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for super_sign_up_button is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPERSIGNUPCAPTCHA: {
          if ("layout/super_sign_up_captcha_0".equals(tag)) {
            return new SuperSignUpCaptchaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for super_sign_up_captcha is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPERSIGNUPCHECKBOX: {
          if ("layout/super_sign_up_check_box_0".equals(tag)) {
            return new SuperSignUpCheckBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for super_sign_up_check_box is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPERSIGNUPPICKER: {
          if ("layout/super_sign_up_picker_0".equals(tag)) {
            return new SuperSignUpPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for super_sign_up_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPERSIGNUPTEXTFIELD: {
          if ("layout/super_sign_up_text_field_0".equals(tag)) {
            return new SuperSignUpTextFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for super_sign_up_text_field is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, because each of the seven
    // cases either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below is never out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this only requires the first view to carry a tag. No binding is built
    // from an array, so every call that does not throw returns null.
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
    // Tags not in InnerLayoutIdLookup give 0, just as a null tag does. The map holds the same
    // seven layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string instead of by resource id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 19, and that null is passed back
    // unchanged, so callers must handle it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added, and each call builds fresh instances of both.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.selravik.kompis.base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The twenty names run from 0 to 19 in character-code order, numbered apart from BR in this
     * package: for example, 1 is captchaImage here but 12 in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "captchaImage");
      sKeys.put(2, "checked");
      sKeys.put(3, "displayValue");
      sKeys.put(4, "error");
      sKeys.put(5, "fiche");
      sKeys.put(6, "inputType");
      sKeys.put(7, "listener");
      sKeys.put(8, "model");
      sKeys.put(9, "primaryValue");
      sKeys.put(10, "requiresReenter");
      sKeys.put(11, "retailItemCommunication");
      sKeys.put(12, "secondaryValue");
      sKeys.put(13, "signUpModel");
      sKeys.put(14, "store");
      sKeys.put(15, "storeName");
      sKeys.put(16, "technicalInformation");
      sKeys.put(17, "userFirstName");
      sKeys.put(18, "valid");
      sKeys.put(19, "value");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * As a nested class, its static block runs only when getLayoutId first reads sKeys, not when
     * DataBinderMapperImpl itself is loaded. The same holds for InnerBrLookup and
     * convertBrIdToString.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/fragment_super_sign_up_0", R.layout.fragment_super_sign_up);
      sKeys.put("layout/fragment_super_sign_up_welcome_0", R.layout.fragment_super_sign_up_welcome);
      sKeys.put("layout/super_sign_up_button_0", R.layout.super_sign_up_button);
      sKeys.put("layout/super_sign_up_captcha_0", R.layout.super_sign_up_captcha);
      sKeys.put("layout/super_sign_up_check_box_0", R.layout.super_sign_up_check_box);
      sKeys.put("layout/super_sign_up_picker_0", R.layout.super_sign_up_picker);
      sKeys.put("layout/super_sign_up_text_field_0", R.layout.super_sign_up_text_field);
    }
  }
}
