/*
 * Dagger factory that builds the ApiHeader by passing five strings to
 * ClientModule.provideApiHeader: the API info, library id, SDK version, commit label and Android
 * version. It keeps no instance itself. Every get() reads each provider again and calls the module
 * again.
 */
package io.dorrevia.sdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientModule_ProvideApiHeaderFactory implements Factory<ApiHeader> {
  private final ClientModule module;

  private final Provider<String> apiInfoProvider;

  private final Provider<String> libraryIdProvider;

  private final Provider<String> sdkVersionProvider;

  private final Provider<String> gitCommitHashProvider;

  private final Provider<String> androidVersionProvider;

  public ClientModule_ProvideApiHeaderFactory(ClientModule module, Provider<String> apiInfoProvider, Provider<String> libraryIdProvider, Provider<String> sdkVersionProvider, Provider<String> gitCommitHashProvider, Provider<String> androidVersionProvider) {
    this.module = module;
    this.apiInfoProvider = apiInfoProvider;
    this.libraryIdProvider = libraryIdProvider;
    this.sdkVersionProvider = sdkVersionProvider;
    this.gitCommitHashProvider = gitCommitHashProvider;
    this.androidVersionProvider = androidVersionProvider;
  }

  @Override
  public ApiHeader get() {
    // The providers are read in provideApiHeader's parameter order, and all of them are read on
    // every call.
    return provideApiHeader(module, apiInfoProvider.get(), libraryIdProvider.get(), sdkVersionProvider.get(), gitCommitHashProvider.get(), androidVersionProvider.get());
  }

  public static ClientModule_ProvideApiHeaderFactory create(ClientModule module, Provider<String> apiInfoProvider, Provider<String> libraryIdProvider, Provider<String> sdkVersionProvider, Provider<String> gitCommitHashProvider, Provider<String> androidVersionProvider) {
    return new ClientModule_ProvideApiHeaderFactory(module, apiInfoProvider, libraryIdProvider, sdkVersionProvider, gitCommitHashProvider, androidVersionProvider);
  }

  /**
   * The component can call this static entry directly with values it already holds, skipping the
   * providers. If the module returns null, a NullPointerException is thrown here, so a null header
   * never enters the graph.
   */
  public static ApiHeader provideApiHeader(ClientModule instance, String apiInfo, String libraryId, String sdkVersion, String gitCommitHash, String androidVersion) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiHeader(apiInfo, libraryId, sdkVersion, gitCommitHash, androidVersion));
  }
}
