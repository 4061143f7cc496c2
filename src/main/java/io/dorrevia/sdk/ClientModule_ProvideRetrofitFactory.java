/*
 * Dagger factory that builds a Retrofit from four pieces: the base HttpUrl, a converter factory, a
 * call adapter factory and an OkHttpClient. It only passes them on to
 * ClientModule.provideRetrofit. ServiceModule creates every REST service from a Retrofit of this
 * binding, so the URL, converter, adapter and client chosen here hold for all of those services.
 */
package io.dorrevia.sdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ClientModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ClientModule module;

  private final Provider<HttpUrl> httpUrlProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ClientModule_ProvideRetrofitFactory(ClientModule module, Provider<HttpUrl> httpUrlProvider, Provider<Converter.Factory> converterFactoryProvider, Provider<CallAdapter.Factory> callAdapterFactoryProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.httpUrlProvider = httpUrlProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Every get() reads all four providers and builds a new Retrofit through the module; this
    // factory keeps none.
    return provideRetrofit(module, httpUrlProvider.get(), converterFactoryProvider.get(), callAdapterFactoryProvider.get(), okHttpClientProvider.get());
  }

  public static ClientModule_ProvideRetrofitFactory create(ClientModule module, Provider<HttpUrl> httpUrlProvider, Provider<Converter.Factory> converterFactoryProvider, Provider<CallAdapter.Factory> callAdapterFactoryProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ClientModule_ProvideRetrofitFactory(module, httpUrlProvider, converterFactoryProvider, callAdapterFactoryProvider, okHttpClientProvider);
  }

  /**
   * A null Retrofit from the module throws a NullPointerException here.
   */
  public static Retrofit provideRetrofit(ClientModule instance, HttpUrl httpUrl, Converter.Factory converterFactory, CallAdapter.Factory callAdapterFactory, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(httpUrl, converterFactory, callAdapterFactory, okHttpClient));
  }
}
