// Stand-in for the RxHttp library (not served here): POST request, params sent as a JSON object.
package rxhttp.wrapper.param;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rxhttp.wrapper.utils.Converter;

public class RxHttpJsonParam extends RxHttp<RxHttpJsonParam> {

    RxHttpJsonParam(String url) {
        super(url, "POST");
    }

    @Override
    RequestBody buildBody() {
        return RequestBody.create(Converter.GSON.toJson(params), MediaType.get("application/json; charset=utf-8"));
    }
}
