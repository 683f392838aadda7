/*
 * Fills the repository's session field after the object exists. injectMembers reads a value from
 * the stored provider. The static injectSession does the actual write and is also called directly
 * by the factory.
 */
package ca.welvavik.giveblood.pfl.service;

import ca.welvavik.giveblood.Session;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PFLOrganizationRepository_MembersInjector implements MembersInjector<PFLOrganizationRepository> {
  private final Provider<Session> sessionProvider;

  public PFLOrganizationRepository_MembersInjector(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<PFLOrganizationRepository> create(Provider<Session> sessionProvider) {
    return new PFLOrganizationRepository_MembersInjector(sessionProvider);
  }

  public static MembersInjector<PFLOrganizationRepository> create(
      javax.inject.Provider<Session> sessionProvider) {
    return new PFLOrganizationRepository_MembersInjector(Providers.asDaggerProvider(sessionProvider));
  }

  @Override
  public void injectMembers(PFLOrganizationRepository instance) {
    injectSession(instance, sessionProvider.get());
  }

  /**
   * This assigns the package-visible field directly, so this class must stay in the repository's
   * package.
   */
  public static void injectSession(PFLOrganizationRepository instance, Session session) {
    instance.session = session;
  }
}
