/*
 * Produces the similarity service from Retrofit through ServiceModule and resolves the Retrofit
 * provider each time get() runs; the component's wrapper turns this into one shared service.
 */
package io.dorrevia.sdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideSimilarityServiceFactory implements Factory<SimilarityService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideSimilarityServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SimilarityService get() {
    return provideSimilarityService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideSimilarityServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideSimilarityServiceFactory(module, retrofitProvider);
  }

  /**
   * Checks the module's result and fails with a NullPointerException when it is null.
   */
  public static SimilarityService provideSimilarityService(ServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSimilarityService(retrofit));
  }
}
