/*
 * Classifies a file by the text after the last dot of its URL, matched case-insensitively against
 * each MediaTypeEnum value's suffixes, with UNKNOWN as fallback.
 */
package com.lzx.base.utils;

import android.text.TextUtils;

import com.lzx.base.conifg.MediaTypeEnum;
import com.lzx.base.utils.file.bean.FileBean;

public class MediaTypeUtils {

    public static MediaTypeEnum getMediaType(FileBean fileBean) {
        if (fileBean == null || TextUtils.isEmpty(fileBean.getFileUrl()))
            return MediaTypeEnum.UNKNOWN;
        String url = fileBean.getFileUrl();
        int dian = url.lastIndexOf(".");
        // No dot, or a dot only at index 0 such as ".mp4", gives UNKNOWN.
        if (dian <= 0)
            return MediaTypeEnum.UNKNOWN;
        MediaTypeEnum mediaTypeEnum = MediaTypeEnum.UNKNOWN;
        String extension = url.substring(dian + 1);
        for (MediaTypeEnum typeEnum : MediaTypeEnum.values()) {
            if (typeEnum != MediaTypeEnum.UNKNOWN) {
                for (String suffix : typeEnum.getSuffix()) {
                    if (suffix.equalsIgnoreCase(extension)) {
                        mediaTypeEnum = typeEnum;
                        break;
                    }
                }
            }
            // The first matching value in declaration order wins, so an extension listed under two
            // values goes to the earlier one.
            if (mediaTypeEnum != MediaTypeEnum.UNKNOWN)
                break;
        }
        return mediaTypeEnum;
    }

}
