/*
 * Supplies ErrorCatalog objects through dagger's Factory interface: create returns one shared
 * factory, built lazily by InstanceHolder, while each get call builds a new ErrorCatalog.
 */
package ca.welvavik.giveblood.model;

import dagger.internal.Factory;

public final class ErrorCatalog_Factory implements Factory<ErrorCatalog> {
  @Override
  public ErrorCatalog get() {
    return newInstance();
  }

  public static ErrorCatalog_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorCatalog newInstance() {
    return new ErrorCatalog();
  }

  private static final class InstanceHolder {
    static final ErrorCatalog_Factory INSTANCE = new ErrorCatalog_Factory();
  }
}
