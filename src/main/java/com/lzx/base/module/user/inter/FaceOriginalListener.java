package com.lzx.base.module.user.inter;

/**
 * Delivers the face image as base64, the same form LoginManager.loginRequest(String) accepts.
 */
public interface FaceOriginalListener {
    /**
     * 获取人脸数据
     *
     * @param base64Image 图片 base64 数据
     */
    void onFaceData(String base64Image);
}
