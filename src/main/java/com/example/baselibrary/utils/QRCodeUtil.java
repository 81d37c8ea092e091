/*
 * Turns text into a QR code bitmap. zxing encodes the content into a bit matrix, each cell becomes
 * one pixel of a dark or light color (or a pixel taken from a fill picture), and a logo may then
 * be drawn over the middle. Empty content, a non-positive size or an encoding error all yield null
 * rather than an exception.
 */
package com.example.baselibrary.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws QR codes with zxing.
 */
public class QRCodeUtil {

    /**
     * Encodes the content as a QR code bitmap.
     *
     * @param content         text to encode
     * @param width           bitmap width in pixels
     * @param height          bitmap height in pixels
     * @param characterSet    character set of the content, e.g. "UTF-8"; none when empty
     * @param errorCorrection error correction level "L", "M", "Q" or "H"; zxing's default when empty
     * @param margin          quiet zone in modules, e.g. "2"; zxing's default when empty
     * @param colorBlack      color of the dark modules
     * @param colorWhite      color of the light modules
     * @param logoBitmap      picture put in the middle, or null for none
     * @param logoPercent     logo width as a share of the code width, from 0 to 1
     * @param bitmapBlack     picture whose pixels fill the dark modules instead of colorBlack, or null
     * @return the QR code, or null when the content is empty or cannot be encoded
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String characterSet,
                                            String errorCorrection, String margin, int colorBlack,
                                            int colorWhite, Bitmap logoBitmap, float logoPercent,
                                            Bitmap bitmapBlack) {
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        // Only non-empty options are added, so zxing keeps its own default for each one left out;
        // the margin stays a string, which zxing reads as a number.
        Map<EncodeHintType, Object> hints = new HashMap<>();
        if (!TextUtils.isEmpty(characterSet)) {
            hints.put(EncodeHintType.CHARACTER_SET, characterSet);
        }
        if (!TextUtils.isEmpty(errorCorrection)) {
            hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);
        }
        if (!TextUtils.isEmpty(margin)) {
            hints.put(EncodeHintType.MARGIN, margin);
        }
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
        // Scaled to exactly width by height so that getPixel(x, y) below stays in bounds for every
        // cell.
        Bitmap fill = bitmapBlack == null ? null : Bitmap.createScaledBitmap(bitmapBlack, width, height, false);
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y)) {
                    // Pixels are filled row by row: at width 100, the cell x=3, y=2 lands at index
                    // 2*100+3 = 203.
                    pixels[y * width + x] = fill != null ? fill.getPixel(x, y) : colorBlack;
                } else {
                    pixels[y * width + x] = colorWhite;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logoBitmap != null) {
            return addLogo(bitmap, logoBitmap, logoPercent);
        }
        return bitmap;
    }

    /**
     * Draws the logo in the middle of the code, scaled to logoPercent of the code's width.
     */
    private static Bitmap addLogo(Bitmap src, Bitmap logo, float logoPercent) {
        // A share outside 0 to 1 is replaced by 0.2, one fifth of the code's width.
        if (logoPercent < 0 || logoPercent > 1) {
            logoPercent = 0.2f;
        }
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();
        if (logoWidth <= 0 || logoHeight <= 0) {
            return src;
        }
        // One factor for both axes keeps the logo's proportions: a 500 px code, share 0.2 and a
        // 200 px logo give 0.5, so the logo is drawn 100 px wide.
        float scale = srcWidth * logoPercent / logoWidth;
        Bitmap bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(src, 0, 0, null);
        // Scaling about the centre and then placing the logo centred in unscaled coordinates
        // leaves it centred after scaling.
        canvas.scale(scale, scale, srcWidth / 2f, srcHeight / 2f);
        canvas.drawBitmap(logo, (srcWidth - logoWidth) / 2f, (srcHeight - logoHeight) / 2f, null);
        return bitmap;
    }
}
