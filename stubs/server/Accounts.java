// Stand-in for the app's HTTP backend (not available): the legacy login, registration of a new doctor, and the village doctor's page (menus, tab lists, pages).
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
    // WeChat sign-in: the WeChat users the backend knows (openid -> phone of the bound account, or null), the codes
    // WeChat handed to the app for them (each good once), and the sessions of users still to bind a phone
    private final Map<String, String> wechatUsers = new HashMap<>();
    private final Map<String, String> wechatCodes = new HashMap<>();
    private final Map<String, String> wechatSessions = new HashMap<>();
    /** The village doctor page's lists: tab type (0 lives, 1 courses, 2 articles), title, author, summary, views, live status (2 on air). */
    private final List<String[]> villageContent = new ArrayList<>();

    Accounts(StandInServer server) {
        this.server = server;
        server.add(new StandInServer.Account("13700137000", "Cunyi@2024ok", "U20240003", 10003L, "王德福", "青禾镇卫生院", 304L,
                "全科", 3041L, "乡村医生", 2, 1, 2));
        StandInServer.Account bound = new StandInServer.Account("13600136000", "Weixin@2024ok", "U20240004", 10004L, "赵文", "青禾互联网医院", 301L,
                "内分泌科", 3012L, "副主任医师", 1, 1, 2);
        bound.wechatBound = true;
        server.add(bound);
        wechatUsers.put("wx-openid-zhaowen", bound.phone);
        wechatUsers.put("wx-openid-newcomer", null);
        server.add(new StandInServer.Account("13600136001", "Qian@2024ok", "U20240005", 10005L, "钱思远", "青禾市第一人民医院", 302L,
                "儿科", 3021L, "主治医师", 1, 1, 2));
        villageContent.add(new String[]{"0", "基层高血压规范管理", "张明 主治医师", "", "0", "2"});
        villageContent.add(new String[]{"0", "儿童发热的居家处理", "钱思远 主治医师", "", "0", "1"});
        villageContent.add(new String[]{"1", "慢病随访实务", "王德福 乡村医生", "", "0", "0"});
        villageContent.add(new String[]{"2", "糖尿病足的早期识别", "赵文 副主任医师", "足部麻木、皮温下降时要及时转诊", "136", "0"});
        villageContent.add(new String[]{"2", "老年人用药的五个原则", "张明 主治医师", "少而精，先减后加，定期复核", "88", "0"});
    }

    /** The code WeChat gives the app when one of its users allows the sign-in (as WeChat's side of the authorisation). */
    synchronized String wechatCode(String openid) {
        if (!wechatUsers.containsKey(openid)) throw new IllegalArgumentException("no such WeChat user: " + openid);
        String code = "wxc" + UUID.randomUUID().toString().replace("-", "").substring(0, 20);
        wechatCodes.put(code, openid);
        return code;
    }

    void routes() {
        Map<String, BiFunction<StandInServer.Request, StandInServer.Account, Object>> routes = server.routes;
        // WeChat sign-in (unified login): a bound WeChat user is logged in; another gets a session to bind a phone with
        routes.put("POST api/cif-login/api/loginService/wxAppSilenceLogin", (r, me) -> {
            String openid = wechatCodes.remove(String.valueOf(r.str("code")));
            if (openid == null) return StandInServer.cifError("WX_CODE_INVALID", "微信授权已失效，请重试");
            StandInServer.Account a = wechatUsers.get(openid) == null ? null : server.account(wechatUsers.get(openid));
            if (a != null) return StandInServer.cif(server.loginResult(a, false));
            String session = UUID.randomUUID().toString().replace("-", "");
            wechatSessions.put(session, openid);
            return StandInServer.cif(map("wxEncSession", session, "wxOpenid", openid, "newUserFlag", true));
        });
        routes.put("POST api/cif-login/api/loginService/wxAppAuthLogin", (r, me) -> {
            String openid = wechatSessions.get(String.valueOf(r.str("wxEncSession")));
            if (openid == null) return StandInServer.cifError("WX_SESSION_INVALID", "微信授权已失效，请重新登录");
            String phone = r.str("mobile");
            if (!server.takeCode(phone, r.str("verifyCode"), "LOGIN_SMS")) return StandInServer.cifError("SMS_CODE_ERROR", "验证码错误或已失效");
            StandInServer.Account a = server.account(phone);
            boolean newUser = a == null;
            if (newUser) {
                a = new StandInServer.Account(phone, null, "U" + phone, 0L, "", "", 0L, "", 0L, "", 0, 0, 0);
                server.add(a);
            }
            wechatSessions.remove(r.str("wxEncSession"));
            wechatUsers.put(openid, phone);
            a.wechatBound = true;
            return StandInServer.cif(server.loginResult(a, newUser));
        });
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
        // the village doctor's page: its banner and tools are web pages (type H5) served below, its tabs' lists come from villageContent
        String picture = server.baseUrl + "static/booth.png";
        routes.put("POST be/api/dratezo-doctor/homePage/villageDoc/menu", (r, me) -> me == null ? error(401, "请先登录")
                : ok(map("doctorBannerVOS", list(map("id", "b1", "title", "村医健康讲堂", "targetPath", server.baseUrl + "h5/cunyi/class.html",
                "thumbnailUrl", server.baseUrl + "static/launch-ad.png")))));
        routes.put("POST be/api/emkt-cunyi/doctor/menu/v2/getDoctorMenus", (r, me) -> me == null ? error(401, "请先登录") : me.doctorRole == 1 ? error(1, "非村医账号")
                : ok(map("kingMenus", list(map("name", "健康档案", "title", "健康档案", "type", "H5", "targetPath", server.baseUrl + "h5/cunyi/records.html",
                "thumbnailUrl", server.baseUrl + "static/cunyi/records.png"),
                map("name", "慢病随访", "title", "慢病随访", "type", "H5", "targetPath", server.baseUrl + "h5/cunyi/follow.html", "thumbnailUrl", server.baseUrl + "static/cunyi/follow.png")),
                "tabMenus", list(map("name", "名医直播"), map("name", "在线培训"), map("name", "精品课程")))));
        String[][] pages = {{"class", "村医健康讲堂"}, {"records", "健康档案"}, {"follow", "慢病随访"}};
        for (String[] page : pages) routes.put("GET h5/cunyi/" + page[0] + ".html", (r, me) -> Web.html(page[1], "<p>" + page[1] + "</p>"));
        // each tool's picture (the tile shows only it): the tool's name on a tile in its own colour
        routes.put("GET static/cunyi/records.png", (r, me) -> new StandInServer.Binary("image/png", tile(0x2E7D32, pages[1][1])));
        routes.put("GET static/cunyi/follow.png", (r, me) -> new StandInServer.Binary("image/png", tile(0xEF6C00, pages[2][1])));
        // the tabs' lists (the app's tab types: 0 lives, 1 courses, 2 articles), a page of "limit" at a time
        routes.put("POST be/api/emkt-cunyi/cunyi/recommend/getVideoRecommend", (r, me) -> villageList(me, r, 0, picture));
        routes.put("POST be/api/emkt-cunyi/cunyi/recommend/getVideoRecommendList", (r, me) -> villageList(me, r, 1, picture));
        routes.put("POST be/api/emkt-cunyi/cunyi/recommend/getArticleRecommend", (r, me) -> villageList(me, r, 2, picture));
        // an item's page: each visit counts as a view
        routes.put("GET h5/cunyi/content.html", (r, me) -> {
            int id = r.num("id", -1);
            if (id < 0 || id >= villageContent.size()) return error(404, "内容不存在");
            String[] item = villageContent.get(id);
            item[4] = String.valueOf(Integer.parseInt(item[4]) + 1);
            return Web.html(item[1], "<p>" + item[2] + "</p><p>" + item[3] + "</p>");
        });
    }

    /** A page of one tab's list, in the shape the app reads for that tab. */
    private Object villageList(StandInServer.Account me, StandInServer.Request r, int kind, String picture) {
        if (me == null) return error(401, "请先登录");
        if (me.doctorRole == 1) return error(1, "非村医账号");
        int page = r.num("page", 1), limit = r.num("limit", 20);
        List<Object> out = new ArrayList<>();
        int skip = (Math.max(page, 1) - 1) * Math.max(limit, 1);
        for (int i = 0; i < villageContent.size() && out.size() < limit; i++) {
            String[] c = villageContent.get(i);
            if (Integer.parseInt(c[0]) != kind || skip-- > 0) continue;
            String url = server.baseUrl + "h5/cunyi/content.html?id=" + i;
            out.add(kind == 0 ? map("title", c[1], "specialist", c[2], "imgOfList", picture, "liveStatus", Integer.parseInt(c[5]), "jumpUrl", url)
                    : kind == 1 ? map("title", c[1], "authorName", c[2], "coverImage", picture, "jumpUrl", url)
                    : map("title", c[1], "authorName", c[2], "summary", c[3], "viewPv", c[4], "coverImg", picture, "jumpUrl", url));
        }
        return ok(map("data", out));
    }

    /** A 160x72 PNG of one colour with the name across it. */
    private static byte[] tile(int rgb, String name) {
        return tile(rgb, name, 160, 72);
    }

    /** A PNG of the size, of one colour, with the name across it (smaller than 26 points where it wouldn't fit). */
    static byte[] tile(int rgb, String name, int width, int height) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new java.awt.Color(rgb));
        g.fillRect(0, 0, width, height);
        g.setRenderingHint(java.awt.RenderingHints.KEY_TEXT_ANTIALIASING, java.awt.RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setFont(chineseFont().deriveFont(java.awt.Font.BOLD, Math.min(26f, (width - 16f) / Math.max(1, name.length()))));
        g.setColor(java.awt.Color.WHITE);
        java.awt.FontMetrics m = g.getFontMetrics();
        g.drawString(name, (width - m.stringWidth(name)) / 2, (height - m.getHeight()) / 2 + m.getAscent());
        g.dispose();
        return png(img);
    }

    /** A white PNG, 640 wide, with the lines written on it one under another, a long one wrapped (a prescription's slip). */
    static byte[] picture(List<String> lines) {
        java.awt.Font chinese = chineseFont().deriveFont(24f), latin = new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, 24);
        java.awt.Graphics2D measure = new java.awt.image.BufferedImage(1, 1, java.awt.image.BufferedImage.TYPE_INT_RGB).createGraphics();
        // each letter in a font that has it (the fallback font holds no Latin letters or digits): where it goes, row by row
        List<Object[]> letters = new ArrayList<>();
        int row = 0;
        for (String line : lines) {
            int x = 20;
            for (char c : line.toCharArray()) {
                java.awt.Font f = chinese.canDisplay(c) ? chinese : latin;
                int w = measure.getFontMetrics(f).charWidth(c);
                if (x + w > 620) {
                    x = 20;
                    row++;
                }
                letters.add(new Object[]{c, f, x, row});
                x += w;
            }
            row++;
        }
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(640, 30 + 40 * row, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setRenderingHint(java.awt.RenderingHints.KEY_TEXT_ANTIALIASING, java.awt.RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(java.awt.Color.BLACK);
        for (Object[] l : letters) {
            g.setFont((java.awt.Font) l[1]);
            g.drawString(String.valueOf(l[0]), (int) l[2], 45 + 40 * (int) l[3]);
        }
        g.dispose();
        return png(img);
    }

    private static byte[] png(java.awt.image.BufferedImage img) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static java.awt.Font chineseFont;

    /** A font with Chinese letters: the host's fonts may have none, Robolectric's native runtime ships Android's fallback font. */
    private static synchronized java.awt.Font chineseFont() {
        if (chineseFont == null) {
            try (java.io.InputStream ttf = Accounts.class.getResourceAsStream("/fonts/DroidSansFallback.ttf")) {
                chineseFont = ttf != null ? java.awt.Font.createFont(java.awt.Font.TRUETYPE_FONT, ttf) : new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, 1);
            } catch (java.awt.FontFormatException | java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return chineseFont;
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
