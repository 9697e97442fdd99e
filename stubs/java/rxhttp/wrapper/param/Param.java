// Stand-in for the RxHttp library (not served here): url, domain, query/body params and headers of one request.
package rxhttp.wrapper.param;

import com.lzx.network.RxHttpManager;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import rxhttp.RxHttpPlugins;

public abstract class Param<P extends Param<P>> {

    private static final int DOMAIN_DEFAULT = 0;
    private static final int DOMAIN_APP_MANAGEMENT = 1;
    private static final int DOMAIN_SERVICE_MANAGEMENT = 2;

    private final String url;
    private final String method;
    protected final Map<String, Object> params = new LinkedHashMap<>();
    private Headers.Builder headers = new Headers.Builder();
    private boolean assemblyEnabled = true;
    private Object tag;
    private int domain = DOMAIN_DEFAULT;

    Param(String url, String method) {
        this.url = url;
        this.method = method;
    }

    @SuppressWarnings("unchecked")
    private P self() {
        return (P) this;
    }

    public P add(String key, Object value) {
        params.put(key, value);
        return self();
    }

    public P addAll(Map<String, ?> map) {
        params.putAll(map);
        return self();
    }

    /** 值为 null 的请求头不添加；允许中文等非 ASCII 值 */
    public P addHeader(String key, String value) {
        // The library's addHeader hands the pair to OkHttp's Headers.Builder.add, which throws on
        // a null or non-ASCII value, and it offers addNonAsciiHeader for the latter.
        if (value != null) {
            headers.addUnsafeNonAscii(key, value);
        }
        return self();
    }

    public String getHeader(String key) {
        return headers.get(key);
    }

    public P removeAllHeader(String key) {
        headers.removeAll(key);
        return self();
    }

    /** false：本请求不经过 RxHttpPlugins 的全局参数回调 */
    public P setAssemblyEnabled(boolean enabled) {
        assemblyEnabled = enabled;
        return self();
    }

    public P tag(Object tag) {
        this.tag = tag;
        return self();
    }

    /**
     * The code RxHttp generates for a domain joins it to the url when this setter is called; here
     * only the choice is kept, the first one wins, and the base address is read when each request
     * is built.
     */
    public P setDomainTobaseAppManagementUrlIfAbsent() {
        if (domain == DOMAIN_DEFAULT) {
            domain = DOMAIN_APP_MANAGEMENT;
        }
        return self();
    }

    public P setDomainTobaseServiceManagementUrlIfAbsent() {
        if (domain == DOMAIN_DEFAULT) {
            domain = DOMAIN_SERVICE_MANAGEMENT;
        }
        return self();
    }

    /** 完整地址；GET 请求带上查询参数 */
    public String getUrl() {
        String full = resolveUrl();
        HttpUrl httpUrl = "GET".equals(method) ? HttpUrl.parse(full) : null;
        if (httpUrl == null) {
            return full;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return builder.build().toString();
    }

    /** 相对路径拼接到域名（请求时读取 RxHttpManager），http(s) 绝对地址保持不变 */
    private String resolveUrl() {
        String lower = url.toLowerCase();
        if (lower.startsWith("http://") || lower.startsWith("https://")) {
            return url;
        }
        String base = domain == DOMAIN_APP_MANAGEMENT ? RxHttpManager.baseAppManagementUrl
                : domain == DOMAIN_SERVICE_MANAGEMENT ? RxHttpManager.baseServiceManagementUrl
                : RxHttpManager.baseUrl;
        base = base == null ? "" : base;
        if (url.startsWith("/")) {
            return base.endsWith("/") ? base + url.substring(1) : base + url;
        }
        return base.endsWith("/") ? base + url : base + "/" + url;
    }

    /** 无请求体时返回 null */
    abstract RequestBody buildBody();

    /** 每次请求都重新组装；全局回调添加的请求头只作用于本次请求，重复订阅不会叠加 */
    Request buildRequest() {
        Headers own = headers.build();
        try {
            if (assemblyEnabled) {
                RxHttpPlugins.onParamAssembly(this);
            }
            return new Request.Builder()
                    .url(getUrl())
                    .headers(headers.build())
                    .method(method, buildBody())
                    .tag(tag)
                    .build();
        } finally {
            headers = own.newBuilder();
        }
    }
}
