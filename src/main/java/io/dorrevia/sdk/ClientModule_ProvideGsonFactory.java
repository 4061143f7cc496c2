/*
 * Dagger factory that asks ClientModule.provideGson for a Gson on each get(), with no inputs and
 * no cached instance. A null result throws a NullPointerException instead of entering the graph.
 */
package io.dorrevia.sdk;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientModule_ProvideGsonFactory implements Factory<Gson> {
  private final ClientModule module;

  public ClientModule_ProvideGsonFactory(ClientModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static ClientModule_ProvideGsonFactory create(ClientModule module) {
    return new ClientModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(ClientModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
