// Stand-in for the RxHttp library (not served here): response body to object, via Gson.
package rxhttp.wrapper.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class Converter {

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Converter() {
    }

    /** 读取响应体并解析为 rawType&lt;types...&gt;；String 类型直接返回响应体文本 */
    @SuppressWarnings("unchecked")
    public static <R> R convertTo(Response response, Type rawType, Type... types) throws IOException {
        ResponseBody body = response.body();
        // Any non-2xx status gives a plain IOException here, where the library throws its
        // HttpStatusCodeException.
        if (!response.isSuccessful() || body == null) {
            throw new IOException("HTTP " + response.code() + " " + response.message() + " " + response.request().url());
        }
        String text = body.string();
        Type type = rawType;
        if (types != null && types.length > 0) {
            Type[] args = new Type[types.length];
            for (int i = 0; i < types.length; i++) {
                args[i] = box(types[i]);
            }
            type = TypeToken.getParameterized(rawType, args).getType();
        }
        if (type == String.class) {
            return (R) text;
        }
        try {
            R result = GSON.fromJson(text, type);
            if (result == null) {
                throw new IOException("Empty response body: " + response.request().url());
            }
            return result;
        } catch (JsonParseException e) {
            throw new IOException(e.getMessage(), e);
        }
    }

    private static Type box(Type type) {
        if (!(type instanceof Class) || !((Class<?>) type).isPrimitive()) {
            return type;
        }
        if (type == boolean.class) return Boolean.class;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return Character.class;
    }
}
