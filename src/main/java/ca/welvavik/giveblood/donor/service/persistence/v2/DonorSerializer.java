/*
 * Reads, writes and deletes the v2 donor profile as JSON through Gson. It uses the same
 * app-private directory as the v1 XML file but a different file name, so both files can exist
 * together. The Gson instance built in the constructor has adapters for Joda LocalDate, LocalTime
 * and LocalDateTime, so those fields survive a round trip. Errors are logged to the analytics
 * tracker and not thrown, and a read returns null on any failure.
 */
package ca.welvavik.giveblood.donor.service.persistence.v2;

import android.content.Context;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.gson.converters.LocalDateConverter;
import ca.welvavik.giveblood.gson.converters.LocalDateTimeConverter;
import ca.welvavik.giveblood.gson.converters.LocalTimeConverter;
import ca.welvavik.giveblood.model.Donor;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import javax.inject.Inject;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;

public class DonorSerializer {
    private static final String PROFILE_FILE = "profile_v2.json";
    private static final String PROFILE_DIR = "PROFILE_DIR";

    private Context context;
    private AnalyticsTracker analyticsTracker;
    /**
     * Built once per serializer and reused for every read and write.
     */
    private Gson gson;

    @Inject
    public DonorSerializer( Context context, AnalyticsTracker analyticsTracker ) {
        this.context = context;
        this.analyticsTracker = analyticsTracker;

        //instantiate the converters for local date and times
        gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
                .registerTypeAdapter(new TypeToken<LocalDate>() {}.getType(), new LocalDateConverter())
                .registerTypeAdapter(new TypeToken<LocalTime>() {}.getType(), new LocalTimeConverter())
                .registerTypeAdapter(new TypeToken<LocalDateTime>() {}.getType(), new LocalDateTimeConverter())
                .create();
    }

    private File getDonorPersistenceFile( Context context ) {
        File rootDir = context.getApplicationContext().getDir(PROFILE_DIR, Context.MODE_PRIVATE);
        return new File(rootDir, PROFILE_FILE);
    }

    public void serializeDonor(Donor donor ) {


        // Runs outside the try, so an exception from toJson propagates to the caller instead of
        // being logged.
        String jsonDonor = gson.toJson(donor);

        File donorFile = getDonorPersistenceFile(context);

        // FileOutputStream truncates an existing file, so each write replaces the whole profile;
        // try-with-resources closes the stream even when the write fails.
        try (FileOutputStream fileOutputStream = new FileOutputStream(donorFile)) {
            fileOutputStream.write(jsonDonor.getBytes());
        }
        catch (Exception e) {
            try {
                analyticsTracker.logCrashlyticsException(e);
            }
            catch ( Exception swallowException ) {
                // swallow the exception at this point
                analyticsTracker.logCrashlyticsException( swallowException );
            }
        }
    }

    public Donor deserializeDonor() {

        try {
            File donorFile = getDonorPersistenceFile(context);

            // No file, or a directory with this name, returns null without logging or deleting
            // anything.
            if (!donorFile.isFile() || !donorFile.exists()) {
                return null;
            }

            // Opening the stream is outside the inner try so a failure here also clears the file
            FileInputStream donorInputStream = new FileInputStream(donorFile);

            try (FileInputStream fileInputStream = donorInputStream) {

                InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream, StandardCharsets.UTF_8);
                StringBuilder jsonStringBuilder = new StringBuilder();
                BufferedReader streamReader = new BufferedReader(inputStreamReader);

                // Reads line by line and adds a newline after each line; JSON ignores that
                // whitespace, so the joined text parses like the file.
                for (String inputStr = streamReader.readLine(); inputStr != null; inputStr = streamReader.readLine())
                {
                    jsonStringBuilder.append(inputStr).append('\n');
                }

                return gson.fromJson(jsonStringBuilder.toString(), Donor.class);
            }
            catch ( Exception e ) {
                analyticsTracker.sendCustomLogMessage( "Exception caught while attempting to deserialize donor. Returning null.");
                analyticsTracker.logCrashlyticsException( e );
                return null;
            }
        }
        catch ( Exception e ) {
            analyticsTracker.logCrashlyticsException(e);
            // With the file removed, the next load finds nothing and returns null.
            clearDonor();
        }

        return null;
    }



    public void clearDonor() {

        try {
            File file = getDonorPersistenceFile(context);
            // The result of delete is not checked, so clearing with no file present does nothing.
            file.delete();
        }
        catch ( Exception e ) {
            analyticsTracker.logCrashlyticsException( e );
        }
    }
}
