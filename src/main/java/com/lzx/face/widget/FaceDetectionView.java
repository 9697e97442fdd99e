/*
 * Hosts a camera preview with overlay views, runs face recognition on single analysis frames, and
 * hands each recognised bitmap to an OnFaceListener. Construction inflates the layout and requests
 * permissions; only on success does it build the CameraHelper whose analyzer receives frames. The
 * analyzer admits a frame only when no recognition subscription is live and isEnableFaceDetection
 * is true. It then clears the flag and runs a chain that converts the image, crops it to the
 * bounding view, processes it and runs face detection. After a success the flag stays false until
 * a caller invokes enableFaceDetection; after an error that call is made internally, so scanning
 * resumes 2 seconds later.
 */
package com.lzx.face.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.lzx.camera.cache.CameraConfigCache;
import com.lzx.camera.cache.popup.SettingPopup;
import com.lzx.camera.camera.CameraHelper;
import com.lzx.camera.utils.PermissionsUtils;
import com.lzx.face.databinding.UserViewFaceBinding;
import com.lzx.face.utils.FaceObservableUtils;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class FaceDetectionView extends FrameLayout {
    protected UserViewFaceBinding binding;
    private CameraHelper cameraHelper;
    private SettingPopup settingPopup;
    private FaceObservableUtils faceObservableUtils;
    private OnFaceListener mOnFaceListener;
    private Disposable disposable, delay;
    private boolean isEnableFaceDetection = true;

    public FaceDetectionView(Context context) {
        this(context, null);
    }

    public FaceDetectionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public FaceDetectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Passing this with attachToParent true makes the inflated layout a child of this
        // FrameLayout.
        binding = UserViewFaceBinding.inflate(LayoutInflater.from(getContext()), this, true);
        initPermissions();
        initFaceObservable();
        setOnClick();
        initBounding();
    }

    private void initBounding() {
        // Posting defers reading the bounding view's edges until after layout, when they hold real
        // positions instead of 0; the same Rect drives both the cut-out hole and the animated ring
        // so the two line up.
        binding.bounding.post(() -> {
            Rect rect = new Rect(
                    binding.bounding.getLeft(),
                    binding.bounding.getTop(),
                    binding.bounding.getRight(),
                    binding.bounding.getBottom()
            );

            binding.faceVisibleView.setTransparentRect(rect);
            binding.faceAnimationView.setTransparentRect(rect);
        });
    }

    private void initFaceObservable() {
        faceObservableUtils = new FaceObservableUtils();
    }

    private void setOnClick() {
        binding.ivSettings.setOnClickListener(view -> {
            settingPopup = new SettingPopup(getContext(), cameraHelper, binding.previewView);
            settingPopup.showPopupWindow();
        });
    }

    private void initPermissions() {
        new PermissionsUtils().request(getContext(), new PermissionsUtils.OnPermissionListener() {
            @Override
            public void success() {
                initCamera();
            }
        });
    }

    private void startRecognition(ImageProxy imageProxy) {
        // Each stage needs the previous bitmap, so flatMap chains them in order; results arrive on
        // the main thread and are disposed with the lifecycle of the context, which must therefore
        // be a LifecycleOwner or the cast fails.
        disposable = faceObservableUtils.processImageProxy(imageProxy)
                .flatMap(new Function<Bitmap, ObservableSource<Bitmap>>() {
                    @Override
                    public ObservableSource<Bitmap> apply(Bitmap data) throws Exception {
                        return faceObservableUtils.processCropRect(binding.bounding, data);
                    }
                }).flatMap(new Function<Bitmap, ObservableSource<Bitmap>>() {
                    @Override
                    public ObservableSource<Bitmap> apply(Bitmap bitmap) throws Exception {
                        return faceObservableUtils.processBitmap(bitmap);
                    }
                }).flatMap(new Function<Bitmap, ObservableSource<Bitmap>>() {
                    @Override
                    public ObservableSource<Bitmap> apply(Bitmap data) throws Exception {
                        return faceObservableUtils.processFaceDetector(data);
                    }
                }).as(RxLife.asOnMain((LifecycleOwner) getContext()))
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap data) throws Exception {
                        // The frame is closed in both outcomes because CameraX withholds further
                        // analysis frames until the current ImageProxy is closed; resetting
                        // disposable to null lets the analyzer accept a new frame.
                        imageProxy.close();
                        disposable = null;
                        if (mOnFaceListener != null) mOnFaceListener.onFace(data);
                        LogUtils.e("当前------识别正常：");
                    }
                }, (Throwable throwable) -> {
                    LogUtils.e(throwable.getMessage());
                    imageProxy.close();
                    disposable = null;
                    // Re-arms detection after the 2-second delay so a failed frame does not
                    // immediately retrigger, and shows the error message in the status text.
                    enableFaceDetection();
                    ThreadUtils.runOnUiThread(() -> {
                        binding.tvFaceStatus.setText(throwable.getMessage());
                    });
                    LogUtils.e("当前------识别异常：" + throwable.getMessage());
                });
    }

    private void initCamera() {
        ImageAnalysis.Analyzer analyzer = imageProxy -> {
            LogUtils.e("当前识别：" + isEnableFaceDetection + "\n" + (disposable != null && !disposable.isDisposed()));
            // 识别进行中或暂停识别时，直接关闭当前图片，不做分析
            if ((disposable != null && !disposable.isDisposed()) || !isEnableFaceDetection) {
                imageProxy.close();
                return;
            }
            isEnableFaceDetection = false;
            ThreadUtils.runOnUiThread(() -> {
                binding.tvFaceStatus.setText("识别中...");
            });
            startRecognition(imageProxy);
        };
        cameraHelper = new CameraHelper(getContext()) {
            @Override
            protected PreviewView getPreviewView() {
                binding.previewView.setImplementationMode(PreviewView.ImplementationMode.COMPATIBLE);
                binding.previewView.setScaleType(PreviewView.ScaleType.FIT_CENTER);
                // The cached mirror value is applied as the horizontal scale of the preview view
                // only, so it affects what is displayed, not the analysis frames.
                binding.previewView.setScaleX(CameraConfigCache.getMirror());
                return binding.previewView;
            }

            @Override
            protected ImageAnalysis.Analyzer getAnalyzer() {
                return analyzer;
            }

            @Override
            protected CameraSelector getCameraSelector() {
                return null;
            }
        };
        cameraHelper.startCamera();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the camera through the helper when the view leaves the window; the field stays
        // null until the permission success callback has built it.
        if (cameraHelper != null) cameraHelper.onDestroyCamera();
    }

    public void setOnFaceListener(OnFaceListener mOnFaceListener) {
        this.mOnFaceListener = mOnFaceListener;
    }

    public void enableFaceDetection() {
        // Any pending timer is disposed first, so repeated calls restart the 2000 ms countdown
        // rather than stacking timers; both the tick and a timer error set the flag back to true.
        if (delay != null) {
            if (!delay.isDisposed()) delay.dispose();
            delay = null;
        }
        delay = Observable.timer(2000, TimeUnit.MILLISECONDS)
                .as(RxLife.asOnMain((LifecycleOwner) getContext()))
                .subscribe(aLong -> isEnableFaceDetection = true, throwable -> isEnableFaceDetection = true);
    }

    /**
     * Called on the main thread with the bitmap produced by the face detector stage.
     */
    public interface OnFaceListener {
        void onFace(Bitmap bitmap);
    }
}
