/*
 * Collects the app and device facts that answer App.getAppInfo. The class has only setters, so the
 * fields are read only when the object is serialized, and their names are the keys the page
 * receives.
 */
package com.milatro.jsbridge.h5.item.app.getappinfo;

/** Answer of App.getAppInfo. */
public class GetAppInfoCallback {
    private String appType;
    private String deviceId;
    private String deviceType;
    private String roleType;
    private String scheme;
    private String userType;
    private String version;

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
