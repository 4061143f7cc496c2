/*
 * Dagger factory that gets Retrofit's call adapter factory from
 * ClientModule.provideRxJava2CallAdapterFactory, with no inputs. It is bound as a plain
 * CallAdapter.Factory, the type the Retrofit factory asks for.
 */
package io.dorrevia.sdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.CallAdapter;

public final class ClientModule_ProvideRxJava2CallAdapterFactoryFactory implements Factory<CallAdapter.Factory> {
  private final ClientModule module;

  public ClientModule_ProvideRxJava2CallAdapterFactoryFactory(ClientModule module) {
    this.module = module;
  }

  @Override
  public CallAdapter.Factory get() {
    return provideRxJava2CallAdapterFactory(module);
  }

  public static ClientModule_ProvideRxJava2CallAdapterFactoryFactory create(ClientModule module) {
    return new ClientModule_ProvideRxJava2CallAdapterFactoryFactory(module);
  }

  /**
   * A null adapter factory from the module throws a NullPointerException here.
   */
  public static CallAdapter.Factory provideRxJava2CallAdapterFactory(ClientModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRxJava2CallAdapterFactory());
  }
}
