/*
 * Requests the CAMERA permission through XXPermissions and calls the listener's success() only
 * when every requested permission is granted. Every other outcome shows an error toast, and the
 * listener is not called.
 */
package com.lzx.camera.utils;

import android.Manifest;
import android.content.Context;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lzx.utils.toast.ToastManager;

import java.util.List;

public class PermissionsUtils {


  public void request(Context context, OnPermissionListener onPermissionListener) {
    XXPermissions.with(context).permission(Manifest.permission.CAMERA).request(new OnPermissionCallback() {
      @Override public void onGranted(List<String> permissions, boolean allGranted) {
        if (!allGranted) {
          ToastManager.showError("获取部分权限成功，但部分权限未正常授予");
          return;
        }
        onPermissionListener.success();
      }

      // When doNotAskAgain is true, the system dialog will no longer appear, so the user is sent
      // to the app's permission settings instead of being asked again.
      @Override public void onDenied(List<String> permissions, boolean doNotAskAgain) {
        OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
        if (doNotAskAgain) {
          ToastManager.showError("被永久拒绝授权，请手动授予权限");
          // 如果是被永久拒绝就跳转到应用权限系统设置页面
         XXPermissions.startPermissionActivity(context,permissions);
        } else {
          ToastManager.showError("权限未正常授予");
        }
      }
    });
  }

  public interface OnPermissionListener {
    void success();
  }
}
