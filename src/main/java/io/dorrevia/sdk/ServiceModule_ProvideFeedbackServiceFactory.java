/*
 * Turns the Retrofit instance into a FeedbackService through ServiceModule and resolves the
 * Retrofit provider on each get(). In the component that provider is cached, so every call sees
 * the same Retrofit.
 */
package io.dorrevia.sdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideFeedbackServiceFactory implements Factory<FeedbackService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideFeedbackServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeedbackService get() {
    return provideFeedbackService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideFeedbackServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideFeedbackServiceFactory(module, retrofitProvider);
  }

  /**
   * A null service from the module is refused with a NullPointerException.
   */
  public static FeedbackService provideFeedbackService(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeedbackService(retrofit));
  }
}
