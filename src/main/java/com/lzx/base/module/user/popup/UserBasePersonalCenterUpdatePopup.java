/*
 * Generic centered popup for editing one personal-center field. It supplies a title bar with save
 * and cancel, and a subclass provides the title, a content ViewBinding placed in the content area,
 * and the map of fields to update. On save in cloud mode the map is sent as an employee update,
 * followed by a fresh profile fetch that replaces the cached login user and broadcasts a refresh.
 * A registered select callback separately receives the same map. onViewCreated builds the base
 * view first and calls the subclass's init last, so init can use binding.
 */
package com.lzx.base.module.user.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.lzx.base.R;
import com.lzx.base.conifg.AppConfigManager;
import com.lzx.base.databinding.UserPopupPersonalCenterUpdateBaseBinding;
import com.lzx.base.module.tool.loading.LoadingPopup;
import com.lzx.base.module.user.bean.LoginUserInfoBean;
import com.lzx.base.module.user.constants.LoginCache;
import com.lzx.base.module.user.constants.UserConfig;
import com.lzx.base.net.UserInfoNet;
import com.lzx.base.popup.remider.OnSingleClickListener;
import com.lzx.utils.toast.ToastManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

/**
 * 个人中心数据修改（根据标题子控件实行修改）
 */
public abstract class UserBasePersonalCenterUpdatePopup<T extends ViewBinding> extends BasePopupWindow {
    public UserPopupPersonalCenterUpdateBaseBinding baseBinding;
    /**
     * Subclass content binding, created by getViewBinding in onViewCreated and null before then.
     */
    public T binding;
    /**
     * Replaced with a new instance on every save.
     */
    private LoadingPopup loadingPopup;
    private PersonalCenterUpdateCallback personalCenterUpdateCallback;
    /**
     * When set, save also hands the data to this callback, whether or not a cloud update is sent.
     */
    private PersonalCenterSelectCallback personalCenterSelectCallback;


    public UserBasePersonalCenterUpdatePopup(Context context) {
        super(context);
        setContentView(R.layout.user_popup_personal_center_update_base);
        setPopupGravity(Gravity.CENTER);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        baseBinding = UserPopupPersonalCenterUpdateBaseBinding.bind(contentView);
        binding = getViewBinding();
        // MATCH_PARENT ConstraintLayout params in both directions are set before adding the child
        // root, so it fills the content container.
        ConstraintLayout.LayoutParams rootLayoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        binding.getRoot().setLayoutParams(rootLayoutParams);
        baseBinding.content.addView(binding.getRoot());

        //头部
        baseBinding.tvTitle.setText(getTitle());
        baseBinding.tvBtnSave.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                updateEmp();
            }
        });
        // Cancel only dismisses; nothing is sent and no callback runs.
        baseBinding.tvBtnCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });

        //初始化
        init();
    }

    /**
     * 初始化
     */
    protected abstract void init();

    /**
     * 获取标题
     *
     * @return 标题
     */
    protected abstract String getTitle();

    /**
     * 获取修改数据
     *
     * @return map
     */
    protected abstract Map<String, Object> getEmpUpdateData();

    /**
     * 获取子控件ViewBinding
     *
     * @return Binding
     */
    protected abstract T getViewBinding();

    /**
     * 修改保存
     */
    public void updateEmp() {
        // Created before the emptiness check, so a new instance is made even on the early return.
        loadingPopup = new LoadingPopup(getContext());

        Map<String, Object> empUpdateData = getEmpUpdateData();
        // A null or empty map ends save silently: nothing is sent, no callback runs and the popup
        // stays open.
        if (empUpdateData == null || empUpdateData.size() == 0) {
            return;
        }

        // The update reaches the server only in cloud mode; otherwise only the select callback
        // below, if registered, sees the data.
        if (AppConfigManager.getInstance().getIsCloud()) {
            // If the update yields false, takeWhile completes the stream with no profile fetch,
            // callback, toast or dismissal; if true, the profile is fetched again. getContext()
            // must be a LifecycleOwner for the cast below.
            UserInfoNet.getInstance()
                    .updateEmp(empUpdateData)
                    .toObservableResponse(Boolean.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(v -> loadingPopup.showPopupWindow())
                    .doFinally(() -> ThreadUtils.runOnUiThread(() -> loadingPopup.dismiss()))
                    .takeWhile(aBoolean -> aBoolean)
                    .flatMap(res -> UserInfoNet.getInstance().getUserInfo()
                            .toObservableResponse(LoginUserInfoBean.class))
                    .as(RxLife.asOnMain((LifecycleOwner) getContext()))
                    .subscribe(loginUserInfoBean -> {
                        // The refreshed profile becomes the cached login user before the update
                        // callback, the refresh broadcast and dismissal.
                        LoginCache.setloginUserCache(loginUserInfoBean);
                        personalCenterUpdateCallback.onChange();
                        UiMessageUtils.getInstance().send(UserConfig.refreshLoginUser, "\u7528\u6237\u4fe1\u606f\u4fee\u6539");
                        dismiss();
                    }, throwable -> {
                        // Request or fetch errors only show a toast, and the popup stays open.
                        ToastManager.showError(throwable.getMessage());
                    });
        }
        // This runs right after the cloud request is started, not after it finishes, so in cloud
        // mode the select callback gets the data before the server answers.
        if (personalCenterSelectCallback != null) {
            dismiss();
            personalCenterSelectCallback.onSelect(empUpdateData);
        }
    }

    /**
     * 注册个人中心修改 回调
     *
     * @param personalCenterUpdateCallback 回调
     */
    public UserBasePersonalCenterUpdatePopup registerPersonalCenterUpdateCallback(PersonalCenterUpdateCallback personalCenterUpdateCallback) {
        // Returns this for chaining, typed as the raw class so T is lost.
        this.personalCenterUpdateCallback = personalCenterUpdateCallback;
        return this;
    }

    /**
     * 注册个人中心选择 回调
     *
     * @param personalCenterSelectCallback 回调
     */
    public UserBasePersonalCenterUpdatePopup registerPersonalCenterSelectCallback(PersonalCenterSelectCallback personalCenterSelectCallback) {
        this.personalCenterSelectCallback = personalCenterSelectCallback;
        return this;
    }

    /**
     * 个人中心修改 接口
     */
    public interface PersonalCenterUpdateCallback {
        void onChange();
    }

    /**
     * 个人中心选择 接口
     */
    public interface PersonalCenterSelectCallback {
        void onSelect(Map<String, Object> data);
    }
}
