/*
 * Declares the Retrofit endpoints the app calls: paged lists of quotes, poems, anecdotes,
 * classical texts, authors and essays; single-item detail lookups; keyword search; and the
 * idiom-game account and question calls. Each method only builds a `Call`, which runs when the
 * caller executes or enqueues it, and every reply is parsed into a `BaseResponse` whose payload
 * type is the generic argument. Paths are relative, so they resolve against the base URL of the
 * Retrofit instance that creates this interface. Even the POST methods pass all their arguments
 * through `@Query`, so values travel in the URL query string and no request body is sent.
 */
package org.dalnoren.rd.net;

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

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface HttpService {
    /**
     * Paged lists take `page` and `pageSize` as query values, and both are always sent because
     * they are primitive `int`s.
     */
    @GET("mingju/getmingju")
    Call<BaseResponse<List<MingJu>>> getMingju(@Query("type") String type, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("shiwen/getshiwen")
    Call<BaseResponse<List<Poetry>>> getShiwen(@Query("tag") String tag, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Looks up a single poem by its string id and returns one details object rather than a list.
     */
    @GET("shiwen/getshiwenbyid")
    Call<BaseResponse<ShiWenDetails>> getShiwenByid(@Query("id") String id);

    /**
     * If `chaodai` is null, Retrofit leaves that query parameter out of the URL, so only `name`
     * and the paging values are sent.
     */
    @GET("shiwen/getshiwenbyname")
    Call<BaseResponse<List<Poetry>>> getShiwenByName(@Query("name") String name, @Query("chaodai") String chaodai, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("yeshi/getyeshi")
    Call<BaseResponse<List<Yeshi>>> getYeshi(@Query("type") int type, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("guwen/getguwen")
    Call<BaseResponse<List<Guwen>>> getGuwen(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("author/getauthor")
    Call<BaseResponse<List<Author>>> getAuthor(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Here `type` is a string and `id` is an `int`, so an id of 0 is still sent as `id=0`.
     */
    @GET("yi/getyi")
    Call<BaseResponse<Yi>> getYi(@Query("type") String type, @Query("id") int id);

    @GET("zuowen/getwen")
    Call<BaseResponse<List<Write>>> getWen(@Query("type") int type, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Declared with `Yeshi` as its element type, so its items are parsed into the same shape as
     * the results of `getYeshi`.
     */
    @GET("gushi/getgushi")
    Call<BaseResponse<List<Yeshi>>> getGushi(@Query("type") int type, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * The five search methods share one endpoint. Only the declared element type differs, so the
     * "type" value a caller passes must select results of the matching shape.
     */
    @GET("search/search")
    Call<BaseResponse<List<MingJu>>> getSearchMingju(@Query("type") String type, @Query("content") String content);

    @GET("search/search")
    Call<BaseResponse<List<Poetry>>> getSearchShiwen(@Query("type") String type, @Query("content") String content);

    @GET("search/search")
    Call<BaseResponse<List<Author>>> getSearchAuthor(@Query("type") String type, @Query("content") String content);

    @GET("search/search")
    Call<BaseResponse<List<Guwen>>> getSearchGuji(@Query("type") String type, @Query("content") String content);

    @GET("search/search")
    Call<BaseResponse<List<Game>>> getSearchGame(@Query("type") String type, @Query("content") String content);


    /**
     * A single author id returns a list of detail entries; `AuthorActivity` joins the `cont` text
     * of all of them into one block.
     */
    @GET("authordetails/getdetails")
    Call<BaseResponse<List<AuthorDetails>>> getAuthorByid(@Query("id") String id);

    /**
     * Combines an `int` id and a name filter with paging, unlike the other paged methods.
     */
    @GET("mingju/getgujimingju")
    Call<BaseResponse<List<MingJu>>> getGujiMingju(@Query("id") int id, @Query("shiName") String shiName, @Query("page") int page, @Query("pageSize") int pageSize);


    /**
     * A device id is sent as a query value, and the reply is the `User` record for that device.
     */
    @POST("chengyu/appLogin")
    Call<BaseResponse<User>> appLogin(@Query("devicesId") String devicesId);

    @GET("chengyu/getUser")
    Call<BaseResponse<User>> getUser(@Query("openid") String openid);

    @POST("chengyu/prompt")
    Call<BaseResponse<User>> prompt(@Query("openid") String openid);

    /**
     * The remaining idiom-game calls identify the player by `openid` and send it in the query
     * string even though they are POSTs.
     */
    @POST("chengyu/next")
    Call<BaseResponse<NextData>> next(@Query("openid") String openid, @Query("type") int type);

    @POST("chengyu/getChengyu")
    Call<BaseResponse<QuestionContent>> getChengyu(@Query("openid") String openid, @Query("type") int type);

}
