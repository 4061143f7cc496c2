/*
 * Declares the card-face binding: two text views fixed by the constructor and two bindable strings
 * whose setters the subclass implements. The getters return the last value set, or null before any
 * set. The static inflate and bind overloads differ only in whether they take a component or pass
 * DataBindingUtil's default, and all end in ViewDataBinding with R.layout.family_card.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.alfuttaim.store.R;

/**
 * Binding of family_card: the face of the member's family card, with the member's name
 * (family) and the card number (familyCardText).
 */
public abstract class FamilyCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFamilyCardNumber;

  @NonNull
  public final TextView tvFamilyName;

  /**
   * Written only through setFamily and read by the subclass's executeBindings; it is protected so
   * the subclass can assign it.
   */
  @Bindable
  protected String mFamily;

  /**
   * Shown in tvFamilyCardNumber after a rebind; see setFamilyCardText.
   */
  @Bindable
  protected String mFamilyCardText;

  /**
   * The subclass passes tvFamilyCardNumber from mapped slot 2 and tvFamilyName from slot 1.
   * Swapping these arguments would put the name where the number belongs.
   */
  protected FamilyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFamilyCardNumber, TextView tvFamilyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFamilyCardNumber = tvFamilyCardNumber;
    this.tvFamilyName = tvFamilyName;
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

  @NonNull
  public static FamilyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.family_card, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FamilyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated card is added to root; a null root with false returns a
    // detached tree.
    return ViewDataBinding.<FamilyCardBinding>inflateInternal(inflater, R.layout.family_card, root, attachToRoot, component);
  }

  @NonNull
  public static FamilyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.family_card, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FamilyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FamilyCardBinding>inflateInternal(inflater, R.layout.family_card, null, false, component);
  }

  public static FamilyCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FamilyCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FamilyCardBinding)bind(component, view, R.layout.family_card);
  }
}
