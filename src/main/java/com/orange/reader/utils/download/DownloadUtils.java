/*
 * Downloads a URL to a local file in two ways: an asynchronous RxJava and Retrofit pipeline built
 * per instance, and a static blocking copy over URLConnection. For the instance path, the
 * constructor builds the Retrofit client first. Download then streams the response body, writes it
 * to the file on a background thread, and passes the stream to the caller's observer on the main
 * thread. Write errors go to the listener given to the constructor.
 */
package com.orange.reader.utils.download;

import android.accounts.NetworkErrorException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.security.InvalidParameterException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class DownloadUtils {
    private static final String TAG = "DownloadUtils";
    private static final int    DEFAULT_TIMEOUT = 15;

    private Retrofit           retrofit;
    /**
     * The interceptor and writeFile's failure reports share this listener.
     */
    private JsDownloadListener listener;

    //构造方法
    public DownloadUtils(String url, JsDownloadListener listener) {
        this.listener = listener;
        // The same listener is handed to JsDownloadInterceptor. Failed connections are retried,
        // with a 15-second connect timeout.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .addInterceptor(new JsDownloadInterceptor(listener))
                .retryOnConnectionFailure(true)
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();
        // The rx call adapter is what lets Service.download return an Observable. The url here is
        // only the base, since download passes a full @Url.
        retrofit = new Retrofit.Builder().baseUrl(url)
                .client(httpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public void download(String url, File file, Observer<InputStream> subscriber) {
        // The request and the byteStream mapping run on the io scheduler, and the file write runs
        // on the computation scheduler. The subscriber is then called on the main thread.
        Observable observable = retrofit.create(Service.class)
                .download(url)
                //subscribeOn指定上游线程
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(ResponseBody::byteStream)
                .observeOn(io.reactivex.schedulers.Schedulers.computation())
                .doOnNext(inputStream -> writeFile(inputStream, file))
                //observeOn指定下游线程
                .observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(subscriber);
    }

    private void writeFile(InputStream inputStream, File file) {
        // Any existing file is deleted first, so the copy starts from an empty file.
        if (file.exists()) {
            file.delete();
        }
        // Both streams are closed when the copy finishes or fails.
        try (InputStream input = inputStream;
             OutputStream outputStream = new FileOutputStream(file)) {
            byte[] buffer = new byte[1024];
            int    len    = 0;
            // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
            while ((len = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
        } catch (FileNotFoundException e) {
            // Failures are passed to the listener and not rethrown, so a write error does not send
            // the Observable to onError.
            listener.onFail("FileNotFoundException");
        } catch (IOException e) {
            listener.onFail("IOException");
        }
    }

    /**
     * Blocking copy that reports problems by throwing rather than through a listener. A null url
     * or localFile fails at once with NullPointerException.
     */
    public static void syncDownloadUrlToFile(String url, String localFile)
            throws NetworkErrorException, IOException, NullPointerException, InvalidParameterException, InterruptedException {
        Objects.requireNonNull(url, "OSS.downloadUrlToFile: url is null");
        Objects.requireNonNull(localFile, "OSS.downloadUrlToFile: file name is null");
        InputStream in = null;
        OutputStream out = null;
        try {
            URL url1 = new URL(url);
            URLConnection conn = url1.openConnection();
            // URLs starting with "https:" are cast to HttpsURLConnection and all others to
            // HttpURLConnection; either way the method is GET.
            if (!url.startsWith("https:")) {
                HttpURLConnection conn1 = (HttpURLConnection) conn;
                conn1.setRequestMethod("GET");
            } else {
                HttpsURLConnection conn1 = (HttpsURLConnection) conn;
                conn1.setRequestMethod("GET");
            }
            // Only a 10-second connect timeout is set, so reads have no timeout here.
            conn.setConnectTimeout(10000);
            conn.connect();
            in = conn.getInputStream();
            out = new FileOutputStream(localFile);

            conn.getContentLength();

            // 100 KB buffer; each pass writes exactly the count that read returned.
            byte[] br = new byte[1024 * 100];
            int count = 0;
            while((count = in.read(br, 0, br.length)) != -1){
                out.write(br, 0, count);
            }

            out.flush();
        } catch (MalformedURLException e) {
            throw new InvalidParameterException("bad url format");
        } catch (IOException e) {
            // A null input stream means the failure came before the connection delivered data, so
            // it is reported as NetworkErrorException. Otherwise the failure came after the stream
            // opened, including creating the output file, and becomes a plain IOException.
            if (in == null) {
                throw new NetworkErrorException("can not connect to url:" + url);
            } else {
                throw new IOException("Oerror occured while downloading");
            }
        } finally {

            // Streams are closed on success and failure alike.
            if (in != null) {
                in.close();
            }

            if (out != null)
                out.close();
        }
    }
}
