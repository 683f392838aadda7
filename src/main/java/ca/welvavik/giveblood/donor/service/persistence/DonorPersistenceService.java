package ca.welvavik.giveblood.donor.service.persistence;

import ca.welvavik.giveblood.donor.service.persistence.v2.DonorSerializer;
import ca.welvavik.giveblood.model.Donor;

import javax.inject.Inject;

/**
 * Reads the donor from the v2 JSON file and migrates a leftover v1 XML file once. Writes and
 * clears touch only the v2 file.
 */
public class DonorPersistenceService {


    private DonorSerializer donorSerializerV2;
    private ca.welvavik.giveblood.donor.service.persistence.v1.DonorSerializer donorSerializerV1;


    @Inject
    public DonorPersistenceService( DonorSerializer donorSerializerV2,
                                    ca.welvavik.giveblood.donor.service.persistence.v1.DonorSerializer donorSerializerV1 ) {
        this.donorSerializerV2 = donorSerializerV2;
        this.donorSerializerV1 = donorSerializerV1;
    }

    public void serializeDonor( Donor donor ) {

        donorSerializerV2.serializeDonor( donor );
    }

    public Donor deserializeDonor() {

        // A v1 file takes priority over any v2 file, so an unmigrated profile is never passed
        // over.
        if ( donorSerializerV1.fileExists() ) {

            Donor donorV2 = null;

            try {

                // The v1 deserializeDonor returns null when reading fails, so convertToV2 then
                // throws and lands in the catch below.
                donorV2 = donorSerializerV1.deserializeDonor().convertToV2();

                // If the previous commands succeeded (didn't throw an exception), go ahead and serialize the
                // donor to the new format and remove the old file.
                donorSerializerV2.serializeDonor( donorV2 );
                donorSerializerV1.clearDonor();
            }
            catch ( Exception e ) {
                //Clear the old version of the file and return null
                try {
                    // Any migration failure removes the v1 file, so later calls fall through to v2
                    // instead of failing again.
                    donorSerializerV1.clearDonor();
                }
                catch ( Exception swallowedException ) {

                }

                // Callers treat null as no saved donor.
                return null;
            }

            return donorV2;
        }
        else {
            return donorSerializerV2.deserializeDonor();
        }
    }

    public void clearDonor() {

        donorSerializerV2.clearDonor();
    }
}
