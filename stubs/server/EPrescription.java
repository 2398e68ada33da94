// Stand-in for the app's HTTP backend (not available): the new chat's 电子处方 (ePrescription) and the checks before it.
package server;

import static server.StandInServer.cif;
import static server.StandInServer.cifError;
import static server.StandInServer.map;

import com.dratezo.im.chat.message.FHCustomBaseMessage;
import com.dratezo.im.chat.message.FHCustomCommonConfirmMessage;
import com.dratezo.im.chat.message.FHCustomGuarderFillRequestMessage;
import com.dratezo.im.chat.message.FHCustomRealNameAuthRequestMessage;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 电子处方 of a consultation under way, for a doctor who may prescribe (a certified physician): the consultation's flags the
 * chat checks (a return visit, the patient's real name, his age, the institution's record-keeping), the group's
 * prescribing authorities, the reminders sent to the patient (cards in the chat), a child's extra details, and the
 * prescribing page the button names.
 */
final class EPrescription {

    private final StandInServer server;
    private final Chat chat;

    EPrescription(StandInServer server, Chat chat) {
        this.server = server;
        this.chat = chat;
    }

    /** A certified physician (not a nurse) may prescribe. */
    static boolean canPrescribe(StandInServer.Account doctor) {
        return doctor != null && doctor.professionType == 1 && doctor.auditStatus == 2;
    }

    /** The chat's 电子处方 (in its more functions): the prescribing page, which the chat opens with the consultation's ids. */
    static Map<String, Object> button(StandInServer server, int id) {
        Map<String, Object> b = Chat.button(server, id, "ePrescription", "电子处方");
        b.put("btnJumpType", "h5");
        b.put("btnJumpUrl", server.baseUrl + "h5/rp/prescribe.html");
        b.put("navType", "5");
        return b;
    }

    /** The consultation's flags as the chat's 电子处方 reads them. */
    static Map<String, Object> flags(Clinic.Consultation c, StandInServer.Account doctor) {
        return map("isSeeDoctor", c.seeDoctor, "isRealNameAuth", c.patient.realNameAuth, "isOver7Age", c.patient.age >= 7,
                "keepOnRecordFlag", c.keepOnRecord, "epFlag", canPrescribe(doctor) ? 1 : 0);
    }

    /** The session's doctor's consultation (Chat.withConsultation), of the patient named if one is. */
    private Object withConsultation(StandInServer.Request r, StandInServer.Account me, java.util.function.Function<Clinic.Consultation, Object> then) {
        return chat.withConsultation(r, me, c -> r.str("patientId") != null && !String.valueOf(c.patient.id).equals(r.str("patientId"))
                ? cifError("PARAM_ERROR", "就诊人不一致") : then.apply(c));
    }

    /** A child's details for a prescription (6岁以下): whether his guardian's are filled in, and who confirmed being with him. */
    private static Object extInfo(Clinic.Consultation c) {
        return cif(map("isRealName", c.patient.realNameAuth, "isChildren", c.patient.age < 7, "isFillGuarder", c.guarderFilled,
                "isGuarderConfirm", c.guarderConfirmed, "isDoctorConfirm", c.doctorConfirmed));
    }

    /**
     * A card to the patient in the doctor's name, as RongCloud's server API publishes it (object name and JSON content), the
     * doctor's app getting its copy: the RongCloud stand-in hands a private message addressed to the one connected to him.
     * Its routing brings it back to the chat's record (Chat).
     */
    private void card(Clinic.Consultation c, FHCustomBaseMessage content) {
        Chat.toDoctor(c.patient, "doc" + c.patient.doctorId, content);
    }

    /** The card's JSON as the chat's messages carry it: shown, from the doctor, naming the consultation. */
    private byte[] json(Clinic.Consultation c, Object... kv) {
        Map<String, Object> m = map(kv);
        m.put("showData", true);
        m.put("msgSendFromType", "DOC");
        m.put("extra", server.gson.toJson(map("diagnoseId", c.id)));
        return server.gson.toJson(m).getBytes(StandardCharsets.UTF_8);
    }

    void routes() {
        // a first visit at an institution keeping no records is recorded as such, and the doctor goes on as with one seen;
        // where records are kept, the patient confirms a return visit himself (首诊确认)
        server.routes.put("POST api/consult-product/consult-supplement/updateBiz", (r, me) -> withConsultation(r, me, c -> {
            if (!"TRUE".equals(r.str("isFurtherConsultation")) && !"FALSE".equals(r.str("isFurtherConsultation"))) return cifError("PARAM_ERROR", "复诊标识有误");
            if (c.keepOnRecord == 1) return cifError("NOT_ALLOWED", "该机构需患者确认复诊");
            c.seeDoctor = true;
            return cif(true);
        }));
        // the doctor's prescribing authorities at the patient's institution: those of its group's practice point (his hospital) where it keeps records
        server.routes.put("POST api/consult-product/consult/prescription/authorityList", (r, me) -> withConsultation(r, me, c -> {
            List<Object> authorities = new ArrayList<>();
            if (c.keepOnRecord == 1 && canPrescribe(me)) {
                authorities.add(map("practicePointId", (int) me.hospitalId, "practicePointName", me.hospital, "keepOnRecord", "1",
                        "wmedicinePrescription", "1", "cmedicinePrescription", "0"));
            }
            return cif(map("isGroup", c.keepOnRecord == 1, "doctorPrescriptionAuthorityDtos", authorities));
        }));
        server.routes.put("POST api/consult-product/common-consult/queryConsultPatientExtInfo", (r, me) -> withConsultation(r, me, EPrescription::extInfo));
        // the reminders to the patient, each a card in the chat
        server.routes.put("POST api/consult-product/common-consult/doctor/sendRealNameReq", (r, me) -> withConsultation(r, me, c -> {
            if (c.patient.realNameAuth) return cifError("STATUS_ERROR", "患者已实名认证");
            r.afterwards = () -> card(c, new FHCustomRealNameAuthRequestMessage(json(c, "title", "实名认证",
                    "content", "根据互联网诊疗规定，开具处方需您完成实名认证，请点击进行认证")));
            return cif(map("diagnoseId", c.id, "patientId", String.valueOf(c.patient.id)));
        }));
        server.routes.put("POST api/consult-product/common-consult/doctor/sendGuarderFillReq", (r, me) -> withConsultation(r, me, c -> {
            if (c.patient.age >= 7) return cifError("STATUS_ERROR", "患者不是儿童");
            if (c.guarderFilled) return cifError("STATUS_ERROR", "监护人信息已填写");
            r.afterwards = () -> card(c, new FHCustomGuarderFillRequestMessage(json(c, "title", "补充监护人信息",
                    "content", "6岁以下儿童开具处方需填写监护人信息，请点击补充")));
            return extInfo(c);
        }));
        server.routes.put("POST api/consult-product/common-consult/doctor/sendExtCommonConfirm", (r, me) -> withConsultation(r, me, c -> {
            String type = String.valueOf(r.str("confirmType"));
            if (c.patient.age >= 7) return cifError("STATUS_ERROR", "患者不是儿童");
            if (!type.equals("WITH_GUARDER_CONFIRM") && !type.equals("WITH_DOCTOR_CONFIRM")) return cifError("PARAM_ERROR", "确认类型有误");
            String asked = type.equals("WITH_GUARDER_CONFIRM") ? "6岁以下儿童开具处方需监护人陪同，请确认监护人在旁" : "6岁以下儿童开具处方需医师陪同，请确认有医师在旁";
            r.afterwards = () -> card(c, new FHCustomCommonConfirmMessage(json(c, "subType", type, "confirmContent", asked, "confirmId", c.id)));
            return extInfo(c);
        }));
        // the prescribing page the button names, for the consultation's patient (type 1: at an institution keeping records)
        server.routes.put("GET h5/rp/prescribe.html", (r, me) -> {
            Clinic.Consultation c = chat.consultation(String.valueOf(r.str("diagnoseId")));
            if (c == null || !String.valueOf(c.patient.id).equals(r.str("documentId"))) return Web.html(404, "电子处方", "<p>问诊不存在</p>");
            Clinic.Patient p = c.patient;
            return Web.html("电子处方", "<h3>" + p.name + " " + p.sex + " " + p.age + "岁</h3><p>问诊单 " + c.id + " · " + ("1".equals(r.str("type")) ? "备案机构" : "非备案机构")
                    + "</p><p>临床诊断：" + String.join("、", p.illnesses) + "</p><p>请选择药品开具处方</p>");
        });
    }
}
