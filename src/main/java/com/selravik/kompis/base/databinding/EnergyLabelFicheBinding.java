/*
 * Declares the binding for the energy_label_fiche layout: an image view plus a bindable fiche
 * string. The subclass implements setFiche, which stores the string and schedules a rebind that
 * pushes it into the image, and getFiche reads the stored value back. The inflate and bind
 * overloads all end in the ViewDataBinding base, and the plain ones supply DataBindingUtil's
 * default component.
 */
package com.selravik.kompis.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selravik.kompis.base.R;

/**
 * Binds energy_label_fiche: the energy label sheet image, from the fiche variable.
 */
public abstract class EnergyLabelFicheBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivFiche;

  @Bindable
  protected String mFiche;

  protected EnergyLabelFicheBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivFiche) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFiche = ivFiche;
  }

  /**
   * An implementation must also mark the binding dirty, because storing the field alone changes
   * nothing on screen.
   */
  public abstract void setFiche(@Nullable String fiche);

  @Nullable
  public String getFiche() {
    return mFiche;
  }

  @NonNull
  public static EnergyLabelFicheBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnergyLabelFicheBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EnergyLabelFicheBinding>inflateInternal(inflater, R.layout.energy_label_fiche, root, attachToRoot, component);
  }

  @NonNull
  public static EnergyLabelFicheBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnergyLabelFicheBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EnergyLabelFicheBinding>inflateInternal(inflater, R.layout.energy_label_fiche, null, false, component);
  }

  public static EnergyLabelFicheBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnergyLabelFicheBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for energy_label_fiche, so the view must be that layout's root.
    return (EnergyLabelFicheBinding)bind(component, view, R.layout.energy_label_fiche);
  }
}
