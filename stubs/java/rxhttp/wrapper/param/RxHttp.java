// Stand-in for the RxHttp library (not served here): the request entry points and terminals its compiler would generate for this app.
package rxhttp.wrapper.param;

import com.google.gson.reflect.TypeToken;
import com.lzx.network.parser.ResponseParser;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Response;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.parse.SmartParser;

public abstract class RxHttp<R extends RxHttp<R>> extends Param<R> {

    RxHttp(String url, String method) {
        super(url, method);
    }

    public static RxHttpNoBodyParam get(String url) {
        return new RxHttpNoBodyParam(url);
    }

    public static RxHttpJsonParam postJson(String url) {
        return new RxHttpJsonParam(url);
    }

    public static RxHttpFormParam postForm(String url) {
        return new RxHttpFormParam(url);
    }

    public <T> ObservableCall<T> toObservable(Class<T> type) {
        return new ObservableCall<>(this, new SmartParser<>(type));
    }

    public ObservableCall<String> toObservableString() {
        return toObservable(String.class);
    }

    /** 按 {code,msg,data} 解析，返回 data */
    public <T> ObservableCall<T> toObservableResponse(Class<T> type) {
        return new ObservableCall<>(this, new ResponseParser<>(type));
    }

    public <T> ObservableCall<T> toObservableResponse(Type type) {
        return new ObservableCall<>(this, new ResponseParser<>(type));
    }

    public <T> ObservableCall<List<T>> toObservableResponseList(Class<T> type) {
        return toObservableResponse(TypeToken.getParameterized(List.class, type).getType());
    }

    public ObservableCall<String> toDownloadObservable(String path) {
        return toDownloadObservable(path, false);
    }

    /** append：已有文件时用 Range 续传并追加写入 */
    public ObservableCall<String> toDownloadObservable(String path, boolean append) {
        return new ObservableCall<>(this, path, append);
    }

    /** 同步请求，在调用线程执行 */
    public <T> T executeClass(Class<T> type) throws IOException {
        try (Response response = RxHttpPlugins.getOkHttpClient().newCall(buildRequest()).execute()) {
            return new SmartParser<T>(type).onParse(response);
        }
    }
}
