/*
 * Stores the champion list as one JSON file in an app-private directory and reads it back. A write
 * replaces the whole file with Gson output for the list. A read decodes the file as UTF-8 and
 * parses it as a List of Champion, and clearing deletes the file. Errors are logged through the
 * analytics tracker rather than thrown, and reads return null both when nothing is saved and when
 * reading fails.
 */
package ca.welvavik.giveblood.user.service.persistence;

import android.content.Context;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.gson.converters.LocalDateConverter;
import ca.welvavik.giveblood.gson.converters.LocalDateTimeConverter;
import ca.welvavik.giveblood.gson.converters.LocalTimeConverter;
import ca.welvavik.giveblood.user.model.Champion;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;

public class ChampionProfilesSerializer {

    /**
     * Both the file and directory names are fixed, so every instance reads and writes the same
     * file.
     */
    private static final String PROFILE_FILE = "championProfiles.json";
    private static final String PROFILE_DIR = "PROFILE_DIR";

    private Context context;
    private Gson gson;
    private AnalyticsTracker analyticsTracker;

    @Inject
    public ChampionProfilesSerializer(Context context, AnalyticsTracker analyticsTracker) {
        this.context = context;
        this.analyticsTracker = analyticsTracker;

        // Built once per instance. The Joda adapters let LocalDate, LocalTime and LocalDateTime
        // fields round-trip, and the date pattern applies to java.util.Date fields.
        gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
                .registerTypeAdapter(new TypeToken<LocalDate>() {
                }.getType(), new LocalDateConverter())
                .registerTypeAdapter(new TypeToken<LocalTime>() {
                }.getType(), new LocalTimeConverter())
                .registerTypeAdapter(new TypeToken<LocalDateTime>() {
                }.getType(), new LocalDateTimeConverter())
                .create();
    }

    /**
     * getDir with MODE_PRIVATE creates the directory when it is absent, so the returned file's
     * parent always exists.
     */
    private File getChampionProfilesPersistenceFile(final Context context) {
        final Context appContext = context.getApplicationContext();
        final File fileDir = appContext.getDir(PROFILE_DIR, Context.MODE_PRIVATE);
        return new File(fileDir, PROFILE_FILE);
    }

    public void serializeChampionProfiles(List<Champion> championProfiles) {
        // A null list becomes the JSON text null, which a later read parses back to null.
        final String data = gson.toJson(championProfiles);
        final File file = getChampionProfilesPersistenceFile(context);
        // FileOutputStream truncates the existing file, so it holds only the newest list.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(data.getBytes());
        } catch (Exception e) {
            try {
                analyticsTracker.logCrashlyticsException(e);
            } catch (Exception crashlyticsError) {
                analyticsTracker.logCrashlyticsException(crashlyticsError);
            }
        }
    }

    public List<Champion> deserializeChampionProfiles() {
        try {
            final File file = getChampionProfilesPersistenceFile(context);
            // Returns null when nothing was saved or when a directory sits at that path.
            if (!file.isFile() || !file.exists()) {
                return null;
            }
            try (FileInputStream fis = new FileInputStream(file)) {
                final InputStreamReader isr = new InputStreamReader(fis, StandardCharsets.UTF_8);
                StringBuilder contentBuilder = new StringBuilder();
                final BufferedReader reader = new BufferedReader(isr);
                String line = reader.readLine();
                while (line != null) {
                    // Newlines are appended again after each line; Gson treats them as whitespace,
                    // so the parse result is unchanged.
                    contentBuilder.append(line).append('\n');
                    line = reader.readLine();
                }
                final String jsonDeserializeData = contentBuilder.toString();
                return gson.fromJson(jsonDeserializeData, new TypeToken<List<Champion>>() {
                }.getType());

            } catch (Exception e) {
                // Read or parse errors are only logged, and the file is left in place, so the same
                // failure can recur on the next read.
                analyticsTracker.logCrashlyticsException(e);
            }
        } catch (Exception e) {
            // Only failures outside the inner try, such as resolving the file path, reach this
            // handler, and only they delete the stored file.
            analyticsTracker.logCrashlyticsException(e);
            //Reset the file if anything went wrong
            clearChampionProfiles();
        }
        return null;
    }

    public void clearChampionProfiles() {
        try {
            final File file = getChampionProfilesPersistenceFile(context);
            // The boolean result of delete is ignored, so clearing a missing file does nothing and
            // reports nothing.
            file.delete();
        } catch (Exception e) {
            analyticsTracker.logCrashlyticsException(e);
        }
    }
}
