/*
 * Holds the CameraX use cases and lens choice that CameraHelper uses. The constructor builds a
 * preview use case and an image analysis use case, both oriented by the cached rotation, and
 * defaults the lens to the front camera. The init methods can be called again to rebuild the use
 * cases after the cached rotation changes.
 */
package com.lzx.camera.camera;

import android.util.Size;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;

import com.blankj.utilcode.util.ScreenUtils;
import com.lzx.camera.cache.CameraConfigCache;

public class CameraConfig {
    protected int lensFacing;
    protected Preview preview;
    protected ImageAnalysis imageAnalysis;

    public CameraConfig() {
        initPreview();
        initImageAnalysis();
        initCameraSelector();
    }

    public void initPreview() {
        int rotation = CameraConfigCache.getScreenRotation();
        // The target resolution requests the full screen size in pixels.
        this.preview = new Preview.Builder()
                .setTargetRotation(rotation)
                .setTargetResolution(new Size(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()))
                .build();
    }


    public void initImageAnalysis() {
        int rotation = CameraConfigCache.getScreenRotation();
        // Keeping only the latest frame drops frames while the analyzer is busy instead of
        // queueing them.
        imageAnalysis = new ImageAnalysis.Builder()
                .setTargetRotation(rotation)
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_YUV_420_888)// 设置图像分析格式为YUV_420_888
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build();
    }

    public void initCameraSelector() {
        //0前 1后
        lensFacing = CameraSelector.LENS_FACING_FRONT;
    }

    public void setPreview(Preview preview) {
        this.preview = preview;
    }

    public void setImageAnalysis(ImageAnalysis imageAnalysis) {
        this.imageAnalysis = imageAnalysis;
    }

    public void setCameraSelector(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
