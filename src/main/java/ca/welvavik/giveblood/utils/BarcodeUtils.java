/*
 * Renders text as a black-on-white barcode Bitmap using ZXing. generateBarcode picks a character
 * set through guessAppropriateEncoding, asks MultiFormatWriter for a BitMatrix, then copies each
 * module into an ARGB pixel array. Null contents give null instead of an image, and so does a
 * format the writer rejects with IllegalArgumentException.
 */
package ca.welvavik.giveblood.utils;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

public class BarcodeUtils {
    private static final int COLOR_BAR = 0xff000000;
    private static final int COLOR_BACKGROUND = 0xffffffff;

    public static Bitmap generateBarcode(String barcodeContents, BarcodeFormat barcodeFormat, int width, int height) throws WriterException {
        if (barcodeContents == null) {
            return null;
        }

        // The hint map stays null when every char is at most 0xFF, so the writer's default
        // character set applies.
        Map<EncodeHintType, Object> hintMap = null;
        String encoding = guessAppropriateEncoding(barcodeContents);
        if (encoding != null) {
            hintMap = new EnumMap<>(EncodeHintType.class);
            hintMap.put(EncodeHintType.CHARACTER_SET, encoding);
        }
        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix result;
        try {
            result = writer.encode(barcodeContents, barcodeFormat, width, height, hintMap);
        } catch (IllegalArgumentException iae) {
            // Unsupported format
            return null;
        }
        // The matrix size can differ from the requested width and height, so the pixel array and
        // bitmap are sized from the matrix itself.
        int barcodeWidth = result.getWidth();
        int barcodeHeight = result.getHeight();
        int[] pixels = new int[barcodeWidth * barcodeHeight];
        for (int y = 0; y < barcodeHeight; y++) {
            // Row-major layout: pixel (x, y) sits at y * barcodeWidth + x, which matches the
            // stride passed to setPixels below.
            int offset = y * barcodeWidth;
            for (int x = 0; x < barcodeWidth; x++) {
                pixels[offset + x] = result.get(x, y) ? COLOR_BAR : COLOR_BACKGROUND;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(barcodeWidth, barcodeHeight, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, barcodeWidth, 0, 0, barcodeWidth, barcodeHeight);
        return bitmap;
    }

    /**
     * Returns "UTF-8" at the first char above 0xFF and null otherwise. For example "é" (0xE9)
     * keeps the default, while "€" (0x20AC) forces UTF-8.
     */
    private static String guessAppropriateEncoding(CharSequence barcodeContents) {
        for (int i = 0; i < barcodeContents.length(); i++) {
            if (barcodeContents.charAt(i) > 0xFF) {
                return "UTF-8";
            }
        }
        return null;
    }
}
