package com.selravik.kompis;

/**
 * Called with the application instance to fill its injected dependencies.
 */
public interface IkeaApplication_GeneratedInjector {
  /**
   * Injects dependencies into the given instance.
   */
  void injectIkeaApplication(IkeaApplication ikeaApplication);
}
