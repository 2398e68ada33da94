// Stand-in for the JG content SDK's core (not served): ad outcomes; no ads are served here.
package cn.jiguang.vaas.content.jgad;

public class JGAdListener {
    public void onError(String adId, int adType, String accessToken, int error, String msg, String scene) {
    }

    public void onAdEmpty(String adId, int adType, String accessToken, String scene) {
    }
}
