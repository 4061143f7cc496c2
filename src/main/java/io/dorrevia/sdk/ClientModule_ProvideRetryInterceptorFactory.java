/*
 * Dagger factory for the retry interceptor. It reads the DorreviaConfig, whose retryCount defaults
 * to 2, and passes it to ClientModule.provideRetryInterceptor. The result is bound as a plain
 * okhttp3.Interceptor, the type the OkHttpClient factory takes.
 */
package io.dorrevia.sdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ClientModule_ProvideRetryInterceptorFactory implements Factory<Interceptor> {
  private final ClientModule module;

  private final Provider<DorreviaConfig> configProvider;

  public ClientModule_ProvideRetryInterceptorFactory(ClientModule module, Provider<DorreviaConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public Interceptor get() {
    return provideRetryInterceptor(module, configProvider.get());
  }

  public static ClientModule_ProvideRetryInterceptorFactory create(ClientModule module, Provider<DorreviaConfig> configProvider) {
    return new ClientModule_ProvideRetryInterceptorFactory(module, configProvider);
  }

  /**
   * A null interceptor from the module throws a NullPointerException here.
   */
  public static Interceptor provideRetryInterceptor(ClientModule instance, DorreviaConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetryInterceptor(config));
  }
}
