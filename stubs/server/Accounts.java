// Stand-in for the app's HTTP backend (not available): the legacy login, registration of a new doctor, and the village doctor's menus.
package server;

import static server.StandInServer.error;
import static server.StandInServer.map;
import static server.StandInServer.ok;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BiFunction;

/**
 * The yybapp login endpoints (codes by SMS, login by code or password, password reset by a checked code), the sign-up of a
 * phone that has no doctor yet (its code checked once, then the base info creates the doctor), and the village doctor's page.
 */
final class Accounts {

    private final StandInServer server;
    private final Map<String, String> checkedCodes = new HashMap<>();   // phone -> code checked for sign-up
    private final Map<String, String> resetNonces = new HashMap<>();    // check nonce -> phone allowed to reset
    private long nextDoctorId = 20001L;

    Accounts(StandInServer server) {
        this.server = server;
        server.add(new StandInServer.Account("13700137000", "Cunyi@2024ok", "U20240003", 10003L, "王德福", "青禾镇卫生院", 304L,
                "全科", 3041L, "乡村医生", 2, 1, 2));
    }

    void routes() {
        Map<String, BiFunction<StandInServer.Request, StandInServer.Account, Object>> routes = server.routes;
        routes.put("POST yybapp/sendSms/smsCode", (r, me) -> sendCode(r));
        routes.put("POST yybapp/sendSms/voiceCode", (r, me) -> sendCode(r));
        routes.put("POST yybapp/login/login-tel", (r, me) -> {
            String phone = r.str("phone");
            if (!server.takeCode(phone, r.str("code"), "LOGIN_SMS") && !String.valueOf(r.str("code")).equals(checkedCodes.get(phone))) {
                return error(1, "验证码错误或已失效");
            }
            StandInServer.Account a = server.account(phone);
            if (a == null || a.doctorId == 0) {
                checkedCodes.put(phone, r.str("code"));
                return error(1024, "该手机号未注册");
            }
            checkedCodes.remove(phone);
            return ok(login(a));
        });
        routes.put("POST yybapp/login/tel-pwd", (r, me) -> {
            StandInServer.Account a = server.account(r.str("phone"));
            if (a == null || a.password == null || !a.password.equals(r.str("password"))) return error(1, "账号或密码错误");
            return ok(login(a));
        });
        // sign-up: the code is checked once; the base info then creates the doctor
        routes.put("POST yybapp/login/checkVerifyCode", (r, me) -> {
            String phone = r.str("phone");
            StandInServer.Account a = server.account(phone);
            if (a != null && a.doctorId != 0) return error(1030, "该手机号已注册，请直接登录");
            if (!server.takeCode(phone, r.str("code"), "LOGIN_SMS") && !String.valueOf(r.str("code")).equals(checkedCodes.get(phone))) {
                return error(1, "验证码错误或已失效");
            }
            checkedCodes.put(phone, r.str("code"));
            return ok(null);
        });
        BiFunction<StandInServer.Request, StandInServer.Account, Object> saveBaseInfo = routes.get("POST yybapp/login/addBasicInformation");
        routes.put("POST yybapp/login/addBasicInformation", (r, me) -> me != null || r.str("phone") == null || r.str("phone").isEmpty()
                ? saveBaseInfo.apply(r, me) : signUp(r, saveBaseInfo));
        // password reset: the code is checked for a nonce, the nonce sets the password
        routes.put("POST yybapp/login/findLostPwdCheck", (r, me) -> {
            if (server.account(r.str("phone")) == null) return error(1, "该手机号未注册");
            if (!server.takeCode(r.str("phone"), r.str("code"), "RESET_PASSWORD_SMS")) return error(1, "验证码错误或已失效");
            String nonce = UUID.randomUUID().toString();
            resetNonces.put(nonce, r.str("phone"));
            return ok(map("check_nonce", nonce));
        });
        routes.put("POST yybapp/login/commitResetPassword", (r, me) -> {
            String phone = resetNonces.get(r.str("check_nonce"));
            if (phone == null || !phone.equals(r.str("phone"))) return error(1, "验证已失效，请重新获取验证码");
            String pwd = r.str("password");
            if (pwd == null || pwd.length() < 8 || pwd.length() > 16) return error(1, "请输入密码(8-16位)");
            if (!pwd.equals(r.str("re_password"))) return error(1, "两次密码输入不一致");
            resetNonces.remove(r.str("check_nonce"));
            server.account(phone).password = pwd;
            return ok(null);
        });
        // the village doctor's page
        routes.put("POST be/api/dratezo-doctor/homePage/villageDoc/menu", (r, me) -> me == null ? error(401, "请先登录")
                : ok(map("doctorBannerVOS", list(map("id", "b1", "title", "村医健康讲堂", "targetPath", server.baseUrl + "h5/cunyi/class.html",
                "thumbnailUrl", server.baseUrl + "static/launch-ad.png")))));
        routes.put("POST be/api/emkt-cunyi/doctor/menu/v2/getDoctorMenus", (r, me) -> me == null ? error(401, "请先登录") : me.doctorRole == 1 ? error(1, "非村医账号")
                : ok(map("kingMenus", list(map("name", "健康档案", "title", "健康档案", "type", "2", "targetPath", server.baseUrl + "h5/cunyi/records.html", "thumbnailUrl", ""),
                map("name", "慢病随访", "title", "慢病随访", "type", "2", "targetPath", server.baseUrl + "h5/cunyi/follow.html", "thumbnailUrl", "")),
                "tabMenus", list(map("name", "名医直播"), map("name", "在线培训"), map("name", "精品课程")))));
    }

    private Object sendCode(StandInServer.Request r) {
        StandInServer.Request sms = new StandInServer.Request();
        sms.params.put("mobile", r.str("user_tel"));
        sms.params.put("templateType", "2".equals(r.str("vc_flag")) ? "RESET_PASSWORD_SMS" : "LOGIN_SMS");
        @SuppressWarnings("unchecked")
        Map<String, Object> sent = (Map<String, Object>) server.sendSms(sms);
        return Boolean.TRUE.equals(sent.get("success")) ? ok(null) : error(1, (String) sent.get("errorMsg"));
    }

    private Map<String, Object> login(StandInServer.Account a) {
        return map("token", server.loginResult(a, false).get("baseCifSessionKey"), "doctorId", a.doctorId,
                "regAuditStatus", a.auditStatus, "isFullBasicInfo", !a.hospital.isEmpty(), "expireTime", System.currentTimeMillis() + 7 * 24 * 3600_000L);
    }

    /** A new doctor from a phone whose code was checked: the account is made, and the base info saved on its new session. */
    private Object signUp(StandInServer.Request r, BiFunction<StandInServer.Request, StandInServer.Account, Object> saveBaseInfo) {
        String phone = r.str("phone");
        StandInServer.Account a = server.account(phone);
        if (a != null && a.doctorId != 0) return error(1030, "该手机号已注册，请直接登录");
        if (r.str("code") == null || !String.valueOf(r.str("code")).equals(checkedCodes.get(phone))) return error(1, "验证码错误或已失效");
        StandInServer.Account doctor = new StandInServer.Account(phone, null, a != null ? a.userNo : "U" + phone, nextDoctorId,
                "", "", 0L, "", 0L, "", 1, 0, 0);
        r.token = (String) server.loginResult(doctor, false).get("baseCifSessionKey");
        Object saved = saveBaseInfo.apply(r, doctor);
        if (Integer.valueOf(0).equals(((Map<?, ?>) saved).get("code"))) {
            nextDoctorId++;
            checkedCodes.remove(phone);
            server.add(doctor);
        }
        return saved;
    }

    private static List<Object> list(Object... items) {
        List<Object> out = new ArrayList<>();
        for (Object o : items) out.add(o);
        return out;
    }
}
