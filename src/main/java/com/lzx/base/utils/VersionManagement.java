/*
 * Checks the server for a newer app version, shows an update popup, then downloads and installs
 * the package. networkDetection fetches the latest version info, caches it in VersionCache, and
 * reports through VersionCallback. checkForUpdates turns that callback into either the popup or an
 * optional toast. showUpdatePopup fills the popup's views once it supplies its binding. The
 * upgrade button starts downloadAndInstall, which requests install and storage permissions before
 * installing the first downloaded file. While the popup is visible, DownloadManager's internal
 * flag is switched off.
 */
package com.lzx.base.utils;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lzx.base.bean.VersionInfoBean;
import com.lzx.base.constants.VersionCache;
import com.lzx.base.databinding.PopupUpdateBinding;
import com.lzx.base.popup.update.UpdatePopup;
import com.lzx.network.download.DownloadBean;
import com.lzx.network.download.DownloadListener;
import com.lzx.network.download.DownloadManager;
import com.lzx.utils.toast.ToastManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.functions.Consumer;

import java.text.MessageFormat;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import rxhttp.wrapper.entity.Progress;
import rxhttp.wrapper.exception.ParseException;
import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpNoBodyParam;

public class VersionManagement {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile VersionManagement singleton = null;


    private VersionManagement() {
    }

    public static VersionManagement getInstance() {
        if (singleton == null) {
            synchronized (VersionManagement.class) {
                if (singleton == null) {
                    singleton = new VersionManagement();
                }
            }
        }
        return singleton;
    }

    /**
     * Sends the package name to the version endpoint, bound to the owner's lifecycle with delivery
     * on the main thread, and turns every outcome into one callback call.
     */
    public void networkDetection(LifecycleOwner lifecycleOwner, VersionCallback callback) {
        RxHttp.get("/front/sys/appVersion/getLast")
                .add("packageName", AppUtils.getAppPackageName())
                .setDomainTobaseServiceManagementUrlIfAbsent()
                .toObservableResponse(VersionInfoBean.class)
                .as(RxLife.asOnMain(lifecycleOwner))
                .subscribe(new Consumer<VersionInfoBean>() {
                    @Override
                    public void accept(VersionInfoBean versionInfoBean) throws Exception {
                        // The cache is written before the callback check, so it is updated even
                        // when callback is null.
                        VersionCache.setVersionData(versionInfoBean);
                        if (callback != null) {
                            // onSuccess runs only when VersionCache.isLatestVersion returns true
                            // for the fetched info; otherwise the result is reported as a normal,
                            // non-abnormal failure.
                            if (VersionCache.isLatestVersion(versionInfoBean)) {
                                callback.onSuccess(versionInfoBean);
                            } else {
                                callback.onFail(false, "当前已经是最新版本");
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any request or parse error clears the cached version data, so no earlier
                        // result survives a failed check.
                        VersionCache.setVersionData(null);
                        String message = throwable.getMessage();
                        String errorCode = null;
                        // Only a ParseException carries a server error code; any other error
                        // leaves errorCode null and is reported as abnormal.
                        if (throwable instanceof ParseException) {
                            errorCode = ((ParseException) throwable).getErrorCode();
                        }
                        if (callback != null) {
                            //错误码200表示没有新版本
                            if (!TextUtils.isEmpty(errorCode) && errorCode.equals("200")) {
                                callback.onFail(false, "当前已经是最新版本");
                            } else {
                                // The raw throwable message is passed on unchanged and may be
                                // null.
                                callback.onFail(true, message);
                            }
                        }
                    }
                });

    }

    /**
     * Silent check: a failure produces no toast, but a newer version still opens the popup.
     */
    public void checkForUpdates(LifecycleOwner lifecycleOwner) {
        checkForUpdates(lifecycleOwner, false);
    }

    /**
     * isShowToast only affects the failure path. For example, with true, a server code of "200"
     * shows a "correct" toast, while a timeout shows an error toast with the exception message.
     */
    public void checkForUpdates(LifecycleOwner lifecycleOwner, boolean isShowToast) {
        networkDetection(lifecycleOwner, new VersionCallback() {
            @Override
            public void onSuccess(VersionInfoBean versionInfoBean) {
                VersionManagement.this.showUpdatePopup(versionInfoBean, lifecycleOwner);
            }

            @Override
            public void onFail(boolean isAbnormal, String message) {
                if (isShowToast) {
                    if (isAbnormal) {
                        ToastManager.showError(message);
                    } else {
                        ToastManager.showCorrect(message);
                    }
                }
            }
        });
    }

    /**
     * The popup is attached to whatever activity is on top when this runs.
     */
    public void showUpdatePopup(VersionInfoBean versionInfoBean, LifecycleOwner lifecycleOwner) {
        final UpdatePopup updatePopup = new UpdatePopup(ActivityUtils.getTopActivity());
        updatePopup.setOnPopupWindowShowListener(new BasePopupWindow.OnPopupWindowShowListener() {
            @Override
            public void onShowing() {
                // While the update popup is visible, DownloadManager's internal flag is false;
                // dismissing the popup sets it back to true.
                DownloadManager.getInstance().setIsInternal(false);
            }
        });
        updatePopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                DownloadManager.getInstance().setIsInternal(true);
            }
        });
        // The views are filled only when the popup hands over its binding through the upgrade
        // listener, not at construction.
        updatePopup.setOnUpgradeListener(binding -> {
            initPopupUpdateView(binding, versionInfoBean, lifecycleOwner, updatePopup);
        });
        updatePopup.showPopupWindow();
    }

    private void initPopupUpdateView(PopupUpdateBinding binding, VersionInfoBean versionInfoBean, LifecycleOwner lifecycleOwner, UpdatePopup updatePopup) {
        // MessageFormat converts the version value to text; a numeric value would get locale
        // grouping, for example 1234 becomes "1,234".
        binding.tvAppVersion.setText(MessageFormat.format("{0}", versionInfoBean.getAppVersion()));
        binding.tvAppDesc.setText(versionInfoBean.getAppDesc());
        // For a forced update the close button is hidden, leaving no way in this popup to dismiss
        // it.
        binding.ivClose.setVisibility(versionInfoBean.getIsForceUpdate() ? View.GONE : View.VISIBLE);
        // The description is swapped for the progress area before the download starts, so progress
        // updates have a visible bar.
        binding.btnUpgrade.setOnClickListener(view1 -> {
            binding.llAppDesc.setVisibility(View.GONE);
            binding.clProgress.setVisibility(View.VISIBLE);
            downloadAndInstall(binding, versionInfoBean, lifecycleOwner);
        });
        binding.ivClose.setOnClickListener(view1 -> {
            updatePopup.dismiss();
        });
    }

    /**
     * Downloads the package from the version's URL under the owner's lifecycle and drives the
     * popup's progress bar and install step.
     */
    private void downloadAndInstall(PopupUpdateBinding binding, VersionInfoBean versionInfoBean, LifecycleOwner lifecycleOwner) {
        DownloadManager.getInstance()
                .download(versionInfoBean.getAppUrl(), lifecycleOwner, new DownloadListener() {
                    @Override
                    public void onProgress(Progress progress, int progressVal, int max) {
                        // The bar is set from the Progress object's own value.
                        binding.progressBar.setProgress(progress.getProgress());
                    }

                    @Override
                    public void onComplete(List<DownloadBean> downloadBeanList) {
                        // An empty result list does nothing, so the popup stays on its progress
                        // view.
                        if (!downloadBeanList.isEmpty()) {
                            // Both permissions are requested together on the current top activity,
                            // and installing needs both to be granted.
                            XXPermissions.with(ActivityUtils.getTopActivity())
                                    //安装包权限
                                    .permission("android.permission.REQUEST_INSTALL_PACKAGES")
                                    //写入外部存储权限
                                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            if (all) {
                                                // Only the first downloaded file is installed.
                                                String filePath = downloadBeanList.get(0).getFilePath();
                                                AppUtils.installApp(filePath);
                                                // After the installer is launched, the top activity
                                                // is finished.
                                                ActivityUtils.getTopActivity().finish();
                                            } else {
                                                ToastManager.showError("权限未正常授予");
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            // A permanent denial also opens the system permission
                                            // settings; a toast is shown in both cases.
                                            if (never) {
                                                //如果是被永久拒绝就跳转到应用权限系统设置页面
                                                XXPermissions.startPermissionActivity(ActivityUtils.getTopActivity(), permissions);
                                            }
                                            ToastManager.showError(never ? "被永久拒绝授权，请手动授予权限" : "权限未正常授予");
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onSubscribe() {

                    }
                });
    }


    /**
     * isAbnormal is false for "already latest" results and true for request or parse errors, and
     * callers use it to pick the toast style.
     */
    public interface VersionCallback {

        void onSuccess(VersionInfoBean versionInfoBean);

        void onFail(boolean isAbnormal, String message);
    }
}
