/*
 * Parses an RxHttp response body into a Response wrapper of the requested type and unwraps its
 * data. A 200 code with non-null data returns the data. A 200 code with null data, or any other
 * code except 401002, throws ParseException carrying the code and a message. A 401002 code
 * relaunches the app and returns the data, which may be null, without throwing.
 */
package com.lzx.network.parser;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;

import java.io.IOException;
import java.lang.reflect.Type;

import rxhttp.wrapper.exception.ParseException;
import rxhttp.wrapper.parse.TypeParser;
import rxhttp.wrapper.utils.Converter;

public class ResponseParser<T> extends TypeParser<T> {

  protected ResponseParser() {
  }

  public ResponseParser(@NonNull Type type) {
    super(type);
  }

  @Override
  public T onParse(@NonNull okhttp3.Response response) throws IOException {
    // types comes from TypeParser and supplies T as Response's generic argument.
    final Response<T> data = Converter.convertTo(response, Response.class, types);
    T result = data.getData();
    if (data.getCode() == 200) {
      if (result == null) {
        throw new ParseException(String.valueOf(data.getCode()), "数据解析异常，请稍候再试或联系客服。", response);
      }
    } else {
      if (data.getCode() == 401002) {
        AppUtils.relaunchApp();
      } else {
        // If the server's msg is null or empty, a fixed generic message is used instead.
        String errorMsg = TextUtils.isEmpty(data.getMsg()) ? "服务器出错，请稍后再试或联系客服。" : data.getMsg();
        throw new ParseException(String.valueOf(data.getCode()), errorMsg, response);
      }
    }
    return result;
  }
}
