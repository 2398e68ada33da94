/*
 * Works out, for the environment the app runs in, the server addresses, cookie domains, analytics
 * settings and chat keys that the network layer needs. Most getters first ask AppStaticConfig
 * whether a domain override is switched on and return it, sometimes with a fixed path appended.
 * Otherwise they switch on envType and pick the address for DEV, TEST, PTEST, PRE or PRD. envType
 * and isDebug are read once when the class loads, while the isXxx helpers ask EnvManager on each
 * call, so the two can differ if EnvManager later reports another type. isAppPage checks a web
 * page's host against the H5, mapi and yybapp hosts these getters produce.
 */
package com.dratezo.common.net;

import android.net.Uri;

import com.milatro.enviromentswitch.EnvManager;
import com.milatro.enviromentswitch.EnvType;
import com.dratezo.common.base.BaseApplication;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.config.AppStaticConfig;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.dratezo.common.utils.ThreadUtils;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * All members are static, so callers use the class directly and never need an instance.
 */
public class BaseNetConstant {
    /**
     * Captured once at class initialisation; every switch below reads this cached value rather
     * than asking EnvManager again.
     */
    public static EnvType envType = EnvManager.getEnvManager().getEnvType();
    /**
     * True for every environment except PRD, including PRE. It turns on the mock address, the test
     * analytics project and the analytics debug mode.
     */
    public static boolean isDebug = envType != EnvType.ENV_PRD;
    /**
     * Page size for list requests that page through results.
     */
    public static final int pageSize = 10;
    /**
     * Mutable switch that is off by default. getTargetBaseUrl uses the mock server only when this
     * and isDebug are both true.
     */
    public static boolean isMockURL = false;
    // PRD and PRE share the production key
    public static String rongAppKey = (isIsOnline() || isPre()) ? "RONG_APP_KEY_PRD" : isIsDev() ? "RONG_APP_KEY_DEV" : (isPtest() ? "RONG_APP_KEY_PTEST" : "RONG_APP_KEY_DEV");

    /**
     * Same choice as rongAppKey, but a TEST or unknown type gets its own TEST key rather than the
     * DEV one. For example, PTEST fails the PRD, PRE and DEV checks and gets the PTEST key, while
     * TEST fails all four checks and falls to the last branch.
     */
    public static String rongWhiteListAppKey = (isIsOnline() || isPre()) ? 
    		"RONG_WHITELIST_APP_KEY_PRD" 
    		: (isIsDev() ? "RONG_WHITELIST_APP_KEY_DEV" : (isPtest() ? "RONG_WHITELIST_APP_KEY_PTEST" : "RONG_WHITELIST_APP_KEY_TEST"));
			
    /**
     * These agreement and privacy page addresses are fixed and do not vary by environment. They
     * are public and non-final, so other code can reassign them.
     */
    public static String Doctor_ArgeementURL = "https://download.medapp.example/fyh_internet_hospital/html/protocol/doctor_service.html";
    public static String Doctor_ArgeementURL_HN = "https://download.medapp.example/fyh_internet_hospital/html/protocol/doctor_service_hnxc.html";
    public static String PrivacyPolicy_ArgeementURL = "https://h5.medapp.example/fe-h5-protocol/index?agreementContentUrl=https%3A%2F%2Foss-pub.medapp.example%2Fprotocol-center%2F20220505143920.json&agreementContentType=JSON&title=%E5%A4%8D%E6%98%9F%E5%81%A5%E5%BA%B7%E9%9A%90%E7%A7%81%E4%BF%9D%E6%8A%A4%E6%94%BF%E7%AD%96";
    public static String PrivacyPolicy_ArgeementURL_HN = "https://download.medapp.example/fyh_internet_hospital/html/protocol/doctor_privacy_hnxc.html";

    /**
     * Like the three helpers below, this asks EnvManager each time instead of reading the cached
     * envType. Because of that, rongAppKey and rongWhiteListAppKey do not depend on field
     * initialisation order.
     */
    public static boolean isIsOnline() {
        return EnvManager.getEnvManager().getEnvType() == EnvType.ENV_PRD;
    }

    public static boolean isPre() {
        return EnvManager.getEnvManager().getEnvType() == EnvType.ENV_PRE;
    }

    public static boolean isIsDev() {
        return EnvManager.getEnvManager().getEnvType() == EnvType.ENV_DEV;
    }
    public static boolean isPtest() {
        return EnvManager.getEnvManager().getEnvType() == EnvType.ENV_PTEST;
    }

    /**
     * Whether the page a web view shows now is one of the app's own: its host is that of the H5, mapi or yybapp domain
     * the app is set to. Only such a page gets the session or the user's ids from a bridge. A bridge method runs off the
     * UI thread, so the page's address is read on it, as the web view asks.
     */
    public static boolean isAppPage(Callable<String> pageUrl) {
        // The FutureTask wraps the caller's lookup so that it can run on the UI thread while its
        // result is handed back to this thread.
        FutureTask<String> page = new FutureTask<>(pageUrl);
        // The lookup is queued here, and the get() below blocks the calling thread until the UI
        // thread has run it.
        ThreadUtils.runOnUiThread(page);
        try {
            // A null address becomes the text "null" through String.valueOf. Uri.parse then yields
            // no host, so the null check below returns false.
            String host = Uri.parse(String.valueOf(page.get())).getHost();
            // The host is compared without regard to letter case, and the scheme, port and path
            // are ignored. A subdomain of an app host does not match, because this is equality and
            // not a suffix test. The H5 host comes only from the environment, while the mapi and
            // yybapp hosts honour their overrides.
            return host != null && (host.equalsIgnoreCase(Uri.parse(getH5BaseUrl()).getHost())
                    || host.equalsIgnoreCase(Uri.parse(getCifUrl()).getHost()) || host.equalsIgnoreCase(Uri.parse(getBaseUrl()).getHost()));
        } catch (InterruptedException | ExecutionException e) {
            // If the lookup threw, or the wait was interrupted, the page is treated as not the
            // app's own.
            return false;
        }
    }

    /**
     * Root of the mapi host, which getCoreIMBaseUrl and others extend with paths. When the DrateZo
     * override is on, the configured name is returned unchanged.
     */
    public static String getCifUrl() {
        if (AppStaticConfig.getCurrentConfig().isConfigDrateZoDomain()) {
            return AppStaticConfig.getCurrentConfig().getConfigDrateZoDomainName();
        }
        String baseGifUrl;
        switch (BaseNetConstant.envType) {
            // The default label sits directly above ENV_DEV, so an unlisted environment type falls
            // through and gets the DEV address.
            default:
            case ENV_DEV:
                baseGifUrl = "https://mapi.dev.medapp.example/";
                break;
            case ENV_TEST:
                baseGifUrl = "https://mapi.test.medapp.example/";
                break;
            case ENV_PTEST:
                baseGifUrl = "https://mapi.ptest.medapp.example/";
                break;
            case ENV_PRE:
                baseGifUrl = "https://mapi.pre.medapp.example/";
                break;
            case ENV_PRD:
                baseGifUrl = "https://mapi.medapp.example/";
                break;
        }
        return baseGifUrl;
    }

    public static String getBaseUrl() {
        // This getter checks the YYApp domain override, not the DrateZo one used by the mapi
        // getters.
        if (AppStaticConfig.getCurrentConfig().isConfigYYAppDomain()) {
            return AppStaticConfig.getCurrentConfig().getConfigYYAppDomainName();
        }
        String baseGifUrl;
        // The same fall-through pattern applies here: an unlisted type gets the DEV yybapp
        // address. Only PRD uses a host outside the yybapp family.
        switch (BaseNetConstant.envType) {
            default:
            case ENV_DEV:
                baseGifUrl = "https://yybapp.dev.medapp.example/";
                break;
            case ENV_TEST:
                baseGifUrl = "https://yybapp.test.medapp.example/";
                break;
            case ENV_PTEST:
                baseGifUrl = "https://yybapp.ptest.medapp.example/";
                break;
            case ENV_PRE:
                baseGifUrl = "https://yybapp.pre.medapp.example/";
                break;
            case ENV_PRD:
                baseGifUrl = "https://portal.medapp.example/";
                break;
        }
        return baseGifUrl;
    }

    public static String getBaseNewUrl() {
        // The configured DrateZo name is concatenated with "be/api/" as it stands, so it must end
        // with a slash to form a proper path. The same holds for the other suffixed overrides
        // below.
        if (AppStaticConfig.getCurrentConfig().isConfigDrateZoDomain()) {
            return AppStaticConfig.getCurrentConfig().getConfigDrateZoDomainName() + "be/api/";
        }
        String baseGifUrl;
        // Unlike the neighbouring getters, the DEV case is listed on its own here, and the default
        // branch has a separate value.
        switch (BaseNetConstant.envType) {
            case ENV_DEV:
                baseGifUrl = "https://mapi.dev.medapp.example/be/api/";
                break;
            case ENV_TEST:
                baseGifUrl = "https://mapi.test.medapp.example/be/api/";
                break;
            case ENV_PTEST:
                baseGifUrl = "https://mapi.ptest.medapp.example/be/api/";
                break;
            case ENV_PRE:
                baseGifUrl = "https://mapi.pre.medapp.example/be/api/";
                break;
            case ENV_PRD:
                baseGifUrl = "https://mapi.medapp.example/be/api/";
                break;
            default:
                baseGifUrl = "https://mapi.dev.medapp.example/bdy-video/";
                break;
        }
        return baseGifUrl;
    }

    /**
     * Address for the "api/" path on mapi. The override path appends "api/" to the DrateZo name,
     * and the switch falls back to DEV for unlisted types.
     */
    public static String getCoreIMBaseUrl() {
        if (AppStaticConfig.getCurrentConfig().isConfigDrateZoDomain()) {
            return AppStaticConfig.getCurrentConfig().getConfigDrateZoDomainName() + "api/";
        }
        String baseGifUrl;
        switch (BaseNetConstant.envType) {
            default:
            case ENV_DEV:
                baseGifUrl = "https://mapi.dev.medapp.example/api/";
                break;
            case ENV_TEST:
                baseGifUrl = "https://mapi.test.medapp.example/api/";
                break;
            case ENV_PTEST:
                baseGifUrl = "https://mapi.ptest.medapp.example/api/";
                break;
            case ENV_PRE:
                baseGifUrl = "https://mapi.pre.medapp.example/api/";
                break;
            case ENV_PRD:
                baseGifUrl = "https://mapi.medapp.example/api/";
                break;
        }
        return baseGifUrl;
    }

    /**
     * There is no override for this page. Its address depends on the environment alone.
     */
    public static String getComplaintsRecommendations() {
        String baseGifUrl = "";
        switch (BaseNetConstant.envType) {
            case ENV_DEV:
                baseGifUrl = "https://h5.dev.medapp.example/fe-fhweb-doctor/pages/complaint/index";
                break;
            case ENV_TEST:
                baseGifUrl = "https://h5.test.medapp.example/fe-fhweb-doctor/pages/complaint/index";
                break;
            case ENV_PTEST:
                baseGifUrl = "https://h5.ptest.medapp.example/fe-fhweb-doctor/pages/complaint/index";
                break;
            case ENV_PRE:
                baseGifUrl = "https://h5.pre.medapp.example/fe-fhweb-doctor/pages/complaint/index";
                break;
            case ENV_PRD:
                baseGifUrl = "https://h5.medapp.example/fe-fhweb-doctor/pages/complaint/index";
                break;
            // An unlisted environment yields an empty string, not a DEV address, so callers may
            // receive "" and should check for it.
            default:
                baseGifUrl = "";
                break;
        }
        return baseGifUrl;
    }

    public static String getVideoBaseUrl() {
        // The video override is independent of the DrateZo domain override.
        if (AppStaticConfig.getCurrentConfig().isConfigVideoDomain()) {
            return AppStaticConfig.getCurrentConfig().getConfigVideoDomainName();
        }
        String baseGifUrl = SharePreferenceUtils.getString(BaseApplication.getInstance(), "Video_Url");
        switch (BaseNetConstant.envType) {
            default:
            case ENV_DEV:
                baseGifUrl = "https://mapi.dev.medapp.example/be/api/bdy-video/";
                break;
            case ENV_TEST:
                baseGifUrl = "https://mapi.test.medapp.example/be/api/bdy-video/";
                break;
            case ENV_PTEST:
                baseGifUrl = "https://mapi.ptest.medapp.example/be/api/bdy-video/";
                break;
            case ENV_PRE:
                baseGifUrl = "https://mapi.pre.medapp.example/be/api/bdy-video/";
                break;
            case ENV_PRD:
                baseGifUrl = "https://mapi.medapp.example/be/api/bdy-video/";
                break;
        }
        return baseGifUrl;
    }

    /**
     * Prescription service base under "be/api/ydy-rp/api/public/". It follows the DrateZo override
     * and falls back to DEV for unlisted types.
     */
    public static String getVideoPrescriptionBaseUrl() {
        if (AppStaticConfig.getCurrentConfig().isConfigDrateZoDomain()) {
            return AppStaticConfig.getCurrentConfig().getConfigDrateZoDomainName() + "be/api/ydy-rp/api/public/";
        }
        String baseGifUrl;
        switch (BaseNetConstant.envType) {
            default:
            case ENV_DEV:
                baseGifUrl = "https://mapi.dev.medapp.example/be/api/ydy-rp/api/public/";
                break;
            case ENV_TEST:
                baseGifUrl = "https://mapi.test.medapp.example/be/api/ydy-rp/api/public/";
                break;
            case ENV_PTEST:
                baseGifUrl = "https://mapi.ptest.medapp.example/be/api/ydy-rp/api/public/";
                break;
            case ENV_PRE:
                baseGifUrl = "https://mapi.pre.medapp.example/be/api/ydy-rp/api/public/";
                break;
            case ENV_PRD:
                baseGifUrl = "https://mapi.medapp.example/be/api/ydy-rp/api/public/";
                break;
        }
        return baseGifUrl;
    }

    /**
     * Same shape as getVideoPrescriptionBaseUrl, but under the "ydy-drugill" path.
     */
    public static String getYDYVideoPrescriptionBaseUrl() {
        if (AppStaticConfig.getCurrentConfig().isConfigDrateZoDomain()) {
            return AppStaticConfig.getCurrentConfig().getConfigDrateZoDomainName() + "be/api/ydy-drugill/api/public/";
        }
        String baseGifUrl;
        switch (BaseNetConstant.envType) {
            default:
            case ENV_DEV:
                baseGifUrl = "https://mapi.dev.medapp.example/be/api/ydy-drugill/api/public/";
                break;
            case ENV_TEST:
                baseGifUrl = "https://mapi.test.medapp.example/be/api/ydy-drugill/api/public/";
                break;
            case ENV_PTEST:
                baseGifUrl = "https://mapi.ptest.medapp.example/be/api/ydy-drugill/api/public/";
                break;
            case ENV_PRE:
                baseGifUrl = "https://mapi.pre.medapp.example/be/api/ydy-drugill/api/public/";
                break;
            case ENV_PRD:
                baseGifUrl = "https://mapi.medapp.example/be/api/ydy-drugill/api/public/";
                break;
        }
        return baseGifUrl;
    }

    /**
     * This path sits directly under the host, without the "be/api/" segment that the other
     * prescription getters use.
     */
    public static String getOriginVideoPrescriptionBaseUrl() {
        if (AppStaticConfig.getCurrentConfig().isConfigDrateZoDomain()) {
            return AppStaticConfig.getCurrentConfig().getConfigDrateZoDomainName() + "bdy-rp/";
        }
        String baseGifUrl;
        switch (BaseNetConstant.envType) {
            default:
            case ENV_DEV:
                baseGifUrl = "https://mapi.dev.medapp.example/bdy-rp/";
                break;
            case ENV_TEST:
                baseGifUrl = "https://mapi.test.medapp.example/bdy-rp/";
                break;
            case ENV_PTEST:
                baseGifUrl = "https://mapi.ptest.medapp.example/bdy-rp/";
                break;
            case ENV_PRE:
                baseGifUrl = "https://mapi.pre.medapp.example/bdy-rp/";
                break;
            case ENV_PRD:
                baseGifUrl = "https://mapi.medapp.example/bdy-rp/";
                break;
        }
        return baseGifUrl;
    }

    //获取网络url
    public static String getTargetBaseUrl() {
        // Both flags must be true for the mock server. In every other case this is exactly
        // getBaseUrl, including its YYApp override.
        return isDebug && isMockURL ? "http://203.0.113.10:8000/mock/46/" : getBaseUrl();
    }

    /**
     * An override, when configured, wins. Otherwise isDebug picks between the test and production
     * analytics projects, so PRE also reports to the test project.
     */
    public static String getSensorsDataApiUrl() {
        if (AppStaticConfig.getCurrentConfig().isConfigSaServelUrlDomain()) {
            return AppStaticConfig.getCurrentConfig().getConfigSaServelUrlDomainName();
        }
        //神策地址
        return isDebug ? "https://da.medapp.example/sa?project=youyibantest" : "https://da.medapp.example/sa?project=youyiban";
    }

    //神策打印模式
    public static SensorsDataAPI.DebugMode getSensorsMode() {
        // DEBUG_AND_TRACK both logs and sends events, so debug builds still record data. PRD turns
        // debugging off entirely.
        return isDebug ? SensorsDataAPI.DebugMode.DEBUG_AND_TRACK : SensorsDataAPI.DebugMode.DEBUG_OFF;//调试
    }

    //健康计划
    public static String healthPlanUrl(){
        // The initial value is the production page, and both the PRD case and the default leave it
        // untouched. An unlisted type therefore gets production, unlike most getters, which fall
        // back to DEV.
        String healthPlanUrl = "https://h5.medapp.example/fe-phar/pages/scatter/manage-plan/platelet-list";
        switch (BaseNetConstant.envType) {
            case ENV_DEV:
                healthPlanUrl = "https://h5.dev.medapp.example/fe-phar/pages/scatter/manage-plan/platelet-list";
                break;
            case ENV_TEST:
                healthPlanUrl = "https://h5.test.medapp.example/fe-phar/pages/scatter/manage-plan/platelet-list";
                break;
            case ENV_PTEST:
                healthPlanUrl = "https://h5.ptest.medapp.example/fe-phar/pages/scatter/manage-plan/platelet-list";
                break;
            case ENV_PRE:
                healthPlanUrl = "https://h5.pre.medapp.example/fe-phar/pages/scatter/manage-plan/platelet-list";
                break;
            case ENV_PRD:
                break;
            default:
                break;
        }
        return healthPlanUrl;
    }

    //文件访问地址
    public static String fileRemoteUrl() {
        // The initial value serves DEV, which has no case of its own and reaches the default
        // branch, along with any unlisted type.
        String healthPlanUrl = "http://public-dev.oss.example";
        switch (BaseNetConstant.envType) {
            case ENV_TEST:
                healthPlanUrl = "http://public-test.oss.example";
                break;
            case ENV_PTEST:
                healthPlanUrl = "http://public-ptest.oss.example";
                break;
            case ENV_PRE:
                healthPlanUrl = "http://public-pre.oss.example";
                break;
            case ENV_PRD:
                healthPlanUrl = "https://oss-pub-pro.medapp.example";
                break;
            default:
                break;
        }
        return healthPlanUrl;
    }

    /**
     * Returns a bare host name without a scheme or slash, in the form cookie APIs expect. PRD and
     * any unlisted type share the default production host, and no override is consulted.
     */
    public static String getH5CookiesDomain() {
        String domain;
        switch (envType) {
            case ENV_DEV:
                domain = "h5.dev.medapp.example";
                break;
            case ENV_TEST:
                domain = "h5.test.medapp.example";
                break;
            case ENV_PTEST:
                domain = "h5.ptest.medapp.example";
                break;
            case ENV_PRE:
                domain = "h5.pre.medapp.example";
                break;
            default:
                domain = "h5.medapp.example";
        }
        return domain;
    }

    /**
     * Bare mapi host for cookies. It ignores the DrateZo override, so it can differ from the host
     * in getCifUrl when that override is on.
     */
    public static String getMapiCookiesDomain() {
        String domain;
        switch (envType) {
            case ENV_DEV:
                domain = "mapi.dev.medapp.example";
                break;
            case ENV_TEST:
                domain = "mapi.test.medapp.example";
                break;
            case ENV_PTEST:
                domain = "mapi.ptest.medapp.example";
                break;
            case ENV_PRE:
                domain = "mapi.pre.medapp.example";
                break;
            default:
                domain = "mapi.medapp.example";
        }
        return domain;
    }

    /**
     * Bare boss host for cookies, chosen by environment alone, with production as the default.
     */
    public static String getBossCookiesDomain() {
        String domain;
        switch (envType) {
            case ENV_DEV:
                domain = "boss.dev.medapp.example";
                break;
            case ENV_TEST:
                domain = "boss.test.medapp.example";
                break;
            case ENV_PTEST:
                domain = "boss.ptest.medapp.example";
                break;
            case ENV_PRE:
                domain = "boss.pre.medapp.example";
                break;
            default:
                domain = "boss.medapp.example";
        }
        return domain;
    }

    /**
     * Bare fapi host for cookies, chosen the same way, with production as the default.
     */
    public static String getFapiCookiesDomain() {
        String domain;
        switch (envType) {
            case ENV_DEV:
                domain = "fapi.dev.medapp.example";
                break;
            case ENV_TEST:
                domain = "fapi.test.medapp.example";
                break;
            case ENV_PTEST:
                domain = "fapi.ptest.medapp.example";
                break;
            case ENV_PRE:
                domain = "fapi.pre.medapp.example";
                break;
            default:
                domain = "fapi.medapp.example";
        }
        return domain;
    }

    /**
     * Full H5 root with a scheme and trailing slash, and production as the default. Having no
     * override, it is the fixed H5 host that isAppPage compares pages against.
     */
    public static String getH5BaseUrl() {
        String domain;
        switch (envType) {
            case ENV_DEV:
                domain = "https://h5.dev.medapp.example/";
                break;
            case ENV_TEST:
                domain = "https://h5.test.medapp.example/";
                break;
            case ENV_PTEST:
                domain = "https://h5.ptest.medapp.example/";
                break;
            case ENV_PRE:
                domain = "https://h5.pre.medapp.example/";
                break;
            default:
                domain = "https://h5.medapp.example/";
        }
        return domain;
    }
}
