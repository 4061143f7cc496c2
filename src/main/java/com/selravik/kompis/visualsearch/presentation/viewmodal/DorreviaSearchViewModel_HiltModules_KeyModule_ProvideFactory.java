package com.selravik.kompis.visualsearch.presentation.viewmodal;

import dagger.internal.Factory;

/**
 * Supplies DorreviaSearchViewModel's entry (true) in Hilt's view model key set. It holds no state,
 * so one shared instance is enough.
 */
public final class DorreviaSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DorreviaSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DorreviaSearchViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DorreviaSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DorreviaSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
