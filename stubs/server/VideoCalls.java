// Stand-in for the app's HTTP backend (not available): the Tencent IM accounts and the calls of video consultations.
package server;

import static server.StandInServer.map;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.BiFunction;

/**
 * The signature a doctor's app logs in to Tencent IM with, and one call record per video consultation: its room and the
 * two sides' IM accounts, and the call's state on each side as the apps report it (syncCallStatus, com.dalbevio.call's changeVideoCallType).
 */
final class VideoCalls {

    static final String SDK_APP_ID = "1400000001";
    static final int RING_SECONDS = 30;

    /**
     * A video consultation's call: state 0 none, 1 ringing (until answered or the ring time is over), 2 under way. Each call is
     * kept as a record of its consultation's order: answered from its answer on, else missed or refused when it ends.
     */
    static final class Call {
        final Clinic.Consultation consultation;
        int doctorState, patientState;
        long ringingSince, answeredAt;
        boolean placed;      // the doctor placed it (Call), else the patient did
        boolean unlisted;    // answered outside the call module (the older patient video's room, com.dalbevio.call): not on its calling list
        String[] record;     // the answered call's record, its duration set when it ends
        final Set<String> endedRooms = new HashSet<>();   // com.dalbevio.call's rooms of this call that are over

        /** A call still ringing after the ring time was not answered: it is over. */
        void expire() {
            if (doctorState == 1 && System.currentTimeMillis() - ringingSince > RING_SECONDS * 1000L) end("Timeout");
        }

        void answer() {
            doctorState = patientState = 2;
            answeredAt = System.currentTimeMillis();
            record = Chat.recordCall(consultation.calls, answeredAt, answeredAt, placed ? 3 : 4);
        }

        /** The call ends with this signal: an answered call gets its duration, a ringing one its record. */
        void end(String action) {
            long now = System.currentTimeMillis();
            if (doctorState == 2 && record != null) {
                Chat.ended(record, answeredAt, now);
            } else if (doctorState == 1) {
                // the caller hangs up with End only once the call was answered (the other side's Accept unheard here): held since the call
                boolean held = "End".equals(action);
                Chat.recordCall(consultation.calls, ringingSince, held ? now : ringingSince, held ? (placed ? 3 : 4) : "Reject".equals(action) ? 2 : 1);
            }
            doctorState = patientState = 0;
            unlisted = false;
            record = null;
        }

        Call(Clinic.Consultation consultation) {
            this.consultation = consultation;
        }
    }

    private final StandInServer server;
    private final Clinic clinic;
    private final Map<String, Call> calls = new HashMap<>();
    /** IM account -> the signature issued to it */
    final Map<String, String> signatures = new HashMap<>();

    VideoCalls(StandInServer server, Clinic clinic) {
        this.server = server;
        this.clinic = clinic;
    }

    void routes() {
        Map<String, BiFunction<StandInServer.Request, StandInServer.Account, Object>> routes = server.routes;
        routes.put("POST be/api/video-consult-product/im/getUserSig", (r, me) -> me == null ? fail("INVALID_SESSION", "无效的SESSION") : userSig(me));
        routes.put("POST be/api/video-consult-product/video/queryByDiagnoseId", (r, me) -> {
            if (me == null) return fail("INVALID_SESSION", "无效的SESSION");
            Call call = call(r.str("diagnoseId"), me);
            return call == null ? fail("NOT_FOUND", "视频问诊不存在") : result(json(call));
        });
        routes.put("POST be/api/video-consult-product/video/queryCallingList", (r, me) -> {
            if (me == null) return fail("INVALID_SESSION", "无效的SESSION");
            List<Object> list = new ArrayList<>();
            for (Call call : calls.values()) {
                call.expire();
                if (call.consultation.patient.doctorId == me.doctorId && call.doctorState > 0 && !call.unlisted) list.add(json(call));
            }
            return result(list);
        });
        routes.put("POST be/api/video-consult-product/video/syncCallStatus", (r, me) -> me == null ? fail("INVALID_SESSION", "无效的SESSION") : sync(r, me));
        // the app closing its last screen releases the doctor's calls
        routes.put("POST be/api/dratezo-doctor/video/trtc/release", (r, me) -> {
            if (me == null) return StandInServer.error(401, "请先登录");
            for (Call call : calls.values()) {
                if (call.consultation.patient.doctorId == me.doctorId) call.end("Close");
            }
            return StandInServer.ok(true);
        });
        // the older patient video screen's 接听 (videoStatus 1) or hang-up (2) of a patient's call, its room the consultation's order
        routes.put("POST be/api/dratezo-doctor/video/trtc/response", (r, me) -> me == null ? StandInServer.error(401, "请先登录") : respond(r, me));
        // the same screen's 开始: the doctor calls the patient of the order (start also takes the consultation over), and the call's end it reports
        routes.put("POST be/api/dratezo-doctor/video/trtc/call", (r, me) -> me == null ? StandInServer.error(401, "请先登录") : place(r, me, false));
        routes.put("POST be/api/dratezo-doctor/video/trtc/start", (r, me) -> me == null ? StandInServer.error(401, "请先登录") : place(r, me, true));
        routes.put("POST be/api/dratezo-doctor/video/trtc/update", (r, me) -> {
            if (me == null) return StandInServer.error(401, "请先登录");
            Call call = byOrder(r.str("videoId"), me);
            if (call == null) return StandInServer.error(404, "视频问诊不存在");
            // 2 hung up or cancelled, 3 and 6 closed by the patient, 4 not answered in the ring time, 99 the connection lost
            String status = String.valueOf(r.str("videoStatus"));
            if (call.doctorState > 0) call.end("4".equals(status) ? "Timeout" : "99".equals(status) ? "Error" : call.doctorState == 2 ? "End" : "Cancel");
            return StandInServer.ok(null);
        });
        // com.dalbevio.call: the doctor calling on one of his video consultations gets his IM signature, the call's id and its patient
        routes.put("POST api/consult-product/video/doctor/getVideoUserSign", (r, me) -> {
            if (me == null) return fail("INVALID_SESSION", "无效的SESSION");
            Call call = call(r.str("diagnoseId"), me);
            if (call == null) return fail("NOT_FOUND", "视频问诊不存在");
            return result(map("appId", Integer.parseInt(SDK_APP_ID), "videoId", String.valueOf(call.consultation.consultOrderId), "ringTime", RING_SECONDS,
                    "doctorSign", sign(doctorAccount(me.doctorId)), "doctorName", me.name, "doctorAvatar", "", "userName", call.consultation.patient.name, "userAvatar", ""));
        });
        // com.dalbevio.call: the states its call's listener hears (CALL_CONNECT, CALL_HUNG_UP, CALL_REFUSE ...), kept on the call of its videoId's order
        routes.put("POST api/consult-product/video/changeVideoCallType", (r, me) -> me == null ? fail("INVALID_SESSION", "无效的SESSION") : changeType(r, me));
        // RongCloud's message routing: the patient's notice that she hung up (yybVideoPatientReceive, type 2) ends her answered call
        BiFunction<StandInServer.Request, StandInServer.Account, Object> others = routes.get("POST rongcloud/messageRoute");
        routes.put("POST rongcloud/messageRoute", (r, me) -> {
            if ("yybVideoPatientReceive".equals(r.str("objectName"))) hungUp(r);
            return others.apply(r, me);
        });
        routes.put("POST api/consult-product/common-consult/user/queryOrderDetailByDiagnoseId", (r, me) -> {
            if (me == null) return fail("INVALID_SESSION", "无效的SESSION");
            Call call = call(r.str("diagnoseId"), me);
            if (call == null) return fail("NOT_FOUND", "视频问诊不存在");
            Clinic.Patient p = call.consultation.patient;
            return result(map("diagnoseId", call.consultation.id, "patientId", String.valueOf(p.id), "patientName", p.name,
                    "patientGender", "女".equals(p.sex) ? "FEMALE" : "MALE", "patientAge", String.valueOf(p.age), "patientAvatar", "",
                    "consultMode", call.consultation.mode, "doctorName", me.name, "doctorAvatar", ""));
        });
    }

    /** The patient's hang-up notice, its roomId her consultation's order: her answered call ends, with its duration. */
    private void hungUp(StandInServer.Request r) {
        JsonObject notice;
        try {
            notice = JsonParser.parseString(JsonParser.parseString(r.str("content")).getAsJsonObject().get("extra").getAsString()).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        if (!notice.has("type") || notice.get("type").getAsInt() != 2 || !notice.has("roomId")) return;
        for (Call call : calls.values()) {
            Clinic.Consultation c = call.consultation;
            if (call.doctorState == 2 && String.valueOf(c.consultOrderId).equals(notice.get("roomId").getAsString())
                    && ("pat" + c.patient.id).equals(r.str("fromUserId"))) call.end("End");
        }
    }

    /** The doctor's IM account and a fresh signature for it. */
    private Object userSig(StandInServer.Account me) {
        String account = doctorAccount(me.doctorId), sig = sign(account);
        return result(map("imUserSig", sig, "userImAcc", account, "sdkAppid", SDK_APP_ID, "ringTime", RING_SECONDS));
    }

    /** A fresh signature for an IM account. */
    private String sign(String account) {
        String sig = "sig-" + UUID.randomUUID().toString().replace("-", "");
        signatures.put(account, sig);
        return sig;
    }

    static String doctorAccount(long doctorId) {
        return "doc" + doctorId;
    }

    static String patientAccount(Clinic.Patient p) {
        return "pat" + p.id;
    }

    /** The call of one of the doctor's video consultations, or null. */
    private Call call(String diagnoseId, StandInServer.Account me) {
        for (Clinic.Consultation c : clinic.consultations) {
            if (c.id.equals(diagnoseId) && c.patient.doctorId == me.doctorId && "VIDEO".equals(c.mode)) {
                return calls.computeIfAbsent(c.id, id -> new Call(c));
            }
        }
        return null;
    }

    private Map<String, Object> json(Call call) {
        call.expire();
        Clinic.Consultation c = call.consultation;
        return map("diagnoseId", c.id, "doctorId", String.valueOf(c.patient.doctorId), "userId", String.valueOf(c.patient.id),
                "patientId", String.valueOf(c.patient.id), "doctorImAcc", doctorAccount(c.patient.doctorId), "userImAcc", patientAccount(c.patient),
                "imRoom", "room-" + c.id, "callStatusD", call.doctorState, "callStatusP", call.patientState, "ringTime", RING_SECONDS);
    }

    /** A call signal an app sent (Call, Accept, Reject, End ...): the call's state as it leaves both sides. */
    private Object sync(StandInServer.Request r, StandInServer.Account me) {
        Call call = call(r.str("diagnoseId"), me);
        if (call == null) return fail("NOT_FOUND", "视频问诊不存在");
        call.expire();
        String action = String.valueOf(r.str("action"));
        switch (action) {
            case "Call":
                if (call.doctorState == 2) return fail("CALLING", "通话进行中");
                call.doctorState = call.patientState = 1;
                call.ringingSince = System.currentTimeMillis();
                call.placed = true;
                break;
            case "Accept":
                if (call.doctorState != 2) call.answer();
                break;
            case "CallReceived":   // the patient's call reached the doctor
                call.placed = false;
                break;
            case "Tips":
                break;
            default:   // Reject, Cancel, Timeout, Linebusy, End, Close, Error, Offline
                call.end(action);
        }
        return result(null);
    }

    /**
     * A state com.dalbevio.call reports of its call: answered (a call the doctor placed), or over (hung up, cancelled, refused, missed, busy, failed).
     * Each goes in its own request, so they may come in any order: a state of a room already over changes nothing, and a hang-up
     * that comes before its room's connect ends the call it answered.
     */
    private Object changeType(StandInServer.Request r, StandInServer.Account me) {
        Call call = null;
        for (Clinic.Consultation c : clinic.consultations) {
            if (String.valueOf(c.consultOrderId).equals(r.str("videoId"))) call = call(c.id, me);
        }
        if (call == null) return fail("NOT_FOUND", "视频问诊不存在");
        String type = String.valueOf(r.str("videoCallType")), room = r.str("roomId");
        if (room != null && call.endedRooms.contains(room)) return result(null);
        switch (type) {
            case "CALL_CONNECT":
                if (call.doctorState != 2) {
                    call.placed = true;
                    call.answer();
                    call.unlisted = true;
                }
                break;
            case "CALL_HUNG_UP":
                if (call.doctorState != 2 && room != null) {   // its connect still on the way: answered
                    call.placed = true;
                    call.answer();
                }
                if (call.doctorState == 2) call.end("End");
                break;
            case "CALL_CANCEL": case "CALL_REFUSE": case "CALL_TIMEOUT": case "CALL_BUSY": case "CALL_ERROR":
                if (call.doctorState == 2) {
                    call.end(type);
                } else {   // not answered: its ringing was known to the calling SDKs only
                    long now = System.currentTimeMillis();
                    Chat.recordCall(call.consultation.calls, now, now, "CALL_REFUSE".equals(type) ? 2 : 1);
                }
                break;
            default:
                return fail("INVALID_TYPE", "通话状态有误");
        }
        if (room != null && !"CALL_CONNECT".equals(type)) call.endedRooms.add(room);
        return result(null);
    }

    /** The call of the doctor's video consultation with that order, or null. */
    private Call byOrder(String consultOrderId, StandInServer.Account me) {
        for (Clinic.Consultation c : clinic.consultations) {
            if (String.valueOf(c.consultOrderId).equals(consultOrderId)) return call(c.id, me);
        }
        return null;
    }

    /** The doctor calls the order's patient from the older screen (status 1 when she is in a call already); start takes a waiting consultation over. */
    private Object place(StandInServer.Request r, StandInServer.Account me, boolean takeOver) {
        Call call = byOrder(r.str("consultOrderId"), me);
        if (call == null) return StandInServer.error(404, "视频问诊不存在");
        call.expire();
        boolean busy = call.patientState == 2;
        if (!busy) {
            Clinic.Consultation c = call.consultation;
            if (takeOver && !Clinic.RECEIVING.equals(c.status) && !Clinic.FINISHED.equals(c.status)) c.status = Clinic.RECEIVING;
            call.doctorState = call.patientState = 1;
            call.ringingSince = System.currentTimeMillis();
            call.placed = true;
            call.unlisted = true;
        }
        String account = doctorAccount(me.doctorId), order = String.valueOf(call.consultation.consultOrderId);
        return StandInServer.ok(map("status", busy ? 1 : 0, "appId", Integer.parseInt(SDK_APP_ID), "roomId", order, "videoId", order,
                "userId", account, "sign", sign(account), "streamId", account + "_" + order));
    }

    /** Answers (the room is the doctor's now: status 0, with his IM account and a signature to enter it; 1 when he is in another call) or hangs up. */
    private Object respond(StandInServer.Request r, StandInServer.Account me) {
        Call call = null;
        for (Clinic.Consultation c : clinic.consultations) {
            if (String.valueOf(c.consultOrderId).equals(r.str("roomId"))) call = call(c.id, me);
        }
        if (call == null) return StandInServer.error(404, "视频问诊不存在");
        if ("2".equals(r.str("videoStatus"))) {
            // the patient's call refused (its ringing is known to her app only), or the answered one hung up
            long now = System.currentTimeMillis();
            if (call.doctorState == 0) Chat.recordCall(call.consultation.calls, now, now, 2);
            else call.end(call.doctorState == 2 ? "End" : "Reject");
            return StandInServer.ok(null);
        }
        if (!"1".equals(r.str("videoStatus"))) return StandInServer.error(400, "视频状态有误");
        Call answered = call;
        boolean busy = calls.values().stream().anyMatch(other -> other != answered && other.consultation.patient.doctorId == me.doctorId && other.doctorState == 2);
        if (!busy && call.doctorState != 2) {
            call.placed = false;
            call.answer();
            call.unlisted = true;
        }
        String account = doctorAccount(me.doctorId);
        return StandInServer.ok(map("status", busy ? 1 : 0, "appId", Integer.parseInt(SDK_APP_ID), "roomId", r.str("roomId"), "videoId", r.str("videoId"),
                "userId", account, "sign", sign(account), "streamId", account + "_" + r.str("roomId")));
    }

    /** The call service's answer shape: code 0, the payload in "result". */
    private static Map<String, Object> result(Object result) {
        return map("code", 0, "success", true, "msg", "success", "result", result);
    }

    static Map<String, Object> fail(String errorCode, String msg) {
        return map("code", 500, "status", 500, "success", false, "errorCode", errorCode, "msg", msg, "errorMsg", msg, "result", null);
    }
}
