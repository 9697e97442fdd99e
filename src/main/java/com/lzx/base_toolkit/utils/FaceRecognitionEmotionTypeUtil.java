/*
 * Looks up FaceRecognitionEmotionTypeEnum constants by one of three keys: an integer code, a
 * string id or a string type. Each method compares the key against seven named constants in the
 * same fixed order. Null input or no match returns DEFAULT, which is not among the compared
 * constants and so is reached only by falling through. The first constant whose key matches wins,
 * so duplicate keys resolve to the earlier one in the chain.
 */
package com.lzx.base_toolkit.utils;

import com.lzx.base_toolkit.constants.FaceRecognitionEmotionTypeEnum;

public class FaceRecognitionEmotionTypeUtil {

    /**
     * code.intValue() runs only after the null check, so a null code returns DEFAULT instead of
     * throwing on unboxing.
     */
    public static FaceRecognitionEmotionTypeEnum getByCode(Integer code) {
        // This starting value is also the result for null or unmatched input.
        FaceRecognitionEmotionTypeEnum v = FaceRecognitionEmotionTypeEnum.DEFAULT;
        if (code == null) {
            return v;
        }
        // Order checked: ANGER, FEAR, CALM_DOWN, HAPPY, SURPRISED, DISGUST, HEARTBREAK. The first
        // matching code is returned.
        if (code.intValue() == FaceRecognitionEmotionTypeEnum.ANGER.getCode()) {
            v = FaceRecognitionEmotionTypeEnum.ANGER;
        } else if (code.intValue() == FaceRecognitionEmotionTypeEnum.FEAR.getCode()) {
            v = FaceRecognitionEmotionTypeEnum.FEAR;
        } else if (code.intValue() == FaceRecognitionEmotionTypeEnum.CALM_DOWN.getCode()) {
            v = FaceRecognitionEmotionTypeEnum.CALM_DOWN;
        } else if (code.intValue() == FaceRecognitionEmotionTypeEnum.HAPPY.getCode()) {
            v = FaceRecognitionEmotionTypeEnum.HAPPY;
        } else if (code.intValue() == FaceRecognitionEmotionTypeEnum.SURPRISED.getCode()) {
            v = FaceRecognitionEmotionTypeEnum.SURPRISED;
        } else if (code.intValue() == FaceRecognitionEmotionTypeEnum.DISGUST.getCode()) {
            v = FaceRecognitionEmotionTypeEnum.DISGUST;
        } else if (code.intValue() == FaceRecognitionEmotionTypeEnum.HEARTBREAK.getCode()) {
            v = FaceRecognitionEmotionTypeEnum.HEARTBREAK;
        }
        return v;
    }
    /**
     * Matches with String.equals against each constant's getId(), so the id must match exactly,
     * including case and whitespace.
     */
    public static FaceRecognitionEmotionTypeEnum getById(String id) {
        FaceRecognitionEmotionTypeEnum v = FaceRecognitionEmotionTypeEnum.DEFAULT;
        if (id == null) {
            return v;
        }
        // equals is called on the argument, so a null getId() value only yields false.
        if (id.equals(FaceRecognitionEmotionTypeEnum.ANGER.getId())) {
            v = FaceRecognitionEmotionTypeEnum.ANGER;
        } else if (id.equals(FaceRecognitionEmotionTypeEnum.FEAR.getId())) {
            v = FaceRecognitionEmotionTypeEnum.FEAR;
        } else if (id.equals(FaceRecognitionEmotionTypeEnum.CALM_DOWN.getId())) {
            v = FaceRecognitionEmotionTypeEnum.CALM_DOWN;
        } else if (id.equals(FaceRecognitionEmotionTypeEnum.HAPPY.getId())) {
            v = FaceRecognitionEmotionTypeEnum.HAPPY;
        } else if (id.equals(FaceRecognitionEmotionTypeEnum.SURPRISED.getId())) {
            v = FaceRecognitionEmotionTypeEnum.SURPRISED;
        } else if (id.equals(FaceRecognitionEmotionTypeEnum.DISGUST.getId())) {
            v = FaceRecognitionEmotionTypeEnum.DISGUST;
        } else if (id.equals(FaceRecognitionEmotionTypeEnum.HEARTBREAK.getId())) {
            v = FaceRecognitionEmotionTypeEnum.HEARTBREAK;
        }
        return v;
    }
    /**
     * Same chain and fallback, keyed by getType().
     */
    public static FaceRecognitionEmotionTypeEnum getByType(String type) {
        FaceRecognitionEmotionTypeEnum v = FaceRecognitionEmotionTypeEnum.DEFAULT;
        if (type == null) {
            return v;
        }
        // Exact, case-sensitive comparison; for example, a type that differs only in case falls
        // through to DEFAULT.
        if (type.equals(FaceRecognitionEmotionTypeEnum.ANGER.getType())) {
            v = FaceRecognitionEmotionTypeEnum.ANGER;
        } else if (type.equals(FaceRecognitionEmotionTypeEnum.FEAR.getType())) {
            v = FaceRecognitionEmotionTypeEnum.FEAR;
        } else if (type.equals(FaceRecognitionEmotionTypeEnum.CALM_DOWN.getType())) {
            v = FaceRecognitionEmotionTypeEnum.CALM_DOWN;
        } else if (type.equals(FaceRecognitionEmotionTypeEnum.HAPPY.getType())) {
            v = FaceRecognitionEmotionTypeEnum.HAPPY;
        } else if (type.equals(FaceRecognitionEmotionTypeEnum.SURPRISED.getType())) {
            v = FaceRecognitionEmotionTypeEnum.SURPRISED;
        } else if (type.equals(FaceRecognitionEmotionTypeEnum.DISGUST.getType())) {
            v = FaceRecognitionEmotionTypeEnum.DISGUST;
        } else if (type.equals(FaceRecognitionEmotionTypeEnum.HEARTBREAK.getType())) {
            v = FaceRecognitionEmotionTypeEnum.HEARTBREAK;
        }
        return v;
    }
}
