// Stand-in for the app's HTTP backend (not available): the group chats of a doctor with a patient and the patient's family.
package server;

import static server.StandInServer.cif;
import static server.StandInServer.cifError;
import static server.StandInServer.map;

import com.dratezo.im.chat.message.FHCustomConsultSummaryMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

/**
 * Each group chat of Clinic (the home tab's 群聊 rows) with its members (the doctor, the patient who owns it, a family
 * member) and its messages: the chat's detail with its buttons, its history, the doctor's presence in it, and the
 * messages RongCloud routes here for it, each becoming the row's last message; its consultation's end, and a new one
 * when its doctor writes after it ended.
 */
final class GroupChats {

    static final class Member {
        final String memberId, rongId, role, name;
        final boolean owner;

        Member(String memberId, String rongId, String role, String name, boolean owner) {
            this.memberId = memberId;
            this.rongId = rongId;
            this.role = role;
            this.name = name;
            this.owner = owner;
        }
    }

    static final class Line {
        final String uid, memberId, type, content;   // type: MC:TxtMsg, MC:ImgMsg (its address in content), MC:ConsultSummary, MC:ServicePackage (its message's JSON)
        final long at;   // ms
        int duration;    // a voice's seconds (its address in content)

        Line(String uid, String memberId, String type, String content, long at) {
            this.uid = uid;
            this.memberId = memberId;
            this.type = type;
            this.content = content;
            this.at = at;
        }
    }

    private final StandInServer server;
    private final Clinic clinic;
    private final Map<String, List<Member>> members = new LinkedHashMap<>();
    private final Map<String, List<Line>> lines = new LinkedHashMap<>();
    /** groups whose chat the doctor has open (notifyUserImStatus) */
    private final Set<String> inChat = new HashSet<>();
    private int nextLine = 1, nextConsult = 2;

    GroupChats(StandInServer server, Clinic clinic) {
        this.server = server;
        this.clinic = clinic;
        long now = System.currentTimeMillis();
        for (Clinic.GroupChat g : clinic.groupChats) {
            Clinic.Patient p = g.patient;
            StandInServer.Account doctor = Chat.doctor(server, p.doctorId);
            members.put(g.id, new ArrayList<>(Arrays.asList(
                    new Member(String.valueOf(p.doctorId), "doc" + p.doctorId, "DOCTOR", doctor.name.charAt(0) + "医生", false),
                    new Member(String.valueOf(p.id), "pat" + p.id, "USER_COMMON", p.name, true),
                    new Member(p.id + "-1", "pat" + p.id + "-1", "USER_COMMON", "家属", false))));
            lines.put(g.id, new ArrayList<>());
        }
        // by member: 0 the doctor, 1 the patient, 2 the family member
        line("G5101", 1, "王医生，这两天头痛好些了", now - 40 * 60_000L);
        line("G5101", 0, "止痛药按需吃，注意休息", now - 30 * 60_000L);
        line("G5101", 2, "今天头痛减轻了", now - 20 * 60_000L);
        line("G5102", 1, "这周空腹血糖在7.5左右", now - (2 * 24 * 60 + 30) * 60_000L);
        line("G5102", 0, "记得每天测空腹血糖", now - 2 * 24 * 3600_000L);
        line("G5103", 1, "这周复查了血脂", now - 3 * 3600_000L);
        line("G5104", 1, "晚上总是睡不着", now - 40 * 60_000L);
    }

    private void line(String groupId, int member, String text, long at) {
        lines.get(groupId).add(new Line("GL" + nextLine++, members.get(groupId).get(member).memberId, "MC:TxtMsg", text, at));
    }

    void routes() {
        server.routes.put("POST api/consult-product/group/queryGroupDetailWithChatBtn", (r, me) -> withGroup(r.str("groupId"), me, this::detail));
        server.routes.put("POST api/consult-product/im-commom/group/user/pageQuery", (r, me) -> {
            JsonObject req = r.json != null && r.json.has("req") && r.json.get("req").isJsonObject() ? r.json.getAsJsonObject("req") : new JsonObject();
            return withGroup(req.has("groupId") ? req.get("groupId").getAsString() : null, me,
                    g -> history(g, Math.max(1, r.num("currentPage", 1)), Math.max(1, r.num("pageSize", 20))));
        });
        server.routes.put("POST api/consult-product/group/notifyUserImStatus", (r, me) -> withGroup(r.str("groupId"), me, g -> {
            if (!String.valueOf(me.doctorId).equals(r.str("memberId"))) return cifError("NO_PERMISSION", "不是该群成员");
            if ("EXIT_IM".equals(r.str("imStatus"))) {
                inChat.remove(g.id);
            } else {
                inChat.add(g.id);
                g.unread = 0;
            }
            return cif(true);
        }));
        // the page of the chat's 群成员: the group's members
        server.routes.put("GET h5/group/members.html", (r, me) -> {
            List<Member> of = members.get(String.valueOf(r.str("groupId")));
            StringBuilder rows = new StringBuilder();
            if (of != null) for (Member m : of) rows.append("<li>").append(m.name).append(m.owner ? "（群主）" : "").append("</li>");
            return Web.html(of == null ? 404 : 200, "群成员", of == null ? "<p>群聊不存在</p>" : "<ul id=\"members\">" + rows + "</ul>");
        });
        // RongCloud's message routing: a group's messages are kept here, the others go on to the chats' routing (Chat)
        BiFunction<StandInServer.Request, StandInServer.Account, Object> others = server.routes.get("POST rongcloud/messageRoute");
        server.routes.put("POST rongcloud/messageRoute", (r, me) -> "GROUP".equals(r.str("channelType")) ? route(r) : others.apply(r, me));
        // 结束问诊 of a group's consultation: 直接结束咨询, or its summary posted on 写咨询小结's page (Chat ends the chats' ones)
        String closing = "POST api/consult-product/common-consult/doctor/closeConsultOrder";
        BiFunction<StandInServer.Request, StandInServer.Account, Object> close = server.routes.get(closing);
        server.routes.put(closing, (r, me) -> {
            Clinic.GroupChat g = group(r.str("diagnoseId"));
            if (g == null) return close.apply(r, me);
            if (me == null || g.patient.doctorId != me.doctorId) return StandInServer.error(404, "问诊单不存在");
            if (g.ended) return StandInServer.error(400, "该问诊不在进行中");
            end(g, r);
            return StandInServer.ok(true);
        });
        // 医生主动开单: the group's doctor writes in it after its consultation ended, which opens a new consultation for the group
        server.routes.put("POST api/consult-product/group/consult/create", (r, me) -> withGroup(r.str("groupId"), me, g -> {
            Member operator = member(g, String.valueOf(r.str("openOrderMemberId")));
            if (operator == null || !"DOCTOR".equals(operator.role) || !operator.memberId.equals(String.valueOf(me.doctorId))) return cifError("NO_PERMISSION", "不是该群的医生");
            if (!g.ended) return cifError("CONSULT_IN_PROGRESS", "该群问诊进行中");
            g.diagnoseId = "D" + g.id.substring(1) + "-" + nextConsult++;
            g.ended = false;
            return cif(map("batchDiagnoseId", g.diagnoseId, "groupId", g.id));
        }));
        // 服务包 in a group's chat: sent for the group's consultation under way as ChatTools sends a chat's, the card kept with the group's
        // messages and sent to the group, so the open group chat shows it (from its owner, as the summary below)
        String packs = "POST api/consult-product/doctor-push/send/serverPack";
        BiFunction<StandInServer.Request, StandInServer.Account, Object> chats = server.routes.get(packs);
        server.routes.put(packs, (r, me) -> {
            Clinic.GroupChat g = group(r.str("diagnoseId"));
            if (g == null || me == null || g.patient.doctorId != me.doctorId) return chats.apply(r, me);
            if (g.ended) return VideoCalls.fail("STATUS_ERROR", "该问诊不在进行中");
            return ChatTools.said(ChatTools.servicePackage(r, me, g.diagnoseId, card -> {
                Member doctor = members.get(g.id).get(0);
                card.setMsgUID("GL" + nextLine++);
                card.setShowData(true);
                card.setMsgSendFromType("DOC");
                card.setExtra(server.gson.toJson(map("groupId", g.id, "memberId", doctor.memberId)));
                lines.get(g.id).add(new Line(card.getMsgUID(), doctor.memberId, "MC:ServicePackage", new String(card.encode(), StandardCharsets.UTF_8), g.lastAt = System.currentTimeMillis()));
                g.lastContent = doctor.name + "：[服务包]" + card.getServerPackName();
                r.afterwards = () -> Chat.toDoctor(g.patient, io.rong.imlib.model.Message.obtain(g.id, io.rong.imlib.model.Conversation.ConversationType.GROUP, card), Chat.rongId(g.patient));
            }));
        });
        BiFunction<StandInServer.Request, StandInServer.Account, Object> conclusion = server.routes.get("POST h5/consult/conclusion.html");
        server.routes.put("POST h5/consult/conclusion.html", (r, me) -> {
            Clinic.GroupChat g = group(r.str("consultOrderId"));
            if (g == null) return conclusion.apply(r, me);
            StandInServer.Binary refused = Chat.refused(r, me, g.patient, !g.ended);
            if (refused != null) return refused;
            Member doctor = members.get(g.id).get(0);
            String uid = "GL" + nextLine++, summary = server.gson.toJson(Chat.summary(server, g.patient, r, uid, map("groupId", g.id, "memberId", doctor.memberId)));
            lines.get(g.id).add(new Line(uid, doctor.memberId, "MC:ConsultSummary", summary, System.currentTimeMillis()));
            g.lastContent = doctor.name + "：[咨询小结]";
            g.lastAt = System.currentTimeMillis();
            if (r.str("sendReferralConsult") == null) end(g, r);
            // the summary goes to the group, so the doctor's open group chat shows it at once (before the command of its end); from the
            // group's owner, as the chat's summary comes from its patient (the RongCloud stand-in hands on a group message from another sender)
            Runnable ended = r.afterwards;
            r.afterwards = () -> {
                Chat.toDoctor(g.patient, io.rong.imlib.model.Message.obtain(g.id, io.rong.imlib.model.Conversation.ConversationType.GROUP,
                        new FHCustomConsultSummaryMessage(summary.getBytes(StandardCharsets.UTF_8))), Chat.rongId(g.patient));
                if (ended != null) ended.run();
            };
            return Chat.conclusion(200, "<p>咨询小结已发送</p>");
        });
    }

    private Clinic.GroupChat group(String diagnoseId) {
        for (Clinic.GroupChat g : clinic.groupChats) if (g.diagnoseId.equals(diagnoseId)) return g;
        return null;
    }

    /** Ends the group's consultation; the server's command (GroupConsultOrderChange) has the doctor's open group chat read its group again. */
    private void end(Clinic.GroupChat g, StandInServer.Request r) {
        g.ended = true;
        r.afterwards = () -> Chat.toDoctor(g.patient, io.rong.message.CommandMessage.obtain("GroupConsultOrderChange", server.gson.toJson(map("groupId", g.id, "diagnoseId", g.diagnoseId))));
    }

    private Object withGroup(String groupId, StandInServer.Account me, java.util.function.Function<Clinic.GroupChat, Object> then) {
        if (me == null) return cifError("INVALID_SESSION", "无效的SESSION");
        for (Clinic.GroupChat g : clinic.groupChats) if (g.id.equals(groupId) && g.patient.doctorId == me.doctorId) return then.apply(g);
        return cifError("NOT_FOUND", "群聊不存在");
    }

    /** The group as the chat reads it (its name, members and the patient who owns it), with the chat's buttons. */
    private Object detail(Clinic.GroupChat g) {
        List<Object> list = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (Member m : members.get(g.id)) {
            ids.add(m.memberId);
            list.add(map("memberId", m.memberId, "memberRole", m.role, "userAvatar", "", "userShowContent", m.name, "groupOwner", m.owner ? "TRUE" : "FALSE",
                    "userInfoResDTO", m.owner ? map("userId", String.valueOf(g.patient.id), "patientId", String.valueOf(g.patient.id)) : null));
        }
        Map<String, Object> group = map("groupId", g.id, "rongGroupId", g.id, "groupName", g.name, "groupActiveState", g.ended ? "COMMUNICATE_END" : "COMMUNICATING", "diagnoseId", g.diagnoseId,
                "realMemberIds", ids, "groupMemberList", list, "doctorId", String.valueOf(g.patient.doctorId), "patientId", String.valueOf(g.patient.id),
                "ownerId", String.valueOf(g.patient.id), "patientName", g.patient.name, "masterCode", "DALBEVIO_HEALTH", "appType", "APP",
                "unreadNum", g.unread, "serverCurrentTime", System.currentTimeMillis(),
                "doctorGroupMemberListUrl", server.baseUrl + "h5/group/members.html?groupId=" + g.id);
        List<Object> bottom = new ArrayList<>(Arrays.asList(Chat.button(server, 2, "picture", "图片"), Chat.button(server, 3, "camera", "拍照"),
                Chat.button(server, 4, "fastReply", "快捷回复"), Chat.voiceButton(server, 6), Chat.voiceToTextButton(server, 7)));
        ChatTools.groupButtons(server, bottom);
        return cif(map("consultOrderResDTO", group,
                "aboveButtonList", g.ended ? Arrays.asList(Chat.button(server, 1, "fastReply", "快捷回复")) : Arrays.asList(Chat.button(server, 1, "fastReply", "快捷回复"), Chat.finishButton(server, 5)),
                "bottomButtonList", bottom));
    }

    /** Page currentPage (1 the newest) of the group's messages, in time order; each names its sender in its extra. */
    private Object history(Clinic.GroupChat g, int currentPage, int pageSize) {
        List<Line> all = lines.get(g.id);
        int end = Math.max(0, all.size() - (currentPage - 1) * pageSize), start = Math.max(0, end - pageSize);
        List<Object> results = new ArrayList<>();
        for (Line l : all.subList(start, end)) {
            Member from = member(g, l.memberId);
            String extra = server.gson.toJson(map("groupId", g.id, "memberId", l.memberId));
            boolean picture = l.type.equals("MC:ImgMsg");
            results.add(map("msgUid", l.uid, "contentType", l.type, "content", Arrays.asList("MC:ConsultSummary", "MC:ServicePackage").contains(l.type) ? l.content
                    : server.gson.toJson(picture ? map("imageUri", l.content, "extra", extra) : l.duration > 0
                            ? map("remoteUrl", l.content, "duration", l.duration, "extra", extra) : map("content", l.content, "extra", extra)),
                    "groupId", g.id, "fromId", from.rongId, "toId", g.id, "msgTimestampValue", l.at, "sendStatus", 0,
                    "channelType", "GROUP", "masterCode", "DALBEVIO_HEALTH"));
        }
        return cif(map("results", results));
    }

    private Member member(Clinic.GroupChat g, String memberId) {
        for (Member m : members.get(g.id)) if (m.memberId.equals(memberId)) return m;
        return null;
    }

    /** A text, picture or voice to a group from one of its members (its extra names the group and the member): kept, and the row's last message. */
    private Object route(StandInServer.Request r) {
        String type = r.str("objectName");
        if (!Arrays.asList("MC:TxtMsg", "MC:ImgMsg", "MC:VoiceMsg").contains(type)) return map("code", 200);
        JsonObject content, extra;
        try {
            content = JsonParser.parseString(r.str("content")).getAsJsonObject();
            extra = JsonParser.parseString(content.get("extra").getAsString()).getAsJsonObject();
        } catch (RuntimeException e) {
            return map("code", 200);
        }
        Clinic.GroupChat g = null;
        for (Clinic.GroupChat each : clinic.groupChats) if (each.id.equals(r.str("toUserId"))) g = each;
        Member from = g == null || !extra.has("memberId") ? null : member(g, extra.get("memberId").getAsString());
        if (from == null || !from.rongId.equals(r.str("fromUserId"))) return map("code", 200);
        boolean picture = type.endsWith("ImgMsg"), voice = type.endsWith("VoiceMsg");
        long at = r.str("msgTimestamp") == null ? System.currentTimeMillis() : Long.parseLong(r.str("msgTimestamp"));
        Line line = new Line(r.str("msgUID"), from.memberId, type, content.get(picture ? "imageUri" : voice ? "remoteUrl" : "content").getAsString(), at);
        if (voice) line.duration = content.get("duration").getAsInt();
        lines.get(g.id).add(line);
        g.lastContent = from.name + "：" + (picture ? "[图片]" : voice ? "[语音]" : content.get("content").getAsString());
        g.lastAt = at;
        if (!"DOCTOR".equals(from.role) && !inChat.contains(g.id)) g.unread++;
        return map("code", 200);
    }
}
