// Stand-in for the app's HTTP backend (not available): online prescriptions: the doctor's Rp patients, diagnoses, drugs, common drugs, templates and prescriptions.
package server;

import static server.StandInServer.cif;
import static server.StandInServer.cifError;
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
        /** The leaflet: indication and dosage. */
        String indication = "", dosage = "";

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
        String number = "", sentAt = "";
        /** The patient as the prescription names him (the check form may correct it). */
        String name, sex;
        int age;

        Rp(int documentId, Clinic.Patient patient) {
            this.documentId = documentId;
            this.patient = patient;
            this.name = patient.name;
            this.sex = patient.sex;
            this.age = patient.age;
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
    /** The drugs doctors reported missing: doctor id, what he asked for. */
    private final List<String[]> missingDrugs = new ArrayList<>();
    final List<Rp> rps = new ArrayList<>();
    /** The prescriptions the doctor's patients had written for the drugs they bought themselves (患者自购记录). */
    private final List<Rp> boughtByPatients = new ArrayList<>();
    final List<Template> templates = new ArrayList<>();
    /** The prescription the doctor is writing (the one a diagnosis without a document id goes to). */
    Rp current;
    private int nextId = 7001;

    Prescriptions(StandInServer server, Clinic clinic) {
        this.server = server;
        this.clinic = clinic;
        for (String ill : Clinic.ILLNESSES) illnesses.put(Clinic.illnessId(ill), ill);
        diagnosed.put(101, 12);
        diagnosed.put(102, 7);
        diagnosed.put(104, 3);
        drugs.add(new Drug(501, "苯磺酸氨氯地平片", "5mg*28片", "辉瑞制药有限公司", "盒", 32.5f));
        drugs.add(new Drug(502, "阿司匹林肠溶片", "100mg*30片", "拜耳医药保健有限公司", "盒", 15.8f));
        drugs.add(new Drug(503, "阿托伐他汀钙片", "20mg*7片", "辉瑞制药有限公司", "盒", 48.0f));
        drugs.add(new Drug(504, "酒石酸美托洛尔片", "25mg*20片", "阿斯利康制药有限公司", "盒", 9.6f));
        drugs.add(new Drug(505, "盐酸二甲双胍片", "0.5g*20片", "中美上海施贵宝制药有限公司", "盒", 22.4f));
        String[][] leaflets = {{"高血压；慢性稳定性心绞痛", "口服，一次5mg，一日一次"}, {"降低心肌梗死、脑卒中的风险", "口服，一次100mg，一日一次"},
                {"高胆固醇血症；冠心病", "口服，一次10-20mg，一日一次"}, {"高血压；心绞痛", "口服，一次25-50mg，一日二次"}, {"2型糖尿病", "口服，一次0.5g，一日二至三次，随餐服用"}};
        for (int i = 0; i < leaflets.length; i++) {
            drugs.get(i).indication = leaflets[i][0];
            drugs.get(i).dosage = leaflets[i][1];
        }
        commonDrugIds.addAll(Arrays.asList(501, 502));
        Template t = new Template(nextId++, "高血压基础方", "101", "高血压");
        t.lines.add(new Line(drugs.get(0), 1, "口服", "每日一次", "5mg"));
        templates.add(t);
        // the prescription being written in the chat with 陈晓东 (consultation D3003)
        Rp chat = new Rp(6001, clinic.patients.get(2));
        chat.illIds = "103";
        chat.illNames = "心律失常";
        rps.add(chat);
        // 赵丽's prescription, sent in her telephone consultation (D3004)
        Rp sent = new Rp(6002, clinic.patients.get(3));
        sent.illIds = "104";
        sent.illNames = "高脂血症";
        sent.lines.add(new Line(drugs.get(2), 1, "口服", "每日一次", "20mg"));
        sent.sent = true;
        sent.number = "RP6002";
        sent.sentAt = java.time.LocalDate.now().minusDays(1) + " 10:20:00";
        rps.add(sent);
        // 刘秀英 bought aspirin herself two days ago
        Rp bought = new Rp(6003, clinic.patients.get(1));
        bought.illIds = "102";
        bought.illNames = "冠心病";
        bought.lines.add(new Line(drugs.get(1), 2, "口服", "每日一次", "100mg"));
        bought.sent = true;
        bought.number = "RP6003";
        bought.sentAt = java.time.LocalDate.now().minusDays(2) + " 15:40:00";
        boughtByPatients.add(bought);
    }

    void routes() {
        Map<String, BiFunction<StandInServer.Request, StandInServer.Account, Object>> routes = server.routes;
        routes.put("POST yybapp/eprescription/sickInfos", (r, me) -> me == null ? error(401, "请先登录") : rpPatients(r, me));
        // a patient's drug records (患者详情, 历史用药): his prescriptions sent, newest first, twenty a page (pageNum from 1)
        routes.put("POST be/api/dratezo-doctor/doc/patitent/drugRecord", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            List<Object> out = new ArrayList<>();
            for (int i = rps.size() - 1; i >= 0; i--) {
                Rp rp = rps.get(i);
                if (!rp.sent || rp.patient.doctorId != me.doctorId || !String.valueOf(rp.patient.id).equals(r.str("documentId"))) continue;
                List<Object> drugs = new ArrayList<>();
                for (Line l : rp.lines) drugs.add(map("drugId", String.valueOf(l.drug.drugId), "skuId", String.valueOf(l.drug.skuId), "drugCommonName", l.drug.name,
                        "drugName", l.drug.name, "drugForm", l.drug.spec, "drugQuantity", String.valueOf(l.quantity), "unitValue", l.dose, "unit", "", "rate", l.rate, "usageName", l.usage));
                out.add(map("consultOrderId", rp.documentId, "rpInfoId", rp.number, "rpStatus", 1, "createTime", rp.sentAt, "diseaseName", rp.illNames, "drugInfos", drugs, "rpUrl", ""));
            }
            int size = Math.max(1, r.num("pageSize", 20)), from = (Math.max(1, r.num("pageNum", 1)) - 1) * size;
            return ok(map("patientDrugsRecordList", out.subList(Math.min(from, out.size()), Math.min(from + size, out.size()))));
        });
        // the same for a doctor on the new (im) consultations (whitelisted): the patient's finished prescriptions, ten a page (currentPage from 1)
        routes.put("POST api/consult-product/patient/doctor/queryPatientFinishedMedical", (r, me) -> {
            if (me == null) return cifError("INVALID_SESSION", "无效的SESSION");
            com.google.gson.JsonObject q = r.json != null && r.json.has("req") && r.json.get("req").isJsonObject() ? r.json.getAsJsonObject("req") : null;
            if (q == null || !q.has("patientId")) return cifError("PARAM_ERROR", "参数错误");
            List<Object> out = new ArrayList<>();
            for (int i = rps.size() - 1; i >= 0; i--) {
                Rp rp = rps.get(i);
                if (!rp.sent || rp.patient.doctorId != me.doctorId || !String.valueOf(rp.patient.id).equals(q.get("patientId").getAsString())) continue;
                List<Object> drugs = new ArrayList<>();
                for (Line l : rp.lines) drugs.add(map("drugId", String.valueOf(l.drug.drugId), "skuId", String.valueOf(l.drug.skuId), "drugCommonName", l.drug.name, "drugName", l.drug.name,
                        "doctorAdvice", l.drug.spec, "drugQuantity", String.valueOf(l.quantity), "unitValue", l.dose, "unit", "", "rate", l.rate, "usageName", l.usage));
                out.add(map("diagnoseId", String.valueOf(rp.documentId), "rpInfoId", rp.number, "rpStatus", 1, "createTime", rp.sentAt, "diseaseId", rp.illIds,
                        "diseaseName", rp.illNames, "drugsItemResDTOList", drugs, "rpUrl", "", "status", "FINISHED", "bizStatus", "FINISHED"));
            }
            int size = Math.max(1, r.num("pageSize", 10)), from = (Math.max(1, r.num("currentPage", 1)) - 1) * size;
            return cif(map("results", out.subList(Math.min(from, out.size()), Math.min(from + size, out.size())), "totalCount", out.size()));
        });
        // the visit record behind a drug record (its order number is the prescription's): who prescribed, for what, and the advice (the drug lines)
        routes.put("POST be/api/dratezo-doctor/doc/patitent/medicalDetail", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            Rp rp = rps.stream().filter(x -> x.sent && x.patient.doctorId == me.doctorId && String.valueOf(x.documentId).equals(r.str("consultOrderId"))).findFirst().orElse(null);
            if (rp == null) return error(1, "就诊记录不存在");
            List<String> advice = new ArrayList<>();
            for (Line l : rp.lines) advice.add(l.drug.name + " " + l.dose + " " + l.rate + " " + l.usage);
            return ok(map("consultOrderId", String.valueOf(rp.documentId), "createTime", rp.sentAt, "orderEndTime", rp.sentAt, "doctorName", me.name, "hospital", me.hospital,
                    "standardDepartment", me.department, "illNames", rp.illNames, "conditionDescribe", rp.patient.illness, "conclusionSuggestion", String.join("；", advice)));
        });
        // 手机号开处方: the doctor's patient known under the number typed, if any (data null otherwise)
        routes.put("POST yybapp/eprescription/getTelInfo", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            String tel = r.str("sickTel") == null ? "" : r.str("sickTel").trim();
            if (!tel.matches("1\\d{10}")) return error(1, "请输入正确的手机号");
            for (Clinic.Patient p : clinic.patientsOf(me.doctorId)) if (phone(p).equals(tel)) return ok(rpPatient(p));
            return ok(null);
        });
        routes.put("POST yybapp/eprescription/getCommonDiagnosisInfos", (r, me) -> me == null ? error(401, "请先登录") : diagnosisInfos(r, me));
        routes.put("POST be/api/dratezo-doctor/doctor/prescription/rpSickInfo", (r, me) -> me == null ? error(401, "请先登录") : correctPatient(r));
        routes.put("POST be/api/dratezo-doctor/doctor/prescription/addDiagnosis", (r, me) -> me == null ? error(401, "请先登录") : addDiagnosis(r));
        routes.put("POST yybapp/eprescription/searchIllInfos", (r, me) -> me == null ? error(401, "请先登录") : searchIllnesses(r.str("searchKey"), r.num("pageIndex", 0), r.num("pageCount", 20)));
        // an illness the doctor types that the catalogue lacks: entered under a new id (an existing name keeps its own), answered as a search row
        routes.put("POST yybapp/eprescription/addRpDocIll", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            String name = r.str("illName") == null ? "" : r.str("illName").trim();
            if (name.isEmpty()) return error(1, "请输入疾病名称");
            int id = illnesses.entrySet().stream().filter(e -> e.getValue().equals(name)).map(Map.Entry::getKey).findFirst()
                    .orElseGet(() -> illnesses.keySet().stream().max(Integer::compare).orElse(100) + 1);
            illnesses.put(id, name);
            return ok(map("id", id, "illName", name));
        });
        // the illness tags of a patient's record (基本信息's 疾病): the catalogue, the illnesses most of the doctor's patients have first, and a search by name (a page from start_idx)
        routes.put("POST yybapp/illness/getFrequentlyIllness", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            List<Object> list = new ArrayList<>();
            List<Clinic.Patient> mine = clinic.patientsOf(me.doctorId);
            illnesses.entrySet().stream().sorted((a, b) -> (int) (mine.stream().filter(p -> p.illness.equals(b.getValue())).count() - mine.stream().filter(p -> p.illness.equals(a.getValue())).count()))
                    .forEach(e -> list.add(map("illness_id", e.getKey(), "illness_name", e.getValue())));
            return ok(map("illness_list", list));
        });
        routes.put("POST yybapp/illness/searchIllness", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            String key = r.str("content") == null ? "" : r.str("content").trim();
            List<Object> found = new ArrayList<>();
            illnesses.forEach((id, name) -> {
                if (!key.isEmpty() && name.contains(key)) found.add(map("illness_id", id, "illness_name", name));
            });
            int from = Math.min(found.size(), Math.max(0, r.num("start_idx", 0))), size = Math.max(1, r.num("page_size", 20));
            return ok(map("data_list", new ArrayList<>(found.subList(from, Math.min(found.size(), from + size)))));
        });
        // the same for the diagnosis of a template or of a prescription in a chat (no patient's record): the common diagnoses (a page from 1) and the search
        routes.put("POST be/api/dratezo-doctor/doctor/recipel/commonIll", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            List<Object> common = commonIllInfos();
            int size = Math.max(1, r.num("pageCount", 20)), from = Math.min(common.size(), (Math.max(1, r.num("pageIndex", 1)) - 1) * size);
            return ok(map("commonIllInfos", new ArrayList<>(common.subList(from, Math.min(common.size(), from + size)))));
        });
        routes.put("POST be/api/dratezo-doctor/doctor/recipel/searchIll", (r, me) -> me == null ? error(401, "请先登录") : searchIllnesses(r.str("searchKey"), r.num("pageIndex", 0), r.num("pageCount", 20)));
        // whether a prescription was sent to a consultation's patient (the chat's 结束问诊 then offers to end it directly); the chat reads "data"
        routes.put("POST api/consult-product/common-consult/doctor/chat/isSendERX", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            for (Clinic.Consultation c : clinic.consultations) {
                if (c.id.equals(r.str("diagnoseId")) && c.patient.doctorId == me.doctorId) return ok(rps.stream().anyMatch(rp -> rp.sent && rp.patient == c.patient));
            }
            for (Clinic.GroupChat g : clinic.groupChats) {
                if (g.diagnoseId.equals(r.str("diagnoseId")) && g.patient.doctorId == me.doctorId) return ok(rps.stream().anyMatch(rp -> rp.sent && rp.patient == g.patient));
            }
            return error(404, "问诊单不存在");
        });
        // drugs and the prescription's lines
        String rx = "POST be/api/dratezo-doctor/doctor/prescription/";
        routes.put(rx + "needLimitPrescribe", (r, me) -> me == null ? error(401, "请先登录") : ok(map("status", 0)));
        routes.put(rx + "drugs", (r, me) -> me == null ? error(401, "请先登录") : ok(drugList(r.str("keyWords"), rp(r.str("documentId")), r.num("pageIndex", 1), r.num("pageCount", 20), r.num("sortType", 0))));
        routes.put(rx + "limitDrugs", (r, me) -> me == null ? error(401, "请先登录") : ok(drugList(r.str("keyWords"), rp(r.str("documentId")), r.num("pageIndex", 1), r.num("pageCount", 20), r.num("sortType", 0))));
        routes.put(rx + "drugNumLimit", (r, me) -> me == null ? error(401, "请先登录") : ok(rp(r.str("documentId")) == null || rp(r.str("documentId")).lines.size() < MAX_LINES));
        routes.put(rx + "getDrugValue", (r, me) -> me == null ? error(401, "请先登录") : rp(r.str("documentId")) == null ? error(1, "处方不存在") : ok(totals(rp(r.str("documentId")))));
        routes.put(rx + "usageDict", (r, me) -> me == null ? error(401, "请先登录") : ok(map(
                "useUsageList", Arrays.asList(map("id", 1, "usageName", "口服"), map("id", 2, "usageName", "外用")),
                "useUnitList", Arrays.asList(map("id", 1, "unitName", "mg"), map("id", 2, "unitName", "片")),
                "useRateList", Arrays.asList(map("id", 1, "rateName", "每日一次"), map("id", 2, "rateName", "每日两次")))));
        // the same dictionary for the older prescribing pages, fetched when the main page starts
        routes.put("GET be/api/ydy-drugill/api/public/drug/getDrugUsageUnitRate", (r, me) -> me == null ? error(401, "请先登录") : ok(unitRateDictionary()));
        routes.put("POST yybapp/eprescription/getUnifyDrugDictionary", (r, me) -> me == null ? error(401, "请先登录") : ok(unitRateDictionary()));
        routes.put(rx + "getDefaultUseUsage", (r, me) -> me == null ? error(401, "请先登录") : drug(r.str("drugsId")) == null ? error(1, "药品不存在")
                : ok(map("id", drug(r.str("drugsId")).drugId, "drugName", drug(r.str("drugsId")).name, "commonName", drug(r.str("drugsId")).name, "form", drug(r.str("drugsId")).spec,
                "useUsageId", 1, "useUsage", "口服", "useUnitId", 2, "useUnit", "片", "useUnitValue", "1", "useRateId", 1, "useRate", "每日一次")));
        routes.put(rx + "joinDrug", (r, me) -> me == null ? error(401, "请先登录") : joinDrug(r));
        routes.put(rx + "deleteDrug", (r, me) -> {
            Rp rp = me == null ? null : rp(r.str("documentId"));
            if (rp == null) return error(1, "处方不存在");
            rp.lines.removeIf(l -> String.valueOf(l.drug.drugId).equals(r.str("drugId")));
            return ok(totals(rp));
        });
        // the slip of a prescription, its sending, and the prescriptions sent
        routes.put(rx + "rpDetail", (r, me) -> me == null ? error(401, "请先登录") : rp(r.str("documentId")) == null ? error(1, "处方不存在") : ok(slip(rp(r.str("documentId")), me)));
        routes.put(rx + "sendRpInfo", (r, me) -> me == null ? error(401, "请先登录") : send(rp(r.str("documentId"))));
        routes.put("POST yybapp/eprescription/getPresList", (r, me) -> me == null ? error(401, "请先登录") : ok(map("list", sentList(me, r.str("presFlag"), r.num("pageIndex", 0), r.num("pageCount", 20)))));
        // the DTP drug store: the catalogue (recommended), the doctor's common drugs (used), search and its hot words
        String store = "POST yybapp/eprescription/";
        routes.put(store + "getCommonInfos", (r, me) -> me == null ? error(401, "请先登录") : storeDrugs(r.str("tipType"), r.num("pageIndex", 0), r.num("pageCount", 20)));
        routes.put(store + "searchGoodsDrug", (r, me) -> me == null ? error(401, "请先登录") : ok(storePage(drugsNamed(r.str("searchKey")), r.num("pageIndex", 0), r.num("pageCount", 20))));
        routes.put(store + "getHotSearchKeys", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            List<String> words = new ArrayList<>();
            for (Integer id : commonDrugIds) words.add(drug(String.valueOf(id)).name);
            return ok(words);
        });
        routes.put(store + "getCateInfos", (r, me) -> me == null ? error(401, "请先登录") : ok(drugCategories()));
        routes.put(store + "getGoodsListByCateId", (r, me) -> me == null ? error(401, "请先登录") : ok(storePage(drugsOfCategory(r.str("cateId")), r.num("pageIndex", 0), r.num("pageCount", 20))));
        routes.put("POST yybapp/eprescription/getDrugInfoDesc", (r, me) -> me == null ? error(401, "请先登录") : drug(r.str("drugId")) == null ? error(1, "药品不存在") : ok(leaflet(drug(r.str("drugId")))));
        // the older drug lists (全部药品's categories, the drug search): a drug of a spec added to (flag 1) or taken out of the prescription being written
        routes.put("POST yybapp/eprescription/handlingRpBySpecId", (r, me) -> me == null ? error(401, "请先登录") : handlingRp(r, me));
        routes.put(store + "handleCommonDrug", (r, me) -> me == null ? error(401, "请先登录") : handleCommonDrug(r.str("specId"), r.str("handleType")));
        // the doctor's common drugs
        String common = "POST be/api/dratezo-doctor/doc/followup/commondrugs/";
        routes.put(common + "query", (r, me) -> me == null ? error(401, "请先登录") : ok(commonDrugs(r.str("goodsName"), r.num("pageNo", 1), r.num("pageSize", 20))));
        routes.put(common + "add", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            Drug d = null;
            for (Drug x : drugs) if (String.valueOf(x.skuId).equals(r.str("skuId"))) d = x;
            if (d == null) return error(1, "药品不存在");
            if (commonDrugIds.contains(d.drugId)) return error(1, "已是常用药品");
            commonDrugIds.add(d.drugId);
            return ok(map("drugId", d.drugId));
        });
        // 我的处方 and 缺药登记 (the static config's pages): the signed-in doctor's prescriptions sent, newest first, and the drugs he reported missing
        routes.put("GET h5/prescription/list.html", (r, me) -> {
            if (me == null) return Web.signInFirst();
            StringBuilder rows = new StringBuilder();
            for (int i = rps.size() - 1; i >= 0; i--) {
                Rp rp = rps.get(i);
                if (!rp.sent || rp.patient.doctorId != me.doctorId) continue;
                rows.append("<li>").append(rp.number).append(" ").append(rp.name).append(" ").append(rp.illNames).append(" ").append(rp.sentAt);
                for (Line l : rp.lines) rows.append(" ").append(l.drug.name).append("×").append(l.quantity);
                rows.append("</li>");
            }
            return Web.html("我的处方", rows.length() == 0 ? "<p>暂无处方</p>" : "<ul id=\"rps\">" + rows + "</ul>");
        });
        routes.put("GET h5/prescription/missing.html", (r, me) -> {
            if (me == null) return Web.signInFirst();
            StringBuilder rows = new StringBuilder();
            for (String[] m : missingDrugs) if (m[0].equals(String.valueOf(me.doctorId))) rows.append("<li>").append(m[1]).append("</li>");
            return Web.html("缺药登记", rows.length() == 0 ? "<p>暂无缺药登记</p>" : "<ul id=\"missing\">" + rows + "</ul>");
        });
        // a drug the doctor could not find (缺药反馈), kept with who asked for it
        routes.put("POST be/api/dratezo-doctor/doc/followup/drugs/feedback", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            String name = r.str("drugName") == null ? "" : r.str("drugName").trim();
            if (name.isEmpty()) return error(1, "请输入您需要的药品名和信息");
            missingDrugs.add(new String[]{String.valueOf(me.doctorId), name});
            return ok("");
        });
        // the common drugs chosen in editing, by their sku ids (a JSON array), taken off together
        routes.put(common + "batch/delete", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            List<Integer> chosen = new ArrayList<>();
            for (String sku : String.valueOf(r.str("skuIds")).replaceAll("[\\[\\]\" ]", "").split(",")) {
                Drug d = null;
                for (Drug x : drugs) if (String.valueOf(x.skuId).equals(sku)) d = x;
                if (d == null || !commonDrugIds.contains(d.drugId)) return error(1, "不是常用药品");
                chosen.add(d.drugId);
            }
            commonDrugIds.removeAll(chosen);
            return ok(true);
        });
        routes.put(common + "delete", (r, me) -> me == null ? error(401, "请先登录") : commonDrugIds.remove(Integer.valueOf(r.num("drugId", -1))) ? ok(map("drugId", r.num("drugId", -1))) : error(1, "不是常用药品"));
        // templates
        String tpl = "POST be/api/dratezo-doctor/rpTemplate/";
        routes.put(tpl + "getRpTemplateList", (r, me) -> me == null ? error(401, "请先登录") : templateList(r, me));
        routes.put(tpl + "checkRpInfo", (r, me) -> me == null ? error(401, "请先登录") : template(r.str("templateId")) == null ? error(1, "模板不存在") : ok(templateJson(template(r.str("templateId")), me)));
        routes.put(tpl + "addRpTemplate", (r, me) -> me == null ? error(401, "请先登录") : saveTemplate(r, new Template(nextId++, "", "", "")));
        routes.put(tpl + "editRpTemplate", (r, me) -> me == null ? error(401, "请先登录") : template(r.str("templateId")) == null ? error(1, "模板不存在") : saveTemplate(r, template(r.str("templateId"))));
        routes.put(tpl + "delRpTemplate", (r, me) -> me == null ? error(401, "请先登录") : ok(templates.remove(template(r.str("templateId")))));
        routes.put(tpl + "setRpInfoForPatient", (r, me) -> me == null ? error(401, "请先登录") : useTemplate(r, me));
        // the signatures of the pharmacy's pharmacists who check (审核) and dispense (调配) the prescriptions
        for (String role : new String[]{"audit", "allocate"}) routes.put("GET static/sign/pharmacist-" + role + ".png", (r, me) -> new StandInServer.Binary("image/png", StandInServer.launchAdImage()));
    }

    static final int MAX_LINES = 5;

    /** Usages, units and rates as the older pages read them (the names of usageDict's lists). */
    private Map<String, Object> unitRateDictionary() {
        return map("drugUsage", Arrays.asList(map("usageName", "口服"), map("usageName", "外用")),
                "drugUnit", Arrays.asList(map("unitName", "mg"), map("unitName", "片")),
                "drugRate", Arrays.asList(map("rateName", "每日一次"), map("rateName", "每日两次")),
                "tcmDrugUsage", new ArrayList<>(), "tcmSpecialDrugUsage", new ArrayList<>());
    }

    Drug drug(String id) {
        for (Drug d : drugs) if (String.valueOf(d.drugId).equals(id)) return d;
        return null;
    }

    private Map<String, Object> drugJson(Drug d, Rp rp) {
        boolean joined = rp != null && rp.lines.stream().anyMatch(l -> l.drug == d);
        return map("drug_id", d.drugId, "skuId", String.valueOf(d.skuId), "supplierId", 1, "drugUnifyId", d.drugId, "drugName", d.name, "goods_name", "",
                "form", d.spec, "companyName", d.company, "price", d.price, "stock", 100, "stockDesc", "库存充足", "default_image", "",
                "isJoinRp", joined ? 1 : 0, "isJoinCommonRp", commonDrugIds.contains(d.drugId) ? 1 : 0, "show_bzs", false, "isRecord", -1);
    }

    /** The drugs whose name holds the key, a page of them; sortType 1 by price from the lowest, 2 from the highest, any other in the catalogue's order. */
    private List<Object> drugList(String key, Rp rp, int page, int size, int sortType) {
        List<Object> out = new ArrayList<>();
        int skip = (Math.max(1, page) - 1) * size;
        List<Drug> sorted = new ArrayList<>(drugs);
        if (sortType == 1 || sortType == 2) sorted.sort((a, b) -> sortType == 1 ? Float.compare(a.price, b.price) : Float.compare(b.price, a.price));
        for (Drug d : sorted) {
            if (key != null && !key.isEmpty() && !d.name.contains(key)) continue;
            if (skip-- > 0) continue;
            if (out.size() < size) out.add(drugJson(d, rp));
        }
        return out;
    }

    private List<Object> commonDrugs(String key, int page, int size) {
        List<Object> out = new ArrayList<>();
        int skip = (Math.max(1, page) - 1) * size;
        for (Integer id : commonDrugIds) {
            Drug d = drug(String.valueOf(id));
            if (key != null && !key.isEmpty() && !d.name.contains(key)) continue;
            if (skip-- > 0) continue;
            if (out.size() < size) out.add(drugJson(d, current));
        }
        return out;
    }

    private Map<String, Object> totals(Rp rp) {
        float amount = 0;
        for (Line l : rp.lines) amount += l.drug.price * l.quantity;
        return map("rpAmount", amount, "rpBangValue", 0, "rpBangValueDesc", "邦指数", "rpCount", rp.lines.size(), "show_bzs", false);
    }

    private Object joinDrug(StandInServer.Request r) {
        Rp rp = rp(r.str("documentId"));
        if (rp == null) return error(1, "处方不存在");
        Drug d = drug(r.str("drugId"));
        if (d == null) return error(1, "药品不存在");
        int quantity = r.num("drugQuantity", 0);
        if (quantity <= 0) return error(1, "数量不能为0");
        rp.lines.removeIf(l -> l.drug == d);
        if (rp.lines.size() >= MAX_LINES) return error(1, "不得超过5种药品");
        rp.lines.add(new Line(d, quantity, r.str("usageName"), r.str("rate"), r.str("unitValue") + r.str("unit")));
        return ok(totals(rp));
    }

    // ---- the drug store

    /** A drug's leaflet (药品说明书) as the store's drug page reads it. */
    private Map<String, Object> leaflet(Drug d) {
        return map("drugName", d.name, "commonName", d.name, "form", d.spec, "companyName", d.company, "indication", d.indication, "dosage", d.dosage,
                "storage", "遮光，密封保存", "otc", 0, "labelLogo", 0, "img", "");
    }

    private Map<String, Object> storeRow(Drug d) {
        return map("drug_id", d.drugId, "goods_id", d.drugId, "spec_id", d.skuId, "skuId", String.valueOf(d.skuId), "drugName", d.name, "goods_name", "",
                "form", d.spec, "companyName", d.company, "price", d.price, "member_price", d.price, "stock", 100, "if_show", 1, "default_image", "",
                "isJoinCommonRp", commonDrugIds.contains(d.drugId) ? 1 : 0, "bangNum", 0, "bangScore", 0,
                "isJoinRp", current != null && current.lines.stream().anyMatch(l -> l.drug == d) ? 1 : 0);
    }

    /** Adds (handlingFlag 1, with its count and usage) or takes out the drug of a spec in the prescription being written; answers its slip, none of its drugs conflicting (canJoin 0). */
    private Object handlingRp(StandInServer.Request r, StandInServer.Account me) {
        Rp rp = current;
        if (rp == null || rp.sent) return error(1, "请先选择患者");
        Drug d = null;
        for (Drug x : drugs) if (String.valueOf(x.skuId).equals(r.str("specId"))) d = x;
        if (d == null) return error(1, "药品不存在");
        Drug drug = d;
        boolean joined = rp.lines.stream().anyMatch(l -> l.drug == drug);
        if ("1".equals(r.str("handlingFlag"))) {
            int count = r.num("count", 0);
            if (count <= 0) return error(1, "数量不能为0");
            if (!joined && rp.lines.size() >= MAX_LINES) return error(1, "不得超过5种药品");
            rp.lines.removeIf(l -> l.drug == drug);
            rp.lines.add(new Line(drug, count, nz(r.str("useType")), nz(r.str("pingCi")), nz(r.str("jiLiang")) + nz(r.str("countUnit"))));
        } else {
            if (!joined) return error(1, "处方中没有该药品");
            rp.lines.removeIf(l -> l.drug == drug);
        }
        Map<String, Object> slip = slip(rp, me);
        slip.put("canJoin", 0);
        slip.put("isRecord", 0);
        return ok(slip);
    }

    private static String nz(String s) {
        return s == null ? "" : s.trim();
    }

    private List<Drug> drugsNamed(String key) {
        List<Drug> out = new ArrayList<>();
        for (Drug d : drugs) if (key == null || key.isEmpty() || d.name.contains(key)) out.add(d);
        return out;
    }

    /** A page of drugs from an offset, with the total. */
    private Map<String, Object> storePage(List<Drug> found, int offset, int size) {
        List<Object> rows = new ArrayList<>();
        for (int i = Math.max(0, offset); i < found.size() && rows.size() < size; i++) rows.add(storeRow(found.get(i)));
        return map("list", rows, "total", found.size(), "pages", (found.size() + size - 1) / Math.max(1, size), "firstPage", offset == 0, "lastPage", offset + size >= found.size());
    }

    /** The store's departments and their categories: department, category id, category name, drug ids. */
    private final String[][] drugCategories = {
            {"心血管科", "601", "降压药", "501,504"}, {"心血管科", "602", "调脂药", "503"}, {"心血管科", "603", "抗血小板药", "502"}, {"内分泌科", "604", "降糖药", "505"}};

    private List<Object> drugCategories() {
        Map<String, List<Object>> byDepartment = new LinkedHashMap<>();
        for (String[] c : drugCategories) {
            byDepartment.computeIfAbsent(c[0], k -> new ArrayList<>()).add(map("cate_id", c[1], "cate_name", c[2], "cate_thumbnail_img", ""));
        }
        List<Object> out = new ArrayList<>();
        byDepartment.forEach((department, categories) -> out.add(map("cate_name", department, "detailInfos", categories)));
        return out;
    }

    private List<Drug> drugsOfCategory(String cateId) {
        List<Drug> out = new ArrayList<>();
        for (String[] c : drugCategories) {
            if (c[1].equals(cateId)) for (String id : c[3].split(",")) out.add(drug(id));
        }
        return out;
    }

    /** tipType 1: the catalogue (recommended); 0: the doctor's common drugs. */
    private Object storeDrugs(String tipType, int offset, int size) {
        if ("1".equals(tipType)) return ok(storePage(drugs, offset, size));
        List<Drug> mine = new ArrayList<>();
        for (Integer id : commonDrugIds) mine.add(drug(String.valueOf(id)));
        List<Object> rows = new ArrayList<>();
        for (int i = Math.max(0, offset); i < mine.size() && rows.size() < size; i++) rows.add(storeRow(mine.get(i)));
        return ok(map("commonDrugList", rows, "commonDrugCount", mine.size()));
    }

    /** handleType 1 adds the drug of a spec to the doctor's common drugs, 2 takes it out. */
    private Object handleCommonDrug(String specId, String handleType) {
        Drug d = null;
        for (Drug x : drugs) if (String.valueOf(x.skuId).equals(specId)) d = x;
        if (d == null) return error(1, "药品不存在");
        if ("1".equals(handleType)) {
            if (commonDrugIds.contains(d.drugId)) return error(1, "已是常用药品");
            commonDrugIds.add(d.drugId);
        } else if (!commonDrugIds.remove(Integer.valueOf(d.drugId))) {
            return error(1, "不是常用药品");
        }
        return ok("");
    }

    // ---- the slip and the prescriptions sent

    /** The prescription as its slip shows it: hospital, number, date, doctor, patient and diagnosis, and the drug lines. */
    private Map<String, Object> slip(Rp rp, StandInServer.Account me) {
        List<Object> infos = new ArrayList<>();
        for (Line l : rp.lines) {
            infos.add(map("drugId", l.drug.drugId, "specId", l.drug.skuId, "skuId", String.valueOf(l.drug.skuId), "rpCommonDrugName", l.drug.name, "rpSpecName", l.drug.spec,
                    "count", l.quantity, "externalUnit", l.drug.unit, "useType", l.usage, "pingCi", l.rate, "jiLiang", l.dose, "unit", "", "rpCommonPrice", String.valueOf(l.drug.price)));
        }
        Map<String, Object> slip = new LinkedHashMap<>(totals(rp));
        slip.put("titleHospital", me.hospital);
        slip.put("rpNumber", rp.sent ? rp.number : "");
        slip.put("createRpDate", rp.sent ? rp.sentAt : java.time.LocalDate.now().toString());
        slip.put("docInfo", map("doctorId", me.doctorId, "doctorName", me.name, "doctorHospital", me.hospital, "doctorDepartment", me.department, "jobTitle", me.title));
        slip.put("sickInfo", sickInfo(rp));
        slip.put("rpInfos", infos);
        slip.put("price", String.format("%.2f", ((Number) slip.get("rpAmount")).floatValue()));
        return slip;
    }

    /** Sends a prescription to its patient: it needs a diagnosis and a drug, and is then numbered and no longer a draft. */
    private Object send(Rp rp) {
        if (rp == null) return error(1, "处方不存在");
        if (rp.sent) return error(1, "处方已发送");
        if (rp.illIds.isEmpty()) return error(1, "请选择诊断");
        if (rp.lines.isEmpty()) return error(1, "处方笺中没有药品");
        rp.sent = true;
        rp.number = "RP" + rp.documentId;
        rp.sentAt = java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ');
        if (current == rp) current = null;
        List<String> slip = new ArrayList<>(List.of("电子处方笺 " + rp.number, rp.name + " " + rp.sex + " " + rp.age + "岁 " + rp.sentAt, "诊断：" + rp.illNames));
        for (Line l : rp.lines) slip.add(l.drug.name + " " + l.drug.spec + " ×" + l.quantity + " " + l.usage + " " + l.rate + " " + l.dose);
        server.content().slip(rp.number, slip);
        return ok(rp.number);
    }

    /** The prescriptions, newest first: flag 1 the doctor sent, flag 2 his patients had for what they bought themselves. */
    private List<Object> sentList(StandInServer.Account me, String flag, int offset, int size) {
        List<Object> out = new ArrayList<>();
        List<Rp> from = "1".equals(flag) ? rps : "2".equals(flag) ? boughtByPatients : List.of();
        int matched = 0;
        for (int i = from.size() - 1; i >= 0; i--) {
            Rp rp = from.get(i);
            if (!rp.sent || rp.patient.doctorId != me.doctorId || matched++ < offset || out.size() >= size) continue;
            List<Object> details = new ArrayList<>();
            for (Line l : rp.lines) details.add(map("drugName", l.drug.name, "form", l.drug.spec, "count", l.quantity));
            out.add(map("rpNumber", rp.number, "rpCreateTime", rp.sentAt, "sickName", rp.name, "sickSex", rp.sex, "sickAge", String.valueOf(rp.age),
                    "sickIll", rp.illNames, "orderStatusDesc", from == rps ? "待购药" : "已购药", "rpInfoDetails", details, "totalBangPrice", 0, "show_bzs", false));
        }
        return out;
    }

    // ---- templates

    Template template(String id) {
        for (Template t : templates) if (String.valueOf(t.id).equals(id)) return t;
        return null;
    }

    private Map<String, Object> templateJson(Template t, StandInServer.Account me) {
        List<Object> ills = new ArrayList<>(), infos = new ArrayList<>();
        String[] ids = t.illIds.isEmpty() ? new String[0] : t.illIds.split(","), names = t.illNames.split(",");
        for (int i = 0; i < ids.length; i++) ills.add(map("id", Integer.valueOf(ids[i].trim()), "illName", i < names.length ? names[i] : ""));
        for (Line l : t.lines) {
            infos.add(map("commonName", l.drug.name, "drugId", l.drug.drugId, "skuId", String.valueOf(l.drug.skuId), "drugQuantity", l.quantity,
                    "price", l.drug.price, "stock", 100, "usageId", 1, "usageName", l.usage, "rateId", 1, "rate", l.rate, "unitId", 1, "unit", "", "unitValue", l.dose, "remark", ""));
        }
        return map("doctorId", me.doctorId, "templateId", t.id, "templateTitle", t.name, "illList", ills, "rpInfos", infos);
    }

    private Object templateList(StandInServer.Request r, StandInServer.Account me) {
        String key = r.str("keyWord");
        int page = Math.max(1, r.num("pageNumber", 1)), size = Math.max(1, r.num("pageSize", 10));
        List<Object> all = new ArrayList<>();
        for (int i = templates.size() - 1; i >= 0; i--) {
            Template t = templates.get(i);
            if (key == null || key.isEmpty() || t.name.contains(key)) all.add(templateJson(t, me));
        }
        List<Object> records = all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size));
        return ok(map("records", new ArrayList<>(records), "total", all.size(), "pages", (all.size() + size - 1) / size, "totalPageNum", (all.size() + size - 1) / size));
    }

    private Object saveTemplate(StandInServer.Request r, Template t) {
        String title = r.str("templateTitle");
        if (title == null || title.trim().isEmpty()) return error(1, "请输入模板名称");
        com.google.gson.JsonElement infos = r.json == null ? null : r.json.get("rpInfos");
        if (infos == null || !infos.isJsonArray() || infos.getAsJsonArray().size() == 0) return error(1, "请添加药品");
        List<Line> lines = new ArrayList<>();
        for (com.google.gson.JsonElement e : infos.getAsJsonArray()) {
            com.google.gson.JsonObject o = e.getAsJsonObject();
            Drug d = drug(o.has("drugId") ? o.get("drugId").getAsString() : null);
            if (d == null) return error(1, "药品不存在");
            lines.add(new Line(d, o.has("drugQuantity") ? o.get("drugQuantity").getAsInt() : 1, str(o, "usageName"), str(o, "rate"), str(o, "unitValue") + str(o, "unit")));
        }
        List<String> ids = new ArrayList<>(), names = new ArrayList<>();
        com.google.gson.JsonElement ills = r.json.get("illList");
        if (ills != null && ills.isJsonArray()) {
            for (com.google.gson.JsonElement e : ills.getAsJsonArray()) {
                ids.add(e.getAsJsonObject().get("id").getAsString());
                names.add(str(e.getAsJsonObject(), "illName"));
            }
        }
        t.name = title.trim();
        t.illIds = String.join(",", ids);
        t.illNames = String.join(",", names);
        t.lines.clear();
        t.lines.addAll(lines);
        if (!templates.contains(t)) templates.add(t);
        return ok(true);
    }

    private static String str(com.google.gson.JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** Copies a template's diagnosis and drugs into the patient's prescription and answers its slip, signed by the doctor (his certification's signature) and the pharmacists. */
    @SuppressWarnings("unchecked")
    private Object useTemplate(StandInServer.Request r, StandInServer.Account me) {
        Rp rp = rp(r.str("documentId"));
        Template t = template(r.str("templateId"));
        if (rp == null) return error(1, "处方不存在");
        if (t == null) return error(1, "模板不存在");
        if (rp.sent) return error(1, "处方已发送");
        if (t.lines.size() > MAX_LINES) return error(1, "不得超过5种药品");
        String sign = server.certificationSign(me);
        if (sign == null) return error(1, "请先完成电子签名");
        rp.illIds = t.illIds;
        rp.illNames = t.illNames;
        rp.lines.clear();
        rp.lines.addAll(t.lines);
        Map<String, Object> slip = slip(rp, me);
        ((Map<String, Object>) slip.get("docInfo")).put("doctorESign", sign);
        slip.put("auditESgin", server.baseUrl + "static/sign/pharmacist-audit.png");
        slip.put("allocateESign", server.baseUrl + "static/sign/pharmacist-allocate.png");
        return ok(slip);
    }

    // ---- patients and diagnoses

    /** A patient's phone number (the stand-in's data: 139 and the patient's id in eight digits). */
    static String phone(Clinic.Patient p) {
        return String.format("139%08d", p.id);
    }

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
        long today = rps.stream().filter(rp -> rp.sent && rp.sentAt.startsWith(java.time.LocalDate.now().toString())).count();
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
        return ok(map("docInfo", map("id", me.doctorId, "name", me.name, "hospitalName", me.hospital, "department", me.department, "jobTitle", me.title),
                "sickInfo", sick, "commonIllInfos", commonIllInfos()));
    }

    /** The doctor's common diagnoses, the most used first. */
    private List<Object> commonIllInfos() {
        List<Object> common = new ArrayList<>();
        diagnosed.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue())
                .forEach(e -> common.add(map("id", e.getKey(), "illName", illnesses.get(e.getKey()), "quoteNumber", String.valueOf(e.getValue()), "isDelete", "N", "commonType", 0)));
        return common;
    }

    Rp rp(String documentId) {
        if (documentId == null || documentId.isEmpty()) return current;
        for (Rp rp : rps) if (String.valueOf(rp.documentId).equals(documentId)) return rp;
        return null;
    }

    /** The check form's corrections of the patient's name, sex and age on a prescription not yet sent. */
    private Object correctPatient(StandInServer.Request r) {
        Rp rp = rp(r.str("documentId"));
        if (rp == null) return error(1, "处方不存在");
        if (rp.sent) return error(1, "处方已发送");
        String name = r.str("name"), sex = r.str("sex");
        if (name == null || name.trim().isEmpty()) return error(1, "请输入患者姓名");
        if (!"男".equals(sex) && !"女".equals(sex)) return error(1, "请选择患者性别");
        int age = r.num("age", -1);
        if (age < 0 || age > 150) return error(1, "请输入正确的年龄");
        rp.name = name.trim();
        rp.sex = sex;
        rp.age = age;
        return ok(sickInfo(rp));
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

    /** The illnesses whose name holds the key, a page from an offset. */
    private Object searchIllnesses(String key, int offset, int size) {
        List<Object> found = new ArrayList<>();
        illnesses.forEach((id, name) -> {
            if (key != null && !key.trim().isEmpty() && name.contains(key.trim())) found.add(map("id", id, "illName", name));
        });
        List<Object> page = found.subList(Math.min(found.size(), Math.max(0, offset)), Math.min(found.size(), Math.max(0, offset) + Math.max(1, size)));
        return ok(map("list", new ArrayList<>(page), "total", found.size(), "firstPage", offset <= 0, "lastPage", offset + size >= found.size()));
    }

    Map<String, Object> sickInfo(Rp rp) {
        return map("documentId", rp.documentId, "name", rp.name, "sex", rp.sex, "age", rp.age,
                "illIds", rp.illIds, "illNames", rp.illNames, "isRealNameAuth", 1, "isSeeDoctor", 1, "isOverAge", false);
    }
}
