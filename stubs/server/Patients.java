// Stand-in for the app's HTTP backend (not available): the patients tab's further screens and the me tab's consult settings, cash and praise.
package server;

import static server.StandInServer.error;
import static server.StandInServer.map;
import static server.StandInServer.ok;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Consult and prescription settings of each doctor; patient screens over Clinic's patients and groups. */
final class Patients {

    /** What a doctor offers: picture-text and video consults with their prices, and follow-up on prescriptions. */
    static final class ConsultSetting {
        boolean pictureText, video, followUpByRp;
        int picturePrice, videoPrice;

        ConsultSetting(boolean pictureText, int picturePrice, boolean video, int videoPrice, boolean followUpByRp) {
            this.pictureText = pictureText;
            this.picturePrice = picturePrice;
            this.video = video;
            this.videoPrice = videoPrice;
            this.followUpByRp = followUpByRp;
        }
    }

    private final StandInServer server;
    private final Clinic clinic;
    final Map<Long, ConsultSetting> settings = new HashMap<>();
    /** Each doctor's mass messages, newest first: content, send time, patients reached. */
    final Map<Long, List<String[]>> massRecords = new HashMap<>();
    /** Each department's mass messages (by department id), the same way. */
    final Map<Long, List<String[]>> departmentRecords = new HashMap<>();
    /** The contents addContent stored, newest first, by owner (the department's or the doctor's, see contentsOf). */
    final Map<String, List<MassContent>> massContents = new HashMap<>();
    private long lastContentId;

    /** A mass message's content: its kind (contentType 1 article, 2 复查复诊, 3 关心提醒, 4 文字通知), text, visit place and times sent. */
    static final class MassContent {
        final long id;
        final int type;
        final String text;
        int visitPlaces, sent;

        MassContent(long id, int type, String text, int visitPlaces) {
            this.id = id;
            this.type = type;
            this.text = text;
            this.visitPlaces = visitPlaces;
        }
    }
    /** Each patient's blood routine reports (检查报告), oldest first: report id, date, platelet count (PLT, 10^9/L). */
    final Map<Long, List<String[]>> bloodTests = new HashMap<>();
    /** The kinds of treatment record (患者详情, 添加治疗记录): id, name. */
    final String[][] treatmentTypes = {{"1", "门诊"}, {"2", "住院"}, {"3", "手术"}, {"4", "检查"}};
    /** Each patient's treatment records the doctor added: type name, date, content, pictures sent. */
    final Map<Long, List<String[]>> treatments = new HashMap<>();
    /** Patients' reviews of each doctor: content, type, effect stars, attitude stars, date. */
    final Map<Long, List<String[]>> reviews = new HashMap<>();

    Patients(StandInServer server, Clinic clinic) {
        this.server = server;
        this.clinic = clinic;
        settings.put(server.demoAccount().doctorId, new ConsultSetting(true, 30, false, 80, false));
        settings.put(server.account("13300133000").doctorId, new ConsultSetting(true, 50, true, 150, false));
        settings.put(server.account("13500135008").doctorId, new ConsultSetting(true, 20, false, 60, true));
        massRecords.put(server.demoAccount().doctorId, new ArrayList<>(List.<String[]>of(
                new String[]{"天气转凉，请按时服药、注意保暖", "2024-05-06 09:00", "3"})));
        // a text notice the demo doctor's department sent once, to choose again from its history
        MassContent notice = new MassContent(++lastContentId, 4, "本周六上午门诊停诊一次", 0);
        notice.sent = 1;
        massContents.put("department " + server.demoAccount().departmentId, new ArrayList<>(List.of(notice)));
        departmentRecords.put(server.demoAccount().departmentId, new ArrayList<>(List.<String[]>of(new String[]{notice.text, "2024-05-08 18:00", "3"})));
        bloodTests.put(20001L, List.<String[]>of(new String[]{"8101", "2024-03-04 08:40", "212"}, new String[]{"8102", "2024-05-06 09:15", "187"}));
        bloodTests.put(20003L, List.<String[]>of(new String[]{"8103", "2024-04-20 10:05", "246"}));
        reviews.put(server.demoAccount().doctorId, new ArrayList<>(List.of(
                new String[]{"张医生讲解很耐心，血压控制住了", "图文咨询", "5", "5", "2024-05-02"},
                new String[]{"回复及时，用药建议很清楚", "图文咨询", "5", "4", "2024-04-18"},
                new String[]{"视频问诊有点卡，但医生很专业", "视频问诊", "4", "5", "2024-03-30"})));
    }

    /** The consult offers of a doctor of the accounts (nothing open until he sets them), or null for no doctor. */
    private ConsultSetting settingOf(long doctorId) {
        if (doctorId == 0 || server.accounts().stream().noneMatch(a -> a.doctorId == doctorId)) return null;
        return settings.computeIfAbsent(doctorId, id -> new ConsultSetting(false, 0, false, 0, false));
    }

    /** A doctor's consult offers (doctorId in the address) as a page: each shown with whether it is open and its price. */
    private Object consultPage(StandInServer.Request r, boolean picture, boolean video) {
        ConsultSetting s = settingOf(r.num("doctorId", 0));
        if (s == null) return Web.notFound();
        String body = (picture ? "<p>图文咨询：" + (s.pictureText ? "已开通" : "暂未开通") + " ¥" + s.picturePrice + "/次</p>" : "")
                + (video ? "<p>专家视频：" + (s.video ? "已开通" : "暂未开通") + " ¥" + s.videoPrice + "/次</p>" : "");
        return Web.html(picture && video ? "咨询设置" : picture ? "图文咨询设置" : "专家视频设置", body);
    }

    void routes() {
        Map<String, java.util.function.BiFunction<StandInServer.Request, StandInServer.Account, Object>> routes = server.routes;
        routes.put("POST yybapp/personalCenter/getConsultAndRpSetting", (r, me) -> {
            ConsultSetting s = me == null ? null : settingOf(me.doctorId);
            if (s == null) return error(401, "请先登录");
            String h5 = server.baseUrl + "h5/consult-setting/";
            return ok(map("supportTw", s.pictureText ? 1 : 0, "tw_zx_text", "¥" + s.picturePrice + "/次", "tw_zx_setting_url", h5 + "picture.html?doctorId=" + me.doctorId,
                    "is_video", s.video ? 1 : 0, "video_zx_text", "¥" + s.videoPrice + "/次", "video_price", s.videoPrice,
                    "video_zx_setting_url", h5 + "video.html?doctorId=" + me.doctorId, "follow_up_by_send_rp", s.followUpByRp ? 1 : 0, "reg_status", me.auditStatus));
        });
        // the offers' setting pages (the consult settings' 去设置, and the consulting room's settings page)
        routes.put("GET h5/consult-setting/picture.html", (r, me) -> consultPage(r, true, false));
        routes.put("GET h5/consult-setting/video.html", (r, me) -> consultPage(r, false, true));
        routes.put("GET h5/consult/setting.html", (r, me) -> consultPage(r, true, true));
        routes.put("POST yybapp/personalCenter/updateFollowUpByRpSend", (r, me) -> {
            ConsultSetting s = me == null ? null : settingOf(me.doctorId);
            if (s == null) return error(401, "请先登录");
            if (!"0".equals(r.str("is_send")) && !"1".equals(r.str("is_send"))) return error(400, "参数错误");
            s.followUpByRp = "1".equals(r.str("is_send"));
            return ok("");
        });
        routes.put("POST be/api/dratezo-doctor/doc/patitent/detailPatient", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            Clinic.Patient p = patientOf(me, r.str("documentId"));
            if (p == null) return error(1, "患者不存在");
            List<String> groups = new ArrayList<>();
            for (Clinic.Tag t : clinic.tags) if (p.tagIds.contains(t.id)) groups.add(t.name);
            return ok(map("patientId", p.id, "documentId", p.id, "sickUserName", p.name, "sickUserSex", p.sex, "sickUserAage", p.age + "岁",
                    "diagnosisInfo", p.illness, "sickUserIllness", p.illnesses.stream().map(n -> map("illnessId", Clinic.illnessId(n), "illnessName", n, "canDelete", 0)).collect(java.util.stream.Collectors.toList()),
                    "sick_user_group_info", String.join("、", groups), "follow_up_plan_info", groups.isEmpty() ? "" : "每月随访一次",
                    "follow_up_plan_url", server.baseUrl + "h5/follow-plan/index.html?patientId=" + p.id, "treatmentInfo", treatmentsOf(p)));
        });
        routes.put("POST be/api/dratezo-doctor/doc/patitent/getTags", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            Clinic.Patient p = patientOf(me, r.str("documentId"));
            if (p == null) return error(1, "患者不存在");
            List<Object> out = new ArrayList<>();
            for (Clinic.Tag t : clinic.tags) {
                if (t.doctorId == me.doctorId) out.add(map("id", String.valueOf(t.id), "tagId", t.id, "tagName", t.name, "tagType", 1, "inTag", p.tagIds.contains(t.id)));
            }
            return ok(out);
        });
        routes.put("POST be/api/dratezo-doctor/doc/patitentTag/cfgPatitentTag", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            Clinic.Patient p = patientOf(me, r.str("documentId"));
            if (p == null) return error(1, "患者不存在");
            List<Long> ids = new ArrayList<>();
            for (String id : (r.str("tagIds") == null ? "" : r.str("tagIds")).split(",")) {
                if (id.trim().isEmpty()) continue;
                Clinic.Tag t = clinic.tags.stream().filter(x -> x.doctorId == me.doctorId && String.valueOf(x.id).equals(id.trim())).findFirst().orElse(null);
                if (t == null) return error(1, "分组不存在");
                ids.add(t.id);
            }
            p.tagIds.clear();
            p.tagIds.addAll(ids);
            return ok("");
        });
        // the patient's own page (患者资料): name, the doctor's note name, sex, age and illness; saving sends the note name, sex 1/2, the age and the illness ids kept
        routes.put("POST yybapp/patient/getPatientBaseInfo", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            Clinic.Patient p = patientOf(me, r.str("sick_openid"));
            if (p == null) return error(1, "患者不存在");
            return ok(map("sick_user_name", p.name, "sick_user_name_remark", p.remark, "sick_user_sex", p.sex, "sick_user_age", String.valueOf(p.age),
                    "user_headimgurl", "", "sick_user_illness", illnessTags(p)));
        });
        routes.put("POST yybapp/patient/updateSickUserBaseInfo", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            Clinic.Patient p = patientOf(me, r.str("sick_openid"));
            if (p == null) return error(1, "患者不存在");
            String sex = r.str("sick_user_sex"), remark = r.str("sick_user_name_remmark") == null ? "" : r.str("sick_user_name_remmark").trim();
            if (!"1".equals(sex) && !"2".equals(sex)) return error(400, "请选择性别");
            if (remark.length() > 20) return error(1, "备注名最多20个字");
            String age = r.str("sick_user_age") == null ? "" : r.str("sick_user_age").trim();
            if (!age.isEmpty() && !age.matches("\\d{1,3}")) return error(1, "请输入正确的年龄");
            List<String> ills = new ArrayList<>();
            for (String id : (r.str("sick_tag_ids") == null ? "" : r.str("sick_tag_ids")).split(",")) {
                if (id.trim().isEmpty()) continue;
                String name = Arrays.stream(Clinic.ILLNESSES).filter(n -> String.valueOf(Clinic.illnessId(n)).equals(id.trim())).findFirst().orElse(null);
                if (name == null) return error(1, "疾病不存在");
                ills.add(name);
            }
            p.illnesses.clear();
            p.illnesses.addAll(ills);
            p.remark = remark;
            p.sex = "1".equals(sex) ? "男" : "女";
            if (!age.isEmpty()) p.age = Integer.parseInt(age);
            return ok(null);
        });
        // a patient's blood routine reports, newest first, with the picture of each (pageNum from 1)
        routes.put("POST be/api/dratezo-doctor/doc/patitent/getPltByArchivesIdPageQuery", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            Clinic.Patient p = patientOf(me, r.str("documentId"));
            if (p == null) return error(1, "患者不存在");
            List<Object> out = new ArrayList<>();
            for (String[] t : bloodTests.getOrDefault(p.id, List.of())) {
                out.add(0, map("id", Integer.parseInt(t[0]), "patientUserId", p.id, "archivesId", p.id, "createTime", t[1], "pltNumber", Integer.parseInt(t[2]),
                        "cbcLink", server.baseUrl + "static/report/cbc-" + t[0] + ".png"));
            }
            int size = Math.max(1, r.num("pageSize", 20)), from = (Math.max(1, r.num("pageNum", 1)) - 1) * size;
            return ok(out.subList(Math.min(from, out.size()), Math.min(from + size, out.size())));
        });
        for (List<String[]> tests : bloodTests.values()) {
            for (String[] t : tests) routes.put("GET static/report/cbc-" + t[0] + ".png", (r, me) -> new StandInServer.Binary("image/png", StandInServer.launchAdImage()));
        }
        routes.put("POST yybapp/patient/getTreatmentTypes", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            List<Object> types = new ArrayList<>();
            for (String[] t : treatmentTypes) types.add(map("type_id", t[0], "type_txt", t[1]));
            return ok(map("types", types));
        });
        // a treatment record: its type, date and content, with the pictures (imgs) when there are any
        routes.put("POST yybapp/patient/addDiagnosis", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            Clinic.Patient p = patientOf(me, r.str("sick_openid"));
            if (p == null) return error(1, "患者不存在");
            String type = null, info = r.str("diagnosis_info") == null ? "" : r.str("diagnosis_info").trim();
            for (String[] t : treatmentTypes) if (t[0].equals(r.str("diagnosis_type"))) type = t[1];
            if (type == null) return error(1, "请选择治疗类型");
            if (info.isEmpty()) return error(1, "请输入诊疗内容");
            if (r.str("diagnosis_date") == null || !r.str("diagnosis_date").matches("\\d{4}-\\d{2}-\\d{2}.*")) return error(1, "请选择治疗时间");
            int pictures = 0;
            for (String name : r.files.keySet()) if (name.startsWith("imgs")) pictures++;
            treatments.computeIfAbsent(p.id, k -> new ArrayList<>()).add(0, new String[]{type, r.str("diagnosis_date"), info, String.valueOf(pictures)});
            return ok(map("imgs", new ArrayList<>()));
        });
        tagRoutes(routes);
        routes.put("GET yybapp/mass/listRecord", (r, me) -> me == null ? error(401, "请先登录") : recordPage(r, massRecords.getOrDefault(me.doctorId, new ArrayList<>())));
        routes.put("GET yybapp/dept/manage/listRecord", (r, me) -> me == null ? error(401, "请先登录") : recordPage(r, departmentRecords.getOrDefault(me.departmentId, new ArrayList<>())));
        // a message to the doctor's patients, or (belongType 1) to the department's; the app joins the patients' ids with ";"
        routes.put("POST yybapp/MassContent/addContent", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            String text = r.str("contentTxt") == null ? "" : r.str("contentTxt").trim();
            if (text.isEmpty()) return error(1, "请输入通知提醒内容");
            MassContent c = new MassContent(++lastContentId, r.num("contentType", 0), text, r.num("visitPlaces", 0));
            Object sent = send(r, me, c);
            if (sent == null) contentsOf(r, me).add(0, c);
            return sent == null ? ok(null) : sent;
        });
        // the stored contents of one kind (contentType) to choose from, one of them, and a send of one again
        routes.put("POST yybapp/MassContent/getMassContentList", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            List<Object> out = new ArrayList<>();
            for (MassContent c : contentsOf(r, me)) if (c.type == r.num("contentType", -1)) out.add(contentJson(c));
            return ok(out);
        });
        routes.put("POST yybapp/MassContent/getMassContent", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            MassContent c = contentOf(r, me);
            return c == null ? error(1, "内容不存在") : ok(contentJson(c));
        });
        routes.put("POST yybapp/MassContent/addSchedule", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            MassContent c = contentOf(r, me);
            if (c == null || c.type != r.num("contentType", -1)) return error(1, "内容不存在");
            Object sent = send(r, me, c);
            return sent == null ? ok(null) : sent;
        });
        // the mass-message assistant's patients by group, and the patient filter's count
        routes.put("GET yybapp/mass/sickCountByTag", (r, me) -> me == null ? error(401, "请先登录") : ok(map("patientCount", inGroups(me, r.str("tagIds")).size())));
        routes.put("GET yybapp/mass/sickList", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            List<Object> out = new ArrayList<>();
            for (Clinic.Patient p : inGroups(me, r.str("tagIds"))) out.add(clinic.patientJson(p));
            return ok(out);
        });
        // the same over the department's patients (the department page opens the filter and the mass assistant): the doctor's groups, a count
        // (type 1 the mass assistant's, none for no group; 2 the filter's, all for none) and the patients to message
        routes.put("GET yybapp/dept/manage/tag/list", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            List<Object> out = new ArrayList<>();
            for (Clinic.Tag t : clinic.tags) {
                if (t.doctorId != me.doctorId) continue;
                out.add(map("id", String.valueOf(t.id), "tagId", t.id, "tagName", t.name, "tagType", 1, "sickCount", server.content().departmentPatients(me, String.valueOf(t.id)).size(),
                        "inTag", false, "btn", false));
            }
            return ok(out);
        });
        java.util.function.BiFunction<StandInServer.Request, StandInServer.Account, Object> departmentCount = (r, me) -> me == null ? error(401, "请先登录")
                : ok(map("patientCount", "1".equals(r.str("type")) && (r.str("tagIds") == null || r.str("tagIds").isEmpty()) ? 0 : server.content().departmentPatients(me, r.str("tagIds")).size()));
        routes.put("GET yybapp/dept/manage/sickCountByTag", departmentCount);
        routes.put("POST yybapp/dept/manage/sickCountByTag", departmentCount);
        routes.put("GET yybapp/dept/manage/sickListForMass", (r, me) -> me == null ? error(401, "请先登录")
                : ok(r.str("tagIds") == null || r.str("tagIds").isEmpty() ? new ArrayList<>() : server.content().departmentPatients(me, r.str("tagIds"))));
        routes.put("POST be/api/dratezo-doctor/doc/patitent/eventStatisicsPatientCount", (r, me) -> me == null ? error(401, "请先登录")
                : ok(map("patientCount", clinic.patientsOf(me.doctorId).stream().filter(Clinic.byTags(r.str("tagIds"), null)).count())));
        // the groups of the contacts page, each with its patients
        routes.put("POST yybapp/patient/getPatientsByGroupOfDoctor", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            List<Object> groups = new ArrayList<>();
            for (Clinic.Tag t : clinic.tags) {
                if (t.doctorId != me.doctorId) continue;
                List<Object> users = new ArrayList<>();
                for (Clinic.Patient p : clinic.patientsOf(me.doctorId)) {
                    if (!p.tagIds.contains(t.id)) continue;
                    users.add(map("sick_openid", p.id, "sick_user_name", p.name, "sick_user_sex", p.sex, "sick_user_age", p.age + "岁", "user_headimgurl", "",
                            "add_time", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(p.addedAt)),
                            "sick_user_illness", illnessTags(p)));
                }
                groups.add(map("group_id", t.id, "group_name", t.name, "group_member_num", users.size(), "sick_users", users));
            }
            return ok(map("reg_status", me.auditStatus == 2 ? 1 : 0, "groups", groups));
        });
        routes.put("POST yybapp/personalCenter/getDoctorGradeInfo", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            List<String[]> mine = reviews.getOrDefault(me.doctorId, new ArrayList<>());
            int from = Math.max(0, r.num("start_idx", 0)), size = Math.max(1, r.num("page_size", 20));
            List<Object> page = new ArrayList<>();
            double effect = 0, attitude = 0;
            for (int i = 0; i < mine.size(); i++) {
                String[] c = mine.get(i);
                effect += Integer.parseInt(c[2]);
                attitude += Integer.parseInt(c[3]);
                if (i >= from && page.size() < size) {
                    page.add(map("content", c[0], "comment_type_text", c[1], "treat_effect", c[2], "attitude", c[3], "create_time", c[4]));
                }
            }
            if (mine.isEmpty()) return ok(map("is_show_content", false));
            String e = String.format("%.1f", effect / mine.size()), a = String.format("%.1f", attitude / mine.size());
            return ok(map("is_show_content", true, "doctor_grade", String.format("%.1f", (effect + attitude) / 2 / mine.size()),
                    "treat_effect", e, "treat_effect_star", e, "attitude", a, "attitude_star", a,
                    "page_info", map("total_count", String.valueOf(mine.size())), "comments", page));
        });
    }

    /** The patient's treatment records, newest first. */
    private List<Object> treatmentsOf(Clinic.Patient p) {
        List<Object> out = new ArrayList<>();
        for (String[] t : treatments.getOrDefault(p.id, List.of())) out.add(map("diagnosis_type_txt", t[0], "diagnosis_date", t[1], "diagnosis_info", t[2], "img_count", Integer.parseInt(t[3])));
        return out;
    }

    /** The contents of the department's mass messages (belongType 1) or of the doctor's own. */
    private List<MassContent> contentsOf(StandInServer.Request r, StandInServer.Account me) {
        return massContents.computeIfAbsent("1".equals(r.str("belongType")) ? "department " + me.departmentId : "doctor " + me.doctorId, k -> new ArrayList<>());
    }

    private MassContent contentOf(StandInServer.Request r, StandInServer.Account me) {
        for (MassContent c : contentsOf(r, me)) if (String.valueOf(c.id).equals(r.str("contentId"))) return c;
        return null;
    }

    private static Map<String, Object> contentJson(MassContent c) {
        return map("contentId", c.id, "contentTxt", c.text, "sendCount", "已发送" + c.sent + "次", "visitPlaces", c.visitPlaces);
    }

    /**
     * Sends a content to the patients chosen (sendPersonId, joined with ";"): the doctor's, or (belongType 1) the
     * department's; it tops the sent messages. Null when sent, else the error.
     */
    private Object send(StandInServer.Request r, StandInServer.Account me, MassContent c) {
        boolean department = "1".equals(r.str("belongType"));
        List<String> departmentIds = new ArrayList<>();
        for (Map<String, Object> p : server.content().departmentPatients(me, "")) departmentIds.add(String.valueOf(p.get("userId")));
        int reached = 0;
        for (String id : (r.str("sendPersonId") == null ? "" : r.str("sendPersonId")).split("[,;]")) {
            if (id.trim().isEmpty()) continue;
            if (department ? !departmentIds.contains(id.trim()) : patientOf(me, id.trim()) == null) return error(1, "患者不存在");
            reached++;
        }
        if (reached == 0) return error(1, "请选择群发患者");
        (department ? departmentRecords.computeIfAbsent(me.departmentId, k -> new ArrayList<>()) : massRecords.computeIfAbsent(me.doctorId, k -> new ArrayList<>()))
                .add(0, new String[]{c.text, r.str("scheduleTime"), String.valueOf(reached)});
        c.sent++;
        return null;
    }

    /** A page of mass messages (startIdx, size), newest first. */
    private Object recordPage(StandInServer.Request r, List<String[]> records) {
        List<Object> page = new ArrayList<>();
        for (int i = Math.max(0, r.num("startIdx", 0)); i < records.size() && page.size() < Math.max(1, r.num("size", 20)); i++) {
            page.add(map("content", records.get(i)[0], "sendTime", records.get(i)[1], "sendUserCount", records.get(i)[2]));
        }
        return ok(page);
    }

    /** The tag manager: the doctor's groups, a new one, renames ("type" 1) and deletions ("type" 2) in one batch. */
    private void tagRoutes(Map<String, java.util.function.BiFunction<StandInServer.Request, StandInServer.Account, Object>> routes) {
        String base = "POST be/api/dratezo-doctor/doc/patitentTag/";
        routes.put(base + "listAllPatitentTags", this::tagList);
        routes.put("GET be/api/dratezo-doctor/doc/patitentTag/listAllPatitentTags", this::tagList);
        // the groups the consultation patient picker filters by (its count comes from the patients' count by group, as the tag manager's)
        routes.put("GET yybapp/consultation/manage/tag/list", this::tagList);
        routes.put("POST be/api/dratezo-doctor/doc/patitentTag/save", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            String name = r.str("tagName") == null ? "" : r.str("tagName").trim();
            if (name.isEmpty() || name.length() > 20) return error(1, "标签名称为1-20个字");
            if (tagNamed(me, name) != null) return error(1, "标签名称已存在");
            long id = clinic.tags.stream().mapToLong(t -> t.id).max().orElse(0) + 1;
            clinic.tags.add(new Clinic.Tag(id, me.doctorId, name));
            return ok(null);
        });
        routes.put("POST be/api/dratezo-doctor/doc/patitentTag/put/tags", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            if (r.json == null || !r.json.has("patientTags") || !r.json.get("patientTags").isJsonArray()) return error(400, "参数错误");
            for (com.google.gson.JsonElement e : r.json.getAsJsonArray("patientTags")) {
                com.google.gson.JsonObject o = e.getAsJsonObject();
                Clinic.Tag t = clinic.tags.stream().filter(x -> x.doctorId == me.doctorId && String.valueOf(x.id).equals(o.get("id").getAsString())).findFirst().orElse(null);
                if (t == null) return error(1, "标签不存在");
                if ("2".equals(o.get("type").getAsString())) {
                    clinic.tags.remove(t);
                    for (Clinic.Patient p : clinic.patients) p.tagIds.remove(t.id);
                } else {
                    String name = o.get("tagName").getAsString().trim();
                    Clinic.Tag same = tagNamed(me, name);
                    if (name.isEmpty() || same != null && same != t) return error(1, "标签名称已存在");
                    t.name = name;
                }
            }
            return ok(null);
        });
    }

    /** The doctor's groups with the patients in each. */
    private Object tagList(StandInServer.Request r, StandInServer.Account me) {
        if (me == null) return error(401, "请先登录");
        List<Object> out = new ArrayList<>();
        for (Clinic.Tag t : clinic.tags) {
            if (t.doctorId != me.doctorId) continue;
            long n = clinic.patientsOf(me.doctorId).stream().filter(p -> p.tagIds.contains(t.id)).count();
            out.add(map("id", String.valueOf(t.id), "tagId", t.id, "tagName", t.name, "tagType", 1, "sickCount", n, "inTag", false, "btn", false));
        }
        return ok(out);
    }

    private Clinic.Tag tagNamed(StandInServer.Account me, String name) {
        for (Clinic.Tag t : clinic.tags) if (t.doctorId == me.doctorId && t.name.equals(name)) return t;
        return null;
    }

    /** The doctor's patients in any of the groups (comma-separated ids); none for no group. */
    private List<Clinic.Patient> inGroups(StandInServer.Account me, String tagIds) {
        List<Clinic.Patient> out = new ArrayList<>();
        if (tagIds == null || tagIds.trim().isEmpty()) return out;
        for (Clinic.Patient p : clinic.patientsOf(me.doctorId)) if (Clinic.byTags(tagIds, null).test(p)) out.add(p);
        return out;
    }

    /** The doctor's own patient with that id, or null. */
    /** A patient's record illness tags as 患者资料 and the group lists read them: the catalogue's id and name of each. */
    private static List<Object> illnessTags(Clinic.Patient p) {
        List<Object> tags = new ArrayList<>();
        for (String n : p.illnesses) tags.add(map("illness_id", Clinic.illnessId(n), "illness_name", n));
        return tags;
    }

    Clinic.Patient patientOf(StandInServer.Account me, String id) {
        for (Clinic.Patient p : clinic.patientsOf(me.doctorId)) if (String.valueOf(p.id).equals(id)) return p;
        return null;
    }
}
