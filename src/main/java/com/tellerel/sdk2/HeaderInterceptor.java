/*
 * Copies every entry of the given map onto each outgoing request as a header, then sends the
 * rebuilt request on down the OkHttp chain. A null or empty map leaves requests unchanged.
 */
package com.tellerel.sdk2;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    public Map<String, String> headers;

    public HeaderInterceptor(Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        if (headers != null && headers.size() > 0) {
            Iterator<String> keyIterator = headers.keySet().iterator();

            while(keyIterator.hasNext()) {
                String key = keyIterator.next();
                // addHeader appends rather than replaces, so a name already on the request is sent
                // twice.
                requestBuilder.addHeader(key, headers.get(key));
            }
        }

        return chain.proceed(requestBuilder.build());
    }
}
