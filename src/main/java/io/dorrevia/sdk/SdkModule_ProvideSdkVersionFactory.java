/*
 * Provides the SDK version string from SdkModule and calls the module on every get(); the
 * component wraps it so the value is computed once.
 */
package io.dorrevia.sdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkModule_ProvideSdkVersionFactory implements Factory<String> {
  private final SdkModule module;

  public SdkModule_ProvideSdkVersionFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideSdkVersion(module);
  }

  public static SdkModule_ProvideSdkVersionFactory create(SdkModule module) {
    return new SdkModule_ProvideSdkVersionFactory(module);
  }

  /**
   * A null version from the module fails here with a NullPointerException.
   */
  public static String provideSdkVersion(SdkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSdkVersion());
  }
}
