// Stand-in for the JG content SDK's core (not served): reporting settings; nothing is sent.
package cn.jiguang.vaas.content.reprotlib;

public final class JGReportConfig {
    public static final JGReportConfig config = new JGReportConfig();
    private String prid = "";

    private JGReportConfig() {
    }

    public void prid(String prid) {
        this.prid = prid;
    }

    public String getPrid() {
        return prid;
    }

    public void build() {
    }
}
