package com.velnovel.youyibang.wxapi;

/**
 * WeChat sign-in state: the authorisation code WXEntryActivity receives, read (and cleared) by the login screens.
 */
public class Constants {

    public static String code = "";
}
