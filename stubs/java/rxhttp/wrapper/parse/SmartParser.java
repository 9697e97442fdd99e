// Stand-in for the RxHttp library (not served here): parses the body into types[0] (String or Gson).
package rxhttp.wrapper.parse;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;
import rxhttp.wrapper.utils.Converter;

public class SmartParser<T> extends TypeParser<T> {

    protected SmartParser() {
    }

    public SmartParser(Type type) {
        super(type);
    }

    @Override
    public T onParse(Response response) throws IOException {
        return Converter.convertTo(response, types[0]);
    }
}
