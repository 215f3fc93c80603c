/*
 * Holds mutable SDK-wide state in static fields that any class can read or overwrite. The static
 * block gives some fields starting values; the rest start at Java defaults, null for strings and
 * false for booleans.
 */
package com.tellerel.sdk2;

public class SdkConfig {
    public static String appId;
    public static String channelId;
    public static boolean isLoggedIn;
    public static  String userId;
    public static  String nickname;
    public static  String memberId;
    public static  String token;
    public static boolean isSwitchOn;
    public static  boolean isInitialized;
    public static  String balance;
    public static  String baseUrl;
    public static  String account;
    public static  String password;
    public static  String phone;
    public static  boolean isLogEnabled;
    public static  String sessionId;
    public static  String extraData;
    public static  boolean isSdkReady;
    public static  boolean isAutoLoginEnabled;
    public static  String email;

    static {
        nickname = "";
        isInitialized = false;
        balance = "0";
        // ApiPaths builds its agreement URLs from this value when it first loads, so a new host
        // must be set before then.
        baseUrl = "https://api.sdkhost.example/";
        phone = "";
        email = "";
        isLogEnabled = true;
        sessionId = "";
        extraData = "";
        isSdkReady = false;
    }
}
