// Stand-in for the app's HTTP backend (not available): a small server on 127.0.0.1 with its own data set.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.BiFunction;

/**
 * Serves the endpoints the start chain and the main page's tabs call (the tabs' data in Clinic, Messages, MainTabs), under the app's three configured domains:
 * {@code <base>} (the DrateZo/mapi domain: api/..., be/api/...), {@code <base>yybapp/} and {@code <base>video/}.
 * Answers come from the data below; logins check the stored password or the SMS code it issued.
 */
public final class StandInServer {

    /** A doctor's account: login data and the doctor record behind it. */
    public static final class Account {
        public final String phone;
        public String password;
        public final String userNo;
        public final long doctorId;
        public String name;               // name .. professionType: the base info the doctor fills in (Certification)
        public String hospital;
        public long hospitalId;
        public String department;
        public long departmentId;
        public String title;
        public final int doctorRole;       // 1 doctor, 2 village doctor, 3 both
        public int professionType;         // 1 doctor, 2 nurse
        public int auditStatus;            // 0 none, 1 submitted (auditing), 2 certified, 3 refused
        public final List<String> signedAgreements = new ArrayList<>();
        public final List<String> seenGuides = new ArrayList<>();
        public final List<Map<String, Object>> tasks = new ArrayList<>();
        public boolean wechatSubscribed;
        public boolean hisDoctor;          // a cloud-HIS doctor: its college tab is the cloud-HIS page
        public boolean wechatBound;
        public String pushRegistrationId = "";
        public boolean imConsultingRoom;   // the consulting-room switch: the new (im) room instead of the older one
        public byte[] face;                // the face picture on file (face collection)

        Account(String phone, String password, String userNo, long doctorId, String name, String hospital, long hospitalId,
                String department, long departmentId, String title, int doctorRole, int professionType, int auditStatus) {
            this.phone = phone;
            this.password = password;
            this.userNo = userNo;
            this.doctorId = doctorId;
            this.name = name;
            this.hospital = hospital;
            this.hospitalId = hospitalId;
            this.department = department;
            this.departmentId = departmentId;
            this.title = title;
            this.doctorRole = doctorRole;
            this.professionType = professionType;
            this.auditStatus = auditStatus;
        }
    }

    private static final class SmsCode {
        final String code;
        final String template;
        final long expiresAt;

        SmsCode(String code, String template, long expiresAt) {
            this.code = code;
            this.template = template;
            this.expiresAt = expiresAt;
        }
    }

    private static final class Agreement {
        final String no, version, describe, url, type;

        Agreement(String no, String version, String describe, String url, String type) {
            this.no = no;
            this.version = version;
            this.describe = describe;
            this.url = url;
            this.type = type;
        }
    }

    private static StandInServer running;

    private final HttpServer http;
    final String baseUrl;
    final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    final Map<String, BiFunction<Request, Account, Object>> routes = new java.util.concurrent.ConcurrentHashMap<>();

    // the data set
    private final Map<String, Account> accountsByPhone = new LinkedHashMap<>();
    private final Map<String, SmsCode> smsCodes = new HashMap<>();
    private final Map<String, Account> sessions = new HashMap<>();
    private final List<Agreement> agreements = new ArrayList<>();
    private final Map<String, Object> launchAd = new LinkedHashMap<>();
    private final String agreementChannel = "20220505143826";
    private final String releaseCertMd5;
    /** The latest published version of the app: name, code, what's new, download path, package md5, update type (0 optional, 1 forced). */
    private final Map<String, Object> latestVersion = new LinkedHashMap<>();
    private final Map<String, Object> homeAd = new LinkedHashMap<>();
    /** The analytics logs the app posts (logger/logCollect): biz, content (JSON text) and the doctor signed in. */
    private final List<Map<String, Object>> logs = new ArrayList<>();
    private Messages messages;
    Patients patients;
    private Content content;
    private Accounts accounts;
    private Certification certification;

    /** Starts the server once per class loader on a free port and returns it. */
    public static synchronized StandInServer start() {
        if (running == null) {
            try {
                running = new StandInServer();
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server did not start", e);
            }
        }
        // RongCloud's routing is the JVM's: a class loader of its own (a test with other settings) has a server of its own
        System.setProperty("io.rong.messageRoute", running.baseUrl + "rongcloud/messageRoute");
        return running;
    }

    private StandInServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        baseUrl = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + http.getAddress().getPort() + "/";
        releaseCertMd5 = colonHex(md5("velnovel youyibang release certificate"));
        seed();
        routes();
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** The tools' pictures by code (static/tool/<code>.png): each tool's name, a colour of its own in the order they were named, and its picture once drawn. */
    private final Map<String, Object[]> toolPictures = new LinkedHashMap<>();
    private static final int[] TOOL_COLOURS = {0x1565C0, 0x00897B, 0x6A1B9A, 0xC62828, 0x2E7D32, 0xEF6C00};

    /** The address of the picture of a tool (its code and name): its name on a tile of its colour. */
    synchronized String toolPicture(String code, String name) {
        if (!toolPictures.containsKey(code)) toolPictures.put(code, new Object[]{name, TOOL_COLOURS[toolPictures.size() % TOOL_COLOURS.length]});
        return baseUrl + "static/tool/" + code + ".png";
    }

    /** The picture of a tool by its code, drawn at its first request and kept, or null for a code never named. */
    private synchronized byte[] toolPng(String code) {
        Object[] tool = toolPictures.get(code);
        if (tool == null) return null;
        if (tool.length == 2) toolPictures.put(code, tool = new Object[]{tool[0], tool[1], Accounts.tile((int) tool[1], (String) tool[0], 120, 120)});
        return (byte[]) tool[2];
    }

    /** The DrateZo (mapi) domain, ending with a slash. */
    public String baseUrl() {
        return baseUrl;
    }

    /** The yybapp domain, ending with a slash. */
    public String yybappUrl() {
        return baseUrl + "yybapp/";
    }

    /** The video domain, ending with a slash. */
    public String videoUrl() {
        return baseUrl + "video/";
    }

    /** The content, department, video inquiry and mall data. */
    public Content content() {
        return content;
    }

    /** The code WeChat hands the app when the WeChat user of the openid allows the sign-in. */
    public String wechatCode(String openid) {
        return accounts.wechatCode(openid);
    }

    /** The address of the signature a doctor handed in for certification, or null. */
    public String certificationSign(Account a) {
        return certification.sign(a);
    }

    /** The analytics logs the app has posted, oldest first. */
    public synchronized List<Map<String, Object>> logs() {
        return new ArrayList<>(logs);
    }

    synchronized List<Account> accounts() {
        return new ArrayList<>(accountsByPhone.values());
    }

    /** The account of a phone, or null. */
    public synchronized Account account(String phone) {
        return accountsByPhone.get(phone);
    }

    /** The first account of the data set. */
    public synchronized Account demoAccount() {
        return accountsByPhone.values().iterator().next();
    }

    /** The SMS inbox of a phone: the last code issued to it and still valid, or null. */
    public synchronized String issuedCode(String phone) {
        SmsCode c = smsCodes.get(phone);
        return c == null || c.expiresAt < System.currentTimeMillis() ? null : c.code;
    }

    private void seed() {
        add(new Account("13800138000", "Yyb@2024pass", "U20240001", 10001L, "张明", "青禾互联网医院", 301L, "心血管内科", 3011L, "主治医师", 1, 1, 2));
        demoAccount().face = launchAdImage();
        demoAccount().tasks.add(map("taskId", 9001, "activityCode", "doctor_award", "status", 1, "taskName", "完成首次图文问诊", "award", 20));
        add(new Account("13900139000", "Nurse@2024ok", "U20240002", 10002L, "李芳", "青禾互联网医院", 301L, "护理部", 3015L, "主管护师", 1, 2, 2));
        // the doctor on the new (im) consulting room
        add(new Account("13300133000", "Neuro@2024im", "U20240031", 10031L, "王磊", "青禾互联网医院", 301L, "神经内科", 3012L, "副主任医师", 1, 1, 2));
        account("13300133000").imConsultingRoom = true;
        account("13300133000").face = launchAdImage();
        agreements.add(new Agreement("A-DOC-SERVICE", "3", "青禾互联医生服务协议", baseUrl + "h5/protocol/doctor_service.html", "SERVICE"));
        agreements.add(new Agreement("A-DOC-PRIVACY", "5", "青禾互联医生隐私保护政策", baseUrl + "h5/protocol/doctor_privacy.html", "PRIVACY"));
        launchAd.put("id", 501);
        launchAd.put("name", "春季义诊");
        launchAd.put("bizKey", "first-page-open-screen-docapp");
        launchAd.put("bgmUrl", baseUrl + "static/launch-ad.png");
        launchAd.put("jumpType", 2);
        launchAd.put("jumpUrl", baseUrl + "h5/activity/spring-clinic.html");
        launchAd.put("loginRequired", true);
        launchAd.put("nativeHeadRequired", true);
        launchAd.put("status", 1);
        launchAd.put("sort", 1);
        homeAd.put("id", 502);
        homeAd.put("name", "医生节问诊礼包");
        homeAd.put("bizKey", "first-page-alert-docapp");
        homeAd.put("bgmUrl", baseUrl + "static/home-ad.png");
        homeAd.put("jumpType", 2);
        homeAd.put("jumpUrl", baseUrl + "h5/activity/doctor-day.html");
        homeAd.put("loginRequired", true);
        homeAd.put("nativeHeadRequired", true);
        homeAd.put("status", 1);
        homeAd.put("sort", 1);
        publishVersion("5.2.0", "", 0);
    }

    /** Publishes a version of the app as the latest; the update check offers it to apps that send an older one. */
    public synchronized void publishVersion(String name, String desc, int updateType) {
        latestVersion.put("versionName", name);
        latestVersion.put("versionCode", name);
        latestVersion.put("versionDesc", desc);
        latestVersion.put("versionPath", baseUrl + "static/dratezo_doctor_" + name + ".apk");
        latestVersion.put("md5", colonHex(md5("dratezo doctor " + name)).replace(":", "").toLowerCase());
        latestVersion.put("updateType", updateType);
    }

    /** A doctor's reviews as his patients left them, newest first: content, consult kind, effect stars, attitude stars, date. */
    public synchronized List<String[]> reviews(Account a) {
        return patients.reviews.computeIfAbsent(a.doctorId, id -> new ArrayList<>());
    }

    /** The latest version's name. */
    public synchronized String latestVersion() {
        return (String) latestVersion.get("versionName");
    }

    void add(Account a) {
        accountsByPhone.put(a.phone, a);
    }

    private void routes() {
        // unified login (mapi domain, answers in "result")
        routes.put("POST api/cif-login/api/loginService/sendSms", (r, me) -> sendSms(r));
        routes.put("POST api/cif-login/api/loginService/sms/code/login", (r, me) -> smsCodeLogin(r));
        routes.put("POST api/cif-login/api/loginService/userPasswordLogin", (r, me) -> passwordLogin(r));
        routes.put("POST api/cif-login/api/loginService/logout", (r, me) -> logout(r));
        routes.put("POST api/cif-login/api/loginService/refreshToken", (r, me) -> refreshToken(r, me));
        routes.put("POST api/cif-login/api/userService/updatePassword", (r, me) -> updatePassword(r));
        routes.put("POST api/cif-core/api/query/queryUserInfoByUserNo", (r, me) -> me == null ? cifError("INVALID_SESSION", "无效的SESSION") : cif(userInfo(me)));
        // doctor records
        routes.put("POST yybapp/doctor/getDocIdByUserNo", (r, me) -> doctorIdByUserNo(r));
        routes.put("POST be/api/dratezo-doctor/homePage/doctorRole", (r, me) -> doctorRole(r, me));
        routes.put("GET be/api/octopus-service/api/doctor/queryHomePageInfo", (r, me) -> doctorHomeInfo(r, me));
        routes.put("POST yybapp/auth/getBaseInfo", (r, me) -> doctorBaseInfo(r, me));
        routes.put("POST be/api/octopus-service/api/user/queryInGroupByTagValue", (r, me) -> me == null ? error(401, "请先登录") : ok(map("hisDoctor", me.hisDoctor)));
        // start page ad
        routes.put("POST be/api/resourcecenter-service/pub/resource/batchQueryResource", (r, me) -> resources(r, me));
        routes.put("GET static/launch-ad.png", (r, me) -> new Binary("image/png", launchAdImage()));
        routes.put("GET static/home-ad.png", (r, me) -> new Binary("image/png", launchAdImage()));
        routes.put("GET static/tool/*", (r, me) -> {
            byte[] png = toolPng(r.path.replaceFirst(".*/", "").replaceFirst("\\.png$", ""));
            return png == null ? error(404, "图片不存在") : new Binary("image/png", png);
        });
        // agreements and the app's sign info
        routes.put("POST api/protocol-center/api/agreement/queryAgreementInfo", (r, me) -> cif(agreementList(me)));
        routes.put("POST api/protocol-center/api/user/sign/checkUserSignAndResNewAgreement", (r, me) -> checkSign(me));
        routes.put("POST api/protocol-center/api/user/sign/userSignAgreement", (r, me) -> signAgreements(r, me));
        routes.put("POST yybapp/index/getUpgradeInfoV2", (r, me) -> ok(map("signinfo", map("md5", releaseCertMd5), "version", latestVersion())));
        // main page start-up
        // the app sends its version in a header: a newer latest version is offered, else none
        routes.put("POST be/api/octopus-service/api/homepage/queryDoctorVersionInfo", (r, me) ->
                ok(map("agreementVersion", 0, "version", compareVersions(latestVersion(), r.appVersion) > 0 ? new LinkedHashMap<>(latestVersion) : null)));
        routes.put("GET be/api/octopus-service/api/static/queryStaticConfigInfo", (r, me) -> staticConfig(r));
        routes.put("POST yybapp/index/isFullBasicInfo", (r, me) -> me == null ? error(401, "请先登录") : ok(map("basicInformation", me.doctorId != 0 && !me.hospital.isEmpty())));
        routes.put("POST be/api/be-dingo/ua/activity/task/queryDoctorTaskList", (r, me) -> doctorTasks(r, me));
        routes.put("GET be/api/octopus-service/api/operation/queryUserOperation", (r, me) -> me == null ? error(401, "请先登录")
                : ok(map("noticeToolPosition", !me.seenGuides.contains("tool"), "guideToolList", new ArrayList<String>(),
                "noticePersonalCenter", !me.seenGuides.contains("personal"), "personalGuided", "在这里管理您的个人资料", "personalGuidePic", "")));
        routes.put("POST be/api/dratezo-doctor/homePage/getBangSchoolUrl", (r, me) -> ok(baseUrl + "h5/college/index.html"));
        routes.put("POST yybapp/doctor/updateDocDeviceRegId", (r, me) -> deviceRegistration(r, me, r.str("id")));
        routes.put("POST be/api/dratezo-doctor/uaora/device/save", (r, me) -> deviceRegistration(r, me, r.str("uroraId")));
        routes.put("POST be/api/dratezo-doctor/uaora/device/delete", (r, me) -> deviceRegistration(r, me, ""));
        routes.put("POST be/api/seahorse-service/api/aurora/device/delete", (r, me) -> deviceRegistration(r, me, ""));
        routes.put("POST be/api/octopus-service/api/logger/logCollect", (r, me) -> {
            logs.add(map("biz", r.str("biz"), "content", r.str("content"), "doctorId", me == null ? null : me.doctorId));
            return ok(null);
        });
        // the main page's tabs
        Clinic clinic = new Clinic(this);
        messages = new Messages(this);
        clinic.routes();
        messages.routes();
        new MainTabs(this, clinic, messages).routes();
        new Web(this, clinic).routes();
        certification = new Certification(this);
        certification.routes();
        (patients = new Patients(this, clinic)).routes();
        content = new Content(this, clinic);
        content.routes();
        Prescriptions prescriptions = new Prescriptions(this, clinic);
        prescriptions.routes();
        new HomeTools(this, clinic).routes();
        Chat chat = new Chat(this, clinic);
        chat.routes();
        new ChatTools(this, chat, prescriptions).routes();
        new EPrescription(this, chat).routes();
        new GroupChats(this, clinic).routes();
        new VideoCalls(this, clinic).routes();
        accounts = new Accounts(this);
        accounts.routes();
        new Expert(this, clinic).routes();
        new Knowledge(this).routes();
        new VideoPrescribing(this, prescriptions, content).routes();
        routes.put("GET be/api/wechat-yyb/wechat/isSubscribe", (r, me) -> ok(doctorByUserNo(r.str("userNo")) != null && doctorByUserNo(r.str("userNo")).wechatSubscribed));
    }

    private Object doctorTasks(Request r, Account me) {
        if (me == null) return error(401, "请先登录");
        List<Object> tasks = new ArrayList<>();
        for (Map<String, Object> t : me.tasks) {
            if (t.get("activityCode").equals(r.str("activityCode")) && String.valueOf(t.get("status")).equals(r.str("status"))) tasks.add(t);
        }
        // no open task of the activity: no data
        return ok(tasks.isEmpty() ? null : gson.toJson(tasks));
    }

    private Object deviceRegistration(Request r, Account me, String registrationId) {
        if (me == null) return error(401, "请先登录");
        me.pushRegistrationId = registrationId == null ? "" : registrationId;
        return ok(true);
    }

    // ---- login

    Object sendSms(Request r) {
        String phone = r.str("mobile");
        String template = r.str("templateType");
        if (phone == null || !phone.matches("1\\d{10}")) {
            return cifError("MOBILE_ILLEGAL", "请输入正确的手机号");
        }
        if ("RESET_PASSWORD_SMS".equals(template) && !accountsByPhone.containsKey(phone)) {
            return cifError("USER_NOT_EXIST", "该手机号未注册");
        }
        SmsCode last = smsCodes.get(phone);
        long now = System.currentTimeMillis();
        if (last != null && last.expiresAt - 4 * 60_000L > now) {
            return cifError("SMS_TOO_FREQUENT", "验证码发送过于频繁，请稍后再试");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, new SmsCode(code, template == null ? "LOGIN_SMS" : template, now + 5 * 60_000L));
        return cif(true);
    }

    boolean takeCode(String phone, String code, String template) {
        SmsCode c = smsCodes.get(phone);
        if (c == null || code == null || c.expiresAt < System.currentTimeMillis() || !c.template.equals(template) || !c.code.equals(code)) {
            return false;
        }
        smsCodes.remove(phone);
        return true;
    }

    private Object smsCodeLogin(Request r) {
        String phone = r.str("mobile");
        if (!takeCode(phone, r.str("verifyCode"), "LOGIN_SMS")) {
            return cifError("SMS_CODE_ERROR", "验证码错误或已失效");
        }
        Account a = accountsByPhone.get(phone);
        if (a == null) {
            // a new user of the unified login: no doctor record yet
            a = new Account(phone, null, "U" + phone, 0L, "", "", 0L, "", 0L, "", 0, 0, 0);
            add(a);
            return cif(loginResult(a, true));
        }
        return cif(loginResult(a, false));
    }

    private Object passwordLogin(Request r) {
        Account a = accountsByPhone.get(r.str("loginNo"));
        if (a == null || a.password == null || !a.password.equals(r.str("password"))) {
            return cifError("LOGIN_PASSWORD_ERROR", "账号或密码错误");
        }
        return cif(loginResult(a, false));
    }

    Map<String, Object> loginResult(Account a, boolean newUser) {
        String session = UUID.randomUUID().toString().replace("-", "");
        sessions.put(session, a);
        return map("baseCifLoginToken", "LT" + session.substring(0, 16), "baseCifSessionKey", session,
                "mobile", a.phone, "newUserFlag", newUser, "userNo", a.userNo, "userLevel", 1,
                "tokenTimeOut", 7 * 24 * 3600L, "registerAt", "2024-03-01 09:00:00", "passwordExpireFlag", "0", "passwordExpiredHit", "");
    }

    private Object logout(Request r) {
        return sessions.remove(r.token) != null ? cif(true) : cifError("INVALID_SESSION", "无效的SESSION");
    }

    private Object refreshToken(Request r, Account me) {
        if (me == null) {
            return cifError("INVALID_SESSION", "无效的SESSION");
        }
        sessions.remove(r.token);
        Map<String, Object> result = loginResult(me, false);
        return cif(map("baseCifLoginToken", result.get("baseCifLoginToken"), "baseCifSessionKey", result.get("baseCifSessionKey")));
    }

    private Object updatePassword(Request r) {
        String phone = r.str("mobile");
        Account a = accountsByPhone.get(phone);
        if (a == null) {
            return cifError("USER_NOT_EXIST", "该手机号未注册");
        }
        String pwd = r.str("newPassword");
        if (pwd == null || pwd.length() < 8 || pwd.length() > 16) {
            return cifError("PASSWORD_ILLEGAL", "请输入密码(8-16位)");
        }
        if (!takeCode(phone, r.str("verifyCode"), "RESET_PASSWORD_SMS")) {
            return cifError("SMS_CODE_ERROR", "验证码错误或已失效");
        }
        a.password = pwd;
        sessions.values().removeIf(s -> s == a);
        return cif(map("success", true));
    }

    private Map<String, Object> userInfo(Account a) {
        return map("userNo", a.userNo, "mobile", a.phone, "name", a.name, "nickName", a.name, "bindWx", a.wechatBound,
                "businessUserNo", a.doctorId, "newUserFlag", a.doctorId == 0, "userLevel", 1, "status", "NORMAL", "roleType", "DOCTOR");
    }

    // ---- doctor records

    private Account doctorByUserNo(String userNo) {
        for (Account a : accountsByPhone.values()) {
            if (a.userNo.equals(userNo)) return a;
        }
        return null;
    }

    private Account doctorById(String id) {
        for (Account a : accountsByPhone.values()) {
            if (a.doctorId != 0 && String.valueOf(a.doctorId).equals(id)) return a;
        }
        return null;
    }

    private Object doctorIdByUserNo(Request r) {
        Account a = doctorByUserNo(r.str("userNo"));
        if (a == null || a.doctorId == 0) {
            return map("code", 0, "msg", "该账号尚未注册医生，请先完成注册", "data", null);
        }
        return ok(a.doctorId);
    }

    private Object doctorRole(Request r, Account me) {
        Account a = doctorById(r.str("doctorId"));
        if (a == null) a = me;
        if (a == null || a.doctorId == 0) {
            return error(404, "医生不存在");
        }
        return ok(map("doctorRole", a.doctorRole));
    }

    private Object doctorHomeInfo(Request r, Account me) {
        Account a = doctorById(r.str("doctorId"));
        if (a == null) return error(404, "医生不存在");
        return ok(map("name", a.name, "famousDoctor", false, "auditStatus", appAuditStatus(a), "auditTask", false, "noticeCount", messages.unread(a.doctorId, null), "auditTaskCount", 0));
    }

    /** A doctor's audit state on the app's scale (AuditStatus: 0 none, 1 certified, 2 failed, 3 auditing). */
    static int appAuditStatus(Account a) {
        return a.auditStatus == 2 ? 1 : a.auditStatus == 1 ? 3 : a.auditStatus == 3 ? 2 : 0;
    }

    /** Compares dotted version numbers ("5.10.0" after "5.9.1"); a missing part counts as 0. */
    static int compareVersions(String a, String b) {
        String[] x = (a == null ? "" : a).split("\\."), y = (b == null ? "" : b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int u = i < x.length ? number(x[i]) : 0, v = i < y.length ? number(y[i]) : 0;
            if (u != v) return Integer.compare(u, v);
        }
        return 0;
    }

    private static int number(String part) {
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    private Object doctorBaseInfo(Request r, Account me) {
        Account a = doctorById(r.str("docOpenid"));
        if (a == null) return error(404, "医生不存在");
        return ok(map("id", String.valueOf(a.doctorId), "openid", String.valueOf(a.doctorId), "truename", a.name, "baseInfoFlag", 1,
                "hospital", a.hospital, "department", a.department, "positional", a.title,
                "hospitalObj", map("id", a.hospitalId, "name", a.hospital), "hospitalDepartmentObj", map("id", a.departmentId, "name", a.department),
                "professionType", a.professionType, "regAuditStatus", a.auditStatus));
    }

    // ---- resources, agreements, config

    private Object resources(Request r, Account me) {
        Map<String, Object> out = new LinkedHashMap<>();
        JsonElement codes = r.json == null ? null : r.json.get("codes");
        if (codes != null && codes.isJsonArray()) {
            for (JsonElement c : codes.getAsJsonArray()) {
                String code = c.getAsString();
                List<Object> items = new ArrayList<>();
                if (code.equals(launchAd.get("bizKey"))) items.add(launchAd);
                // the home ad's page greets the doctor it was shown to
                if (code.equals(homeAd.get("bizKey"))) {
                    Map<String, Object> ad = new LinkedHashMap<>(homeAd);
                    if (me != null) ad.put("jumpUrl", homeAd.get("jumpUrl") + "?doctorId=" + me.doctorId);
                    items.add(ad);
                }
                out.put(code, items);
            }
        }
        return ok(out);
    }

    private List<Object> agreementList(Account me) {
        List<Object> list = new ArrayList<>();
        int sort = 1;
        for (Agreement g : agreements) {
            list.add(map("agreementNo", g.no, "agreementVersion", g.version, "agreementDescribe", g.describe,
                    "agreementChannel", agreementChannel, "agreementType", g.type, "agreementSort", sort++,
                    "agreementJumpUrl", g.url, "joinAgreementJumpUrl", g.url, "agreementContentType", "URL",
                    "agreementSign", me != null && me.signedAgreements.contains(g.no + "@" + g.version)));
        }
        return list;
    }

    private Object checkSign(Account me) {
        if (me == null) return cifError("INVALID_SESSION", "无效的SESSION");
        boolean all = true;
        for (Agreement g : agreements) all &= me.signedAgreements.contains(g.no + "@" + g.version);
        return cif(map("signFlag", all, "queryAgreementInfoResDTOList", agreementList(me)));
    }

    private Object signAgreements(Request r, Account me) {
        if (me == null) return cifError("INVALID_SESSION", "无效的SESSION");
        JsonElement list = r.json == null ? null : r.json.get("agreementInfoReqDTOS");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            return cifError("PARAM_ERROR", "协议信息不能为空");
        }
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            String key = o.get("agreementNo").getAsString() + "@" + o.get("agreementVersion").getAsString();
            if (!me.signedAgreements.contains(key)) me.signedAgreements.add(key);
        }
        return cif(true);
    }

    private Object staticConfig(Request r) {
        if (!"appDefaultConfig".equals(r.str("key"))) return error(404, "配置不存在");
        // the pages served here, the same for every doctor (the app keeps one config across a logout): a patient's health record (the app
        // adds the patient to the address) and the doctor's own, whom the session names (the cookie the app gives its pages on its domains)
        Map<String, Object> config = map("customService", baseUrl + "h5/customerService.html",
                "serviceUrl", agreements.get(0).url, "serviceUrl_hnxc", agreements.get(0).url,
                "privacyUrl", agreements.get(1).url, "privacyUrl_hnxc", agreements.get(1).url,
                "dalbevioDomain", "", "dalbevioVideoDomain", "", "dalbevioYybappDomain", "", "saServerUrl", "",
                "diseaseBookUrl", baseUrl + "h5/patient/record.html",
                "myPrescriptionUrl", baseUrl + "h5/prescription/list.html", "needMedicineUrl", baseUrl + "h5/prescription/missing.html",
                "kDocAccUrl", baseUrl + "h5/account/index.html",
                "kWNTabUrl", baseUrl + "h5/his/index.html?grantType=WN");   // the app adds its hospital (&external=)
        // the config is answered as a JSON string in "data"
        return ok(gson.toJson(config));
    }

    // ---- answer shapes

    /** The unified-login/protocol shape: success flag, payload in "result". */
    static Map<String, Object> cif(Object result) {
        return map("success", true, "callId", UUID.randomUUID().toString(), "errorCode", null, "errorMsg", null, "result", result);
    }

    static Map<String, Object> cifError(String errorCode, String msg) {
        return map("success", false, "callId", UUID.randomUUID().toString(), "errorCode", errorCode, "errorMsg", msg, "result", null);
    }

    /** The doctor-service shape: code 0, payload in "data". */
    static Map<String, Object> ok(Object data) {
        return map("code", 0, "msg", "success", "data", data);
    }

    static Map<String, Object> error(int code, String msg) {
        return map("code", code, "msg", msg, "data", null);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    // ---- HTTP

    static final class Binary {
        final String type;
        final byte[] bytes;
        final int status;

        Binary(String type, byte[] bytes) {
            this(200, type, bytes);
        }

        Binary(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** One request: its parameters from the query, a form body or a JSON body, and its session token. */
    static final class Request {
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        JsonObject json;
        String token;
        String appVersion;
        String path;
        /** Run once the server's lock is released (a message the RongCloud stand-in routes back here). */
        Runnable afterwards;

        String str(String key) {
            if (json != null && json.has(key) && !json.get(key).isJsonNull()) {
                JsonElement e = json.get(key);
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return params.get(key);
        }

        int num(String key, int otherwise) {
            String v = str(key);
            try {
                return v == null || v.isEmpty() ? otherwise : Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                return otherwise;
            }
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            Request r = new Request();
            parseForm(ex.getRequestURI().getRawQuery(), r.params);
            byte[] raw = readAll(ex.getRequestBody());
            String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String body = contentType.startsWith("multipart/form-data") ? "" : new String(raw, StandardCharsets.UTF_8).trim();
            if (contentType.startsWith("multipart/form-data")) {
                parseMultipart(raw, contentType.substring(contentType.indexOf("boundary=") + 9), r);
            } else if (body.startsWith("{")) {
                try {
                    r.json = JsonParser.parseString(body).getAsJsonObject();
                } catch (RuntimeException ignored) {
                    // not JSON after all
                }
            } else if (!body.isEmpty()) {
                parseForm(body, r.params);
            }
            String auth = ex.getRequestHeaders().getFirst("authorization");
            r.token = auth != null && !auth.isEmpty() ? auth : r.str("authorization") != null ? r.str("authorization") : cookie(ex, "authorization");
            r.appVersion = ex.getRequestHeaders().getFirst("app_version");
            r.path = path;
            // a route ending in * serves every file of its folder
            BiFunction<Request, Account, Object> route = routes.getOrDefault(ex.getRequestMethod() + " " + path, routes.get(ex.getRequestMethod() + " " + path.replaceFirst("[^/]*$", "*")));
            Object answer;
            int status = 200;
            synchronized (this) {
                Account me = r.token == null ? null : sessions.get(r.token);
                if (route == null) {
                    status = 404;
                    answer = error(404, "not served by the stand-in: " + ex.getRequestMethod() + " /" + path);
                    System.err.println("[stand-in server] " + answer.toString());
                } else {
                    answer = route.apply(r, me);
                }
            }
            if (r.afterwards != null) r.afterwards.run();
            byte[] out;
            String type;
            if (answer instanceof Binary) {
                out = ((Binary) answer).bytes;
                type = ((Binary) answer).type;
                status = ((Binary) answer).status;
            } else {
                out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
                type = "application/json; charset=utf-8";
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } catch (RuntimeException e) {
            byte[] out = gson.toJson(error(500, "stand-in error: " + e)).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(500, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } finally {
            ex.close();
        }
    }

    /** A cookie the request carries (a web page's: the app gives its pages the session as the authorization cookie), or null. */
    private static String cookie(HttpExchange ex, String name) {
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", new ArrayList<>())) {
            for (String pair : header.split(";")) {
                String[] kv = pair.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(name) && !kv[1].isEmpty()) return kv[1];
            }
        }
        return null;
    }

    /** A multipart form: its text fields go to the parameters, its files (by field name; a field's further files as name#n) to the files. */
    private static void parseMultipart(byte[] raw, String boundary, Request r) {
        String text = new String(raw, StandardCharsets.ISO_8859_1);  // one char a byte, so offsets are byte offsets
        String delimiter = "--" + boundary.replace("\"", "");
        for (String part : text.split(java.util.regex.Pattern.quote(delimiter))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = part.substring(0, headEnd);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            String content = part.substring(headEnd + 4, Math.max(headEnd + 4, part.length() - 2));  // less the CRLF before the delimiter
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=")) r.files.put(r.files.containsKey(name.group(1)) ? name.group(1) + "#" + r.files.size() : name.group(1), bytes);
            else r.params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
        }
    }

    private static void parseForm(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(k, v);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static byte[] md5(String s) {
        try {
            return MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String colonHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            if (sb.length() > 0) sb.append(':');
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }

    /** A 90x160 PNG in the ad's colours, made with the JDK's image classes. */
    static byte[] launchAdImage() {
        try {
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(90, 160, java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < 160; y++) {
                for (int x = 0; x < 90; x++) {
                    img.setRGB(x, y, y < 120 ? 0x2173F9 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
