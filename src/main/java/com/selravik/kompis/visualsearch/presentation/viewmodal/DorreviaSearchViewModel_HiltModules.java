package com.selravik.kompis.visualsearch.presentation.viewmodal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;

/**
 * Adds DorreviaSearchViewModel to Hilt's view model map and its class to Hilt's view model key set; both
 * entries are keyed by the same class.
 */
public final class DorreviaSearchViewModel_HiltModules {
  private DorreviaSearchViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(DorreviaSearchViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DorreviaSearchViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(DorreviaSearchViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
