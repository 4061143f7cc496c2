/*
 * Assembles the similarity API from the config, the similarity service, Gson and the request
 * header, resolving each provider only inside get(). The arguments reach the module in the order
 * config, service, gson, header, which the component's create() call must match.
 */
package io.dorrevia.sdk;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideSimilarityApiFactory implements Factory<ISimilarityApi> {
  private final ServiceModule module;

  private final Provider<DorreviaConfig> configProvider;

  private final Provider<SimilarityService> serviceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ApiHeader> headerProvider;

  public ServiceModule_ProvideSimilarityApiFactory(ServiceModule module,
      Provider<DorreviaConfig> configProvider, Provider<SimilarityService> serviceProvider,
      Provider<Gson> gsonProvider, Provider<ApiHeader> headerProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
    this.headerProvider = headerProvider;
  }

  /**
   * Nothing is cached here; each call resolves all four providers and asks the module again.
   */
  @Override
  public ISimilarityApi get() {
    return provideSimilarityApi(module, configProvider.get(), serviceProvider.get(), gsonProvider.get(), headerProvider.get());
  }

  public static ServiceModule_ProvideSimilarityApiFactory create(ServiceModule module,
      Provider<DorreviaConfig> configProvider, Provider<SimilarityService> serviceProvider,
      Provider<Gson> gsonProvider, Provider<ApiHeader> headerProvider) {
    return new ServiceModule_ProvideSimilarityApiFactory(module, configProvider, serviceProvider, gsonProvider, headerProvider);
  }

  /**
   * Usable with plain values, bypassing the providers; a null API from the module throws
   * NullPointerException.
   */
  public static ISimilarityApi provideSimilarityApi(ServiceModule instance, DorreviaConfig config,
      SimilarityService service, Gson gson, ApiHeader apiHeader) {
    return Preconditions.checkNotNullFromProvides(instance.provideSimilarityApi(config, service, gson, apiHeader));
  }
}
