/*
 * Dagger Factory that yields a TextSearchService, the type the text-search API factory takes as
 * input. It passes a Retrofit from its provider to the module's provideTextSearchOfferService. A
 * null result from the module raises an exception instead of being returned.
 */
package io.dorrevia.sdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceModule_ProvideTextSearchOfferServiceFactory implements Factory<TextSearchService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideTextSearchOfferServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TextSearchService get() {
    // A Retrofit is requested from the provider on every call; nothing is cached in this factory.
    return provideTextSearchOfferService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideTextSearchOfferServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideTextSearchOfferServiceFactory(module, retrofitProvider);
  }

  public static TextSearchService provideTextSearchOfferService(ServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideTextSearchOfferService(retrofit));
  }
}
