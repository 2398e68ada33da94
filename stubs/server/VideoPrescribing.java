// Stand-in for the app's HTTP backend (not available): the prescription written in a video inquiry (开处方 of the float window).
package server;

import static server.StandInServer.error;
import static server.StandInServer.map;
import static server.StandInServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

/**
 * The video inquiry's prescribing over the online prescriptions' data (Prescriptions: the illness catalogue, the doctor's
 * diagnoses, the drugs and their leaflets) and the drugs patients asked to buy (Content): a draft per patient openid,
 * diagnosed, filled with drug lines, checked and sent to the inquiry.
 */
final class VideoPrescribing {

    /** A drug line of a video prescription: how much, and how it is taken. */
    static final class Item {
        final Prescriptions.Drug drug;
        int num;
        String usage = "", rate = "", unitValue = "", unitName = "", remark = "";

        Item(Prescriptions.Drug drug, int num) {
            this.drug = drug;
            this.num = num;
        }
    }

    /** The prescription being written for a patient (openid): the diagnoses (id, name) and the drug lines. */
    static final class Draft {
        final String openid;
        final List<Object[]> diseases = new ArrayList<>();
        final List<Item> items = new ArrayList<>();

        Draft(String openid) {
            this.openid = openid;
        }
    }

    private final StandInServer server;
    private final Prescriptions prescriptions;
    private final Content content;
    /** The drugs prescribable here: the catalogue and the drugs patients asked to buy. */
    private final List<Prescriptions.Drug> drugs = new ArrayList<>();
    /** Diseases doctors added that the catalogue lacks: id -> name. */
    private final Map<Integer, String> customDiseases = new LinkedHashMap<>();
    private final Map<String, Draft> drafts = new LinkedHashMap<>();
    /** The prescriptions sent, by doctor: drug lines (for the doctor's usage of a drug). */
    private final Map<Long, List<Item>> sentItems = new LinkedHashMap<>();
    private int nextCustomId = 8001, nextNumber = 8101;

    VideoPrescribing(StandInServer server, Prescriptions prescriptions, Content content) {
        this.server = server;
        this.prescriptions = prescriptions;
        this.content = content;
        drugs.addAll(prescriptions.drugs);
        for (Object[] a : content.allDrugApplications()) {
            if (drug(String.valueOf(a[0])) == null) drugs.add(new Prescriptions.Drug((int) a[0], (String) a[1], (String) a[2], (String) a[5], (String) a[4], (float) a[6]));
        }
    }

    void routes() {
        Map<String, BiFunction<StandInServer.Request, StandInServer.Account, Object>> routes = server.routes;
        // 疾病诊断: the catalogue, the doctor's most used diagnoses first, and a search by name; a disease the catalogue lacks is added
        routes.put("GET be/api/ydy-drugill/api/public/disease/getFrequently", (r, me) -> me == null ? error(401, "请先登录") : ok(page(diseases(null), r)));
        routes.put("GET be/api/ydy-drugill/api/public/disease/search", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            String key = r.str("searchText") == null ? "" : r.str("searchText").trim();
            return key.isEmpty() ? error(1, "请输入疾病名称") : ok(page(diseases(key), r));
        });
        routes.put("POST bdy-rp/disease/addCustomDisease", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            String name = r.str("name") == null ? "" : r.str("name").trim();
            if (name.isEmpty()) return error(1, "请输入疾病名称");
            Integer id = diseaseId(name);
            if (id == null) customDiseases.put(id = nextCustomId++, name);
            return ok(map("customDiseaseId", id));
        });
        // the diseases a drug is for (its leaflet's indication), offered in its usage window
        routes.put("GET be/api/ydy-drugill/api/public/disease/recommend", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            Prescriptions.Drug d = drug(r.str("drugId"));
            if (d == null) return error(1, "药品不存在");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> ill : diseases(null)) if (d.indication.contains((String) ill.get("name"))) out.add(ill);
            return ok(out.subList(0, Math.min(out.size(), Math.max(1, r.num("size", 5)))));
        });
        // 添加药品: the doctor's common drugs, those he prescribed and those of the draft; a search; his last usage of a drug
        routes.put("GET be/api/ydy-drugill/api/public/drug/getFrequently", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            List<Prescriptions.Drug> used = new ArrayList<>();
            for (Integer id : prescriptions.commonDrugIds) used.add(drug(String.valueOf(id)));
            for (Prescriptions.Rp rp : prescriptions.rps) {
                if (rp.sent && rp.patient.doctorId == me.doctorId) for (Prescriptions.Line l : rp.lines) if (!used.contains(l.drug)) used.add(l.drug);
            }
            for (Item i : sentItems.getOrDefault(me.doctorId, List.of())) if (!used.contains(i.drug)) used.add(i.drug);
            Draft draft = draft(r.str("openid"));
            if (draft != null) for (Item i : draft.items) if (!used.contains(i.drug)) used.add(i.drug);
            return ok(drugPage(used, r));
        });
        routes.put("GET be/api/ydy-drugill/api/public/drug/search", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            String key = r.str("searchText") == null ? "" : r.str("searchText").trim();
            List<Prescriptions.Drug> found = new ArrayList<>();
            for (Prescriptions.Drug d : drugs) if (!key.isEmpty() && d.name.contains(key)) found.add(d);
            return ok(drugPage(found, r));
        });
        routes.put("GET be/api/ydy-drugill/api/public/drug/getDrugRecord", (r, me) -> me == null ? error(401, "请先登录") : drugRecord(r, me));
        // the draft's drug lines
        routes.put("POST be/api/ydy-rp/api/public/createpres/updateNum", (r, me) -> me == null ? error(401, "请先登录") : updateNum(r));
        routes.put("POST be/api/ydy-rp/api/public/createpres/deletedrug", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            Draft draft = draft(r.str("openid"));
            if (draft == null) return error(1, "缺少患者信息");
            if (!draft.items.removeIf(i -> String.valueOf(i.drug.drugId).equals(r.str("drugId")))) return error(1, "处方中没有该药品");
            return ok(drugLines(draft, draftDrugs(draft)));
        });
        // the prescription page: the doctor (his department heads it), the draft, its saving, its check and its sending
        routes.put("POST yybapp/doctor/doctorInfo", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            if (!String.valueOf(me.doctorId).equals(r.str("id"))) return error(403, "医生信息不符");
            return ok(map("doctorId", me.doctorId, "doctorName", me.name, "doctorClass", me.department, "hospitalName", me.hospital, "jobTitle", me.title));
        });
        routes.put("POST be/api/ydy-rp/api/public/createpres/curCreatingRpInfo", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            Draft draft = draft(r.str("openid"));
            if (draft == null) return error(1, "缺少患者信息");
            List<Object> ills = new ArrayList<>();
            for (Object[] d : draft.diseases) ills.add(map("id", d[0], "name", d[1]));
            return ok(map("diseases", ills, "drugs", draftDrugs(draft), "confirmDiseases", new ArrayList<>(), "confirmEvidences", new ArrayList<>(), "tcmDrugs", new ArrayList<>()));
        });
        routes.put("POST be/api/ydy-rp/api/public/createpres/saveTempRpInfo", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            Draft draft = draft(r.str("openid"));
            if (draft == null) return error(1, "缺少患者信息");
            List<Object[]> ills = diseasesSent(r.str("ills"));
            if (ills == null) return error(1, "疾病诊断有误");
            draft.diseases.clear();
            draft.diseases.addAll(ills);
            return ok(null);
        });
        routes.put("POST video/video/rp/checkDrug", (r, me) -> me == null ? error(401, "请先登录") : checkDrug(r));
        routes.put("POST be/api/ydy-rp/api/public/createpres/sendRpInfo", (r, me) -> me == null ? error(401, "请先登录") : send(r, me));
    }

    // ---- diseases

    /** The catalogue's illnesses (the doctor's most used diagnoses first) and the added ones, those whose name holds the key if one is given. */
    private List<Map<String, Object>> diseases(String key) {
        List<Integer> ids = new ArrayList<>(prescriptions.illnesses.keySet());
        ids.sort((a, b) -> prescriptions.diagnosed.getOrDefault(b, 0) - prescriptions.diagnosed.getOrDefault(a, 0));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Integer id : ids) if (key == null || prescriptions.illnesses.get(id).contains(key)) out.add(map("id", id, "name", prescriptions.illnesses.get(id), "illType", 0));
        customDiseases.forEach((id, name) -> {
            if (key == null || name.contains(key)) out.add(map("id", id, "name", name, "illType", 0));
        });
        return out;
    }

    private Integer diseaseId(String name) {
        for (Map.Entry<Integer, String> e : prescriptions.illnesses.entrySet()) if (e.getValue().equals(name)) return e.getKey();
        for (Map.Entry<Integer, String> e : customDiseases.entrySet()) if (e.getValue().equals(name)) return e.getKey();
        return null;
    }

    private static <T> List<T> page(List<T> all, StandInServer.Request r) {
        int from = Math.min(all.size(), Math.max(0, r.num("startIdx", 0))), size = Math.max(1, r.num("size", 20));
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** The diagnoses the app sent (a JSON list of id and name), each a known disease; null if one is not. */
    private List<Object[]> diseasesSent(String json) {
        List<Object[]> out = new ArrayList<>();
        if (json == null || json.trim().isEmpty()) return out;
        JsonElement parsed;
        try {
            parsed = JsonParser.parseString(json);
        } catch (RuntimeException e) {
            return null;
        }
        if (!parsed.isJsonArray()) return null;
        for (JsonElement e : (JsonArray) parsed) {
            String name = e.getAsJsonObject().has("name") ? e.getAsJsonObject().get("name").getAsString() : "";
            Integer id = diseaseId(name);
            if (id == null || !e.getAsJsonObject().has("id") || e.getAsJsonObject().get("id").getAsInt() != id) return null;
            out.add(new Object[]{id, name});
        }
        return out;
    }

    // ---- drugs

    private Prescriptions.Drug drug(String id) {
        for (Prescriptions.Drug d : drugs) if (String.valueOf(d.drugId).equals(id)) return d;
        return null;
    }

    /** The patient's draft, made when first asked for: a patient of a video inquiry starts it with the drugs he asked to buy there. */
    private Draft draft(String openid) {
        if (openid == null || openid.isEmpty()) return null;
        Draft draft = drafts.get(openid);
        if (draft == null) {
            drafts.put(openid, draft = new Draft(openid));
            int inquiry = content.inquiryOf(openid);
            if (inquiry >= 0 && !content.prescribed(inquiry)) {
                for (Object[] a : content.drugApplications(inquiry)) {
                    draft.items.add(new Item(drug(String.valueOf(a[0])), (int) a[3]));
                }
            }
        }
        return draft;
    }

    /** A drug as the app's lists read it (PrescribingVideoDetailBean.DrugsBean), with its line in the draft if it has one. */
    private Map<String, Object> drugJson(Prescriptions.Drug d, Item line) {
        return map("drugId", d.drugId, "specId", String.valueOf(d.skuId), "commonName", d.name, "name", "", "form", d.spec, "companyName", d.company,
                "type", 0, "forbidState", 0, "hasAddNum", line == null ? 0 : line.num, "num", line == null ? 0 : line.num,
                "usageName", line == null ? "" : line.usage, "rateName", line == null ? "" : line.rate, "useUnitValue", line == null ? "" : line.unitValue,
                "unitName", line == null ? "" : line.unitName, "drugRemark", line == null ? "" : line.remark);
    }

    private List<Object> draftDrugs(Draft draft) {
        List<Object> out = new ArrayList<>();
        for (Item i : draft.items) out.add(drugJson(i.drug, i));
        return out;
    }

    /** Drugs as the add-drug pages read them (PrescribingUsedDrugBean): the page's drugs, marked if in the draft, and the draft's lines and counts. */
    private Map<String, Object> drugLines(Draft draft, List<Object> page) {
        int total = 0;
        for (Item i : draft.items) total += i.num;
        return map("drugs", page, "CurDrugInfo", draftDrugs(draft), "curNum", draft.items.size(), "curTotalAddNum", total);
    }

    private Object drugPage(List<Prescriptions.Drug> found, StandInServer.Request r) {
        Draft draft = draft(r.str("openid"));
        if (draft == null) return error(1, "缺少患者信息");
        List<Object> rows = new ArrayList<>();
        for (Prescriptions.Drug d : page(found, r)) rows.add(drugJson(d, draft.items.stream().filter(i -> i.drug == d).findFirst().orElse(null)));
        return drugLines(draft, rows);
    }

    /** A drug with the usage the doctor gave it last (this draft's line, a prescription he sent, a template), for the usage window. */
    private Object drugRecord(StandInServer.Request r, StandInServer.Account me) {
        Prescriptions.Drug d = drug(r.str("drugId"));
        if (d == null) return error(1, "药品不存在");
        Draft draft = draft(r.str("openid"));
        Item line = draft == null ? null : draft.items.stream().filter(i -> i.drug == d).findFirst().orElse(null);
        Item usage = line != null ? line : new Item(d, 1);
        if (line == null) {
            List<Item> sent = sentItems.getOrDefault(me.doctorId, List.of());
            for (Item i : sent) if (i.drug == d) usage = i;
            if (usage.usage.isEmpty()) lastUsage(usage, me);
        }
        return ok(map("drugId", d.drugId, "drugName", "", "commonName", d.name, "form", d.spec, "companyName", d.company, "dangerState", 0, "type", "0",
                "usageName", usage.usage, "rateName", usage.rate, "drugUnitValue", usage.unitValue, "unitName", usage.unitName, "remark", usage.remark));
    }

    /** Fills a line's usage from the doctor's sent prescriptions or templates of the online prescriptions (doses such as "5mg"). */
    private void lastUsage(Item item, StandInServer.Account me) {
        List<Prescriptions.Line> lines = new ArrayList<>();
        for (Prescriptions.Template t : prescriptions.templates) lines.addAll(t.lines);
        for (Prescriptions.Rp rp : prescriptions.rps) if (rp.sent && (me == null || rp.patient.doctorId == me.doctorId)) lines.addAll(rp.lines);
        for (Prescriptions.Line l : lines) {
            if (l.drug != item.drug) continue;
            java.util.regex.Matcher dose = java.util.regex.Pattern.compile("([0-9.]*)(.*)").matcher(l.dose);
            dose.matches();
            item.usage = l.usage;
            item.rate = l.rate;
            item.unitValue = dose.group(1);
            item.unitName = dose.group(2);
        }
    }

    private Object updateNum(StandInServer.Request r) {
        Draft draft = draft(r.str("openid"));
        if (draft == null) return error(1, "缺少患者信息");
        Prescriptions.Drug d = drug(r.str("drugId"));
        if (d == null) return error(1, "药品不存在");
        int num = r.num("num", 0);
        if (num <= 0) return error(1, "数量不能为0");
        Item item = draft.items.stream().filter(i -> i.drug == d).findFirst().orElse(null);
        if (item == null) {
            if (draft.items.size() >= Prescriptions.MAX_LINES) return error(1, "开药清单最多可添加5种药品");
            draft.items.add(item = new Item(d, num));
        }
        item.num = num;
        item.usage = nz(r.str("usageName"));
        item.rate = nz(r.str("rateName"));
        item.unitValue = nz(r.str("drugUnitValue"));
        item.unitName = nz(r.str("unitName"));
        item.remark = nz(r.str("drugRemark"));
        return ok(drugLines(draft, draftDrugs(draft)));
    }

    private static String nz(String s) {
        return s == null ? "" : s.trim();
    }

    // ---- the check and the sending

    /**
     * The rational-drug check: each drug whose leaflet names an indication that none of the diagnoses sent is in gets a warning
     * (code 1033, the warnings in data); none: code 0.
     */
    private Object checkDrug(StandInServer.Request r) {
        List<Object[]> ills = diseasesSent(r.str("illsInfo"));
        if (ills == null) return error(1, "疾病诊断有误");
        JsonElement drugsSent;
        try {
            drugsSent = JsonParser.parseString(nz(r.str("drugsInfo")));
        } catch (RuntimeException e) {
            return error(1, "请选择药品");
        }
        if (!drugsSent.isJsonArray() || ((JsonArray) drugsSent).size() == 0) return error(1, "请选择药品");
        List<String> warnings = new ArrayList<>();
        for (JsonElement e : (JsonArray) drugsSent) {
            String spec = e.getAsJsonObject().has("specId") ? e.getAsJsonObject().get("specId").getAsString() : "";
            Prescriptions.Drug d = drugs.stream().filter(x -> String.valueOf(x.skuId).equals(spec)).findFirst().orElse(null);
            if (d == null) return error(1, "药品不存在");
            if (d.indication.isEmpty() || ills.stream().anyMatch(i -> d.indication.contains((String) i[1]))) continue;
            List<String> names = new ArrayList<>();
            for (Object[] i : ills) names.add((String) i[1]);
            warnings.add(d.name + "：适应症为" + d.indication + "，与诊断（" + String.join("，", names) + "）不符");
        }
        return warnings.isEmpty() ? ok(warnings) : map("code", 1033, "msg", "以下药品与诊断不符，请修改处方", "data", warnings);
    }

    /** Sends the patient's draft in the video inquiry the doctor answered: it needs a diagnosis and a drug, is numbered and kept on the inquiry. */
    private Object send(StandInServer.Request r, StandInServer.Account me) {
        if (!String.valueOf(me.doctorId).equals(r.str("doctorId"))) return error(403, "医生信息不符");
        int inquiry = r.num("videoId", -1);
        long doctor = content.answeredBy(inquiry);
        if (doctor < 0) return error(404, "问诊不存在");
        if (doctor != me.doctorId) return error(403, "该问诊不是您接诊的");
        Draft draft = drafts.get(nz(r.str("openid")));
        String[] patient = content.inquiryPatient(inquiry);
        if (draft == null || !patient[0].equals(draft.openid)) return error(1, "缺少患者信息");
        if (nz(r.str("name")).isEmpty() || nz(r.str("age")).isEmpty()) return error(1, "患者信息不全");
        List<Object[]> ills = diseasesSent(r.str("ills"));
        if (ills == null || ills.isEmpty()) return error(1, "请选择疾病诊断");
        if (draft.items.isEmpty()) return error(1, "请选择药品");
        String number = "RP" + nextNumber++;
        for (Object[] i : ills) if (prescriptions.illnesses.containsKey((int) i[0])) prescriptions.diagnosed.merge((int) i[0], 1, Integer::sum);
        sentItems.computeIfAbsent(me.doctorId, k -> new ArrayList<>()).addAll(draft.items);
        List<String> names = new ArrayList<>();
        for (Object[] i : ills) names.add((String) i[1]);
        List<String> slip = new ArrayList<>(List.of("电子处方笺 " + number, r.str("name") + " " + ("1".equals(r.str("sex")) ? "男" : "2".equals(r.str("sex")) ? "女" : "") + " " + r.str("age") + "岁", "诊断：" + String.join("，", names)));
        for (Item i : draft.items) slip.add(i.drug.name + " " + i.drug.spec + " ×" + i.num + " " + i.usage + " " + i.rate + " " + i.unitValue + i.unitName);
        content.slip(number, slip);
        content.prescribed(inquiry, number);
        drafts.remove(draft.openid);
        return ok(number);
    }
}
