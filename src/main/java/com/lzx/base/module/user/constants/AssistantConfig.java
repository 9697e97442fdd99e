/*
 * Two fixed Integer codes, named for showing and hiding, kept as shared constants.
 */
package com.lzx.base.module.user.constants;

public class AssistantConfig {
    public static final Integer showConfig = 6666;
    public static final Integer hideConfig = 1111;

}
