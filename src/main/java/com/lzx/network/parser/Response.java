package com.lzx.network.parser;

/**
 * 接口统一返回结构 {code, msg, data}：code 为 200 表示成功，data 为业务数据。
 */
public class Response<T> {

  private int code;
  private String msg;
  private T data;

  public int getCode() {
    return code;
  }

  public String getMsg() {
    return msg;
  }

  public T getData() {
    return data;
  }
}
