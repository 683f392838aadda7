/*
 * Supplies JsonErrorParser instances to Dagger through one shared factory object: create returns
 * the single holder instance, while get and newInstance build a new parser on every call.
 */
package ca.welvavik.giveblood.restService.error;

import dagger.internal.Factory;

public final class JsonErrorParser_Factory implements Factory<JsonErrorParser> {
  @Override
  public JsonErrorParser get() {
    return newInstance();
  }

  public static JsonErrorParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JsonErrorParser newInstance() {
    return new JsonErrorParser();
  }

  private static final class InstanceHolder {
    static final JsonErrorParser_Factory INSTANCE = new JsonErrorParser_Factory();
  }
}
