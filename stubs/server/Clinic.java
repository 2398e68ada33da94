// Stand-in for the app's HTTP backend (not available): the doctors' patients, their groups (tags) and consultations.
package server;

import static server.StandInServer.cif;
import static server.StandInServer.cifError;
import static server.StandInServer.error;
import static server.StandInServer.map;
import static server.StandInServer.ok;

import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/** The patients tab (list, groups and their counts) and the consultations behind the home tab and the me tab's statistics. */
final class Clinic {

    static final class Tag {
        final long id;
        final long doctorId;
        String name;

        Tag(long id, long doctorId, String name) {
            this.id = id;
            this.doctorId = doctorId;
            this.name = name;
        }
    }

    /** The illness catalogue (患者资料's 疾病, diagnoses): an illness's id is 101 + its place. */
    static final String[] ILLNESSES = {"高血压", "冠心病", "心律失常", "高脂血症", "慢性心力衰竭", "2型糖尿病", "其他"};

    static int illnessId(String name) {
        int i = Arrays.asList(ILLNESSES).indexOf(name);
        return i < 0 ? 0 : 101 + i;
    }

    static final class Patient {
        final long id;
        final long doctorId;
        final String name, illness;
        String sex, remark = "";  // the doctor's note name (患者资料) and the sex he set
        int age;   // the age the doctor set (患者资料), his age to begin with
        final long addedAt;
        final boolean abnormal;  // an indicator out of range, shown on the home page's text banner
        final List<Long> tagIds;
        final List<String> illnesses = new ArrayList<>();   // his record's illness tags (患者资料), his illness to begin with
        boolean realNameAuth = true;   // his identity verified (实名认证), which a prescription needs
        String phone = "";   // the number a telephone consultation calls him on

        Patient(long id, long doctorId, String name, String sex, int age, String illness, int daysAgo, boolean abnormal, Long... tagIds) {
            this.id = id;
            this.doctorId = doctorId;
            this.name = name;
            this.sex = sex;
            this.age = age;
            this.illness = illness;
            this.illnesses.add(illness);
            this.addedAt = System.currentTimeMillis() - daysAgo * DAY;
            this.abnormal = abnormal;
            this.tagIds = new ArrayList<>(Arrays.asList(tagIds));
        }
    }

    static final class Consultation {
        final String id;
        final Patient patient;
        final String mode, type;
        String status;      // WAITING_TREATMENT, WAITING_TREATMENT_SUBSCRIBE, SUBSCRIBE_CONFIRMED, RECEIVING, FINISHED
        int unread;
        String lastContent;
        long lastAt;
        int catalogId, consultOrderId;   // its legacy chat record and its order (a video appointment's id), set by Chat
        long lead = 3_600_000L, bookedAt;   // a booking: how long after the doctor confirms it the patient asked to begin, and its start (set once confirmed; before, when first shown)
        final List<String[]> calls = new ArrayList<>();   // its order's call records {date, time, duration, telType}, kept by Chat and VideoCalls
        // 电子处方's checks (EPrescription): the patient's institution keeps records (备案) of its group, a return visit confirmed
        // (a first visit is not one), and for a child the guardian's details filled, his presence and a doctor's confirmed
        int keepOnRecord = 1;
        boolean seeDoctor = true, guarderFilled, guarderConfirmed, doctorConfirmed;

        Consultation(String id, Patient patient, String mode, String type, String status, int unread, String lastContent, long minutesAgo) {
            this.id = id;
            this.patient = patient;
            this.mode = mode;
            this.type = type;
            this.status = status;
            this.unread = unread;
            this.lastContent = lastContent;
            this.lastAt = today(minutesAgo * 60_000L);
        }
    }

    /** A group chat of the doctor with a patient (and the patient's family). */
    static final class GroupChat {
        final String id, name;
        String diagnoseId;   // the group's consultation (a new one when the doctor writes after it ended)
        final Patient patient;
        String lastContent;   // "name：text" of its last message (GroupChats)
        long lastAt;
        int unread;
        boolean ended;   // its consultation ended (结束问诊)

        GroupChat(String id, String name, Patient patient, String lastContent, long minutesAgo, int unread) {
            this.id = id;
            this.name = name;
            this.diagnoseId = "D" + id.substring(1);
            this.patient = patient;
            this.lastContent = lastContent;
            this.lastAt = today(minutesAgo * 60_000L);
            this.unread = unread;
        }
    }

    static final long DAY = 24 * 3600_000L, TODAY_SPAN = 3 * 3600_000L;
    /** The day the data is dated on, the server's start: its "today" while it runs, so that today's rows stay today's past midnight. */
    static final LocalDate DATED = LocalDate.now();

    /** The start of the data's today (DATED) in millis. */
    static long startOfToday() {
        return DATED.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /**
     * The moment ago millis before now. The data of today lies within TODAY_SPAN of the start: started less than that
     * after midnight, such moments are drawn towards now in the same order, so that they stay on the start's day.
     */
    static long today(long ago) {
        long now = System.currentTimeMillis(), sinceMidnight = now - startOfToday();
        return now - (ago <= TODAY_SPAN && sinceMidnight < TODAY_SPAN ? ago * sinceMidnight / TODAY_SPAN : ago);
    }
    static final String WAITING = "WAITING_TREATMENT", TO_CONFIRM = "WAITING_TREATMENT_SUBSCRIBE", CONFIRMED = "SUBSCRIBE_CONFIRMED",
            RECEIVING = "RECEIVING", FINISHED = "FINISHED";

    private final StandInServer server;
    final List<Tag> tags = new ArrayList<>();
    final List<Patient> patients = new ArrayList<>();
    final List<Consultation> consultations = new ArrayList<>();
    final List<GroupChat> groupChats = new ArrayList<>();

    Clinic(StandInServer server) {
        this.server = server;
        long doc = server.demoAccount().doctorId;
        tags.add(new Tag(1, doc, "高血压"));
        tags.add(new Tag(2, doc, "冠心病"));
        tags.add(new Tag(3, doc, "随访"));
        Patient p1 = add(new Patient(20001, doc, "王建国", "男", 62, "高血压", 0, true, 1L, 3L));
        Patient p2 = add(new Patient(20002, doc, "刘秀英", "女", 55, "冠心病", 3, false, 2L));
        Patient p3 = add(new Patient(20003, doc, "陈晓东", "男", 48, "心律失常", 20, true, 3L));
        Patient p4 = add(new Patient(20004, doc, "赵丽", "女", 36, "高脂血症", 70, false));
        Patient p5 = add(new Patient(20005, doc, "孙志强", "男", 70, "慢性心力衰竭", 200, false, 2L, 3L));
        consultations.add(new Consultation("D3001", p1, "IMAGE_TEXT", "CONSULT", WAITING, 2, "医生您好，最近早上血压有点高", 10));
        consultations.add(new Consultation("D3002", p2, "VIDEO", "CONSULT", TO_CONFIRM, 0, "想预约明天上午的视频问诊", 90));
        consultations.add(new Consultation("D3003", p3, "IMAGE_TEXT", "CONSULT", RECEIVING, 1, "好的，我按时吃药", 30));
        consultations.add(new Consultation("D3004", p4, "TELEPHONE", "CONSULT", FINISHED, 0, "电话问诊已结束", 26 * 60));
        consultations.add(new Consultation("D3005", p5, "IMAGE_TEXT", "FOLLOW_UP", FINISHED, 0, "随访已完成", 5 * 24 * 60));
        groupChats.add(new GroupChat("G5103", "赵丽血脂管理群", p4, "赵丽：这周复查了血脂", 3 * 60, 0));
        // the doctor on the new (im) consulting room
        long im = server.account("13300133000").doctorId;
        Patient q1 = add(new Patient(20101, im, "周敏", "女", 41, "偏头痛", 2, false)), q2 = add(new Patient(20102, im, "吴刚", "男", 58, "2型糖尿病", 9, true));
        consultations.add(new Consultation("D3101", q1, "IMAGE_TEXT", "CONSULT", RECEIVING, 1, "吃了止痛药还是疼", 5));
        consultations.add(new Consultation("D3102", q2, "VIDEO", "CONSULT", RECEIVING, 0, "医生，我在线等您视频", 15));
        q2.realNameAuth = false;
        consultations.add(new Consultation("D3103", add(new Patient(20103, im, "郑洁", "女", 33, "甲状腺结节", 12, false)), "IMAGE_TEXT", "SUBSCRIBE_CONSULT", TO_CONFIRM, 0, "想预约周五复诊", 60));
        // a booked video consultation taken over in the room (his appointment): he asks to begin a few seconds after it
        Consultation video = new Consultation("D3104", add(new Patient(20104, im, "冯磊", "男", 46, "高血压", 30, false)), "VIDEO", "SUBSCRIBE_CONSULT", TO_CONFIRM, 0, "预约视频问诊，您接收后我就在线", 120);
        video.lead = 3_000L;
        consultations.add(video);
        groupChats.add(new GroupChat("G5101", "周敏家庭健康群", q1, "家属：今天头痛减轻了", 20, 1));
        groupChats.add(new GroupChat("G5102", "吴刚控糖互助群", q2, "王医生：记得每天测空腹血糖", 2 * 24 * 60, 0));
        consultations.add(new Consultation("D3105", add(new Patient(20105, im, "陈静", "女", 29, "失眠", 4, false)), "IMAGE_TEXT", "CONSULT", RECEIVING, 0, "晚上总是睡不着", 40));
        consultations.get(consultations.size() - 1).seeDoctor = false;   // her first visit to him
        groupChats.add(new GroupChat("G5104", "陈静睡眠调理群", consultations.get(consultations.size() - 1).patient, "陈静：晚上总是睡不着", 40, 0));
        Consultation soon = new Consultation("D3106", add(new Patient(20106, im, "何倩", "女", 38, "咽炎", 6, false)), "IMAGE_TEXT", "SUBSCRIBE_CONSULT", TO_CONFIRM, 0, "您确认后我马上就在", 50);
        soon.lead = 3_000L;
        consultations.add(soon);
        // a booking she asks to begin three and a half minutes after it is first shown: its row in the room counts the minutes down
        Consultation minutes = new Consultation("D3119", add(new Patient(20119, im, "韩雪", "女", 45, "慢性胃炎", 10, false)), "IMAGE_TEXT", "SUBSCRIBE_CONSULT", TO_CONFIRM, 0, "胃又疼了，几分钟后能聊吗", 55);
        minutes.lead = 210_000L;
        consultations.add(minutes);
        // children, for 电子处方's age rules: a six-year-old's first visit at an institution keeping no records, and a four-year-old
        Consultation child = new Consultation("D3107", add(new Patient(20107, im, "林小雨", "女", 6, "支气管炎", 15, false)), "IMAGE_TEXT", "CONSULT", RECEIVING, 0, "孩子咳嗽一周了", 70);
        child.keepOnRecord = 0;
        child.seeDoctor = false;
        consultations.add(child);
        consultations.add(new Consultation("D3108", add(new Patient(20108, im, "宋豆豆", "男", 4, "发热", 25, false)), "IMAGE_TEXT", "CONSULT", RECEIVING, 0, "孩子昨晚发烧38度", 80));
        // a telephone consultation under way: the doctor calls her (电话)
        Patient tel = add(new Patient(20117, im, "林芳", "女", 52, "冠心病", 8, false));
        tel.phone = "13700137117";
        consultations.add(new Consultation("D3117", tel, "TELEPHONE", "CONSULT", RECEIVING, 0, "我在家，方便接电话", 25));
        // one under way that the doctor refuses (退诊)
        consultations.add(new Consultation("D3118", add(new Patient(20118, im, "宋雨", "女", 27, "过敏性鼻炎", 5, false)), "IMAGE_TEXT", "CONSULT", RECEIVING, 0, "鼻塞流涕一周了", 35));
    }

    private Patient add(Patient p) {
        patients.add(p);
        return p;
    }

    void routes() {
        Map<String, java.util.function.BiFunction<StandInServer.Request, StandInServer.Account, Object>> routes = server.routes;
        routes.put("POST be/api/dratezo-doctor/doc/patitent/pageShow", (r, me) -> me == null ? error(401, "请先登录") : patientPage(r, me, byTags(r.str("tagIds"), r.str("userName"))));
        routes.put("POST be/api/dratezo-doctor/doc/patitent/list", (r, me) -> me == null ? error(401, "请先登录") : patientPage(r, me, byTime(r.str("timeType"))));
        routes.put("POST be/api/dratezo-doctor/doc/patitent/groupPatientCountByTag", (r, me) -> me == null ? error(401, "请先登录") : ok(tagCounts(me)));
        routes.put("POST api/consult-search/consult/doctor/queryConsult", (r, me) -> homeConsults(r, me));
        routes.put("POST api/consult-product/doctor-info/queryConsultOrders", (r, me) -> consultOrders(r, me));
        routes.put("POST api/consult-product/consult-supplement/statistics", (r, me) -> me == null ? cifError("INVALID_SESSION", "无效的SESSION")
                : !String.valueOf(me.doctorId).equals(r.str("doctorId")) ? cifError("NO_PERMISSION", "无权查看该医生的数据")
                : cif(map("cumulativeConsultNum", count(me.doctorId, RECEIVING, FINISHED))));
    }

    // ---- patients

    List<Patient> patientsOf(long doctorId) {
        List<Patient> out = new ArrayList<>();
        for (Patient p : patients) if (p.doctorId == doctorId) out.add(p);
        out.sort(Comparator.comparingLong((Patient p) -> p.addedAt).reversed());
        return out;
    }

    static Predicate<Patient> byTags(String tagIds, String userName) {
        List<String> wanted = new ArrayList<>();
        for (String t : tagIds == null ? new String[0] : tagIds.split(",")) if (!t.trim().isEmpty() && !t.trim().equals("0")) wanted.add(t.trim());
        return p -> (userName == null || userName.isEmpty() || p.name.contains(userName))
                && (wanted.isEmpty() || p.tagIds.stream().anyMatch(id -> wanted.contains(String.valueOf(id))));
    }

    /** timeType as the patients tab sends it: 0 all, 3 today, 1 this week, 2 this month, 4..9 the last 1, 2, 3, 6, 12, 24 months. */
    private static Predicate<Patient> byTime(String timeType) {
        LocalDate today = DATED;
        LocalDate from;
        switch (timeType == null ? "0" : timeType) {
            case "3": from = today; break;
            case "1": from = today.with(DayOfWeek.MONDAY); break;
            case "2": from = today.withDayOfMonth(1); break;
            case "4": from = today.minusMonths(1); break;
            case "5": from = today.minusMonths(2); break;
            case "6": from = today.minusMonths(3); break;
            case "7": from = today.minusMonths(6); break;
            case "8": from = today.minusYears(1); break;
            case "9": from = today.minusYears(2); break;
            default: from = null;
        }
        long since = from == null ? Long.MIN_VALUE : from.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        return p -> p.addedAt >= since;
    }

    private Object patientPage(StandInServer.Request r, StandInServer.Account me, Predicate<Patient> filter) {
        List<Patient> all = patientsOf(me.doctorId);
        List<Object> page = new ArrayList<>();
        int offset = Math.max(0, r.num("pageIndex", 0)), size = Math.max(1, r.num("pageSize", 20)), matched = 0;
        for (Patient p : all) {
            if (!filter.test(p)) continue;
            if (matched++ >= offset && page.size() < size) page.add(patientJson(p));
        }
        return ok(map("totalCount", all.size(), "currentCount", matched,
                "curDayAddTotalCount", all.stream().filter(byTime("3")).count(),
                "curWeekAddTotalCount", all.stream().filter(byTime("1")).count(),
                "curMonthAddTotalCount", all.stream().filter(byTime("2")).count(),
                "skxReportUrl", server.baseUrl + "h5/patient/report.html?doctorId=" + me.doctorId, "patients", page));
    }

    Map<String, Object> patientJson(Patient p) {
        List<Object> tagList = new ArrayList<>();
        for (Tag t : tags) if (p.tagIds.contains(t.id)) tagList.add(map("tagName", t.name));
        return map("userId", p.id, "userName", p.name, "userSex", p.sex, "userAge", p.age + "岁", "userIllnessName", p.illness,
                "illnessDigest", p.illness, "patientBelongId", String.valueOf(p.doctorId), "expertDoctorId", p.doctorId,
                "birthday", LocalDate.now().minusYears(p.age).withDayOfYear(1).toString(),
                "relationTime", DateTimeFormatter.ofPattern("yyyy-MM-dd").format(java.time.Instant.ofEpochMilli(p.addedAt).atZone(ZoneId.systemDefault())),
                "tags", tagList);
    }

    /** "全部患者" first, then each group of the doctor with the patients in it. */
    private List<Object> tagCounts(StandInServer.Account me) {
        List<Patient> mine = patientsOf(me.doctorId);
        List<Object> out = new ArrayList<>();
        out.add(map("id", "0", "tagId", 0, "tagName", "全部患者", "tagType", 0, "sickCount", mine.size(), "inTag", false, "btn", false));
        for (Tag t : tags) {
            if (t.doctorId != me.doctorId) continue;
            List<String> ids = new ArrayList<>();
            for (Patient p : mine) if (p.tagIds.contains(t.id)) ids.add(String.valueOf(p.id));
            out.add(map("id", String.valueOf(t.id), "tagId", t.id, "tagName", t.name, "tagType", 1, "sickCount", ids.size(),
                    "userIds", String.join(",", ids), "inTag", false, "btn", false));
        }
        return out;
    }

    int abnormalCount(long doctorId) {
        return (int) patientsOf(doctorId).stream().filter(p -> p.abnormal).count();
    }

    // ---- consultations

    int count(long doctorId, String... statuses) {
        List<String> wanted = Arrays.asList(statuses);
        int n = 0;
        for (Consultation c : consultations) if (c.patient.doctorId == doctorId && wanted.contains(c.status)) n++;
        return n;
    }

    int unread(long doctorId) {
        int n = 0;
        for (Consultation c : consultations) if (c.patient.doctorId == doctorId && !FINISHED.equals(c.status)) n += c.unread;
        return n;
    }

    private List<Consultation> consultationsOf(long doctorId, String... statuses) {
        List<String> wanted = Arrays.asList(statuses);
        List<Consultation> out = new ArrayList<>();
        for (Consultation c : consultations) if (c.patient.doctorId == doctorId && wanted.contains(c.status)) out.add(c);
        out.sort(Comparator.comparingLong((Consultation c) -> c.lastAt).reversed());
        return out;
    }

    private static List<Object> page(List<Consultation> list, int page, int size) {
        List<Object> out = new ArrayList<>();
        for (int i = Math.max(0, (page - 1) * size); i < list.size() && out.size() < size; i++) out.add(consultJson(list.get(i)));
        return out;
    }

    private static Map<String, Object> consultJson(Consultation c) {
        String explain = WAITING.equals(c.status) ? "待接诊" : TO_CONFIRM.equals(c.status) ? "预约待确认" : CONFIRMED.equals(c.status) ? "预约已确认"
                : RECEIVING.equals(c.status) ? "咨询中" : "已结束";
        return map("diagnoseId", c.id, "doctorId", String.valueOf(c.patient.doctorId), "realDoctorId", String.valueOf(c.patient.doctorId),
                "patientId", String.valueOf(c.patient.id), "patientName", c.patient.name, "patientAge", c.patient.age + "岁",
                "patientGender", "女".equals(c.patient.sex) ? "FEMALE" : "MALE", "consultMode", c.mode, "consultType", c.type,
                "consultStatus", c.status, "consultStatusValue", c.status, "consultStatusExplain", explain,
                "masterCode", "DALBEVIO_HEALTH", "entranceSource", "DALBEVIO_HEALTH", "appType", "android",
                "unreadNum", c.unread, "doctorReadFlag", c.unread > 0 ? "UNREAD" : "READ",
                "lastConsultDetailContent", c.lastContent, "lastConsultDetailDate", c.lastAt);
    }

    private Object homeConsults(StandInServer.Request r, StandInServer.Account me) {
        if (me == null) return cifError("INVALID_SESSION", "无效的SESSION");
        if (!String.valueOf(me.doctorId).equals(r.str("doctorId"))) return cifError("NO_PERMISSION", "无权查看该医生的问诊");
        int page = Math.max(1, r.num("currentPage", 1)), size = Math.max(1, r.num("pageSize", 20));
        List<Consultation> open = consultationsOf(me.doctorId, WAITING, TO_CONFIRM, CONFIRMED, RECEIVING);
        return cif(map("consultingCount", count(me.doctorId, RECEIVING), "waitCount", count(me.doctorId, WAITING),
                "subscribeCount", count(me.doctorId, TO_CONFIRM), "unreadNumber", unread(me.doctorId),
                "consultList", page == 1 ? page(open, 1, open.size() + 1) : new ArrayList<>(), "groupList", page == 1 ? groupChatsOf(me.doctorId) : new ArrayList<>(),
                "finishList", page(consultationsOf(me.doctorId, FINISHED), page, size)));
    }

    /** The doctor's group chats, the latest first, as the home page's 群聊 rows. */
    private List<Object> groupChatsOf(long doctorId) {
        List<GroupChat> mine = new ArrayList<>();
        for (GroupChat g : groupChats) if (g.patient.doctorId == doctorId) mine.add(g);
        mine.sort(Comparator.comparingLong((GroupChat g) -> g.lastAt).reversed());
        List<Object> out = new ArrayList<>();
        for (GroupChat g : mine) {
            out.add(map("chatType", "GROUP", "groupId", g.id, "groupName", g.name, "groupAvatar", "", "patientId", String.valueOf(g.patient.id),
                    "patientName", g.patient.name, "doctorId", String.valueOf(doctorId), "lastMsgContent", g.lastContent, "lastMsgTimestamp", g.lastAt,
                    "unreadNum", g.unread, "doctorReadFlag", g.unread > 0 ? "UNREAD" : "READ"));
        }
        return out;
    }

    /** The consulting room's lists: waiting, receiving or booked ("SUBSCRIBE_CONSULT"), paged. */
    private Object consultOrders(StandInServer.Request r, StandInServer.Account me) {
        if (me == null) return cifError("INVALID_SESSION", "无效的SESSION");
        JsonObject req = r.json != null && r.json.has("req") && r.json.get("req").isJsonObject() ? r.json.getAsJsonObject("req") : new JsonObject();
        String status = req.has("consultStatus") ? req.get("consultStatus").getAsString() : WAITING;
        if (req.has("doctorId") && !String.valueOf(me.doctorId).equals(req.get("doctorId").getAsString())) {
            return cifError("NO_PERMISSION", "无权查看该医生的问诊");
        }
        List<Consultation> list = "SUBSCRIBE_CONSULT".equals(status) ? consultationsOf(me.doctorId, TO_CONFIRM, CONFIRMED)
                : RECEIVING.equals(status) ? consultationsOf(me.doctorId, RECEIVING)
                : WAITING.equals(status) ? consultationsOf(me.doctorId, WAITING) : null;
        if (list == null) return cifError("PARAM_ERROR", "不支持的问诊状态");
        int wait = count(me.doctorId, WAITING), toConfirm = count(me.doctorId, TO_CONFIRM), confirmed = count(me.doctorId, CONFIRMED), receiving = count(me.doctorId, RECEIVING);
        return cif(map("regStatus", me.auditStatus, "totalCount", list.size(), "consultingCount", receiving, "waitCount", wait,
                "subscribeBookingAcceptedCount", toConfirm + confirmed,
                "showIconType", wait > 0 ? "1" : toConfirm > 0 ? "2" : confirmed > 0 ? "3" : receiving > 0 ? "4" : "",
                "patients", page(list, Math.max(1, r.num("currentPage", 1)), Math.max(1, r.num("pageSize", 20)))));
    }
}
