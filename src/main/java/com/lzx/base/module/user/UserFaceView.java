/*
 * Turns each face the inherited detector captures into a Base64 string and decides what to do with
 * it: hand it to a raw-data listener, log in with it, or bind it to the logged-in account. The
 * choice depends on whether a FaceOriginalListener is registered and whether LoginCache holds an
 * account. Login goes through LoginManager callbacks, and binding goes through an RxJava chain
 * built on FaceManager and UserInfoNet. After a failure or cancel, detection is switched back on
 * through initFaceStatus. Results reach the caller through FaceListener.
 */
package com.lzx.base.module.user;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.lzx.base.module.tool.loading.LoadingPopup;
import com.lzx.base.module.user.constants.LoginCache;
import com.lzx.base.module.user.inter.FaceListener;
import com.lzx.base.module.user.inter.FaceOriginalListener;
import com.lzx.base.module.user.online.FaceManager;
import com.lzx.base.module.user.online.LoginManager;
import com.lzx.base.net.UserInfoNet;
import com.lzx.face.widget.FaceDetectionView;
import com.lzx.utils.toast.ToastManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * @describe 人脸检测View，用于人脸登录和人脸绑定
 */
public class UserFaceView extends FaceDetectionView {

    /**
     * Shared by the binding-status check in init and the check-then-bind chain in faceBinding.
     */
    FaceManager faceManager = new FaceManager();

    /**
     * Holds the popup for the binding request in progress. It is replaced on each attempt in
     * doOnSubscribe, and doFinally dismisses whatever it holds then.
     */
    private LoadingPopup loadingPopup;

    /**
     * Each constructor calls init only after the superclass constructor returns, so the inherited
     * detector exists before the face listener is attached.
     */
    public UserFaceView(Context context) {
        super(context);
        init();
    }

    public UserFaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UserFaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs during construction, before any caller can reach registerFaceOriginalListener on this
     * instance, so the status check below depends only on whether an account is cached.
     */
    private void init() {
        if(faceOriginalListener == null) {
            // 没有注册原始数据的回调
            // 已登录账号时，查询当前用户的人脸绑定情况
            if(!TextUtils.isEmpty(LoginCache.getUserAccount())) {
                // Only a failure is reported, as a toast. The binding result itself is ignored
                // here, because faceBinding checks it again before choosing update or bind.
                faceManager.checkUserFaceByUserName(getContext(), new FaceManager.FaceCallback() {
                    @Override
                    public void onIsBinding(boolean isBinding) {

                    }

                    @Override
                    public void onFail(String errorMsg) {
                        ToastManager.showError("获取用户人脸信息失败：" + errorMsg);
                    }
                });
            }
        }
        setOnFaceListener(new OnFaceListener() {
            @Override
            public void onFace(Bitmap bitmap) {
                // The bitmap is converted to bytes and then Base64-encoded, so every path below
                // receives the same string form.
                String faceData = EncodeUtils.base64Encode2String(ConvertUtils.bitmap2Bytes(bitmap));
                // A raw-data listener takes priority and suppresses both login and binding. With
                // no listener, an empty cached account means login, and a non-empty one means bind
                // or update.
                if(faceOriginalListener != null) {
                    // 说明注册了原始数据监听
                    faceOriginalListener.onFaceData(faceData);
                } else {
                    // 说明没有注册原始数据监听
                    // 查看当前是否属于登录还是绑定
                    if(TextUtils.isEmpty(LoginCache.getUserAccount())) {
                        // 说明当前账号并未登录，走人脸识别登录流程
                        faceLogin(faceData);
                    }else {
                        // 说明当前正在做人脸绑定
                        faceBinding(faceData);
                    }
                }
            }
        });
    }

    /**
     * 登录，通过人脸
     */
    private void faceLogin(String face) {
        // A new LoginManager is built for each captured face, and its callbacks decide whether
        // detection resumes.
        LoginManager loginManager = new LoginManager(getContext(), new LoginManager.LoginCallback() {
            @Override
            public void onSuccess() {
                ToastManager.showCorrect("刷脸登录成功");
                if(faceListener != null) faceListener.onSuccess();
            }
            @Override
            public void onFail(String errorMsg) {
                LogUtils.e("人脸检测失败：" + errorMsg);
                // Failure re-enables detection so another face can be captured. Success does not,
                // and leaves the next step to faceListener.
                initFaceStatus();
            }
        });
        // Cancelling the login also re-enables detection, the same as a failure.
        loginManager.registerLoginCancelCallback(() -> initFaceStatus());
        loginManager.loginRequest(face);
    }

    /**
     * 重新开启人脸检测
     */
    public void initFaceStatus() {
        // Called after every failed or cancelled login or bind so the view can capture a new face.
        enableFaceDetection();
    }

    /**
     * 绑定人脸
     */
    private void faceBinding(String face) {
        // Asks the server whether a face is already bound, then sends the new face with the
        // matching request. The loading popup covers the whole chain.
        faceManager.checkUserFaceByUserName()
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Created when the chain is subscribed, before the status request starts,
                        // so the popup appears immediately.
                        loadingPopup = new LoadingPopup(getContext());
                        loadingPopup.showPopupWindow();
                    }
                })
                .flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Boolean isBinding) throws Exception {
                        // For example, true means a face already exists, so updateUserFace
                        // replaces it; false uses bindUserByFace. Both responses are read as
                        // Boolean.
                        if (isBinding) {
                            // 更新用户人脸信息
                            return UserInfoNet.getInstance().updateUserFace(face).toObservableResponse(Boolean.class);
                        } else {
                            // 绑定用户人脸
                            return UserInfoNet.getInstance().bindUserByFace(face).toObservableResponse(Boolean.class);
                        }
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally can run on whichever thread ends the chain, so the dismiss is
                        // posted to the UI thread. Because it sits after flatMap, it fires when
                        // the update or bind request ends or the chain is disposed.
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingPopup.dismiss();
                            }
                        });
                    }
                })
                .as(RxLife.asOnMain(this))
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // True reports success through onFaceUpd. False is treated like an error
                        // and re-enables detection.
                        if (aBoolean) {
                            ToastManager.showCorrect("人脸绑定成功");
                            if(faceListener != null) faceListener.onFaceUpd();
                        } else {
                            ToastManager.showError("人脸绑定失败");
                            initFaceStatus();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors from the status check, either request or the conversion all end
                        // here, so detection resumes in every failure case.
                        ToastManager.showError("人脸绑定失败：" + throwable.getMessage());
                        initFaceStatus();
                    }
                });
    }

    /**
     * 回调监听
     */
    private FaceListener faceListener;

    /**
     * 回调监听（原始数据）
     */
    private FaceOriginalListener faceOriginalListener;

    /**
     * 设置当前可视的View背景
     *
     * @param resId 背景资源ID
     */
    public void setCurrentBackground(Integer resId) {
        // Forwards to the visible view in the inherited layout binding. The next two setters do
        // the same for a drawable and a color.
        binding.faceVisibleView.setCurrentBackground(resId);
    }

    /**
     * 设置当前可视的View背景（Drawable）
     *
     * @param resId 背景资源ID
     */
    public void setCurrentBackgroundDrawable(Integer resId) {
        binding.faceVisibleView.setCurrentBackgroundDrawable(resId);
    }

    /**
     * 设置当前可视的View背景（颜色值）
     *
     * @param color 颜色值
     */
    public void setCurrentBackgroundColor(Integer color) {
        binding.faceVisibleView.setCurrentBackgroundColor(color);
    }

    /**
     * 注册人脸登录/绑定监听
     *
     * @param faceListener 监听
     */
    public void registerFaceListener(FaceListener faceListener) {
        // Receives onSuccess after a face login and onFaceUpd after a successful bind or update.
        this.faceListener = faceListener;
    }

    /**
     * 注册原始数据监听
     *
     * @param faceOriginalListener 监听
     */
    public void registerFaceOriginalListener(FaceOriginalListener faceOriginalListener) {
        // Once set, every later captured face goes only to this listener, and the login and
        // binding paths are skipped.
        this.faceOriginalListener = faceOriginalListener;
    }

}
