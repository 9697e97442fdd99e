// Stand-in for the RxHttp library (not served here): global OkHttp client, param assembly hook and debug log.
package rxhttp;

import android.util.Log;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import rxhttp.wrapper.callback.Consumer;
import rxhttp.wrapper.param.Param;

public final class RxHttpPlugins {

    private static final RxHttpPlugins plugins = new RxHttpPlugins();

    private OkHttpClient okClient;
    private Consumer<? super Param<?>> onParamAssembly;
    private boolean debug;

    private RxHttpPlugins() {
    }

    public static RxHttpPlugins init(OkHttpClient okHttpClient) {
        plugins.okClient = okHttpClient;
        return plugins;
    }

    public static OkHttpClient.Builder newOkClientBuilder() {
        return new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS);
    }

    public RxHttpPlugins setOnParamAssembly(Consumer<? super Param<?>> onParamAssembly) {
        this.onParamAssembly = onParamAssembly;
        return this;
    }

    public RxHttpPlugins setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    /** 未调用 init 时使用默认客户端 */
    public static synchronized OkHttpClient getOkHttpClient() {
        if (plugins.okClient == null) {
            plugins.okClient = newOkClientBuilder().build();
        }
        return plugins.okClient;
    }

    /** 对每个请求参数执行全局回调（添加公共请求头等） */
    public static void onParamAssembly(Param<?> param) {
        if (plugins.onParamAssembly != null) {
            plugins.onParamAssembly.accept(param);
        }
    }

    /**
     * Logs only the method and URL before a call and the status and URL after it; the library's
     * debug log also prints headers and bodies.
     */
    public static void log(String msg) {
        if (plugins.debug) {
            Log.d("RxHttp", msg);
        }
    }
}
