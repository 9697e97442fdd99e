// Stand-in for the RxHttp library (not served here): runs the request on Schedulers.io() when subscribed, with optional progress.
package rxhttp.wrapper.param;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.entity.Progress;
import rxhttp.wrapper.parse.Parser;

public class ObservableCall<T> extends Observable<T> {

    private final Param<?> param;
    private final Parser<T> parser;
    private final String downloadPath;
    private final boolean append;
    private Consumer<Progress<T>> progressConsumer;

    ObservableCall(Param<?> param, Parser<T> parser) {
        this.param = param;
        this.parser = parser;
        this.downloadPath = null;
        this.append = false;
    }

    ObservableCall(Param<?> param, String downloadPath, boolean append) {
        this.param = param;
        this.parser = null;
        this.downloadPath = downloadPath;
        this.append = append;
    }

    /** 上传/下载进度，在主线程回调 */
    public Observable<T> onMainProgress(Consumer<Progress<T>> progressConsumer) {
        this.progressConsumer = progressConsumer;
        return this;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.create(this::execute).subscribeOn(Schedulers.io()).subscribe(observer);
    }

    @SuppressWarnings("unchecked")
    private void execute(ObservableEmitter<T> emitter) {
        try {
            Reporter reporter = new Reporter();
            Request request = param.buildRequest();
            long offset = 0;
            if (downloadPath != null) {
                File file = new File(downloadPath);
                offset = append && file.exists() ? file.length() : 0;
                if (offset > 0) {
                    request = request.newBuilder().header("Range", "bytes=" + offset + "-").build();
                }
            } else if (request.body() != null && progressConsumer != null) {
                request = request.newBuilder().method(request.method(), new ProgressBody(request.body(), reporter)).build();
            }
            RxHttpPlugins.log(request.method() + " " + request.url());
            Call call = RxHttpPlugins.getOkHttpClient().newCall(request);
            emitter.setCancellable(call::cancel);
            T result;
            try (Response response = call.execute()) {
                RxHttpPlugins.log(response.code() + " " + request.url());
                result = downloadPath != null ? (T) download(response, offset, reporter) : parser.onParse(response);
            }
            emitter.onNext(result);
            emitter.onComplete();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            emitter.tryOnError(e);
        }
    }

    /** 响应体写入文件；206 时追加到已有内容之后，416 表示已下载完整 */
    private String download(Response response, long offset, Reporter reporter) throws IOException {
        ResponseBody body = response.body();
        if (offset > 0 && response.code() == 416) {
            return downloadPath;
        }
        if (!response.isSuccessful() || body == null) {
            // A non-2xx reply fails with a plain IOException here; the library throws its own
            // HttpStatusCodeException in this case.
            throw new IOException("HTTP " + response.code() + " " + response.message() + " " + response.request().url());
        }
        boolean resume = offset > 0 && response.code() == 206;
        long current = resume ? offset : 0;
        long length = body.contentLength();
        long total = length < 0 ? -1 : current + length;
        File file = new File(downloadPath);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("Cannot create directory " + parent);
        }
        reporter.begin(current);
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, resume)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                current += read;
                reporter.report(current, total, false);
            }
        }
        reporter.report(current, total < 0 ? current : total, true);
        return downloadPath;
    }

    /** 计算速度，百分比变化时把进度发到主线程 */
    private final class Reporter {
        private long startNanos;
        private long startBytes;
        private int lastPercent = -1;

        void begin(long bytes) {
            startNanos = System.nanoTime();
            startBytes = bytes;
            lastPercent = -1;
        }

        void report(long current, long total, boolean done) {
            Consumer<Progress<T>> consumer = progressConsumer;
            int percent = total > 0 ? (int) (current * 100 / total) : 0;
            if (consumer == null || (!done && percent == lastPercent)) {
                return;
            }
            lastPercent = percent;
            long elapsedMs = (System.nanoTime() - startNanos) / 1_000_000;
            long speed = elapsedMs > 0 ? (current - startBytes) * 1000 / elapsedMs : 0;
            Progress<T> progress = new Progress<>(current, total, speed);
            AndroidSchedulers.mainThread().scheduleDirect(() -> {
                try {
                    consumer.accept(progress);
                } catch (Exception e) {
                    RxJavaPlugins.onError(e);
                }
            });
        }
    }

    /** 统计上传字节数的请求体（拦截器重发时重新计数） */
    private static final class ProgressBody extends RequestBody {
        private final RequestBody delegate;
        private final ObservableCall<?>.Reporter reporter;

        ProgressBody(RequestBody delegate, ObservableCall<?>.Reporter reporter) {
            this.delegate = delegate;
            this.reporter = reporter;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = contentLength();
            reporter.begin(0);
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    reporter.report(written, total, written == total);
                }
            });
            delegate.writeTo(counting);
            counting.flush();
        }
    }
}
