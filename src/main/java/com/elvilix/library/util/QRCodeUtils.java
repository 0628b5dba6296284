/*
 * Encodes text into a QR matrix with ZXing and paints it into an ARGB bitmap, optionally stamping
 * a centred logo, and decodes a bitmap back into text with ZXing's reader. The decoder is private
 * and is reached only through the long-press listener. That listener reads the bitmap passed when
 * it was set, not whatever the ImageView shows later, and hands any text it finds to
 * WebViewUtils.openBrowser. Both directions pin the character set to UTF-8, so non-ASCII content
 * survives a round trip.
 */
package com.elvilix.library.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Makes QR code bitmaps and reads them back.
 */
public class QRCodeUtils {

    /**
     * A black on white QR code of the given size; a logo, when given, is drawn in the middle at a
     * fifth of the width. Null when the content cannot be encoded.
     */
    public static Bitmap createQRImage(String content, int width, int height, Bitmap logo) {
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // High correction keeps the code readable under a logo.
        hints.put(EncodeHintType.ERROR_CORRECTION, logo == null ? ErrorCorrectionLevel.M : ErrorCorrectionLevel.H);
        // A margin of 1 keeps a one-module quiet zone instead of ZXing's default four, so the code
        // fills more of the bitmap.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            // The returned matrix covers at least width by height, so every x and y used below is
            // in range.
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            return null;
        }
        // Row-major buffer: pixel (x, y) sits at y * width + x, so (3, 2) in a 200-wide image is
        // index 403. This matches the stride passed to setPixels.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logo != null) {
            int logoWidth = width / 5;
            // The logo keeps its aspect ratio: a 400-wide code gets an 80-wide logo, and a 100x50
            // logo becomes 80x40. Math.max prevents division by zero for a zero-width logo.
            int logoHeight = logoWidth * logo.getHeight() / Math.max(1, logo.getWidth());
            // Integer halving centres the logo; with width 400 and logo width 80, left is 160.
            int left = (width - logoWidth) / 2;
            int top = (height - logoHeight) / 2;
            // A null source rect draws the whole logo, scaled into the destination rect.
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, top, left + logoWidth, top + logoHeight), null);
        }
        return bitmap;
    }

    /**
     * Reads the QR code in the bitmap; null when there is none.
     */
    private static String decodeQRImage(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        // getPixels fills ARGB ints row by row with stride width, which is the layout
        // RGBLuminanceSource expects.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        // TRY_HARDER trades speed for a more thorough search of the image.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            Result result = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
            return result.getText();
        } catch (NotFoundException e) {
            // MultiFormatReader.decode declares only NotFoundException, which is thrown when no
            // readable QR code is found.
            return null;
        }
    }

    /**
     * A long press on the image reads the QR code of the bitmap and opens what it holds in the
     * browser.
     */
    public static void setLongClickScan(final Activity activity, final Bitmap bitmap, ImageView imageView) {
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Decoding runs on the UI thread at each long press, using the bitmap captured
                // when the listener was set.
                String content = decodeQRImage(bitmap);
                if (TextUtils.isEmpty(content)) {
                    // Returning false leaves the long press unconsumed, so other long-press
                    // handling on the view can still run.
                    return false;
                }
                WebViewUtils.openBrowser(activity, content);
                return true;
            }
        });
    }
}
