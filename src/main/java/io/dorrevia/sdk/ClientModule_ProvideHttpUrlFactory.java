/*
 * Dagger factory for the API base URL. Each get() reads the DorreviaConfig and lets
 * ClientModule.provideHttpUrl turn it into an HttpUrl, which ClientModule_ProvideRetrofitFactory
 * then takes as its base.
 */
package io.dorrevia.sdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;

public final class ClientModule_ProvideHttpUrlFactory implements Factory<HttpUrl> {
  private final ClientModule module;

  private final Provider<DorreviaConfig> configProvider;

  public ClientModule_ProvideHttpUrlFactory(ClientModule module, Provider<DorreviaConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public HttpUrl get() {
    return provideHttpUrl(module, configProvider.get());
  }

  public static ClientModule_ProvideHttpUrlFactory create(ClientModule module, Provider<DorreviaConfig> configProvider) {
    return new ClientModule_ProvideHttpUrlFactory(module, configProvider);
  }

  /**
   * A null URL from the module throws a NullPointerException here.
   */
  public static HttpUrl provideHttpUrl(ClientModule instance, DorreviaConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpUrl(config));
  }
}
