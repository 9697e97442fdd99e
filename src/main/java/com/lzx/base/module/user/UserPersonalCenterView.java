/*
 * A ConstraintLayout that shows the signed-in user's profile (name, avatar, gender, birthday,
 * institution) read from LoginCache, plus buttons for face binding, password change, version
 * update, logout and identity switching. initUserData fills the profile and runs again after
 * setShowHeading, after an update popup reports a change, and after LoginManager finishes an
 * identity switch. Logout, password and face-binding requests go to a host-registered
 * PersonalCenterCallback, and the face-binding label is queried again whenever the view becomes
 * visible. The Context must be a LifecycleOwner, since each RxLife subscription casts getContext()
 * to one to tie the request to that lifecycle.
 */
package com.lzx.base.module.user;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lzx.base.R;
import com.lzx.base.databinding.UserViewPersonalCenterBinding;
import com.lzx.base.module.tool.remider.RemiderPopup;
import com.lzx.base.module.tool.version.VersionManager;
import com.lzx.base.module.user.bean.LoginUserInfoBean;
import com.lzx.base.module.user.constants.LoginCache;
import com.lzx.base.module.user.online.FaceManager;
import com.lzx.base.module.user.online.LoginManager;
import com.lzx.base.module.user.popup.UserBasePersonalCenterUpdatePopup;
import com.lzx.base.module.user.popup.UserPersonalCenterUpdateBirthPopup;
import com.lzx.base.module.user.popup.UserPersonalCenterUpdateGenderPopup;
import com.lzx.base.popup.remider.OnSingleClickListener;
import com.lzx.base.utils.config.OnLineConfigManager;
import com.lzx.base.utils.config.constants.SystemEnum;
import com.lzx.base.utils.dictionary.DictionaryManager;
import com.lzx.utils.toast.ToastManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class UserPersonalCenterView extends ConstraintLayout {

    /**
     * When true, the gender, birthday and institution texts start with a label such as "性别："; when
     * false, only the value is shown.
     */
    private boolean isShowHeading = true;

    /**
     * Implemented by the host to carry out the actions this view cannot perform itself.
     */
    public interface PersonalCenterCallback {

        void onOutLogin();

        void onUpdatePassword();

        void onBindingFace();

    }

    private UserViewPersonalCenterBinding binding;

    public UserViewPersonalCenterBinding getBinding() {
        return binding;
    }

    /**
     * Resource id 0 removes the background drawable entirely.
     */
    public void clearPersonalCenterBg() {
        binding.container.setBackgroundResource(0);
    }

    /**
     * Changing the flag re-renders the profile at once, so the new label style shows without
     * another call.
     */
    public void setShowHeading(boolean showHeading) {
        isShowHeading = showHeading;
        initUserData();
    }

    public UserPersonalCenterView(@NonNull Context context) {
        super(context);
        init();
    }

    public UserPersonalCenterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UserPersonalCenterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The binding is inflated before initUserData and initOperation, which both read it.
     * loginManager is created after initOperation, which is fine because the switch button reads
     * it only when clicked.
     */
    private void init() {
        binding = UserViewPersonalCenterBinding.inflate(LayoutInflater.from(getContext()), this, true);
        initUserData();
        initOperation();
        // A successful identity switch reloads the profile from the cache and then tells the
        // registered switch callback, if any.
        loginManager = new LoginManager(getContext(), new LoginManager.LoginCallback() {
            @Override
            public void onSuccess() {
                initUserData();
                if (personalCenterSwitchCallback != null) {
                    personalCenterSwitchCallback.onSwitchingIdentities();
                }
            }

            @Override
            public void onFail(String message) {
                LogUtils.e(message);
            }
        });
        // The switch button shows only when the personnel count is non-null and above 1; for
        // example 2 shows it, while 1 or null hide it with INVISIBLE, which keeps its layout
        // space.
        binding.tvBtnSwitch.setVisibility(loginManager.getPersonnelNumber() != null && loginManager.getPersonnelNumber() > 1 ? VISIBLE : INVISIBLE);
    }

    /**
     * Both dictionary queries are asynchronous, so the avatar and gender rows can fill in after
     * the synchronous fields. A failed avatar query still calls load with an empty string, so the
     * avatar view gets the default-avatar drawables from load.
     */
    private void initUserData() {
        binding.tvUserName.setText(LoginCache.getUserName());
        LoginUserInfoBean.EmployeesBean currentEmployeesBeanCache = LoginCache.getCurrentEmployeesBeanCache();
        DictionaryManager.getInstance()
                .querySysUserSexByDictValue(currentEmployeesBeanCache.getEmpImage(), currentEmployeesBeanCache.getSex())
                .as(RxLife.asOnMain(((LifecycleOwner) getContext())))
                .subscribe(s -> load(s), throwable -> {
                    load("");
                });

        DictionaryManager.getInstance()
                .querySysUserSexByDictValue(currentEmployeesBeanCache.getSex())
                .as(RxLife.asOnMain(((LifecycleOwner) getContext())))
                .subscribe(bean -> {
                    // Sex 1 picks the female icon, 0 the male icon, and any other value passes 0,
                    // meaning no icon; the text comes from the dictionary label.
                    binding.inUserGender.setContent(R.mipmap.user_ic_user_gender, (isShowHeading ? "性别：" : "") + bean.getDictLabel(), currentEmployeesBeanCache.getSex() == 1 ? R.mipmap.user_ic_user_icon_female : (currentEmployeesBeanCache.getSex() == 0 ? R.mipmap.user_ic_user_icon_male : 0));
                }, throwable -> {
                    LogUtils.e("当前数据查询失败：" + throwable.getMessage());
                });

        // Each edit popup is given personalCenterUpdateCallback, so a saved change re-runs
        // initUserData and the row updates.
        binding.inUserGender.setEditPermission(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                new UserPersonalCenterUpdateGenderPopup(getContext())
                        .registerPersonalCenterUpdateCallback(personalCenterUpdateCallback)
                        .showPopupWindow();
            }
        });
        binding.inUserBirthday.setContent(R.mipmap.user_ic_user_birthday, (isShowHeading ? "生日：" : "") + LoginCache.getDateOfBirth("yyyy.MM.dd"));

        binding.inUserBirthday.setEditPermission(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                new UserPersonalCenterUpdateBirthPopup(getContext())
                        .registerPersonalCenterUpdateCallback(personalCenterUpdateCallback)
                        .showPopupWindow();
            }
        });

        // The optional prefix is joined to "%s" to build the format, so with the heading shown the
        // format is "机构：%s" and without it just "%s".
        binding.inUserMechanism.setContent(R.mipmap.user_ic_user_school, String.format((isShowHeading ? "机构：" : "").concat("%s"), LoginCache.getUserInstitutionalInformation()));

    }

    /**
     * Loads the avatar into a circular crop, showing the default avatar both while loading and
     * when the load fails.
     */
    private void load(String url) {
        Glide.with(getRootView())
                .load(url)
                .placeholder(R.drawable.ic_default_avatar) // 设置加载占位图
                .error(R.drawable.ic_default_avatar) // 设置加载错误占位图
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(binding.ivUserAvatar);
    }

    private void initOperation() {


        // The click handler receives the button's current description text. "人脸解绑" asks for
        // confirmation and unbinds, "人脸绑定" hands off to the host, and any other text, such as "未知"
        // after a failed query, re-runs the binding-state query.
        binding.inFaceBinding.initButtonData(R.mipmap.user_ic_op_face, "人脸绑定", s -> {
            if (s.equals("人脸解绑")) {
                new RemiderPopup(getContext())
                        .setConfirmCallback(view -> {
                            deleteUserFaceByUserName();
                        })
                        .setConfirmButtonTxt("解绑").setCancelButtonTxt("取消")
                        .setContent("是否解除当前帐号的人脸绑定？")
                        .showPopupWindow();
            } else if (s.equals("人脸绑定")) {
                if (personalCenterCallback != null) {
                    personalCenterCallback.onBindingFace();
                }
            } else {
                getFaceBindingState();
            }
        });
        // Stays hidden if the FACE switch query errors. Only an emitted true makes the button
        // visible.
        binding.inFaceBinding.setVisibility(GONE);//默认是不显示的
        // 默认隐藏，刷脸未配置时不显示
        OnLineConfigManager.getInstance().querySwitchPermission(SystemEnum.FACE)
                .as(RxLife.asOnMain(((LifecycleOwner) getContext())))
                .subscribe(aBoolean -> {
                    binding.inFaceBinding.setVisibility(aBoolean ? VISIBLE : GONE);
                }, throwable -> {
                    LogUtils.e("刷脸未配置：" + throwable.getMessage());
                });

        binding.inUpdatePassword.initButtonData(R.mipmap.user_ic_op_update_password, "修改密码", s -> {
            if (personalCenterCallback != null) {
                personalCenterCallback.onUpdatePassword();
            }
        });
        binding.inUpdateVersion.initButtonData(R.mipmap.user_ic_op_update_version, "版本更新", s -> {
            updateVersion();
        });
        binding.tvBtnOutLogin.setOnClickListener(v -> {
            if (personalCenterCallback != null) {
                personalCenterCallback.onOutLogin();
            }
        });

        // 切换身份
        binding.tvBtnSwitch.setOnClickListener(v -> {
            // loginManager is assigned in init after initOperation, so it exists by the time the
            // button can be clicked.
            loginManager.initRoleSelection();
        });


    }


    /**
     * Created in init; its success callback drives the profile refresh after an identity switch.
     */
    private LoginManager loginManager;

    /**
     * 删除当前帐户人脸绑定
     */
    private void deleteUserFaceByUserName() {
        // After a successful unbind the label is queried again, so the button switches back to
        // offering binding.
        new FaceManager().deleteUserFaceByUserName(getContext(), () -> {
            ToastManager.showCorrect("人脸解除绑定成功");
            getFaceBindingState();
        });
    }

    /**
     * 版本更新
     */
    private void updateVersion() {
        VersionManager.getInstance().updateNetworkApp(getContext());
    }

    /**
     * 检查当前帐户人脸绑定
     */
    private void getFaceBindingState() {
        // When the FACE switch is off, false is emitted directly and FaceManager is never asked,
        // so the label reads "人脸绑定". When the switch is on, FaceManager reports whether the user
        // has a bound face. Any error sets the label to "未知".
        OnLineConfigManager.getInstance()
                .querySwitchPermission(SystemEnum.FACE)
                .flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Boolean aBoolean) throws Exception {
                        return aBoolean ? new FaceManager().checkUserFaceByUserName() : Observable.create(new ObservableOnSubscribe<Boolean>() {
                            @Override
                            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                                emitter.onNext(false);
                                emitter.onComplete();
                            }
                        });
                    }
                })
                .as(RxLife.asOnMain(((LifecycleOwner) getContext())))
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        binding.inFaceBinding.setButtonDescribeData(aBoolean ? "人脸解绑" : "人脸绑定");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        binding.inFaceBinding.setButtonDescribeData("未知");
                    }
                });
    }

    /**
     * Null until registered; logout, password and bind clicks do nothing while it is null.
     */
    private PersonalCenterCallback personalCenterCallback;

    public void registerPersonalCenterCallback(PersonalCenterCallback personalCenterCallback) {
        this.personalCenterCallback = personalCenterCallback;
    }

    public interface PersonalCenterSwitchCallback {

        void onSwitchingIdentities();

    }

    /**
     * Only told after LoginManager reports a successful switch; a null value skips the notice.
     */
    private PersonalCenterSwitchCallback personalCenterSwitchCallback;

    public void registerPersonalCenterSwitchCallback(PersonalCenterSwitchCallback personalCenterSwitchCallback) {
        this.personalCenterSwitchCallback = personalCenterSwitchCallback;
    }

    /**
     * Passed to the gender and birthday popups so a saved edit reloads the displayed profile.
     */
    private UserBasePersonalCenterUpdatePopup.PersonalCenterUpdateCallback personalCenterUpdateCallback = () -> {
        initUserData();
    };

    /**
     * Runs when this view's aggregated visibility changes, and refreshes the face-binding label
     * each time it becomes visible, so a binding made elsewhere shows up.
     */
    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        if (isVisible) {
            getFaceBindingState();
        }
    }
}
