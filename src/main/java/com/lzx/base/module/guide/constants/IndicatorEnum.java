/*
 * Side of the content box the indicator sits on; each has its own layout.
 */
package com.lzx.base.module.guide.constants;

public enum IndicatorEnum {

    TOP,

    BOTTOM,

    RIGHT,

    LEFT
}
