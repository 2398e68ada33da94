// Stand-in for the app's HTTP backend (not available): the doctors' message centre and its consultation assistant.
package server;

import static server.StandInServer.error;
import static server.StandInServer.map;
import static server.StandInServer.ok;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Message types and the messages of each doctor; reading all of a type clears its unread count. */
final class Messages {

    static final class Type {
        final int type;
        final String name, icon;

        Type(int type, String name, String icon) {
            this.type = type;
            this.name = name;
            this.icon = icon;
        }
    }

    static final class Message {
        final int id;
        final long doctorId;
        final int type;
        final String title, subTitle, jumpUrl;
        final long pushTime;
        boolean unread;

        Message(int id, long doctorId, int type, String title, String subTitle, String jumpUrl, long minutesAgo, boolean unread) {
            this.id = id;
            this.doctorId = doctorId;
            this.type = type;
            this.title = title;
            this.subTitle = subTitle;
            this.jumpUrl = jumpUrl;
            this.pushTime = System.currentTimeMillis() - minutesAgo * 60_000L;
            this.unread = unread;
        }
    }

    /** A department notice: an invitation to join a department (msgType 1, to be agreed to) or a plain notice (2). */
    static final class Notice {
        final int id;
        final long doctorId;
        final int msgType;
        final String title, content, sendDate;
        boolean agreed;

        Notice(int id, long doctorId, int msgType, String title, String content, String sendDate) {
            this.id = id;
            this.doctorId = doctorId;
            this.msgType = msgType;
            this.title = title;
            this.content = content;
            this.sendDate = sendDate;
        }
    }

    private final StandInServer server;
    final List<Type> types = new ArrayList<>();
    final List<Message> messages = new ArrayList<>();
    final List<Notice> notices = new ArrayList<>();

    Messages(StandInServer server) {
        this.server = server;
        String base = server.baseUrl;
        types.add(new Type(1, "系统通知", base + "static/booth.png"));
        types.add(new Type(2, "问诊提醒", base + "static/booth.png"));
        types.add(new Type(3, "活动消息", base + "static/booth.png"));
        long doc = server.demoAccount().doctorId;
        messages.add(new Message(7001, doc, 1, "您的执业资质审核已通过", "现在可以开通图文、视频问诊服务", "", 3 * 24 * 60, false));
        messages.add(new Message(7002, doc, 1, "医生服务协议更新提醒", "请阅读新版医生服务协议", base + "h5/protocol/doctor_service.html", 26 * 60, true));
        messages.add(new Message(7003, doc, 2, "王建国发起了图文问诊", "请在24小时内接诊", "", 10, true));
        messages.add(new Message(7004, doc, 2, "刘秀英预约了视频问诊", "请确认预约时间", "", 90, true));
        messages.add(new Message(7005, doc, 3, "春季义诊活动报名中", "参与义诊可获得帮帮积分", base + "h5/activity/spring-clinic.html", 2 * 24 * 60, false));
        messages.add(new Message(7006, doc, 1, "您的工作室主页已更新", "患者现在可以看到您的最新介绍", "doctorHome", 5 * 24 * 60, false));
        notices.add(new Notice(7101, doc, 1, "科室邀请", "青禾互联网医院心血管内科邀请您加入科室团队", "2026-12-12 10:20"));
        notices.add(new Notice(7102, doc, 2, "科室排班调整", "下周三下午门诊改为线上问诊，请留意排班", "2026-12-08 16:45"));
    }

    void routes() {
        assistantRoutes();
        server.routes.put("GET be/api/seahorse-service/api/msg/queryMsgTypes", (r, me) -> me == null ? error(401, "请先登录") : ok(typeList(me.doctorId)));
        server.routes.put("GET be/api/seahorse-service/api/msg/queryUserMsgByType", (r, me) -> me == null ? error(401, "请先登录") : byType(r, me.doctorId));
        server.routes.put("POST be/api/seahorse-service/api/msg/readAll", (r, me) -> me == null ? error(401, "请先登录") : readAll(r, me.doctorId));
        // the message centre page: the message types, then the department notices
        server.routes.put("POST be/api/dratezo-doctor/msg/list", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            List<Object> list = new ArrayList<>();
            for (Notice n : notices) {
                if (n.doctorId == me.doctorId) list.add(map("depMsgId", String.valueOf(n.id), "title", n.title, "content", n.content, "sendDate", n.sendDate));
            }
            return ok(map("newMessageList", typeList(me.doctorId), "informDtos", informs(me), "data", list));
        });
        server.routes.put("GET yybapp/department/getDepartmentMessage", (r, me) -> {
            Notice n = me == null ? null : notice(me.doctorId, r.str("depImMsgId"));
            if (me == null) return error(401, "请先登录");
            return n == null ? error(404, "消息不存在") : ok(map("msgType", n.msgType, "agreeFlag", n.agreed ? 1 : 0, "messageContent", n.content));
        });
        server.routes.put("POST yybapp/department/agreeIntoDepartment", (r, me) -> {
            Notice n = me == null ? null : notice(me.doctorId, r.str("depImMsgId"));
            if (me == null) return error(401, "请先登录");
            if (n == null || n.msgType != 1) return error(404, "邀请不存在");
            n.agreed = true;
            return ok(null);
        });
    }

    // ---- the consultation assistant (问诊助手) of a department's doctor: his patients' reviews (Patients), a message a day with good ones

    /** How many of each doctor's reviews the assistant has been opened on; the others are new. */
    private final Map<Long, Integer> reviewsSeen = new HashMap<>();

    private void assistantRoutes() {
        server.routes.put("POST be/api/dratezo-doctor/doc/evaluation/updateRead", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            reviewsSeen.put(me.doctorId, reviewsOf(me).size());
            // the assistant's introduction is for certified doctors only
            return ok(map("doctorRole", me.doctorRole, "url", me.auditStatus == 2 ? server.baseUrl + "h5/assistant/index.html" : ""));
        });
        server.routes.put("POST be/api/dratezo-doctor/doc/evaluation/getEvaluation", (r, me) -> me == null ? error(401, "请先登录") : ok(assistantPage(me, r.num("pageNum", 1), r.num("pageSize", 20))));
        server.routes.put("POST be/api/dratezo-doctor/doc/evaluation/labelInfo", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            List<Object> labels = new ArrayList<>();
            labels.add(map("labelId", "0", "labelName", "全部 ", "labelCount", String.valueOf(reviewsOf(me).size()), "but", false));
            List<String> kinds = kinds(me);
            for (int i = 0; i < kinds.size(); i++) {
                String kind = kinds.get(i);
                labels.add(map("labelId", String.valueOf(i + 1), "labelName", kind, "labelCount",
                        String.valueOf(reviewsOf(me).stream().filter(c -> c[1].equals(kind)).count()), "but", false));
            }
            return ok(labels);
        });
        server.routes.put("POST be/api/dratezo-doctor/doc/evaluation/pageInfo", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            List<String> kinds = kinds(me);
            int label = r.num("labelIdListStr", 0), size = Math.max(1, r.num("pageSize", 20)), from = Math.max(0, r.num("pageNum", 0)) * size;
            List<Object> page = new ArrayList<>();
            for (String[] c : reviewsOf(me)) {
                if (label > 0 && (label > kinds.size() || !kinds.get(label - 1).equals(c[1]))) continue;
                if (from-- > 0) continue;
                if (page.size() == size) break;
                page.add(map("sickName", "", "content", c[0], "createTime", c[4], "star", stars(c), "tagList", List.of(map("tagName", c[1]))));
            }
            return ok(page);
        });
        server.routes.put("GET h5/assistant/index.html", (r, me) -> new StandInServer.Binary("text/html; charset=utf-8",
                ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>问诊助手</title></head><body>"
                        + "<p>问诊助手每天汇总患者对您的问诊好评，并显示您累计的好评数和当前评分。</p></body></html>").getBytes(StandardCharsets.UTF_8)));
    }

    /** A doctor's reviews, newest first: content, consult kind, effect stars, attitude stars, date; none out of a department. */
    private List<String[]> reviewsOf(StandInServer.Account me) {
        if (server.content().departmentRole(me).isEmpty()) return new ArrayList<>();
        return server.patients.reviews.getOrDefault(me.doctorId, new ArrayList<>());
    }

    /** The kinds of consult reviewed, in the order they first come: the labels 1, 2 … */
    private List<String> kinds(StandInServer.Account me) {
        List<String> kinds = new ArrayList<>();
        for (String[] c : reviewsOf(me)) if (!kinds.contains(c[1])) kinds.add(c[1]);
        return kinds;
    }

    private static float stars(String[] review) {
        return (Integer.parseInt(review[2]) + Integer.parseInt(review[3])) / 2f;
    }

    /** The assistant's messages, oldest first, one a day with good reviews (4 stars or more): page 1 the latest pageSize of them. */
    private List<Object> assistantPage(StandInServer.Account me, int pageNum, int pageSize) {
        List<String[]> reviews = new ArrayList<>(reviewsOf(me));
        java.util.Collections.reverse(reviews);
        List<Object> days = new ArrayList<>();
        int praise = 0;
        float sum = 0;
        for (int i = 0; i < reviews.size(); i++) {
            String[] c = reviews.get(i);
            sum += stars(c);
            if (stars(c) < 4) continue;
            praise++;
            Map<String, Object> last = days.isEmpty() ? null : (Map<String, Object>) days.get(days.size() - 1);
            if (last == null || !c[4].equals(last.get("createTime"))) {
                last = map("createTime", c[4], "number", 0, "patientAvatar", new ArrayList<String>());
                days.add(last);
            }
            last.put("number", (int) last.get("number") + 1);
            ((List<String>) last.get("patientAvatar")).add("");
            last.put("accumulatedPraise", praise);
            last.put("currentRating", Math.round(sum / (i + 1) * 10) / 10f);
        }
        int to = Math.max(0, days.size() - (Math.max(1, pageNum) - 1) * pageSize);
        return new ArrayList<>(days.subList(Math.max(0, to - pageSize), to));
    }

    /** The message centre's notice rows: the consultation assistant for a doctor of a department, with his new good reviews. */
    private List<Object> informs(StandInServer.Account me) {
        List<Object> rows = new ArrayList<>();
        if (server.content().departmentRole(me).isEmpty()) return rows;
        List<String[]> reviews = reviewsOf(me);
        int fresh = Math.max(0, reviews.size() - reviewsSeen.getOrDefault(me.doctorId, 0));
        long good = reviews.subList(0, fresh).stream().filter(c -> stars(c) >= 4).count();
        rows.add(map("informName", "问诊助手", "informContent", good > 0 ? "您有" + good + "个新的问诊好评" : "", "informNum", fresh,
                "iconUrl", server.baseUrl + "static/booth.png", "jumpUrl", "wenzhenzhushou", "reminderType", 1));
        return rows;
    }

    private Notice notice(long doctorId, String id) {
        for (Notice n : notices) if (n.doctorId == doctorId && String.valueOf(n.id).equals(id)) return n;
        return null;
    }

    /** Unread messages of a doctor, of one type or (type null) of all. */
    int unread(long doctorId, Integer type) {
        int n = 0;
        for (Message m : messages) if (m.doctorId == doctorId && m.unread && (type == null || m.type == type)) n++;
        return n;
    }

    private List<Message> of(long doctorId, int type) {
        List<Message> out = new ArrayList<>();
        for (Message m : messages) if (m.doctorId == doctorId && m.type == type) out.add(m);
        out.sort((a, b) -> Long.compare(b.pushTime, a.pushTime));
        return out;
    }

    private List<Object> typeList(long doctorId) {
        List<Object> out = new ArrayList<>();
        for (Type t : types) {
            List<Message> list = of(doctorId, t.type);
            int unread = unread(doctorId, t.type);
            out.add(map("type", t.type, "name", t.name, "icon", t.icon, "title", list.isEmpty() ? "暂无消息" : list.get(0).title,
                    "pushTime", list.isEmpty() ? null : list.get(0).pushTime, "newMsg", unread > 0, "unReadCount", unread));
        }
        return out;
    }

    private Type type(String type) {
        for (Type t : types) if (String.valueOf(t.type).equals(type)) return t;
        return null;
    }

    /** One page of a type's messages, newest first, in the paging shape the app reads. */
    private Object byType(StandInServer.Request r, long doctorId) {
        Type t = type(r.str("type"));
        if (t == null) return error(400, "消息类型不存在");
        List<Message> list = of(doctorId, t.type);
        int pageNum = Math.max(1, r.num("pageNum", 1)), pageSize = Math.max(1, r.num("pageSize", 20));
        int pages = (list.size() + pageSize - 1) / pageSize;
        List<Object> page = new ArrayList<>();
        SimpleDateFormat full = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA), shown = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        for (int i = (pageNum - 1) * pageSize; i < list.size() && page.size() < pageSize; i++) {
            Message m = list.get(i);
            page.add(map("id", m.id, "title", m.title, "subTitle", m.subTitle, "jumpType", m.jumpUrl.isEmpty() ? 0 : m.jumpUrl.startsWith("http") ? 2 : 1, "jumpUrl", m.jumpUrl,
                    "pushTime", full.format(new Date(m.pushTime)), "pushTimeDate", shown.format(new Date(m.pushTime)), "unread", m.unread ? 1 : 0));
        }
        return ok(map("pageNum", pageNum, "pageSize", pageSize, "size", page.size(), "total", list.size(), "pages", pages,
                "isFirstPage", pageNum == 1, "isLastPage", pageNum >= pages, "hasPreviousPage", pageNum > 1, "hasNextPage", pageNum < pages,
                "prePage", pageNum - 1, "nextPage", pageNum < pages ? pageNum + 1 : 0, "list", page));
    }

    private Object readAll(StandInServer.Request r, long doctorId) {
        Type t = type(r.str("type"));
        if (t == null) return error(400, "消息类型不存在");
        for (Message m : of(doctorId, t.type)) m.unread = false;
        return ok(true);
    }
}
