/*
 * Shows the device-activation step of the launch settings pages. On init it asks ObservableManager
 * whether the device is already activated. If it is, the delay observable's value either marks the
 * step done (0) or moves the host to the next page (1). If it is not, the page shows a form for a
 * key and, in cloud mode, a department. The next button submits that form through a confirm popup
 * to ActivationManager; after success it becomes a start button that moves the host on. Results
 * reach the host through LaunchPageListener, tagged with this page's position.
 */
package com.lzx.base.ui.launch.freagment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ThreadUtils;
import com.lzx.base.bean.DepartmentBean;
import com.lzx.base.collect_data.base.BaseFragment;
import com.lzx.base.conifg.AppConfigManager;
import com.lzx.base.databinding.LgFragmentDeviceActivationBinding;
import com.lzx.base.module.keystore.popup.KeystoreConfirmPopup;
import com.lzx.base.module.tool.loading.LoadingPopup;
import com.lzx.base.popup.remider.OnSingleClickListener;
import com.lzx.base.ui.launch.inter.LaunchPageListener;
import com.lzx.base.ui.launch.utils.ObservableManager;
import com.lzx.base.utils.activation.ActivationManager;
import com.lzx.base.utils.activation.popup.DepartmentPopup;
import com.lzx.utils.toast.ToastManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Observable;
import io.reactivex.functions.Action;

public class DeviceActivationFragment extends BaseFragment<LgFragmentDeviceActivationBinding> {

    /**
     * Shown while the activation request runs and dismissed when it ends, whether it succeeds or
     * fails.
     */
    private LoadingPopup loadingPopup;
    private DepartmentPopup departmentPopup;

    private KeystoreConfirmPopup keystoreConfirmPopup;

    private LaunchPageListener listener;

    /**
     * Index of this page among the host's pages, passed back in every listener call; null until
     * newInstance sets it.
     */
    private Integer position = null;

    /**
     * Sets the fields directly, not through arguments, so they live only as long as this instance.
     */
    public static DeviceActivationFragment newInstance(Integer position, LaunchPageListener listener) {
        DeviceActivationFragment fragment = new DeviceActivationFragment();
        fragment.position = position;
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public LgFragmentDeviceActivationBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return LgFragmentDeviceActivationBinding.inflate(inflater);
    }

    @Override
    public void init() {
        // Fields are not restored when the system recreates this fragment; the host's check
        // shows a new one from newInstance.
        if (listener == null) {
            return;
        }

        // 检查激活状态
        ObservableManager.getInstance().getActivationObservable()
                .flatMap(b -> {
                    // A false activation result becomes an error, so both "not activated" and a
                    // failed lookup show the activation form.
                    if (b) {
                        return ObservableManager.getInstance().getDelayObservable();
                    }
                    return Observable.error(new Throwable("激活权限不足"));
                })
                .as(RxLife.asOnMain(this))
                .subscribe(l -> {
                    // Only 0 and 1 are handled; any other value leaves the view as it is.
                    switch (l.intValue()) {
                        case 0:
                            listener.onCompleted(position, true);
                            complete();
                            break;
                        case 1:
                            listener.onPageNumber(position);
                            break;
                    }
                }, e -> {
                    activation();
                });

        // Picking a department writes its name into the search field; the chosen bean is read back
        // later through getDepartmentBean.
        departmentPopup = new DepartmentPopup(getContext(), bean ->
                binding.etSearch.setText(bean.getDeptName()));
        binding.etSearch.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                departmentPopup.showPopupWindow();
            }
        });
        binding.tvNext.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The button text doubles as state: complete() sets it to the start label, and
                // after that a click only advances the host.
                if (binding.tvNext.getText().equals("开始使用")) {
                    listener.onPageNumber(position);
                } else {
                    String keystore = binding.edtActivationCode.getText().toString();
                    if (TextUtils.isEmpty(keystore)) {
                        ToastManager.showWarning("秘钥不能为空");
                    } else {
                        DepartmentBean department = departmentPopup.getDepartmentBean();
                        // A department is required only in cloud mode; outside it the search field
                        // is hidden, and a null department is passed on to confirm.
                        if (department == null && AppConfigManager.getInstance().getIsCloud()) {
                            ToastManager.showWarning("未绑定机构/部门信息");
                        } else {
                            confirm(department, keystore);
                        }
                    }
                }
            }
        });
        loadingPopup = new LoadingPopup(getContext());
        keystoreConfirmPopup = new KeystoreConfirmPopup(getContext());
        if (!AppConfigManager.getInstance().getIsCloud()) {
            binding.etSearch.setVisibility(View.GONE);
        }
    }

    /**
     * Posted through ThreadUtils so the view changes run on the UI thread; reports success to the
     * host as well.
     */
    private void complete() {
        ThreadUtils.runOnUiThread(() -> {
            binding.tvNext.setVisibility(View.VISIBLE);
            binding.inspectView.setVisibility(View.GONE);
            binding.complete.setVisibility(View.VISIBLE);
            binding.activationView.setVisibility(View.GONE);
            binding.tvNext.setText("开始使用");
            listener.onCompleted(position, true);
        });
    }

    public void activation() {
        ThreadUtils.runOnUiThread(() -> {
            binding.tvNext.setVisibility(View.VISIBLE);
            binding.complete.setVisibility(View.GONE);
            binding.inspectView.setVisibility(View.GONE);
            binding.activationView.setVisibility(View.VISIBLE);
        });
    }

    private void confirm(DepartmentBean department, String keyStore) {
        if (department == null) {
            // Without a department the prompt asks only to activate; with one it names the
            // department the device will be bound to.
            keystoreConfirmPopup.setDescribe(String.format("是否激活此设备？"));
        } else {
            keystoreConfirmPopup.setDescribe(String.format("是否将此设备激活并绑定为“%s”的专属设备？", department.getDeptName()));
        }
        keystoreConfirmPopup.setClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Sends the key and department captured when confirm ran, so editing the form
                // while the popup is open does not change them.
                enableEquipment(department, keyStore);
            }
        });
        keystoreConfirmPopup.showPopupWindow();
    }

    private void enableEquipment(DepartmentBean department, String keyStore) {
        // The loading popup opens on subscribe and closes in doFinally, for both outcomes. An
        // error's message is shown as a long toast, and the form stays for another try.
        ActivationManager.getInstance().enableEquipment(department, keyStore)
                .doOnSubscribe(disposable -> loadingPopup.showPopupWindow())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        loadingPopup.dismiss();
                    }
                })
                .as(RxLife.asOnMain(this))
                .subscribe(b -> complete(), e -> ToastManager.showLong(e.getMessage()));
    }

}
