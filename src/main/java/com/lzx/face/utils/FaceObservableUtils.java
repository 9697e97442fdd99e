/*
 * Builds RxJava Observables, each doing one step of face capture. They turn a CameraX frame into a
 * rotated Bitmap, work out once which area of the bitmap lies under the face frame view, clip to
 * that area, and run ML Kit detection to clip to the single face found. Each step emits one Bitmap
 * and completes, or fails with a localized message, so callers can chain them. The crop rectangle
 * is state shared between steps: processCropRect fills it and processBitmap fails until it is set,
 * so the crop step must run first.
 */
package com.lzx.face.utils;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;

import androidx.camera.core.ImageProxy;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.face.FaceDetectorOptions;
import com.lzx.face.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public class FaceObservableUtils {
    /**
     * Frame area in bitmap pixels. It is null until processCropRect computes it, and no shown code
     * changes it afterwards.
     */
    private Rect cropRect;
    /**
     * One detector client per instance, reused by every processFaceDetector call.
     */
    private FaceDetector detector = FaceDetection.getClient(new FaceDetectorOptions.Builder().setPerformanceMode(2).setLandmarkMode(1).setClassificationMode(1).setContourMode(2).build());

    public Observable<Bitmap> processImageProxy(final ImageProxy imageProxy) {
        return Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                Bitmap bitmap = imageProxy.toBitmap();
                if (bitmap == null) {
                    // The onComplete that follows onError is dropped by the emitter, because a
                    // stream terminates only once.
                    emitter.onError(new Throwable(StringUtils.getString(R.string.no_face_detected)));
                } else {
                    int rotationDegrees = imageProxy.getImageInfo().getRotationDegrees();
                    LogUtils.e("当前裁剪方向-->旋转角度：" + rotationDegrees + "///" + bitmap.getWidth() + "/" + bitmap.getHeight());
                    // Rotates by the frame's reported rotation and applies the cached mirror
                    // setting.
                    bitmap = FaceBitmapUtils.rotateBitmapByMultiples(bitmap, rotationDegrees);
                    LogUtils.e("当前裁剪方向-->旋转角度2：" + rotationDegrees + "///" + bitmap.getWidth() + "/" + bitmap.getHeight());
                    emitter.onNext(bitmap);
                }
                emitter.onComplete();
            }
        });
    }

    public Observable<Bitmap> processCropRect(final View faceAnimationView, final Bitmap bitmap) {
        return Observable.create(emitter -> {
            // Once the rectangle exists, the bitmap passes straight through unchanged.
            if (this.cropRect != null) {
                emitter.onNext(bitmap);
                emitter.onComplete();
                return;
            }
            // The crop area is computed once, after the view has been laid out
            faceAnimationView.post(() -> {
                // Scales view bounds by bitmap size over screen size. For example, a 720x1280
                // bitmap on a 1080x1920 screen gives 0.6667, so view bounds 180,480,900,1200
                // become 120,320,600,800. The view's bounds are relative to its parent.
                float widthPer = (float) bitmap.getWidth() / ScreenUtils.getScreenWidth();
                float heightPre = (float) bitmap.getHeight() / ScreenUtils.getScreenHeight();
                this.cropRect = new Rect((int) (faceAnimationView.getLeft() * widthPer), (int) (faceAnimationView.getTop() * heightPre), (int) (faceAnimationView.getRight() * widthPer), (int) (faceAnimationView.getBottom() * heightPre));
                emitter.onNext(bitmap);
                emitter.onComplete();
            });
        });
    }

    public Observable<Bitmap> processBitmap(final Bitmap bitmap) {
        return Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                // An unset rectangle or one with zero width or height cannot be clipped.
                if (FaceObservableUtils.this.cropRect == null || FaceObservableUtils.this.cropRect.width() == 0 || FaceObservableUtils.this.cropRect.height() == 0) {
                    emitter.onError(new Throwable(StringUtils.getString(R.string.no_face_detected)));
                } else {
                    LogUtils.e("当前裁剪方向" + bitmap.getWidth() + "/" + bitmap.getHeight() + "\n" + FaceObservableUtils.this.cropRect.left + "/" + FaceObservableUtils.this.cropRect.right + "\n" + FaceObservableUtils.this.cropRect.top + "/" + FaceObservableUtils.this.cropRect.bottom);
                    Bitmap clip = ImageUtils.clip(bitmap, FaceObservableUtils.this.cropRect.left, FaceObservableUtils.this.cropRect.top, FaceObservableUtils.this.cropRect.width(), FaceObservableUtils.this.cropRect.height());
                    // A null clip is reported as the same no-face error.
                    if (clip != null) {
                        emitter.onNext(clip);
                    } else {
                        emitter.onError(new Throwable(StringUtils.getString(R.string.no_face_detected)));
                    }
                }
                emitter.onComplete();
            }
        });
    }

    public Observable<Bitmap> processFaceDetector(final Bitmap bitmap) {
        return Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(final ObservableEmitter<Bitmap> emitter) throws Exception {
                // Rotation 0 means the bitmap must already be upright, for example the output of
                // processImageProxy.
                InputImage inputImage = InputImage.fromBitmap(bitmap, 0);
                FaceObservableUtils.this.detector.process(inputImage).addOnSuccessListener(new OnSuccessListener<List<Face>>() {
                    @Override
                    public void onSuccess(List<Face> faces) {
                        // More than one face and no faces each end in an error. Only exactly one
                        // face continues.
                        if (faces.size() > 1) {
                            emitter.onError(new Throwable(StringUtils.getString(R.string.face_multiple_people)));
                        } else if (faces.size() == 1) {
                            Face face = faces.get(0);
                            LogUtils.e("当前刷脸偏移角度：" + face.getHeadEulerAngleX() + "\n" + face.getHeadEulerAngleY() + "\n" + face.getHeadEulerAngleZ());
                            // All three head angles must lie strictly within 45 degrees either
                            // way. A Y angle of 50, for example, gives the face-forward error.
                            if (Math.abs(face.getHeadEulerAngleX()) < 45.0f && Math.abs(face.getHeadEulerAngleY()) < 45.0f && Math.abs(face.getHeadEulerAngleZ()) < 45.0f) {
                                // The bounding box can extend past the image edges. It is clipped
                                // only when fully inside; otherwise the whole bitmap is emitted
                                // unclipped.
                                if (new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()).contains(face.getBoundingBox())) {
                                    Bitmap clip = ImageUtils.clip(bitmap, face.getBoundingBox().left, face.getBoundingBox().top, face.getBoundingBox().width(), face.getBoundingBox().height());
                                    emitter.onNext(clip);
                                } else {
                                    LogUtils.e("人脸异常：裁剪异常，不在区域内,bitmap" + bitmap.getWidth() + "--" + bitmap.getHeight() + "\n矩阵：" + face.getBoundingBox().left + "--" + face.getBoundingBox().right + "\n" + face.getBoundingBox().top + "--" + face.getBoundingBox().bottom + "\n" + face.getBoundingBox().width() + "--" + face.getBoundingBox().height());
                                    emitter.onNext(bitmap);
                                }
                            } else {
                                emitter.onError(new Throwable(StringUtils.getString(R.string.face_directly_opposite)));
                            }
                        } else {
                            LogUtils.e("人脸异常：未找到人脸");
                            emitter.onError(new Throwable(StringUtils.getString(R.string.no_face_detected)));
                        }
                        emitter.onComplete();
                    }
                }).addOnFailureListener(e -> {
                    LogUtils.e("人脸异常：" + e.getMessage());
                    emitter.onError(new Throwable(StringUtils.getString(R.string.no_face_detected)));
                    emitter.onComplete();
                });
            }
        });
    }
}
