/*
 * Message code that clearLoginCache sends through UiMessageUtils after wiping the login store.
 */
package com.lzx.base.module.user.constants;

public class UserConfig {

    public static final Integer refreshLoginUser = 1110;


}
