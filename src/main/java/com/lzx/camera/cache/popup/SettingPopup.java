/*
 * Centered popup that lets the user rotate the camera image, mirror the preview or switch to one
 * of the detected cameras. Each action writes the choice to CameraConfigCache, acts on the
 * CameraHelper or PreviewView passed in, then closes the popup. The content view is bound in
 * onViewCreated, which sets up the fixed rows and appends one row per detected camera once
 * detection finishes.
 */
package com.lzx.camera.cache.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lzx.camera.R;
import com.lzx.camera.cache.CameraConfigCache;
import com.lzx.camera.camera.CameraHelper;
import com.lzx.camera.databinding.PopupSettingBinding;
import com.lzx.camera.utils.CameraXCameraDetector;
import com.rxjava.rxlife.RxLife;

import razerdp.basepopup.BasePopupWindow;

public class SettingPopup extends BasePopupWindow {

    private final CameraHelper cameraHelper;
    private final PreviewView previewView;
    private PopupSettingBinding binding;

    public SettingPopup(Context context, CameraHelper cameraHelper, PreviewView previewView) {
        super(context);
        this.cameraHelper = cameraHelper;
        this.previewView = previewView;
        setContentView(R.layout.popup_setting);
        setOverlayNavigationBarMode(805306368);
        setPopupGravity(Gravity.CENTER);
        // Width is 65% of the shorter screen side, so it fits in both orientations; for example, a
        // 1080x2340 screen gives 702 pixels.
        setWidth((int) Math.min(ScreenUtils.getScreenWidth() * 0.65, ScreenUtils.getScreenHeight() * 0.65));
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        binding = PopupSettingBinding.bind(contentView);
        initView();
        initCameraNumber();
    }

    private void initView() {
        binding.inDirectionRotation.setViewData(R.drawable.ic_direction_rotation, "方向旋转", "点击可旋转摄像头的方向");
        binding.inDirectionRotation.setOnClickListener(view -> {
            setDirectionRotation();
            dismiss();
        });

        binding.inMirrorFlip.setViewData(R.drawable.ic_mirror_flip, "镜像翻转", "点击可翻转预览成像");
        binding.inMirrorFlip.setOnClickListener(v -> {
            setMirrorFlip();
            dismiss();
        });
    }

    /**
     * 设置摄像头数量
     */
    private void initCameraNumber() {
        CameraXCameraDetector detector = new CameraXCameraDetector();
        // The context must be a LifecycleOwner; RxLife delivers results on the main thread and
        // ties the subscription to that lifecycle.
        detector.detectCameras(getContext())
                .as(RxLife.asOnMain((LifecycleOwner) getContext()))
                .subscribe(list -> {
                    for (Integer id : list) {
                        addItemSettingView(id);
                    }
                    // The camera-count label is revealed only after detection succeeds; on error,
                    // only a log line is written.
                    binding.tvNumberCameras.setVisibility(View.VISIBLE);
                }, e -> {
                    LogUtils.e("当前摄像头启动失败：" + e.getMessage());
                });
    }

    private void addItemSettingView(Integer cameraId) {
        ItemSettingView settingView = new ItemSettingView(getContext());
        settingView.setOnClickListener(view -> {
            setCameraSelector(cameraId);
            dismiss();
        });
        settingView.setViewData(R.drawable.ic_setting_camera, String.format("摄像头ID:%d", cameraId), "点击可切换当前使用摄像头");
        settingView.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
        // Rows are appended after the existing children of the popup's root layout, below the
        // rotation and mirror rows.
        binding.getRoot().addView(settingView);
    }

    /**
     * 方向旋转
     */
    private void setDirectionRotation() {
        // Advances one quarter turn per tap, wrapping from 270 back to 0.
        int rotation = CameraConfigCache.getScreenRotation();
        switch (rotation) {
            case Surface.ROTATION_0:
                rotation = Surface.ROTATION_90;
                break;
            case Surface.ROTATION_90:
                rotation = Surface.ROTATION_180;
                break;
            case Surface.ROTATION_180:
                rotation = Surface.ROTATION_270;
                break;
            case Surface.ROTATION_270:
                rotation = Surface.ROTATION_0;
                break;
        }
        // Stored before rebuilding because initPreview and initImageAnalysis read the rotation
        // from the cache; startCamera then rebinds the new use cases.
        CameraConfigCache.setScreenRotation(rotation);
        cameraHelper.initPreview();
        cameraHelper.initImageAnalysis();
        cameraHelper.startCamera();
    }

    /**
     * 镜像翻转
     */
    private void setMirrorFlip() {
        int mirror = CameraConfigCache.getMirror();
        // Only the preview is flipped, through scaleX, and analysis frames are unaffected. The
        // stored flag keeps the choice for later reads of getMirror.
        if (mirror == 1) {
            previewView.setScaleX(-1);
            CameraConfigCache.setMirror(true);
        } else if (mirror == -1) {
            previewView.setScaleX(1);
            CameraConfigCache.setMirror(false);
        }
    }

    /**
     * 设置相机方向
     *
     * @param cameraSelector 相机方向，CameraSelector.LENS_FACING_BACK 或 CameraSelector.LENS_FACING_FRONT
     */
    private void setCameraSelector(Integer cameraSelector) {
        // Sets the lens on the helper's config and restarts the camera, then caches the lens for
        // use when no selector is supplied.
        cameraHelper.setCameraSelector(cameraSelector);
        cameraHelper.startCamera();
        CameraConfigCache.setCameraSelector(cameraSelector);
    }
}
