// Stand-in for the JG content SDK's core (not served): the ad slots of a player; no ads are shown.
package cn.jiguang.vaas.content.jgad.view;

public class AdConfigView {
    public void setVideoAdConfig(String slot) {
    }

    public void setPauseAdConfig(String slot) {
    }

    public void setEndAdConfig(String slot) {
    }

    public void setPageInfo(String page) {
    }

    public void setReportInfo(String report) {
    }

    public void setAdOptions(String options) {
    }
}
