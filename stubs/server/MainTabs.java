// Stand-in for the app's HTTP backend (not available): the home page's booths and data, the me tab and the settings screen.
package server;

import static server.StandInServer.error;
import static server.StandInServer.map;
import static server.StandInServer.ok;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/** Booth pages of the dynamic-booth service, the home page's index data, the personal centre and the settings. */
final class MainTabs {

    /** What the personal centre shows of a doctor beyond the account: wallet, service and settings. */
    static final class Profile {
        String balance, freezeBalance, redPacketTotal, grade, integrity;
        boolean bankCardBound;
        int commonDrugs;
        String videoNotify = "1";

        Profile(String balance, String freezeBalance, String redPacketTotal, String grade, String integrity, boolean bankCardBound, int commonDrugs) {
            this.balance = balance;
            this.freezeBalance = freezeBalance;
            this.redPacketTotal = redPacketTotal;
            this.grade = grade;
            this.integrity = integrity;
            this.bankCardBound = bankCardBound;
            this.commonDrugs = commonDrugs;
        }
    }

    private final StandInServer server;
    private final Clinic clinic;
    private final Messages messages;
    private final Map<Long, Profile> profiles = new HashMap<>();
    /** Booths by code, each built for the doctor asking; pages list their booths' codes. */
    private final Map<String, Function<StandInServer.Account, Map<String, Object>>> booths = new LinkedHashMap<>();
    private final Map<String, List<String>> pages = new HashMap<>();
    /** The me tab's tool rows: skipPage, name, subName. */
    private final List<String[]> meTools = Arrays.asList(new String[]{"outpatientDepartmentTime", "门诊时间", "设置出诊时间"},
            new String[]{"consultConfig", "咨询设置", "图文、视频、电话问诊"}, new String[]{"commonDrugs", "常用药品", "管理常用药"},
            new String[]{"contactCustomerService", "联系客服", "优医小助手"});

    MainTabs(StandInServer server, Clinic clinic, Messages messages) {
        this.server = server;
        this.clinic = clinic;
        this.messages = messages;
        profiles.put(server.demoAccount().doctorId, new Profile("1280.50", "300.00", "86.00", "4.9分", "80%", true, 2));
        String home = "bpplatform-doctor-app-newhome-", h5 = server.baseUrl + "h5/";
        booths.put(home + "2", me -> booth(home + "2", "tspecial-condult-count", "我的问诊"));
        booths.put(home + "3", me -> booth(home + "3", "tresource-common-tool", "常用工具",
                resource(1, "排班设置", 1, "outDeptTime", "{\"auditNotice\":true}"), resource(2, "在线处方", 1, "onlineRpInfo", "{\"auditNotice\":true}"),
                resource(3, "邀请患者", 1, "patientAddByQrCode", "{\"auditNotice\":true}"), resource(4, "个人设置", 1, "personSetting", "")));
        booths.put(home + "4", me -> booth(home + "4", "tresource-doctor-authentication", "身份认证",
                resource(5, me.auditStatus == 2 ? "已认证" : "完成认证，开通问诊", 2, h5 + "certification/index.html", "")));
        booths.put(home + "5", me -> booth(home + "5", "tresource-condult-msg", "问诊消息"));
        booths.put(home + "6", me -> booth(home + "6", "tresource-text-banner", "患者异常提醒", resource(6, "患者异常提醒", 1, "browser",
                server.gson.toJson(map("text", "位患者指标异常，请及时关注", "count", clinic.abnormalCount(me.doctorId), "buttonText", "去查看", "numColor", "#F14631")))));
        booths.put(home + "7", me -> booth(home + "7", "tcommon-fast-consult", "发热门诊"));
        booths.put("bpdoctor-person-enterprise", me -> booth("bpdoctor-person-enterprise", "tresource-image", "添加医生助手",
                resource(7, "添加医生助手", 2, h5 + "assistant/index.html", "")));
        pages.put("pplatform-doctor-app-newhome", Arrays.asList(home + "2", home + "3", home + "4", home + "5", home + "6", home + "7"));
    }

    private Map<String, Object> booth(String code, String template, String name, Map<?, ?>... resources) {
        return map("code", code, "name", name, "template", template, "type", 1, "resourceModuleCode", code + "-module",
                "decoration", map("title", name, "withArrow", false, "redSpot", false),
                "resourceModule", map("id", code.hashCode() & 0xffff, "code", code + "-module", "name", name, "label", name, "status", 1,
                        "showMore", false, "resources", Arrays.asList(resources)));
    }

    private Map<String, Object> resource(int id, String name, int jumpType, String jumpUrl, String binding) {
        return map("id", id, "name", name, "bgmUrl", server.baseUrl + "static/booth.png", "jumpType", jumpType, "jumpUrl", jumpUrl,
                "binding", binding, "loginRequired", true, "nativeHeadRequired", true, "status", 1);
    }

    void routes() {
        Map<String, java.util.function.BiFunction<StandInServer.Request, StandInServer.Account, Object>> routes = server.routes;
        routes.put("GET static/booth.png", (r, me) -> new StandInServer.Binary("image/png", StandInServer.launchAdImage()));
        // the dynamic-booth service
        routes.put("POST be/api/dynamicbooth-service/api/landingPage/queryEX", (r, me) -> {
            List<String> codes = pages.get(r.str("code"));
            if (me == null) return error(401, "请先登录");
            if (codes == null) return error(404, "页面不存在");
            List<Object> list = new ArrayList<>();
            for (String c : codes) list.add(booths.get(c).apply(me));
            return ok(map("code", r.str("code"), "name", "医生端首页", "title", "首页", "booths", list));
        });
        routes.put("POST be/api/dynamicbooth-service/api/booth/query", (r, me) -> me == null ? error(401, "请先登录")
                : booths.containsKey(r.str("code")) ? ok(booths.get(r.str("code")).apply(me)) : error(404, "展位不存在"));
        // home page data
        routes.put("POST be/api/dratezo-doctor/homePage/getIndexDataV2", (r, me) -> indexData(r, me));
        // me tab
        routes.put("POST yybapp/personalCenter/getPersonalInfo", (r, me) -> personalInfo(me));
        routes.put("POST be/api/octopus-service/api/mypage/queryDoctorPersonalCenterInfo", (r, me) -> {
            Profile p = me == null ? null : profiles.get(me.doctorId);
            if (p == null) return error(401, "请先登录");
            List<Object> icons = new ArrayList<>();
            for (int i = 0; i < meTools.size(); i++) {
                String[] t = meTools.get(i);
                icons.add(map("skipPage", t[0], "name", t[1], "subName", t[2], "sort", i + 1, "skipType", 1, "skipUrl", "", "loginRequired", true,
                        "needNative", true, "addCommonDrugs", p.commonDrugs > 0, "pic", server.baseUrl + "static/booth.png", "needBottomIcon", true, "count", 0));
            }
            return ok(map("iconInfoList", icons));
        });
        // settings screen
        routes.put("POST yybapp/personalCenter/getCurSettingInfo", (r, me) -> me == null ? error(401, "请先登录")
                : ok(map("has_password_setted", me.password != null, "has_bind_wx", me.wechatBound)));
        routes.put("POST yybapp/login/bindWeixinInPersonalSetting", (r, me) -> me == null ? error(401, "请先登录")
                : r.str("code") == null || r.str("code").isEmpty() ? error(1, "微信授权失败，请重试")
                : me.wechatBound ? error(1036, "微信已绑定")
                : !me.wechatSubscribed ? error(1059, "请先在微信中关注公众号")
                : bindWechat(me));
        routes.put("POST yybapp/videoInquiry/updateDoctorMessageNotificationStatus", (r, me) -> {
            Profile p = me == null ? null : profiles.get(me.doctorId);
            if (p == null) return error(401, "请先登录");
            if (!"0".equals(r.str("status")) && !"1".equals(r.str("status"))) return error(400, "状态不正确");
            p.videoNotify = r.str("status");
            return ok(p.videoNotify);
        });
        routes.put("POST be/api/dratezo-doctor/homePage/redirect", (r, me) -> me == null ? error(401, "请先登录")
                : ok(map("doctorRole", me.doctorRole, "url", server.baseUrl + "h5/certification/index.html?doctorId=" + me.doctorId)));
    }

    private Object bindWechat(StandInServer.Account me) {
        me.wechatBound = true;
        return ok("绑定成功");
    }

    private Object indexData(StandInServer.Request r, StandInServer.Account me) {
        if (me == null) return error(401, "请先登录");
        if (!String.valueOf(me.doctorId).equals(r.str("doctorId"))) return error(403, "无权查看该医生的数据");
        long id = me.doctorId;
        int wait = clinic.count(id, Clinic.WAITING), toConfirm = clinic.count(id, Clinic.TO_CONFIRM), receiving = clinic.count(id, Clinic.RECEIVING);
        Profile p = profiles.get(id);
        return ok(map(
                "doctor", map("id", id, "doctorId", id, "name", me.name, "hospitalId", me.hospitalId, "hospital", me.hospital,
                        "departmentId", me.departmentId, "department", me.department, "title", me.title, "jobTitle", me.title,
                        "professionType", me.professionType, "status", 1, "statusText", "接诊中", "isRecord", 1, "isEnterKnowledge", 1,
                        "edcOperateAuthorization", 3, "isBindBaseInfo", false, "headImgUrl", ""),
                "onlineReception", map("isShow", true, "waitAmount", wait, "runningAmount", receiving, "endAmount", clinic.unread(id),
                        "unReadMsgAmount", clinic.unread(id), "unreadWaitNumber", wait, "showIconType", wait > 0 ? "0" : "1"),
                "consultation", map("waitConsultationAmount", wait, "waitConfirmAmount", toConfirm),
                "baseInfo", map("auditStatus", me.auditStatus == 2 ? 1 : 3, "auditStatusName", me.auditStatus == 2 ? "已认证" : "审核中",
                        "sickAmount", clinic.patientsOf(id).size(), "sickConsultAmount", clinic.count(id, Clinic.RECEIVING, Clinic.FINISHED),
                        "balance", p == null ? null : map("amount", Double.parseDouble(p.balance), "indexType", 1, "indexTypeName", "余额")),
                "bannerList", new ArrayList<>(), "toolbar", server.content().homeToolbar(me), "useRaidersList", new ArrayList<>()));
    }

    private Object personalInfo(StandInServer.Account me) {
        Profile p = me == null ? null : profiles.get(me.doctorId);
        if (me == null) return error(401, "请先登录");
        if (p == null) return error(404, "医生不存在");
        return ok(map("doctorId", me.doctorId, "doctor_name", me.name, "doctor_headimgurl", "", "doctor_hospital", me.hospital,
                "doctor_department", me.department, "doctor_hospital_dept_text", me.hospital + " " + me.department, "tel", me.phone,
                "infoIntegrity", p.integrity, "newMsgCount", messages.unread(me.doctorId, null), "grade", p.grade,
                "total_rp_num", p.redPacketTotal, "balance", p.balance, "freezeBalance", p.freezeBalance, "isBandingCard", p.bankCardBound ? 1 : 0,
                "isAddCommonDrugs", p.commonDrugs > 0 ? 1 : 0, "isRecord", 1, "profession_type", me.professionType, "reg_status", me.auditStatus,
                "consultNum", clinic.count(me.doctorId, Clinic.RECEIVING, Clinic.FINISHED), "total_sick_user_num", String.valueOf(clinic.patientsOf(me.doctorId).size()),
                "docFeedbackUrl", server.baseUrl + "h5/feedback/index.html"));
    }
}
