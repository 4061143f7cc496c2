/*
 * Supplies the SearchRepository binding by taking a SearchRepositoryImpl from its provider and
 * passing it through AppModule.provideApiHelper. create() builds the factory, and the static
 * provideApiHelper can be called without one.
 */
package com.selravik.kompis.visualsearch.injection;

import com.selravik.kompis.visualsearch.domain.impl.SearchRepositoryImpl;
import com.selravik.kompis.visualsearch.domain.repository.SearchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideApiHelperFactory implements Factory<SearchRepository> {
  private final Provider<SearchRepositoryImpl> searchRepositoryImplProvider;

  public AppModule_ProvideApiHelperFactory(
      Provider<SearchRepositoryImpl> searchRepositoryImplProvider) {
    this.searchRepositoryImplProvider = searchRepositoryImplProvider;
  }

  @Override
  public SearchRepository get() {
    // The implementation is fetched on every get(), so any reuse of one instance has to come from
    // the provider passed in.
    return provideApiHelper(searchRepositoryImplProvider.get());
  }

  public static AppModule_ProvideApiHelperFactory create(
      Provider<SearchRepositoryImpl> searchRepositoryImplProvider) {
    return new AppModule_ProvideApiHelperFactory(searchRepositoryImplProvider);
  }

  public static SearchRepository provideApiHelper(SearchRepositoryImpl searchRepositoryImpl) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // this binding never yields null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideApiHelper(searchRepositoryImpl));
  }
}
