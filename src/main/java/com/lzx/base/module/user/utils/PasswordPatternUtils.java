package com.lzx.base.module.user.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 密码规则：长度 8-16 位，且至少含字母、数字、符号中的两种
 */
public class PasswordPatternUtils {

    /**
     * Printable characters only (no spaces), and not made of a single kind: all letters, all
     * digits or all symbols fail. "abc12345" and "abc!@#xy" pass, "abcdefgh" does not.
     */
    private static final Pattern KIND_PATTERN =
            Pattern.compile("^(?![A-Za-z]+$)(?![0-9]+$)(?![^A-Za-z0-9]+$)[\\x21-\\x7E]+$");

    private static final int MIN_LENGTH = 8;

    private static final int MAX_LENGTH = 16;

    /**
     * 完整校验：长度和字符种类都满足
     */
    public static boolean isMatch(String password) {
        return !TextUtils.isEmpty(password)
                && password.length() >= MIN_LENGTH
                && password.length() <= MAX_LENGTH
                && isMatchLength(password);
    }

    /**
     * 字符种类校验（不看长度，长度由提示控件自己判断）：至少含字母、数字、符号中的两种
     */
    public static boolean isMatchLength(String password) {
        return !TextUtils.isEmpty(password) && KIND_PATTERN.matcher(password).matches();
    }
}
