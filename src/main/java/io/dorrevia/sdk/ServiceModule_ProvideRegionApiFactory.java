/*
 * Builds the regions API from the regions service and the request header through ServiceModule,
 * resolving both providers only when get() is called. Unlike the image matching and similarity
 * factories, it takes neither the config nor Gson.
 */
package io.dorrevia.sdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideRegionApiFactory implements Factory<IRegionsApi> {
  private final ServiceModule module;

  private final Provider<RegionsService> serviceProvider;

  private final Provider<ApiHeader> headerProvider;

  public ServiceModule_ProvideRegionApiFactory(ServiceModule module,
      Provider<RegionsService> serviceProvider, Provider<ApiHeader> headerProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.headerProvider = headerProvider;
  }

  @Override
  public IRegionsApi get() {
    return provideRegionApi(module, serviceProvider.get(), headerProvider.get());
  }

  public static ServiceModule_ProvideRegionApiFactory create(ServiceModule module,
      Provider<RegionsService> serviceProvider, Provider<ApiHeader> headerProvider) {
    return new ServiceModule_ProvideRegionApiFactory(module, serviceProvider, headerProvider);
  }

  /**
   * Takes plain values, bypassing the providers, and rejects a null result with a
   * NullPointerException.
   */
  public static IRegionsApi provideRegionApi(ServiceModule instance, RegionsService service,
      ApiHeader apiHeader) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegionApi(service, apiHeader));
  }
}
