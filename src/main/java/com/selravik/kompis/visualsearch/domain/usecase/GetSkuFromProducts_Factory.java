/*
 * Supplies GetSkuFromProducts, which needs no inputs: each get() returns a new object, while
 * create() hands out one shared factory.
 */
package com.selravik.kompis.visualsearch.domain.usecase;

import dagger.internal.Factory;

public final class GetSkuFromProducts_Factory implements Factory<GetSkuFromProducts> {
  @Override
  public GetSkuFromProducts get() {
    return newInstance();
  }

  public static GetSkuFromProducts_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetSkuFromProducts newInstance() {
    return new GetSkuFromProducts();
  }

  /**
   * Lazy holder: INSTANCE is built the first time create() touches this class, and JVM class
   * initialization ensures that happens only once, even across threads.
   */
  private static final class InstanceHolder {
    private static final GetSkuFromProducts_Factory INSTANCE = new GetSkuFromProducts_Factory();
  }
}
