// Stand-in for the app's HTTP backend (not available): consultation chat records, IM tokens and video appointments.
package server;

import static server.StandInServer.cif;
import static server.StandInServer.cifError;
import static server.StandInServer.error;
import static server.StandInServer.map;
import static server.StandInServer.ok;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The legacy chat's consultation records (catalogs): a sent message is stored and returned by the next detail query;
 * the RongCloud tokens the two connect flows fetch; the video appointments with their call records.
 */
final class Chat {

    static final class Line {
        final int id;
        final int chatType;        // 1 text
        final boolean fromDoctor;
        final String content;
        final long time;           // seconds

        Line(int id, int chatType, boolean fromDoctor, String content, long time) {
            this.id = id;
            this.chatType = chatType;
            this.fromDoctor = fromDoctor;
            this.content = content;
            this.time = time;
        }
    }

    static final class Catalog {
        final int id;
        final Clinic.Patient patient;
        final int consultOrderId;
        int consultStatus;         // 1 waiting, 2 in consultation, 3 finished
        int unread;
        final List<Line> lines = new ArrayList<>();

        Catalog(int id, Clinic.Patient patient, int consultOrderId, int consultStatus, int unread) {
            this.id = id;
            this.patient = patient;
            this.consultOrderId = consultOrderId;
            this.consultStatus = consultStatus;
            this.unread = unread;
        }
    }

    static final class Appointment {
        final int id;
        final Clinic.Patient patient;
        final String time, condition;
        int status;                // 0 to confirm, 1 taken over, 2 refused
        final List<String[]> calls = new ArrayList<>();   // {date, time, duration, telType}

        Appointment(int id, Clinic.Patient patient, String time, String condition) {
            this.id = id;
            this.patient = patient;
            this.time = time;
            this.condition = condition;
        }
    }

    private final StandInServer server;
    final Map<Integer, Catalog> catalogs = new LinkedHashMap<>();
    final Map<Integer, Appointment> appointments = new LinkedHashMap<>();
    /** token -> the RongCloud user it connects */
    final Map<String, String> imTokens = new LinkedHashMap<>();
    /** doctors moved to the new IM flow (the white-list switch is on for them) */
    final Set<Long> newImDoctors = new java.util.HashSet<>();
    private int nextLine = 1;

    Chat(StandInServer server, Clinic clinic) {
        this.server = server;
        long now = System.currentTimeMillis() / 1000;
        Catalog c = add(new Catalog(4001, clinic.patients.get(0), 3001, 2, 1));
        c.lines.add(new Line(nextLine++, 1, false, "医生您好，这周血压在140/90左右", now - 3600));
        c.lines.add(new Line(nextLine++, 1, true, "早晚各量一次，记录下来", now - 3000));
        c.lines.add(new Line(nextLine++, 1, false, "好的，今早量的是135/85", now - 600));
        c = add(new Catalog(4003, clinic.patients.get(2), 3003, 2, 0));
        c.lines.add(new Line(nextLine++, 1, false, "心慌的时候需要马上吃药吗？", now - 1800));
        Appointment a = new Appointment(5002, clinic.patients.get(1), "2024-06-12 09:30", "胸闷气短一周，活动后加重");
        a.calls.add(new String[]{"2024-06-10", "14:20", "05:12", "1"});
        a.calls.add(new String[]{"2024-06-10", "16:05", "00:00", "2"});
        a.calls.add(new String[]{"2024-06-11", "09:00", "12:40", "1"});
        appointments.put(a.id, a);
        newImDoctors.add(10002L);
    }

    private Catalog add(Catalog c) {
        catalogs.put(c.id, c);
        return c;
    }

    void routes() {
        byte[] questionnaire = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>随访问卷</title></head><body><p>问卷已提交</p>"
                + "<button onclick=\"_jsbridge.callHandler('openPage',{url:'doctorVisitBack',pageParams:{documentId:20001,catalogId:4001}})\">回到随访聊天</button>"
                + "</body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8);
        server.routes.put("GET h5/followup/questionnaire.html", (r, me) -> new StandInServer.Binary("text/html; charset=utf-8", questionnaire));
        server.routes.put("POST be/api/dratezo-doctor/chat/resetMsgUnread", (r, me) -> withCatalog(r, me, c -> {
            c.unread = 0;
            return ok(true);
        }));
        server.routes.put("POST be/api/dratezo-doctor/chat/detail", (r, me) -> withCatalog(r, me, c -> detail(c, r)));
        server.routes.put("POST be/api/dratezo-doctor/chat/send", (r, me) -> withCatalog(r, me, c -> send(c, r)));
        server.routes.put("POST be/api/dratezo-doctor/chat/getImToken", (r, me) -> me == null ? error(401, "请先登录") : ok(map("token", token(me))));
        server.routes.put("POST api/im-core/user/register", (r, me) -> me == null ? cifError("INVALID_SESSION", "无效的SESSION")
                : !String.valueOf(me.doctorId).equals(r.str("userId")) ? cifError("PARAM_ERROR", "用户不一致") : cif(map("token", token(me))));
        server.routes.put("POST api/consult-product/querySwitch/doctor", (r, me) -> me == null ? cifError("INVALID_SESSION", "无效的SESSION")
                : cif(map("flag", newImDoctors.contains(me.doctorId) ? "ON" : "OFF")));
        server.routes.put("POST api/consult-product/consult-config/queryEntranceDetail", (r, me) -> !"APP_DOC_JUMP_H5_CONSULT_URL".equals(r.str("configType"))
                ? cifError("PARAM_ERROR", "配置类型不存在")
                : cif(map("configValue", server.gson.toJson(map("APP_DOC_FAMOUS_SETTING", server.baseUrl + "h5/consult/setting.html")))));
        server.routes.put("POST be/api/dratezo-doctor/doc/video/selectConsultOrderForDoc", (r, me) -> withAppointment(r, me, "id", this::appointmentJson));
        server.routes.put("POST be/api/dratezo-doctor/doc/video/takeOverAppointment", (r, me) -> withAppointment(r, me, "id", a -> decide(a, 1)));
        server.routes.put("POST be/api/dratezo-doctor/doc/video/refuseOverAppointment", (r, me) -> withAppointment(r, me, "id", a -> decide(a, 2)));
        server.routes.put("POST be/api/dratezo-doctor/doc/video/getCallRecords", (r, me) -> withAppointment(r, me, "consultOrderId", this::callRecords));
    }

    /** The doctor's RongCloud token: the user id before '@', as the IM stand-in reads it. */
    private String token(StandInServer.Account me) {
        String token = "doc" + me.doctorId + "@" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        imTokens.put(token, "doc" + me.doctorId);
        return token;
    }

    private Object withCatalog(StandInServer.Request r, StandInServer.Account me, java.util.function.Function<Catalog, Object> then) {
        if (me == null) return error(401, "请先登录");
        Catalog c = catalogs.get(r.num("catalogId", 0));
        if (c == null || c.patient.doctorId != me.doctorId) return error(404, "会话不存在");
        return then.apply(c);
    }

    private Object withAppointment(StandInServer.Request r, StandInServer.Account me, String key, java.util.function.Function<Appointment, Object> then) {
        if (me == null) return error(401, "请先登录");
        Appointment a = appointments.get(r.num(key, 0));
        if (a == null || a.patient.doctorId != me.doctorId) return error(404, "咨询单不存在");
        return then.apply(a);
    }

    /** One page of the chat, newest page first, each page in time order, with the consultation's state and the patient. */
    private Object detail(Catalog c, StandInServer.Request r) {
        int pageNum = Math.max(1, r.num("pageNum", 1)), pageSize = Math.max(1, r.num("pageSize", 20));
        int end = Math.max(0, c.lines.size() - (pageNum - 1) * pageSize), start = Math.max(0, end - pageSize);
        List<Object> page = new ArrayList<>();
        for (Line l : c.lines.subList(start, end)) {
            page.add(map("chatDetailId", l.id, "chatTime", l.time, "chatType", l.chatType, "currentSend", l.fromDoctor,
                    "content", map("catalogId", c.id, "documentId", c.patient.id, "content", l.content)));
        }
        Clinic.Patient p = c.patient;
        return ok(map("chatVariableInfo", variableInfo(c), "chatDetailList", page,
                "chatOtherInfo", map("hospitalName", server.demoAccount().hospital, "chatTimeShowCycle", 5, "doctorOutTimeInfo", "",
                        "sickInfo", map("age", p.age, "documentId", p.id, "name", p.name, "sex", p.sex, "illNames", p.illness, "isRealNameAuth", 1))));
    }

    private Map<String, Object> variableInfo(Catalog c) {
        long now = System.currentTimeMillis();
        return map("consultStatus", c.consultStatus, "consultMessage", c.consultStatus == 2 ? "问诊中" : "",
                "aboveButtons", new ArrayList<>(), "bottomButtons", new ArrayList<>(),
                "consultInfo", map("consultOrderId", c.consultOrderId, "documentId", c.patient.id, "userId", c.patient.id,
                        "doctorId", c.patient.doctorId, "consultStatus", c.consultStatus, "userName", c.patient.name,
                        "consultTime", now - 3_600_000L, "receptionTime", now - 3_000_000L, "serverCurrentTime", now, "maxConsultDuration", 24 * 60));
    }

    private Object send(Catalog c, StandInServer.Request r) {
        if (c.consultStatus != 2) return error(400, "当前问诊不在进行中，无法发送消息");
        int chatType = r.num("chatType", 0);
        String content = r.str("content");
        if (chatType != 1) return error(400, "暂不支持的消息类型");
        if (content == null || content.trim().isEmpty()) return error(400, "消息内容不能为空");
        c.lines.add(new Line(nextLine++, 1, true, content, System.currentTimeMillis() / 1000));
        return ok(variableInfo(c));
    }

    private Object appointmentJson(Appointment a) {
        return ok(map("id", String.valueOf(a.id), "documentId", String.valueOf(a.patient.id), "documentName", a.patient.name,
                "documentSex", "男".equals(a.patient.sex) ? 1 : 2, "age", String.valueOf(a.patient.age), "type", "视频问诊",
                "appointmentTime", a.time, "conditionDescribe", a.condition, "consultStatus1", a.status, "doctorAvatar", "", "catalogId", ""));
    }

    private Object decide(Appointment a, int status) {
        if (a.status != 0) return error(400, "该预约已处理");
        a.status = status;
        return ok("");
    }

    /** The calls grouped by day, newest day first. */
    private Object callRecords(Appointment a) {
        Map<String, List<Object>> byDay = new LinkedHashMap<>();
        for (String[] call : a.calls) {
            byDay.computeIfAbsent(call[0], d -> new ArrayList<>())
                    .add(map("callTime", call[1], "callDuration", call[2], "telType", Integer.parseInt(call[3])));
        }
        List<Object> out = new ArrayList<>();
        List<String> days = new ArrayList<>(byDay.keySet());
        java.util.Collections.reverse(days);
        for (String d : days) out.add(map("callDate", d, "messageList", byDay.get(d)));
        return ok(out);
    }
}
