/*
 * The Retrofit provider is stored, not called, at construction, so Retrofit is resolved only when
 * get runs, once per call, and handed to the module method.
 */
package com.selravik.kompis.visualsearch.injection;

import com.selravik.kompis.visualsearch.source.remote.service.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Exposes the ApiService binding by passing the Retrofit instance to
 * AppModule.INSTANCE.provideApiService.
 */
public final class AppModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return provideApiService(retrofitProvider.get());
  }

  public static AppModule_ProvideApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideApiServiceFactory(retrofitProvider);
  }

  public static ApiService provideApiService(Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null, so a missing ApiService fails
    // here rather than at an injected field.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideApiService(retrofit));
  }
}
