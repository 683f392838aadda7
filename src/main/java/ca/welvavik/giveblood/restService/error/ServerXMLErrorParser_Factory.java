/*
 * Supplies ServerXMLErrorParser instances for Dagger. The parser takes no dependencies, so the
 * factory holds no fields.
 */
package ca.welvavik.giveblood.restService.error;

import dagger.internal.Factory;

public final class ServerXMLErrorParser_Factory implements Factory<ServerXMLErrorParser> {
  @Override
  public ServerXMLErrorParser get() {
    return newInstance();
  }

  public static ServerXMLErrorParser_Factory create() {
    // Every call returns the same factory object. get() on that object still builds a new parser
    // each time.
    return InstanceHolder.INSTANCE;
  }

  public static ServerXMLErrorParser newInstance() {
    return new ServerXMLErrorParser();
  }

  /**
   * The JVM creates INSTANCE when InstanceHolder is first used, and class initialization makes
   * that creation thread-safe.
   */
  private static final class InstanceHolder {
    static final ServerXMLErrorParser_Factory INSTANCE = new ServerXMLErrorParser_Factory();
  }
}
