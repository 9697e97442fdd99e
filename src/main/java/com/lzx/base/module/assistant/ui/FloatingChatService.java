/*
 * Keeps an animated assistant icon floating over other apps and opens the assistant popup from it.
 * onCreate adds the icon window and subscribes to three UiMessageUtils messages. One is a login
 * refresh that loads the robot configuration through DifyManager and builds the ZoomPopup on first
 * success; the other two hide and show the icon. A tap on the icon goes to the client's
 * FloatingIconViewCallback when nobody is logged in, and otherwise shows the popup if it exists.
 * Clients bind to reach the service through LocalBinder and register callbacks, and onDestroy
 * removes the listeners, the icon window and the popup.
 */
package com.lzx.base.module.assistant.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Binder;
import android.os.IBinder;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleService;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.bumptech.glide.Glide;
import com.lzx.base.R;
import com.lzx.base.module.assistant.bean.AiCardBean;
import com.lzx.base.module.assistant.net.DifyManager;
import com.lzx.base.module.user.constants.AssistantConfig;
import com.lzx.base.module.user.constants.LoginCache;
import com.lzx.base.module.user.constants.UserConfig;
import com.rxjava.rxlife.RxLife;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class FloatingChatService extends LifecycleService {
    /**
     * Returned from every onBind; it exposes this instance directly rather than an IPC interface.
     */
    private final IBinder binder = new LocalBinder();

    private WindowManager windowManager;
    /**
     * Set once in initFloatingIcon and passed to addView; with START|TOP gravity, its x and y are
     * pixel offsets from the top-left corner.
     */
    private WindowManager.LayoutParams iconParams;// 悬浮图标的布局参数

    /**
     * Null until a login refresh finds no popup and then loads the robot configuration
     * successfully; while it is null, logged-in taps on the icon do nothing.
     */
    ZoomPopup zoomPopup;

    private View floatingIconView; // 悬浮图标

    /**
     * Called on an icon tap when no user is logged in.
     */
    public FloatingIconViewCallback floatingIconViewCallback;
    /**
     * Receives the card chosen in the popup; while it is null, choosing a card neither hides the
     * popup nor does anything else.
     */
    CardCallback cardCallback;
    /**
     * Notified of each touch on the popup's content view.
     */
    TouchCallback touchCallback;

    /**
     * Kept so onDestroy can remove exactly the listener instances added in onCreate.
     */
    private UiMessageUtils.UiMessageCallback refreshLoginCallback;
    private UiMessageUtils.UiMessageCallback hideCallback;
    private UiMessageUtils.UiMessageCallback showCallback;

    @Override
    public void onCreate() {
        super.onCreate();

        // 初始化 WindowManager
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        initFloatingIcon();
        // The login refresh is ignored for a null message or when no user is logged in. If a popup
        // is already built, it refreshes the popup's data and reloads the configuration without
        // rebuilding; otherwise the reload builds the popup on success.
        UiMessageUtils.getInstance().addListener(UserConfig.refreshLoginUser, refreshLoginCallback = new UiMessageUtils.UiMessageCallback() {
            @Override
            public void handleMessage(UiMessageUtils.UiMessage localMessage) {
                if (localMessage == null || !LoginCache.isLoginUser()) return;
                if (zoomPopup != null) {
                    zoomPopup.upZoomPopupDate();
                    getRobot(false);
                } else {
                    getRobot(true);
                }

            }
        });
        // GONE hides the icon but leaves its window attached, so the show message can restore it
        // without re-adding.
        UiMessageUtils.getInstance().addListener(AssistantConfig.hideConfig, hideCallback = new UiMessageUtils.UiMessageCallback() {
            @Override
            public void handleMessage(UiMessageUtils.UiMessage localMessage) {
                if (floatingIconView != null) {
                    floatingIconView.setVisibility(View.GONE);
                }
            }
        });
        UiMessageUtils.getInstance().addListener(AssistantConfig.showConfig, showCallback = new UiMessageUtils.UiMessageCallback() {
            @Override
            public void handleMessage(UiMessageUtils.UiMessage localMessage) {
                if (floatingIconView != null) {
                    floatingIconView.setVisibility(View.VISIBLE);
                }
            }
        });

    }


    /**
     * TYPE_APPLICATION_OVERLAY needs the draw-over-other-apps permission, and FLAG_NOT_FOCUSABLE
     * leaves key input with the window underneath.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initFloatingIcon() {
        // 设置悬浮图标和布局参数
        iconParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, // 使用 TYPE_APPLICATION_OVERLAY
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, // 非聚焦模式
                PixelFormat.TRANSLUCENT);

        // 禁用状态栏和导航栏的显示
        iconParams.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

        iconParams.gravity = Gravity.START | Gravity.TOP;


        Display defaultDisplay = windowManager.getDefaultDisplay();
        Point size = new Point();
        // The default display size in pixels is the base for the icon's starting position.
        defaultDisplay.getSize(size);

        int screenWidth = size.x;
        int screenHeight = size.y;

        // Places the icon near the bottom-right corner. With a 1080 by 2340 display and 32dp
        // converting to 96px, x = 1080 - 96 - 5 = 979 and y = 2340 - 96 - 200 = 2044.
        iconParams.x = screenWidth - AutoSizeUtils.dp2px(getApplicationContext(), 32) - 5;
        iconParams.y = screenHeight - AutoSizeUtils.dp2px(getApplicationContext(), 32) - 200;

        // 加载布局
        floatingIconView = LayoutInflater.from(this).inflate(R.layout.floating_icon, null);
        // 2. 找到你的 ImageView
        ImageView gifImage = floatingIconView.findViewById(R.id.viewGif);
        // 3. 加载 GIF 并显示到 ImageView
        Glide.with(getApplicationContext())
                .asGif()
                .load(R.mipmap.ic_zhushou)
                .into(gifImage);

        // 设置图标的点击事件来展开面板
        floatingIconView.setOnClickListener(v -> {
            LogUtils.e("心愈助手点击------setOnClickListener");
            if (!LoginCache.isLoginUser()) {
                if (floatingIconViewCallback != null) {
                    floatingIconViewCallback.onClick();
                }
            } else {
                showPopup();
            }

        });

        // The icon stays attached from here until onDestroy removes it.
        windowManager.addView(floatingIconView, iconParams);
    }


    /**
     * Attaches a fresh touch listener each time the popup opens. It returns false, so the touch is
     * only observed and the content view's own handling still runs.
     */
    private void showPopup() {
        if (zoomPopup != null) {
            zoomPopup.showPopupWindow();
            zoomPopup.binding.contentView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (touchCallback != null) {
                        touchCallback.onTouchCallback();
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Public so a client can build the popup directly; each call replaces any existing popup. A
     * chosen card first starts the popup's hide animation and is then forwarded to cardCallback.
     */
    public void createPopup() {
        LogUtils.e("当前线程ZoomPopup创建：");
        zoomPopup = new ZoomPopup(FloatingChatService.this).
                setCardCallbackListener(new ZoomPopup.CardCallback() {
                    @Override
                    public void onItem(AiCardBean.FunctionsBean bean) {
                        if (cardCallback != null) {
                            zoomPopup.hideAnimation();
                            cardCallback.onItem(bean);
                        }
                    }
                });
    }

    /**
     * fist decides whether success also builds the popup. The result is observed on the main
     * thread and tied to this service's lifecycle, and the returned list is not inspected. On
     * failure only the message is logged, so zoomPopup stays as it was.
     */
    private void getRobot(boolean fist) {
        LogUtils.e("当前机器人创建：" + fist);
        DifyManager.getInstance().getRobotConfiguration()

                .as(RxLife.asOnMain(this))
                .subscribe(new Consumer<List<Boolean>>() {
                    @Override
                    public void accept(List<Boolean> booleans) throws Exception {
                        if (fist) {
                            createPopup();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(throwable.getMessage());
                    }
                });
    }

    public void setCardCallbackListener(CardCallback callback) {
        this.cardCallback = callback;
    }

    public void setTouchCallbackListener(TouchCallback cardCallback) {
        this.touchCallback = cardCallback;
    }

    // 设置拖拽功能
    @SuppressLint("ClickableViewAccessibility")
    private void setupDraggableForIcon() {
        floatingIconView.setOnTouchListener(new View.OnTouchListener() {
            private WindowManager.LayoutParams updatedParams = iconParams;
            private int lastAction;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        initialX = updatedParams.x;
                        initialY = updatedParams.y;
                        initialTouchX = event.getRawX();
                        initialTouchY = event.getRawY();
                        lastAction = event.getAction();  // 记录为按下事件
                        return false;

                    case MotionEvent.ACTION_UP:
                        // 触摸事件结束，不处理拖动
                        return false;

                    case MotionEvent.ACTION_MOVE:
                        // 拖动图标更新位置
                        updatedParams.x = initialX + (int) (event.getRawX() - initialTouchX);
                        updatedParams.y = initialY + (int) (event.getRawY() - initialTouchY);
                        windowManager.updateViewLayout(floatingIconView, updatedParams);
                        return false;
                }
                return false;
            }
        });
    }


    /**
     * Lets a bound client reach the service to set callbacks or call createPopup.
     */
    public class LocalBinder extends Binder {
        // 返回当前 Service 实例，供 Activity 调用
        public FloatingChatService getService() {
            return FloatingChatService.this;
        }
    }

    // 拖拽相关的字段
    private int initialX;
    private int initialY;
    private float initialTouchX;
    private float initialTouchY;

    /**
     * The super call lets LifecycleService dispatch its lifecycle event for the bind before the
     * binder is returned.
     */
    @Override
    public IBinder onBind(Intent intent) {
        super.onBind(intent);
        return binder;
    }

    public void setFloatingIconViewCallback(FloatingIconViewCallback floatingIconViewCallback) {
        this.floatingIconViewCallback = floatingIconViewCallback;
    }

    public interface FloatingIconViewCallback {
        void onClick();
    }

    public interface CardCallback {
        void onItem(AiCardBean.FunctionsBean functionsBean);
    }

    public interface TouchCallback {
        void onTouchCallback();
    }

    /**
     * Detaches the three message callbacks using the same keys and instances as onCreate. It then
     * removes the icon window, dismisses a showing popup and clears the reference.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.e("====AI助手服务关闭");
        UiMessageUtils.getInstance().removeListener(UserConfig.refreshLoginUser, refreshLoginCallback);
        UiMessageUtils.getInstance().removeListener(AssistantConfig.hideConfig, hideCallback);
        UiMessageUtils.getInstance().removeListener(AssistantConfig.showConfig, showCallback);
        if (floatingIconView != null) {
            windowManager.removeView(floatingIconView);
        }

        if (zoomPopup != null) {
            if (zoomPopup.isShowing()) {
                zoomPopup.dismiss();
            }
            zoomPopup = null;
        }

    }


}
