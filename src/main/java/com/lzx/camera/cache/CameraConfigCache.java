/*
 * Persists camera settings in a named SharedPreferences store through SPUtils: the chosen display
 * rotation, the mirror flag and the selected lens facing. Rotation reads fall back to the screen's
 * current rotation when nothing is stored. getImageScreenRotation turns a Surface rotation
 * constant into an angle relative to the screen. Everything is static, so all callers share the
 * same stored values.
 */
package com.lzx.camera.cache;

import android.view.Surface;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;

/**
 * 相机旋转角度缓存  这个和设备绑定
 * <p>
 * 相机配置SP
 */

public class CameraConfigCache {

    /**
     * One store shared by every method; clearCameraConfigCache wipes all three keys at once.
     */
    private static final SPUtils cameraConfigCache = SPUtils.getInstance("CameraConfig");

    public static void clearCameraConfigCache() {
        cameraConfigCache.clear();
    }

    /**
     * 设置屏幕旋转
     * ROTATION_0 (0) - 表示屏幕的正常方向，即没有旋转。
     * ROTATION_90 (1) - 表示屏幕顺时针旋转 90 度。
     * ROTATION_180 (2) - 表示屏幕旋转 180 度。
     * ROTATION_270 (3) - 表示屏幕逆时针旋转 90 度，相当于顺时针旋转 270 度。
     */
    public static void setScreenRotation(int rotation) {
        LogUtils.e("当前相机旋转角度设置：" + rotation);
        cameraConfigCache.put("directionRotation", rotation);
    }

    /**
     * 获取屏幕旋转角度
     */
    public static int getScreenRotation() {
        int screenRotation;
        // The device rotation is only the default, and a stored value always wins. For example,
        // with nothing stored and the screen at 270 degrees, this returns Surface.ROTATION_270
        // (3).
        switch (ScreenUtils.getScreenRotation(ActivityUtils.getTopActivity())) {
            case 90:
                screenRotation = Surface.ROTATION_90;
                break;
            case 180:
                screenRotation = Surface.ROTATION_180;
                break;
            case 270:
                screenRotation = Surface.ROTATION_270;
                break;
            case 0:
                screenRotation = Surface.ROTATION_0;
                break;
            default:
                screenRotation = Surface.ROTATION_0;
                break;
        }
        LogUtils.e("当前相机旋转角度获取：" + screenRotation);
        return cameraConfigCache.getInt("directionRotation", screenRotation);
    }

    /**
     * 这是手机角度  ROTATION_90 对应就是90
     */
    public static int getImageScreenRotation(int rotation) {
        int screenRotation = 0;
        switch (rotation) {
            case 1:
                screenRotation = 90;
                break;
            case 2:
                screenRotation = 180;
                break;
            case 3:
                screenRotation = 270;
                break;
            case 0:
                screenRotation = 0;
                break;
        }
        // Compares the chosen rotation with the screen's current rotation in degrees. For example,
        // rotation 1 with the screen at 0 gives an angle of 90 and returns 270, while equal
        // rotations return 0.
        int angle = screenRotation - ScreenUtils.getScreenRotation(ActivityUtils.getTopActivity());
        return angle == 0 ? 0 : 360 - angle;
    }

    /**
     * 设置是否镜像翻转
     */
    public static void setMirror(boolean flag) {
        cameraConfigCache.put("mirror", flag);
    }

    /**
     * 获取镜像翻转
     */
    public static int getMirror() {
        // Returned as a scale factor, -1 when mirrored and 1 otherwise, which matches the scaleX
        // values applied to the preview.
        return cameraConfigCache.getBoolean("mirror", false) ? -1 : 1;
    }

    /**
     * 设置当前相机ID lens
     * 相机ID：通常设备的前置摄像头和后置摄像头都有唯一的 lens id，可以通过相机信息（如 lensFacing）来识别它们。
     *
     * @param lensFacing 相机方向，CameraSelector.LENS_FACING_BACK 或 CameraSelector.LENS_FACING_FRONT
     */
    public static void setCameraSelector(Integer lensFacing) {
        if (lensFacing == null) {
            // SharedPreferences cannot hold null, so Integer.MIN_VALUE marks "no camera chosen";
            // getCameraSelector turns it back into null.
            cameraConfigCache.put("cameraSelector", Integer.MIN_VALUE);
        } else {
            cameraConfigCache.put("cameraSelector", lensFacing);
        }
    }

    /**
     * 获取当前相机id
     */
    public static Integer getCameraSelector() {
        Integer lensFacing = cameraConfigCache.getInt("cameraSelector", Integer.MIN_VALUE);
        return lensFacing == Integer.MIN_VALUE ? null : lensFacing;
    }
}
