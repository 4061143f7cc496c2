/*
 * Creates the not-found matching service from Retrofit through ServiceModule and resolves the
 * Retrofit provider on each get(). The component's caching wrapper ensures that only one service
 * comes from this factory.
 */
package io.dorrevia.sdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideNotFoundMatchingServiceFactory implements Factory<NotFoundMatchingService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideNotFoundMatchingServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotFoundMatchingService get() {
    return provideNotFoundMatchingService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideNotFoundMatchingServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideNotFoundMatchingServiceFactory(module, retrofitProvider);
  }

  /**
   * A null service returned by the module fails here with a NullPointerException.
   */
  public static NotFoundMatchingService provideNotFoundMatchingService(ServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotFoundMatchingService(retrofit));
  }
}
