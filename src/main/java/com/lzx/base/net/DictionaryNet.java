/*
 * Builds GET requests for dictionary data through a shared singleton. Both methods target the same
 * endpoint, and the overload only adds a dictTypes query parameter to narrow the result.
 */
package com.lzx.base.net;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpNoBodyParam;

public class DictionaryNet {
    private static volatile DictionaryNet singleton = null;

    public static DictionaryNet getInstance() {
        if (singleton == null) {
            synchronized (DictionaryNet.class) {
                if (singleton == null) {
                    singleton = new DictionaryNet();
                }
            }
        }
        return singleton;
    }

    /** 获取全部的字典 */
    public RxHttpNoBodyParam getDictionary() {
        return RxHttp.get("/sys/dict/listDict");
    }

    /** 获取字典,多个字典查询采用","分隔字典类型名称 */
    public RxHttpNoBodyParam getDictionary(String dictTypes) {
        // dictTypes is passed through as one string, so several types must already be joined by
        // commas.
        return RxHttp.get("/sys/dict/listDict").add("dictTypes", dictTypes);
    }
}
