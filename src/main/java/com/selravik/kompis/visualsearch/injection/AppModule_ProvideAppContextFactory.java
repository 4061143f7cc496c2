/*
 * Passes the Context from its provider through AppModule.INSTANCE.provideAppContext each time get
 * runs; the factory itself keeps only the provider.
 */
package com.selravik.kompis.visualsearch.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the application context as a plain Context; the component keeps one (the binding is a
 * singleton).
 */
public final class AppModule_ProvideAppContextFactory implements Factory<Context> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideAppContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    return provideAppContext(contextProvider.get());
  }

  public static AppModule_ProvideAppContextFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideAppContextFactory(contextProvider);
  }

  public static Context provideAppContext(Context context) {
    // A null result from the module throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppContext(context));
  }
}
