/*
 * Builds the feedback API object by resolving its three providers each time get() runs and passing
 * the service, the request mapper and the header to ServiceModule. The factory holds providers,
 * not values, so nothing is resolved before get() is called, and it caches nothing itself.
 */
package io.dorrevia.sdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideFeedbackApiFactory implements Factory<IFeedbackApi> {
  private final ServiceModule module;

  private final Provider<FeedbackService> serviceProvider;

  private final Provider<FeedbackRequestMapper> mapperProvider;

  private final Provider<ApiHeader> headerProvider;

  public ServiceModule_ProvideFeedbackApiFactory(ServiceModule module,
      Provider<FeedbackService> serviceProvider, Provider<FeedbackRequestMapper> mapperProvider,
      Provider<ApiHeader> headerProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
    this.headerProvider = headerProvider;
  }

  @Override
  public IFeedbackApi get() {
    return provideFeedbackApi(module, serviceProvider.get(), mapperProvider.get(), headerProvider.get());
  }

  public static ServiceModule_ProvideFeedbackApiFactory create(ServiceModule module,
      Provider<FeedbackService> serviceProvider, Provider<FeedbackRequestMapper> mapperProvider,
      Provider<ApiHeader> headerProvider) {
    return new ServiceModule_ProvideFeedbackApiFactory(module, serviceProvider, mapperProvider, headerProvider);
  }

  /**
   * Can be called with plain values, bypassing the providers; the header goes through unchanged as
   * the module's third argument, and a null result throws NullPointerException.
   */
  public static IFeedbackApi provideFeedbackApi(ServiceModule instance, FeedbackService service,
      FeedbackRequestMapper mapper, ApiHeader toReplace) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeedbackApi(service, mapper, toReplace));
  }
}
