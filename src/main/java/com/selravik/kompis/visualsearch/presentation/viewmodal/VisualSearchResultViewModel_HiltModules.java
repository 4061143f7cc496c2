package com.selravik.kompis.visualsearch.presentation.viewmodal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Adds VisualSearchResultViewModel to a ViewModel map and its key to a string set. The two strings
 * must stay identical, because the set entry names the map key.
 */
public final class VisualSearchResultViewModel_HiltModules {
  private VisualSearchResultViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.selravik.kompis.visualsearch.presentation.viewmodal.VisualSearchResultViewModel")
    public abstract ViewModel binds(VisualSearchResultViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.selravik.kompis.visualsearch.presentation.viewmodal.VisualSearchResultViewModel";
    }
  }
}
