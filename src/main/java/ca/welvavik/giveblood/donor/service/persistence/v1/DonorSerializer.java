/*
 * Reads, writes and deletes the legacy v1 donor profile, stored as XML through Simple XML in an
 * app-private directory. Every operation resolves the same file path. Exceptions are logged to the
 * analytics tracker instead of thrown, so callers get null or false rather than an error. A failed
 * read also deletes the file, so a corrupt profile is not read again.
 */
package ca.welvavik.giveblood.donor.service.persistence.v1;

import android.content.Context;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.donor.service.model.v1.Donor;

import java.io.File;

import javax.inject.Inject;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

public class DonorSerializer {
    private static final String PROFILE_XML = "profile.xml";
    private static final String PROFILE_DIR = "PROFILE_DIR";

    private Context context;
    private AnalyticsTracker analyticsTracker;

    @Inject
    public DonorSerializer(  Context context, AnalyticsTracker analyticsTracker ) {
        this.context = context;
        this.analyticsTracker = analyticsTracker;
    }

    private File getDonorPersistenceFile( Context context ) {

        // getDir creates the directory when it is absent; MODE_PRIVATE limits it to this app.
        File rootDir = context.getApplicationContext().getDir(PROFILE_DIR, Context.MODE_PRIVATE);

        return new File(rootDir, PROFILE_XML);
    }

    public void serializeDonor( Donor donor ) {

        try {
            Serializer serializer = new Persister();

            serializer.write( donor, getDonorPersistenceFile( context ) );
        }
        catch (Exception e ) {
            analyticsTracker.logCrashlyticsException( e );
        }
    }

    public Donor deserializeDonor() {

        try {
            File file = getDonorPersistenceFile(context);

            // A missing path, or a directory with this name, falls through to return null without
            // logging.
            if (file.isFile() && file.exists()) {

                Serializer serializer = new Persister();

                return serializer.read( Donor.class, getDonorPersistenceFile( context ) );

            }
        }
        catch ( Exception e ) {
            analyticsTracker.logCrashlyticsException( e );
            // After this delete, the next call finds no file and returns null straight away.
            clearDonor();
        }

        return null;
    }

    public void clearDonor() {

        try {
            File file = getDonorPersistenceFile(context);
            // The boolean from delete is ignored, so clearing when no file exists does nothing.
            file.delete();
        }
        catch ( Exception e ) {
            analyticsTracker.logCrashlyticsException( e );
        }
    }

    public boolean fileExists() {
        try {
            File file = getDonorPersistenceFile(context);

            return file.isFile() && file.exists();
        }
        catch ( Exception e ) {
            analyticsTracker.logCrashlyticsException( e );
            return false;
        }
    }
}
