/*
 * Dagger factory whose get returns a new NotificationUtils on each call. The factory itself is one
 * instance, made lazily in a nested holder class, so create always returns the same object.
 */
package ca.welvavik.giveblood.utils;

import dagger.internal.Factory;

public final class NotificationUtils_Factory implements Factory<NotificationUtils> {
  @Override
  public NotificationUtils get() {
    return newInstance();
  }

  public static NotificationUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationUtils newInstance() {
    return new NotificationUtils();
  }

  private static final class InstanceHolder {
    static final NotificationUtils_Factory INSTANCE = new NotificationUtils_Factory();
  }
}
