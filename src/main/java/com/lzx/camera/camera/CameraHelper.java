/*
 * Binds one CameraX camera to the context's lifecycle, with an image analyzer and an optional
 * preview view. Subclasses supply the preview view, the analyzer and an optional forced selector,
 * and startCamera reads them before waiting on the camera provider future. Once the provider is
 * ready on the main thread, a camera is chosen in this order: the subclass's selector, then the
 * cached lens facing, then a scan of the available cameras. The facing of the chosen camera is
 * cached for the next start. onDestroyCamera undoes the binding and stops the analysis thread,
 * which the next startCamera recreates.
 */
package com.lzx.camera.camera;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.LogUtils;
import com.google.common.util.concurrent.ListenableFuture;
import com.lzx.camera.cache.CameraConfigCache;
import com.lzx.utils.toast.ToastManager;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 辅助工具类--只负责相机自己的属性设置和预览显示问题  只显示一个摄像头
 */
public abstract class CameraHelper extends CameraConfig {

    private final Context context;
    /**
     * Requested in the constructor; startCamera's listener runs on the main executor only after it
     * completes.
     */
    private final ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    private ProcessCameraProvider cameraProvider;
    private ImageAnalysis.Analyzer analyzer;
    private PreviewView previewView;
    private Camera camera;
    /**
     * A single thread, so analyzer calls run one frame at a time and in order.
     */
    ExecutorService analysisExecutor = Executors.newSingleThreadExecutor();

    public CameraHelper(Context context) {
        this.context = context;
        cameraProviderFuture = ProcessCameraProvider.getInstance(context);
    }

    public void startCamera() {
        previewView = getPreviewView();   //可能无
        analyzer = getAnalyzer();
        // onDestroyCamera shuts this executor down, so a restart after destroy needs a fresh one
        // before setAnalyzer.
        if (analysisExecutor.isShutdown())
            analysisExecutor = Executors.newSingleThreadExecutor();

        cameraProviderFuture.addListener(() -> {
            try {
                cameraProvider = cameraProviderFuture.get();
                if (previewView != null)
                    preview.setSurfaceProvider(previewView.getSurfaceProvider());    //SurfaceProvider负责向SurfaceView提供实时成像的画面
                imageAnalysis.setAnalyzer(analysisExecutor, analyzer);
                CameraSelector cameraSelector = getCameraSelector();
                if (cameraSelector == null) {
                    Integer lensFacing = CameraConfigCache.getCameraSelector();
                    LogUtils.e("当前摄像头ID:" + lensFacing);
                    if (lensFacing != null) {
                        if (lensFacing.equals(CameraSelector.LENS_FACING_FRONT))
                            cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA;
                        else if (lensFacing.equals(CameraSelector.LENS_FACING_BACK))
                            cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
                    }
                }
                if (cameraSelector == null) {
                    // If a camera's facing equals lensFacing, the loop stops there; otherwise it
                    // ends holding the last camera. For example, with cameras [back, front] and
                    // lensFacing front, it breaks at front; with no match it keeps front simply
                    // because front is last.
                    for (CameraInfo cameraInfo : cameraProvider.getAvailableCameraInfos()) {
                        cameraSelector = cameraInfo.getCameraSelector();
                        if (lensFacing == cameraInfo.getLensFacing()) {
                            break;
                        }
                    }
                }

                if (cameraSelector == null) {
                    ToastManager.showError("没有找到相机");
                    return;
                }
                // Clears earlier bindings so that only this one camera is bound.
                cameraProvider.unbindAll();

                if (previewView != null) {
                    // The context must be a LifecycleOwner; the camera then follows that owner's
                    // lifecycle.
                    camera = cameraProvider.bindToLifecycle((LifecycleOwner) context, cameraSelector, preview, imageAnalysis);
                } else {
                    camera = cameraProvider.bindToLifecycle((LifecycleOwner) context, cameraSelector, imageAnalysis);
                }
                // Only an automatic choice is cached, so a forced selector never overwrites the
                // saved facing.
                if (getCameraSelector() == null) {
                    CameraConfigCache.setCameraSelector(cameraSelector.getLensFacing());
                }
            } catch (ExecutionException | InterruptedException | IllegalArgumentException e) {
                LogUtils.e("相机打开失败：" + e.getMessage());
                // A cached facing may name a camera that is now gone. Clearing it and retrying
                // falls through to the scan, and a second failure stops at the toast because the
                // cache is then null.
                if (CameraConfigCache.getCameraSelector() == null) {
                    ToastManager.showError("未找到摄像头，请联系管理员。");
                } else {
                    CameraConfigCache.setCameraSelector(null);
                    startCamera();
                }
            }
        }, ContextCompat.getMainExecutor(context));
    }

    protected abstract PreviewView getPreviewView();

    protected abstract ImageAnalysis.Analyzer getAnalyzer();

    protected abstract CameraSelector getCameraSelector();

    public void onDestroyCamera() {
        // Unbinds only when a bind succeeded; the executor is shut down either way.
        if (camera != null) {
            cameraProvider.unbindAll();
            camera = null;
            cameraProvider = null;
        }
        analysisExecutor.shutdown();
    }
}
