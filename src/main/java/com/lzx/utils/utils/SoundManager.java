/*
 * Plays audio resources through one lazily built SoundPool held by a single shared instance,
 * loading each resource only once and caching its sample id. A resource's first play loads it and
 * plays from the load-complete callback, while later plays start at once. The latest stream id per
 * resource is kept for stopSound, and release frees the pool so the next play rebuilds it.
 */
package com.lzx.utils.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import com.blankj.utilcode.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class SoundManager {

    private volatile static SoundManager singleton = null;
    private SoundPool soundPool;
    /**
     * Resource id to the stream id of its latest play; each play overwrites the old entry, so only
     * the newest stream can be stopped.
     */
    private Map<Integer, Integer> streamIdMap = new HashMap<>();
    /**
     * Resource id to SoundPool sample id; an entry exists from the moment loading starts.
     */
    private Map<Integer, Integer> soundIdMap  = new HashMap<>();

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

    private void initSoundPool() {
        AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        // At most three streams sound at once.
        soundPool = new SoundPool.Builder().setMaxStreams(3).setAudioAttributes(audioAttributes).build();
    }

    /***
     * 音频播放
     */
    public void playSound(Context context, int soundId) {
        if (soundPool == null) {
            initSoundPool();
        }
        if (!soundIdMap.containsKey(soundId)) {
            int sound = soundPool.load(context, soundId, 1);
            soundIdMap.put(soundId, sound);
            // Status 0 means the load succeeded; the matching resource is found by scanning for
            // the loaded sample id.
            soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> {
                if (status == 0) {
                    for (Map.Entry<Integer, Integer> entry : soundIdMap.entrySet()) {
                        if (entry.getValue() == sampleId) {
                            player(entry.getKey());
                        }
                    }
                } else {
                    LogUtils.e("音频加载失败");
                }
            });
        } else {
            player(soundId);
        }
    }

    private void player(int soundId) {
        if (soundPool != null && soundIdMap.containsKey(soundId)) {
            // Full volume on both channels, priority 0, no loop, normal rate.
            int streamId = soundPool.play(soundIdMap.get(soundId), 1, 1, 0, 0, 1f);
            streamIdMap.put(soundId, streamId);
        }
    }

    /***
     * 音频停止
     */
    public void stopSound(int soundId) {
        if (soundPool != null && streamIdMap.containsKey(soundId)) {
            int streamId = streamIdMap.get(soundId);
            soundPool.stop(streamId);
        }
    }

    public void release() {
        if (soundPool != null) {
            soundPool.release();
            // Nulling the pool makes the next playSound create a fresh one.
            soundPool = null;
        }
        streamIdMap.clear();
        soundIdMap.clear();
    }
}
