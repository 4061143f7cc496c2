/*
 * Provides the library id string from SdkModule and calls the module again on each get(); caching
 * is left to the component's wrapper.
 */
package io.dorrevia.sdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkModule_ProvideLibraryIdFactory implements Factory<String> {
  private final SdkModule module;

  public SdkModule_ProvideLibraryIdFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideLibraryId(module);
  }

  public static SdkModule_ProvideLibraryIdFactory create(SdkModule module) {
    return new SdkModule_ProvideLibraryIdFactory(module);
  }

  /**
   * Rejects a null id from the module with a NullPointerException.
   */
  public static String provideLibraryId(SdkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLibraryId());
  }
}
