/*
 * Assembles the image matching API from four inputs: the config, the Retrofit-backed service, Gson
 * and the request header, each taken from its provider only when get() runs. The module receives
 * them in the order config, service, gson, header, the same order in which the component passes
 * providers to create().
 */
package io.dorrevia.sdk;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideImageMatchingApiFactory implements Factory<IImageMatchingApi> {
  private final ServiceModule module;

  private final Provider<DorreviaConfig> configProvider;

  private final Provider<ImageMatchingService> serviceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ApiHeader> headerProvider;

  public ServiceModule_ProvideImageMatchingApiFactory(ServiceModule module,
      Provider<DorreviaConfig> configProvider, Provider<ImageMatchingService> serviceProvider,
      Provider<Gson> gsonProvider, Provider<ApiHeader> headerProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
    this.headerProvider = headerProvider;
  }

  /**
   * Each call resolves all four providers again; any sharing of instances comes from those
   * providers, not from this factory.
   */
  @Override
  public IImageMatchingApi get() {
    return provideImageMatchingApi(module, configProvider.get(), serviceProvider.get(), gsonProvider.get(), headerProvider.get());
  }

  public static ServiceModule_ProvideImageMatchingApiFactory create(ServiceModule module,
      Provider<DorreviaConfig> configProvider, Provider<ImageMatchingService> serviceProvider,
      Provider<Gson> gsonProvider, Provider<ApiHeader> headerProvider) {
    return new ServiceModule_ProvideImageMatchingApiFactory(module, configProvider, serviceProvider, gsonProvider, headerProvider);
  }

  /**
   * Can be used with plain values, bypassing the providers; a null API object from the module
   * still fails with NullPointerException.
   */
  public static IImageMatchingApi provideImageMatchingApi(ServiceModule instance,
      DorreviaConfig config, ImageMatchingService service, Gson gson, ApiHeader apiHeader) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageMatchingApi(config, service, gson, apiHeader));
  }
}
