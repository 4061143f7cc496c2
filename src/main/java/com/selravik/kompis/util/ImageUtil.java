/*
 * Image helpers: reading the rotation stored in raw JPEG bytes, rotating and resizing bitmaps,
 * storing and loading bitmaps as named files, and encoding bitmaps to PNG or JPEG bytes or to
 * Base64 text. Every file helper resolves its name through getImageFile against the cache
 * directory. As a result, saveBitMap, getImage and getImageUri point at the same file for the same
 * name.
 */
package com.selravik.kompis.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class ImageUtil {

    private ImageUtil() {
        // Prevent instantiation of this class
    }

    /**
     * JPEG quality used by saveBitMap, on the 0 to 100 scale.
     */
    private static final int COMPRESSION_RATIO = 50;
    public static final String IMAGE_KEY = "image_key";
    public static final String BBOX_RECT_X0 = "bbox.rect_x0";
    public static final String BBOX_RECT_Y0 = "bbox.rect_y0";
    public static final String BBOX_RECT_X1 = "bbox.rect_x1";
    public static final String BBOX_RECT_Y1 = "bbox.rect_y1";
    public static final String FILE_NAME_VISION_TMP = "vision_tmp.jpg";
    public static final String FILE_NAME_VISION_CROPPED_TMP = "vision_cropped_tmp.jpg";
    public static final String FILE_NAME_VISUAL_TMP = "visual_search_tmp.jpg";

    /**
     * Walks the JPEG marker segments to the APP1 Exif block, then scans the first directory for
     * the orientation tag and maps it to degrees: 1 gives 0, 3 gives 180, 6 gives 90 and 8 gives
     * 270. Null input, bad lengths, an unknown byte order, a missing block or any other
     * orientation value all return 0.
     */
    public static int getOrientation(final byte[] jpeg) {
        if (jpeg == null) {
            return 0;
        }

        int offset = 0;
        int length = 0;

        // ISO/IEC 10918-1:1993(E)
        while (offset + 3 < jpeg.length && (jpeg[offset++] & 0xFF) == 0xFF) {
            int marker = jpeg[offset] & 0xFF;

            // Check if the marker is a padding.
            if (marker == 0xFF) {
                continue;
            }
            offset++;

            // Check if the marker is SOI or TEM.
            if (marker == 0xD8 || marker == 0x01) {
                continue;
            }
            // Check if the marker is EOI or SOS.
            if (marker == 0xD9 || marker == 0xDA) {
                break;
            }

            // Get the length and check if it is reasonable.
            length = pack(jpeg, offset, 2, false);
            if (length < 2) {
                Timber.e("Invalid length");
                return 0;
            } else if (offset + length > jpeg.length) {
                Timber.e("Invalid length");
                return 0;
            }

            // Break if the marker is EXIF in APP1.
            if (marker == 0xE1 && length >= 8 && pack(jpeg, offset + 2, 4, false) == 0x45786966
                    && pack(jpeg, offset + 6, 2, false) == 0) {
                offset += 8;
                length -= 8;
                break;
            }

            // Skip other markers.
            offset += length;
            length = 0;
        }

        // JEITA CP-3451 Exif Version 2.2
        if (length > 8) {
            // Identify the byte order.
            int tag = pack(jpeg, offset, 4, false);
            if (tag != 0x49492A00 && tag != 0x4D4D002A) {
                Timber.e("Invalid byte order");
                return 0;
            }
            boolean littleEndian = (tag == 0x49492A00);

            // Get the offset and check if it is reasonable.
            int count = pack(jpeg, offset + 4, 4, littleEndian) + 2;
            if (count < 10 || count > length) {
                Timber.e("Invalid offset");
                return 0;
            }
            offset += count;
            length -= count;

            // Get the count and go through all the elements.
            count = pack(jpeg, offset - 2, 2, littleEndian);
            while (count-- > 0 && length >= 12) {
                // Get the tag and check if it is orientation.
                tag = pack(jpeg, offset, 2, littleEndian);
                if (tag == 0x0112) {
                    // The value sits 8 bytes into the entry, after the 2-byte tag, the 2-byte type
                    // and the 4-byte count.
                    int orientation = pack(jpeg, offset + 8, 2, littleEndian);
                    switch (orientation) {
                        case 1:
                            return 0;
                        case 3:
                            return 180;
                        case 6:
                            return 90;
                        case 8:
                            return 270;
                    }
                    Timber.i("Unsupported orientation");
                    return 0;
                }
                offset += 12;
                length -= 12;
            }
        }
        Timber.i("Orientation not found");
        return 0;
    }

    /**
     * Combines length bytes from offset into an int, most significant byte first. Little-endian
     * reads start at the last byte and step backwards: bytes 0x12 0x34 give 0x1234 big-endian and
     * 0x3412 little-endian. Callers must keep offset plus length within the array.
     */
    private static int pack(byte[] bytes, int offset, int length, boolean littleEndian) {
        int step = 1;
        if (littleEndian) {
            offset += length - 1;
            step = -1;
        }

        int value = 0;
        while (length-- > 0) {
            value = (value << 8) | (bytes[offset] & 0xFF);
            offset += step;
        }
        return value;
    }

    /**
     * Rotates the bitmap by the specified degree.
     */
    public static Bitmap rotateImage(final Bitmap b, final float degrees)
            throws IllegalArgumentException {
        final Matrix matrix = new Matrix();
        matrix.postRotate(degrees);

        return Bitmap.createBitmap(
                b, 0, 0, b.getWidth(), b.getHeight(), matrix, true);
    }

    /**
     * Resize the bitmap to fit in the given area.
     */
    public static Bitmap resize(final Bitmap b, final int width, final int height)
            throws IllegalArgumentException {
        // A non-positive target dimension returns the input bitmap itself.
        if (height <= 0 || width <= 0) {
            return b;
        }
        final float aspectRatio = (float) b.getWidth() / (float) b.getHeight();
        final int newHeight;
        final int newWidth;

        // Fits the image inside the box while keeping its aspect ratio. A 400x200 bitmap (ratio
        // 2.0) in a 100x100 box takes the else branch, since 1.0 is not above 2.0, giving 100x50.
        // Results are truncated toward zero.
        if (((float) width / (float) height) > aspectRatio) {
            newHeight = height;
            newWidth = (int) (height * aspectRatio);
        } else {
            newWidth = width;
            newHeight = (int) (width / aspectRatio);
        }

        return Bitmap.createScaledBitmap(b, newWidth, newHeight, true);
    }

    public static void saveBitMap(final Context c, final Bitmap bitmap, final String fileName)
            throws IOException {
        File file = getImageFile(c, fileName);
        OutputStream ostream = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.JPEG, COMPRESSION_RATIO, ostream);
        ostream.flush();
        ostream.close();

    }

    public static Bitmap getImage(final Context c, final String fileName) {

        File file = getImageFile(c, fileName);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // BitmapFactory returns null when the file is missing or cannot be decoded.
        return BitmapFactory.decodeFile(file.getPath(), options);
    }

    public static Uri getImageUri(final Context c, final String fileName) {
        File file = getImageFile(c, fileName);
        return Uri.parse(file.toURI().toString());
    }

    public static File getImageFile(final Context c, final String fileName) {
        return new File(c.getCacheDir().toString(), fileName);
    }

    public static String bitmapToBase64(final Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 has no effect. The DEFAULT Base64 flag inserts
        // line breaks into long output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
    }

    public static Bitmap getBitmapByUri(final Context context, final Uri uri) {

        Bitmap image = null;
        // try-with-resources closes the stream. On an IOException, or when decoding fails, the
        // method returns null.
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
            image = BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    public static byte[] bitmapToByteArray(final Bitmap image) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG ignores the quality argument of 0, so no detail is lost.
        image.compress(Bitmap.CompressFormat.PNG, 0, stream);
        return stream.toByteArray();
    }

    public static void bitmapToByteArray(final Bitmap bitmap, final OnBitmapConverted callback) {
        // Each call creates its own single-thread executor. The callback runs on that worker
        // thread, not on the caller's, and receives JPEG bytes at quality 80, or null if
        // compression throws.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            try {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                byte[] byteArray = stream.toByteArray();
                callback.onConverted(byteArray);
            } catch (Exception e) {
                callback.onConverted(null);
                Timber.e("bitmapToByteArray Exception  " + e.getLocalizedMessage());
            }
            try {
                if (!executorService.awaitTermination(10, TimeUnit.SECONDS)) {
                    executorService.shutdownNow();
                }
            } catch (InterruptedException ex) {
                Timber.e("bitmapToByteArray InterruptedException  " + ex.getLocalizedMessage());
            }
        });
    }

    /**
     * A null argument means the conversion failed.
     */
    public interface OnBitmapConverted {

        void onConverted(byte[] byte1);
    }
}
