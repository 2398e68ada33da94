// Stand-in for the app's HTTP backend (not available): registration's base info and the doctor certification.
package server;

import static server.StandInServer.error;
import static server.StandInServer.map;
import static server.StandInServer.ok;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** Hospitals and their departments to pick from, the professions' titles, and the doctor's base info as registration and certification save it. */
final class Certification {

    static final class Place {
        final long id;
        final String name;
        final List<Place> departments = new ArrayList<>();

        Place(long id, String name, Place... departments) {
            this.id = id;
            this.name = name;
            this.departments.addAll(Arrays.asList(departments));
        }
    }

    /** What a doctor has handed in for certification: documents by their field name (pictures' addresses), the signature, the refusal reason. */
    static final class Audit {
        final Map<String, String> docs = new java.util.LinkedHashMap<>();
        String sign;
        String reason = "";
    }

    private final StandInServer server;
    private final Map<Long, Audit> audits = new java.util.HashMap<>();
    private int nextPicture = 1;
    private final List<Place> hospitals = new ArrayList<>();
    /** The hospital (id -1) a doctor set as a new one, not in the list, and the new departments (id -1) he set, by doctor id. */
    private final Map<Long, Place> privatePlaces = new java.util.HashMap<>();
    private final Map<Integer, String[]> titles = new java.util.LinkedHashMap<>();  // profession type -> titles (id = type * 100 + index)

    Certification(StandInServer server) {
        this.server = server;
        hospitals.add(new Place(301L, "青禾互联网医院", new Place(3011L, "心血管内科"), new Place(3012L, "内分泌科"), new Place(3015L, "护理部")));
        hospitals.add(new Place(302L, "青禾市第一人民医院", new Place(3021L, "儿科"), new Place(3022L, "心血管内科"), new Place(3023L, "呼吸内科")));
        hospitals.add(new Place(303L, "青禾市中医院", new Place(3031L, "针灸科")));
        titles.put(1, new String[]{"住院医师", "主治医师", "副主任医师", "主任医师"});
        titles.put(2, new String[]{"护士", "护师", "主管护师", "副主任护师"});
        // a registered doctor who has not asked for certification yet
        server.add(new StandInServer.Account("13600136003", "Zhoumin@2024ok", "U20240007", 10007L, "周敏", "青禾市第一人民医院", 302L,
                "呼吸内科", 3023L, "住院医师", 1, 1, 0));
        // a registered doctor who goes through certification from its first step
        server.add(new StandInServer.Account("13600136004", "Wuhao@2024ok", "U20240010", 10010L, "吴昊", "青禾互联网医院", 301L,
                "心血管内科", 3011L, "住院医师", 1, 1, 0));
        // a doctor whose certification was refused: the documents handed in are on file
        StandInServer.Account refused = new StandInServer.Account("13600136002", "Sunli@2024ok", "U20240006", 10006L, "孙立", "青禾市中医院", 303L,
                "针灸科", 3031L, "主治医师", 1, 1, 3);
        server.add(refused);
        Audit a = audit(refused);
        for (String doc : new String[]{"docIdcard", "docIdcardReverse", "docLicenceFirst", "docQualicationFirst"}) {
            a.docs.put(doc, keep(StandInServer.launchAdImage(), "cert"));
        }
        a.sign = keep(StandInServer.launchAdImage(), "sign");
        a.reason = "执业证照片不清晰，请重新上传";
        // the certified doctors' signatures on file
        for (String phone : new String[]{"13800138000", "13900139000", "13300133000"}) audit(server.account(phone)).sign = keep(StandInServer.launchAdImage(), "sign");
    }

    void routes() {
        // certification: pictures, the identity card, the certificates, the signature, the audit
        server.routes.put("POST yybapp/auth/uploadImage", (r, me) -> me == null ? error(401, "请先登录") : picture(r.files.get("file"), "cert"));
        // pictures a doctor hands in with a form (an expert consultation's application): each kept at an address of its own, answered ';'-separated
        server.routes.put("POST yybapp/doctor/uploadFile", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            List<String> urls = new ArrayList<>();
            for (Map.Entry<String, byte[]> f : r.files.entrySet()) {
                if (!f.getKey().startsWith("imgs")) continue;
                if (!isImage(f.getValue())) return error(1, "图片格式不正确，请重新上传");
                urls.add(keep(f.getValue(), "upload"));
            }
            return urls.isEmpty() ? error(1, "请选择图片") : ok(map("imgs", String.join(";", urls)));
        });
        server.routes.put("POST yybapp/auth/saveIdentityCard", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            if (!isOurs(r.str("frontCard")) || !isOurs(r.str("reverseCard"))) return error(1, "请上传身份证正反面");
            audit(me).docs.put("docIdcard", r.str("frontCard"));
            audit(me).docs.put("docIdcardReverse", r.str("reverseCard"));
            return ok(null);
        });
        server.routes.put("POST yybapp/auth/saveCredentials", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            String[][] fields = {{"licenceFirst", "docLicenceFirst"}, {"licenceSecond", "docLicenceSecond"}, {"licenceThird", "licenceThird"},
                    {"licenceForth", "licenceForth"}, {"licenceFifth", "licenceFifth"}, {"qualicationFirst", "docQualicationFirst"},
                    {"qualicationSecond", "docQualicationSecond"}, {"professionalFirst", "docProfessionalFirst"}, {"professionalSecond", "docProfessionalSecond"}};
            if (!isOurs(r.str("licenceFirst")) && !isOurs(r.str("licenceSecond"))) return error(1, "请上传医师执业证照片");
            if (me.professionType == 1 && !isOurs(r.str("qualicationFirst")) && !isOurs(r.str("qualicationSecond"))) return error(1, "请上传医师资格证照片");
            for (String[] f : fields) {
                if (isOurs(r.str(f[0]))) audit(me).docs.put(f[1], r.str(f[0]));
                else audit(me).docs.remove(f[1]);
            }
            return ok(null);
        });
        server.routes.put("POST yybapp/auth/saveSign", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            if (r.files.containsKey("doctorSign")) {
                Object answer = picture(r.files.get("doctorSign"), "sign");
                if (answer instanceof Map && ((Map<?, ?>) answer).get("data") instanceof Map) {
                    audit(me).sign = (String) ((Map<?, ?>) ((Map<?, ?>) answer).get("data")).get("url");
                }
                return answer;
            }
            if (!isOurs(r.str("appSign"))) return error(1, "请在方框内签名");
            audit(me).sign = r.str("appSign");
            return ok(map("url", audit(me).sign));
        });
        server.routes.put("POST yybapp/auth/getDocAuditInfo", (r, me) -> me == null ? error(401, "请先登录") : ok(auditInfo(me)));
        server.routes.put("POST yybapp/auth/getDocRedisInfo", (r, me) -> me == null ? error(401, "请先登录") : ok(auditInfo(me)));
        server.routes.put("POST yybapp/auth/submitAudit", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            Audit a = audit(me);
            if (!a.docs.containsKey("docIdcard")) return error(1, "请上传身份证正反面");
            if (!a.docs.containsKey("docLicenceFirst") && !a.docs.containsKey("docLicenceSecond")) return error(1, "请上传医师执业证照片");
            if (a.sign == null) return error(1, "请先签名");
            if (me.auditStatus == 1) return error(1, "认证资料审核中，请耐心等待");
            me.auditStatus = 1;
            a.reason = "";
            return ok(null);
        });
        // the older certification entry
        server.routes.put("POST yybapp/doctor/getAllPositions", (r, me) -> {
            List<Object> list = new ArrayList<>();
            String[] names = titles.get(1);
            for (int i = 0; i < names.length; i++) list.add(map("id", 100 + i, "positionalName", names[i]));
            return ok(list);
        });
        server.routes.put("POST yybapp/doctor/authRepMsg", (r, me) -> me == null ? error(401, "请先登录")
                : ok(map("authRepMsg", "", "showAuthRepMsg", false, "representativeList", new ArrayList<>())));
        server.routes.put("POST yybapp/doctor/getDocAuditRegInfo", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            Audit a = audit(me);
            List<String> licences = new ArrayList<>(), qualifications = new ArrayList<>(), titlesOf = new ArrayList<>();
            for (Map.Entry<String, String> d : a.docs.entrySet()) {
                if (d.getKey().toLowerCase().contains("licence")) licences.add(d.getValue());
                else if (d.getKey().contains("Qualication")) qualifications.add(d.getValue());
                else if (d.getKey().contains("Professional")) titlesOf.add(d.getValue());
            }
            return ok(map("name", me.name, "detail_info", "", "good_at", "", "doctor_icon", "",
                    "doc_idcard_A", a.docs.getOrDefault("docIdcard", ""), "doc_idcard_B", a.docs.getOrDefault("docIdcardReverse", ""),
                    "positional_info", map("id", 0, "positionName", me.title), "department_info", map("id", me.departmentId, "name", me.department),
                    "hospital_info", map("id", me.hospitalId, "name", me.hospital),
                    "licence_imgs", licences, "qualication_imgs", qualifications, "profession_imgs", titlesOf));
        });
        // face collection: the picture is kept as the doctor's face when it is one (an image)
        server.routes.put("POST yybapp/faceRecognition/setDoctorFaceRecognition", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            byte[] picture = r.files.get("files");
            if (picture == null || picture.length == 0) return error(1, "请上传人脸照片");
            if (!isImage(picture)) return ok(map("state", 1, "information", "无法识别,请重试"));
            me.face = picture;
            return ok(map("state", 0, "information", "采集成功"));
        });
        server.routes.put("POST yybapp/search/getHospitals", (r, me) -> ok(page(hospitals, r)));
        server.routes.put("POST yybapp/doctor/setToPrivateHospital", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            String name = r.str("hospital") == null ? "" : r.str("hospital").trim();
            if (name.length() < 2 || name.length() > 30) return error(1, "请输入2-30个字的医院名称");
            for (Place h : hospitals) if (h.name.equals(name)) return error(1, "该医院已存在，请从列表中选择");
            privatePlaces.put(me.doctorId, new Place(-1L, name));
            return ok(null);
        });
        server.routes.put("POST yybapp/doctor/setToPrivateDepartment", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            String name = r.str("department") == null ? "" : r.str("department").trim();
            if (name.length() < 2 || name.length() > 20) return error(1, "请输入2-20个字的科室名称");
            Place own = privatePlaces.computeIfAbsent(me.doctorId, id -> new Place(-1L, ""));
            if (own.departments.stream().noneMatch(d -> d.name.equals(name))) own.departments.add(new Place(-1L, name));
            return ok(null);
        });
        server.routes.put("POST yybapp/search/getDepartments", (r, me) -> {
            // a hospital the doctor set himself (-1): the departments he set
            if ("-1".equals(r.str("hospital_id")) && me != null) return ok(page(privatePlaces.computeIfAbsent(me.doctorId, id -> new Place(-1L, "")).departments, r));
            Place h = hospital(r.str("hospital_id"));
            return h == null ? error(404, "医院不存在") : ok(page(h.departments, r));
        });
        server.routes.put("POST yybapp/doctor/getProfessional", (r, me) -> ok(map("list", professions())));
        server.routes.put("POST yybapp/login/addBasicInformation", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            Object refused = save(me, r.str("name"), r.str("hospital_id"), r.str("hospital"), r.str("department_id"), r.str("department"),
                    r.str("positional_id"), r.num("professionType", 0));
            return refused != null ? refused : ok(map("doctorId", me.doctorId, "token", r.token));
        });
        server.routes.put("POST yybapp/auth/saveBaseInfo", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            Object refused = save(me, r.str("doctorName"), r.str("hospitalId"), r.str("hospitalName"), r.str("departmentId"), r.str("departmentName"),
                    r.str("positionalId"), r.num("professionType", 0));
            return refused != null ? refused : ok(null);
        });
    }

    /** Sets the doctor's base info; a hospital or department typed in by the doctor comes with id -1. Returns the refusal, or null. */
    private Object save(StandInServer.Account me, String name, String hospitalId, String hospitalName, String departmentId, String departmentName,
                        String positionalId, int professionType) {
        if (name == null || name.trim().length() < 2 || name.trim().length() > 8) return error(1, "请输入2-8个字的姓名");
        Place h = hospital(hospitalId);
        if (h == null && !"-1".equals(hospitalId) || isEmpty(hospitalName)) return error(1, "请选择医院");
        Place d = h == null ? null : find(h.departments, departmentId);
        if (d == null && !"-1".equals(departmentId) || isEmpty(departmentName)) return error(1, "请选择科室");
        String title = title(professionType, positionalId);
        if (title == null) return error(1, "请选择职称");
        me.name = name.trim();
        me.hospitalId = h == null ? -1 : h.id;
        me.hospital = h == null ? hospitalName : h.name;
        me.departmentId = d == null ? -1 : d.id;
        me.department = d == null ? departmentName : d.name;
        me.professionType = professionType;
        me.title = title;
        return null;
    }

    private List<Object> professions() {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, String[]> e : titles.entrySet()) {
            List<Object> positionals = new ArrayList<>();
            for (int i = 0; i < e.getValue().length; i++) positionals.add(map("id", e.getKey() * 100 + i, "positionalName", e.getValue()[i]));
            list.add(map("professionName", e.getKey() == 1 ? "医生" : "护士", "professionType", e.getKey(), "positionalList", positionals));
        }
        return list;
    }

    private String title(int professionType, String positionalId) {
        String[] names = titles.get(professionType);
        try {
            int i = Integer.parseInt(positionalId) - professionType * 100;
            return names == null || i < 0 || i >= names.length ? null : names[i];
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The places whose name holds the search text, from offset start_idx, at most size of them. */
    private static List<Object> page(List<Place> places, StandInServer.Request r) {
        String text = r.str("text") == null ? "" : r.str("text").trim();
        int start = r.num("start_idx", 0), size = r.num("size", 20);
        List<Object> out = new ArrayList<>();
        int seen = 0;
        for (Place p : places) {
            if (!p.name.contains(text)) continue;
            if (seen++ >= start && out.size() < size) out.add(map("id", p.id, "name", p.name));
        }
        return out;
    }

    private Place hospital(String id) {
        return find(hospitals, id);
    }

    private static Place find(List<Place> places, String id) {
        for (Place p : places) if (String.valueOf(p.id).equals(id)) return p;
        return null;
    }

    String sign(StandInServer.Account me) {
        return audit(me).sign;
    }

    private Audit audit(StandInServer.Account me) {
        return audits.computeIfAbsent(me.doctorId, id -> new Audit());
    }

    /** Keeps an uploaded picture under an address of its own and answers that address. */
    private Object picture(byte[] bytes, String kind) {
        if (bytes == null || bytes.length == 0) return error(1, "请选择图片");
        if (!isImage(bytes)) return error(1, "图片格式不正确，请重新上传");
        return ok(map("url", keep(bytes, kind)));
    }

    private String keep(byte[] bytes, String kind) {
        String path = "static/" + kind + "/" + (nextPicture++) + ".jpg";
        server.routes.put("GET " + path, (r, me) -> new StandInServer.Binary("image/jpeg", bytes));
        return server.baseUrl + path;
    }

    /** A picture address this server handed out. */
    private boolean isOurs(String url) {
        return url != null && url.startsWith(server.baseUrl) && server.routes.containsKey("GET " + url.substring(server.baseUrl.length()));
    }

    /** The doctor's certification as the app shows it: base info, documents, signature and the audit state on the app's scale. */
    private Map<String, Object> auditInfo(StandInServer.Account me) {
        Audit a = audit(me);
        int status = StandInServer.appAuditStatus(me);
        Map<String, Object> info = map("id", me.doctorId, "openid", String.valueOf(me.doctorId), "truename", me.name,
                "positional", me.title, "positionalObj", map("id", 0, "positionalName", me.title),
                "hospital", me.hospital, "hospitalId", me.hospitalId, "department", me.department, "departmentId", me.departmentId,
                "hospitalObj", map("id", me.hospitalId, "name", me.hospital), "hospitalDepartmentObj", map("id", me.departmentId, "name", me.department),
                "professionObj", map("professionType", me.professionType, "professionName", me.professionType == 2 ? "护士" : "医生"),
                "temporaryProfessionType", me.professionType, "helpTel", "400-820-0000", "esign", a.sign,
                "regAuditStatus", status, "regAuditReason", a.reason,
                "regAuditDescribe", status == 1 ? "认证通过" : status == 2 ? "认证失败" : status == 3 ? "审核中" : "未认证");
        info.putAll(a.docs);
        return info;
    }

    static boolean isImage(byte[] bytes) {
        try {
            return javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(bytes)) != null;
        } catch (java.io.IOException e) {
            return false;
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
