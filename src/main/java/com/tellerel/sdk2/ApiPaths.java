/*
 * Holds the query-string suffixes for the server's SDK actions. The two agreement page addresses
 * are also built here, once, from SdkConfig.baseUrl when the class first loads.
 */
package com.tellerel.sdk2;

import android.widget.TextView;

public class ApiPaths {

    /**
     * Each value is only a query string with no host part, so it becomes a full address only when
     * joined to a base URL, e.g. baseUrl + loginPath.
     */
    public static  String countryNumPath = "?ct=sdk&ac=country_num";

    public static  String gameUpdatePath = "?ct=sdk&ac=game_isupdate";

    public static  String checkWhuidPath = "?ct=sdk&ac=checkwhuid";

    public static  String loginPath = "?ct=sdk&ac=login";

    public static  String shiwanPath = "?ct=sdk&ac=shiwan";

    public static  String sendSmsPath = "?ct=sdk&ac=sendsms";

    public static  String mobileLoginPath = "?ct=sdk&ac=Mobile_login";

    public static  String registerPath = "?ct=sdk&ac=reg";

    public static  String retrievePath = "?ct=sdk&ac=Retrieve";

    public static  String userPath = "?ct=sdk&ac=user";

    public static  String userInfoPath = "?ct=sdk&ac=user_info";

    public static  String bindMobilePath = "?ct=sdk&ac=BindMobile";

    public static  String removeMobilePath = "?ct=sdk&ac=RemoveMobile";

    public static  String idCardPath = "?ct=sdk&ac=Idcard";

    public static  String payPath = "?ct=sdk&ac=pay";

    public static  String newsPath = "?ct=sdk&ac=news";

    public static  String newsInfoPath = "?ct=sdk&ac=news_info";

    public static  String contactPath = "?ct=sdk&ac=contact";

    public static  String leaderboardPath = "?ct=sdk&ac=lb";

    public static  String leaderboardListPath = "?ct=sdk&ac=get_lb";

    public static  String couponPath = "?ct=sdk&ac=Coupon";

    public static  String getCouponPath = "?ct=sdk&ac=GetCoupon";

    public static  String rolePath = "?ct=sdk&ac=role";

    public static  String userLoginPath = "?ct=sdk&ac=user_login";

    public static  String emailCodePath = "?ct=sdk&ac=Emailcode";

    public static  String bindEmailPath = "?ct=sdk&ac=Bindemail";

    public static  String clearEmailPath = "?ct=sdk&ac=ClearEmail";

    public static  String appLoginPath = "?ct=sdk&ac=AppLogin";

    public static  String walletPath = "?ct=sdk&ac=wallet";

    /**
     * Null until the static block below runs, which happens before any other code can read the
     * field.
     */
    public static  String userAgreementUrl;

    public static  String privacyPolicyUrl;

    /**
     * Non-static inner class, so creating one needs an enclosing ApiPaths instance; it only holds
     * one title TextView.
     */
    public class PathItemHolder {
        public TextView titleView;
    }

    static {
        // Reading SdkConfig.baseUrl here runs SdkConfig's static block first, so the default host
        // is used unless baseUrl was changed earlier; a change to baseUrl after ApiPaths has
        // loaded never reaches these two strings.
        userAgreementUrl = SdkConfig.baseUrl + "?ct=zhanwu&ac=agreement&id=2";
        privacyPolicyUrl = SdkConfig.baseUrl + "?ct=zhanwu&ac=agreement&id=1";
    }
}
