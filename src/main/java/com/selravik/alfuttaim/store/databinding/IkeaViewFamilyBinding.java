/*
 * Declares the family-card binding: a show-code button, two included card bindings, and three
 * bindable values. The values are the member name, the card text and whether the full card is
 * shown. The concrete binding implements the abstract setters and forwards the values into the
 * included bindings; the getters return the stored fields. Instances come from inflate with
 * R.layout.ikea_view_family or from bind on an existing tree.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.alfuttaim.store.R;

/**
 * Binding of ikea_view_family: the member's family card, and under it the card's code panel,
 * shown while showingFullCard is true.
 */
public abstract class IkeaViewFamilyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShowCode;

  /**
   * A nested binding rather than a view: the code panel's views are reached through it, and its
   * root view is what gets shown or hidden.
   */
  @NonNull
  public final FamilyCardQrBinding familyCardCodeLayout;

  @NonNull
  public final FamilyCardBinding familyCardLayout;

  /**
   * null until setFamily; the concrete binding passes it on to familyCardLayout.
   */
  @Bindable
  protected String mFamily;

  @Bindable
  protected String mFamilyCardText;

  /**
   * Defaults to false, so the first full binding hides the code panel unless this has been set to
   * true.
   */
  @Bindable
  protected boolean mShowingFullCard;

  /**
   * The included bindings arrive already built by the concrete binding; this constructor only
   * stores them.
   */
  protected IkeaViewFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnShowCode, FamilyCardQrBinding familyCardCodeLayout,
      FamilyCardBinding familyCardLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowCode = btnShowCode;
    this.familyCardCodeLayout = familyCardCodeLayout;
    this.familyCardLayout = familyCardLayout;
  }

  public abstract void setFamily(@Nullable String family);

  @Nullable
  public String getFamily() {
    return mFamily;
  }

  public abstract void setFamilyCardText(@Nullable String familyCardText);

  @Nullable
  public String getFamilyCardText() {
    return mFamilyCardText;
  }

  /**
   * Primitive, so there is no null state; the concrete setVariable unboxes its argument before
   * calling this.
   */
  public abstract void setShowingFullCard(boolean showingFullCard);

  public boolean getShowingFullCard() {
    return mShowingFullCard;
  }

  @NonNull
  public static IkeaViewFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ikea_view_family, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IkeaViewFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IkeaViewFamilyBinding>inflateInternal(inflater, R.layout.ikea_view_family, root, attachToRoot, component);
  }

  @NonNull
  public static IkeaViewFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ikea_view_family, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IkeaViewFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, so the caller must add the returned root to a container.
    return ViewDataBinding.<IkeaViewFamilyBinding>inflateInternal(inflater, R.layout.ikea_view_family, null, false, component);
  }

  public static IkeaViewFamilyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static IkeaViewFamilyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an ikea_view_family tree.
    return (IkeaViewFamilyBinding)bind(component, view, R.layout.ikea_view_family);
  }
}
