/*
 * Rotates a camera bitmap by a multiple of 90 degrees and applies the cached mirror setting, all
 * in one createBitmap pass.
 */
package com.lzx.face.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.lzx.camera.cache.CameraConfigCache;

public class FaceBitmapUtils {
    public static Bitmap rotateBitmapByMultiples(Bitmap bitmap, int rotation) {
        // Null or a rotation such as 45 returns the input unchanged.
        if (bitmap == null || rotation % 90 != 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        matrix.postRotate(rotation, w / 2, h / 2);
        int mirror = CameraConfigCache.getMirror();
        // Mirror 1 flips horizontally about the center. With -1 the scale is 1, so there is no
        // flip. Any other value also leaves it unflipped.
        if (mirror == 1) {
            matrix.postScale(-1.0f, 1.0f, w / 2, h / 2);
        } else if (mirror == -1) {
            matrix.postScale(1.0f, 1.0f, w / 2, h / 2);
        }
        return Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
    }
}
