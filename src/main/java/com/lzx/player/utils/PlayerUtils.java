/*
 * Static helpers that classify media URLs by their prefix or extension, detect key requests by
 * substring, format playback times and measure the size of the data partition.
 */
package com.lzx.player.utils;

import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.lzx.utils.key.KeyUtils;

import java.util.Locale;

public class PlayerUtils {
    //获取播放类型后缀
    public static String getUrlSuffix(String mediaUrl) {
        // Text after the last dot before any query, or null when there is no dot or the dot is last.
        // "a/b.m3u8" and "b.m3u8?t=1" both give "m3u8".
        int queryIndex = mediaUrl.indexOf("?");
        String path = queryIndex != -1 ? mediaUrl.substring(0, queryIndex) : mediaUrl;
        Integer suffixOfIndex = path.lastIndexOf(".");
        if (suffixOfIndex != -1 && suffixOfIndex < path.length() - 1) {
            return path.substring(suffixOfIndex + 1);
        }
        return null;
    }
    //HLS 流
    public static Boolean isPlayerTypeHls(String mediaUrl) {
        if (TextUtils.isEmpty(mediaUrl)) {
            return null;
        }
        String urlSuffix = getUrlSuffix(mediaUrl);
        return "m3u8".equalsIgnoreCase(urlSuffix);
    }
    //本地文件
    public static Boolean isPlayerTypeFile(String mediaUrl) {
        if (TextUtils.isEmpty(mediaUrl)) {
            return null;
        }
        return !mediaUrl.startsWith("http://") && !mediaUrl.startsWith("https://");
    }

    public static Boolean isPlayerTypeRaw(String mediaUrl) {
        return mediaUrl.startsWith("android.resource://");
    }

    public static Boolean isPlayerTypeAssets(String mediaUrl) {
        if (TextUtils.isEmpty(mediaUrl)) {
            return null;
        }
        return mediaUrl.startsWith("asset:///");
    }

    /**
     * Returns false when no replacement key is configured, even if the URI contains
     * encryption-key. Otherwise it returns true when the URI contains either encryption-key or
     * that key.
     */
    public static boolean getIsKeyRequest(Uri uri) {
        String uriString = uri.toString();
        String replacePlayKey = KeyUtils.getReplacePlayKey();
        if (TextUtils.isEmpty(replacePlayKey)) {
            return false;
        }
        else
            return uriString.contains("encryption-key") || uriString.contains(replacePlayKey);
    }

    /**
     * Truncates to whole seconds. For example, 3,725,000 ms is 3725 s, which is 1 h 2 min 5 s and
     * shows as 1:02:05. 65,000 ms shows as 01:05, with no hour field.
     */
    public static String stringForTime(int timeMs) {
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        return hours > 0 ? String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds) : String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }

    /**
     * Gives the total size of the data partition, not its free space, as block size times block
     * count in bytes.
     */
    public static Long getInternalCapacity() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = statFs.getBlockSizeLong();
        long totalBlocks = statFs.getBlockCountLong();
        return blockSize * totalBlocks;
    }

}
