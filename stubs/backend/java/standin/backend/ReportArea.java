/*
 * The stand-in backend (see Backend): the older-model risk reports (the hub, the editors of
 * models 001 to 008, the report search, the read-only views and the review), from
 * backend/reports.json: class, kind and template dictionaries, insured customers, survey
 * institutions, checkers and outside experts, and earlier reports. A report is kept whole as the
 * RiskInsRiskReportVo the app sends (table riskInsReports, with its number, model, owner and
 * review flag beside it); gradeAndSaveDetail grades it from the answers it holds.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class ReportArea implements Area {
    static final String TABLE = "riskInsReports";
    /** The report lists of a RiskInsRiskReportVo that hold one record (the app reads element 0). */
    static final String[] ONE_ROW_LISTS = {"riskReportConstructList", "riskReportProtectionList", "riskReportEnvironmentList",
            "riskReportOccupationList", "riskReportTheftList", "riskReportInterruptList", "riskReportAssessList",
            "riskReportAirStorageList", "riskReportMachineList", "riskReportCloBusinessList", "riskReportFireDangerList"};
    /** Main fields the hub's check asks for before a report is opened (BasicInfoRiskReportFragment.verify). */
    static final String[][] REQUIRED = {{"riskModel", "报告模板"}, {"classCode", "投保险类"}, {"riskCode", "投保险种"},
            {"insuredName", "被保险人名称"}, {"exploreType", "查勘类别"}, {"exploreDate", "实际风勘时间"},
            {"explorecomCode", "巡检机构"}, {"explorer", "巡检人"}};
    /**
     * The perils of the score radar and the answers each is graded from (list.field); models 006
     * and 007 grade the five fire axes (building, occupancy, protection, exposure, management)
     * into the first five perils.
     */
    static final Map<String, String[]> PERILS = new LinkedHashMap<>();
    static final Map<String, String[]> FIRE_AXES = new LinkedHashMap<>();

    static {
        PERILS.put("fireDanger", new String[]{"riskReportOccupationList.ignitionQuality", "riskReportOccupationList.combustibleRatio",
                "riskReportOccupationList.lineYear", "riskReportOccupationList.linePro", "riskReportOccupationList.siteEnvironment",
                "riskReportProtectionList.alarmType", "riskReportProtectionList.smokingControl", "riskReportProtectionList.hotWorkSystem",
                "riskReportProtectionList.channelClear", "riskReportProtectionList.extinguisherPre", "riskReportProtectionList.staffTraining"});
        PERILS.put("geologyDanger", new String[]{"riskReportEnvironmentList.haveCollapse", "riskReportEnvironmentList.collapseHis"});
        PERILS.put("earthquakeDanger", new String[]{"riskReportEnvironmentList.haveEarthquake", "riskReportEnvironmentList.earthquakeHis"});
        PERILS.put("theftDanger", new String[]{"riskReportTheftList.antiTheftFlag", "riskReportTheftList.timingPatrol",
                "riskReportTheftList.publicSecurity", "riskReportTheftList.theftHistoryFlag"});
        PERILS.put("snowDanger", new String[]{"riskReportEnvironmentList.haveBlizzard", "riskReportEnvironmentList.snowLossHistory"});
        PERILS.put("thunderDanger", new String[]{"riskReportEnvironmentList.haveThunder", "riskReportProtectionList.thunderCheck",
                "riskReportProtectionList.thunderLossHistory"});
        PERILS.put("windDanger", new String[]{"riskReportEnvironmentList.haveCyclone", "riskReportProtectionList.windPlan",
                "riskReportProtectionList.windLossHistory"});
        PERILS.put("waterDanger", new String[]{"riskReportEnvironmentList.havePonding", "riskReportEnvironmentList.comparedTerrain",
                "riskReportEnvironmentList.itemDistance", "riskReportProtectionList.drainageMethod", "riskReportProtectionList.drainageBlock",
                "riskReportProtectionList.waterPlan", "riskReportProtectionList.waterLossHistory"});
        String f = "riskReportFireDangerList.";
        FIRE_AXES.put("fireDanger", new String[]{f + "buildStructure", f + "buildUseYear", f + "fireproofSeparate", f + "buildOwnerShipNature"});
        FIRE_AXES.put("waterDanger", new String[]{f + "fireLoadDensity", f + "mainMaterialBurnNature", f + "explodeProductEnviron",
                f + "chargePosition", f + "lineYear", f + "lineDistance", f + "storageAreaLight", f + "storageSituation"});
        FIRE_AXES.put("windDanger", new String[]{f + "indoorHydrantSystem", f + "outdoorHydrantSystem", f + "fireExtinguisher",
                f + "autoAlarmSystemStatus", f + "autoAlarmSystemWatch", f + "fireEquipmentPassage", f + "electricLineProtect"});
        FIRE_AXES.put("thunderDanger", new String[]{f + "fireSeparation", f + "bodyBetweenBuild", f + "surroundEnvironment"});
        FIRE_AXES.put("snowDanger", new String[]{f + "fireCheckHappen", f + "hotFireApproval", f + "fireDrill", f + "fireTrain",
                f + "fireMaintenance", f + "noSmokeManage", f + "fireControlDuty"});
    }

    private Store store;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        store.seed("backend/reports.json");
        store.seed("backend/report_questionnaires.json");
        routes.add("riskins/classCodeQuery", this::classes);
        routes.add("riskins/riskCodeQuery", this::kinds);
        routes.add("riskreduce/datadictionary/queryDataDictionaryMap", this::dictionary);
        routes.add("intf/customer/customerModelQuery", this::customers);
        routes.add("riskins/queryComCode", this::institutions);
        routes.add("common/codeselect/listCodeQuery", this::checkers);
        routes.add("riskreduce/enternalExpert/selectExpertInformationPageNew", this::experts);
        // the industry companies' experts come sealed: CheckerCompanyVM opens "data" with the key it names
        routes.add("riskreduce/enternalExpert/selectExpertInformationPage", call -> {
            JsonObject answer = (JsonObject) experts(call);
            answer.addProperty("data", Crypto.seal(answer.get("data").toString(), "AES_KEY_PLACEHOLDER"));
            return answer;
        });
        routes.add("riskins/queryRiskMainByInsured", this::earlierReports);
        routes.add("riskins/queryAddressByRiskFileNo", this::addressOfReport);
        routes.add("riskins/saveRiskInsDetailInput", this::open);
        routes.add("riskins/queryRiskReport", this::report);
        routes.add("riskins/temporarySave", this::draft);
        routes.add("riskins/gradeAndSaveDetail", this::gradeAndSave);
        routes.add("riskins/updateOthSuggest", this::otherSuggestion);
        routes.add("riskins/submitUnderwrite", this::submitForReview);
        routes.add("riskins/underwrite", this::review);
    }

    // --- dictionaries and pickers ------------------------------------------------------------

    /** ClassCodeQueryRespData: the classes of insurance. */
    private Object classes(Call call) {
        return list(store.rows("reportClasses", r -> true));
    }

    /** ClassCodeQueryRespData: the kinds of one class. */
    private Object kinds(Call call) {
        String classCode = call.param("classCode");
        if (classCode.isEmpty()) throw Answer.refuse("请先选择投保险类");
        return list(store.rows("reportKinds", r -> Json.str(r, "classCode").equals(classCode)));
    }

    private static JsonObject list(List<JsonObject> rows) {
        JsonObject o = Json.obj("responseCode", "1", "message", "成功");
        o.add("dataList", Json.array(rows.stream().map(r -> Json.pick(r, "className", "code", "name")).collect(Collectors.toList())));
        return o;
    }

    /** ResponseModel of ModelMapResponse: the templates (name to model code) of the mobile entry. */
    private Object dictionary(Call call) {
        String type = call.param("type");
        return Answer.ok(store.rows("reportDictionary", r -> Json.str(r, "type").equals(type)).stream()
                .map(r -> Json.pick(r, "name", "code")).collect(Collectors.toList()));
    }

    /** CustomerModelQueryRespData: insured customers whose name holds the keyword, paged. */
    private Object customers(Call call) {
        JsonObject vo = call.fields().has("customerVo") ? call.fields().getAsJsonObject("customerVo") : new JsonObject();
        String name = Json.str(vo, "customerCName");
        String type = Json.str(vo, "customerType");
        List<JsonObject> rows = store.rows("customers", c -> Json.str(c, "customerCName").contains(name)
                && (type.isEmpty() || type.equals(Json.str(c, "customerType"))));
        JsonObject page = Answer.page(new ArrayList<>(rows), call.number("pageNo", 1), call.number("pageSize", 10), "dataList");
        JsonObject o = Json.obj("statusText", "成功", "totalPage", Json.str(page, "totalPage"));
        o.add("dataList", page.get("dataList"));
        return o;
    }

    /** ListCheckComQueryResponseBean: survey institutions ([code, short name, name]) within the user's company. */
    private Object institutions(Call call) {
        String prefix = HomeArea.companyPrefix(Json.str(call.user(), "comCode"));
        String keyWord = call.param("keyWord");
        List<JsonObject> rows = store.rows("institutions", r -> Json.str(r, "comCode").startsWith(prefix.substring(0, Math.min(2, prefix.length())))
                && (Json.str(r, "comCName").contains(keyWord) || Json.str(r, "comCode").contains(keyWord)));
        JsonObject page = Answer.page(pairs(rows, "comCode", "comCName", "comCName"), call.number("pageNo", 1), call.number("pageSize", 15), "dataList");
        JsonObject o = Json.obj("statusText", "成功", "totalPage", page.get("totalPage").getAsLong());
        o.add("dataList", page.get("dataList"));
        return o;
    }

    /**
     * ListCodeQueryResponseBean: checkers ([code, name, institution, group staff number]) of the user's company matching the
     * keyword, or for codeType TradeCode the national-economy trade codes ([code, name, class]).
     */
    private Object checkers(Call call) {
        if (call.param("codeType").equals("TradeCode")) return tradeCodes(call);
        String prefix = HomeArea.companyPrefix(call.param("comCode").isEmpty() ? Json.str(call.user(), "comCode") : call.param("comCode"));
        String keyWord = call.param("keyWord");
        List<JsonObject> rows = store.rows("checkers", r -> Json.str(r, "comCode").startsWith(prefix.substring(0, Math.min(2, prefix.length())))
                && (Json.str(r, "userName").contains(keyWord) || Json.str(r, "userCode").contains(keyWord)));
        JsonObject page = Answer.page(pairs(rows, "userCode", "userName", "comCode", "groupCode"), call.number("pageNo", 1), call.number("pageSize", 15), "result");
        return Answer.ok(Json.obj("result", page.get("result"), "totalPageCount", page.get("totalPage").getAsLong()));
    }

    private Object tradeCodes(Call call) {
        String keyWord = call.param("keyWord");
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject r : store.rows("tradeCodes", t -> Json.str(t, "name").contains(keyWord) || Json.str(t, "code").contains(keyWord))) {
            JsonArray a = new JsonArray();
            a.add(Json.str(r, "code"));
            a.add(Json.str(r, "name"));
            a.add(Json.str(r, "businessClass"));
            rows.add(a);
        }
        JsonObject page = Answer.page(rows, call.number("pageNo", 1), call.number("pageSize", 15), "result");
        return Answer.ok(Json.obj("result", page.get("result"), "totalPageCount", page.get("totalPage").getAsLong()));
    }

    /** Rows as arrays of the named fields, in order (the pickers read them by position). */
    private static List<JsonElement> pairs(List<JsonObject> rows, String... fields) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject r : rows) {
            JsonArray a = new JsonArray();
            for (String f : fields) a.add(Json.str(r, f));
            out.add(a);
        }
        return out;
    }

    /** ListCompanyResponseBean: outside experts by unit, or by name within a unit. */
    private Object experts(Call call) {
        String unit = call.param("affiliatedUnit");
        String name = call.param("userName");
        // the table holds the home's risk experts too (home.json): only the external ones have a unit
        List<JsonObject> rows = store.rows("experts", e -> e.has("affiliatedUnit") && Json.str(e, "affiliatedUnit").contains(unit)
                && Json.str(e, "userName").contains(name));
        JsonObject page = Answer.page(new ArrayList<>(rows), call.number("pageNo", 1), call.number("pageSize", 20), "data");
        return Answer.ok(Json.obj("data", page.get("data"), "totalPageCount", page.get("totalPage").getAsLong()));
    }

    // --- reports ------------------------------------------------------------------------------

    private JsonObject record(String riskFileNo) {
        JsonObject row = store.find(TABLE, "riskFileNo", riskFileNo);
        if (row == null) throw Answer.refuse("未找到风控报告：" + riskFileNo);
        return row;
    }

    private static JsonObject main(JsonObject vo) {
        if (!vo.has("riskReportMainVo") || !vo.get("riskReportMainVo").isJsonObject()) vo.add("riskReportMainVo", new JsonObject());
        return vo.getAsJsonObject("riskReportMainVo");
    }

    /** Element 0 of a one-record list of the report (created when absent). */
    private static JsonObject first(JsonObject vo, String list) {
        JsonElement e = vo.get(list);
        if (e == null || !e.isJsonArray() || e.getAsJsonArray().size() == 0) {
            JsonArray a = new JsonArray();
            a.add(new JsonObject());
            vo.add(list, a);
            e = a;
        }
        return e.getAsJsonArray().get(0).getAsJsonObject();
    }

    /** QueryRiskMainByInsuredRespData: earlier reports of the same model (for a second survey). */
    private Object earlierReports(Call call) {
        String model = call.param("riskModel");
        String no = call.param("riskFileNo");
        String insured = call.param("insureName");
        List<JsonObject> rows = store.rows(TABLE, r -> (model.isEmpty() || model.equals(Json.str(r, "riskModel")))
                && Json.str(r, "riskFileNo").contains(no) && Json.str(r, "insuredName").contains(insured)
                && !Json.str(r, "riskFileNo").isEmpty());
        rows.sort(Comparator.comparing((JsonObject r) -> Json.str(r, "riskFileNo")).reversed());
        List<JsonElement> shown = rows.stream().map(r -> Json.pick(r, "riskFileNo", "insuredName", "insuredCode", "insuredType"))
                .collect(Collectors.toList());
        JsonObject page = Answer.page(shown, call.number("pageNo", 1), call.number("pageSize", 10), "dataList");
        JsonObject o = Json.obj("message", "成功", "totalPage", page.get("totalPage").getAsLong(), "pageNo", page.get("pageNo").getAsLong());
        o.add("dataList", page.get("dataList"));
        return o;
    }

    /** The address of an earlier report, for its second survey. */
    private Object addressOfReport(Call call) {
        JsonObject main = main(record(call.param("lastRiskFileNo")).getAsJsonObject("vo"));
        return Json.pick(main, "riskFileNo", "addressProvince", "addressProvinceCode", "addressCity", "addressCityCode",
                "addressCounty", "addressCountyCode", "addressDetail", "pointx_02", "pointy_02", "pointx_2000", "pointy_2000");
    }

    /** SaveRiskInsDetailInputResp: opens a report from the hub's basic information and numbers it. */
    private Object open(Call call) {
        JsonObject vo = body(call);
        JsonObject main = main(vo);
        for (String[] r : REQUIRED) {
            if (Json.str(main, r[0]).isEmpty()) return Json.obj("errorMessage", "请填写" + r[1]);
        }
        String model = Json.str(main, "riskModel");
        JsonObject template = store.rows("reportDictionary", d -> Json.str(d, "code").equals(model)).stream().findFirst()
                .orElseThrow(() -> Answer.refuse("不支持的报告模板：" + model));
        if ("2".equals(Json.str(main, "exploreType")) && store.find(TABLE, "riskFileNo", Json.str(main, "lastRiskFileNo")) == null) {
            return Json.obj("errorMessage", "复勘需选择初勘编号");
        }
        String comCode = Json.str(call.user(), "comCode");
        String no = String.format("FK%s%s%d%06d", comCode.substring(0, 3), model, LocalDate.now().getYear(), store.next(TABLE, "seq"));
        main.addProperty("riskFileNo", no);
        main.addProperty("comCode", comCode);
        main.addProperty("comCodeCName", Json.str(call.user(), "comCName"));
        main.addProperty("underwriteFlag", "0");
        main.addProperty("executionId", "EX" + no.substring(2));
        for (String list : ONE_ROW_LISTS) first(vo, list).addProperty("riskFileNo", no);
        JsonObject questionnaire = store.find("reportQuestionnaires", "riskModel", model);
        if (questionnaire != null) vo.add("queryModelDetailVO", questionnaire.getAsJsonObject("template").deepCopy());
        // the photo kinds of the model, each with no photo yet (a kind's codeEname is the childPath its photos are kept under)
        JsonArray kinds = new JsonArray();
        for (JsonObject k : store.rows("reportImageKinds", k -> Json.str(k, "models").contains(model))) {
            JsonObject kind = Json.obj("comCode", comCode, "upperCode", "0", "codeCname", Json.str(k, "name"), "codeEname", Json.str(k, "code"),
                    "validStatus", "1", "childRiskDcode", "");
            kind.add("id", Json.obj("codeType", "RiskImg" + model, "codeCode", Json.str(k, "code")));
            kind.add("configList", Json.obj("urls", new JsonArray(), "configs", new JsonArray()));
            kinds.add(kind);
        }
        vo.add("riskDcodeList", kinds);
        JsonObject row = Json.obj("riskFileNo", no, "seq", no.substring(no.length() - 6), "riskModel", model,
                "insuredName", Json.str(main, "insuredName"), "insuredCode", Json.str(main, "insuredCode"),
                "insuredType", Json.str(main, "insuredType"), "creator", call.userCode(), "reportState", "0");
        row.add("vo", vo);
        store.insert(TABLE, row);
        return Json.obj("riskFileNo", no, "isMobileModleFlag", Json.str(template, "mobile").isEmpty() ? "1" : Json.str(template, "mobile"));
    }

    private static JsonObject body(Call call) {
        JsonElement json = call.json();
        if (json == null || !json.isJsonObject()) throw Answer.refuse("报告内容为空");
        return json.getAsJsonObject().deepCopy();
    }

    /** RiskInsRiskReportVo: a report as last saved. */
    private Object report(Call call) {
        JsonObject vo = record(call.param("riskFileNo")).getAsJsonObject("vo").deepCopy();
        vo.addProperty("errorMessage", "");
        return vo;
    }

    /** Keeps what the editor sends over the stored report (number, company and review state stay). */
    private JsonObject keep(Call call) {
        JsonObject vo = body(call);
        String no = Json.str(main(vo), "riskFileNo");
        JsonObject row = record(no);
        JsonObject before = main(row.getAsJsonObject("vo"));
        JsonObject main = main(vo);
        for (String kept : new String[]{"comCode", "comCodeCName", "underwriteFlag", "executionId", "riskModel"}) {
            main.add(kept, before.get(kept) == null ? Json.GSON.toJsonTree("") : before.get(kept));
        }
        if (!Json.str(row, "creator").equals(call.userCode())) throw Answer.refuse("只能修改自己录入的报告");
        if (Json.str(before, "underwriteFlag").matches("T|A|4|9")) throw Answer.refuse("报告已提交审核，不能修改");
        row.add("vo", vo);
        row.addProperty("insuredName", Json.str(main, "insuredName"));
        return row;
    }

    /** TemporarySaveResp: a draft (status "1" is success to the editors). */
    private Object draft(Call call) {
        JsonObject row = keep(call);
        JsonObject o = Json.obj("status", "1", "statusText", "暂存成功");
        o.add("data", row.get("vo"));
        return o;
    }

    /** GradeAndSaveDetailRespData: saves the report and grades it (the score dialog reads the result back). */
    private Object gradeAndSave(Call call) {
        JsonObject row = keep(call);
        JsonObject vo = row.getAsJsonObject("vo");
        JsonObject main = main(vo);
        // the questionnaire (008) asks for no survey address
        for (String kept : new String[]{"pointx_2000", "pointy_2000", "pointx_02", "pointy_02"}) {
            if (Json.str(main, kept).isEmpty() && !vo.has("queryModelDetailVO")) return Json.obj("status", "0", "errorMessage", "查勘地址经纬度不存在");
        }
        JsonObject grade = grade(vo);
        JsonObject assess = first(vo, "riskReportAssessList");
        for (String peril : PERILS.keySet()) assess.add(peril, grade.get(peril));
        main.add("score", grade.get("score"));
        main.add("riskSuggest", grade.get("riskSuggest"));
        main.add("highlightRisk", grade.get("highlightRisk"));
        row.addProperty("reportState", "1");
        JsonObject o = Json.obj("status", "1", "statusText", "保存成功");
        o.add("data", grade);
        return o;
    }

    /**
     * The grading: each peril's grade (1 best to 5 worst, one decimal) is the mean rank of the
     * lettered answers (A 1 ... E 5) it rests on, 1 when none is answered; the score is
     * 100 less 25 for each grade point above 1 on average; the advice follows the score (below 60
     * 谨慎承保 A, below 80 提高条件承保 B, else 竞争性承保 C); the highlighted risks are the perils
     * graded 3 or worse.
     */
    static JsonObject grade(JsonObject vo) {
        String model = Json.str(main(vo), "riskModel");
        boolean fire = model.equals("006") || model.equals("007");
        Map<String, String[]> axes = fire ? FIRE_AXES : PERILS;
        String[] names = fire ? new String[]{"建筑", "占用性质", "保护措施", "暴露风险", "消防管理"}
                : new String[]{"火灾", "地质灾害", "地震", "盗抢", "雪灾", "雷击", "风灾", "水灾"};
        JsonObject out = new JsonObject();
        double sum = 0;
        int i = 0;
        List<String> high = new ArrayList<>();
        for (Map.Entry<String, String[]> e : axes.entrySet()) {
            double total = 0;
            int n = 0;
            for (String path : e.getValue()) {
                String[] p = path.split("\\.");
                JsonElement list = vo.get(p[0]);
                if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) continue;
                String v = Json.str(list.getAsJsonArray().get(0).getAsJsonObject(), p[1]).trim();
                if (v.length() == 1 && v.charAt(0) >= 'A' && v.charAt(0) <= 'E') {
                    total += v.charAt(0) - 'A' + 1;
                    n++;
                }
            }
            double g = n == 0 ? 1 : Math.round(total / n * 10) / 10.0;
            out.addProperty(e.getKey(), String.valueOf(g));
            if (g >= 3) high.add(names[i]);
            sum += g;
            i++;
        }
        for (String peril : PERILS.keySet()) if (!out.has(peril)) out.addProperty(peril, "1.0");
        double score = Math.max(0, 100 - (sum / axes.size() - 1) * 25);
        JsonElement questionnaire = vo.get("queryModelDetailVO");
        if (questionnaire != null && questionnaire.isJsonObject()) score = questionnaireScore(questionnaire.getAsJsonObject());
        out.addProperty("score", String.format("%.2f", score));
        out.addProperty("riskSuggest", score < 60 ? "A" : score < 80 ? "B" : "C");
        out.addProperty("highlightRisk", high.isEmpty() ? "无突出风险" : "突出风险：" + String.join("、", high));
        return out;
    }

    /**
     * A questionnaire (model 008) scores its answers: the score of each chosen option and each
     * self-assessed score, out of the template's total, as a percentage.
     */
    static double questionnaireScore(JsonObject template) {
        double total = template.has("totalScore") ? template.get("totalScore").getAsDouble() : 0;
        if (total <= 0) return 100;
        double got = 0;
        for (JsonElement first : array(template, "primaryDirectory")) {
            for (JsonElement second : array(first.getAsJsonObject(), "secondaryDirectory")) {
                for (JsonElement p : array(second.getAsJsonObject(), "properties")) {
                    JsonObject prop = p.getAsJsonObject();
                    String record = Json.str(prop, "propRecord").trim();
                    if (Json.str(prop, "propertiesTypeCode").equals("D")) {
                        got += record.matches("\\d+(\\.\\d+)?") ? Double.parseDouble(record) : 0;
                    } else if (Json.str(prop, "propertiesTypeCode").equals("A")) {
                        List<String> chosen = List.of(record.split(","));
                        for (JsonElement o : array(prop, "options")) {
                            String score = Json.str(o.getAsJsonObject(), "score");
                            if (chosen.contains(Json.str(o.getAsJsonObject(), "optionKey")) && score.matches("\\d+(\\.\\d+)?")) got += Double.parseDouble(score);
                        }
                    }
                }
            }
        }
        return Math.min(100, got * 100 / total);
    }

    private static JsonArray array(JsonObject o, String name) {
        return o.has(name) && o.get(name).isJsonArray() ? o.getAsJsonArray(name) : new JsonArray();
    }

    /** UpdateOthSuggestRespData: the other suggestions of a saved report. */
    private Object otherSuggestion(Call call) {
        JsonObject in = call.fields().has("riskReportMainVo") ? call.fields().getAsJsonObject("riskReportMainVo") : new JsonObject();
        JsonObject row = record(Json.str(in, "riskFileNo"));
        main(row.getAsJsonObject("vo")).addProperty("othSuggest", Json.str(in, "othSuggest"));
        return Json.obj("status", "1", "statusText", "更新成功");
    }

    /**
     * SubmitUnderwriteRespData (status 1 done), also read as a ResponseModel by the newer models'
     * editors (refused only with status -1): the author sends a saved report for review (flag T).
     */
    private Object submitForReview(Call call) {
        JsonObject row = record(call.param("riskFileNo"));
        JsonObject main = main(row.getAsJsonObject("vo"));
        if (!Json.str(row, "reportState").equals("1")) return Json.obj("status", "-1", "statusText", "报告保存后才能提交审核");
        if (!Json.str(main, "underwriteFlag").matches("0|2")) return Json.obj("status", "-1", "statusText", "报告已提交审核");
        main.addProperty("underwriteFlag", "T");
        return Json.obj("status", "1", "statusText", "提交审核成功");
    }

    /**
     * UnderWriteResult: a reviewer's verdict on a report under review: 4 first-level pass (post
     * 风控报告一级审核岗), 9 pass (二级审核岗, or 一级 for a report the first level passed has no
     * second level here), 2 back to the author with the reason.
     */
    private Object review(Call call) {
        JsonObject row = record(call.param("riskFileNo"));
        JsonObject main = main(row.getAsJsonObject("vo"));
        String verdict = call.param("underwriteFlag");
        String reason = call.param("repulsesugggest");
        List<String> posts = Json.strings(call.user(), "postList");
        boolean first = posts.stream().anyMatch(p -> p.contains("风控报告一级审核岗"));
        boolean second = posts.stream().anyMatch(p -> p.contains("风控报告二级审核岗"));
        String flag = Json.str(main, "underwriteFlag");
        if (!first && !second) return Json.obj("status", "0", "statusText", "当前岗位无审核权限");
        if (!Json.str(main, "executionId").equals(call.param("executionId"))) return Json.obj("status", "0", "statusText", "审核任务不存在");
        if (!flag.equals("T") && !flag.equals("4")) return Json.obj("status", "0", "statusText", "报告不在审核中");
        if (reason.isEmpty()) return Json.obj("status", "0", "statusText", "请填写审核意见");
        switch (verdict) {
            case "4":
                if (!first || flag.equals("4")) return Json.obj("status", "0", "statusText", "不能进行一级审核");
                break;
            case "9":
                if (!second) return Json.obj("status", "0", "statusText", "需要二级审核岗");
                break;
            case "2":
                break;
            default:
                return Json.obj("status", "0", "statusText", "审核结论无效");
        }
        main.addProperty("underwriteFlag", verdict);
        main.addProperty("repulsesugggest", reason);
        main.addProperty("underwriter", call.userCode());
        return Json.obj("status", "1", "statusText", "处理成功");
    }
}
