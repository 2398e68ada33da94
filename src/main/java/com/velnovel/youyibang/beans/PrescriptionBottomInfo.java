/*
 * Shares mutable values across the whole process through public static fields, with no instances
 * or methods: any code can read or overwrite them, and each value lasts until it is reassigned.
 */
package com.velnovel.youyibang.beans;

import android.app.Activity;

public class PrescriptionBottomInfo {
    public static float bottom_price;// 结算
    public static int bottom_drugsize;// 数量
    public static float bottom_drugprice;// 总价格
    public static float bottom_bangscore;
    public static float bottom_bangnum;
    public static boolean isFromVideoConsultation;
    public static boolean isFromIM;
    /**
     * MyPagerindex and curdrugnum start at 1, the String fields at "" rather than null, and the
     * rest at 0, false or null.
     */
    public static int MyPagerindex = 1;
    public static int bottom_point;
    public static String bottom_pointtext = "";
    public static int isRecord;
    public static int bottom_prenum;
    public static int curdrugnum = 1;
    public static String curdrugpinci = "";
    public static String curdrugjiliang = "";
    public static String curdrugjiliangunit = "";
    public static String curdruspecid = "";
    public static String curdruguseway = "";
    public static String curdrugusedays = "";
    public static int addDrugIndex = 0;
    public static int orderId;
    public static Activity sourceActivity;

}
