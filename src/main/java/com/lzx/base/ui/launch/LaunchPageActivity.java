/*
 * Runs the launch screen. After a one-second pause it chains the rights, activation and network
 * checks from ObservableManager. If all pass, it starts InitializationManager; otherwise it shows
 * the settings group that LaunchPageUtils hosts. Initialization progress drives the loading and
 * error views. The loading view's callback queries the online config for a splash image URL, shows
 * that image, waits three seconds and then jumps to the configured after-startup activity. The
 * settings pages and the error view's retry both lead back to updateData, and every Rx chain is
 * bound to this activity with RxLife and delivers on the main thread.
 */
package com.lzx.base.ui.launch;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lzx.base.R;
import com.lzx.base.conifg.AppConfigManager;
import com.lzx.base.databinding.LgActivityLaunchPageBinding;
import com.lzx.base.ui.launch.utils.LaunchPageUtils;
import com.lzx.base.ui.launch.utils.ObservableManager;
import com.lzx.base.utils.config.OnLineConfigManager;
import com.lzx.base.utils.config.bean.AppConfigBean;
import com.lzx.base.utils.initialization.InitializationManager;
import com.lzx.base.utils.initialization.inter.InitializationListener;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class LaunchPageActivity extends AppCompatActivity {

    /**
     * View binding inflated in onCreate; every method below reads views through it, so none of
     * them may run before onCreate sets it.
     */
    private LgActivityLaunchPageBinding binding;

    /**
     * Drives the settings list and pages; its completion callback is how the settings flow gets
     * back into initialization.
     */
    private LaunchPageUtils launchPageUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status bar transparent with dark icons and hides the navigation bar, before
        // the content view is set.
        BarUtils.transparentStatusBar(getWindow());
        BarUtils.setStatusBarLightMode(getWindow(), true);
        BarUtils.setNavBarVisibility(getWindow(), false);
        binding = LgActivityLaunchPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // init must run before initData: a failed check calls showCurrentStatus(2), which uses the
        // LaunchPageUtils that init creates.
        init();
        initData();
    }

    private void init() {
        // When the settings pages report completion, initialization starts the same way as after
        // passing checks.
        launchPageUtils = new LaunchPageUtils(this, new LaunchPageUtils.LaunchPageUtilsCallback() {
            @Override
            public void onComplete() {
                updateData();
            }
        });
        launchPageUtils.initRecyclerView(binding.rvSetting);
        launchPageUtils.initFrameLayout(getSupportFragmentManager(), binding.flSetting);
        // The error view's retry restarts initialization; the loading view's callback moves on to
        // the splash check.
        binding.launchLoadingErrorView.setLaunchLoadingErrorCallback(() -> updateData());
        binding.launchLoadingView.setLaunchLoadingCallback(() -> startCheckSplash());
    }

    private void initData() {
        startCheckData();
    }

    /**
     * 设置当前状态
     *
     * @param position null：加载中    1：启动图   2：设置页
     */
    private void setCurrentStatus(Integer position) {
        // null switches to the loading view and clears the background, since resource id 0 leaves
        // the ImageView empty.
        if (position == null) {
            // 加载中
            binding.launchLoadingView.setVisibility(View.VISIBLE);
            binding.launchLoadingErrorView.setVisibility(View.GONE);
            binding.groupSetting.setVisibility(View.GONE);
            binding.ivBackground.setImageResource(0);
        } else {
            // For position 1 a failed image load goes straight to the delayed jump, while a loaded
            // image first hides every overlay through showCurrentStatus, which then starts the
            // same jump.
            if (position == 1) {
                // 启动图
                RequestListener requestListener = new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {
                        delayJump();
                        // Returning false lets Glide go on to update the target as usual.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                        showCurrentStatus(position);
                        return false;
                    }
                };
                // The config is queried again here. On error this logs and goes on to the jump,
                // as a failed image load does.
                getSplashFile().as(RxLife.asOnMain(this))
                        .subscribe(s -> {
                            // getBaseContext is not the Activity, so this request is not scoped to
                            // the activity's lifecycle as the settings background load with this
                            // is.
                            Glide.with(getBaseContext())
                                    .load(s)
                                    .addListener(requestListener)
                                    .into(binding.ivBackground);
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                LogUtils.e("查询异常");
                                delayJump();
                            }
                        });
            } else {
                // 设置页
                Glide.with(this)
                        .load(R.mipmap.lg_bg_authorization)
                        .addListener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {
                                // Position 2 shows the settings group whether or not the
                                // background loaded, so a missing image never blocks setup.
                                showCurrentStatus(position);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                                showCurrentStatus(position);
                                return false;
                            }
                        }).into(binding.ivBackground);
            }
        }
    }

    /**
     * Position 0 would show both the error and loading views; 1 hides the error, loading and
     * settings views and starts the jump; 2 shows only the settings group. Any value but 1 also
     * resets LaunchPageUtils to its first page.
     */
    private void showCurrentStatus(Integer position) {
        binding.launchLoadingErrorView.setVisibility(position.equals(0) ? View.VISIBLE : View.GONE);
        binding.launchLoadingView.setVisibility(position.equals(0) ? View.VISIBLE : View.GONE);
        binding.groupSetting.setVisibility(position.equals(2) ? View.VISIBLE : View.GONE);
        // position must not be null here: the equals calls above and the unboxing here both need a
        // value.
        if (position == 1) {
            delayJump();
        } else {
            launchPageUtils.setPageNumber(0);
        }
    }

    /**
     * Emits the splash URL from the online config, or fails when the config has no splash file or
     * its URL is null or empty; both callers treat that failure as a direct move to the delayed
     * jump.
     */
    private Observable<String> getSplashFile() {
        return OnLineConfigManager.getInstance().query()
                .map(new Function<AppConfigBean, String>() {
                    @Override
                    public String apply(AppConfigBean appConfigBean) throws Exception {
                        if (appConfigBean.getSplashFile() != null && !TextUtils.isEmpty(appConfigBean.getSplashFile().getFileUrl())) {
                            return appConfigBean.getSplashFile().getFileUrl();
                        }
                        throw new Exception("空数据");
                    }
                });
    }

    private void startCheckSplash() {
        // A URL here only signals that a splash exists; setCurrentStatus(1) queries again for the
        // URL it loads.
        getSplashFile()
                .as(RxLife.asOnMain(this))
                .subscribe(s -> setCurrentStatus(1), e -> delayJump());
    }

    private void delayJump() {
        // The timer fires on an Rx computation thread, and asOnMain brings completed back to the
        // main thread; an error ends in completed as well.
        Observable.timer(3, TimeUnit.SECONDS)
                .as(RxLife.asOnMain(this))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        completed();
                    }
                }, e -> completed());
    }

    private void startCheckData() {
        // The one-second timer delays the first check. Each stage passes only a true result on,
        // and a false becomes an error naming the missing step. Any error, from ObservableManager
        // or these checks, sends the user to the settings page (status 2) instead of
        // initialization.
        Observable.timer(1, TimeUnit.SECONDS)
                .flatMap(aLong -> ObservableManager.getInstance().getRightsObservable())
                .flatMap(b -> {
                    if (b) {
                        return ObservableManager.getInstance().getActivationObservable();
                    }
                    return Observable.error(new Throwable("权限数据不足"));
                })
                .flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            return ObservableManager.getInstance().getNetworkObservable();
                        }
                        return Observable.error(new Throwable("激活信息不足"));
                    }
                })
                .flatMap(new Function<Boolean, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(Boolean aBoolean) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<Boolean>() {
                            @Override
                            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                                // A failed network check blocks only in cloud mode: cloud true
                                // with network false gives the error, while cloud false with
                                // network false still emits true.
                                if (AppConfigManager.getInstance().getIsCloud() && !aBoolean) {
                                    emitter.onError(new Throwable("网络权限不足"));
                                } else {
                                    emitter.onNext(true);
                                }
                                emitter.onComplete();
                            }
                        });
                    }
                })
                .as(RxLife.asOnMain(this))
                .subscribe(a -> {
                    updateData();
                }, e -> setCurrentStatus(2));

    }

    /**
     * Opens the activity class from AppConfigManager, then finishes the activities stacked above
     * that class while keeping it, since includeSelf is false.
     */
    public void completed() {
        ActivityUtils.startActivity(AppConfigManager.getInstance().getAfterStartupClass());
        ActivityUtils.finishToActivity(AppConfigManager.getInstance().getAfterStartupClass(), false);
    }

    /**
     * Registers a listener on the shared InitializationManager and starts it. This runs after
     * passing checks, after the settings pages finish and on each error-view retry.
     */
    public void updateData() {
        InitializationManager.getInstance().registerInitializationListener(new InitializationListener() {
            @Override
            public void onSubscribe() {
                super.onSubscribe();
                // Called on the thread that called start, the UI thread here.
                ThreadUtils.runOnUiThread(() -> setCurrentStatus(null));
                binding.launchLoadingView.startAnimation(false);
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                ThreadUtils.runOnUiThread(() -> {
                    // On failure the loading view is swapped for the error view, whose retry calls
                    // updateData again.
                    binding.launchLoadingErrorView.setVisibility(View.VISIBLE);
                    binding.launchLoadingView.setVisibility(View.GONE);
                    binding.launchLoadingView.stopAnimation();
                });
                LogUtils.e("当前初始化失败：" + message);
            }

            @Override
            public void onFinally() {
                super.onFinally();
                // Runs after both success and error, and passes true where onSubscribe passed
                // false.
                binding.launchLoadingView.startAnimation(true);
            }
        });
        // The activity is the context; start triggers onSubscribe on this thread, as the note
        // above says.
        InitializationManager.getInstance().start(this, true);
    }

}
