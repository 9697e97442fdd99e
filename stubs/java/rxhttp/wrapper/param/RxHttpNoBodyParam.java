// Stand-in for the RxHttp library (not served here): GET request, params sent as query.
package rxhttp.wrapper.param;

import okhttp3.RequestBody;

public class RxHttpNoBodyParam extends RxHttp<RxHttpNoBodyParam> {

    RxHttpNoBodyParam(String url) {
        super(url, "GET");
    }

    @Override
    RequestBody buildBody() {
        return null;
    }
}
