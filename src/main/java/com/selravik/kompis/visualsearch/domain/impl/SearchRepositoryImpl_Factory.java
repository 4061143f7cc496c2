/*
 * Creates SearchRepositoryImpl objects from an ApiService. get() pulls the service from a
 * Provider, and the static newInstance builds one directly when the caller already holds the
 * service.
 */
package com.selravik.kompis.visualsearch.domain.impl;

import com.selravik.kompis.visualsearch.source.remote.service.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRepositoryImpl_Factory implements Factory<SearchRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  public SearchRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SearchRepositoryImpl get() {
    // The ApiService is requested from the provider on every call, and each get() constructs a new
    // repository around it.
    return newInstance(apiServiceProvider.get());
  }

  public static SearchRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider) {
    return new SearchRepositoryImpl_Factory(apiServiceProvider);
  }

  public static SearchRepositoryImpl newInstance(ApiService apiService) {
    return new SearchRepositoryImpl(apiService);
  }
}
