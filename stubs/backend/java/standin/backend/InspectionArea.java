/*
 * The stand-in backend (see Backend): the inspections (risk checks). Basic info is saved first
 * (riskcheck/saveBasicInfo numbers the inspection); models 001 and 002 then fill their form
 * (temporarySave keeps a draft, saveRiskCheck saves it whole), models 039 and 040 fill the fire inspection kept
 * as the QueryProfessionalFireByNoVO the app sends (saveProfessionalFire, type 1 staged, 2
 * submitted, graded from its answers for the score radar). Submitting hands the inspection to
 * review (underwriteFlag "3"); the audit passes it ("9" first level, "1" second) or returns it
 * ("2", with a reason). Drafts carry "T". An inspection is one record of table riskChecks: the
 * main fields, with the form's lists and the fire record beside them.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

final class InspectionArea implements Area {
    static final String TABLE = "riskChecks";
    /** The fields BasicInfoRiskCheckFragment.verify asks for, with the name the refusal gives. */
    static final String[][] REQUIRED = {{"policyStatus", "是否承保"}, {"comCode", "归属机构"}, {"riskCode", "险种"},
            {"checkModel", "巡检模板"}, {"insuredType", "客户类型"}, {"insuredName", "被保险人"}, {"checkDate", "巡检日期"},
            {"checkComCode", "巡检机构"}, {"checkerName", "巡检人"}, {"managerCode", "客户经理"}, {"risklevel", "风险等级"},
            {"provinceCode", "省"}, {"cityCode", "市"}};
    /** The 001 form's radar axes (RiskCheckAssess field:name) and the venture answers graded on each. */
    static final String[][] FORM_AXES = {
            {"envDanger:环境", "rainRecord", "itemDistance", "comparedDegree", "comparedTerrain", "itemEnvironment", "largeProjects"},
            {"floodDanger:防汛制度", "dutyFlag", "monitorFlag", "transferFlag", "conPlan", "disasterMonitoring", "floodSeasonDrill"},
            {"typDanger:防台防汛", "doorFlag", "dredgeCondition", "drainageMethod", "drainageBlock", "connectedFlag", "unobstructedFlag", "haveCanal", "draEquipment"},
            {"buildDanger:建筑", "buildYears", "staggeredFlag", "constructBuild", "conMaterials", "groundLevel", "airStorageFlag"},
            {"impDanger:资产风险", "waterSensitivity", "underAssetsFlag", "cargoWaterSen", "stoForm", "stoLocation", "lowEquipment", "emiForm", "existWaterAndRust", "affectsPowerSupply"}};
    /** The venture answers the 002 form asks (CheckSimpleVM_V1.verifyInfo); 001 asks all of its axes'. */
    static final Set<String> SIMPLE_FORM = Set.of("rainRecord", "itemDistance", "comparedDegree", "waterSensitivity", "underAssetsFlag",
            "historicWater", "constructBuild", "doorFlag", "dredgeCondition", "stoForm", "stoLocation", "cargoWaterSen", "emiForm",
            "conMaterials", "draEquipment", "dutyFlag");
    /** The review flags and what they are called. */
    static final Map<String, String> FLAGS = new LinkedHashMap<>();
    /**
     * The score radar's axes (RiskCheckFireScoreVO) by the first two digits of the question
     * number an answer code starts with (0101… building situation … 0701… fire safety management).
     */
    static final String[] AXES = {"buildingSituation", "impPublicFacilities", "occupancyNature", "fireFacilities",
            "buildingFirePrevention", "electricalSafety", "fireSafetyManagement"};

    static {
        FLAGS.put("T", "暂存");
        FLAGS.put("3", "待审核");
        FLAGS.put("9", "一级审核通过");
        FLAGS.put("1", "审核通过");
        FLAGS.put("2", "审核打回");
    }

    private Store store;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        store.seed("backend/inspections.json");
        routes.add("riskcheck/saveBasicInfo", this::saveBasicInfo);
        routes.add("riskcheck/queryCheckReport", this::checkOfPolicy);
        routes.add("riskcheck/queryRiskCheckByCheckNo", this::inspection);
        routes.add("riskcheck/temporarySave", call -> saveForm(call, false));
        routes.add("riskcheck/saveRiskCheck", call -> saveForm(call, true));
        routes.add("riskreport/saveLocation4InspectionReport", this::saveLocation);
        routes.add("riskCheck/report/queryProfessionalFireByNo", this::fireRecord);
        routes.add("riskCheck/report/saveProfessionalFire", this::saveFire);
        routes.add("riskCheck/report/submitRiskCheck", this::submit);
        routes.add("riskCheck/report/underwriteRiskCheck", this::review);
    }

    private JsonObject find(String riskCheckNo) {
        JsonObject row = store.find(TABLE, "riskCheckNo", riskCheckNo);
        if (row == null) throw Answer.refuse("巡检记录不存在：" + riskCheckNo);
        return row;
    }

    private static JsonObject main(JsonObject row) {
        return row.getAsJsonObject("main");
    }

    private static String flag(JsonObject row) {
        return Json.str(main(row), "underwriteFlag");
    }

    private static void setFlag(JsonObject row, String flag) {
        main(row).addProperty("underwriteFlag", flag);
        if (row.has("fire")) row.getAsJsonObject("fire").addProperty("underwriteFlag", flag);
    }

    /** Inspections passed or waiting for review are no longer edited. */
    private static void requireEditable(JsonObject row) {
        String flag = flag(row);
        if (flag.equals("3") || flag.equals("9") || flag.equals("1")) {
            throw Answer.refuse("巡检已提交（" + FLAGS.get(flag) + "），不能修改");
        }
    }

    /**
     * SaveBasicInfoRespData: a new inspection is numbered; an existing one (its number sent) is updated.
     * One made from a task (riskSurveyId) takes the insured's trade code from the task, which basic info does not carry.
     */
    private Object saveBasicInfo(Call call) {
        JsonObject body = call.fields();
        JsonObject vo = body.has("riskCheckMainVo") ? body.getAsJsonObject("riskCheckMainVo") : new JsonObject();
        for (String[] field : REQUIRED) {
            if (Json.str(vo, field[0]).trim().isEmpty()) throw Answer.refuse("请填写" + field[1]);
        }
        if (Json.str(vo, "policyStatus").equals("1") && Json.str(vo, "policyNo").isEmpty()) throw Answer.refuse("请填写保单号");
        if (Json.str(vo, "isOurCompanyFlag").equals("0") && Json.str(vo, "affiliatedUnit").isEmpty()) {
            throw Answer.refuse("请选择所属单位");
        }
        JsonObject task = store.find("riskSurveyTasks", "businessNo", Json.str(body, "riskSurveyId"));
        for (String f : new String[]{"businessSource", "businessSourceCName", "businessClass"}) {
            if (task != null && Json.str(vo, f).isEmpty()) vo.addProperty(f, Json.str(task, f));
        }
        String riskCheckNo = Json.str(vo, "riskCheckNo");
        JsonObject row;
        if (riskCheckNo.isEmpty()) {
            long seq = store.next(TABLE, "seq");
            riskCheckNo = number(Json.str(vo, "comCode"), Json.str(vo, "checkModel"), seq);
            row = Json.obj("riskCheckNo", riskCheckNo, "seq", String.valueOf(seq), "operatorCode", call.userCode());
            JsonObject fresh = vo.deepCopy();
            fresh.addProperty("riskCheckNo", riskCheckNo);
            fresh.addProperty("underwriteFlag", "T");
            fresh.addProperty("operatorCode", call.userCode());
            fresh.addProperty("madeDate", LocalDate.now().toString());
            fresh.addProperty("editFlag", "");
            row.add("main", fresh);
            store.insert(TABLE, row);
        } else {
            row = find(riskCheckNo);
            requireEditable(row);
            for (Map.Entry<String, JsonElement> e : vo.entrySet()) {
                if (!e.getKey().equals("underwriteFlag")) main(row).add(e.getKey(), e.getValue().deepCopy());
            }
            main(row).addProperty("editFlag", "1");
        }
        if (body.has("insSerialNo")) row.add("insSerialNo", body.get("insSerialNo"));
        return Answer.ok(main(row), "保存成功");
    }

    /**
     * An inspection number: "X", four digits of the company, the model (the audit page reads it
     * at 5..8), the year and a running number.
     */
    static String number(String comCode, String checkModel, long seq) {
        String company = (comCode.replaceAll("\\D", "") + "0000").substring(0, 4);
        return String.format("X%s%s%d%06d", company, checkModel, LocalDate.now().getYear(), seq);
    }

    /** RiskCheckReportResponse: the inspection of this policy and model, if one was made. */
    private Object checkOfPolicy(Call call) {
        String policyNo = call.param("policyNo");
        String checkModel = call.param("checkModel");
        if (policyNo.isEmpty()) throw Answer.refuse("请选择保单");
        JsonObject found = null;
        for (JsonObject row : store.rows(TABLE, r -> policyNo.equals(Json.str(main(r), "policyNo"))
                && (checkModel.isEmpty() || checkModel.equals(Json.str(main(r), "checkModel"))))) {
            found = row;
        }
        if (found == null) return Answer.ok(null, "该保单暂无巡检记录");
        String flag = flag(found);
        return Answer.ok(Json.obj("checkModel", Json.str(main(found), "checkModel"), "riskCheckNo", Json.str(found, "riskCheckNo"),
                "isinputreport", found.has("form") || found.has("fire") ? "1" : "0",
                "underwriteflag", flag, "underwriteflagCName", FLAGS.getOrDefault(flag, "")));
    }

    /**
     * QueryRiskCheckByCheckNoRespData: the main fields with the form's lists; until photos are kept,
     * the photo kinds of its model, each with none (a kind's codeEname is the childPath its
     * photos are kept under).
     */
    private Object inspection(Call call) {
        JsonObject row = find(call.param("riskCheckNo"));
        JsonObject data = main(row).deepCopy();
        if (row.has("form")) {
            for (Map.Entry<String, JsonElement> e : row.getAsJsonObject("form").entrySet()) data.add(e.getKey(), e.getValue().deepCopy());
        }
        if (!data.has("riskDcodeList") || data.getAsJsonArray("riskDcodeList").size() == 0) {
            String model = Json.str(data, "checkModel");
            JsonArray kinds = new JsonArray();
            for (JsonObject k : store.rows("checkPhotoKinds", k -> Json.str(k, "checkModel").equals(model))) {
                JsonObject kind = Json.obj("comCode", Json.str(data, "comCode"), "upperCode", "0", "codeCname", Json.str(k, "name"),
                        "codeEname", Json.str(k, "code"), "validStatus", "1", "childRiskDcode", "");
                kind.add("id", Json.obj("codeType", "RiskCheckImg" + model, "codeCode", Json.str(k, "code")));
                kind.add("configList", Json.obj("urls", new JsonArray(), "configs", new JsonArray()));
                kinds.add(kind);
            }
            data.add("riskDcodeList", kinds);
        }
        return Answer.ok(data);
    }

    /** SaveRiskCheckRespData (status "1" done): the 001 or 002 form (RiskCheckRequestVo); a save checks it and hands it to review. */
    private Object saveForm(Call call, boolean whole) {
        JsonObject vo = call.fields();
        JsonObject mainVo = vo.has("riskCheckMainVo") ? vo.getAsJsonObject("riskCheckMainVo") : new JsonObject();
        JsonObject row = find(Json.str(mainVo, "riskCheckNo"));
        requireEditable(row);
        JsonObject venture = vo.has("riskCheckVentureList") && vo.get("riskCheckVentureList").isJsonArray()
                && vo.getAsJsonArray("riskCheckVentureList").size() > 0
                ? vo.getAsJsonArray("riskCheckVentureList").get(0).getAsJsonObject() : new JsonObject();
        if (whole) {
            for (String[] axis : FORM_AXES) {
                for (int i = 1; i < axis.length; i++) {
                    if (asks(row, axis[i]) && Json.str(venture, axis[i]).isEmpty()) throw Answer.refuse("请填写所有必填项");
                }
            }
        }
        for (Map.Entry<String, JsonElement> e : mainVo.entrySet()) {
            if (!e.getKey().equals("underwriteFlag") && !e.getKey().equals("riskCheckNo")) main(row).add(e.getKey(), e.getValue().deepCopy());
        }
        JsonObject form = new JsonObject();
        for (String list : new String[]{"riskCheckVentureList", "riskDcodeList"}) {
            if (vo.has(list)) form.add(list, vo.get(list).deepCopy());
        }
        if (whole) gradeForm(row, venture, form);
        row.add("form", form);
        setFlag(row, whole ? "3" : "T");
        if (whole) main(row).addProperty("undwrtSubmitDate", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        // RemoteTask's saveRiskCheck and temporarySave take status "1" for done
        return Json.obj("status", "1", "statusText", whole ? "保存成功" : "暂存成功", "data", Json.str(row, "riskCheckNo"));
    }

    /** Whether the form of the inspection's model asks this venture answer. */
    static boolean asks(JsonObject row, String answer) {
        return !Json.str(main(row), "checkModel").equals("002") || SIMPLE_FORM.contains(answer);
    }

    /**
     * The form's assessment (RiskCheckAssess, the score dialog's radar): each axis the mean of
     * the answers its model asks (A 100, B 60, C 20, later options 0), the score the mean of the
     * axes; the axes under 60 are the highlighted risks.
     */
    static void gradeForm(JsonObject row, JsonObject venture, JsonObject form) {
        JsonObject assess = Json.obj("riskCheckNo", Json.str(row, "riskCheckNo"));
        StringBuilder high = new StringBuilder();
        double total = 0;
        for (String[] axis : FORM_AXES) {
            double sum = 0;
            int asked = 0;
            for (int i = 1; i < axis.length; i++) {
                if (!asks(row, axis[i])) continue;
                String a = Json.str(venture, axis[i]);
                sum += a.equals("A") ? 100 : a.equals("B") ? 60 : a.equals("C") ? 20 : 0;
                asked++;
            }
            double s = Math.round(sum / asked * 10) / 10.0;
            assess.addProperty(axis[0].split(":")[0], String.valueOf(s));
            if (s < 60) high.append(high.length() == 0 ? "" : "、").append(axis[0].split(":")[1]);
            total += s;
        }
        JsonArray list = new JsonArray();
        list.add(assess);
        form.add("riskCheckAssessList", list);
        main(row).addProperty("score", String.format("%.2f", total / FORM_AXES.length));
        main(row).addProperty("highlightRisk", high.length() == 0 ? "" : "高风险点：" + high);
    }

    /** The inspection's address and point (the map pick of the form). */
    private Object saveLocation(Call call) {
        JsonObject row = find(call.param("riskCheckNo"));
        String address = call.param("addressDetail");
        if (address.isEmpty()) throw Answer.refuse("请选择查勘地址");
        main(row).addProperty("addressDetail", address);
        main(row).addProperty("pointx_2000", call.param("pointx_2000"));
        main(row).addProperty("pointy_2000", call.param("pointy_2000"));
        if (row.has("fire")) {
            JsonObject fire = row.getAsJsonObject("fire");
            fire.addProperty("addressDetail", address);
            fire.addProperty("pointx_2000", call.param("pointx_2000"));
            fire.addProperty("pointy_2000", call.param("pointy_2000"));
        }
        return Answer.ok(Json.str(row, "riskCheckNo"));
    }

    /** DataBean of QueryProfessionalFireByNoVO: the fire inspection, begun from the basic info on first look. */
    private Object fireRecord(Call call) {
        JsonObject row = find(call.param("riskCheckNo"));
        if (!row.has("fire")) {
            JsonObject m = main(row);
            JsonObject fire = Json.pick(m, "serviceScope", "serviceScopeCName", "shortCheckComCName", "riskReportPicSwitch",
                    "riskCheckNo", "checkModel", "isOurCompanyFlag", "checkComCode", "checkComCodeCName", "checker", "checkerName",
                    "insuredType", "insuredName", "insuredCode", "projectName", "addressDetail", "pointx_2000", "pointy_2000",
                    "businessSource", "businessSourceCName", "businessClass", "policyStatus", "policyNo", "comCode", "comCodeCName",
                    "checkDate", "managerCode", "provinceCode", "cityCode", "masterCode", "handlerCode", "underwriteFlag");
            fire.addProperty("riskLevel", Json.str(m, "risklevel"));
            fire.add("fireDetailVO", Json.obj("applicantName", Json.str(m, "insuredName"), "answerCodeList", new JsonArray()));
            row.add("fire", fire);
        }
        return Json.obj("status", "0", "statusText", "成功", "data", row.get("fire").deepCopy());
    }

    /** ResponseModel of String: keeps the fire inspection; type 2 grades it and hands it to review. */
    private Object saveFire(Call call) {
        JsonObject vo = call.fields();
        JsonObject row = find(Json.str(vo, "riskCheckNo"));
        requireEditable(row);
        String type = Json.str(vo, "type");
        if (!type.equals("1") && !type.equals("2")) throw Answer.refuse("保存类型错误");
        JsonObject fire = vo.deepCopy();
        JsonObject detail = fire.has("fireDetailVO") && fire.get("fireDetailVO").isJsonObject()
                ? fire.getAsJsonObject("fireDetailVO") : new JsonObject();
        fire.add("fireDetailVO", detail);
        if (type.equals("2") && Json.strings(detail, "answerCodeList").isEmpty()) throw Answer.refuse("请完成检查项后再提交");
        detail.add("scoreVO", grade(Json.strings(detail, "answerCodeList")));
        fire.addProperty("underwriteFlag", flag(row));
        row.add("fire", fire);
        for (String f : new String[]{"checkerName", "checker", "checkDate", "addressDetail", "insuredName", "projectName"}) {
            if (fire.has(f)) main(row).add(f, fire.get(f).deepCopy());
        }
        main(row).addProperty("score", Json.str(detail.getAsJsonObject("scoreVO"), "totalScore"));
        if (type.equals("2")) {
            setFlag(row, "3");
            main(row).addProperty("undwrtSubmitDate", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        }
        return Answer.ok(Json.str(row, "riskCheckNo"), type.equals("1") ? "暂存成功" : "保存成功");
    }

    /**
     * RiskCheckFireScoreVO from the answer codes (the question number, 8 digits in model 039 and 4 or
     * 6 in 040, then the option letter; written answers are not graded):
     * option A scores 100, B 60, C 20, any later one 0; an axis is the mean of its answers, the
     * total the mean of the axes answered.
     */
    static JsonObject grade(Iterable<String> answers) {
        double[] sum = new double[AXES.length];
        int[] count = new int[AXES.length];
        for (String a : answers) {
            char option = a.isEmpty() ? ' ' : a.charAt(a.length() - 1);
            if (a.length() < 5 || !Character.isLetter(option) || !Character.isDigit(a.charAt(0)) || !Character.isDigit(a.charAt(1))) continue;
            int axis = Integer.parseInt(a.substring(0, 2)) - 1;
            if (axis < 0 || axis >= AXES.length) continue;
            sum[axis] += option == 'A' ? 100 : option == 'B' ? 60 : option == 'C' ? 20 : 0;
            count[axis]++;
        }
        JsonObject score = new JsonObject();
        double total = 0;
        int answered = 0;
        for (int i = 0; i < AXES.length; i++) {
            if (count[i] == 0) continue;
            double s = Math.round(sum[i] / count[i] * 10) / 10.0;
            score.addProperty(AXES[i], s);
            total += s;
            answered++;
        }
        score.addProperty("totalScore", answered == 0 ? 0 : Math.round(total / answered * 10) / 10.0);
        return score;
    }

    /** ResponseModel of String: hands a saved inspection to review (a fire inspection submitted again is there already). */
    private Object submit(Call call) {
        JsonObject row = find(call.param("riskCheckNo"));
        if (!flag(row).equals("3")) requireEditable(row);
        if (!row.has("form") && !row.has("fire")) throw Answer.refuse("请先保存巡检内容");
        setFlag(row, "3");
        main(row).addProperty("undwrtSubmitDate", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        return Answer.ok(Json.str(row, "riskCheckNo"), "提交审核成功");
    }

    /** UnderWriteResult: the audit; "9" passes the first level, "1" the second, "2" returns with a reason. */
    private Object review(Call call) {
        JsonObject row = find(call.param("riskCheckNo"));
        String to = call.param("underwriteFlag");
        String from = flag(row);
        boolean allowed = (from.equals("3") && (to.equals("9") || to.equals("1") || to.equals("2")))
                || (from.equals("9") && (to.equals("1") || to.equals("2")));
        if (!allowed) return Json.obj("status", "1", "statusText", "当前状态（" + FLAGS.getOrDefault(from, from) + "）不能审核为" + FLAGS.getOrDefault(to, to));
        String reason = call.param("sugggest");
        if (to.equals("2") && reason.isEmpty()) return Json.obj("status", "1", "statusText", "请填写打回原因");
        setFlag(row, to);
        main(row).addProperty("repulsesugggest", to.equals("2") ? reason : "");
        main(row).addProperty("underwriteCode", call.userCode());
        main(row).addProperty("underwriteName", Json.str(call.user(), "userName"));
        main(row).addProperty("underwriteDate", LocalDate.now().toString());
        return Json.obj("status", "0", "statusText", "审核成功");
    }
}
