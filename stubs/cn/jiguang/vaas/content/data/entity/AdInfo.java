// Stand-in for the JG content SDK's core (not served): an ad slot in a list; no ads are served here.
package cn.jiguang.vaas.content.data.entity;

import java.io.Serializable;

public class AdInfo implements Serializable {
    private final String accessToken;

    public AdInfo(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
