/*
 * Renders text as a QR code by encoding it with ZXing into a bit matrix, then copying each cell
 * into an ARGB pixel array that becomes the ImageView's bitmap.
 */
package com.belsafen.uhoo.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

public class QRCodeUtils {
    /** Draws text as a black-on-white QR code of width x height pixels into the view. */
    public static void createQRCodeImage(ImageView view, String text, int width, int height) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // UTF-8 lets non-ASCII text be encoded, and a margin of 1 keeps the quiet zone to one
        // module.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints);
            // Pixels are stored row by row at y * width + x; for example, with width 200 the point
            // (5, 2) lands at index 405.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            view.setImageBitmap(Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888));
        } catch (WriterException e) {
            // Encoding failures are only logged, so the view keeps whatever image it showed
            // before.
            LogUtils.d("QR code: " + e);
        }
    }
    }
