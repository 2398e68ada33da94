// Stand-in for the app's HTTP backend (not available): expert consultation (会诊): the experts and their schedules, the doctor's consultation patients, applications (drafts, then orders) and the records, the ones the doctor applied for and the ones he is invited to.
package server;

import static server.StandInServer.error;
import static server.StandInServer.map;
import static server.StandInServer.ok;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Expert consultation over a small data set: tab 1 applied by the doctor, tab 2 inviting him; filtered by status. */
public final class Expert {

    private final StandInServer server;
    /** Statuses: code, name; under the codes the app acts on and colours (an invitation: 4 to accept, 5 accepted, 7 refused, 3 finished). */
    private final String[][] statuses = {{"1", "待确认"}, {"4", "待接受"}, {"5", "待会诊"}, {"7", "已拒绝"}, {"3", "已完成"}};
    /** Experts: id, name, hospital, department, position, good at, price, province, city. */
    private final String[][] experts = {
            {"9001", "林国华", "青禾市第一人民医院", "心血管内科", "主任医师", "高血压、冠心病的诊治", "300", "青禾省", "青禾市"},
            {"9002", "许文", "青禾大学附属医院", "心血管内科", "副主任医师", "心律失常、心力衰竭", "200", "青禾省", "青禾市"},
            {"9003", "周海", "青禾市中心医院", "内分泌科", "主任医师", "糖尿病及其并发症", "260", "青禾省", "云岭市"}};
    /** The patients of the records: id, name, sex, age, birthday, illness (a committed application adds the doctor's clinic patient it is for). */
    private final List<String[]> patients = new ArrayList<>(Arrays.asList(
            new String[]{"5101", "刘强", "男", "58", "1966-03-12", "高血压3级"},
            new String[]{"5102", "赵敏", "女", "46", "1978-08-02", "冠心病"},
            new String[]{"5103", "钱伟", "男", "63", "1961-11-20", "心律失常"},
            new String[]{"5104", "孙红", "女", "52", "1972-06-15", "甲状腺结节"},
            new String[]{"5105", "吴芳", "女", "39", "1985-09-23", "偏头痛"},
            new String[]{"5106", "郑刚", "男", "67", "1957-01-08", "慢性阻塞性肺疾病"}));
    /** Records: id, tab, status code, patient index, diagnosis, expert index, created, work date, illness digest, diagnosis and treatment.
     *  An invitation to accept (4) offers the days of its work date range ("from ~ to", the week to come); accepting keeps the day and half-day chosen. */
    private final List<String[]> records = new ArrayList<>(Arrays.asList(
            new String[]{"7701", "1", "1", "0", "高血压3级", "0", "2024-05-06 09:30", "2024-05-10 上午", "", ""},
            new String[]{"7702", "1", "3", "1", "冠心病", "1", "2024-04-18 14:00", "2024-04-22 下午", "", ""},
            new String[]{"7703", "2", "5", "2", "2型糖尿病", "2", "2024-05-08 16:20", "2024-05-12 上午", "", ""},
            new String[]{"7704", "2", "3", "3", "甲状腺结节", "2", "2024-04-02 10:10", "2024-04-06 下午", "", ""},
            new String[]{"7705", "2", "4", "4", "偏头痛", "0", Clinic.DATED.minusDays(1) + " 11:00", weekToCome(), "反复发作性单侧搏动性头痛两年，近月加重，伴恶心畏光。", "予布洛芬止痛，效果欠佳，头颅MRI未见异常。"},
            new String[]{"7706", "2", "4", "5", "慢性阻塞性肺疾病", "1", Clinic.DATED.minusDays(1) + " 15:30", weekToCome(), "咳嗽咳痰十年，活动后气促加重一周。", "予噻托溴铵吸入及抗感染治疗，症状缓解不明显。"}));
    /** Drafts of applications per patient id: expert index, illness digest, diagnosis and treatment, examination pictures. */
    private final Map<String, String[]> drafts = new LinkedHashMap<>();
    private int nextRecordId = 7801;
    /** The opinions of the consultations the doctor is invited to, by record id: text, pictures (";"-joined or null). */
    private final Map<String, String[]> opinions = new LinkedHashMap<>();
    /** The reasons the doctor gave for the invitations he refused, by record id. */
    private final Map<String, String> refusals = new LinkedHashMap<>();

    private final Clinic clinic;

    Expert(StandInServer server, Clinic clinic) {
        this.server = server;
        this.clinic = clinic;
        opinions.put("7704", new String[]{"结节TI-RADS 3类，暂不需穿刺，建议半年后复查甲状腺超声及甲功。", null});
    }

    void routes() {
        server.routes.put("GET yybapp/inviteConsultation/consultationStatusList", (r, me) -> statusList(me));
        server.routes.put("GET yybapp/inviteConsultation/consultationRecordList", (r, me) -> recordList(r, me));
        server.routes.put("GET yybapp/inviteConsultation/consultationRecordDetail", (r, me) -> me == null ? error(401, "请先登录") : recordDetail(r.str("consultationId"), me));
        server.routes.put("GET yybapp/consultation/listSpecialistArea", (r, me) -> me == null ? error(401, "请先登录") : ok(areas()));
        server.routes.put("GET yybapp/consultation/listSpecialistInfo", (r, me) -> me == null ? error(401, "请先登录") : ok(expertList(r)));
        server.routes.put("GET yybapp/consultation/getSpecialistInfo", (r, me) -> me == null ? error(401, "请先登录")
                : expert(r.str("doctorId")) < 0 ? error(404, "专家不存在") : ok(expertDetail(expert(r.str("doctorId")))));
        server.routes.put("GET yybapp/inviteConsultation/workDateList", (r, me) -> me == null ? error(401, "请先登录")
                : expert(r.str("specialistDoctorId")) < 0 ? error(404, "专家不存在") : ok(map("workDateList", workDates(expert(r.str("specialistDoctorId"))))));
        server.routes.put("GET yybapp/consultation/listConsultationPatient", (r, me) -> me == null ? error(401, "请先登录") : ok(patientList(me, r.str("userName"), r.str("tagIds"))));
        server.routes.put("POST yybapp/consultation/temporaryStorageInfo", (r, me) -> me == null ? error(401, "请先登录") : saveDraft(r, me));
        server.routes.put("POST yybapp/inviteConsultation/commitConsultationOrder", (r, me) -> me == null ? error(401, "请先登录") : commit(r, me));
        server.routes.put("POST yybapp/specialist/finishConsultation", (r, me) -> me == null ? error(401, "请先登录") : opinion(r));
        server.routes.put("POST yybapp/consultation/confirmDocument", (r, me) -> me == null ? error(401, "请先登录") : confirm(r, me));
    }

    /** An invitation's days to choose from: the week after the data's today. */
    private static String weekToCome() {
        return Clinic.DATED.plusDays(1) + " ~ " + Clinic.DATED.plusDays(7);
    }

    private String statusName(String code) {
        for (String[] s : statuses) if (s[0].equals(code)) return s[1];
        return "";
    }

    private Object statusList(StandInServer.Account me) {
        if (me == null) return error(401, "请先登录");
        List<Object> list = new ArrayList<>();
        list.add(map("statusCode", 0, "statusName", "全部"));
        for (String[] s : statuses) list.add(map("statusCode", Long.parseLong(s[0]), "statusName", s[1]));
        return ok(map("consultationStatusList", list));
    }

    private Map<String, Object> sick(String[] c) {
        String[] p = patients.get(Integer.parseInt(c[3]));
        return map("sickId", Long.parseLong(p[0]), "name", p[1], "sexName", p[2], "sexCode", "男".equals(p[2]) ? 1 : 2, "age", p[3], "birthday", p[4], "diagnosises", c[4]);
    }

    private Map<String, Object> specialist(String[] c) {
        String[] e = experts[Integer.parseInt(c[5])];
        return map("specialistDoctorId", Long.parseLong(e[0]), "name", e[1], "hospitalName", e[2], "departmentName", e[3], "positional", e[4]);
    }

    private Map<String, Object> recordRow(String[] c) {
        return map("consultationId", Long.parseLong(c[0]), "consultationStatusCode", Integer.parseInt(c[2]), "consultationStatusName", statusName(c[2]),
                "createDate", c[6], "workDate", c[7], "showConsultationTimeLable", 1, "showInviteConsultationInfoTitle", "2".equals(c[1]) ? 1 : 0,
                "sick", sick(c), "specialistDoctor", specialist(c));
    }

    /** The records of a tab, the latest applications first. */
    private Object recordList(StandInServer.Request r, StandInServer.Account me) {
        if (me == null) return error(401, "请先登录");
        String tab = r.str("tabType");
        if (!"1".equals(tab) && !"2".equals(tab)) return error(1, "参数错误");
        int status = r.num("consultationStatus", 0), start = Math.max(0, r.num("startIdx", 0)), size = r.num("pageSize", 20);
        List<Map<String, Object>> found = new ArrayList<>();
        for (String[] c : records) {
            if (!c[1].equals(tab) || (status != 0 && status != Integer.parseInt(c[2]))) continue;
            found.add(recordRow(c));
        }
        return ok(new ArrayList<>(found.subList(Math.min(start, found.size()), Math.min(start + size, found.size()))));
    }

    /** A record's detail; the specialist of an invitation (tab 2) is the signed-in doctor, who acts on it: accepts or refuses it (4), writes its result (5).
     *  Its specialistDoctor stays the other doctor, whom the row names as 申请医生. */
    private Object recordDetail(String id, StandInServer.Account me) {
        for (String[] c : records) {
            if (!c[0].equals(id)) continue;
            Map<String, Object> detail = recordRow(c);
            boolean invited = "2".equals(c[1]);
            detail.put("illnessDigest", c[8].isEmpty() ? null : c[8]);   // the older records have none
            detail.put("diagnosisTreatment", c[9].isEmpty() ? null : c[9]);
            detail.put("curLoginDoctorId", me.doctorId);
            detail.put("specialistDoctorId", invited ? me.doctorId : Long.parseLong(experts[Integer.parseInt(c[5])][0]));
            detail.put("isEnableEditOrderResultBtn", invited && "5".equals(c[2]) ? 1 : 0);
            detail.put("refuseRemark", refusals.getOrDefault(c[0], ""));
            detail.put("consultationApplyTime", List.of(c[7]));
            detail.put("examinationImgList", new ArrayList<>());
            String[] o = opinions.get(c[0]);
            detail.put("consultationOpinionText", o == null ? "" : o[0]);
            detail.put("consultationOpinionImgList", o == null || o[1] == null || o[1].isEmpty() ? new ArrayList<>() : Arrays.asList(o[1].split(";")));
            return ok(detail);
        }
        return error(404, "会诊不存在");
    }

    // ---- experts

    private List<Object> areas() {
        Map<String, List<String>> byProvince = new LinkedHashMap<>();
        for (String[] e : experts) {
            List<String> cities = byProvince.computeIfAbsent(e[7], k -> new ArrayList<>());
            if (!cities.contains(e[8])) cities.add(e[8]);
        }
        List<Object> out = new ArrayList<>();
        byProvince.forEach((p, cities) -> out.add(map("province", p, "cityList", cities)));
        return out;
    }

    private List<Object> expertList(StandInServer.Request r) {
        String name = r.str("searchName"), province = r.str("province"), city = r.str("city");
        int start = Math.max(0, r.num("start_idx", 0)), size = r.num("size", 20);
        List<Object> out = new ArrayList<>();
        int matched = 0;
        for (String[] e : experts) {
            if (name != null && !name.isEmpty() && !e[1].contains(name) && !e[2].contains(name)) continue;
            if (province != null && !province.isEmpty() && !province.equals(e[7])) continue;
            if (city != null && !city.isEmpty() && !city.equals(e[8])) continue;
            if (matched++ < start || out.size() >= size) continue;
            out.add(map("doctorId", Long.parseLong(e[0]), "name", e[1], "hospital", e[2], "department", e[3], "positional", e[4], "goodAt", e[5],
                    "specialistPrice", e[6], "docPhoto", ""));
        }
        return out;
    }

    /** An expert's page: who he is, what he is good at, his price and his consultation days. */
    private Map<String, Object> expertDetail(int i) {
        String[] e = experts[i];
        return map("name", e[1], "hospital", e[2], "department", e[3], "positional", e[4], "goodAt", e[5], "specialistPrice", e[6], "docPhoto", "",
                "detailInfo", e[2] + e[3] + e[4], "workDateList", workDates(i), "doctorTalkList", new ArrayList<>(), "sickCommentList", new ArrayList<>());
    }

    private int expert(String id) {
        for (int i = 0; i < experts.length; i++) if (experts[i][0].equals(id)) return i;
        return -1;
    }

    /** An expert's consultation days: the next two weeks' days of his weekly turn (expert i on the weekday i + 1 and i + 4). */
    private List<String> workDates(int expert) {
        List<String> out = new ArrayList<>();
        LocalDate day = LocalDate.now().plusDays(1);
        for (int i = 0; i < 14; i++, day = day.plusDays(1)) {
            int weekday = day.getDayOfWeek().getValue();
            if (weekday == expert + 1 || weekday == expert + 4) out.add(day.toString());
        }
        return out;
    }

    // ---- applications

    /** The doctor's clinic patients (those the filter's groups count), by name and in any of the groups chosen, with their drafts. */
    private Map<String, Object> patientList(StandInServer.Account me, String name, String tagIds) {
        List<Object> list = new ArrayList<>();
        List<Clinic.Patient> mine = clinic.patientsOf(me.doctorId);
        for (Clinic.Patient p : mine) {
            if (!Clinic.byTags(tagIds, name).test(p)) continue;
            String[] d = drafts.get(String.valueOf(p.id));
            Map<String, Object> row = clinic.patientJson(p);
            row.put("illnessDigest", d == null ? "" : d[1]);
            row.put("diagnosisTreatment", d == null ? "" : d[2]);
            row.put("examinationImg", d == null ? null : d[3]);
            list.add(row);
        }
        return map("patients", list, "totalCount", mine.size(), "currentCount", list.size());
    }

    private Clinic.Patient patient(StandInServer.Account me, String id) {
        for (Clinic.Patient p : clinic.patientsOf(me.doctorId)) if (String.valueOf(p.id).equals(id)) return p;
        return null;
    }

    /** Keeps what the doctor has written for a patient and an expert, until the order is committed. */
    private Object saveDraft(StandInServer.Request r, StandInServer.Account me) {
        if (patient(me, r.str("sickPersonId")) == null) return error(1, "请选择患者");
        int expert = expert(r.str("doctorId"));
        if (expert < 0) return error(1, "请选择专家");
        drafts.put(r.str("sickPersonId"), new String[]{String.valueOf(expert), nz(r.str("illnessDigest")), nz(r.str("diagnosisTreatment")), r.str("examinationImg")});
        return ok(null);
    }

    /** Turns the patient's draft into a consultation the doctor applied for (待确认), on a day of the expert's schedule. */
    private Object commit(StandInServer.Request r, StandInServer.Account me) {
        String sickId = r.str("sickPersonId"), day = r.str("consultationApplyTime");
        String[] d = drafts.get(sickId);
        if (d == null) return error(1, "请先填写会诊资料");
        if (d[1].length() < 20 || d[2].length() < 20) return error(1, "会诊资料不完整");
        int expert = Integer.parseInt(d[0]);
        if (day == null || day.isEmpty()) return error(1, "请选择会诊日期");
        for (String one : day.split(",")) if (!workDates(expert).contains(one)) return error(1, "专家当天不出诊");
        Clinic.Patient p = patient(me, sickId);
        if (p == null) return error(1, "请选择患者");
        patients.add(new String[]{sickId, p.name, p.sex, String.valueOf(p.age), LocalDate.now().minusYears(p.age).withDayOfYear(1).toString(), p.illness});
        records.add(0, new String[]{String.valueOf(nextRecordId++), "1", "1", String.valueOf(patients.size() - 1), p.illness, String.valueOf(expert),
                LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")), day, d[1], d[2]});
        drafts.remove(sickId);
        return ok("");
    }

    /** The invited doctor's answer to an invitation to accept (4): accepted (5) on a day of its range and a half-day (1 上午, 2 下午), or refused (7) with a reason. */
    private Object confirm(StandInServer.Request r, StandInServer.Account me) {
        for (String[] c : records) {
            if (!c[0].equals(r.str("consultationId")) || !"2".equals(c[1])) continue;
            if (!"4".equals(c[2])) return error(1, "该会诊已处理");
            if ("5".equals(r.str("consultationStatus"))) {
                String[] range = c[7].split("~");
                LocalDate day;
                try {
                    day = LocalDate.parse(nz(r.str("consultationTime")));
                } catch (java.time.format.DateTimeParseException e) {
                    return error(1, "请选择会诊时间");
                }
                if (range.length != 2 || day.isBefore(LocalDate.parse(range[0].trim())) || day.isAfter(LocalDate.parse(range[1].trim()))) return error(1, "所选日期不可会诊");
                String half = r.str("halfDay");
                if (!"1".equals(half) && !"2".equals(half)) return error(1, "请选择上午或下午");
                c[7] = day + ("1".equals(half) ? " 上午" : " 下午");
                c[2] = "5";
            } else if ("7".equals(r.str("consultationStatus"))) {
                String reason = nz(r.str("refuseRemark")).trim();
                if (reason.isEmpty() || "null".equals(reason)) return error(1, "请填写拒绝理由");
                refusals.put(c[0], reason);
                c[2] = "7";
            } else {
                return error(1, "参数错误");
            }
            return recordDetail(c[0], me);
        }
        return error(404, "会诊不存在");
    }

    /** The invited doctor's opinion on a consultation due (待会诊): kept (type 1), or sent (2), which completes it. */
    private Object opinion(StandInServer.Request r) {
        for (String[] c : records) {
            if (!c[0].equals(r.str("consultationId")) || !"2".equals(c[1])) continue;
            if (!"5".equals(c[2])) return error(1, "该会诊不在待会诊状态");
            String text = nz(r.str("consultationText")).trim();
            if ("2".equals(r.str("type")) && text.length() < 20) return error(1, "会诊意见不能少于20字");
            opinions.put(c[0], new String[]{text, r.str("consultationImg")});
            if ("2".equals(r.str("type"))) c[2] = "3";
            return ok(null);
        }
        return error(404, "会诊不存在");
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }
}
