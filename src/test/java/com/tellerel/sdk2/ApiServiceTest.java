/*
 * Sends one wallet request to a local MockWebServer. It checks the method, the path with its
 * query, the headers from the map, and the parsed code, message and data.
 */
package com.tellerel.sdk2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.tellerel.sdk2.beans.Code;
import com.tellerel.sdk2.beans.Wallet;
import com.tellerel.sdk2.utils.HttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Test;

public class ApiServiceTest {

    @Test
    public void requestCarriesPathQueryAndHeadersAndAnswerIsRead() throws Exception {
        // The configured base is checked before it is swapped for the mock server's address.
        assertTrue(SdkConfig.baseUrl.startsWith("https://"));
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"code\":1,\"msg\":\"ok\",\"data\":{}}"));
        server.start();
        // url("/") ends in a slash, which Retrofit requires of a base URL.
        SdkConfig.baseUrl = server.url("/").toString();
        Map<String, String> headers = new HashMap<>();
        headers.put("appid", "7");
        headers.put("channel", "c1");

        Code<Wallet> answer = HttpUtils.getApiService(headers)
                .getWallet(SdkConfig.baseUrl + ApiPaths.walletPath, "tok", "7").execute().body();
        RecordedRequest request = server.takeRequest();
        server.shutdown();

        assertEquals("POST", request.getMethod());
        // The arguments "tok" and "7" arrive as the token and appid query values.
        assertEquals("/?ct=sdk&ac=wallet&token=tok&appid=7", request.getPath());
        assertEquals("7", request.getHeader("appid"));
        assertEquals("c1", request.getHeader("channel"));
        assertEquals(1, answer.getCode());
        assertEquals("ok", answer.getMsg());
        assertNotNull(answer.getData());
    }
}
