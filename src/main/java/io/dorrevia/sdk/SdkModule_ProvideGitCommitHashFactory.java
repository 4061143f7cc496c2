/*
 * Provides the module's git commit hash string and calls SdkModule on every get(); this factory
 * keeps nothing, and the component adds caching around it.
 */
package io.dorrevia.sdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkModule_ProvideGitCommitHashFactory implements Factory<String> {
  private final SdkModule module;

  public SdkModule_ProvideGitCommitHashFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideGitCommitHash(module);
  }

  public static SdkModule_ProvideGitCommitHashFactory create(SdkModule module) {
    return new SdkModule_ProvideGitCommitHashFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException here instead of being injected.
   */
  public static String provideGitCommitHash(SdkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGitCommitHash());
  }
}
