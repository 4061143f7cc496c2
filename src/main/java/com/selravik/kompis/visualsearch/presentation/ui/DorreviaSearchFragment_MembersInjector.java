/*
 * Injects the dorreviaSearchConfig field of DorreviaSearchFragment from a provider. injectMembers
 * pulls a value and delegates to the static setter, which can also be called directly with a ready
 * config.
 */
package com.selravik.kompis.visualsearch.presentation.ui;

import dagger.MembersInjector;

import io.dorrevia.ui.DorreviaSearcherConfig;

import javax.inject.Provider;

/**
 * Sets dorreviaSearchConfig on a DorreviaSearchFragment. The field is assigned directly, so it must not
 * be private in that class.
 */
public final class DorreviaSearchFragment_MembersInjector implements MembersInjector<DorreviaSearchFragment> {
  private final Provider<DorreviaSearcherConfig> dorreviaSearchConfigProvider;

  public DorreviaSearchFragment_MembersInjector(
      Provider<DorreviaSearcherConfig> dorreviaSearchConfigProvider) {
    this.dorreviaSearchConfigProvider = dorreviaSearchConfigProvider;
  }

  public static MembersInjector<DorreviaSearchFragment> create(
      Provider<DorreviaSearcherConfig> dorreviaSearchConfigProvider) {
    return new DorreviaSearchFragment_MembersInjector(dorreviaSearchConfigProvider);
  }

  @Override
  public void injectMembers(DorreviaSearchFragment instance) {
    // A config is fetched for each injection, so injecting the same fragment twice overwrites the
    // field with whatever the provider returns the second time.
    injectDorreviaSearchConfig(instance, dorreviaSearchConfigProvider.get());
  }

  public static void injectDorreviaSearchConfig(DorreviaSearchFragment instance,
      DorreviaSearcherConfig dorreviaSearchConfig) {
    // The value is assigned with no null check at this point.
    instance.dorreviaSearchConfig = dorreviaSearchConfig;
  }
}
