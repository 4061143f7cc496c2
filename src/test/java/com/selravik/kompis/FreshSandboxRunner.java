package com.selravik.kompis;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * AppTestRunner with a sandbox (class loader) of its own for each test, as a device starts a new
 * process: the app keeps its state in static fields (its managers, the SDKs' contexts), which
 * the next test's application start would otherwise find already set.
 */
public class FreshSandboxRunner extends AppTestRunner {

  public FreshSandboxRunner(Class<?> testClass) throws InitializationError {
    super(testClass);
  }

  @Override
  protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
    return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
        .doNotAcquireClass(method.getDeclaringClass().getName() + "$" + method.getName())
        .build();
  }
}
