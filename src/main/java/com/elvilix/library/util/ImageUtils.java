/*
 * Writes a bitmap to a file path, creating missing parent folders first and choosing the
 * compression format from the path's extension. Every failure along the way ends in a null return
 * rather than an exception, so callers only check the returned path.
 */
package com.elvilix.library.util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Writes bitmaps to files.
 */
public class ImageUtils {

    /**
     * Saves the bitmap as PNG when the path ends with .png, as JPEG otherwise. Returns the path,
     * or null when nothing was written.
     */
    public static String saveBitmap(Bitmap bitmap, String path) {
        if (bitmap == null || path == null) {
            return null;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return null;
        }
        // Only a png extension, in any letter case, selects lossless PNG; any other extension
        // falls to JPEG.
        Bitmap.CompressFormat format = "png".equals(FileUtils.getExtensionName(path).toLowerCase(Locale.ROOT))
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG ignores the quality value, and 100 is the highest JPEG quality.
            if (!bitmap.compress(format, 100, out)) {
                return null;
            }
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
