// Stand-in for the app's HTTP backend (not available): the home page's tools (all functions, schedules, service packages, consult switch, ranking, fever clinic, consulting room).
package server;

import static server.StandInServer.cif;
import static server.StandInServer.cifError;
import static server.StandInServer.error;
import static server.StandInServer.map;
import static server.StandInServer.ok;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

/** The function catalogue with each doctor's own tools, and the tools' pages behind the home page. */
public final class HomeTools {

    /** The one of the running server (one server a class loader). */
    private static HomeTools current;

    private final StandInServer server;
    /** The function catalogue: id, code, name, url. */
    private final List<Map<String, Object>> functions = new ArrayList<>();
    /** Each doctor's own tools, ids in the doctor's order. */
    private final Map<Long, List<String>> myTools = new HashMap<>();
    /** Doctors (ids) with text consultation open, their service packages, and the orders patients placed for them. */
    private final List<String> textConsult = new ArrayList<>();
    /** Doctors (ids) with the adverse-reaction reports (btnDm) opened. */
    private final List<Long> adverseReactions = new ArrayList<>();
    private final Map<Long, List<Object>> packages = new HashMap<>();
    private final Map<Long, List<Map<String, Object>>> orders = new HashMap<>();
    private final Clinic clinic;
    /** Each doctor's weekly consulting times: day -> {m, a, n} (morning, afternoon, night; 1 = at the clinic). */
    private final Map<Long, Map<String, int[]>> weeks = new HashMap<>();
    /** Each doctor's consult switch: 0 off and hidden, 1 on, 2 off. */
    private final Map<Long, Integer> consultSwitch = new HashMap<>();
    /** Doctors in the fever clinic: online status and how many patients at once; quick consults waiting for triage. */
    private final Map<Long, String> feverOnline = new HashMap<>();
    private final Map<Long, Integer> feverTreatNum = new HashMap<>();
    private int quickConsultsWaiting = 2;

    HomeTools(StandInServer server, Clinic clinic) {
        this.server = server;
        this.clinic = clinic;
        String h5 = server.baseUrl + "h5/";
        function("1", "btnAddPatient", "邀请患者", "");
        function("2", "btnDeptTime", "排班设置", "");
        function("3", "btnHeightWeight", "体表计算器", "");
        function("4", "btnJX", "肌酐清除率", "");
        function("5", "btnTeachInfo", "患教资料", h5 + "teach/index.html?doctorId={doctorId}");
        function("6", "btnRank", "排行榜", "");
        function("7", "btnSXQ", "肾小球滤过率", "");
        function("8", "btnOnlineRp", "电子处方", "");
        function("9", "btnDTP", "云药房", "");
        function("10", "btnSetting", "设置", "");
        function("11", "btnDepartmentManage", "科室管理", "");
        function("12", "btnConsultation", "专家会诊", "");
        function("13", "btnVideoInquiry", "视频接诊", "");
        function("14", "btnFollowUp", "随访计划", h5 + "followup/plan.html");
        function("15", "btnQuestionnaire", "问卷调查", h5 + "survey/index.html?doctorId={doctorId}");
        function("16", "btnEdc", "临床研究", h5 + "edc/index.html?doctorId={doctorId}");
        function("17", "btnDm", "不良反应", h5 + "adverse-reaction/index.html?doctorId={doctorId}");
        myTools.put(server.demoAccount().doctorId, new ArrayList<>(Arrays.asList("1", "2")));
        long demo = server.demoAccount().doctorId;
        adverseReactions.add(demo);
        textConsult.add(String.valueOf(demo));
        packages.put(demo, new ArrayList<>(Arrays.asList(map("id", 801, "packageName", "心血管术后随访包", "packageDesc", "术后三个月内图文咨询与复诊提醒",
                "sellPrice", "199", "serviceDay", "90", "numberValue", "10", "status", 1, "creatorType", 1, "relationId", (int) demo,
                "assetsPackageItemTypeRes", Arrays.asList(map("itemTypeName", "图文咨询", "itemTypeNumber", 10, "unit", "次",
                        "assetsPackageItemRes", Arrays.asList(map("itemName", "图文咨询", "itemNumber", 10, "unit", "次"))))))));
        long neuro = server.account("13300133000").doctorId;
        packages.put(neuro, new ArrayList<>(Arrays.asList(map("id", 802, "packageName", "头痛随访包", "packageDesc", "三个月内图文咨询与用药指导",
                "sellPrice", "99", "serviceDay", "90", "numberValue", "6", "status", 1, "creatorType", 1, "relationId", (int) neuro,
                "assetsPackageItemTypeRes", Arrays.asList(map("itemTypeName", "图文咨询", "itemTypeNumber", 6, "unit", "次",
                        "assetsPackageItemRes", Arrays.asList(map("itemName", "图文咨询", "itemNumber", 6, "unit", "次"))))))));
        order(demo, "心血管术后随访包", "孙志强", 70, "男", 199, 3, 40, true);
        order(demo, "心血管术后随访包", "赵丽", 36, "女", 199, 4, 20, true);
        order(demo, "心血管术后随访包", "刘秀英", 55, "女", 199, 1, 3, false);
        order(demo, "心血管术后随访包", "王建国", 62, "男", 199, 1, 1, false);
        Map<String, int[]> week = weekOf(demo);
        week.get("monday")[0] = 1;
        week.get("wednesday")[1] = 1;
        week.get("friday")[0] = week.get("friday")[1] = 1;
        consultSwitch.put(demo, 2);
        feverOnline.put(demo, "OFF_LINE");
        feverTreatNum.put(demo, 3);
        current = this;
    }

    /** A package order: status 1 in progress, 3 done, 4 refunded; the doctor earns a tenth of it in bang index. */
    private void order(long doctorId, String pack, String buyer, int age, String sex, int paid, int status, int daysAgo, boolean read) {
        orders.computeIfAbsent(doctorId, k -> new ArrayList<>()).add(0, map("packageName", pack, "buyerName", buyer, "buyerAge", age + "岁", "buyerSex", sex,
                "paymentAmount", String.valueOf(paid), "bangMoney", String.valueOf(paid / 10.0), "orderStatus", status,
                "createTime", java.time.LocalDate.now().minusDays(daysAgo).toString(), "read", read));
    }

    /** What the doctor's orders brought in, refunds left out. */
    private float takings(long doctorId) {
        double sum = 0;
        for (Map<String, Object> o : orders.getOrDefault(doctorId, new ArrayList<>())) if (!o.get("orderStatus").equals(4)) sum += Double.parseDouble((String) o.get("paymentAmount"));
        return (float) sum;
    }

    private String unreadOrders(long doctorId) {
        return String.valueOf(orders.getOrDefault(doctorId, new ArrayList<>()).stream().filter(o -> o.get("read").equals(false)).count());
    }

    /** The orders tab: the doctor's orders of a package ("" all) in a state ("" all), 20 a page, with the package names to filter by. */
    private Object orderList(StandInServer.Request r, StandInServer.Account me) {
        String pack = r.str("goodsName") == null ? "" : r.str("goodsName"), state = r.str("orderState") == null ? "" : r.str("orderState");
        List<Object> records = new ArrayList<>(), names = new ArrayList<>();
        for (Map<String, Object> o : orders.getOrDefault(me.doctorId, new ArrayList<>())) {
            if ((pack.isEmpty() || pack.equals(o.get("packageName"))) && (state.isEmpty() || state.equals(String.valueOf(o.get("orderStatus"))))) records.add(o);
        }
        for (Object p : packages.getOrDefault(me.doctorId, new ArrayList<>())) names.add(((Map<?, ?>) p).get("packageName"));
        int page = Math.max(1, r.num("pageNum", 1)), size = Math.max(1, r.num("pageSize", 20));
        return ok(map("packNameList", names, "records", records.subList(Math.min(records.size(), (page - 1) * size), Math.min(records.size(), page * size)),
                "totalMoney", takings(me.doctorId), "unReadCount", unreadOrders(me.doctorId)));
    }

    private void function(String id, String code, String name, String url) {
        functions.add(map("id", id, "code", code, "name", name, "url", url, "icon", server.toolPicture(code, name), "is_new", 0, "unCompleteAmount", 0));
    }

    void routes() {
        Map<String, BiFunction<StandInServer.Request, StandInServer.Account, Object>> routes = server.routes;
        routes.put("POST yybapp/index/getAllFunctionBtns", (r, me) -> me == null ? error(401, "请先登录") : allFunctions(me));
        routes.put("POST yybapp/doctor/getDoctorQrCode", (r, me) -> me == null ? error(401, "请先登录") : ok(map("doctor_name", me.name, "position", me.title,
                "hospital", me.hospital, "department", me.department, "doctor_photo", "", "qr_code", server.baseUrl + "static/qr.png?doctorId=" + me.doctorId,
                "share", map("share_source", "addPatient", "share_infos", Arrays.asList(map("channel", "wechat", "share_title", me.name + "医生的二维码",
                        "share_link", shareLink(me.doctorId)))))));
        routes.put("GET static/qr.png", (r, me) -> new StandInServer.Binary("image/png", qrImage(shareLink(r.num("doctorId", 0)))));
        routes.put("POST yybapp/index/getRankInfoStandardDepts", (r, me) -> me == null ? error(401, "请先登录") : rankDepartments(me));
        // service packages: open once text consultation is
        routes.put("POST be/api/dratezo-doctor/doctorServePackOrder/checkIsSupportTw", (r, me) -> me == null ? error(401, "请先登录")
                : ok(map("supportTw", textConsult.contains(r.str("doctorId")) ? 1 : 0)));
        routes.put("POST be/api/dratezo-doctor/doctor/assertPackage/list", (r, me) -> me == null ? error(401, "请先登录")
                : ok(map("records", packages.getOrDefault(me.doctorId, new ArrayList<>()), "totalMoney", takings(me.doctorId), "unReadCount", unreadOrders(me.doctorId))));
        // the chat's 服务包: the doctor's published packages
        routes.put("POST be/api/dratezo-doctor/consult/serverpack/info", (r, me) -> me == null ? error(401, "请先登录") : servePacks(me));
        routes.put("POST be/api/dratezo-doctor/doctorServePackOrder/listByAssetsOrder", (r, me) -> me == null ? error(401, "请先登录") : orderList(r, me));
        routes.put("POST be/api/dratezo-doctor/doctor/assertPackage/createAssetsPackage", (r, me) -> me == null ? error(401, "请先登录") : createPackage(r, me));
        // a package's name and introduction edited, and a package taken down (enable 0) or published again (1)
        routes.put("POST be/api/dratezo-doctor/doctor/assertPackage/modify", (r, me) -> me == null ? error(401, "请先登录") : modifyPackage(r, me));
        routes.put("POST be/api/dratezo-doctor/doctor/assertPackage/modifyStatus", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            Map<String, Object> p = packageOf(me, r.str("packageId"));
            if (p == null) return error(1, "服务包不存在");
            int enable = r.num("enable", -1);
            if (enable != 0 && enable != 1) return error(1, "状态不正确");
            p.put("status", enable);
            return ok("success");
        });
        routes.put("POST be/api/dratezo-doctor/doctorServePackOrder/reset", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            for (Map<String, Object> o : orders.getOrDefault(me.doctorId, new ArrayList<>())) o.put("read", true);
            return ok("success");
        });
        // consulting times (weekly) and the schedule built from them
        routes.put("POST yybapp/doctor/getOutDepartmentTimeById", (r, me) -> me == null ? error(401, "请先登录")
                : ok(map("outTime", weekJson(me.doctorId), "hospitalName", me.hospital)));
        routes.put("POST yybapp/doctor/updateOutDepartmentById", (r, me) -> me == null ? error(401, "请先登录") : saveWeek(r.str("out_department_time"), me));
        routes.put("POST be/api/dratezo-doctor/schedule/getScheduleInfoBetweenDate", (r, me) -> me == null ? error(401, "请先登录") : scheduleDates(me));
        routes.put("POST be/api/dratezo-doctor/schedule/getScheduleTimeListByDate", (r, me) -> me == null ? error(401, "请先登录") : scheduleOfDay(r.str("scheduleDate"), me));
        // the consult switch
        routes.put("POST be/api/dratezo-doctor/switch/conclusion/getConclusionStatus", (r, me) -> me == null ? error(401, "请先登录")
                : ok(map("doctorId", (int) me.doctorId, "name", me.name, "status", consultSwitch.getOrDefault(me.doctorId, 0), "isScheduleTime", hasSchedule(me.doctorId) ? 1 : 0,
                "statusText", consultSwitch.getOrDefault(me.doctorId, 0) == 1 ? "已开诊" : "未开诊", "switchDescription", "开启后，排班时间以外也会为您派发咨询订单")));
        routes.put("POST be/api/dratezo-doctor/switch/conclusion/updateConclusionStatus", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            if (!"0".equals(r.str("status")) && !"1".equals(r.str("status"))) return error(400, "状态有误");
            consultSwitch.put(me.doctorId, "1".equals(r.str("status")) ? 1 : 2);
            return ok("success");
        });
        // the fever clinic (quick consultation settings)
        routes.put("POST api/consult-product/rpc/consultQuickSettings/selectDoctor", (r, me) -> me == null ? cifError("INVALID_SESSION", "无效的SESSION")
                : cif(feverOnline.containsKey(me.doctorId) ? map("doctorId", String.valueOf(me.doctorId), "doctorName", me.name, "hospitalName", me.hospital,
                "onlineStatus", feverOnline.get(me.doctorId), "treatmentNum", feverTreatNum.get(me.doctorId), "consultSource", r.str("consultSource")) : null));
        routes.put("POST api/consult-product/rpc/consultQuickSettings/update", (r, me) -> me == null ? cifError("INVALID_SESSION", "无效的SESSION") : updateFever(r, me));
        routes.put("POST api/consult-product/rpc/consultQuickSettings/count", (r, me) -> me == null ? cifError("INVALID_SESSION", "无效的SESSION") : cif(quickConsultsWaiting));
        // the face check before the consulting room: state 0 lets a doctor whose face is on file straight in, 2 asks for a photo first (Certification takes it)
        routes.put("POST yybapp/faceRecognition/getDoctorFaceRecognition", (r, me) -> me == null ? error(401, "请先登录")
                : ok(map("state", me.face != null ? 0 : 2, "prompt", "请先录入人脸照片")));
        // the consulting room's lists (all, in consultation, waiting)
        routes.put("POST be/api/dratezo-doctor/chat/chatList", (r, me) -> me == null ? error(401, "请先登录") : chatList(r.num("type", 1), r.num("pageNum", 1), r.num("pageSize", 20), me));
        routes.put("POST yybapp/app/index/updateMyBtn", (r, me) -> me == null ? error(401, "请先登录") : updateMyTools(r.str("myBtn"), me));
    }

    /** The page a patient opens by scanning the doctor's QR code. */
    private String shareLink(long doctorId) {
        return server.baseUrl + "h5/patient/bind.html?doctorId=" + doctorId;
    }

    /** The link as a QR code (ZXing), black modules on white, as a PNG. */
    static byte[] qrImage(String link) {
        try {
            com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter().encode(link, com.google.zxing.BarcodeFormat.QR_CODE, 240, 240);
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(m.getWidth(), m.getHeight(), java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < m.getHeight(); y++) for (int x = 0; x < m.getWidth(); x++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (com.google.zxing.WriterException | java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object allFunctions(StandInServer.Account me) {
        List<Object> all = new ArrayList<>(), mine = new ArrayList<>();
        for (Map<String, Object> f : functions) all.add(forDoctor(f, me));
        for (String id : myTools.getOrDefault(me.doctorId, new ArrayList<>())) mine.add(forDoctor(functionById(id), me));
        return ok(map("function_btns", all, "my_function_btns", mine, "rp_flag", 1, "dm_flag", adverseReactions.contains(me.doctorId) ? 1 : 0,
                "consultationJump", 2));  // which expert consultation page the catalogue opens: 1 the applications' list, 2 the records' tabs
    }

    /** A function as the doctor gets it: its page's address names him. */
    private static Map<String, Object> forDoctor(Map<String, Object> f, StandInServer.Account me) {
        Map<String, Object> copy = new LinkedHashMap<>(f);
        copy.put("url", ((String) f.get("url")).replace("{doctorId}", String.valueOf(me.doctorId)));
        return copy;
    }

    /** A new package of picture-text consultations, published at once (text consultation must be open). */
    private Object createPackage(StandInServer.Request r, StandInServer.Account me) {
        if (!textConsult.contains(String.valueOf(me.doctorId))) return error(1, "服务包开通前，请先开通图文咨询服务");
        String name = r.str("packageName") == null ? "" : r.str("packageName").trim(), desc = r.str("packageDesc") == null ? "" : r.str("packageDesc").trim();
        if (name.isEmpty() || name.length() > 10) return error(1, "服务包名称为1-10个字");
        if (desc.length() > 100) return error(1, "服务包简介最多100个字");
        int days = r.num("days", 0), times = r.num("numberValue", 0);
        double price;
        try {
            price = Double.parseDouble(r.str("sellPrice"));
        } catch (RuntimeException e) {
            price = -1;
        }
        if (days <= 0 || times <= 0) return error(1, "服务时长和次数需大于0");
        if (price < 0) return error(1, "请填写正确的价格");
        List<Object> mine = packages.computeIfAbsent(me.doctorId, k -> new ArrayList<>());
        int id = 801 + packages.values().stream().mapToInt(List::size).sum();
        String sell = price == Math.floor(price) ? String.valueOf((long) price) : String.valueOf(price);
        mine.add(map("id", id, "packageName", name, "packageDesc", desc, "sellPrice", sell, "serviceDay", String.valueOf(days), "numberValue", String.valueOf(times),
                "status", 1, "creatorType", 1, "relationId", (int) me.doctorId,
                "assetsPackageItemTypeRes", Arrays.asList(map("itemTypeName", "图文咨询", "itemTypeNumber", times, "unit", "次",
                        "assetsPackageItemRes", Arrays.asList(map("itemName", "图文咨询", "itemNumber", times, "unit", "次"))))));
        return ok("success");
    }

    private Object servePacks(StandInServer.Account me) {
        return ok(onSale(me));
    }

    /** The doctor's packages on sale, as the chat lists them and sends one (serverPackId ...). */
    static List<Object> onSale(StandInServer.Account me) {
        List<Object> out = new ArrayList<>();
        for (Object o : current.packages.getOrDefault(me.doctorId, new ArrayList<>())) {
            Map<?, ?> p = (Map<?, ?>) o;
            if (!Integer.valueOf(1).equals(p.get("status"))) continue;
            out.add(map("serverPackId", String.valueOf(p.get("id")), "serverPackName", p.get("packageName"), "serverPackTitle", p.get("packageName"),
                    "serverPackDesc", p.get("packageDesc"), "doctorId", String.valueOf(me.doctorId), "doctorName", me.name, "doctorDepartment", me.department));
        }
        return out;
    }

    /** The doctor's package of the given id, or null. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> packageOf(StandInServer.Account me, String id) {
        for (Object p : packages.getOrDefault(me.doctorId, new ArrayList<>())) if (String.valueOf(((Map<?, ?>) p).get("id")).equals(id)) return (Map<String, Object>) p;
        return null;
    }

    /** A package's name and introduction, checked as when it was made (its time, times and price stay). */
    private Object modifyPackage(StandInServer.Request r, StandInServer.Account me) {
        Map<String, Object> p = packageOf(me, r.str("packageId"));
        if (p == null) return error(1, "服务包不存在");
        String name = r.str("packageName") == null ? "" : r.str("packageName").trim(), desc = r.str("packageDesc") == null ? "" : r.str("packageDesc").trim();
        if (name.isEmpty() || name.length() > 10) return error(1, "服务包名称为1-10个字");
        if (desc.length() > 100) return error(1, "服务包简介最多100个字");
        p.put("packageName", name);
        p.put("packageDesc", desc);
        return ok("success");
    }

    /** The ranking's standard departments, the doctor's own one selected. */
    private Object rankDepartments(StandInServer.Account me) {
        List<Object> list = new ArrayList<>();
        String[][] depts = {{"3011", "心血管内科"}, {"3012", "内分泌科"}, {"3013", "儿科"}};
        for (String[] d : depts) {
            list.add(map("s_dept_id", Integer.parseInt(d[0]), "s_dept_title", d[1] + "排行榜", "is_selected", d[0].equals(String.valueOf(me.departmentId)),
                    "url", server.baseUrl + "h5/rank/index.html?deptId=" + d[0]));
        }
        return ok(map("standard_depts", list));
    }

    private Map<String, Object> functionById(String id) {
        for (Map<String, Object> f : functions) if (f.get("id").equals(id)) return f;
        return null;
    }

    /** Saves the doctor's own tools: at most 8 known ids, in order. */
    private Object updateMyTools(String ids, StandInServer.Account me) {
        List<String> list = ids == null || ids.isEmpty() ? new ArrayList<>() : Arrays.asList(ids.split(","));
        if (list.size() > 8) return error(400, "最多可以选择8个");
        for (String id : list) if (functionById(id) == null) return error(400, "功能不存在");
        myTools.put(me.doctorId, new ArrayList<>(list));
        return allFunctions(me);
    }

    public static final String[] DAYS = {"monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"};
    private static final String[] SLOTS = {"08:00-12:00", "14:00-17:30", "18:00-21:00"};

    private Map<String, Object> weekJson(long doctorId) {
        Map<String, Object> out = new LinkedHashMap<>();
        weekOf(doctorId).forEach((day, s) -> out.put(day, map("m", s[0], "a", s[1], "n", s[2])));
        return out;
    }

    /** A doctor's week; every doctor has one, all half-days free until the doctor sets them. */
    private Map<String, int[]> weekOf(long doctorId) {
        return weeks.computeIfAbsent(doctorId, id -> {
            Map<String, int[]> week = new LinkedHashMap<>();
            for (String day : DAYS) week.put(day, new int[3]);
            return week;
        });
    }

    /** Saves the week the app sends (JSON: day -> {m, a, n}); every day must be there with flags 0 or 1. */
    private Object saveWeek(String json, StandInServer.Account me) {
        Map<String, int[]> week = new LinkedHashMap<>();
        try {
            com.google.gson.JsonObject days = com.google.gson.JsonParser.parseString(json).getAsJsonObject();
            for (String day : DAYS) {
                com.google.gson.JsonObject d = days.getAsJsonObject(day);
                int[] s = {d.get("m").getAsInt(), d.get("a").getAsInt(), d.get("n").getAsInt()};
                for (int v : s) if (v != 0 && v != 1) return error(400, "门诊时间有误");
                week.put(day, s);
            }
        } catch (RuntimeException e) {
            return error(400, "门诊时间有误");
        }
        weeks.put(me.doctorId, week);
        StringBuilder info = new StringBuilder();
        String[] names = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"}, parts = {"上午", "下午", "晚上"};
        for (int i = 0; i < 7; i++) for (int j = 0; j < 3; j++) if (week.get(DAYS[i])[j] == 1) info.append(info.length() > 0 ? "、" : "").append(names[i]).append(parts[j]);
        return ok(map("doctorOutTimeInfo", info.toString(), "hospitalName", me.hospital));
    }

    private boolean hasSchedule(long doctorId) {
        for (int[] s : weeks.getOrDefault(doctorId, new HashMap<>()).values()) if (s[0] + s[1] + s[2] > 0) return true;
        return false;
    }

    private int[] slotsOn(java.time.LocalDate date, long doctorId) {
        return weeks.getOrDefault(doctorId, new HashMap<>()).getOrDefault(DAYS[date.getDayOfWeek().getValue() - 1], new int[3]);
    }

    /** This month's days on which the doctor's week has a consulting time. */
    private Object scheduleDates(StandInServer.Account me) {
        java.time.LocalDate day = java.time.LocalDate.now().withDayOfMonth(1);
        List<String> dates = new ArrayList<>();
        for (int m = day.getMonthValue(); day.getMonthValue() == m; day = day.plusDays(1)) {
            int[] s = slotsOn(day, me.doctorId);
            if (s[0] + s[1] + s[2] > 0) dates.add(day.toString());
        }
        return ok(map("showTip", dates.isEmpty() ? 0 : 1, "tipContent", "本月共排班" + dates.size() + "天", "scheduleDateList", dates));
    }

    /** A day's consulting times, from the doctor's week. */
    private Object scheduleOfDay(String date, StandInServer.Account me) {
        java.time.LocalDate day;
        try {
            day = java.time.LocalDate.parse(date);
        } catch (RuntimeException e) {
            return error(400, "日期有误");
        }
        int[] s = slotsOn(day, me.doctorId);
        List<Object> msgs = new ArrayList<>(), times = new ArrayList<>();
        for (int j = 0; j < 3; j++) {
            if (s[j] == 0) continue;
            msgs.add(SLOTS[j]);
            times.add(map("startTime", SLOTS[j].split("-")[0], "endTime", SLOTS[j].split("-")[1], "scheduleFlag", 1));
        }
        return ok(map("scheduleMsg", msgs, "scheduleTimeByDateList", times));
    }

    /** Online status or how many patients at once (1 to 10). */
    private Object updateFever(StandInServer.Request r, StandInServer.Account me) {
        if (!feverOnline.containsKey(me.doctorId)) return cifError("NOT_FOUND", "您未加入发热门诊");
        if (r.str("onlineStatus") != null) {
            if (!r.str("onlineStatus").equals("ON_LINE") && !r.str("onlineStatus").equals("OFF_LINE")) return cifError("PARAM_ERROR", "状态有误");
            feverOnline.put(me.doctorId, r.str("onlineStatus"));
        }
        if (r.str("treatmentNum") != null) {
            int n = r.num("treatmentNum", 0);
            if (n < 1 || n > 10) return cifError("PARAM_ERROR", "同时接诊数量需在1到10之间");
            feverTreatNum.put(me.doctorId, n);
        }
        return cif(true);
    }

    /** The consulting room: type 1 all, 2 in consultation, 3 waiting; with the three counts. */
    private Object chatList(int type, int page, int size, StandInServer.Account me) {
        List<Clinic.Consultation> all = new ArrayList<>(), consulting = new ArrayList<>(), waiting = new ArrayList<>();
        for (Clinic.Consultation c : clinic.consultations) {
            if (c.patient.doctorId != me.doctorId) continue;
            all.add(c);
            if (c.status.equals(Clinic.RECEIVING)) consulting.add(c);
            if (c.status.equals(Clinic.WAITING) || c.status.equals(Clinic.TO_CONFIRM) || c.status.equals(Clinic.CONFIRMED)) waiting.add(c);
        }
        List<Clinic.Consultation> list = type == 2 ? consulting : type == 3 ? waiting : all;
        List<Object> rows = new ArrayList<>();
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
        for (int i = (page - 1) * size; i >= 0 && i < list.size() && i < page * size; i++) {
            Clinic.Consultation c = list.get(i);
            rows.add(map("sickId", String.valueOf(c.patient.id), "sickName", c.patient.name, "sickSex", c.patient.sex, "sickAge", String.valueOf(c.patient.age),
                    "unreadNum", c.unread, "lastConsultDetailContent", c.lastContent, "lastConsultDetailDate", format.format(new java.util.Date(c.lastAt)),
                    "portrait", "", "consultId", c.catalogId, "consultOrderId", c.consultOrderId, "consultType", c.mode.equals("VIDEO") ? 2 : c.mode.equals("TELEPHONE") ? 3 : 1,
                    "reserveType", c.mode.equals("VIDEO") && (c.status.equals(Clinic.TO_CONFIRM) || c.status.equals(Clinic.CONFIRMED)) ? 1 : 0));
        }
        return ok(map("totalCount", all.size(), "consultingCount", consulting.size(), "waitCount", waiting.size(), "patients", rows));
    }

    /** A doctor's week as day -> {m, a, n}. */
    public static Map<String, int[]> week(long doctorId) {
        synchronized (current.server) {
            return new LinkedHashMap<>(current.weekOf(doctorId));
        }
    }

    public static int consultSwitch(long doctorId) {
        synchronized (current.server) {
            return current.consultSwitch.get(doctorId);
        }
    }

    public static int feverTreatNum(long doctorId) {
        synchronized (current.server) {
            return current.feverTreatNum.get(doctorId);
        }
    }

    public static String feverOnline(long doctorId) {
        synchronized (current.server) {
            return current.feverOnline.get(doctorId);
        }
    }

    /** The ids of a doctor's own tools, in order. */
    public static List<String> myTools(long doctorId) {
        synchronized (current.server) {
            return new ArrayList<>(current.myTools.getOrDefault(doctorId, new ArrayList<>()));
        }
    }
}
