// Stand-in for the app's HTTP backend (not available): expert consultation (会诊) records, the ones the doctor applied for and the ones he is invited to.
package server;

import static server.StandInServer.error;
import static server.StandInServer.map;
import static server.StandInServer.ok;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Expert consultation records over a small data set: tab 1 applied by the doctor, tab 2 inviting him; filtered by status. */
public final class Expert {

    private final StandInServer server;
    /** Statuses: code, name. */
    private final String[][] statuses = {{"1", "待确认"}, {"2", "待会诊"}, {"3", "已完成"}, {"4", "已拒绝"}};
    /** Records: id, tab, status code, patient name, sex, age, diagnosis, expert, expert hospital, department, position, created, work date. */
    private final String[][] records = {
            {"7701", "1", "1", "刘强", "男", "58", "高血压3级", "林国华", "青禾市第一人民医院", "心血管内科", "主任医师", "2024-05-06 09:30", "2024-05-10 上午"},
            {"7702", "1", "3", "赵敏", "女", "46", "冠心病", "许文", "青禾大学附属医院", "心血管内科", "副主任医师", "2024-04-18 14:00", "2024-04-22 下午"},
            {"7703", "2", "2", "王芳", "女", "61", "2型糖尿病", "周海", "青禾市中心医院", "内分泌科", "主任医师", "2024-05-08 16:20", "2024-05-12 上午"}};

    Expert(StandInServer server) {
        this.server = server;
    }

    void routes() {
        server.routes.put("GET yybapp/inviteConsultation/consultationStatusList", (r, me) -> statusList(me));
        server.routes.put("GET yybapp/inviteConsultation/consultationRecordList", (r, me) -> recordList(r, me));
    }

    private Object statusList(StandInServer.Account me) {
        if (me == null) return error(401, "请先登录");
        List<Object> list = new ArrayList<>();
        list.add(map("statusCode", 0, "statusName", "全部"));
        for (String[] s : statuses) list.add(map("statusCode", Long.parseLong(s[0]), "statusName", s[1]));
        return ok(map("consultationStatusList", list));
    }

    private Object recordList(StandInServer.Request r, StandInServer.Account me) {
        if (me == null) return error(401, "请先登录");
        String tab = r.str("tabType");
        if (!"1".equals(tab) && !"2".equals(tab)) return error(1, "参数错误");
        int status = r.num("consultationStatus", 0), start = Math.max(0, r.num("startIdx", 0)), size = r.num("pageSize", 20);
        List<Map<String, Object>> found = new ArrayList<>();
        for (String[] c : records) {
            if (!c[1].equals(tab) || (status != 0 && status != Integer.parseInt(c[2]))) continue;
            found.add(map("consultationId", Long.parseLong(c[0]), "consultationStatusCode", Integer.parseInt(c[2]), "consultationStatusName", statuses[Integer.parseInt(c[2]) - 1][1],
                    "createDate", c[11], "workDate", c[12], "showConsultationTimeLable", 1, "showInviteConsultationInfoTitle", "2".equals(tab) ? 1 : 0,
                    "sick", map("sickId", 5001, "name", c[3], "sexName", c[4], "age", c[5], "diagnosises", c[6]),
                    "specialistDoctor", map("specialistDoctorId", 9001, "name", c[7], "hospitalName", c[8], "departmentName", c[9], "positional", c[10])));
        }
        return ok(new ArrayList<>(found.subList(Math.min(start, found.size()), Math.min(start + size, found.size()))));
    }
}
