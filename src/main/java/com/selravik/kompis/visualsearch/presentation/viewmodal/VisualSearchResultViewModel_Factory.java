/*
 * Builds VisualSearchResultViewModel objects from two inputs, a SearchRepository and a
 * GetSkuFromProducts, each pulled from its own provider. create() wires the providers, and
 * newInstance builds directly from ready objects.
 */
package com.selravik.kompis.visualsearch.presentation.viewmodal;

import com.selravik.kompis.visualsearch.domain.repository.SearchRepository;
import com.selravik.kompis.visualsearch.domain.usecase.GetSkuFromProducts;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisualSearchResultViewModel_Factory implements Factory<VisualSearchResultViewModel> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<GetSkuFromProducts> getSkuListProvider;

  public VisualSearchResultViewModel_Factory(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<GetSkuFromProducts> getSkuListProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.getSkuListProvider = getSkuListProvider;
  }

  @Override
  public VisualSearchResultViewModel get() {
    // Both providers are queried on each call, the repository first and then the use case, and
    // their results reach the constructor in that same order.
    return newInstance(searchRepositoryProvider.get(), getSkuListProvider.get());
  }

  public static VisualSearchResultViewModel_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<GetSkuFromProducts> getSkuListProvider) {
    return new VisualSearchResultViewModel_Factory(searchRepositoryProvider, getSkuListProvider);
  }

  /**
   * Argument order must match the view model constructor: repository first, then use case.
   */
  public static VisualSearchResultViewModel newInstance(SearchRepository searchRepository,
      GetSkuFromProducts getSkuList) {
    return new VisualSearchResultViewModel(searchRepository, getSkuList);
  }
}
