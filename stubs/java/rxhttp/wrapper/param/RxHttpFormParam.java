// Stand-in for the RxHttp library (not served here): POST form; multipart once a file is added.
package rxhttp.wrapper.param;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RxHttpFormParam extends RxHttp<RxHttpFormParam> {

    private final List<MultipartBody.Part> fileParts = new ArrayList<>();

    RxHttpFormParam(String url) {
        super(url, "POST");
    }

    public RxHttpFormParam addFile(String key, File file) {
        String type = URLConnection.guessContentTypeFromName(file.getName());
        RequestBody body = RequestBody.create(file, MediaType.parse(type == null ? "application/octet-stream" : type));
        fileParts.add(MultipartBody.Part.createFormData(key, file.getName(), body));
        return this;
    }

    @Override
    RequestBody buildBody() {
        if (fileParts.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    form.add(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                multipart.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        for (MultipartBody.Part part : fileParts) {
            multipart.addPart(part);
        }
        return multipart.build();
    }
}
