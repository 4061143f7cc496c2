/*
 * Obtains the regions service from Retrofit through ServiceModule and resolves the Retrofit
 * provider on each get(); caching is left to whoever holds this factory.
 */
package io.dorrevia.sdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideRegionServiceFactory implements Factory<RegionsService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideRegionServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RegionsService get() {
    return provideRegionService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideRegionServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideRegionServiceFactory(module, retrofitProvider);
  }

  /**
   * A null service from the module is rejected with a NullPointerException.
   */
  public static RegionsService provideRegionService(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegionService(retrofit));
  }
}
