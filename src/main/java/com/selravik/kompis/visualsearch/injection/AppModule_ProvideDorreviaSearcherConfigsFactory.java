/*
 * Turns an Android Context into the DorreviaSearcherConfig binding through
 * AppModule.provideDorreviaSearcherConfigs, with a static entry point that works without a factory
 * instance.
 */
package com.selravik.kompis.visualsearch.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dorrevia.ui.DorreviaSearcherConfig;

import javax.inject.Provider;

/**
 * Supplies a DorreviaSearcherConfig built from a Context. Every get() fetches the Context again and
 * reruns provideDorreviaSearcherConfigs.
 */
public final class AppModule_ProvideDorreviaSearcherConfigsFactory implements Factory<DorreviaSearcherConfig> {
  /**
   * Holds a provider rather than the Context itself, so the Context is resolved only when a config
   * is actually requested.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideDorreviaSearcherConfigsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DorreviaSearcherConfig get() {
    return provideDorreviaSearcherConfigs(contextProvider.get());
  }

  public static AppModule_ProvideDorreviaSearcherConfigsFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideDorreviaSearcherConfigsFactory(contextProvider);
  }

  public static DorreviaSearcherConfig provideDorreviaSearcherConfigs(Context context) {
    // A null config from the module method is rejected here with NullPointerException instead of
    // being passed on to injected fields.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDorreviaSearcherConfigs(context));
  }
}
