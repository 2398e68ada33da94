// Stand-in for the app's HTTP backend (not available): the home page's tools (all functions, schedules, service packages, consult switch, ranking, fever clinic, consulting room).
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
    /** Doctors (ids) with text consultation open, their service packages, and their unread package orders. */
    private final List<String> textConsult = new ArrayList<>();
    private final Map<Long, List<Object>> packages = new HashMap<>();
    private final Map<Long, Integer> unreadOrders = new HashMap<>();

    HomeTools(StandInServer server) {
        this.server = server;
        String h5 = server.baseUrl + "h5/";
        function("1", "btnAddPatient", "邀请患者", "");
        function("2", "btnDeptTime", "排班设置", "");
        function("3", "btnHeightWeight", "体表计算器", "");
        function("4", "btnJX", "肌酐清除率", "");
        function("5", "btnTeachInfo", "患教资料", h5 + "teach/index.html");
        function("6", "btnRank", "排行榜", "");
        myTools.put(server.demoAccount().doctorId, new ArrayList<>(Arrays.asList("1", "2")));
        long demo = server.demoAccount().doctorId;
        textConsult.add(String.valueOf(demo));
        packages.put(demo, new ArrayList<>(Arrays.asList(map("id", 801, "packageName", "心血管术后随访包", "packageDesc", "术后三个月内图文咨询与复诊提醒",
                "sellPrice", "199", "serviceDay", "90", "numberValue", "10", "status", 1, "creatorType", 1, "relationId", (int) demo,
                "assetsPackageItemTypeRes", Arrays.asList(map("itemTypeName", "图文咨询", "itemTypeNumber", 10, "unit", "次",
                        "assetsPackageItemRes", Arrays.asList(map("itemName", "图文咨询", "itemNumber", 10, "unit", "次"))))))));
        unreadOrders.put(demo, 2);
        current = this;
    }

    private void function(String id, String code, String name, String url) {
        functions.add(map("id", id, "code", code, "name", name, "url", url, "icon", server.baseUrl + "static/booth.png", "is_new", 0, "unCompleteAmount", 0));
    }

    void routes() {
        Map<String, BiFunction<StandInServer.Request, StandInServer.Account, Object>> routes = server.routes;
        routes.put("POST yybapp/index/getAllFunctionBtns", (r, me) -> me == null ? error(401, "请先登录") : allFunctions(me));
        routes.put("POST yybapp/doctor/getDoctorQrCode", (r, me) -> me == null ? error(401, "请先登录") : ok(map("doctor_name", me.name, "position", me.title,
                "hospital", me.hospital, "department", me.department, "doctor_photo", "", "qr_code", server.baseUrl + "static/booth.png",
                "share", map("share_source", "addPatient", "share_infos", Arrays.asList(map("channel", "wechat", "share_title", me.name + "医生的二维码",
                        "share_link", server.baseUrl + "h5/patient/bind.html?doctorId=" + me.doctorId))))));
        routes.put("POST yybapp/index/getRankInfoStandardDepts", (r, me) -> me == null ? error(401, "请先登录") : rankDepartments(me));
        // service packages: open once text consultation is
        routes.put("POST be/api/dratezo-doctor/doctorServePackOrder/checkIsSupportTw", (r, me) -> me == null ? error(401, "请先登录")
                : ok(map("supportTw", textConsult.contains(r.str("doctorId")) ? 1 : 0)));
        routes.put("POST be/api/dratezo-doctor/doctor/assertPackage/list", (r, me) -> me == null ? error(401, "请先登录")
                : ok(map("records", packages.getOrDefault(me.doctorId, new ArrayList<>()), "totalMoney", 398.0f, "unReadCount", String.valueOf(unreadOrders.getOrDefault(me.doctorId, 0)))));
        routes.put("POST be/api/dratezo-doctor/doctorServePackOrder/reset", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            unreadOrders.put(me.doctorId, 0);
            return ok("success");
        });
        routes.put("POST yybapp/app/index/updateMyBtn", (r, me) -> me == null ? error(401, "请先登录") : updateMyTools(r.str("myBtn"), me));
    }

    private Object allFunctions(StandInServer.Account me) {
        List<Object> mine = new ArrayList<>();
        for (String id : myTools.getOrDefault(me.doctorId, new ArrayList<>())) mine.add(functionById(id));
        return ok(map("function_btns", functions, "my_function_btns", mine, "rp_flag", 1, "dm_flag", 0, "consultationJump", 0));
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

    /** The ids of a doctor's own tools, in order. */
    public static List<String> myTools(long doctorId) {
        synchronized (current.server) {
            return new ArrayList<>(current.myTools.getOrDefault(doctorId, new ArrayList<>()));
        }
    }
}
