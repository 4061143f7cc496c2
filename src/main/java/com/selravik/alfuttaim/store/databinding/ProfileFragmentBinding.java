/*
 * Exposes the profile screen's views from a ScrollView root: a back ImageView, three CardView
 * sections, login and sign-up buttons and texts, a welcome block with a user name, and links for
 * previous orders, settings and information. The inflate overloads build the profile_fragment
 * layout and pass it to bind. bind resolves twenty children in the order of their declarations and
 * builds the holder only when all are found. This class sets no text, visibility or listeners; it
 * only holds the references.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.alfuttaim.store.R;

public final class ProfileFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView cardViewFamily;

  @NonNull
  public final CardView cardViewLoginSignup;

  @NonNull
  public final CardView cardViewSettings;

  @NonNull
  public final ImageView familyCard;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final TextView ikeaFamily;

  @NonNull
  public final Button ikeaFamilyCardButton;

  @NonNull
  public final TextView information;

  @NonNull
  public final LinearLayout llWelcomeUser;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView loginHeading;

  @NonNull
  public final TextView previousOrders;

  @NonNull
  public final TextView profileHeading;

  @NonNull
  public final TextView settings;

  @NonNull
  public final Button signUpButton;

  @NonNull
  public final TextView signUpText;

  @NonNull
  public final LinearLayout signupFamily;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * arguments follow the same order as the lookups there.
   */
  private ProfileFragmentBinding(@NonNull ScrollView rootView, @NonNull ImageView back,
      @NonNull CardView cardViewFamily, @NonNull CardView cardViewLoginSignup,
      @NonNull CardView cardViewSettings, @NonNull ImageView familyCard,
      @NonNull TextView forgotPassword, @NonNull TextView ikeaFamily,
      @NonNull Button ikeaFamilyCardButton, @NonNull TextView information,
      @NonNull LinearLayout llWelcomeUser, @NonNull Button loginButton,
      @NonNull TextView loginHeading, @NonNull TextView previousOrders,
      @NonNull TextView profileHeading, @NonNull TextView settings, @NonNull Button signUpButton,
      @NonNull TextView signUpText, @NonNull LinearLayout signupFamily,
      @NonNull TextView tvUserName, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.back = back;
    this.cardViewFamily = cardViewFamily;
    this.cardViewLoginSignup = cardViewLoginSignup;
    this.cardViewSettings = cardViewSettings;
    this.familyCard = familyCard;
    this.forgotPassword = forgotPassword;
    this.ikeaFamily = ikeaFamily;
    this.ikeaFamilyCardButton = ikeaFamilyCardButton;
    this.information = information;
    this.llWelcomeUser = llWelcomeUser;
    this.loginButton = loginButton;
    this.loginHeading = loginHeading;
    this.previousOrders = previousOrders;
    this.profileHeading = profileHeading;
    this.settings = settings;
    this.signUpButton = signUpButton;
    this.signUpText = signUpText;
    this.signupFamily = signupFamily;
    this.tvUserName = tvUserName;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the root as a ScrollView, the type it was cast to in bind, so callers need no cast
    // of their own.
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps attachment under this method's control, and parent still supplies
    // layout params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in declaration order and stop at the first null; if the layout lacks only
    // tv_welcome, all nineteen earlier lookups succeed, id ends as R.id.tv_welcome and the
    // exception names that id.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The three CardView sections are found next; a missing card_view_family is reported even if
      // later cards are also missing, because checking stops at the first gap.
      id = R.id.card_view_family;
      CardView cardViewFamily = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFamily == null) {
        break missingId;
      }

      id = R.id.card_view_login_signup;
      CardView cardViewLoginSignup = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLoginSignup == null) {
        break missingId;
      }

      id = R.id.card_view_settings;
      CardView cardViewSettings = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSettings == null) {
        break missingId;
      }

      id = R.id.family_card;
      ImageView familyCard = ViewBindings.findChildViewById(rootView, id);
      if (familyCard == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.ikea_family;
      TextView ikeaFamily = ViewBindings.findChildViewById(rootView, id);
      if (ikeaFamily == null) {
        break missingId;
      }

      id = R.id.ikea_family_card_button;
      Button ikeaFamilyCardButton = ViewBindings.findChildViewById(rootView, id);
      if (ikeaFamilyCardButton == null) {
        break missingId;
      }

      id = R.id.information;
      TextView information = ViewBindings.findChildViewById(rootView, id);
      if (information == null) {
        break missingId;
      }

      // ll_welcome_user is looked up as its own LinearLayout; tv_user_name and tv_welcome are
      // found separately at the end, not through this container.
      id = R.id.ll_welcome_user;
      LinearLayout llWelcomeUser = ViewBindings.findChildViewById(rootView, id);
      if (llWelcomeUser == null) {
        break missingId;
      }

      // The login and sign-up controls are fetched as Button, so the views under these ids must be
      // Button or a subclass, or the lookup's cast fails.
      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_heading;
      TextView loginHeading = ViewBindings.findChildViewById(rootView, id);
      if (loginHeading == null) {
        break missingId;
      }

      id = R.id.previous_orders;
      TextView previousOrders = ViewBindings.findChildViewById(rootView, id);
      if (previousOrders == null) {
        break missingId;
      }

      id = R.id.profile_heading;
      TextView profileHeading = ViewBindings.findChildViewById(rootView, id);
      if (profileHeading == null) {
        break missingId;
      }

      id = R.id.settings;
      TextView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.sign_up_button;
      Button signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.sign_up_text;
      TextView signUpText = ViewBindings.findChildViewById(rootView, id);
      if (signUpText == null) {
        break missingId;
      }

      id = R.id.signup_family;
      LinearLayout signupFamily = ViewBindings.findChildViewById(rootView, id);
      if (signupFamily == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the root must be a ScrollView for the
      // unchecked cast to pass.
      return new ProfileFragmentBinding((ScrollView) rootView, back, cardViewFamily,
          cardViewLoginSignup, cardViewSettings, familyCard, forgotPassword, ikeaFamily,
          ikeaFamilyCardButton, information, llWelcomeUser, loginButton, loginHeading,
          previousOrders, profileHeading, settings, signUpButton, signUpText, signupFamily,
          tvUserName, tvWelcome);
    }
    // The numeric id left by the break is turned into its resource name so the exception tells
    // which view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
