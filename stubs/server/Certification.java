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

    private final StandInServer server;
    private final List<Place> hospitals = new ArrayList<>();
    private final Map<Integer, String[]> titles = new java.util.LinkedHashMap<>();  // profession type -> titles (id = type * 100 + index)

    Certification(StandInServer server) {
        this.server = server;
        hospitals.add(new Place(301L, "青禾互联网医院", new Place(3011L, "心血管内科"), new Place(3012L, "内分泌科"), new Place(3015L, "护理部")));
        hospitals.add(new Place(302L, "青禾市第一人民医院", new Place(3021L, "儿科"), new Place(3022L, "心血管内科"), new Place(3023L, "呼吸内科")));
        hospitals.add(new Place(303L, "青禾市中医院", new Place(3031L, "针灸科")));
        titles.put(1, new String[]{"住院医师", "主治医师", "副主任医师", "主任医师"});
        titles.put(2, new String[]{"护士", "护师", "主管护师", "副主任护师"});
    }

    void routes() {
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
        server.routes.put("POST yybapp/search/getDepartments", (r, me) -> {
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
