/*
 * Declares the code-panel binding: one text view fixed at construction and one bindable string
 * that the subclass's setter stores and redraws. All inflate and bind overloads resolve to
 * ViewDataBinding with R.layout.family_card_qr, and the shorter ones fill in DataBindingUtil's
 * default component.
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
 * Binding of family_card_qr: the card number in large type, for the till to read or type in.
 */
public abstract class FamilyCardQrBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFamilyCardCode;

  /**
   * Null until setFamilyCardText is called; getFamilyCardText returns whatever was last stored,
   * including null.
   */
  @Bindable
  protected String mFamilyCardText;

  /**
   * The subclass hands in the text view from mapped slot 1; slot 0 is the root.
   */
  protected FamilyCardQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFamilyCardCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFamilyCardCode = tvFamilyCardCode;
  }

  public abstract void setFamilyCardText(@Nullable String familyCardText);

  @Nullable
  public String getFamilyCardText() {
    return mFamilyCardText;
  }

  @NonNull
  public static FamilyCardQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.family_card_qr, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FamilyCardQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated panel is added to root before the binding is returned.
    return ViewDataBinding.<FamilyCardQrBinding>inflateInternal(inflater, R.layout.family_card_qr, root, attachToRoot, component);
  }

  @NonNull
  public static FamilyCardQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.family_card_qr, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FamilyCardQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<FamilyCardQrBinding>inflateInternal(inflater, R.layout.family_card_qr, null, false, component);
  }

  public static FamilyCardQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FamilyCardQrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from family_card_qr; the component is passed through
    // as given.
    return (FamilyCardQrBinding)bind(component, view, R.layout.family_card_qr);
  }
}
