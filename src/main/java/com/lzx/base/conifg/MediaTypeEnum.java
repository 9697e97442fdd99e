/*
 * Maps each media kind to its integer type codes and file suffixes. UNKNOWN holds null for both,
 * so callers must null-check before iterating.
 */
package com.lzx.base.conifg;

/**
 * 媒体类型枚举类
 */
public enum MediaTypeEnum {
    AUDIO(new Integer[]{2}, new String[]{"MP3"}),
    VIDEO(new Integer[]{1}, new String[]{"MP4"}),
    /**
     * Suffix letter case differs here: webp is lowercase while the others are uppercase.
     */
    PICTURE(new Integer[]{10, 11, 12}, new String[]{"PNG", "JPG", "JPEG", "webp"}),
    TEXT(new Integer[]{8}, new String[]{"TXT", "JSON"}),
    PDF(new Integer[]{3}, new String[]{"PDF"}),
    UNKNOWN(null, null);


    private Integer[] code;
    private String[] suffix;

    MediaTypeEnum(Integer[] code, String[] suffix) {
        this.code = code;
        this.suffix = suffix;
    }

    public Integer[] getCode() {
        return code;
    }

    public String[] getSuffix() {
        return suffix;
    }
}
