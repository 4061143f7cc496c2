package com.selravik.kompis.visualsearch.presentation.viewmodal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the DorreviaSearchViewModel key string. It holds no state, so one shared instance is
 * enough.
 */
public final class DorreviaSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DorreviaSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the key provider ever returns null.
    return Preconditions.checkNotNullFromProvides(DorreviaSearchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DorreviaSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DorreviaSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
