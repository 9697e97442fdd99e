/*
 * Maps each recognized face emotion to a numeric code, a display label, a string id and Android
 * resource ids for its color, background and icon, so a single constant carries everything a view
 * needs to render that emotion.
 */
package com.lzx.base_toolkit.constants;

import com.lzx.base_toolkit.R;

public enum FaceRecognitionEmotionTypeEnum {

    HAPPY(0, "微笑", "0", R.color.color_66D365, R.drawable.bg_gx, R.mipmap.ic_gx),
    HEARTBREAK(1, "悲伤", "1", R.color.color_59A1FF, R.drawable.bg_sx, R.mipmap.ic_sx),
    DISGUST(2, "厌恶", "2", R.color.color_FFA6D4, R.drawable.bg_yw, R.mipmap.ic_yw),
    SURPRISED(3, "惊讶", "3", R.color.color_FED282, R.drawable.bg_jy,R.mipmap.ic_jy),
    FEAR(4, "恐惧", "4", R.color.color_B27CFF, R.drawable.bg_kj,R.mipmap.ic_jk),
    CALM_DOWN(5, "平静", "5", R.color.color_36CFDF, R.drawable.bg_pj,R.mipmap.ic_pj),
    ANGER(6, "愤怒", "6", R.color.color_FF8486, R.drawable.bg_bs,R.mipmap.ic_fn),

    /**
     * Fallback entry with an empty label; its background reuses the transparent color resource, so
     * getBg returns a color id here rather than a drawable id.
     */
    DEFAULT(7, "", "7", R.color.transparent, R.color.transparent,R.mipmap.ic_default_emoji)



    ;

    private int code;

    private String type;

    /**
     * Holds the code's digits as text, for example HAPPY has code 0 and id "0".
     */
    private String id;

    private int color;

    private int bg;

    private int icon;

    FaceRecognitionEmotionTypeEnum(int code, String type, String id, int color, int bg,int icon) {
        this.code = code;
        this.type = type;
        this.id = id;
        this.color = color;
        this.bg = bg;
        this.icon = icon;
    }

    public int getIcon() {
        return icon;
    }

    public int getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the color resource id held in color.
     */
    public int getColor() {
        return color;
    }

    public int getBg() {
        return bg;
    }
}
