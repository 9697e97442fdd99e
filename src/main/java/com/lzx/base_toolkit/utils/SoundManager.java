/*
 * Lazily created, process-wide holder for a SoundPool that plays one short click sample. Until
 * init has run the pool is null and playClickSound does nothing. release frees the pool and nulls
 * it, so playback is again a no-op until init is called once more.
 */
package com.lzx.base_toolkit.utils;

import android.app.Application;
import android.media.AudioAttributes;
import android.media.SoundPool;

import com.blankj.utilcode.util.LogUtils;
import com.lzx.base_toolkit.R;

//单例
public class SoundManager {
    private SoundPool soundPool;
    private int clickSoundId;

    private static volatile SoundManager singleton = null;

    /**
     * Double-checked locking on the class, together with the volatile field, yields a single
     * instance even when threads race on first use.
     */
    public static SoundManager getInstance() {
        if (singleton == null) {
            synchronized (SoundManager.class) {
                if (singleton == null) {
                    singleton = new SoundManager();
                }
            }
        }
        return singleton;
    }

    public void init(Application application) {
        // 音频属性（SOUND类型）
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();

        // 创建SoundPool
        soundPool = new SoundPool.Builder()
                .setMaxStreams(3) // 最大同时播放流
                .setAudioAttributes(audioAttributes)
                .build();

        // 加载音频资源（R.raw.click 对应res/raw目录下的音频文件）
        clickSoundId = soundPool.load(application, R.raw.click, 1);
        // Logs each finished load's sample id and status; a status of 0 means the sample loaded.
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                LogUtils.e("当前加载状态：" + sampleId + "---" + status);
            }
        });
    }


    // 播放点击音效
    public void playClickSound() {
        // clickSoundId is 0 until init stores the id returned by load, so a call made before init
        // plays nothing.
        if (soundPool != null && clickSoundId != 0) {
            // 立即播放（左右声道音量，优先级，循环次数，速率）
            soundPool.play(clickSoundId, 1f, 1f, 0, 0, 1f);
        }
    }


    // 释放资源
    public void release() {
        // Nulling the pool makes later play and release calls skip the freed pool.
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }
}
