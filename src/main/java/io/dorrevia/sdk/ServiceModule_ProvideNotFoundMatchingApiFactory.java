/*
 * Produces the not-found matching API by combining the service with the shared request header
 * through ServiceModule. Both dependencies are held as providers and resolved only inside get(),
 * so creating this factory builds neither the service nor the header.
 */
package io.dorrevia.sdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideNotFoundMatchingApiFactory implements Factory<INotFoundMatchingApi> {
  private final ServiceModule module;

  private final Provider<NotFoundMatchingService> serviceProvider;

  private final Provider<ApiHeader> headerProvider;

  public ServiceModule_ProvideNotFoundMatchingApiFactory(ServiceModule module,
      Provider<NotFoundMatchingService> serviceProvider, Provider<ApiHeader> headerProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.headerProvider = headerProvider;
  }

  @Override
  public INotFoundMatchingApi get() {
    return provideNotFoundMatchingApi(module, serviceProvider.get(), headerProvider.get());
  }

  public static ServiceModule_ProvideNotFoundMatchingApiFactory create(ServiceModule module,
      Provider<NotFoundMatchingService> serviceProvider, Provider<ApiHeader> headerProvider) {
    return new ServiceModule_ProvideNotFoundMatchingApiFactory(module, serviceProvider, headerProvider);
  }

  /**
   * Works with plain values, bypassing the providers; a null API from the module is turned into a
   * NullPointerException.
   */
  public static INotFoundMatchingApi provideNotFoundMatchingApi(ServiceModule instance,
      NotFoundMatchingService service, ApiHeader apiHeader) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotFoundMatchingApi(service, apiHeader));
  }
}
