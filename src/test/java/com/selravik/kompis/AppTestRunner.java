/*
 * Sets up each test's Robolectric sandbox so that the app starts as it would on a device.
 * beforeTest switches on the install of content providers through reflection, sets a printing
 * handler for uncaught exceptions, starts the stub server and loads OkHttp's platform inside the
 * sandbox. It then runs the normal setup with java.vm.name set to Dalvik for that call only.
 * createClassLoaderConfig keeps one class name per test method out of the sandbox.
 */
package com.selravik.kompis;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric set up as the device the app runs on: the stub server (stubs/server) is started
 * before the application's start, since that start already calls the backend, the manifest's
 * content providers are installed before it too, and Retrofit is on
 * its Android platform, so that callbacks come on the main looper. Retrofit chooses its platform
 * from the JVM's name when its class loads (during the application's start), so the name reads
 * "Dalvik" while the application is set up; OkHttp has chosen its own (JVM) platform before that.
 * The server is the sandbox's own (StubServer.current()), a new one for each test.
 * Each test has a sandbox (class loader) of its own, as a device starts a new process: the app
 * and its SDKs keep their state in static fields (ML Kit's context refuses a second start).
 */
public class AppTestRunner extends RobolectricTestRunner {

  public AppTestRunner(Class<?> testClass) throws InitializationError {
    super(testClass);
  }

  @Override
  protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
    // Keeps the class named after the declaring class and the method, joined by '$', from being
    // loaded by the sandbox; the rest of the default configuration stays as it is.
    return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
        .doNotAcquireClass(method.getDeclaringClass().getName() + "$" + method.getName())
        .build();
  }

  @Override
  protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod)
      throws Throwable {
    // As Android does, the manifest's content providers (Firebase's, the androidx start-up
    // initialisers' ...) are installed before the application's start.
    Object environment = sandbox.getClass().getMethod("getTestEnvironment").invoke(sandbox);
    // Both methods are looked up by name on whatever classes the sandbox returns; if a name is
    // missing, the test fails with NoSuchMethodException.
    environment.getClass().getMethod("setInstallContentProviders", boolean.class)
        .invoke(environment, true);
    // The sandbox's own loader, so the classes loaded next are the copies the app's code sees.
    ClassLoader loader = sandbox.getRobolectricClassLoader();
    // A device's process has a default handler for uncaught exceptions, which Crashlytics hands
    // them on to; without one it ends the JVM. Here they are printed.
    Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
      System.err.println("Uncaught in " + thread.getName() + ":");
      e.printStackTrace();
    });
    // Loaded through the sandbox loader, so the server started belongs to the StubServer class
    // that the app, AppDriver and the tests see as current.
    loader.loadClass("stubserver.StubServer").getMethod("startCurrent").invoke(null);
    // Initialising OkHttp's Platform now, while java.vm.name still holds the real name, fixes its
    // JVM platform before the name changes.
    Class.forName("okhttp3.internal.platform.Platform", true, loader);
    // The real name is kept and put back in finally, even when setup throws, so code that runs
    // later reads the true name.
    String vm = System.getProperty("java.vm.name");
    System.setProperty("java.vm.name", "Dalvik");
    try {
      super.beforeTest(sandbox, method, bootstrappedMethod);
    } finally {
      System.setProperty("java.vm.name", vm);
    }
  }
}
