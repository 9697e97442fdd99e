/*
 * Gesture overlay that changes media volume when dragged on the left half of the view and window
 * brightness on the right half. On touch down it hides itself, cancels any pending hide and
 * records the starting volume or brightness for that half. Each scroll or fling recomputes the
 * value from the whole vertical distance since touch down, applies it and shows the percentage. On
 * touch up it schedules a hide one second later. Gestures are ignored unless the player is ready.
 */
package com.lzx.player.video.controller;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.media3.common.Player;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.lzx.player.R;
import com.lzx.player.inter.PlayerDurationListener;
import com.lzx.player.video.component.IControlComponent;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 *调节音量和亮度
 */
public class VideoAdjustController extends BaseVideoController {

    private TextView tvVolumeProgress;
    private ImageView ivVolumeHorn;
    private AppCompatSeekBar sbVolumeProgress;

    /**
     * Volume at touch down; changeVolume adds the drag offset to this value, not to the current
     * volume, so the result follows the total drag since touch down.
     */
    private Integer mStreamVolume;//系统当前音量
    /**
     * Brightness at touch down; a value of -1, meaning the window follows system brightness, is
     * treated as 0.5 in changeBrightness.
     */
    private float mBrightness;//当前的屏幕亮度，0-1
    private AudioManager mAudioManager;
    /**
     * Pending one-second hide from startLeave; stopLeave disposes it.
     */
    private Disposable disposable;

    @Override
    protected PlayerDurationListener getDurationListener() {
        return null;
    }

    @Override
    protected Player.Listener getPlayerListener() {
        return null;
    }


    public VideoAdjustController(Context context) {
        this(context, null);
    }

    public VideoAdjustController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoAdjustController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stays hidden until setProgressBarData first shows it.
        setVisibility(INVISIBLE);
        post(() -> LogUtils.e("当前加载控件宽高：" + getWidth() + "/" + getHeight()));
        initView();
        // Reading the volume here makes mStreamVolume non-null before any gesture.
        initVolume();
    }

    public Float getControllerLevel() {
        // The highest level among the five controllers here: cover 11, buffer 12, replay 15, error
        // 19.
        return 20.0F;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.view_player_video_controller_adjust;
    }

    @Override
    protected IControlComponent getControlComponent() {
        return new IControlComponent() {
            @Override
            public void onDown(MotionEvent event) {
                IControlComponent.super.onDown(event);
                // Cancels the pending hide and hides right away, then records the starting value
                // for the half the finger landed in.
                stopLeave();
                if(isOperateLeft(event)){
                    initVolume();
                }else{
                    initBrightness();
                }
            }

            @Override
            public void onUp(MotionEvent event) {
                IControlComponent.super.onUp(event);
                startLeave();
                LogUtils.e("当前手指已离开屏幕-------");
            }

            @Override
            public void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                IControlComponent.super.onScroll(e1, e2, distanceX, distanceY);
                // e1 is the down event of the gesture, so the offset is measured from touch down
                // rather than from the step size distanceY.
                distribute(e1,e2);
            }

            @Override
            public void onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                IControlComponent.super.onFling(e1, e2, velocityX, velocityY);
                distribute(e1,e2);
            }
        };
    }

    private void initView() {
        sbVolumeProgress = findViewById(R.id.sb_volume_progress);//音量进度条
        sbVolumeProgress.setMax(100);
        // Consuming every touch keeps the seek bar from being dragged; it only displays progress.
        sbVolumeProgress.setOnTouchListener((view,event)->true);
        ivVolumeHorn = findViewById(R.id.iv_volume_horn);//音量图标
        tvVolumeProgress = findViewById(R.id.tv_volume_progress);//音量数据文字
        mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
    }

    private void initVolume() {
        LogUtils.e("设置为音量：------------");
        // The bar starts at zero for the new mode and shows the real value on the first move.
        sbVolumeProgress.setProgress(0);
        ivVolumeHorn.setImageResource(R.drawable.player_video_adjust_volume);
        mStreamVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    private void initBrightness() {
        LogUtils.e("设置为亮度：------------");
        sbVolumeProgress.setProgress(0);
        ivVolumeHorn.setImageResource(R.drawable.player_video_adjust_brightness);
        Activity activity = scanForActivity(getContext());
        if (null == activity) {
            mBrightness = 0f;
        } else {
            mBrightness = activity.getWindow().getAttributes().screenBrightness;
        }
    }

    private void distribute(MotionEvent e1, MotionEvent e2) {
        LogUtils.e("当前播放的状态：" + exoPlayerFactory.getExoPlayer().getPlayWhenReady());
        // Buffering, idle and ended states ignore the gesture.
        if (exoPlayerFactory.getExoPlayer().getPlaybackState() != Player.STATE_READY) {
            return;
        }
        // Screen y grows downward, so dragging up gives a positive offset and raises the value.
        float offY = e1.getY() - e2.getY();
        if (isOperateLeft(e1)) {
            changeVolume(offY);
        } else {
            changeBrightness(offY);
        }
    }

    /**
     * 改变音量
     *
     * @param offY
     */
    private void changeVolume(Float offY) {
        int streamMaxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int threshold = getMeasuredHeight();
        // The drag as a fraction of view height, doubled, so a drag over half the height spans the
        // full range. Example: height 1000, offY 250 gives 0.5; with a maximum of 15 and a start
        // of 5, volume is 12.5, the bar shows 83 and the stream is set to 12.
        float offset = offY / threshold*2;
        float volume = mStreamVolume + offset * streamMaxVolume;
        // Clamps the result to the range 0 to the stream maximum.
        if (volume > streamMaxVolume) volume = streamMaxVolume;
        if (volume < 0) volume = 0;
        setProgressBarData((int) (volume / streamMaxVolume * 100));
        // Flags 0 means the system volume panel is not shown.
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) volume, 0);
    }

    /**
     * 改变亮度
     *
     * @param offY
     */
    private void changeBrightness(Float offY) {
        Activity scanForActivity = scanForActivity(getContext());
        // Without an Activity there is no window to change, so nothing happens and no progress is
        // shown.
        if (null == scanForActivity) return;
        Window window = scanForActivity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        int threshold = getMeasuredHeight();
        if (mBrightness == -1) {
            mBrightness = 0.5f;
        }
        // Same scaling as volume on the 0 to 1 range. Example: height 1000, start 0.5 and offY
        // -200 give 0.1, which shows as 10.
        float brightness = mBrightness + offY / threshold*2;
        if (brightness < 0) {
            brightness = 0f;
        }
        if (brightness > 1) {
            brightness = 1f;
        }
        int progress = (int) (brightness * 100);
        attributes.screenBrightness = brightness;
        window.setAttributes(attributes);
        setProgressBarData(progress);
    }

    private void setProgressBarData(int progress) {
        setVisibility(VISIBLE);
        sbVolumeProgress.setProgress(progress);
        // The icon's selected state marks a nonzero value.
        ivVolumeHorn.setSelected(progress > 0);
        tvVolumeProgress.setText(progress + "%");
    }

    private void startLeave() {
        // RxLife delivers the result on the main thread, tied to this view's lifecycle, and the
        // view is hidden after one second unless stopLeave disposes the timer first; the error
        // path also hides it on the UI thread.
        disposable = Observable.timer(1, TimeUnit.SECONDS)
                .as(RxLife.asOnMain(this))//在主线程中执行
                .subscribe(aLong -> {
                    //此时依然在主线程中
                    setVisibility(GONE);
                }, throwable -> {
                    ThreadUtils.runOnUiThread(() -> setVisibility(GONE));
                });
    }

    private void stopLeave() {
        if (null != disposable && !disposable.isDisposed()) disposable.dispose();
        // Hidden on every touch down; it becomes visible again only when a move updates the bar.
        setVisibility(GONE);
    }

    private boolean isOperateLeft(MotionEvent e1) {
        LogUtils.e("当前调节器宽高当前最大值---：" + e1.getX() + "---" + getMeasuredWidth());
        // Compares with half the measured width using integer division, so a point exactly at the
        // middle counts as the right half. Example: with width 1080, x below 540 is left.
        boolean isLeft = e1.getX() < getMeasuredWidth() / 2;
        return isLeft;
    }

    /**
     * Follows ContextWrapper base contexts until it finds an Activity and returns null if the
     * chain ends first.
     */
    public Activity scanForActivity(Context context) {
        if (null == context) return null;
        else if (context instanceof Activity) return (Activity) context;
        else if (context instanceof ContextWrapper)
            return scanForActivity(((ContextWrapper) context).getBaseContext());
        return null;
    }
}
