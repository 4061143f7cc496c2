/*
 * Delegates every get to AppModule.INSTANCE.provideRetrofit and fails with NullPointerException if
 * that returns null.
 */
package com.selravik.kompis.visualsearch.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Needs no inputs, so one shared factory instance is enough. Each get() still calls
 * provideRetrofit again.
 */
public final class AppModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideRetrofit();
  }

  public static AppModule_ProvideRetrofitFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit provideRetrofit() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRetrofit());
  }

  /**
   * Holder class: INSTANCE is built on the first create call, and the JVM's class initialisation
   * makes that thread-safe without locks.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideRetrofitFactory INSTANCE = new AppModule_ProvideRetrofitFactory();
  }
}
