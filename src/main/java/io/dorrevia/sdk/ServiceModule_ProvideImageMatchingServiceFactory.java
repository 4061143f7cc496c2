/*
 * Derives the image matching service from Retrofit through ServiceModule and resolves the Retrofit
 * provider on every get(). It keeps no instance itself, so a second call asks the module for
 * another service unless the caller caches it.
 */
package io.dorrevia.sdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideImageMatchingServiceFactory implements Factory<ImageMatchingService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideImageMatchingServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ImageMatchingService get() {
    return provideImageMatchingService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideImageMatchingServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideImageMatchingServiceFactory(module, retrofitProvider);
  }

  /**
   * Checks the module's result and throws NullPointerException if it is null.
   */
  public static ImageMatchingService provideImageMatchingService(ServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageMatchingService(retrofit));
  }
}
