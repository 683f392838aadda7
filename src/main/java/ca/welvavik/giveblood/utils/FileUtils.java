/*
 * File helpers for flat directories: deleting a directory's direct children, copying each file of
 * one directory into another, moving by copy-then-clear, and reading an asset into a UTF-8 string.
 * moveFiles depends on this order of steps: it empties the destination first, and clears the
 * source only when copyFiles reports success.
 */
package ca.welvavik.giveblood.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {
    public static void deleteDirectoryContent(final File directory) {
        // ensure we have a directory
        if (directory != null && directory.isDirectory()) {
            File[] files = directory.listFiles();
            if (files != null) {
                for (File file : files) {
                    // Delete results are ignored. File.delete returns false for a non-empty
                    // subdirectory, so nested content stays in place.
                    file.delete();
                }
            }
        }
    }

    public static boolean moveFiles(final File sourcePath, final File destinationPath) {
        // If copying fails, the source is kept, but the destination has already been cleared and
        // may hold part of the copy.
        deleteDirectoryContent(destinationPath);
        if (copyFiles(sourcePath, destinationPath)) {
            deleteDirectoryContent(sourcePath);
            return true;
        } else {
            return false;
        }
    }

    public static boolean copyFiles(final File sourcePath, final File destinationPath) {
        if (sourcePath != null && sourcePath.isDirectory() &&
                destinationPath != null && destinationPath.isDirectory()) {
            try {
                File[] files = sourcePath.listFiles();
                // A subdirectory entry makes FileInputStream throw FileNotFoundException. That
                // exception is caught as IOException and the method returns false, leaving the
                // files copied before it in place.
                for (File file : files) {
                    copyFile(file, destinationPath);
                }
                return true;
            } catch (IOException e) {
                StackTracePrinter.print(e);
            }
        }
        return false;
    }

    public static void copyFile(final File src, final File destinationPath) throws IOException {
        InputStream in = new FileInputStream(src);
        try {
            // The copy keeps the source's name inside destinationPath and overwrites any file of
            // that name. Nested finally blocks close the output stream and then the input stream,
            // even when a read or write fails.
            OutputStream out = new FileOutputStream(new File(destinationPath, src.getName()));
            try {
                // Copy the bits from input stream to output stream
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }

    /**
     * Reads json from an asset file and returns it as a string.
     *
     * @param context the context to reference the asset manager.
     * @param file    the path to the asset to read.
     * @return a string containing the JSON data from the asset.
     */
    public String loadJSONFromAsset(Context context, String file) throws IOException {
        String json = null;
        try {
            InputStream is = context.getAssets().open(file);
            try {
                // The buffer is sized from available() and filled by a single read call, which
                // treats that count as the full asset length.
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);

                json = new String(buffer, "UTF-8");
            } finally {
                is.close();
            }
        } catch (IOException ex) {
            CBSLogger.logDebug("FileUtils",
                    "Exception while loading JSON from assets. Exception: " + ex);
            // The failure is logged in debug builds and rethrown, so callers still handle the
            // IOException.
            throw ex;
        }
        return json;
    }
}
