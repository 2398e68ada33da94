// Stand-in for the app's HTTP backend (not available): the H5 pages the app's web views open, the documents they link to, and the legacy chat's detail.
package server;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * H5 pages under {@code <base>h5/}: each a small HTML page with its title and the bridge calls its script makes. The pages of a doctor or a
 * patient are made from the data when asked for (the address names the doctor, patient or department), and so are the patient files they link to.
 */
final class Web {

    private final StandInServer server;
    private final Clinic clinic;
    /** path under the base URL -> {title, body} */
    private final Map<String, String[]> pages = new LinkedHashMap<>();

    Web(StandInServer server, Clinic clinic) {
        this.server = server;
        this.clinic = clinic;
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
    }

    private void page(String path, String title, String body) {
        pages.put(path, new String[]{title, body});
    }

    void routes() {
        for (Map.Entry<String, String[]> p : pages.entrySet()) {
            server.routes.put("GET " + p.getKey(), (r, me) -> html(p.getValue()[0], p.getValue()[1]));
        }
        server.routes.put("GET h5/activity/doctor-day.html", (r, me) -> doctorDay(doctor(r, me)));
        server.routes.put("GET h5/patient/bind.html", (r, me) -> bind(doctor(r, me)));
        server.routes.put("GET h5/rank/index.html", (r, me) -> rank(r.num("deptId", 0)));
        server.routes.put("GET h5/teach/index.html", (r, me) -> teach(doctor(r, me)));
        server.routes.put("GET h5/adverse-reaction/index.html", (r, me) -> adverseReaction(doctor(r, me)));
        server.routes.put("GET h5/survey/index.html", (r, me) -> survey(doctor(r, me)));
        server.routes.put("GET h5/edc/index.html", (r, me) -> clinicalResearch(doctor(r, me)));
        server.routes.put("GET h5/follow-plan/index.html", (r, me) -> followPlan(patient(r.str("patientId"))));
        server.routes.put("GET h5/files/*", (r, me) -> patientFile(r.path));
        server.routes.put("GET h5/patient/report.html", (r, me) -> report(doctor(r, me)));
        server.routes.put("GET h5/patient/record.html", (r, me) -> patient(r.str("patientId")) == null ? notFound()
                : html("健康档案", "<pre id=\"record\">" + file(patient(r.str("patientId"))) + "</pre>"));
        server.routes.put("GET h5/his/index.html", (r, me) -> me == null ? signInFirst() : cloudHis(me, r.str("external")));
    }

    static StandInServer.Binary html(String title, String body) {
        return html(200, title, body);
    }

    /** A page answered with its HTTP status. */
    static StandInServer.Binary html(int status, String title, String body) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>" + body + "</body></html>";
        return new StandInServer.Binary(status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** A doctor's own page asked for without his session (the authorization cookie the app gives its pages): HTTP 401, as a web server refuses. */
    static StandInServer.Binary signInFirst() {
        return html(401, "请先登录", "<p>请先登录</p>");
    }

    /** The doctor the address names (doctorId), else the one signed in. */
    private StandInServer.Account doctor(StandInServer.Request r, StandInServer.Account me) {
        StandInServer.Account d = Chat.doctor(server, r.num("doctorId", 0));
        return d != null ? d : me;
    }

    private Clinic.Patient patient(String id) {
        for (Clinic.Patient p : clinic.patients) if (String.valueOf(p.id).equals(id)) return p;
        return null;
    }

    /** A page or file that isn't there: HTTP 404, as a web server answers. */
    static StandInServer.Binary notFound() {
        return html(404, "页面不存在", "<p>页面不存在</p>");
    }

    /** The doctors' day ad: the doctor greeted with the consultations he took. */
    private Object doctorDay(StandInServer.Account d) {
        if (d == null) return html("医生节问诊礼包", "<p>登录后查看您的问诊礼包</p>");
        return html("医生节问诊礼包", "<h3>" + d.name + "医生，医生节快乐！</h3><p id=\"consults\">您已为" + clinic.count(d.doctorId, Clinic.RECEIVING, Clinic.FINISHED)
                + "位患者问诊，" + clinic.patientsOf(d.doctorId).size() + "位患者在您的管理中</p><p>问诊礼包已发放至您的账户</p>");
    }

    /** What a patient sees on scanning the doctor's QR code. */
    private Object bind(StandInServer.Account d) {
        if (d == null) return notFound();
        return html("关注医生", "<h3>" + d.name + "</h3><p>" + d.title + " " + d.hospital + " " + d.department + "</p><button>关注医生并咨询</button>");
    }

    /** A department's doctors by the consultations they took, most first. */
    private Object rank(long deptId) {
        List<StandInServer.Account> doctors = new ArrayList<>();
        for (StandInServer.Account a : server.accounts()) if (a.doctorId != 0 && a.departmentId == deptId && a.auditStatus == 2) doctors.add(a);
        doctors.sort((a, b) -> clinic.count(b.doctorId, Clinic.RECEIVING, Clinic.FINISHED) - clinic.count(a.doctorId, Clinic.RECEIVING, Clinic.FINISHED));
        StringBuilder rows = new StringBuilder();
        for (StandInServer.Account a : doctors) {
            rows.append("<li>").append(a.name).append(" ").append(a.title).append(" 接诊").append(clinic.count(a.doctorId, Clinic.RECEIVING, Clinic.FINISHED)).append("次</li>");
        }
        return html("排行榜", doctors.isEmpty() ? "<p>本科室暂无排名</p>" : "<ol id=\"rank\">" + rows + "</ol>");
    }

    /** Teaching for each illness among the doctor's patients, with the patients it is for. */
    private Object teach(StandInServer.Account d) {
        if (d == null) return notFound();
        Map<String, List<String>> byIllness = new LinkedHashMap<>();
        for (Clinic.Patient p : clinic.patientsOf(d.doctorId)) byIllness.computeIfAbsent(p.illness, k -> new ArrayList<>()).add(p.name);
        StringBuilder rows = new StringBuilder();
        byIllness.forEach((ill, names) -> rows.append("<li>").append(ill).append("患者须知（").append(String.join("、", names)).append("）</li>"));
        return html("患教资料", "<ul id=\"teach\">" + rows + "</ul>");
    }

    /** Reporting an adverse reaction: the doctor's patients, each with a plain link to the patient's file (its web view, WebViewFragment, has no bridge). */
    private Object adverseReaction(StandInServer.Account d) {
        if (d == null) return notFound();
        StringBuilder rows = new StringBuilder();
        for (Clinic.Patient p : clinic.patientsOf(d.doctorId)) {
            rows.append("<li>").append(p.name).append(" ").append(p.illness).append(" <a href=\"").append(server.baseUrl).append("h5/files/patient-")
                    .append(p.id).append(".txt\">患者档案</a></li>");
        }
        return html("不良反应上报", "<p>请选择出现不良反应的患者</p><ul>" + rows + "</ul>");
    }

    /** Surveys (问卷调查): a questionnaire for each illness among the doctor's patients, with the patients it goes to. */
    private Object survey(StandInServer.Account d) {
        if (d == null) return notFound();
        Map<String, List<String>> byIllness = new LinkedHashMap<>();
        for (Clinic.Patient p : clinic.patientsOf(d.doctorId)) byIllness.computeIfAbsent(p.illness, k -> new ArrayList<>()).add(p.name);
        StringBuilder rows = new StringBuilder();
        byIllness.forEach((ill, names) -> rows.append("<li>").append(ill).append("随访问卷 待发送").append(names.size()).append("人（").append(String.join("、", names)).append("）</li>"));
        return html("问卷调查", "<h3>" + d.name + "医生的问卷</h3><ul id=\"survey\">" + rows + "</ul>");
    }

    /** Clinical research (临床研究): the doctor's patients whose indicators are out of range, the cases he may enrol. */
    private Object clinicalResearch(StandInServer.Account d) {
        if (d == null) return notFound();
        StringBuilder rows = new StringBuilder();
        for (Clinic.Patient p : clinic.patientsOf(d.doctorId)) {
            if (p.abnormal) rows.append("<li>").append(p.name).append(" ").append(p.illness).append(" 可入组</li>");
        }
        return html("临床研究", "<h3>" + d.name + " " + d.department + "</h3>" + (rows.length() == 0 ? "<p>暂无可入组病例</p>" : "<ul id=\"cases\">" + rows + "</ul>"));
    }

    /** A patient's follow plan: monthly while the patient is in a group, the next visit a month after the last one due. */
    private Object followPlan(Clinic.Patient p) {
        if (p == null) return notFound();
        List<String> groups = new ArrayList<>();
        for (Clinic.Tag t : clinic.tags) if (p.tagIds.contains(t.id)) groups.add(t.name);
        LocalDate next = java.time.Instant.ofEpochMilli(p.addedAt).atZone(ZoneId.systemDefault()).toLocalDate();
        while (!next.isAfter(LocalDate.now())) next = next.plusMonths(1);
        return html("随访计划", "<h3>" + p.name + " " + p.sex + " " + p.age + "岁</h3><p>诊断：" + p.illness + "</p>"
                + (groups.isEmpty() ? "<p>暂无随访计划</p>" : "<p>分组：" + String.join("、", groups) + "</p><p id=\"next\">每月随访一次，下次随访：" + next + "</p>")
                + "<a href=\"" + server.baseUrl + "h5/files/patient-" + p.id + ".txt\">患者档案</a>");
    }

    /** The patients tab's report on the doctor's patients: how many, those with an indicator out of range, and each illness's count. */
    private Object report(StandInServer.Account d) {
        if (d == null) return notFound();
        List<Clinic.Patient> mine = clinic.patientsOf(d.doctorId);
        Map<String, Integer> byIllness = new LinkedHashMap<>();
        List<String> abnormal = new ArrayList<>();
        for (Clinic.Patient p : mine) {
            byIllness.merge(p.illness, 1, Integer::sum);
            if (p.abnormal) abnormal.add(p.name);
        }
        StringBuilder rows = new StringBuilder();
        byIllness.forEach((ill, n) -> rows.append("<li>").append(ill).append(" ").append(n).append("人</li>"));
        return html("患者近况分析", "<p>管理患者" + mine.size() + "人</p><p id=\"abnormal\">指标异常：" + (abnormal.isEmpty() ? "无" : String.join("、", abnormal))
                + "</p><ul id=\"illness\">" + rows + "</ul>");
    }

    /** h5/files/patient-<id>.txt: the patient's file as text, with the consultations on record. */
    private Object patientFile(String path) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("h5/files/patient-(\\d+)\\.txt").matcher(path);
        Clinic.Patient p = m.matches() ? patient(m.group(1)) : null;
        return p == null ? notFound() : new StandInServer.Binary("text/plain; charset=utf-8", file(p).getBytes(StandardCharsets.UTF_8));
    }

    /** A patient's file: who he is, his diagnosis and the consultations on record. */
    private String file(Clinic.Patient p) {
        StringBuilder text = new StringBuilder("患者档案\n" + p.name + " " + p.sex + " " + p.age + "岁\n诊断：" + p.illness + "\n");
        for (Clinic.Consultation c : clinic.consultations) {
            if (c.patient == p) text.append(LocalDate.ofInstant(java.time.Instant.ofEpochMilli(c.lastAt), ZoneId.systemDefault())).append(" ").append(c.lastContent).append("\n");
        }
        return text.toString();
    }

    /** The cloud-HIS page (云诊室) of the signed-in doctor at the hospital the app names (external: {"hospitalId":...}): his own hospital's only. */
    private Object cloudHis(StandInServer.Account d, String external) {
        if (external == null || !String.valueOf(d.hospitalId).equals(server.gson.fromJson(external, Map.class).get("hospitalId"))) return notFound();
        return html("云诊室", "<h3>" + d.hospital + " 云诊室</h3><p>" + d.name + " " + d.department + " " + d.title + "</p><p>管理患者"
                + clinic.patientsOf(d.doctorId).size() + "人</p>");
    }
}
