/*
 * Static facade over one Retrofit HttpService that is built lazily and shared by every call. Each
 * public method forwards its arguments to the matching service method and enqueues the call, so
 * none of them blocks the caller; getYeShi forwards to getYeshi. The service is built from baseUrl
 * on first use, so a later change to baseUrl does not reach it. baseMp3Url and baseHeadUrl are
 * computed from baseUrl when the class loads, so changing baseUrl afterwards leaves them
 * unchanged. Replies are parsed by Gson into BaseResponse wrappers.
 */
package org.dalnoren.rd.net;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

import org.dalnoren.rd.base.BaseResponse;
import org.dalnoren.rd.bean.Author;
import org.dalnoren.rd.bean.AuthorDetails;
import org.dalnoren.rd.bean.Game;
import org.dalnoren.rd.bean.Guwen;
import org.dalnoren.rd.bean.MingJu;
import org.dalnoren.rd.bean.NextData;
import org.dalnoren.rd.bean.Poetry;
import org.dalnoren.rd.bean.QuestionContent;
import org.dalnoren.rd.bean.ShiWenDetails;
import org.dalnoren.rd.bean.User;
import org.dalnoren.rd.bean.Write;
import org.dalnoren.rd.bean.Yeshi;
import org.dalnoren.rd.bean.Yi;

import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The calls the screens make. Each one enqueues the matching HttpService call and hands the
 * caller's Callback on; replies arrive on the main thread.
 */
public class Net {
    /**
     * "scheme://host" with no port and no trailing slash: callers append ":8022/...". Set by the
     * system property poetry.baseUrl, this machine by default.
     */
    public static String baseUrl = System.getProperty("poetry.baseUrl", "http://localhost");
    /**
     * Callers append idnew + ".mp3".
     */
    public static String baseMp3Url = baseUrl + ":8022/mp3/";
    /**
     * Callers append "/" + pic + ".jpg".
     */
    public static String baseHeadUrl = baseUrl + ":8022/head";

    /**
     * Null until the first request, then reused by every method below.
     */
    private static HttpService service;

    /**
     * Synchronized so two threads that make their first call together build only one service.
     */
    private static synchronized HttpService api() {
        if (service == null) {
            // Retrofit posts callbacks to this main-looper Handler, so each caller's Callback can
            // touch views directly.
            final Handler main = new Handler(Looper.getMainLooper());
            service = new Retrofit.Builder()
                    .baseUrl(baseUrl + ":8022/")
                    .callbackExecutor(main::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(HttpService.class);
        }
        return service;
    }

    /**
     * Paged calls like this one pass page and pageSize through unchanged, with no range check
     * here.
     */
    public static void getMingju(String type, int page, int pageSize, Callback<BaseResponse<List<MingJu>>> callback) {
        api().getMingju(type, page, pageSize).enqueue(callback);
    }

    public static void getShiwen(String tag, int page, int pageSize, Callback<BaseResponse<List<Poetry>>> callback) {
        api().getShiwen(tag, page, pageSize).enqueue(callback);
    }

    /**
     * Id lookups take the id as a string and pass it on as given.
     */
    public static void getShiwenByid(String id, Callback<BaseResponse<ShiWenDetails>> callback) {
        api().getShiwenByid(id).enqueue(callback);
    }

    public static void getShiwenByName(String name, String chaodai, int page, int pageSize, Callback<BaseResponse<List<Poetry>>> callback) {
        api().getShiwenByName(name, chaodai, page, pageSize).enqueue(callback);
    }

    public static void getYeShi(int type, int page, int pageSize, Callback<BaseResponse<List<Yeshi>>> callback) {
        api().getYeshi(type, page, pageSize).enqueue(callback);
    }

    public static void getGuwen(int page, int pageSize, Callback<BaseResponse<List<Guwen>>> callback) {
        api().getGuwen(page, pageSize).enqueue(callback);
    }

    public static void getAuthor(int page, int pageSize, Callback<BaseResponse<List<Author>>> callback) {
        api().getAuthor(page, pageSize).enqueue(callback);
    }

    /**
     * This call takes a string type with a numeric id, unlike the string ids of getShiwenByid and
     * getAuthorByid.
     */
    public static void getYi(String type, int id, Callback<BaseResponse<Yi>> callback) {
        api().getYi(type, id).enqueue(callback);
    }

    public static void getWen(int type, int page, int pageSize, Callback<BaseResponse<List<Write>>> callback) {
        api().getWen(type, page, pageSize).enqueue(callback);
    }

    /**
     * The search calls take a type and the search text, with no paging arguments.
     */
    public static void getSearchShiwen(String type, String content, Callback<BaseResponse<List<Poetry>>> callback) {
        api().getSearchShiwen(type, content).enqueue(callback);
    }

    public static void getSearchMingju(String type, String content, Callback<BaseResponse<List<MingJu>>> callback) {
        api().getSearchMingju(type, content).enqueue(callback);
    }

    public static void getSearchAuthor(String type, String content, Callback<BaseResponse<List<Author>>> callback) {
        api().getSearchAuthor(type, content).enqueue(callback);
    }

    public static void getSearchGuji(String type, String content, Callback<BaseResponse<List<Guwen>>> callback) {
        api().getSearchGuji(type, content).enqueue(callback);
    }

    public static void getSearchGame(String type, String content, Callback<BaseResponse<List<Game>>> callback) {
        api().getSearchGame(type, content).enqueue(callback);
    }

    public static void getAuthorByid(String id, Callback<BaseResponse<List<AuthorDetails>>> callback) {
        api().getAuthorByid(id).enqueue(callback);
    }

    /**
     * The only call that combines a numeric id, a name and paging.
     */
    public static void getGujiMingju(int id, String shiName, int page, int pageSize, Callback<BaseResponse<List<MingJu>>> callback) {
        api().getGujiMingju(id, shiName, page, pageSize).enqueue(callback);
    }

    /**
     * The result arrives only through the callback, on the main thread, after this method has
     * already returned.
     */
    public static void appLogin(String devicesId, Callback<BaseResponse<User>> callback) {
        api().appLogin(devicesId).enqueue(callback);
    }

    public static void getUser(String openid, Callback<BaseResponse<User>> callback) {
        api().getUser(openid).enqueue(callback);
    }

    /**
     * Like getUser, this sends only the openid and gets a User back.
     */
    public static void prompt(String openid, Callback<BaseResponse<User>> callback) {
        api().prompt(openid).enqueue(callback);
    }

    /**
     * type is passed on as given, and the reply is a NextData.
     */
    public static void next(String openid, int type, Callback<BaseResponse<NextData>> callback) {
        api().next(openid, type).enqueue(callback);
    }

    public static void getChengyu(String openid, int type, Callback<BaseResponse<QuestionContent>> callback) {
        api().getChengyu(openid, type).enqueue(callback);
    }
}
