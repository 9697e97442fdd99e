// Stand-in for ML Kit face detection (not served here): finds faces with android.media.FaceDetector on a background thread.
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FaceDetector {

    private static final int MAX_FACES = 5;
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * Only the performance mode is read here; landmark, classification and contour settings change
     * nothing, unlike ML Kit.
     */
    private final FaceDetectorOptions options;

    FaceDetector(FaceDetectorOptions options) {
        this.options = options;
    }

    /** 结果在主线程回调；未找到人脸时列表为空 */
    public Task<List<Face>> process(InputImage image) {
        return Tasks.call(EXECUTOR, () -> detect(image));
    }

    /**
     * Boxes are estimated from the eye midpoint and eye distance reported by
     * android.media.FaceDetector, and at most five faces return, unlike ML Kit's model-based
     * detection.
     */
    private List<Face> detect(InputImage image) {
        Bitmap source = image.getBitmapInternal();
        if (image.getRotationDegrees() != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(image.getRotationDegrees());
            source = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        }
        // 快速模式在缩小一半的图上检测；平台检测器要求 RGB_565 且宽度为偶数
        float scale = options.getPerformanceMode() == FaceDetectorOptions.PERFORMANCE_MODE_FAST
                && Math.min(source.getWidth(), source.getHeight()) > 320 ? 0.5f : 1f;
        int width = ((int) (source.getWidth() * scale)) & ~1;
        int height = (int) (source.getHeight() * scale);
        List<Face> faces = new ArrayList<>();
        if (width < 2 || height < 1) {
            return faces;
        }
        Bitmap rgb565 = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        new Canvas(rgb565).drawBitmap(source, null, new Rect(0, 0, width, height), new Paint(Paint.FILTER_BITMAP_FLAG));
        android.media.FaceDetector.Face[] found = new android.media.FaceDetector.Face[MAX_FACES];
        int count;
        try {
            count = new android.media.FaceDetector(width, height, MAX_FACES).findFaces(rgb565, found);
        } catch (LinkageError e) {
            throw new IllegalStateException("android.media.FaceDetector unavailable", e);
        }
        PointF mid = new PointF();
        for (int i = 0; i < count; i++) {
            found[i].getMidPoint(mid);
            float eyes = found[i].eyesDistance();
            // 以两眼中点为基准：左右各一个眼距，上一个眼距，下一个半眼距
            faces.add(new Face(new Rect(
                    Math.round((mid.x - eyes) / scale), Math.round((mid.y - eyes) / scale),
                    Math.round((mid.x + eyes) / scale), Math.round((mid.y + 1.5f * eyes) / scale))));
        }
        return faces;
    }
}
