/*
 * Dagger factory that assembles the OkHttpClient by passing three inputs to
 * ClientModule.provideOkHttpClient: the config, the logging interceptor and the retry interceptor.
 * The retry interceptor is requested as a plain okhttp3.Interceptor, and
 * ClientModule_ProvideRetryInterceptorFactory builds that type from the same config. The client
 * made here is the one ClientModule_ProvideRetrofitFactory asks for.
 */
package io.dorrevia.sdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ClientModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ClientModule module;

  private final Provider<DorreviaConfig> configProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<Interceptor> retryInterceptorProvider;

  public ClientModule_ProvideOkHttpClientFactory(ClientModule module, Provider<DorreviaConfig> configProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Interceptor> retryInterceptorProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.retryInterceptorProvider = retryInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // All three inputs are resolved on every get(), in provideOkHttpClient's parameter order, so a
    // new client is built per call.
    return provideOkHttpClient(module, configProvider.get(), loggingInterceptorProvider.get(), retryInterceptorProvider.get());
  }

  public static ClientModule_ProvideOkHttpClientFactory create(ClientModule module, Provider<DorreviaConfig> configProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Interceptor> retryInterceptorProvider) {
    return new ClientModule_ProvideOkHttpClientFactory(module, configProvider, loggingInterceptorProvider, retryInterceptorProvider);
  }

  /**
   * A null client from the module throws a NullPointerException here instead of reaching Retrofit.
   */
  public static OkHttpClient provideOkHttpClient(ClientModule instance, DorreviaConfig config, HttpLoggingInterceptor loggingInterceptor, Interceptor retryInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(config, loggingInterceptor, retryInterceptor));
  }
}
