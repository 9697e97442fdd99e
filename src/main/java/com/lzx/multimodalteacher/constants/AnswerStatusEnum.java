/*
 * Answer status values, each pairing a code string from "0" to "3" with a Chinese display label,
 * read back through getCode and getStatusDesc.
 */
package com.lzx.multimodalteacher.constants;

/**
 * @description 答题状态
 */
public enum AnswerStatusEnum {
    CONCEALMENT("0", "谨慎"),
    ARBITRARY("1", "随意"),
    NORMAL("2", "正常"),
    ABNORMAL("3", "未判定"),
    ;

    private String code;
    private String statusDesc;

    AnswerStatusEnum(String code, String statusDesc) {
        this.code = code;
        this.statusDesc = statusDesc;
    }

    public String getCode() {
        return code;
    }

    public String getStatusDesc() {
        return statusDesc;
    }
}
