/*
 * Shows the network step of the launch settings pages. It reads the activation state, falling back
 * to the current connection state if that lookup fails. The step passes when the device is online
 * or, outside cloud mode, when that value is true; the delay observable's value then marks the
 * step done (0) or moves the host on (1). Otherwise the page shows the connect prompt, whose
 * button opens wireless settings. A listener registered in init and removed in onDestroy updates
 * the label and reports each connect or disconnect to the host.
 */
package com.lzx.base.ui.launch.freagment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.lzx.base.R;
import com.lzx.base.collect_data.base.BaseFragment;
import com.lzx.base.conifg.AppConfigManager;
import com.lzx.base.databinding.LgFragmentNetworkmanagementBinding;
import com.lzx.base.popup.remider.OnSingleClickListener;
import com.lzx.base.ui.launch.inter.LaunchPageListener;
import com.lzx.base.ui.launch.utils.ObservableManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class NetworkManagementFragment extends BaseFragment<LgFragmentNetworkmanagementBinding> {

    private LaunchPageListener listener;

    /**
     * Index of this page among the host's pages, sent back with every listener call.
     */
    private Integer position = null;

    public static NetworkManagementFragment newInstance(Integer position, LaunchPageListener listener) {
        NetworkManagementFragment fragment = new NetworkManagementFragment();
        fragment.position = position;
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public LgFragmentNetworkmanagementBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return LgFragmentNetworkmanagementBinding.inflate(inflater);
    }

    @Override
    public void init() {
        // Fields are not restored when the system recreates this fragment; the host's check
        // shows a new one from newInstance.
        if (listener == null) {
            return;
        }
        // Registered before the check so that later connectivity changes reach the host; onDestroy
        // unregisters it.
        NetworkUtils.registerNetworkStatusChangedListener(networkStatusChangedListener);
        ObservableManager.getInstance().getActivationObservable()
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(Throwable throwable) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<Boolean>() {
                            @Override
                            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                                emitter.onNext(NetworkUtils.isConnected());
                                emitter.onComplete();
                            }
                        });
                    }
                })
                .flatMap(new Function<Boolean, ObservableSource<Long>>() {
                    @Override
                    public ObservableSource<Long> apply(Boolean aBoolean) throws Exception {
                        // && binds tighter than ||, so this passes when online, or when not in
                        // cloud mode and the value is true. For example, offline with cloud false
                        // and true gives the delay, while offline in cloud mode always fails.
                        if (NetworkUtils.isConnected() ||
                                !AppConfigManager.getInstance().getIsCloud() && aBoolean) {
                            return ObservableManager.getInstance().getDelayObservable();
                        }
                        return Observable.error(new Throwable("无网络连接"));
                    }
                })
                .as(RxLife.asOnMain(this))
                .subscribe(consumer, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        inspectionNotCompleted();
                    }
                });
        // Sets the label and button from the connection state right away, before the check
        // resolves.
        setNetworkStatus(NetworkUtils.isConnected());
        binding.tvNext.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The button text is the state: the offline label opens system Wi-Fi settings, and
                // any other label advances the host.
                if (binding.tvNext.getText().equals("去连接")) {
                    NetworkUtils.openWirelessSettings();
                } else {
                    listener.onPageNumber(position);
                }
            }
        });
    }

    /**
     * A field initializer, so it exists before init subscribes with it; values other than 0 and 1
     * are ignored.
     */
    private Consumer<Long> consumer = new Consumer<Long>() {
        @Override
        public void accept(Long aLong) throws Exception {
            switch (aLong.intValue()) {
                case 0:
                    listener.onCompleted(position, true);
                    inspectionCompleted();
                    break;
                case 1:
                    listener.onPageNumber(position);
                    break;
            }
        }
    };

    /**
     * Each change also tells the host whether this step is now complete, judged by the connection
     * state alone.
     */
    NetworkUtils.OnNetworkStatusChangedListener networkStatusChangedListener = new NetworkUtils.OnNetworkStatusChangedListener() {
        @Override
        public void onDisconnected() {
            setNetworkStatus(false);
            listener.onCompleted(position, false);
        }

        @Override
        public void onConnected(NetworkUtils.NetworkType networkType) {
            setNetworkStatus(true);
            listener.onCompleted(position, true);
        }
    };

    /**
     * Posted through ThreadUtils. It marks the status as connected whatever the live state, hides
     * the prompt content and shows the finished check view.
     */
    private void inspectionCompleted() {
        ThreadUtils.runOnUiThread(() -> {
            setNetworkStatus(true);
            binding.content.setVisibility(View.GONE);
            binding.inspectView.setComplete();
            binding.inspectView.setVisibility(View.VISIBLE);
            binding.tvNext.setVisibility(View.VISIBLE);
        });
    }

    private void inspectionNotCompleted() {
        ThreadUtils.runOnUiThread(() -> {
            setNetworkStatus(false);
            binding.content.setVisibility(View.VISIBLE);
            binding.inspectView.setVisibility(View.GONE);
            binding.tvNext.setVisibility(View.VISIBLE);
        });
    }

    /**
     * The label and the button text both follow the flag, and the click handler tests the button
     * text. getContext must be non-null for the colour lookup, so the fragment has to be attached.
     */
    private void setNetworkStatus(boolean isConnected) {
        binding.tvTitle2.setText(isConnected ? "已连接Wi-Fi" : "请连接Wi-Fi以获得更好的网络体验");
        binding.tvTitle2.setTextColor(ContextCompat.getColor(getContext(),
                isConnected ? R.color.color_20243A : R.color.color_FF529D));
        binding.ivIcon.setImageResource(isConnected ? R.mipmap.ic_wifi_connected : R.mipmap.ic_wifi_not);
        binding.tvNext.setText(isConnected ? "下一步" : "去连接");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops connectivity callbacks once the fragment is destroyed.
        NetworkUtils.unregisterNetworkStatusChangedListener(networkStatusChangedListener);
    }

}
