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
public final class MainTabs {

    /** What the personal centre shows of a doctor beyond the account: wallet, service and settings. */
    static final class Profile {
        String balance, freezeBalance, redPacketTotal, grade, integrity;
        boolean bankCardBound;
        int commonDrugs;
        String videoNotify = "1";
        /** The home page's common tools: name, native page key, whether the tool asks for certification first. */
        final List<String[]> tools = new ArrayList<>();
        /** The doctor's specialty and introduction (personal info and certification show and edit them). */
        String goodAt = "", detailInfo = "";
        /** No-disturb: on or off, and the doctor's own hours ("" for the system's). */
        boolean noDisturb;
        String noDisturbStart = "", noDisturbEnd = "";
        /** The role a doctor of both kinds works in now: 1 doctor, 2 village doctor. */
        int currentRole;
        /** Delivery addresses: id, consignee, phone, address ("region,detail", as the app saves it), region id, default flag ("1"/"0"). */
        final List<String[]> addresses = new ArrayList<>();
        int nextAddressId = 1;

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

    /** The original id of the doctor assistant's WeChat mini program. */
    public static final String ASSISTANT_MINI_PROGRAM = "gh_5d1c9a7e04b2";
    private static MainTabs current;
    private final StandInServer server;
    private final Clinic clinic;
    private final Messages messages;
    private final Map<Long, Profile> profiles = new HashMap<>();
    /** The doctors' head pictures (the address each is served at) by doctor id; none until one is uploaded. */
    private final Map<Long, String> heads = new HashMap<>();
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
        current = this;
        Profile demo = new Profile("1280.50", "300.00", "86.00", "4.9分", "80%", true, 2);
        String[][] tools = {{"排班设置", "outDeptTime", "1"}, {"在线处方", "onlineRpInfo", "1"}, {"邀请患者", "patientAddByQrCode", "1"}, {"个人设置", "personSetting", ""},
                {"全部功能", "btnMore", ""}, {"编辑常用", "addBtn", ""}, {"服务包", "btnServicePackage", ""}, {"我的排班", "doctorSchedule", ""},
                {"开诊设置", "consultationSwitch", ""}, {"医学计算", "btnJSQ", ""}, {"患者管理", "patientManager", ""}, {"常用药品", "btnCommonDrugs", ""},
                {"咨询设置", "btnConsultingSet", ""}, {"执业认证", "btnBusinessCert", ""}, {"医生排行", "docRank", ""}, {"云药房", "DTP", ""},
                {"商城分类", "categoryList", ""}, {"精品课程", "qualityCourses", ""}, {"直播", "liveBroadcast", ""}, {"精选内容", "featuredContent", ""},
                {"学术会议", "meetingList", ""}, {"个人中心", "personalCenter", ""}};
        demo.tools.addAll(Arrays.asList(tools));
        demo.goodAt = "高血压、冠心病的诊治与长期随访";
        demo.detailInfo = "从事心血管内科临床工作十余年";
        demo.addresses.add(new String[]{String.valueOf(demo.nextAddressId++), server.demoAccount().name, server.demoAccount().phone, "浙江省 杭州市 上城区,滨江路88号青禾互联网医院", "330102", "1"});
        demo.addresses.add(new String[]{String.valueOf(demo.nextAddressId++), server.demoAccount().name, server.demoAccount().phone, "浙江省 杭州市 西湖区,文一路12号3幢201室", "330106", "0"});
        profiles.put(server.demoAccount().doctorId, demo);
        // a cloud-HIS doctor (the college tab is the cloud-HIS page), and a doctor who is a village doctor too
        StandInServer.Account his = new StandInServer.Account("13500135009", "His@2024doc", "U20240009", 10009L, "赵云峰", "松涧县人民医院", 309L,
                "全科医学科", 3091L, "副主任医师", 1, 1, 2);
        his.hisDoctor = true;
        server.add(his);
        profiles.put(his.doctorId, new Profile("0.00", "0.00", "0.00", "5.0分", "60%", false, 0));
        profiles.get(his.doctorId).tools.addAll(Arrays.asList(tools).subList(0, 5));
        StandInServer.Account both = new StandInServer.Account("13500135008", "Both@2024doc", "U20240008", 10008L, "钱卫东", "青禾互联网医院", 301L,
                "全科医学科", 3016L, "主治医师", 3, 1, 2);
        server.add(both);
        profiles.put(both.doctorId, new Profile("56.00", "0.00", "0.00", "4.8分", "70%", false, 0));
        profiles.get(both.doctorId).tools.addAll(Arrays.asList(tools).subList(0, 5));
        profiles.get(both.doctorId).currentRole = 1;  // the app starts a doctor of both kinds on the doctor's main page
        // the village doctor of Accounts (doctor 10003, role 2), whose login opens the doctor's main page: his one tool is his own (首页)
        Profile village = new Profile("0.00", "0.00", "0.00", "4.7分", "50%", false, 0);
        village.tools.add(new String[]{"村医首页", "doctorHome", ""});
        profiles.put(10003L, village);
        String home = "bpplatform-doctor-app-newhome-", h5 = server.baseUrl + "h5/";
        booths.put(home + "2", me -> booth(home + "2", "tspecial-condult-count", "我的问诊"));
        booths.put(home + "3", me -> {
            List<Map<?, ?>> list = new ArrayList<>();
            Profile p = profiles.get(me.doctorId);
            for (String[] t : p == null ? new ArrayList<String[]>() : p.tools) {
                Map<String, Object> tool = resource(100 + list.size(), t[0], 1, t[1], t[2].isEmpty() ? "" : "{\"auditNotice\":true}");
                tool.put("bgmUrl", server.toolPicture(t[1], t[0]));
                list.add(tool);
            }
            return booth(home + "3", "tresource-common-tool", "常用工具", list.toArray(new Map<?, ?>[0]));
        });
        booths.put(home + "4", me -> booth(home + "4", "tresource-doctor-authentication", "身份认证",
                resource(5, me.auditStatus == 2 ? "已认证" : "完成认证，开通问诊", 2, h5 + "certification/index.html", "")));
        booths.put(home + "5", me -> booth(home + "5", "tresource-condult-msg", "问诊消息"));
        booths.put(home + "6", me -> booth(home + "6", "tresource-text-banner", "患者异常提醒", resource(6, "患者异常提醒", 1, "browser",
                server.gson.toJson(map("text", "位患者指标异常，请及时关注", "count", clinic.abnormalCount(me.doctorId), "buttonText", "去查看", "numColor", "#F14631")))));
        booths.put(home + "7", me -> booth(home + "7", "tcommon-fast-consult", "发热门诊"));
        // the doctor assistant is a WeChat mini program: its page for the doctor asking
        booths.put("bpdoctor-person-enterprise", me -> {
            Map<String, Object> assistant = resource(7, "添加医生助手", 3, "pages/assistant/index?doctorId=" + me.doctorId, "");
            assistant.put("wxAppId", ASSISTANT_MINI_PROGRAM);
            return booth("bpdoctor-person-enterprise", "tresource-image", "添加医生助手", assistant);
        });
        pages.put("pplatform-doctor-app-newhome", Arrays.asList(home + "2", home + "3", home + "4", home + "5", home + "6", home + "7"));
    }

    /**
     * A registered doctor's profile. One with none on file yet (a nurse, a refused or a newly registered doctor) gets an empty
     * wallet and no tools, the completeness of his base info as its integrity.
     */
    private Profile profile(StandInServer.Account me) {
        if (me == null || me.doctorId == 0) return null;
        return profiles.computeIfAbsent(me.doctorId, id -> {
            int filled = 0;
            for (String field : new String[]{me.name, me.hospital, me.department, me.title}) if (!field.isEmpty()) filled++;
            return new Profile("0.00", "0.00", "0.00", "", filled * 100 / 4 + "%", false, 0);
        });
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
        routes.put("GET h5/account/index.html", (r, me) -> accountPage(me));
        routes.put("GET h5/feedback/index.html", (r, me) -> Web.html("投诉与建议", "<p>请写下您遇到的问题或建议</p><textarea></textarea><button>提交</button>"));
        routes.put("POST yybapp/doctor/uploadDocRegInfoImg", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            if (!"docPhoto".equals(r.str("item_code"))) return error(1, "图片类型不正确");
            byte[] picture = r.files.get("imgs");
            if (picture == null || picture.length == 0) return error(1, "请选择图片");
            if (!Certification.isImage(picture)) return error(1, "图片格式不正确，请重新上传");
            String path = "static/head/" + me.doctorId + "-" + System.nanoTime() + ".jpg";
            routes.put("GET " + path, (rq, who) -> new StandInServer.Binary("image/jpeg", picture));
            heads.put(me.doctorId, server.baseUrl + path);
            return ok(map("upload_files", List.of(server.baseUrl + path)));
        });
        routes.put("POST be/api/octopus-service/api/mypage/queryDoctorPersonalCenterInfo", (r, me) -> {
            Profile p = profile(me);
            if (p == null) return error(401, "请先登录");
            List<Object> icons = new ArrayList<>();
            for (int i = 0; i < meTools.size(); i++) {
                String[] t = meTools.get(i);
                icons.add(map("skipPage", t[0], "name", t[1], "subName", t[2], "sort", i + 1, "skipType", 1, "skipUrl", "", "loginRequired", true,
                        "needNative", true, "addCommonDrugs", p.commonDrugs > 0, "pic", server.toolPicture(t[0], t[1]), "needBottomIcon", true, "count", 0));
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
            Profile p = profile(me);
            if (p == null) return error(401, "请先登录");
            if (!"0".equals(r.str("status")) && !"1".equals(r.str("status"))) return error(400, "状态不正确");
            p.videoNotify = r.str("status");
            return ok(p.videoNotify);
        });
        meRoutes(routes);
        routes.put("POST be/api/dratezo-doctor/homePage/redirect", (r, me) -> me == null ? error(401, "请先登录")
                : ok(map("doctorRole", me.doctorRole, "url", server.baseUrl + "h5/certification/index.html?doctorId=" + me.doctorId)));
        routes.put("GET h5/certification/index.html", (r, me) -> certificationPage(r));
    }

    /** Personal info, no-disturb, the role of a doctor of both kinds, and the delivery addresses. */
    private void meRoutes(Map<String, java.util.function.BiFunction<StandInServer.Request, StandInServer.Account, Object>> routes) {
        routes.put("POST yybapp/auth/getDocGoodAtAndDetailInfo", (r, me) -> {
            Profile p = profile(me);
            return p == null ? error(401, "请先登录") : ok(map("goodAt", p.goodAt, "detailInfo", p.detailInfo));
        });
        routes.put("POST yybapp/auth/updateDocGoodAtAndDetailInfo", (r, me) -> {
            Profile p = profile(me);
            if (p == null) return error(401, "请先登录");
            String goodAt = r.str("goodAt") == null ? "" : r.str("goodAt").trim(), detail = r.str("detailInfo") == null ? "" : r.str("detailInfo").trim();
            if (goodAt.length() > 500 || detail.length() > 500) return error(1, "内容不能超过500字");
            p.goodAt = goodAt;
            p.detailInfo = detail;
            return ok("");
        });
        routes.put("POST yybapp/personalCenter/getNoDisturbModeSettings", (r, me) -> {
            Profile p = profile(me);
            return p == null ? error(401, "请先登录") : ok(map("user_set_start", p.noDisturbStart, "user_set_end", p.noDisturbEnd,
                    "sys_default_start", "23:00", "sys_default_end", "07:00", "is_cur_no_disturb_open", p.noDisturb));
        });
        routes.put("POST yybapp/personalCenter/setNoDisturbMode", (r, me) -> {
            Profile p = profile(me);
            if (p == null) return error(401, "请先登录");
            if (!"0".equals(r.str("is_open")) && !"1".equals(r.str("is_open"))) return error(400, "参数错误");
            String start = r.str("start_time"), end = r.str("end_time");
            if (start == null || end == null || !start.matches("([01]\\d|2[0-3]):[0-5]\\d") || !end.matches("([01]\\d|2[0-3]):[0-5]\\d")) return error(1, "请选择正确的时间");
            p.noDisturb = "1".equals(r.str("is_open"));
            p.noDisturbStart = start;
            p.noDisturbEnd = end;
            return ok("设置成功");
        });
        routes.put("POST be/api/dratezo-doctor/homePage/setCurrentRole", (r, me) -> {
            Profile p = profile(me);
            if (p == null) return error(401, "请先登录");
            if (me.doctorRole != 3) return error(1, "您没有可切换的身份");
            if (!"1".equals(r.str("role")) && !"2".equals(r.str("role"))) return error(400, "身份有误");
            p.currentRole = Integer.parseInt(r.str("role"));
            return ok("切换成功");
        });
        routes.put("POST yybapp/yybMall/address/addressList", (r, me) -> {
            Profile p = profile(me);
            if (p == null) return error(401, "请先登录");
            List<Object> list = new ArrayList<>();
            for (String[] a : p.addresses) {
                list.add(map("addressId", a[0], "consignee", a[1], "phoneTel", a[2], "address", a[3], "regionId", a[4], "isDefault", a[5]));
            }
            return ok(map("addrList", list));
        });
        routes.put("POST yybapp/yybMall/address/addAddress", (r, me) -> saveAddress(r, me, null));
        routes.put("POST yybapp/yybMall/address/updateAddress", (r, me) -> saveAddress(r, me, r.str("addressId")));
        routes.put("POST yybapp/yybMall/address/removeAddress", (r, me) -> {
            Profile p = profile(me);
            if (p == null) return error(401, "请先登录");
            String[] a = address(p, r.str("addressId"));
            if (a == null) return error(1, "地址不存在");
            p.addresses.remove(a);
            if ("1".equals(a[5]) && !p.addresses.isEmpty()) p.addresses.get(0)[5] = "1";
            return ok(null);
        });
    }

    private static String[] address(Profile p, String id) {
        for (String[] a : p.addresses) if (a[0].equals(id)) return a;
        return null;
    }

    /** A new address (id null) or an edit of one; the default one is the only default. The app's region picker gives no region id. */
    private Object saveAddress(StandInServer.Request r, StandInServer.Account me, String id) {
        Profile p = profile(me);
        if (p == null) return error(401, "请先登录");
        String consignee = r.str("consignee") == null ? "" : r.str("consignee").trim(), tel = r.str("tel") == null ? "" : r.str("tel").trim();
        String place = r.str("address") == null ? "" : r.str("address").trim(), region = r.str("regionId") == null ? "" : r.str("regionId").trim();
        if (consignee.isEmpty()) return error(1, "请填写收货人");
        if (!tel.matches("1\\d{10}")) return error(1, "请填写正确的手机号");
        if (place.isEmpty()) return error(1, "请填写详细地址");
        String[] a = id == null ? new String[]{String.valueOf(p.nextAddressId++), "", "", "", "", "0"} : address(p, id);
        if (a == null) return error(1, "地址不存在");
        a[1] = consignee;
        a[2] = tel;
        a[3] = place;
        a[4] = region;
        if ("1".equals(r.str("isDefault")) || p.addresses.isEmpty()) {
            for (String[] other : p.addresses) other[5] = "0";
            a[5] = "1";
        }
        if (id == null) p.addresses.add(a);
        return ok(map("addressId", Integer.parseInt(a[0])));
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
        Profile p = profile(me);
        return ok(map(
                "doctor", map("id", id, "doctorId", id, "name", me.name, "hospitalId", me.hospitalId, "hospital", me.hospital,
                        "departmentId", me.departmentId, "department", me.department, "title", me.title, "jobTitle", me.title,
                        "professionType", me.professionType, "status", 1, "statusText", "接诊中", "isRecord", 1, "isEnterKnowledge", 1,
                        "edcOperateAuthorization", 3, "isBindBaseInfo", false, "headImgUrl", heads.getOrDefault(me.doctorId, "")),
                "onlineReception", map("isShow", true, "waitAmount", wait, "runningAmount", receiving, "endAmount", clinic.unread(id),
                        "unReadMsgAmount", clinic.unread(id), "unreadWaitNumber", wait, "showIconType", wait > 0 ? "0" : "1"),
                "consultation", map("waitConsultationAmount", wait, "waitConfirmAmount", toConfirm),
                "baseInfo", map("auditStatus", StandInServer.appAuditStatus(me), "auditStatusName", new String[]{"未认证", "已认证", "认证失败", "认证中"}[StandInServer.appAuditStatus(me)],
                        "sickAmount", clinic.patientsOf(id).size(), "sickConsultAmount", clinic.count(id, Clinic.RECEIVING, Clinic.FINISHED),
                        "balance", p == null ? null : map("amount", Double.parseDouble(p.balance), "indexType", 1, "indexTypeName", "余额")),
                "bannerList", new ArrayList<>(), "toolbar", server.content().homeToolbar(me), "useRaidersList", new ArrayList<>()));
    }

    private Object personalInfo(StandInServer.Account me) {
        Profile p = profile(me);
        if (me == null) return error(401, "请先登录");
        if (p == null) return error(404, "医生不存在");
        return ok(map("doctorId", me.doctorId, "doctor_name", me.name, "doctor_headimgurl", heads.getOrDefault(me.doctorId, ""), "doctor_hospital", me.hospital,
                "doctor_department", me.department, "doctor_hospital_dept_text", me.hospital + " " + me.department, "tel", me.phone,
                "infoIntegrity", p.integrity, "newMsgCount", messages.unread(me.doctorId, null), "grade", p.grade,
                "total_rp_num", p.redPacketTotal, "balance", p.balance, "freezeBalance", p.freezeBalance, "isBandingCard", p.bankCardBound ? 1 : 0,
                "isAddCommonDrugs", p.commonDrugs > 0 ? 1 : 0, "isRecord", 1, "profession_type", me.professionType, "reg_status", StandInServer.appAuditStatus(me),
                "consultNum", clinic.count(me.doctorId, Clinic.RECEIVING, Clinic.FINISHED), "total_sick_user_num", String.valueOf(clinic.patientsOf(me.doctorId).size()),
                "docFeedbackUrl", server.baseUrl + "h5/feedback/index.html", "doc_account_url", server.baseUrl + "h5/account/index.html"));
    }

    /** The earnings overview (收益总览) of the signed-in doctor: his balance, what is frozen and his red packets. */
    private Object accountPage(StandInServer.Account me) {
        if (me == null) return Web.signInFirst();
        Profile p = profiles.get(me.doctorId);
        if (p == null) return Web.notFound();
        return Web.html("收益总览", "<p>可提现余额：" + p.balance + "元</p><p>冻结中：" + p.freezeBalance + "元</p><p>红包累计：" + p.redPacketTotal + "元</p>");
    }

    /** h5/certification/index.html?doctorId=: the doctor's certification as the audit has it. */
    private Object certificationPage(StandInServer.Request r) {
        StandInServer.Account a = Chat.doctor(server, r.num("doctorId", 0));
        if (a == null) return Web.notFound();
        return Web.html("认证", "<p>" + a.name + "</p><p>认证状态：" + new String[]{"未认证", "审核中", "已认证", "认证失败"}[a.auditStatus] + "</p>");
    }

    /** The role a doctor of both kinds works in now (1 doctor, 2 village doctor). */
    public static int currentRole(long doctorId) {
        synchronized (current.server) {
            return current.profiles.get(doctorId).currentRole;
        }
    }
}
