// Stand-in for the app's HTTP backend (not available): online prescriptions: the doctor's Rp patients, diagnoses, drugs, common drugs, templates and prescriptions.
package server;

import static server.StandInServer.error;
import static server.StandInServer.map;
import static server.StandInServer.ok;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

/** Prescriptions of the demo doctor: a draft per patient, diagnosed from the illness catalogue and filled with drugs of the catalogue. */
final class Prescriptions {

    static final class Drug {
        final int drugId, skuId;
        final String name, spec, company, unit;
        final float price;

        Drug(int drugId, String name, String spec, String company, String unit, float price) {
            this.drugId = drugId;
            this.skuId = drugId * 10;
            this.name = name;
            this.spec = spec;
            this.company = company;
            this.unit = unit;
            this.price = price;
        }
    }

    /** One prescription line: a drug, how much of it and how it is taken. */
    static final class Line {
        final Drug drug;
        final int quantity;
        final String usage, rate, dose;

        Line(Drug drug, int quantity, String usage, String rate, String dose) {
            this.drug = drug;
            this.quantity = quantity;
            this.usage = usage;
            this.rate = rate;
            this.dose = dose;
        }
    }

    /** A prescription (the app's "document"): the patient, the diagnosis and the drug lines. */
    static final class Rp {
        final int documentId;
        final Clinic.Patient patient;
        String illIds = "", illNames = "";
        final List<Line> lines = new ArrayList<>();
        boolean sent;

        Rp(int documentId, Clinic.Patient patient) {
            this.documentId = documentId;
            this.patient = patient;
        }
    }

    /** A template: a name, a diagnosis and drug lines, copied into a patient's prescription when used. */
    static final class Template {
        final int id;
        String name, illIds, illNames;
        final List<Line> lines = new ArrayList<>();

        Template(int id, String name, String illIds, String illNames) {
            this.id = id;
            this.name = name;
            this.illIds = illIds;
            this.illNames = illNames;
        }
    }

    private final StandInServer server;
    private final Clinic clinic;
    final Map<Integer, String> illnesses = new LinkedHashMap<>();
    /** How often the doctor has diagnosed each illness (his common diagnoses). */
    final Map<Integer, Integer> diagnosed = new LinkedHashMap<>();
    final List<Drug> drugs = new ArrayList<>();
    final List<Integer> commonDrugIds = new ArrayList<>();
    final List<Rp> rps = new ArrayList<>();
    final List<Template> templates = new ArrayList<>();
    /** The prescription the doctor is writing (the one a diagnosis without a document id goes to). */
    Rp current;
    private int nextId = 7001;

    Prescriptions(StandInServer server, Clinic clinic) {
        this.server = server;
        this.clinic = clinic;
        String[] ills = {"高血压", "冠心病", "心律失常", "高脂血症", "慢性心力衰竭", "2型糖尿病", "其他"};
        for (int i = 0; i < ills.length; i++) illnesses.put(101 + i, ills[i]);
        diagnosed.put(101, 12);
        diagnosed.put(102, 7);
        diagnosed.put(104, 3);
        drugs.add(new Drug(501, "苯磺酸氨氯地平片", "5mg*28片", "辉瑞制药有限公司", "盒", 32.5f));
        drugs.add(new Drug(502, "阿司匹林肠溶片", "100mg*30片", "拜耳医药保健有限公司", "盒", 15.8f));
        drugs.add(new Drug(503, "阿托伐他汀钙片", "20mg*7片", "辉瑞制药有限公司", "盒", 48.0f));
        drugs.add(new Drug(504, "酒石酸美托洛尔片", "25mg*20片", "阿斯利康制药有限公司", "盒", 9.6f));
        drugs.add(new Drug(505, "盐酸二甲双胍片", "0.5g*20片", "中美上海施贵宝制药有限公司", "盒", 22.4f));
        commonDrugIds.addAll(Arrays.asList(501, 502));
        Template t = new Template(nextId++, "高血压基础方", "101", "高血压");
        t.lines.add(new Line(drugs.get(0), 1, "口服", "每日一次", "5mg"));
        templates.add(t);
    }

    void routes() {
        Map<String, BiFunction<StandInServer.Request, StandInServer.Account, Object>> routes = server.routes;
        routes.put("POST yybapp/eprescription/sickInfos", (r, me) -> me == null ? error(401, "请先登录") : rpPatients(r, me));
        routes.put("POST yybapp/eprescription/getCommonDiagnosisInfos", (r, me) -> me == null ? error(401, "请先登录") : diagnosisInfos(r, me));
        routes.put("POST be/api/dratezo-doctor/doctor/prescription/addDiagnosis", (r, me) -> me == null ? error(401, "请先登录") : addDiagnosis(r));
    }

    // ---- patients and diagnoses

    private Map<String, Object> rpPatient(Clinic.Patient p) {
        String illId = "";
        for (Map.Entry<Integer, String> e : illnesses.entrySet()) if (e.getValue().equals(p.illness)) illId = String.valueOf(e.getKey());
        return map("insId", p.id, "sickName", p.name, "sickSex", p.sex, "sickAge", p.age, "portrait", "", "sickOpenid", "wx-" + p.id,
                "illName", illId.isEmpty() ? "" : p.illness, "illIds", illId, "subscribeFlag", 1, "regFlag", "1", "rpType", 1);
    }

    private Object rpPatients(StandInServer.Request r, StandInServer.Account me) {
        List<Clinic.Patient> mine = clinic.patientsOf(me.doctorId);
        String key = r.str("searchKey");
        List<Object> page = new ArrayList<>();
        int offset = Math.max(0, r.num("pageIndex", 0)), size = Math.max(1, r.num("pageCount", 20)), matched = 0;
        for (Clinic.Patient p : mine) {
            if (key != null && !key.isEmpty() && !p.name.contains(key)) continue;
            if (matched++ >= offset && page.size() < size) page.add(rpPatient(p));
        }
        long today = rps.stream().filter(rp -> rp.sent).count();
        return ok(map("sickList", page, "epFirstFlag", "N", "curDayCount", today, "curDayPayCount", 0, "doctorId", me.doctorId, "sickCount", mine.size()));
    }

    Rp draftOf(Clinic.Patient p) {
        for (Rp rp : rps) if (rp.patient == p && !rp.sent) return rp;
        Rp rp = new Rp(nextId++, p);
        rps.add(rp);
        return rp;
    }

    /** The patient's record with the doctor's common diagnoses; opens (or goes back to) the patient's draft prescription. */
    private Object diagnosisInfos(StandInServer.Request r, StandInServer.Account me) {
        Clinic.Patient patient = null;
        for (Clinic.Patient p : clinic.patientsOf(me.doctorId)) if (String.valueOf(p.id).equals(r.str("insId"))) patient = p;
        if (patient == null) return error(1, "请补充健康档案");
        current = draftOf(patient);
        Map<String, Object> sick = rpPatient(patient);
        sick.put("illName", current.illNames);
        sick.put("illIds", current.illIds);
        List<Object> common = new ArrayList<>();
        diagnosed.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue())
                .forEach(e -> common.add(map("id", e.getKey(), "illName", illnesses.get(e.getKey()), "quoteNumber", String.valueOf(e.getValue()), "isDelete", "N", "commonType", 0)));
        return ok(map("docInfo", map("id", me.doctorId, "name", me.name, "hospitalName", me.hospital, "department", me.department, "jobTitle", me.title),
                "sickInfo", sick, "commonIllInfos", common));
    }

    Rp rp(String documentId) {
        if (documentId == null || documentId.isEmpty()) return current;
        for (Rp rp : rps) if (String.valueOf(rp.documentId).equals(documentId)) return rp;
        return null;
    }

    private Object addDiagnosis(StandInServer.Request r) {
        Rp rp = rp(r.str("documentId"));
        if (rp == null) return error(1, "处方不存在");
        String ids = r.str("illIds") == null ? "" : r.str("illIds"), names = r.str("illNames") == null ? "" : r.str("illNames");
        if (ids.isEmpty()) return error(1, "请选择诊断");
        for (String id : ids.split(",")) {
            if (!illnesses.containsKey(Integer.valueOf(id.trim()))) return error(1, "诊断不存在");
            diagnosed.merge(Integer.valueOf(id.trim()), 1, Integer::sum);
        }
        rp.illIds = ids;
        rp.illNames = names;
        return ok(sickInfo(rp));
    }

    Map<String, Object> sickInfo(Rp rp) {
        return map("documentId", rp.documentId, "name", rp.patient.name, "sex", rp.patient.sex, "age", rp.patient.age,
                "illIds", rp.illIds, "illNames", rp.illNames, "isRealNameAuth", 1, "isSeeDoctor", 1, "isOverAge", false);
    }
}
