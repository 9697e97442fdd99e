/*
 * Unchecked, so callers need not declare it. The two-argument constructor boxes its int code,
 * which lets getCode tell a missing code (null) apart from any real value.
 */
package com.lzx.base.module.evaluation.offline.utils;

/**
 * 量表计算业务异常（非受检）
 */
public class ServiceException extends RuntimeException {

    /**
     * 错误码，只给出消息时为 null
     */
    private Integer code;

    public ServiceException(String message) {
        super(message);
    }

    public ServiceException(String message, int code) {
        super(message);
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
