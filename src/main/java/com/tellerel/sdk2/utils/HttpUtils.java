/*
 * Builds a new Retrofit ApiService on every call. It reads SdkConfig.baseUrl at that moment,
 * converts with Gson, and uses an OkHttp client whose HeaderInterceptor receives the given
 * headers.
 */
package com.tellerel.sdk2.utils;

import com.tellerel.sdk2.ApiService;
import com.tellerel.sdk2.HeaderInterceptor;
import com.tellerel.sdk2.SdkConfig;

import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpUtils {

    public static ApiService getApiService(Map<String, String> headers) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new HeaderInterceptor(headers)).build();
        return new Retrofit.Builder().baseUrl(SdkConfig.baseUrl).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
    }
}
