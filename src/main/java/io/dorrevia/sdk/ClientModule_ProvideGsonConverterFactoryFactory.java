/*
 * Dagger factory for Retrofit's body converter. It takes the Gson from its provider and passes it
 * to ClientModule.provideGsonConverterFactory, keeping no instance of its own.
 */
package io.dorrevia.sdk;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class ClientModule_ProvideGsonConverterFactoryFactory implements Factory<Converter.Factory> {
  private final ClientModule module;

  private final Provider<Gson> gsonProvider;

  public ClientModule_ProvideGsonConverterFactoryFactory(ClientModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Converter.Factory get() {
    // The Gson is fetched on every call, so the scope of the Gson binding decides whether
    // converters share one Gson.
    return provideGsonConverterFactory(module, gsonProvider.get());
  }

  public static ClientModule_ProvideGsonConverterFactoryFactory create(ClientModule module, Provider<Gson> gsonProvider) {
    return new ClientModule_ProvideGsonConverterFactoryFactory(module, gsonProvider);
  }

  /**
   * A null converter factory from the module throws a NullPointerException here.
   */
  public static Converter.Factory provideGsonConverterFactory(ClientModule instance, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideGsonConverterFactory(gson));
  }
}
