// Stand-in for the app's HTTP backend (not available): the H5 pages the app's web views open, and the legacy chat's detail.
package server;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** H5 pages under {@code <base>h5/}: each a small HTML page with its title and the bridge calls its script makes. */
final class Web {

    private final StandInServer server;
    /** path under the base URL -> {title, body} */
    private final Map<String, String[]> pages = new LinkedHashMap<>();

    Web(StandInServer server) {
        this.server = server;
        page("h5/activity/spring-clinic.html", "春季义诊", "<p>义诊报名</p>"
                + "<button onclick=\"_jsbridge.callHandler('openPage',{url:'contactCustomerService'},function(){})\">联系客服</button>");
        page("h5/followup/plan.html", "随访计划详情", "<script>JsCallAndroid.updateNavTitle(document.title)</script>"
                + "<button onclick=\"JsCallAndroid.close()\">完成</button>");
        page("h5/doctor/theme.html", "主题", "<script>_jsbridge.callHandler('navBarColor',{bgColor:'#1E88E5',fontColor:'#FFFFFF'});"
                + "_jsbridge.callHandler('sepEvent',{color:'#90CAF9',state:true});"
                + "_jsbridge.callHandler('statusBarColor',{bgColor:'#1565C0',fontColor:'highLight'})</script>"
                + "<button onclick=\"_jsbridge.callHandler('navBarShowState',{state:false})\">全屏阅读</button>"
                + "<button onclick=\"_jsbridge.callHandler('navBarShowState',{state:true})\">退出全屏</button>");
        page("h5/doctor/avatar.html", "上传照片", "<img id=\"photo\">"
                + "<button onclick=\"_jsbridge.callHandler('ImagePicker',{maxImagesCount:1},function(d){"
                + "document.getElementById('photo').src='data:image/jpeg;base64,'+JSON.parse(d).imageTexts[0]})\">选择照片</button>");
        page("h5/about/index.html", "关于", "<p id=\"version\"></p><script>_jsbridge.callHandler('version','',function(d){"
                + "document.getElementById('version').innerText='版本 '+JSON.parse(d).version})</script>");
        page("h5/protocol/doctor_service.html", "青禾互联医生服务协议", "<p>服务协议正文</p>");
        page("h5/protocol/doctor_privacy.html", "青禾互联医生隐私保护政策", "<p>隐私政策正文</p>");
        page("h5/college/index.html", "帮学院", "<p>课程列表</p><script>_jsbridge.callHandler('navBarEvent',{bgColor:'#2E7D32',fontColor:'#FFFFFF',state:true})</script>");
        page("h5/customerService.html", "在线客服", "<p>客服</p>");
        page("h5/adverse-reaction/index.html", "不良反应上报", "<p>药品不良反应上报</p>");
    }

    private void page(String path, String title, String body) {
        pages.put(path, new String[]{title, body});
    }

    void routes() {
        for (Map.Entry<String, String[]> p : pages.entrySet()) {
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + p.getValue()[0] + "</title></head><body>"
                    + p.getValue()[1] + "</body></html>";
            server.routes.put("GET " + p.getKey(), (r, me) -> new StandInServer.Binary("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8)));
        }
    }
}
