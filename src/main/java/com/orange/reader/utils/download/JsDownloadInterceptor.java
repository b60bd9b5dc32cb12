package com.orange.reader.utils.download;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Tells the listener the length of each response body and, as the body is read, the percentage
 * read so far.
 */
public class JsDownloadInterceptor implements Interceptor {

    private final JsDownloadListener listener;

    public JsDownloadInterceptor(JsDownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        if (body == null) {
            return response;
        }
        long length = body.contentLength();
        listener.onStartDownload(length);
        BufferedSource source = Okio.buffer(new ForwardingSource(body.source()) {
            private long read;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long n = super.read(sink, byteCount);
                if (n != -1) {
                    read += n;
                }
                // The length is -1 when the server gives none: then no progress is told.
                if (length > 0) {
                    listener.onProgress((int) (read * 100 / length));
                }
                return n;
            }
        });
        MediaType type = body.contentType();
        return response.newBuilder().body(ResponseBody.create(type, length, source)).build();
    }
}
