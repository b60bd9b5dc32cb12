/*
 * Retrofit endpoint that streams a GET response body from a full URL, returned as an Observable.
 */
package com.orange.reader.utils.download;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface Service {

    /**
     * 使用rxjava
     */
    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);

}
