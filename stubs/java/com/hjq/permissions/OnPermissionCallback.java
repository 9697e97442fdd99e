// Stand-in for the XXPermissions library (not served here): result callback of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** all：请求的权限是否全部授予 */
    void onGranted(List<String> permissions, boolean all);

    /** never：被永久拒绝（系统不再弹出申请框） */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
