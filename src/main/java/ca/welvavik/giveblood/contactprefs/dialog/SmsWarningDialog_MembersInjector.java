/*
 * Writes the named SMS info URL into a SmsWarningDialog's package-visible field. Each
 * injectMembers call pulls a value from the provider and passes it to the static injectSmsInfoUrl,
 * which does the write. The two create overloads accept either Dagger's Provider or the javax one;
 * the javax one is wrapped with Providers.asDaggerProvider first.
 */
package ca.welvavik.giveblood.contactprefs.dialog;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import javax.inject.Named;

public final class SmsWarningDialog_MembersInjector implements MembersInjector<SmsWarningDialog> {
  private final Provider<String> smsInfoUrlProvider;

  public SmsWarningDialog_MembersInjector(Provider<String> smsInfoUrlProvider) {
    this.smsInfoUrlProvider = smsInfoUrlProvider;
  }

  public static MembersInjector<SmsWarningDialog> create(Provider<String> smsInfoUrlProvider) {
    return new SmsWarningDialog_MembersInjector(smsInfoUrlProvider);
  }

  public static MembersInjector<SmsWarningDialog> create(
      javax.inject.Provider<String> smsInfoUrlProvider) {
    return new SmsWarningDialog_MembersInjector(Providers.asDaggerProvider(smsInfoUrlProvider));
  }

  @Override
  public void injectMembers(SmsWarningDialog instance) {
    // The provider is asked again on every call, so each dialog instance gets whatever value the
    // provider returns at that moment.
    injectSmsInfoUrl(instance, smsInfoUrlProvider.get());
  }

  @Named("SMS_INFO_URL")
  public static void injectSmsInfoUrl(SmsWarningDialog instance, String smsInfoUrl) {
    instance.smsInfoUrl = smsInfoUrl;
  }
}
