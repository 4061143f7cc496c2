/*
 * Supplies FeedbackRequestMapper objects: create() returns one shared factory kept in a lazily
 * loaded holder class, while get() builds a new mapper on every call.
 */
package io.dorrevia.sdk;

import dagger.internal.Factory;

public final class FeedbackRequestMapper_Factory implements Factory<FeedbackRequestMapper> {
  @Override
  public FeedbackRequestMapper get() {
    return newInstance();
  }

  public static FeedbackRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedbackRequestMapper newInstance() {
    return new FeedbackRequestMapper();
  }

  private static final class InstanceHolder {
    private static final FeedbackRequestMapper_Factory INSTANCE = new FeedbackRequestMapper_Factory();
  }
}
