/*
 * Animation kinds: FINGER_CLICK draws a built-in view; anything else loads a GIF.
 */
package com.lzx.base.module.guide.constants;

public enum AnimationEnum {
    FINGER_CLICK,

    CUSTOM
}
