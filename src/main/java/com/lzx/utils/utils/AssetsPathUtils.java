package com.lzx.utils.utils;

public class AssetsPathUtils {

    public static String getAssetsMediaPath(String fileName) {
        return String.format("asset:///%s", fileName);
    }

    public static String getAssetsImagePath(String fileName) {
        return String.format("file:///android_asset/%s", fileName);
    }
}
