// Stand-in for the JG content SDK's core (not served): SDK start-up; there is no server config to fetch.
package cn.jiguang.vaas.content.sdk.config;

public final class ConfigInitializer {
    private ConfigInitializer() {
    }

    public static void setPrid(String id) {
    }

    public static void init() {
    }
}
