/*
 * Classification tree keys; each constant's code string, read through getCdoe, equals its own
 * name.
 */
package com.lzx.multimodalteacher.constants;

/**
 * @description 分类树
 */
public enum ClassifyTreeEnum {
    FQCP("FQCP"),
    CPLB("CPLB"),
    GRZX("GRZX"),
    BZZX("BZZX")
    ;

    private String cdoe;

    ClassifyTreeEnum(String cdoe) {
        this.cdoe = cdoe;
    }

    public String getCdoe() {
        return cdoe;
    }
}
