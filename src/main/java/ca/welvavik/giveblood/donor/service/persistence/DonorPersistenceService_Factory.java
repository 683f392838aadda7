/*
 * Dagger factory that builds a new DonorPersistenceService on each get, asking the v2 and v1
 * serializer providers for instances at that moment.
 */
package ca.welvavik.giveblood.donor.service.persistence;

import ca.welvavik.giveblood.donor.service.persistence.v2.DonorSerializer;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DonorPersistenceService_Factory
    implements Factory<DonorPersistenceService> {
  /**
   * The v2 and v1 serializers share a simple name, so the v1 type is fully qualified everywhere in
   * this factory.
   */
  private final Provider<DonorSerializer> donorSerializerV2Provider;

  private final Provider<ca.welvavik.giveblood.donor.service.persistence.v1.DonorSerializer>
      donorSerializerV1Provider;

  public DonorPersistenceService_Factory(
      Provider<DonorSerializer> donorSerializerV2Provider,
      Provider<ca.welvavik.giveblood.donor.service.persistence.v1.DonorSerializer>
          donorSerializerV1Provider) {
    this.donorSerializerV2Provider = donorSerializerV2Provider;
    this.donorSerializerV1Provider = donorSerializerV1Provider;
  }

  @Override
  public DonorPersistenceService get() {
    return newInstance(donorSerializerV2Provider.get(), donorSerializerV1Provider.get());
  }

  /**
   * Overload for javax.inject providers; each is wrapped with Providers.asDaggerProvider so both
   * overloads store the same field type.
   */
  public static DonorPersistenceService_Factory create(
      javax.inject.Provider<DonorSerializer> donorSerializerV2Provider,
      javax.inject.Provider<ca.welvavik.giveblood.donor.service.persistence.v1.DonorSerializer>
          donorSerializerV1Provider) {
    return new DonorPersistenceService_Factory(
        Providers.asDaggerProvider(donorSerializerV2Provider),
        Providers.asDaggerProvider(donorSerializerV1Provider));
  }

  public static DonorPersistenceService_Factory create(
      Provider<DonorSerializer> donorSerializerV2Provider,
      Provider<ca.welvavik.giveblood.donor.service.persistence.v1.DonorSerializer>
          donorSerializerV1Provider) {
    return new DonorPersistenceService_Factory(donorSerializerV2Provider, donorSerializerV1Provider);
  }

  /**
   * Builds straight from instances without providers; the argument order is v2 then v1, matching
   * the service constructor.
   */
  public static DonorPersistenceService newInstance(
      DonorSerializer donorSerializerV2,
      ca.welvavik.giveblood.donor.service.persistence.v1.DonorSerializer donorSerializerV1) {
    return new DonorPersistenceService(donorSerializerV2, donorSerializerV1);
  }
}
