/*
 * Declares the backend's HTTP endpoints as a Retrofit interface, grouped into user, film, cash and
 * order requests. Each method returns an RxJava Observable of a ResponseBase around the payload
 * type, so nothing is sent until something subscribes, and the unwrap funcs in this package take
 * the payload out of the ResponseBase. Every POST is form-encoded and every GET and PUT sends its
 * values in the query string. Several reads also take a Cache-Control header, so the caller
 * chooses how the HTTP cache is used for that request.
 */
package com.dradevex.boba.mvp.model.data.remote;

import com.dradevex.boba.mvp.model.data.response.ResponseBase;
import com.dradevex.boba.mvp.model.data.response.ResponseBoughtFilmInfo;
import com.dradevex.boba.mvp.model.data.response.ResponseEmptyInfo;
import com.dradevex.boba.mvp.model.data.response.ResponseExtractProfitInfo;
import com.dradevex.boba.mvp.model.data.response.ResponseFavoriteFilmInfo;
import com.dradevex.boba.mvp.model.data.response.ResponseFilmInfo;
import com.dradevex.boba.mvp.model.data.response.ResponseMyWatchHistory;
import com.dradevex.boba.mvp.model.data.response.ResponseOrderInfo;
import com.dradevex.boba.mvp.model.data.response.ResponseSplashScreenInfo;
import com.dradevex.boba.mvp.model.data.response.ResponseUserInfo;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import rx.Observable;

/**
 * With the RxJava call adapter, a reply with a non-2xx status reaches onError as an HttpException
 * instead of arriving as a ResponseBase; AccountCheckSubscriber checks such an exception for
 * status 402.
 */
public interface ApiService {

    // region 用户相关请求
    @FormUrlEncoded
    @POST("example-filmapi/user/loginByUserToken")
    Observable<ResponseBase<ResponseUserInfo>> loginByUserToken(@Field("appkey") String appKey, @Field("version") int version, @Field("user_token") String userToken, @Field("current_device_type") int deviceType, @Field("current_push_channel_id") String pushChannel);

    /**
     * Unlike the other login calls, it sends a serial and a channel but no device type, push
     * channel id, phone or token.
     */
    @FormUrlEncoded
    @POST("example-filmapi/user/loginByAnonymous")
    Observable<ResponseBase<ResponseUserInfo>> loginByAnonymous(@Field("serial") String serial, @Field("appkey") String appkey, @Field("version") int version, @Field("channel") String channel);

    /**
     * The channel and current_push_channel_id fields are separate values and must not be swapped;
     * deviceType is an int and is sent as its decimal text.
     */
    @FormUrlEncoded
    @POST("example-filmapi/user/loginByPhone")
    Observable<ResponseBase<ResponseUserInfo>> loginByPhone(@Field("appkey") String appKey, @Field("version") int version, @Field("channel") String channel, @Field("phone") String phoneNumber, @Field("password") String password, @Field("current_device_type") int deviceType, @Field("current_push_channel_id") String pushChannel);

    /**
     * Takes a verify_code for the phone, and getPhoneVerifyCode is the only call here that
     * requests one; it sends more client fields than any other login call.
     */
    @FormUrlEncoded
    @POST("example-filmapi/user/registerAccountByPhoneAndVerifycode")
    Observable<ResponseBase<ResponseUserInfo>> registerByPhoneCode(@Field("serial") String serial, @Field("appkey") String appKey, @Field("version") int version, @Field("channel") String channel, @Field("phone") String phoneNumber, @Field("verify_code") String verifyCode, @Field("password") String password, @Field("current_device_type") int deviceType, @Field("current_push_channel_id") String pushChannel);

    /**
     * Sends only the phone, verify code and new password, with no appkey, version or token, yet
     * still declares a ResponseUserInfo payload.
     */
    @FormUrlEncoded
    @POST("example-filmapi/user/resetUserPasswordByPhoneAndVerifycode")
    Observable<ResponseBase<ResponseUserInfo>> resetPasswordByPhoneCode(@Field("phone") String phoneNumber, @Field("verify_code") String verifyCode, @Field("password") String password);

    /**
     * The payload type is ResponseEmptyInfo, so a caller gets nothing beyond what ResponseBase
     * itself holds.
     */
    @GET("example-filmapi/user/getPhoneVerifyCode")
    Observable<ResponseBase<ResponseEmptyInfo>> getPhoneVerifyCode(@Query("appkey") String appKey, @Query("phone") String phoneNumber);

    /**
     * Passing null as cacheControl makes Retrofit leave the Cache-Control header out of the
     * request.
     */
    @GET("example-filmapi/user/getUserInfoByUsertoken")
    Observable<ResponseBase<ResponseUserInfo>> getUserInfoByToken(@Header("Cache-Control") String cacheControl, @Query("user_token") String userToken);

    /**
     * The map supplies every form field for this call, and Retrofit rejects a null map, a null key
     * or a null value.
     */
    @FormUrlEncoded
    @POST("example-filmapi/user/bindCashWXAccount")
    Observable<ResponseBase<ResponseUserInfo>> bindCashWeixinAccount(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, String> fields);

    /**
     * Map values are Objects and are sent in their string form, so numbers and strings can be
     * mixed in one map.
     */
    @FormUrlEncoded
    @POST("example-filmapi/user/loginByThirdparty")
    Observable<ResponseBase<ResponseUserInfo>> loginByThirdparty(@FieldMap Map<String, Object> fields);
    // endregion 用户相关请求


    // region 影片相关请求
    @GET("example-filmapi/film/getFilmInfoList")
    Observable<ResponseBase<ArrayList<ResponseFilmInfo>>> getFilmInfoList(@Header("Cache-Control") String cacheControl, @Query("user_token") String userToken, @Query("list_type") String listType, @Query("page") int page, @Query("count") int count);

    /**
     * film_id is an int here and in the other film calls, while getFilmAddress picks a video by a
     * String vid and a source instead.
     */
    @GET("example-filmapi/film/getFilmInfoById")
    Observable<ResponseBase<ResponseFilmInfo>> getFilmInfoById(@Header("Cache-Control") String cacheControl, @Query("user_token") String userToken, @Query("film_id") int filmID);

    @FormUrlEncoded
    @POST("example-filmapi/film/watchFromHead")
    Observable<ResponseBase<Object>> watchFromHead(@Field("user_token") String userToken, @Field("film_id") int filmID, @Field("type") int type);

    /**
     * The only film call without a user_token; the address comes back as a bare String payload.
     */
    @GET("example-filmapi/film/getFilmAddr")
    Observable<ResponseBase<String>> getFilmAddress(@Query("vid") String vid, @Query("source") String source);

    /**
     * Returns a single ResponseMyWatchHistory, the same type getMyWatchHistory returns in a list
     * and FilmView.showWatchHistory accepts.
     */
    @GET("example-filmapi/film/getWatchHistoryById")
    Observable<ResponseBase<ResponseMyWatchHistory>> getWatchHistoryById(@Query("user_token") String userToken, @Query("film_id") int filmID);

    /**
     * A PUT with all four values, position included, in the query string; the type value is also
     * sent by watchFromHead.
     */
    @PUT("example-filmapi/film/setWatchPositionById")
    Observable<ResponseBase<Object>> setWatchPosition(@Query("user_token") String userToken, @Query("film_id") int filmID, @Query("position") int position, @Query("type") int type);

    @PUT("example-filmapi/film/favoriteFilm")
    Observable<ResponseBase<Object>> favoriteFilm(@Query("user_token") String userToken, @Query("film_id") int filmID);

    @PUT("example-filmapi/film/cancelFavoriteFilm")
    Observable<ResponseBase<Object>> cancelFavorite(@Query("user_token") String userToken, @Query("film_id") int filmID);

    /**
     * LoadPaidFilmsFunc issues this request; page and count go straight into the query, and
     * TranslatePaidFilmsFunc converts the ArrayList payload item by item.
     */
    @GET("example-filmapi/film/getMyPaidFilm")
    Observable<ResponseBase<ArrayList<ResponseBoughtFilmInfo>>> getMyPaidFilms(@Header("Cache-Control") String cacheControl, @Query("user_token") String userToken, @Query("page") int page, @Query("count") int count);

    @GET("example-filmapi/film/getMyFavoriteFilms")
    Observable<ResponseBase<ArrayList<ResponseFavoriteFilmInfo>>> getMyFavoriteFilms(@Header("Cache-Control") String cacheControl, @Query("user_token") String userToken, @Query("page") int page, @Query("count") int count);

    @GET("example-filmapi/film/getMyWatchHistory")
    Observable<ResponseBase<ArrayList<ResponseMyWatchHistory>>> getMyWatchHistory(@Header("Cache-Control") String cacheControl, @Query("user_token") String userToken, @Query("page") int page, @Query("count") int count);

    @PUT("example-filmapi/film/bad")
    Observable<ResponseBase<Object>> dislikeFilm(@Query("user_token") String userToken, @Query("film_id") int filmID);

    @PUT("example-filmapi/film/praise")
    Observable<ResponseBase<Object>> praiseFilm(@Query("user_token") String userToken, @Query("film_id") int filmID);

    @GET("example-filmapi/splashscreen/getSplashScreenInfo")
    Observable<ResponseBase<ResponseSplashScreenInfo>> getSplashScreenInfo(@Header("Cache-Control") String cacheControl, @Query("appkey") String appKey, @Query("version") String version, @Query("channel") String channel, @Query("width") int width, @Query("height") int height);
    //endregion


    // region 现金相关请求
    @GET("example-filmapi/cash/cashHistory")
    Observable<ResponseBase<ArrayList<ResponseExtractProfitInfo>>> getCashHistory(@Header("Cache-Control") String cacheControl, @Query("user_token") String userToken, @Query("page") int page, @Query("count") int count);

    /**
     * A GET that carries the openid and an int amount in the query string and returns a
     * ResponseUserInfo payload.
     */
    @GET("example-filmapi/cash/cashByWeixinRedpack")
    Observable<ResponseBase<ResponseUserInfo>> cashByWeixinRedpack(@Header("Cache-Control") String cacheControl, @Query("user_token") String userToken, @Query("openid") String openID, @Query("amount") int cashAmount);

    /**
     * Sends the order number as order_no, whereas createWeixinCharge sends it as order_id; each
     * field name must match its own endpoint.
     */
    @FormUrlEncoded
    @POST("example-filmapi/pingxx/createChargeByAlipay")
    Observable<ResponseBase<Object>> createAlipayCharge(@Field("user_token") String userToken, @Field("order_no") String orderNumber, @Field("amount") int amount, @Field("subject") String subject, @Field("describe") String describe);

    @FormUrlEncoded
    @POST("example-filmapi/pingxx/createChargeByWeixin")
    Observable<ResponseBase<Object>> createWeixinCharge(@Field("user_token") String userToken, @Field("order_id") String orderNo, @Field("amount") int amount, @Field("subject") String subject, @Field("describe") String describe);
    //endregion


    // region 订单请求
    @FormUrlEncoded
    @POST("example-filmapi/film/createOrder")
    Observable<ResponseBase<ResponseOrderInfo>> createOrder(@Field("user_token") String userToken, @Field("film_id") int filmID, @Field("pay_channel") int channel, @Field("channel") String clientChannel, @Field("uid") int uid);
    //endregion

}
