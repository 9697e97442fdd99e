/*
 * Cover layer that fills a version label and a technical-support line from the online app
 * configuration. At construction it inflates the layout, then subscribes twice to
 * OnLineConfigManager's query, once for each text. Each subscription is bound with RxLife to the
 * view's context as LifecycleOwner, so results arrive on the main thread and the subscription ends
 * with that owner. Missing values travel as errors and are turned into fallback text.
 */
package com.lzx.base.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.lzx.base.databinding.ViewCoverLayerBinding;
import com.lzx.base.utils.SystemControlUtils;
import com.lzx.base.utils.config.OnLineConfigManager;
import com.lzx.base.utils.config.bean.AppConfigBean;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class CoverLayerView extends ConstraintLayout {
    ViewCoverLayerBinding binding;

    public CoverLayerView(@NonNull Context context) {
        super(context);
        init();
    }

    public CoverLayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CoverLayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = ViewCoverLayerBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // The context must implement LifecycleOwner, because both subscriptions cast it. A null
        // config or a blank tenant name is reported as an error, so the error consumer below shows
        // the fallback label.
        OnLineConfigManager.getInstance().query().flatMap(new Function<AppConfigBean, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(AppConfigBean appConfigBean) throws Exception {
                return Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        if (appConfigBean == null || TextUtils.isEmpty(appConfigBean.getTenantName())) {
                            emitter.onError(new Throwable("无数据"));
                        } else {
                            emitter.onNext(appConfigBean.getTenantName());
                        }
                        // After onError this call has no effect, since RxJava ignores events that
                        // follow a terminal one.
                        emitter.onComplete();
                    }
                });
            }
        }).as(RxLife.asOnMain((LifecycleOwner) (getContext())))
                .subscribe(s -> setVersion(s), new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        setVersion("未激活");
                    }
                });
        loadingSystemDescribe();
        SystemControlUtils.setSystemControlClick(binding.tvLabel);
    }


    /**
     * Builds the tenant, a dash, then Debug or V, then the version code. Tenant Demo at version
     * code 12 gives Demo-V12 in release and Demo-Debug12 in debug. Posting through ThreadUtils
     * lets callers use any thread.
     */
    public void setVersion(String tenantName) {
        ThreadUtils.runOnUiThread(() -> binding.tvLabel.setText(String.format("%s-%s%d", tenantName, AppUtils.isAppDebug() ? "Debug" : "V", AppUtils.getAppVersionCode())));

    }

    /**
     * 加载技术支持
     */
    private void loadingSystemDescribe() {
        // A blank system description becomes an error, and the error path clears the support text
        // instead of leaving an earlier value.
        OnLineConfigManager.getInstance()
                .query().flatMap(appConfigBean -> Observable.create(emitter -> {
                    if (!TextUtils.isEmpty(appConfigBean.getSystemDescribe())) {
                        emitter.onNext(appConfigBean.getSystemDescribe());
                    } else {
                        emitter.onError(new Throwable("空数据"));
                    }
                    emitter.onComplete();
                })).as(RxLife.asOnMain((LifecycleOwner) (getContext())))
                .subscribe(s -> {
                            binding.tvTechnicalSupport.setText((String) s);
                        }
                        , e -> ThreadUtils.runOnUiThread(() -> binding.tvTechnicalSupport.setText(""))
                );
    }


    /**
     * Text set here can be replaced when the config query in loadingSystemDescribe delivers later.
     */
    public void setTechnicalSupport(String s) {
        binding.tvTechnicalSupport.setText(s);
    }

    public void cleanWpLogo() {
    }
}
