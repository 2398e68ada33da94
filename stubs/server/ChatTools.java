// Stand-in for the app's HTTP backend (not available): the new chat's tools 服务包, 患者资料, 推荐商品, 随访计划, 检查报告 and 院内处方 (their buttons, requests and pages).
package server;

import static server.StandInServer.cif;
import static server.StandInServer.cifError;
import static server.StandInServer.map;

import com.dratezo.im.chat.message.FHCustomBaseMessage;
import com.dratezo.im.chat.message.FHCustomCommonCardMessage;
import com.dratezo.im.chat.message.FHCustomServicePackageMessage;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The chat's tools of a consultation under way, as its chat answer lists them (Chat, GroupChats): the doctor's service
 * packages, one of which he sends to the patient; the patient's page; the goods for the patient's illness; the
 * patient's follow plan; the reports (pictures) the patient sent; and the in-hospital prescription, which waits for the
 * patient to confirm a self-pay reminder sent to him first. A card the doctor sends is kept in the chat and handed to
 * the doctor's app through the RongCloud stand-in.
 */
final class ChatTools {

    private final StandInServer server;
    private final Chat chat;
    private final Prescriptions prescriptions;
    /** consultation -> the hospital (orgCode) whose self-pay reminder was sent to its patient */
    private final Map<String, String> selfPaySent = new HashMap<>();
    /** "consultation orgCode" of the reminders the patients confirmed */
    private final Set<String> selfPayConfirmed = new HashSet<>();

    ChatTools(StandInServer server, Chat chat, Prescriptions prescriptions) {
        this.server = server;
        this.chat = chat;
        this.prescriptions = prescriptions;
    }

    /** The tools of a consultation under way, in its chat's more-functions panel: those its doctor may use. */
    static void buttons(StandInServer server, Clinic.Consultation c, List<Object> bottom) {
        StandInServer.Account doctor = Chat.doctor(server, c.patient.doctorId);
        if (doctor == null) return;
        if (!HomeTools.onSale(doctor).isEmpty()) bottom.add(Chat.button(server, 21, "serverPack", "服务包"));
        bottom.add(Chat.button(server, 22, "patientDetail", "患者资料"));
        bottom.add(page(Chat.button(server, 23, "followPlan", "随访计划"), server.baseUrl + "h5/follow-plan/index.html?patientId=" + c.patient.id, null));
        bottom.add(page(Chat.button(server, 24, "testReport", "检查报告"), server.baseUrl + "h5/patient/reports.html?diagnoseId=" + c.id + "&patientId=" + c.patient.id, "1"));
        if (doctor.professionType == 1) {   // a doctor's, not a nurse's: he recommends goods and prescribes
            bottom.add(page(Chat.button(server, 25, "recommendGoods", "推荐商品"), server.baseUrl + "h5/goods/recommend.html", "1"));
            bottom.add(page(Chat.button(server, 26, "hospitalRp", "院内处方"), server.baseUrl + "h5/his/prescription.html?diagnoseId=" + c.id
                    + "&tipFlag=TRUE&orgCode=" + doctor.hospitalId, "1"));
        }
    }

    /** The tools of a group's chat: the page of the patient who owns the group. */
    static void groupButtons(StandInServer server, List<Object> bottom) {
        bottom.add(Chat.button(server, 22, "patientDetail", "患者资料"));
    }

    /** A button that opens a page (btnJumpUrl), with the bar it opens with (navType, none: the code's default). */
    private static Map<String, Object> page(Map<String, Object> button, String url, String navType) {
        button.put("btnJumpType", "h5");
        button.put("btnJumpUrl", url);
        if (navType != null) button.put("navType", navType);
        return button;
    }

    void routes() {
        // 服务包: one of the doctor's packages on sale sent to the patient, a card in the chat (GroupChats sends a group's)
        server.routes.put("POST api/consult-product/doctor-push/send/serverPack", (r, me) -> said(withConsultation(r, me, c ->
                servicePackage(r, me, c.id, card -> send(r, c, card, "[服务包]" + card.getServerPackName())))));
        // 院内处方: whether the patient confirmed the self-pay reminder of the hospital, and the reminder sent to him
        server.routes.put("POST api/cloud-hospital/consultation/query/sendCardMsgLog", (r, me) -> withConsultation(r, me, c ->
                cif(selfPayConfirmed.contains(c.id + " " + r.str("patientOrgCode")))));
        server.routes.put("POST api/cloud-hospital/consultation/sendPubCardMsg", (r, me) -> withConsultation(r, me, c -> {
            String org = r.str("patientOrgCode");
            StandInServer.Account hospital = hospital(org);
            if (hospital == null) return cifError("NOT_FOUND", "医院不存在");
            String url = server.baseUrl + "h5/his/self-pay.html?diagnoseId=" + c.id + "&orgCode=" + org;
            FHCustomCommonCardMessage card = new FHCustomCommonCardMessage("H5CARD", c.id, "自费提醒", hospital.hospital, null,
                    "当前手机app开具的院内处方暂不支持医保支付，请确认自费后医生为您开具处方", null, "TRUE", "待患者确认", "待确认", "H5CARD", null,
                    "1", null, null, url, null);
            selfPaySent.put(c.id, org);
            send(r, c, card, "[自费提醒]");
            return cif(true);
        }));
        // the reminder's page: the patient reads it and confirms (a plain form posting back to it)
        server.routes.put("GET h5/his/self-pay.html", (r, me) -> selfPay(r.str("diagnoseId"), r.str("orgCode"), false));
        server.routes.put("POST h5/his/self-pay.html", (r, me) -> selfPay(r.str("diagnoseId"), r.str("orgCode"), true));
        server.routes.put("GET h5/his/prescription.html", (r, me) -> {
            if (me == null) return Web.signInFirst();
            Clinic.Consultation c = chat.consultation(r.str("diagnoseId"));
            StandInServer.Account hospital = hospital(r.str("orgCode"));
            if (c == null || c.patient.doctorId != me.doctorId || hospital == null) return Web.notFound();
            boolean confirmed = selfPayConfirmed.contains(c.id + " " + r.str("orgCode"));
            return Web.html("院内处方", "<h3>" + hospital.hospital + "</h3><p>" + c.patient.name + " " + c.patient.sex + " " + c.patient.age + "岁 诊断：" + c.patient.illness
                    + "</p><p>开方医生：" + me.name + " " + me.department + "</p><p id=\"selfPay\">" + (confirmed ? "患者已确认自费" : "患者未确认自费，请先推送自费提醒") + "</p>");
        });
        // 推荐商品: the goods whose indication names the patient's illness
        server.routes.put("GET h5/goods/recommend.html", (r, me) -> {
            Clinic.Consultation c = chat.consultation(r.str("diagnoseId"));
            if (c == null || !String.valueOf(c.patient.doctorId).equals(r.str("doctorId"))) return Web.notFound();
            StringBuilder rows = new StringBuilder();
            for (Prescriptions.Drug d : prescriptions.drugs) {
                if (d.indication.contains(c.patient.illness)) rows.append("<li>").append(d.name).append(" ").append(d.spec).append(" ¥").append(d.price).append("</li>");
            }
            return Web.html("推荐商品", "<h3>为" + c.patient.name + "推荐（" + c.patient.illness + "）</h3>"
                    + (rows.length() == 0 ? "<p>暂无适合该患者的商品</p>" : "<ul id=\"goods\">" + rows + "</ul>"));
        });
        // 检查报告: the pictures the patient sent in the consultation
        server.routes.put("GET h5/patient/reports.html", (r, me) -> {
            Clinic.Consultation c = chat.consultation(r.str("diagnoseId"));
            if (c == null || !String.valueOf(c.patient.id).equals(r.str("patientId"))) return Web.notFound();
            StringBuilder pictures = new StringBuilder();
            for (Chat.Line l : chat.catalogs.get(c.catalogId).lines) {
                if (l.chatType == 2 && !l.fromDoctor) pictures.append("<img src=\"").append(l.content).append("\">");
            }
            return Web.html("检查报告", "<h3>" + c.patient.name + " " + c.patient.illness + "</h3>" + (pictures.length() == 0 ? "<p>暂无检查报告</p>" : pictures));
        });
    }

    /**
     * Keeps the doctor's card in the chat and, once answered, hands it to his app as RongCloud's server API publishes a
     * message with its sender among the receivers: a private message to the doctor, when he is the one connected.
     */
    private void send(StandInServer.Request r, Clinic.Consultation c, FHCustomBaseMessage card, String shown) {
        card.setMsgUID(UUID.randomUUID().toString());
        card.setShowData(true);
        card.setMsgSendFromType("DOC");
        card.setExtra(server.gson.toJson(map("diagnoseId", c.id, "patientId", String.valueOf(c.patient.id), "ownerId", String.valueOf(c.patient.id),
                "doctorId", String.valueOf(c.patient.doctorId), "targetId", Chat.rongId(c.patient), "channel", c.mode, "appType", "APP", "masterCode", "DALBEVIO_HEALTH")));
        chat.card(c, io.rong.imlib.model.Message.objectNameOf(card.getClass()), new String(card.encode(), StandardCharsets.UTF_8), card.getMsgUID(), shown);
        r.afterwards = () -> Chat.toDoctor(c.patient, "doc" + c.patient.doctorId, card);
    }

    /** The package the session's doctor picked (serverPackId) of those he has on sale, its card handed to send for consultation diagnoseId. */
    static Object servicePackage(StandInServer.Request r, StandInServer.Account me, String diagnoseId, java.util.function.Consumer<FHCustomServicePackageMessage> send) {
        if (!String.valueOf(me.doctorId).equals(r.str("doctorId"))) return cifError("NO_PERMISSION", "医生不一致");
        Map<?, ?> pack = null;
        for (Object o : HomeTools.onSale(me)) if (((Map<?, ?>) o).get("serverPackId").equals(r.str("serverPackId"))) pack = (Map<?, ?>) o;
        if (pack == null) return cifError("NOT_FOUND", "服务包不存在或已下架");
        FHCustomServicePackageMessage card = FHCustomServicePackageMessage.obtain(me.department, String.valueOf(me.doctorId), me.name,
                new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()), (String) pack.get("serverPackDesc"), (String) pack.get("serverPackId"),
                (String) pack.get("serverPackName"), (String) pack.get("serverPackTitle"), null);
        send.accept(card);
        return cif(map("serverPackId", pack.get("serverPackId"), "diagnoseId", diagnoseId, "msgUID", card.getMsgUID()));
    }

    /** A refusal with its words in msg too, which the app's 服务包 shows, as VideoCalls' refusals carry them. */
    static Object said(Object answer) {
        Map<?, ?> m = (Map<?, ?>) answer;
        return Boolean.FALSE.equals(m.get("success")) ? VideoCalls.fail((String) m.get("errorCode"), (String) m.get("errorMsg")) : answer;
    }

    /** The session's doctor's consultation (Chat.withConsultation), under way. */
    private Object withConsultation(StandInServer.Request r, StandInServer.Account me, java.util.function.Function<Clinic.Consultation, Object> then) {
        return chat.withConsultation(r, me, c -> Clinic.RECEIVING.equals(c.status) ? then.apply(c) : cifError("STATUS_ERROR", "该问诊不在进行中"));
    }

    /** The hospital of an org code (its id), as a doctor of it holds it. */
    private StandInServer.Account hospital(String orgCode) {
        for (StandInServer.Account a : server.accounts()) if (a.hospitalId != 0 && String.valueOf(a.hospitalId).equals(orgCode)) return a;
        return null;
    }

    /** The self-pay reminder as its patient reads it, confirmed by him (confirm) once it was sent to him. */
    private Object selfPay(String diagnoseId, String orgCode, boolean confirm) {
        Clinic.Consultation c = chat.consultation(diagnoseId);
        StandInServer.Account hospital = hospital(orgCode);
        if (c == null || hospital == null || !orgCode.equals(selfPaySent.get(c.id))) return Web.notFound();
        if (confirm) selfPayConfirmed.add(c.id + " " + orgCode);
        boolean confirmed = selfPayConfirmed.contains(c.id + " " + orgCode);
        String self = server.baseUrl + "h5/his/self-pay.html?diagnoseId=" + c.id + "&orgCode=" + orgCode;
        return Web.html("自费提醒", "<h3>" + hospital.hospital + "</h3><p>" + c.patient.name + "，当前手机app开具的院内处方暂不支持医保支付，确认自费后医生为您开具处方。</p>"
                + (confirmed ? "<p id=\"status\">已确认自费</p>" : "<form method=\"post\" action=\"" + self + "\"><button type=\"submit\">确认自费</button></form>"));
    }
}
