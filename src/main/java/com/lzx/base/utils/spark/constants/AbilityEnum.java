/*
 * Labels which speech feature a listener callback comes from.
 */
package com.lzx.base.utils.spark.constants;

/**
 * 谁点的
 */
public enum AbilityEnum {
    ABILITY,
    DICTATION,
    SYNTHESIS
}
