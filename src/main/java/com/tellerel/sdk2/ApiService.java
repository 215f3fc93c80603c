/*
 * Declares the Retrofit calls the SDK makes to its server. Apart from login, which posts to a
 * fixed relative path, each method takes its whole target through @Url, so the caller picks the
 * endpoint. Every argument travels as a query parameter, even on POST, and no request body is
 * sent. Each method returns a Call that sends nothing until it is executed or enqueued, and the
 * reply is parsed into the Code, Codes, Code1, Author or UpDataBean type named in its signature.
 */
package com.tellerel.sdk2;

import com.tellerel.sdk2.beans.AccountLogin;
import com.tellerel.sdk2.beans.Author;
import com.tellerel.sdk2.beans.Code;
import com.tellerel.sdk2.beans.Code1;
import com.tellerel.sdk2.beans.Codes;
import com.tellerel.sdk2.beans.Coupon;
import com.tellerel.sdk2.beans.Gift;
import com.tellerel.sdk2.beans.NewsListItem;
import com.tellerel.sdk2.beans.PayHistory;
import com.tellerel.sdk2.beans.PhoneCode;
import com.tellerel.sdk2.beans.Service;
import com.tellerel.sdk2.beans.UpDataBean;
import com.tellerel.sdk2.beans.Wallet;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * The only method with a fixed path; it is resolved against the base URL of the Retrofit
     * instance that created this service.
     */
    @POST("api/login.php")
    Call<Author> login(@Query("author") String author);

    @POST
    Call<Code<String>> submitToken(@Url String url, @Query("token") String token);

    /**
     * The int page p is written into the query string as its decimal text, e.g. page 2 adds p=2.
     */
    @POST
    Call<Code<NewsListItem>> getNewsList(@Url String url, @Query("appid") String appId,
                                         @Query("p") int page, @Query("token") String token);

    @POST
    Call<Codes<Coupon>> getCoupons(@Url String url, @Query("token") String token, @Query("appid") String appId);

    @POST
    Call<Code<PayHistory>> getPayHistory(@Url String url, @Query("token") String token,
                                         @Query("appid") String appId, @Query("p") int page);

    @POST
    Call<Code<String>> submitIdAction(@Url String url, @Query("token") String token,
                                      @Query("id") String id, @Query("appid") String appId);

    /**
     * The sign value is forwarded unchanged alongside phone, phoneCode, time and type; nothing in
     * this interface computes or checks it.
     */
    @POST
    Call<Code<String>> sendSmsCode(@Url String url, @Query("phone") String phone,
                                   @Query("phoneCode") String phoneCode, @Query("time") String time,
                                   @Query("type") int type, @Query("sign") String sign);

    @POST
    Call<Code<Service>> getService(@Url String url, @Query("token") String token);

    @POST
    Call<Code<String>> bindEmail(@Url String url, @Query("email") String email, @Query("token") String token);

    /**
     * One of the few GET calls; its parameters are still plain query values, so only the HTTP
     * method differs from the POST calls.
     */
    @GET
    Call<UpDataBean> checkUpdate(@Url String url, @Query("appid") String appId,
                                 @Query("member_id") String memberId, @Query("version") String version);

    @POST
    Call<Code<String>> submitValue(@Url String url, @Query("value") String value);

    @POST
    Call<Code<String>> deleteItem(@Url String url, @Query("token") String token, @Query("id") String id);

    /**
     * Parses into Code1 rather than the generic Code wrapper used by most other calls.
     */
    @GET
    Call<Code1> getUserInfo(@Url String url, @Query("uid") String uid,
                            @Query("member_id") String memberId, @Query("token") String token);

    @POST
    Call<Code<AccountLogin>> accountLogin(@Url String url, @Query("value") String value);

    @POST
    Call<Code<String>> updateType(@Url String url, @Query("token") String token, @Query("type") String type);

    @GET
    Call<Codes<PhoneCode>> getPhoneCodes(@Url String url, @Query("token") String token);

    @POST
    Call<Codes<Gift>> getGifts(@Url String url, @Query("appid") String appId, @Query("token") String token);

    @POST
    Call<Code<Wallet>> getWallet(@Url String url, @Query("token") String token, @Query("appid") String appId);

    /**
     * The reply type is the nested NewsListItem.News, not NewsListItem itself.
     */
    @POST
    Call<Code<NewsListItem.News>> getNewsInfo(@Url String url, @Query("id") String id, @Query("token") String token);

    @POST
    Call<Code<String>> submitValueWithToken(@Url String url, @Query("value") String value, @Query("token") String token);
}
