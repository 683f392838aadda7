/*
 * Supplies a UrlQueryParamFormatter to Dagger by delegating each get() call to the module's
 * provideUrlQueryParamFormatter. There are no dependencies beyond the module reference, and no
 * formatter is kept between calls.
 */
package ca.welvavik.giveblood.injection;

import ca.welvavik.giveblood.restService.util.UrlQueryParamFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GiveBloodModule_ProvideUrlQueryParamFormatterFactory implements Factory<UrlQueryParamFormatter> {
  private final GiveBloodModule module;

  public GiveBloodModule_ProvideUrlQueryParamFormatterFactory(GiveBloodModule module) {
    this.module = module;
  }

  @Override
  public UrlQueryParamFormatter get() {
    return provideUrlQueryParamFormatter(module);
  }

  public static GiveBloodModule_ProvideUrlQueryParamFormatterFactory create(
      GiveBloodModule module) {
    return new GiveBloodModule_ProvideUrlQueryParamFormatterFactory(module);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so no null
   * formatter reaches an injection site.
   */
  public static UrlQueryParamFormatter provideUrlQueryParamFormatter(GiveBloodModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUrlQueryParamFormatter());
  }
}
