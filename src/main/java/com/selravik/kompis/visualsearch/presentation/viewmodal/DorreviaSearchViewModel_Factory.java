/*
 * Provides DorreviaSearchViewModel objects whose only constructor input is a GetSkuFromProducts
 * taken from a provider.
 */
package com.selravik.kompis.visualsearch.presentation.viewmodal;

import com.selravik.kompis.visualsearch.domain.usecase.GetSkuFromProducts;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a DorreviaSearchViewModel around a GetSkuFromProducts. Every get() makes a new view model,
 * and nothing here caches it.
 */
public final class DorreviaSearchViewModel_Factory implements Factory<DorreviaSearchViewModel> {
  /**
   * Queried once per get(), so each view model receives whatever object the provider returns at
   * that moment, whether shared or new.
   */
  private final Provider<GetSkuFromProducts> getSkuListProvider;

  public DorreviaSearchViewModel_Factory(Provider<GetSkuFromProducts> getSkuListProvider) {
    this.getSkuListProvider = getSkuListProvider;
  }

  @Override
  public DorreviaSearchViewModel get() {
    return newInstance(getSkuListProvider.get());
  }

  public static DorreviaSearchViewModel_Factory create(
      Provider<GetSkuFromProducts> getSkuListProvider) {
    return new DorreviaSearchViewModel_Factory(getSkuListProvider);
  }

  /**
   * Static path for callers that already hold the use case; get() also goes through it.
   */
  public static DorreviaSearchViewModel newInstance(GetSkuFromProducts getSkuList) {
    return new DorreviaSearchViewModel(getSkuList);
  }
}
