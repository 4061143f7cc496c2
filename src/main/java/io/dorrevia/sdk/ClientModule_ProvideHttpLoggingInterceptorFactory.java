/*
 * Dagger factory that gets the HTTP logging interceptor from
 * ClientModule.provideHttpLoggingInterceptor. It takes no inputs, and each get() calls the module
 * again.
 */
package io.dorrevia.sdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class ClientModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final ClientModule module;

  public ClientModule_ProvideHttpLoggingInterceptorFactory(ClientModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor(module);
  }

  public static ClientModule_ProvideHttpLoggingInterceptorFactory create(ClientModule module) {
    return new ClientModule_ProvideHttpLoggingInterceptorFactory(module);
  }

  /**
   * This static path works without a factory instance. A null interceptor from the module throws a
   * NullPointerException rather than reaching the OkHttpClient factory.
   */
  public static HttpLoggingInterceptor provideHttpLoggingInterceptor(ClientModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpLoggingInterceptor());
  }
}
