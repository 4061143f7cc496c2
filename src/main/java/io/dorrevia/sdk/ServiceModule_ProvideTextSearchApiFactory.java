/*
 * Dagger Factory that produces an ITextSearchApi. Each get() pulls a DorreviaConfig, a
 * TextSearchService, a Gson and an ApiHeader from their providers and passes them, with the held
 * ServiceModule, to the module's provideTextSearchApi. The static provideTextSearchApi can be
 * called without a factory instance. It turns a null module result into an exception, so get()
 * never returns null.
 */
package io.dorrevia.sdk;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceModule_ProvideTextSearchApiFactory implements Factory<ITextSearchApi> {
  // Module whose provideTextSearchApi builds every result; it is kept so that each get() call
  // reuses the same instance.
  private final ServiceModule module;

  private final Provider<DorreviaConfig> configProvider;

  private final Provider<TextSearchService> textSearchServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ApiHeader> apiHeaderProvider;

  public ServiceModule_ProvideTextSearchApiFactory(ServiceModule module,
      Provider<DorreviaConfig> configProvider, Provider<TextSearchService> textSearchServiceProvider,
      Provider<Gson> gsonProvider, Provider<ApiHeader> apiHeaderProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.textSearchServiceProvider = textSearchServiceProvider;
    this.gsonProvider = gsonProvider;
    this.apiHeaderProvider = apiHeaderProvider;
  }

  @Override
  public ITextSearchApi get() {
    // Each call asks every provider afresh, in argument order: config, service, Gson, then header.
    // Whether instances are shared therefore depends on how each provider scopes them.
    return provideTextSearchApi(module, configProvider.get(), textSearchServiceProvider.get(), gsonProvider.get(), apiHeaderProvider.get());
  }

  public static ServiceModule_ProvideTextSearchApiFactory create(ServiceModule module,
      Provider<DorreviaConfig> configProvider, Provider<TextSearchService> textSearchServiceProvider,
      Provider<Gson> gsonProvider, Provider<ApiHeader> apiHeaderProvider) {
    return new ServiceModule_ProvideTextSearchApiFactory(module, configProvider, textSearchServiceProvider, gsonProvider, apiHeaderProvider);
  }

  public static ITextSearchApi provideTextSearchApi(ServiceModule instance, DorreviaConfig config,
      TextSearchService textSearchService, Gson gson, ApiHeader apiHeader) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // instead of handing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideTextSearchApi(config, textSearchService, gson, apiHeader));
  }
}
