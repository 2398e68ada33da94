// Stand-in for the app's HTTP backend (not available): consultation chats (older and new), quick replies, IM tokens and video appointments.
package server;

import static server.StandInServer.cif;
import static server.StandInServer.cifError;
import static server.StandInServer.error;
import static server.StandInServer.map;
import static server.StandInServer.ok;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Each consultation of Clinic has one chat (catalog), which both the older chat (chat/detail, chat/send) and the new one
 * (the IM history queries) read: the new chat's messages go through the RongCloud stand-in, whose message routing
 * hands each one to this server (rongcloud/messageRoute), as RongCloud does with the app's backend.
 * Also: the doctors' quick replies, uploaded pictures, the RongCloud tokens the two connect flows fetch,
 * the consulting-room switch of the account, and the video appointments with their call records.
 */
final class Chat {

    static final class Line {
        final int id;
        final int chatType;        // 1 text, 2 picture (its address in content), 3 a card of the new chat (its JSON in content), 4 voice (its address in content), 32 the consultation's summary (its message's JSON in content)
        final boolean fromDoctor;
        final String content;
        final long time;           // seconds
        final String uid;
        String objectName;         // a card (a custom message of the new chat): its object name, its JSON in content
        int duration;              // a voice's seconds

        Line(int id, int chatType, boolean fromDoctor, String content, long time) {
            this(id, chatType, fromDoctor, content, time, "L" + id);
        }

        Line(int id, int chatType, boolean fromDoctor, String content, long time, String uid) {
            this.id = id;
            this.chatType = chatType;
            this.fromDoctor = fromDoctor;
            this.content = content;
            this.time = time;
            this.uid = uid;
        }
    }

    static final class Catalog {
        final int id;
        final Clinic.Consultation consultation;
        final Clinic.Patient patient;
        int consultStatus;         // the older chat's state: 1 waiting, 2 in consultation, 3 finished
        final List<Line> lines = new ArrayList<>();

        Catalog(int id, Clinic.Consultation consultation, int consultStatus) {
            this.id = id;
            this.consultation = consultation;
            this.patient = consultation.patient;
            this.consultStatus = consultStatus;
        }
    }

    static final class Appointment {
        final int id;
        final Clinic.Consultation consultation;
        final Clinic.Patient patient;
        final String time, condition;
        int status;                // 0 to confirm, 1 taken over, 2 refused
        final List<String[]> calls;   // its consultation's: {date, time, duration, telType}

        Appointment(int id, Clinic.Consultation consultation, String time, String condition) {
            this.id = id;
            this.consultation = consultation;
            this.patient = consultation.patient;
            this.time = time;
            this.condition = condition;
            this.calls = consultation.calls;
        }
    }

    static final class Reply {
        final long id, doctorId;
        String content;

        Reply(long id, long doctorId, String content) {
            this.id = id;
            this.doctorId = doctorId;
            this.content = content;
        }
    }

    private final StandInServer server;
    private final Clinic clinic;
    final Map<Integer, Catalog> catalogs = new LinkedHashMap<>();
    final Map<Integer, Appointment> appointments = new LinkedHashMap<>();
    /** token -> the RongCloud user it connects */
    final Map<String, String> imTokens = new LinkedHashMap<>();
    private final List<Reply> replies = new ArrayList<>();
    /** consultations whose chat the doctor has open (notifyImStatus) */
    private final Set<String> inChat = new HashSet<>();
    /** consultations withdrawn or refused by the doctor, with the reason */
    private final Map<String, String> refusals = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    /** doctor -> the app's run status: 1 in front, 2 in the background */
    final Map<Long, String> runStatus = new HashMap<>();
    /** Fast consultations (快速直询) pushed to doctors: id -> {the patient, the doctor who took it (0 none)}. */
    private final Map<Integer, Object[]> fastConsults = new LinkedHashMap<>();
    private int nextLine = 1;
    private long nextReply = 1;
    private int nextFollowUp = 1;

    Chat(StandInServer server, Clinic clinic) {
        this.server = server;
        this.clinic = clinic;
        long now = System.currentTimeMillis() / 1000;
        for (Clinic.Consultation c : clinic.consultations) {
            int n = Integer.parseInt(c.id.substring(1));
            c.catalogId = 1000 + n;
            c.consultOrderId = n;
            int status = Clinic.RECEIVING.equals(c.status) ? 2 : Clinic.FINISHED.equals(c.status) ? 3 : 1;
            catalogs.put(c.catalogId, new Catalog(c.catalogId, c, status));
        }
        Catalog c = catalogs.get(4001);
        c.consultStatus = 2;   // the older chat with 王建国 is already under way
        c.lines.add(new Line(nextLine++, 1, false, "医生您好，这周血压在140/90左右", now - 3600));
        c.lines.add(new Line(nextLine++, 1, true, "早晚各量一次，记录下来", now - 3000));
        c.lines.add(new Line(nextLine++, 1, false, "好的，今早量的是135/85", now - 600));
        catalogs.get(4003).lines.add(new Line(nextLine++, 1, false, "心慌的时候需要马上吃药吗？", now - 1800));
        c = catalogs.get(4101);
        c.lines.add(new Line(nextLine++, 1, false, "医生您好，我偏头痛三天了", now - 1200));
        c.lines.add(new Line(nextLine++, 1, false, "吃了止痛药还是疼", now - 300));
        catalogs.get(4102).lines.add(new Line(nextLine++, 1, false, "医生，我在线等您视频", now - 900));
        catalogs.get(4105).lines.add(new Line(nextLine++, 1, false, "晚上总是睡不着", now - 2400));
        Appointment a = appointment(5002, "D3002", "2024-06-12 09:30", "胸闷气短一周，活动后加重");
        a.calls.add(new String[]{"2024-06-10", "14:20", "05:12", "3"});
        a.calls.add(new String[]{"2024-06-10", "16:05", "00:00", "2"});
        a.calls.add(new String[]{"2024-06-11", "09:00", "12:40", "3"});
        appointment(5104, "D3104", "2024-06-14 08:30", "血压控制不稳，想调整用药");
        fastConsults.put(8801, new Object[]{clinic.patients.get(2), 0L});
        fastConsults.put(8802, new Object[]{clinic.patients.get(3), 10099L});
        for (StandInServer.Account doctor : Arrays.asList(server.demoAccount(), server.account("13300133000"))) {
            replies.add(new Reply(nextReply++, doctor.doctorId, "请按时服药，注意休息"));
            replies.add(new Reply(nextReply++, doctor.doctorId, "请上传近期的检查报告"));
        }
    }

    private Appointment appointment(int id, String diagnoseId, String time, String condition) {
        Clinic.Consultation c = consultation(diagnoseId);
        c.consultOrderId = id;
        Appointment a = new Appointment(id, c, time, condition);
        appointments.put(id, a);
        return a;
    }

    Clinic.Consultation consultation(String diagnoseId) {
        for (Clinic.Consultation c : clinic.consultations) if (c.id.equals(diagnoseId)) return c;
        return null;
    }

    void routes() {
        server.routes.put("GET h5/followup/questionnaire.html", (r, me) -> Web.html("随访问卷", "<p>问卷已提交</p>"
                + "<button onclick=\"_jsbridge.callHandler('openPage',{url:'doctorVisitBack',pageParams:{documentId:20001,catalogId:4001}})\">回到随访聊天</button>"));
        // the page 退出问诊 opens: the consultation the doctor leaves, as it stands
        server.routes.put("GET h5/consult/return.html", (r, me) -> {
            Clinic.Consultation c = consultation(r.str("diagnoseId"));
            String body = c == null ? "<p>问诊不存在</p>" : "<h3>" + c.patient.name + " " + c.patient.sex + " " + c.patient.age + "岁</h3><p>"
                    + ("VIDEO".equals(c.mode) ? "视频" : "图文") + "问诊 · " + (Clinic.RECEIVING.equals(c.status) ? "咨询中" : Clinic.FINISHED.equals(c.status) ? "已结束" : "待接诊") + "</p><p>" + c.lastContent + "</p>";
            return Web.html(c == null ? 404 : 200, "退出问诊", body);
        });
        // the page of 结束问诊's 写咨询小结 (and of 转诊's, sendReferralConsult): the summary of the consultation (a chat's, or a group's) for its
        // patient, a form posted to the page's own address
        server.routes.put("GET h5/consult/conclusion.html", (r, me) -> {
            Clinic.Consultation c = consultation(r.str("consultOrderId"));
            Clinic.Patient p = c == null ? null : c.patient;
            for (Clinic.GroupChat g : clinic.groupChats) if (g.diagnoseId.equals(r.str("consultOrderId"))) p = g.patient;
            return p == null ? conclusion(404, "问诊不存在") : conclusion(200, "<h3>" + p.name + " " + p.sex + " " + p.age + "岁</h3>"
                    + "<p>问诊单 " + r.str("consultOrderId") + "</p>" + (r.str("sendReferralConsult") != null ? "<p>发送小结后可转诊，转诊成功后结束咨询</p>" : "")
                    + "<form method=\"post\"><textarea name=\"sickReport\" placeholder=\"病情描述\"></textarea>"
                    + "<textarea name=\"suggestion\" placeholder=\"请写下诊断和建议\"></textarea><button type=\"submit\">发送小结</button></form>");
        });
        // the summary posted: kept in the consultation's chat and sent to it; it ends the consultation (for a referral, the referral does)
        server.routes.put("POST h5/consult/conclusion.html", (r, me) -> {
            Clinic.Consultation c = consultation(r.str("consultOrderId"));
            StandInServer.Binary refused = refused(r, me, c == null ? null : c.patient, c != null && Clinic.RECEIVING.equals(c.status));
            if (refused != null) return refused;
            String uid = "S" + nextLine, summary = server.gson.toJson(summary(server, c.patient, r, uid, map("diagnoseId", c.id)));
            Line line = new Line(nextLine++, 32, true, summary, System.currentTimeMillis() / 1000, uid);
            line.objectName = "MC:ConsultSummary";
            add(catalogs.get(c.catalogId), line);
            if (r.str("sendReferralConsult") == null) close(c, null);
            r.afterwards = () -> toDoctor(c.patient, new com.dratezo.im.chat.message.FHCustomConsultSummaryMessage(summary.getBytes(StandardCharsets.UTF_8)));
            return conclusion(200, "<p>咨询小结已发送</p>");
        });
        // the older chat
        server.routes.put("POST be/api/dratezo-doctor/chat/resetMsgUnread", (r, me) -> withCatalog(r, me, c -> {
            c.consultation.unread = 0;
            return ok(true);
        }));
        server.routes.put("POST be/api/dratezo-doctor/chat/detail", (r, me) -> withCatalog(r, me, c -> detail(c, r, me)));
        server.routes.put("POST be/api/dratezo-doctor/chat/send", (r, me) -> withCatalog(r, me, c -> send(c, r)));
        // a fast consultation pushed to the doctor: its rules (shown by themselves the first time), and taking it, the first doctor's
        server.routes.put("POST yybapp/consult/getFastZxIntroPop", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            boolean first = !me.seenGuides.contains("fastZx");
            if (first) me.seenGuides.add("fastZx");
            return ok(map("desc", "快速直询推送给多位医生，先回复的医生接诊，接诊后请在30分钟内回复患者。", "doc_name", me.name, "hospital", me.hospital, "need_pop", first));
        });
        server.routes.put("POST yybapp/consult/commitOrderOfDistribute", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            Object[] f = fastConsults.get(r.num("zx_id", -1));
            if (f == null) return error(404, "咨询不存在");
            if ((long) f[1] != 0 && (long) f[1] != me.doctorId) return error(1, "该咨询已被其他医生接诊");
            f[1] = me.doctorId;
            return ok(map("sick_openid", String.valueOf(((Clinic.Patient) f[0]).id)));
        });
        // the IM connection and the consulting-room switch
        server.routes.put("POST be/api/dratezo-doctor/chat/getImToken", (r, me) -> me == null ? error(401, "请先登录") : ok(map("token", token(me))));
        server.routes.put("POST api/im-core/user/register", (r, me) -> me == null ? cifError("INVALID_SESSION", "无效的SESSION")
                : !String.valueOf(me.doctorId).equals(r.str("userId")) ? cifError("PARAM_ERROR", "用户不一致") : cif(map("token", token(me))));
        server.routes.put("POST api/consult-product/querySwitch/doctor", (r, me) -> me == null ? cifError("INVALID_SESSION", "无效的SESSION")
                : cif(map("flag", me.imConsultingRoom ? "ON" : "OFF")));
        server.routes.put("POST api/consult-product/consult-config/queryEntranceDetail", (r, me) -> !"APP_DOC_JUMP_H5_CONSULT_URL".equals(r.str("configType"))
                ? cifError("PARAM_ERROR", "配置类型不存在")
                : cif(map("configValue", server.gson.toJson(map("APP_DOC_FAMOUS_SETTING", server.baseUrl + "h5/consult/setting.html")))));
        // whether the doctor's app is in front (1) or in the background (2), as it reports each switch
        server.routes.put("POST yybapp/doctor/updateRunStatus", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            if (!"1".equals(r.str("runStatus")) && !"2".equals(r.str("runStatus"))) return error(400, "运行状态有误");
            if (!String.valueOf(me.doctorId).equals(r.str("doctorId"))) return error(403, "无权修改该医生的状态");
            runStatus.put(me.doctorId, r.str("runStatus"));
            return ok(true);
        });
        // the RongCloud stand-in's message routing (the address RongCloud is told to post every message to)
        System.setProperty("io.rong.messageRoute", server.baseUrl + "rongcloud/messageRoute");
        server.routes.put("POST rongcloud/messageRoute", (r, me) -> route(r));
        // the new chat
        server.routes.put("POST api/consult-product/common-consult/doctor/queryConsultWithChatBtnByDiagnoseId", (r, me) -> withConsultation(r, me, this::chatBox));
        server.routes.put("POST api/consult-product/im-commom/doctor/pageQueryHistory", (r, me) -> history(r, me));
        server.routes.put("POST api/consult-product/im-commom/doctor/pageQueryByDiagnoseId", (r, me) -> history(r, me));
        server.routes.put("POST api/consult-product/msg/doctor/notifyImStatus", (r, me) -> withConsultation(r, me, c -> {
            if ("EXIT_IM".equals(r.str("imStatus"))) {
                inChat.remove(c.id);
            } else {
                inChat.add(c.id);
                c.unread = 0;
            }
            return cif(true);
        }));
        server.routes.put("POST api/consult-product/consultSettings/queryConsultSettingsList", (r, me) -> me == null ? cifError("INVALID_SESSION", "无效的SESSION")
                : cif(Arrays.asList(map("consultMode", "IMAGE_TEXT", "chargebackTime", "24"), map("consultMode", "VIDEO", "chargebackTime", "12"),
                map("consultMode", "TELEPHONE", "chargebackTime", "12"))));
        server.routes.put("POST api/consult-product/common-consult/doctor/acceptConsultOrder", (r, me) -> withConsultation(r, me, c -> {
            if (!Clinic.WAITING.equals(c.status) && !Clinic.CONFIRMED.equals(c.status)) return cifError("STATUS_ERROR", "该问诊已处理");
            c.status = Clinic.RECEIVING;
            catalogs.get(c.catalogId).consultStatus = 2;
            return chatBox(c);
        }));
        server.routes.put("POST api/consult-product/common-consult/doctor/refuseConsultOrder", (r, me) -> withConsultation(r, me, c -> {
            if (!Clinic.WAITING.equals(c.status)) return cifError("STATUS_ERROR", "该问诊已处理");
            close(c, r.str("reason") == null ? "医生退诊" : r.str("reason"));
            return chatBox(c);
        }));
        // the doctor ends a consultation under way (结束问诊); the chat reads "data"
        server.routes.put("POST api/consult-product/common-consult/doctor/closeConsultOrder", (r, me) -> {
            Clinic.Consultation c = me == null ? null : consultation(String.valueOf(r.str("diagnoseId")));
            if (c == null || c.patient.doctorId != me.doctorId) return error(404, "问诊单不存在");
            if (!Clinic.RECEIVING.equals(c.status)) return error(400, "该问诊不在进行中");
            close(c, null);
            r.afterwards = () -> commandToDoctor(c, "PushConsultationHasEnded");
            return ok(true);
        });
        server.routes.put("POST api/consult-product/famous-consult/queryRefusalConsultReason", (r, me) -> {
            if (me == null) return cifError("INVALID_SESSION", "无效的SESSION");
            List<Object> reasons = new ArrayList<>();
            for (String reason : REFUSAL_REASONS) reasons.add(map("reason", reason));
            return cif(reasons);
        });
        server.routes.put("POST api/consult-product/famous-consult/statusChange", (r, me) -> withConsultation(r, me, c -> {
            if (!Clinic.TO_CONFIRM.equals(c.status)) return cifError("STATUS_ERROR", "该预约已处理");
            if ("SUCCESS".equals(r.str("subscribeStatus"))) {
                confirm(c);
            } else if ("FAIL".equals(r.str("subscribeStatus"))) {
                if (r.str("reason") == null || r.str("reason").trim().isEmpty()) return cifError("PARAM_ERROR", "请填写退诊原因");
                close(c, r.str("reason"));
            } else {
                return cifError("PARAM_ERROR", "预约状态有误");
            }
            return cif(true);
        }));
        server.routes.put("POST api/consult-product/common-consult/doctor/queryConsultOrders", (r, me) -> consultOrders(r, me));
        // a follow-up of a closed consultation: a new one with the same patient, under way, with its own chat
        server.routes.put("POST api/consult-product/famous-consult/doctor/createFollowUpByDiagnoseId", (r, me) -> withConsultation(r, me, c -> {
            if (!Clinic.FINISHED.equals(c.status)) return cifError("STATUS_ERROR", "问诊结束后才能发起随访");
            int n = 3200 + nextFollowUp++;
            Clinic.Consultation f = new Clinic.Consultation("D" + n, c.patient, "IMAGE_TEXT", "FOLLOW_UP", Clinic.RECEIVING, 0, "医生发起了随访", 0);
            f.catalogId = 1000 + n;
            f.consultOrderId = n;
            clinic.consultations.add(f);
            catalogs.put(f.catalogId, new Catalog(f.catalogId, f, 2));
            return cif(orderJson(f));
        }));
        server.routes.put("POST api/common-file/file/uploadStream", (r, me) -> me == null ? cifError("INVALID_SESSION", "无效的SESSION") : upload(r));
        // quick replies (both chats)
        server.routes.put("POST be/api/dratezo-doctor/doc/followup/shortcutwords/query", (r, me) -> me == null ? error(401, "请先登录") : ok(replyPage(me, r.num("pageIndex", 0), r.num("pageCount", 20))));
        server.routes.put("POST be/api/dratezo-doctor/doc/followup/shortcutwords/add", (r, me) -> me == null ? error(401, "请先登录") : saveReply(me, null, r.str("content")));
        server.routes.put("POST be/api/dratezo-doctor/doc/followup/shortcutwords/modify", (r, me) -> me == null ? error(401, "请先登录") : saveReply(me, reply(me, r.str("id")), r.str("content")));
        server.routes.put("POST be/api/dratezo-doctor/doc/followup/shortcutwords/delete", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            Reply reply = reply(me, r.str("id"));
            if (reply == null) return error(404, "快捷回复不存在");
            replies.remove(reply);
            return ok("");
        });
        // video appointments
        server.routes.put("POST be/api/dratezo-doctor/doc/video/selectConsultOrderForDoc", (r, me) -> withAppointment(r, me, "id", this::appointmentJson));
        server.routes.put("POST be/api/dratezo-doctor/doc/video/takeOverAppointment", (r, me) -> withAppointment(r, me, "id", a -> decide(a, 1)));
        server.routes.put("POST be/api/dratezo-doctor/doc/video/refuseOverAppointment", (r, me) -> withAppointment(r, me, "id", a -> decide(a, 2)));
        server.routes.put("POST be/api/dratezo-doctor/doc/video/getCallRecords", (r, me) -> withAppointment(r, me, "consultOrderId", this::callRecords));
        toolRoutes();
    }

    /** The doctor's RongCloud token: the user id before '@', as the IM stand-in reads it. */
    private String token(StandInServer.Account me) {
        String token = "doc" + me.doctorId + "@" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        imTokens.put(token, "doc" + me.doctorId);
        return token;
    }

    static String rongId(Clinic.Patient p) {
        return "pat" + p.id;
    }

    private Object withCatalog(StandInServer.Request r, StandInServer.Account me, java.util.function.Function<Catalog, Object> then) {
        if (me == null) return error(401, "请先登录");
        Catalog c = catalogs.get(r.num("catalogId", 0));
        if (c == null || c.patient.doctorId != me.doctorId) return error(404, "会话不存在");
        return then.apply(c);
    }

    /** The consultation the request names (diagnoseId), of the session's doctor; the chat's tools (ChatTools, EPrescription) find theirs through it. */
    Object withConsultation(StandInServer.Request r, StandInServer.Account me, java.util.function.Function<Clinic.Consultation, Object> then) {
        if (me == null) return cifError("INVALID_SESSION", "无效的SESSION");
        Clinic.Consultation c = consultation(String.valueOf(r.str("diagnoseId")));
        if (c == null || c.patient.doctorId != me.doctorId) return cifError("NOT_FOUND", "问诊单不存在");
        return then.apply(c);
    }

    /** By the appointment's id, or by the diagnose id of its consultation (the new consulting room's rows). */
    private Object withAppointment(StandInServer.Request r, StandInServer.Account me, String key, java.util.function.Function<Appointment, Object> then) {
        if (me == null) return error(401, "请先登录");
        Appointment a = appointments.get(r.num(key, 0));
        for (Appointment each : appointments.values()) if (a == null && each.consultation.id.equals(r.str(key))) a = each;
        if (a == null || a.patient.doctorId != me.doctorId) return error(404, "咨询单不存在");
        return then.apply(a);
    }

    /** Ends a consultation: withdrawn or refused with a reason, or ended by the doctor (no reason). */
    private void close(Clinic.Consultation c, String reason) {
        c.status = Clinic.FINISHED;
        if (reason != null) refusals.put(c.id, reason);
        catalogs.get(c.catalogId).consultStatus = 3;
    }

    private void commandToDoctor(Clinic.Consultation c, String name) {
        toDoctor(c.patient, io.rong.message.CommandMessage.obtain(name, server.gson.toJson(map("diagnoseId", c.id))));
    }

    /**
     * The server's IM message to the doctor's app, as RongCloud's server API publishes it: a private message from the
     * patient to his doctor, handed to the app when he is the one connected (the RongCloud stand-in passes a message from
     * another sender to whoever is connected). A custom one is the app's own type, as the app's SDK decodes it.
     */
    static void toDoctor(Clinic.Patient p, io.rong.imlib.model.MessageContent content) {
        toDoctor(p, rongId(p), content);
    }

    /** The same from the given sender: the doctor himself for his own cards, which RongCloud's server API also hands to their sender. */
    static void toDoctor(Clinic.Patient p, String sender, io.rong.imlib.model.MessageContent content) {
        toDoctor(p, io.rong.imlib.model.Message.obtain("doc" + p.doctorId, io.rong.imlib.model.Conversation.ConversationType.PRIVATE, content), sender);
    }

    /** A message (a private one to the doctor of patient p, or one in their group) from the sender, handed to the doctor's app when he is the one connected. */
    static void toDoctor(Clinic.Patient p, io.rong.imlib.model.Message m, String sender) {
        m.setSenderUserId(sender);
        io.rong.imlib.RongIMClient im = io.rong.imlib.RongIMClient.getInstance();
        if (("doc" + p.doctorId).equals(im.getCurrentUserId())) im.sendMessage(m, null, null, (io.rong.imlib.IRongCallback.ISendMessageCallback) null);
    }

    /** The summary message (MC:ConsultSummary) of the form posted for the patient, the doctor's, with the extra that names its chat. */
    static Map<String, Object> summary(StandInServer server, Clinic.Patient p, StandInServer.Request r, String uid, Map<String, Object> extra) {
        return map("title", "咨询小结", "sickReport", r.str("sickReport"), "suggestion", r.str("suggestion").trim(), "patientName", p.name,
                "patientGender", "女".equals(p.sex) ? "FEMALE" : "MALE", "patientAge", String.valueOf(p.age), "showData", true, "msgUID", uid,
                "msgSendFromType", "DOC", "extra", server.gson.toJson(extra));
    }

    /** The summary page, or what its form's post answers. */
    static StandInServer.Binary conclusion(int status, String body) {
        return Web.html(status, "咨询小结", status == 200 ? body : "<p>" + body + "</p>");
    }

    /**
     * The checks of a summary posted by the session's doctor for a consultation (a chat's or a group's) of patient p (null: none
     * such), under way or not: what the post answers when one fails, else null.
     */
    static StandInServer.Binary refused(StandInServer.Request r, StandInServer.Account me, Clinic.Patient p, boolean underWay) {
        if (me == null) return Web.signInFirst();
        if (p == null || p.doctorId != me.doctorId) return conclusion(404, "问诊不存在");
        if (!underWay) return conclusion(400, "该问诊不在进行中");
        if (r.str("suggestion") == null || r.str("suggestion").trim().isEmpty()) return conclusion(400, "请填写诊断和建议");
        return null;
    }

    // ---- the older chat

    /** One page of the chat, newest page first, each page in time order, with the consultation's state and the patient. */
    private Object detail(Catalog c, StandInServer.Request r, StandInServer.Account me) {
        int pageNum = Math.max(1, r.num("pageNum", 1)), pageSize = Math.max(1, r.num("pageSize", 20));
        List<Object> page = new ArrayList<>();
        for (Line l : page(c.lines, pageNum, pageSize)) {
            if (l.objectName != null) continue;   // the new chat's cards: the older chat shows texts and pictures only
            page.add(map("chatDetailId", l.id, "chatTime", l.time, "chatType", l.chatType, "currentSend", l.fromDoctor,
                    "content", map("catalogId", c.id, "documentId", c.patient.id, "content", l.content, "imagePath", l.chatType == 2 ? l.content : null)));
        }
        Clinic.Patient p = c.patient;
        return ok(map("chatVariableInfo", variableInfo(c), "chatDetailList", page,
                "chatOtherInfo", map("hospitalName", me.hospital, "chatTimeShowCycle", 5, "doctorOutTimeInfo", outTimeInfo(p.doctorId),
                        "sickInfo", map("age", p.age, "documentId", p.id, "name", p.name, "sex", p.sex, "illNames", p.illness, "isRealNameAuth", 1))));
    }

    /** Page pageNum (1 the newest) of pageSize lines, in time order. */
    private static List<Line> page(List<Line> lines, int pageNum, int pageSize) {
        int end = Math.max(0, lines.size() - (pageNum - 1) * pageSize), start = Math.max(0, end - pageSize);
        return lines.subList(start, end);
    }

    /** The chat's state with its buttons: those of a consultation under way (quick replies, consulting times), none otherwise. */
    private Map<String, Object> variableInfo(Catalog c) {
        long now = System.currentTimeMillis();
        List<Object> above = new ArrayList<>(), bottom = new ArrayList<>();
        if (c.consultStatus == 2) {
            above.add(map("id", 1, "btnName", "fastReply", "btnDesc", "快捷回复", "btnSort", 1));
            bottom.add(map("id", 2, "btnName", "fastReply", "btnDesc", "快捷回复", "btnSort", 2));
            bottom.add(map("id", 3, "btnName", "consultTime", "btnDesc", "门诊时间", "btnSort", 3));
        }
        return map("consultStatus", c.consultStatus, "consultMessage", c.consultStatus == 2 ? "问诊中" : "",
                "aboveButtons", above, "bottomButtons", bottom,
                "consultInfo", map("consultOrderId", c.consultation.consultOrderId, "documentId", c.patient.id, "userId", c.patient.id,
                        "doctorId", c.patient.doctorId, "consultStatus", c.consultStatus, "userName", c.patient.name,
                        "consultTime", now - 3_600_000L, "receptionTime", now - 3_000_000L, "serverCurrentTime", now, "maxConsultDuration", 24 * 60));
    }

    private Object send(Catalog c, StandInServer.Request r) {
        if (c.consultStatus != 2) return error(400, "当前问诊不在进行中，无法发送消息");
        int chatType = r.num("chatType", 0);
        String content = r.str("content");
        if (chatType != 1) return error(400, "暂不支持的消息类型");
        if (content == null || content.trim().isEmpty()) return error(400, "消息内容不能为空");
        add(c, new Line(nextLine++, 1, true, content, System.currentTimeMillis() / 1000));
        return ok(variableInfo(c));
    }

    private void add(Catalog c, Line line) {
        c.lines.add(line);
        JsonObject card = line.chatType == 3 ? JsonParser.parseString(line.content).getAsJsonObject() : null;
        c.consultation.lastContent = line.chatType == 2 ? "[图片]" : line.chatType == 4 ? "[语音]" : line.chatType == 32 ? "[咨询小结]" : card != null ? "[" + (card.has("title") ? card.get("title") : card.get("confirmContent")).getAsString() + "]" : line.content;
        c.consultation.lastAt = line.time * 1000;
    }

    /** A card the server sends in the consultation's chat from its doctor (content its JSON, uid the one it goes out with), shown on the row as shown. */
    void card(Clinic.Consultation c, String objectName, String content, String uid, String shown) {
        Line line = new Line(nextLine++, 1, true, content, System.currentTimeMillis() / 1000, uid);
        line.objectName = objectName;
        add(catalogs.get(c.catalogId), line);
        c.lastContent = shown;
    }

    // ---- the new chat

    /** The new chat's cards kept with its messages: the reminders of 电子处方's checks (EPrescription, the chat's 首诊确认). */
    private static final List<String> CARDS = Arrays.asList("MC:RealNameAuthReq", "MC:GuarderFillReq", "MC:CustomConfirm");

    /**
     * A message RongCloud routes here: a text, picture or card (CARDS) of the new chat (MC:, its extra names the consultation) or of the
     * older one (RC:, its extra names the chat), from the consultation's doctor or patient, is added to its chat. Others
     * (the older chat's notices, live rooms) are not kept.
     */
    private Object route(StandInServer.Request r) {
        String type = r.str("objectName");
        boolean card = CARDS.contains(type);
        if (!card && !Arrays.asList("MC:TxtMsg", "MC:ImgMsg", "MC:VoiceMsg", "RC:TxtMsg", "RC:ImgMsg").contains(type)) return map("code", 200);
        JsonObject content, extra;
        try {
            content = JsonParser.parseString(r.str("content")).getAsJsonObject();
            extra = JsonParser.parseString(content.get("extra").getAsString()).getAsJsonObject();
        } catch (RuntimeException e) {
            return map("code", 200);
        }
        Catalog chat = extra.has("diagnoseId") && consultation(extra.get("diagnoseId").getAsString()) != null
                ? catalogs.get(consultation(extra.get("diagnoseId").getAsString()).catalogId)
                : extra.has("catalogId") ? catalogs.get(extra.get("catalogId").getAsInt()) : null;
        if (chat == null) return map("code", 200);
        Clinic.Consultation c = chat.consultation;
        boolean fromDoctor = ("doc" + c.patient.doctorId).equals(r.str("fromUserId"));
        if (!fromDoctor && !rongId(c.patient).equals(r.str("fromUserId"))) return map("code", 200);
        boolean picture = type.endsWith("ImgMsg"), voice = type.endsWith("VoiceMsg");
        String text = card ? r.str("content") : picture ? content.get("imageUri").getAsString() : voice ? content.get("remoteUrl").getAsString() : content.get("content").getAsString();
        long at = r.str("msgTimestamp") == null ? System.currentTimeMillis() : Long.parseLong(r.str("msgTimestamp"));
        Line line = new Line(nextLine++, card ? 3 : picture ? 2 : voice ? 4 : 1, fromDoctor, text, at / 1000, r.str("msgUID"));
        line.objectName = card ? type : null;
        if (voice) line.duration = content.get("duration").getAsInt();
        add(chat, line);
        if (!fromDoctor && !inChat.contains(c.id)) c.unread++;
        return map("code", 200);
    }

    private Object history(StandInServer.Request r, StandInServer.Account me) {
        JsonObject req = r.json != null && r.json.has("req") && r.json.get("req").isJsonObject() ? r.json.getAsJsonObject("req") : new JsonObject();
        StandInServer.Request inner = new StandInServer.Request();
        inner.json = req;
        return withConsultation(inner, me, c -> {
            List<Object> results = new ArrayList<>();
            for (Line l : page(catalogs.get(c.catalogId).lines, Math.max(1, r.num("currentPage", 1)), Math.max(1, r.num("pageSize", 20)))) {
                String doctor = "doc" + c.patient.doctorId, patient = rongId(c.patient);
                results.add(map("msgUid", l.uid, "contentType", l.objectName != null ? l.objectName : l.chatType == 2 ? "MC:ImgMsg" : l.chatType == 4 ? "MC:VoiceMsg" : "MC:TxtMsg",
                        "content", l.objectName != null ? l.content : server.gson.toJson(l.chatType == 2 ? map("imageUri", l.content)
                                : l.chatType == 4 ? map("remoteUrl", l.content, "duration", l.duration) : map("content", l.content)),
                        "diagnoseId", c.id, "fromId", l.fromDoctor ? doctor : patient, "toId", l.fromDoctor ? patient : doctor,
                        "msgTimestampValue", l.time * 1000, "sendStatus", 0, "msgSendFromType", l.fromDoctor ? "DOC" : "PAT",
                        "channelType", c.mode, "masterCode", "DALBEVIO_HEALTH"));
            }
            return cif(map("results", results));
        });
    }

    /** The consultation with the chat's buttons: those of a consultation under way, none while it waits or once it is closed. */
    private Object chatBox(Clinic.Consultation c) {
        List<Object> above = new ArrayList<>(), bottom = new ArrayList<>();
        if (Clinic.RECEIVING.equals(c.status)) {
            above.add(button(1, "fastReply", "快捷回复"));
            above.add(button(2, "consultTime", "门诊时间"));
            above.add(finishButton(server, 8));
            bottom.add(button(3, "picture", "图片"));
            bottom.add(button(4, "camera", "拍照"));
            bottom.add(button(5, "fastReply", "快捷回复"));
            bottom.add(button(6, "consultTime", "门诊时间"));
            if ("VIDEO".equals(c.mode)) bottom.add(button(7, "videoConsult", "视频通话"));
            ChatTools.buttons(server, c, bottom);
            ePrescriptionButton(c, bottom);
            chatTools(c, bottom);
        }
        return cif(map("consultOrderResDTO", orderJson(c), "aboveButtonList", above, "bottomButtonList", bottom));
    }

    /** 电子处方, among the more functions, for a doctor who may prescribe (EPrescription). */
    private void ePrescriptionButton(Clinic.Consultation c, List<Object> bottom) {
        if (EPrescription.canPrescribe(doctor(server, c.patient.doctorId))) bottom.add(EPrescription.button(server, 9));
    }

    /** The doctor's account by his id, or null. */
    static StandInServer.Account doctor(StandInServer server, long doctorId) {
        for (StandInServer.Account a : server.accounts()) if (a.doctorId != 0 && a.doctorId == doctorId) return a;
        return null;
    }

    private Map<String, Object> button(int id, String code, String name) {
        return button(server, id, code, name);
    }

    /** A chat's button as the chat window reads it (the group chats' too), with a served icon. */
    static Map<String, Object> button(StandInServer server, int id, String code, String name) {
        return map("id", id, "btnCode", code, "btnName", name, "btnSort", id, "btnJumpType", "native", "iconUrl", server.toolPicture(code, name));
    }

    /**
     * 结束问诊, the button the chat keeps: its 写咨询小结 opens btnJumpUrl, the summary page, to which the chat adds consultOrderId,
     * under the web page's bar with its back (navType 1, as the chat's other pages have it).
     */
    static Map<String, Object> finishButton(StandInServer server, int id) {
        Map<String, Object> b = button(server, id, "finishConsult", "结束问诊");
        b.put("btnJumpUrl", server.baseUrl + "h5/consult/conclusion.html");
        b.put("navType", "1");
        return b;
    }

    /** The consultation as the new chat and the new consulting room read it. */
    private Map<String, Object> orderJson(Clinic.Consultation c) {
        long now = System.currentTimeMillis();
        boolean subscribe = "SUBSCRIBE_CONSULT".equals(c.type) || Clinic.TO_CONFIRM.equals(c.status) || Clinic.CONFIRMED.equals(c.status);
        String refusal = refusals.get(c.id), modeName = "VIDEO".equals(c.mode) ? "视频" : "图文";
        if (c.bookedAt == 0) c.bookedAt = now + c.lead;   // not confirmed yet: the start it was first shown with, not one moving with each answer
        long begin = c.bookedAt;
        String status = Clinic.RECEIVING.equals(c.status) ? "RECEIVING" : Clinic.FINISHED.equals(c.status) ? (refusal != null ? "REFUSAL_CONSULT" : "END_CONSULT")
                : "WAITING_TREATMENT";
        String statusName = Clinic.RECEIVING.equals(c.status) ? "咨询中" : Clinic.FINISHED.equals(c.status) ? (refusal != null ? "已退诊" : "已结束")
                : Clinic.TO_CONFIRM.equals(c.status) ? "预约待确认" : Clinic.CONFIRMED.equals(c.status) ? "预约成功" : "待接诊";
        StandInServer.Account doctor = doctor(server, c.patient.doctorId);
        Map<String, Object> order = map("id", c.id, "diagnoseId", c.id, "patientId", String.valueOf(c.patient.id), "ownerId", String.valueOf(c.patient.id),
                "doctorId", String.valueOf(c.patient.doctorId), "realDoctorId", String.valueOf(c.patient.doctorId), "doctorName", doctor == null ? "" : doctor.name,
                "patientName", c.patient.name, "patientGender", "女".equals(c.patient.sex) ? "FEMALE" : "MALE", "patientAge", String.valueOf(c.patient.age),
                "rongCloudUID", rongId(c.patient), "businessType", c.mode, "consultMode", c.mode,
                "consultType", subscribe ? "SUBSCRIBE_CONSULT" : c.type, "consultStatus", status, "consultStatusName", statusName,
                "subscribeStatus", subscribe ? (refusal != null ? "FAIL" : Clinic.TO_CONFIRM.equals(c.status) ? "WAIT" : "SUCCESS") : null,
                "subscribeNoticeInfo", !subscribe || Clinic.FINISHED.equals(c.status) ? null   // an ended or refused booking's row tells nothing
                        : Clinic.TO_CONFIRM.equals(c.status) ? "患者预约了" + modeName + "问诊，请确认" : modeName + "问诊预约已确认",
                // the notice's colour as the row's countdown gives it: white while the start is more than 5 minutes off, orange from then on
                "subscribeBackGroundColor", subscribe ? (begin - now > 300_000L ? "WHITE白色" : "ORANGE橙色") : null,
                "subscribeBeginTimeValue", begin, "subscribeEndTimeValue", begin + 3_600_000L,
                "reserveType", "VIDEO".equals(c.mode) && subscribe ? "1" : "0", "masterCode", "DALBEVIO_HEALTH", "entranceSource", "DALBEVIO_HEALTH",
                "appType", "APP", "consultStartTimeValue", c.lastAt - 600_000L, "planEndTimeValue", now + 86_400_000L, "serverCurrentTime", now,
                "createdOrderTime", now - 3_600_000L, "hospitalName", doctor == null ? "" : doctor.hospital, "doctorOutTimeInfo", outTimeInfo(c.patient.doctorId),
                "unreadNum", c.unread, "doctorReadFlag", c.unread > 0 ? "UNREAD" : "READ",
                "documentId", String.valueOf(c.patient.id),   // the patient's record (the follow plan's inquirerId)
                "lastConsultDetailContent", c.lastContent, "lastConsultDetailDate", c.lastAt, "returnToSkipUrl", server.baseUrl + "h5/consult/return.html?diagnoseId=" + c.id);
        order.putAll(EPrescription.flags(c, doctor));
        return order;
    }

    /** The doctor's consulting times as the chat quotes them ("周一上午、周三下午"); empty when none are set. */
    private static String outTimeInfo(long doctorId) {
        Map<String, int[]> week;
        try {
            week = HomeTools.week(doctorId);
        } catch (NullPointerException noWeekYet) {
            return "";
        }
        StringBuilder info = new StringBuilder();
        String[] names = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"}, parts = {"上午", "下午", "晚上"};
        for (int i = 0; i < 7; i++) {
            int[] s = week.get(HomeTools.DAYS[i]);
            for (int j = 0; s != null && j < 3; j++) if (s[j] == 1) info.append(info.length() > 0 ? "、" : "").append(names[i]).append(parts[j]);
        }
        return info.toString();
    }

    /**
     * The new consulting room's lists, as its tabs ask for them: ended (no status), under way, waiting, or booked
     * (SUBSCRIBE_CONSULT), with each tab's count (the ended tab's as totalCount).
     */
    private Object consultOrders(StandInServer.Request r, StandInServer.Account me) {
        if (me == null) return cifError("INVALID_SESSION", "无效的SESSION");
        JsonObject req = r.json != null && r.json.has("req") && r.json.get("req").isJsonObject() ? r.json.getAsJsonObject("req") : new JsonObject();
        String status = req.has("consultStatus") ? req.get("consultStatus").getAsString() : "";
        String wanted = status.isEmpty() ? "ENDED" : status;
        if (!wanted.equals("ENDED") && !wanted.equals("RECEIVING") && !wanted.equals("WAITING_TREATMENT") && !wanted.equals("SUBSCRIBE_CONSULT")) {
            return cifError("PARAM_ERROR", "不支持的问诊状态");
        }
        Map<String, List<Clinic.Consultation>> tabs = new HashMap<>();
        for (String tab : new String[]{"ENDED", "RECEIVING", "WAITING_TREATMENT", "SUBSCRIBE_CONSULT"}) tabs.put(tab, new ArrayList<>());
        for (Clinic.Consultation c : clinic.consultations) {
            if (c.patient.doctorId != me.doctorId) continue;
            tabs.get(Clinic.FINISHED.equals(c.status) ? "ENDED" : Clinic.RECEIVING.equals(c.status) ? "RECEIVING"
                    : Clinic.WAITING.equals(c.status) ? "WAITING_TREATMENT" : "SUBSCRIBE_CONSULT").add(c);
        }
        List<Clinic.Consultation> list = tabs.get(wanted);
        list.sort((a, b) -> Long.compare(b.lastAt, a.lastAt));
        int pageNum = Math.max(1, r.num("currentPage", 1)), pageSize = Math.max(1, r.num("pageSize", 20));
        List<Object> rows = new ArrayList<>();
        for (int i = (pageNum - 1) * pageSize; i < list.size() && rows.size() < pageSize; i++) rows.add(orderJson(list.get(i)));
        return cif(map("regStatus", me.auditStatus, "totalCount", tabs.get("ENDED").size(), "consultingCount", tabs.get("RECEIVING").size(),
                "waitCount", tabs.get("WAITING_TREATMENT").size(), "subscribeBookingAcceptedCount", tabs.get("SUBSCRIBE_CONSULT").size(), "patients", rows));
    }

    /** A picture or voice file sent as multipart form data (field "file"): stored and served back at the address answered. */
    private Object upload(StandInServer.Request r) {
        byte[] data = r.files.get("file");
        if (data == null || data.length == 0) return cifError("PARAM_ERROR", "没有文件");
        boolean png = data.length > 4 && (data[0] & 0xff) == 0x89 && data[1] == 'P' && data[2] == 'N' && data[3] == 'G';
        boolean jpeg = data.length > 2 && (data[0] & 0xff) == 0xFF && (data[1] & 0xff) == 0xD8;
        boolean amr = new String(data, 0, Math.min(data.length, 6), StandardCharsets.ISO_8859_1).equals("#!AMR\n");
        String name = UUID.randomUUID().toString().replace("-", "").substring(0, 16) + (png ? ".png" : jpeg ? ".jpg" : amr ? ".amr" : "");
        files.put(name, data);
        String type = png ? "image/png" : jpeg ? "image/jpeg" : amr ? "audio/amr" : "application/octet-stream";
        server.routes.put("GET files/" + name, (req, me) -> new StandInServer.Binary(type, files.get(name)));
        return cif(map("fileName", server.baseUrl + "files/" + name));
    }

    // ---- the chat's own tools: 转诊, 退诊, 提醒, 转诊卡, 电话 and the voice inputs (ChatEventUtils.menuClick by btnCode)

    /** The reasons a doctor gives for refusing a consultation (a booking's 拒绝预约, a chat's 退诊 page). */
    private static final List<String> REFUSAL_REASONS = Arrays.asList("患者病情不适合线上问诊", "预约时间无法出诊", "其他原因");

    /**
     * The tools of a consultation under way, in the panel under the input: 转诊 (its 写咨询小结 opens the summary page of the
     * consultation, to which the chat adds sendReferralConsult), 退诊 (its page, after the chat's own dialog), 提醒 for a video
     * consultation (the patient is called to come online for it), the referral card, 电话 for a telephone one, and the voice inputs.
     */
    private void chatTools(Clinic.Consultation c, List<Object> bottom) {
        Map<String, Object> referral = button(31, "referralConsult", "转诊");
        referral.put("btnJumpUrl", server.baseUrl + "h5/consult/conclusion.html?consultOrderId=" + c.id);
        referral.put("navType", "1");
        bottom.add(referral);
        Map<String, Object> refusal = button(32, "refusalConsult", "退诊");
        refusal.put("btnJumpType", "h5");
        refusal.put("btnJumpUrl", server.baseUrl + "h5/consult/refusal.html?diagnoseId=" + c.id);
        refusal.put("navType", "1");
        bottom.add(refusal);
        if ("VIDEO".equals(c.mode)) bottom.add(button(33, "reminderOnline", "提醒"));
        bottom.add(button(34, "referralConsultHear", "转诊卡"));
        if ("TELEPHONE".equals(c.mode)) bottom.add(button(35, "telConsult", "电话"));
        bottom.add(voiceButton(server, 36));
        bottom.add(voiceToTextButton(server, 37));
    }

    /** 语音消息: the chat's recorder, whose take is sent as a voice message (a group's chat has it too). */
    static Map<String, Object> voiceButton(StandInServer server, int id) {
        return button(server, id, "voiceMessage", "语音消息");
    }

    /** 语音输入: the chat's dictation into its input. */
    static Map<String, Object> voiceToTextButton(StandInServer server, int id) {
        return button(server, id, "voiceToText", "语音输入");
    }

    private void toolRoutes() {
        // 提醒: the patient of a consultation under way is called (IVR) to come online (by the telephone service, which the stand-in has not)
        server.routes.put("POST api/consult-product/quick-consult/sendIVR", (r, me) -> withConsultation(r, me, c -> {
            if (!Clinic.RECEIVING.equals(c.status)) return cifError("STATUS_ERROR", "该问诊不在进行中");
            return cif(true);
        }));
        // 转诊卡: the referral card goes to the patient of a consultation under way (in the patient's app, which the stand-in has not)
        server.routes.put("POST be/api/dratezo-doctor/doc/hear/referralCard", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            Clinic.Consultation c = consultation(String.valueOf(r.str("consultOrderId")));
            if (c == null || c.patient.doctorId != me.doctorId) return error(404, "问诊单不存在");
            if (!Clinic.RECEIVING.equals(c.status)) return error(400, "该问诊不在进行中");
            return ok(true);
        });
        // 电话: the numbers of a telephone consultation under way; the stand-in relays no call, so the number to dial is the patient's
        server.routes.put("POST api/consult-product/consult-tel/queryBindTel", (r, me) -> withConsultation(r, me, c -> {
            if (!"TELEPHONE".equals(c.mode) || !Clinic.RECEIVING.equals(c.status)) return cifError("STATUS_ERROR", "该问诊不是进行中的电话问诊");
            if (c.patient.phone.isEmpty()) return cifError("NO_PHONE", "患者未留电话");
            return cif(map("docTel", me.phone, "patientTel", c.patient.phone, "relationNum", c.patient.phone));
        }));
        // 退诊's page: the consultation and a form that refuses it with a reason, posted here with the session the app gives its pages
        server.routes.put("GET h5/consult/refusal.html", (r, me) -> {
            Clinic.Consultation c = me == null ? null : consultation(r.str("diagnoseId"));
            if (me == null) return Web.signInFirst();
            if (c == null || c.patient.doctorId != me.doctorId) return Web.html(404, "退诊", "<p>问诊不存在</p>");
            StringBuilder form = new StringBuilder("<form method=\"post\" action=\"" + server.baseUrl + "h5/consult/refusal\">"
                    + "<input type=\"hidden\" name=\"diagnoseId\" value=\"" + c.id + "\">");
            for (String reason : REFUSAL_REASONS) {
                form.append("<label><input type=\"radio\" name=\"reason\" value=\"").append(reason).append("\">").append(reason).append("</label>");
            }
            form.append("<button type=\"submit\">确认退诊</button></form>");
            return Web.html("退诊", "<h3>" + c.patient.name + " " + c.patient.sex + " " + c.patient.age + "岁</h3>"
                    + (Clinic.RECEIVING.equals(c.status) ? "<p>退诊将关闭问诊单，并退还权益给用户</p>" + form : "<p>该问诊已结束</p>"));
        });
        server.routes.put("POST h5/consult/refusal", (r, me) -> {
            Clinic.Consultation c = me == null ? null : consultation(r.str("diagnoseId"));
            if (me == null) return Web.signInFirst();
            String answer = c == null || c.patient.doctorId != me.doctorId ? "问诊不存在" : !Clinic.RECEIVING.equals(c.status) ? "该问诊不在进行中"
                    : !REFUSAL_REASONS.contains(r.str("reason")) ? "请选择退诊原因" : null;
            if (answer != null) return Web.html(400, "退诊", "<p>" + answer + "</p>");
            close(c, r.str("reason"));
            r.afterwards = () -> commandToDoctor(c, "PushConsultationHasEnded");
            return Web.html("退诊", "<p>已退诊：" + r.str("reason") + "</p>");
        });
    }

    // ---- quick replies

    private List<Object> replyPage(StandInServer.Account me, int offset, int count) {
        List<Object> out = new ArrayList<>();
        int seen = 0;
        for (Reply reply : replies) {
            if (reply.doctorId != me.doctorId) continue;
            if (seen++ >= offset && out.size() < Math.max(1, count)) out.add(map("id", reply.id, "content", reply.content));
        }
        return out;
    }

    private Reply reply(StandInServer.Account me, String id) {
        for (Reply reply : replies) if (reply.doctorId == me.doctorId && String.valueOf(reply.id).equals(id)) return reply;
        return null;
    }

    /** Adds a reply (reply null) or changes one; at most 500 characters. */
    private Object saveReply(StandInServer.Account me, Reply reply, String content) {
        if (content == null || content.trim().isEmpty()) return error(400, "回复内容不可为空");
        if (content.length() > 500) return error(400, "回复内容不能超过500字");
        if (reply == null) {
            reply = new Reply(nextReply++, me.doctorId, content);
            replies.add(reply);
        } else {
            reply.content = content;
        }
        return ok(String.valueOf(reply.id));
    }

    // ---- video appointments

    private Object appointmentJson(Appointment a) {
        return ok(map("id", String.valueOf(a.id), "documentId", String.valueOf(a.patient.id), "documentName", a.patient.name,
                "documentSex", "男".equals(a.patient.sex) ? 1 : 2, "age", String.valueOf(a.patient.age), "type", "视频问诊",
                "appointmentTime", a.time, "conditionDescribe", a.condition, "consultStatus1", a.status, "doctorAvatar", "", "catalogId", ""));
    }

    /** A booking confirmed: it begins the lead the patient asked for after the confirmation, and keeps that start. */
    private static void confirm(Clinic.Consultation c) {
        c.status = Clinic.CONFIRMED;
        c.bookedAt = System.currentTimeMillis() + c.lead;
    }

    /** Taking an appointment over confirms its consultation; refusing it closes it. */
    private Object decide(Appointment a, int status) {
        if (a.status != 0) return error(400, "该预约已处理");
        a.status = status;
        if (status == 1) {
            confirm(a.consultation);
        } else {
            close(a.consultation, "医生拒绝预约");
        }
        return ok("");
    }

    /** A call from one time to another (ms) kept as a record: telType 1 missed, 2 refused, 3 placed by the doctor, 4 answered by him. */
    static String[] recordCall(List<String[]> calls, long from, long to, int telType) {
        String[] call = {new java.text.SimpleDateFormat("yyyy-MM-dd").format(from), new java.text.SimpleDateFormat("HH:mm").format(from), "", String.valueOf(telType)};
        ended(call, from, to);
        calls.add(call);
        return call;
    }

    /** A recorded call's duration (mm:ss), from its start to its end. */
    static void ended(String[] call, long from, long to) {
        long s = Math.max(0, to - from) / 1000;
        call[2] = String.format("%02d:%02d", s / 60, s % 60);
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
