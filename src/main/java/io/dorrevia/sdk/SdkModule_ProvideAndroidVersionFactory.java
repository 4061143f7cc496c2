/*
 * Exposes SdkModule.provideAndroidVersion() as a String provider and asks the module again on each
 * get().
 */
package io.dorrevia.sdk;

import dagger.internal.Factory;

public final class SdkModule_ProvideAndroidVersionFactory implements Factory<String> {
  private final SdkModule module;

  public SdkModule_ProvideAndroidVersionFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideAndroidVersion(module);
  }

  public static SdkModule_ProvideAndroidVersionFactory create(SdkModule module) {
    return new SdkModule_ProvideAndroidVersionFactory(module);
  }

  /**
   * Unlike the other SdkModule string factories here, this call has no null check, so a null from
   * the module is returned unchanged.
   */
  public static String provideAndroidVersion(SdkModule instance) {
    return instance.provideAndroidVersion();
  }
}
