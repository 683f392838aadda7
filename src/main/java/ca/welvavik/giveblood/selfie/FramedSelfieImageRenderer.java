/*
 * Composes a square selfie image for sharing. The photo is decoded, scaled to cover a square whose
 * side is capped by 2000 pixels, by the photo's own sides and by free heap, and centered on it.
 * The square is then rotated by the EXIF orientation plus a caller angle and mirrored for
 * front-camera shots. Finally a frame image resource, stretched to the same side, is drawn over
 * it.
 */
package ca.welvavik.giveblood.selfie;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;

public class FramedSelfieImageRenderer {

    public static Bitmap renderBitmap(Context context, int photoFrameId, File selfieFile, boolean wasTakenFromFrontCamera,
                                      float rotationInDegrees) {

        // Determine how much memory we have left, then set the maximum size of the output bitmap based on this.
        // Multiply this by an arbitrary value -> changing this could effect memory usage while sharing a selfie
        Runtime rt = Runtime.getRuntime();
        // totalMemory minus freeMemory is the heap currently in use, so memoryLeftBytes ends up
        // holding megabytes still available under maxMemory; for example 512 max minus 200 used
        // gives 312.
        long freeMemoryBytes = rt.totalMemory() - rt.freeMemory();
        long maxMemoryBytes = rt.maxMemory();
        long freeMegaBytes = freeMemoryBytes / 1024L / 1024L;
        long maxMegaBytes = maxMemoryBytes / 1024L / 1024L;
        long memoryLeftBytes = maxMegaBytes - freeMegaBytes;

        Bitmap selfiePictureBitmap = BitmapFactory.decodeFile(selfieFile.getPath());

        float selfiePictureBitmapWidth = selfiePictureBitmap.getWidth();
        float selfiePictureBitmapHeight = selfiePictureBitmap.getHeight();

        int maximumOutputHeightWidth = 2000;
        maximumOutputHeightWidth = Math.min(maximumOutputHeightWidth, selfiePictureBitmap.getHeight());
        maximumOutputHeightWidth = Math.min(maximumOutputHeightWidth, selfiePictureBitmap.getWidth());
        // Each remaining megabyte allows four pixels of side; with 312 MB left the cap is 1248,
        // below the 2000 limit.
        maximumOutputHeightWidth = (int) Math.min(memoryLeftBytes * 4L, maximumOutputHeightWidth);

        float scale;
        // Scaling by the shorter side makes the photo cover the square: a 4000x3000 photo with
        // side 2000 scales by 2000/3000 to about 2666x2000.
        if (selfiePictureBitmapWidth > selfiePictureBitmapHeight) {
            scale = maximumOutputHeightWidth / selfiePictureBitmapHeight;
        } else {
            scale = maximumOutputHeightWidth / selfiePictureBitmapWidth;
        }

        Bitmap finalBitmap = Bitmap.createBitmap(maximumOutputHeightWidth, maximumOutputHeightWidth, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(finalBitmap);

        selfiePictureBitmapWidth *= scale;
        selfiePictureBitmapHeight *= scale;
        selfiePictureBitmap = Bitmap.createScaledBitmap(selfiePictureBitmap,
                (int) selfiePictureBitmapWidth, (int) selfiePictureBitmapHeight, true);

        // Negative offsets crop evenly: for a width of 2666, x = (2000-2666)/2 = -333, trimming
        // 333 pixels off each side.
        canvas.drawBitmap(selfiePictureBitmap,
                (int) ((maximumOutputHeightWidth - selfiePictureBitmapWidth) * 0.5),
                (int) ((maximumOutputHeightWidth - selfiePictureBitmapHeight) * 0.5), null);

        // The matrix transforms the whole composed square, not just the photo; each post call
        // appends, so the EXIF rotation comes first, then the caller's angle, then the horizontal
        // mirror.
        Matrix matrixTransformation = new Matrix();

        // Rotation from the EXIF orientation of the picture
        try {
            int exifOrientation = new ExifInterface(selfieFile.getPath())
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_UNDEFINED);
            switch (exifOrientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    matrixTransformation.postRotate(90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    matrixTransformation.postRotate(180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    matrixTransformation.postRotate(270);
                    break;
            }

        } catch (Exception e) {
        }

        // Additional rotation requested by the caller
        matrixTransformation.postRotate(rotationInDegrees);

        // mirroring for self taken images
        if (wasTakenFromFrontCamera) {
            matrixTransformation.postScale(-1, 1);
        }

        finalBitmap = Bitmap.createBitmap(finalBitmap, 0, 0, finalBitmap.getWidth(), finalBitmap.getHeight(),
                matrixTransformation, false);

        // Pointing the canvas at the transformed bitmap makes the frame drawn below land upright
        // and unmirrored on top of the photo.
        canvas.setBitmap(finalBitmap);

        // Delete the source bitmap
        selfiePictureBitmap.recycle();

        // create bitmap from resource
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decoding the frame at half resolution before stretching it to the square side cuts
        // decode memory.
        options.inSampleSize = 2;
        Bitmap photoFrameBitmap = BitmapFactory.decodeResource(context.getResources(), photoFrameId, options);
        photoFrameBitmap = Bitmap.createScaledBitmap(photoFrameBitmap, maximumOutputHeightWidth,
                maximumOutputHeightWidth, false);
        canvas.drawBitmap(photoFrameBitmap, new Matrix(), null);

        // Delete frame bitmap
        photoFrameBitmap.recycle();

        return finalBitmap;
    }
}
