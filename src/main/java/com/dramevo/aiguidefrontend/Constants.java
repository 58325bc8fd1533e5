package com.dramevo.aiguidefrontend;

/**
 * WeChat AppId和秘钥
 */
public class Constants {

    //你自己微信开发平台申请的应用的AppId
    public static String APP_ID = "YOUR_WECHAT_APP_ID";

    //你自己微信开发平台申请的应用的秘钥
    public static String SECRET = "YOUR_WECHAT_APP_SECRET";
}
