package com.selravik.kompis.visualsearch.presentation.viewmodal;

import dagger.internal.Factory;

/**
 * Supplies VisualSearchResultViewModel's entry (true) in Hilt's view model key set. It holds no
 * state, so one shared instance is enough.
 */
public final class VisualSearchResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VisualSearchResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VisualSearchResultViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final VisualSearchResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VisualSearchResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
