/*
 * The stand-in backend (see Backend): food and school safety and the catering fire
 * self-assessment, from backend/food_school.json. Service objects (serviceScene AB: food
 * merchants, AD: schools) of the inspector's company with their dictionary; inspection notices;
 * check templates (table templateModels: any part may seed its own models there, queryModelDetail
 * serves them all); checks kept per user as drafts (saveStatus 0) or submitted (1) with an answer
 * per property; articles and who read them; each user's catering assessments, scored from the
 * answers saved with updateCommonModelAnswer.
 *
 * Template options: "score" is what choosing the option scores, a non-empty "rectifySuggestion"
 * marks the option as a finding (a hazard) and is the advice given for it.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Collectors;

final class FoodSchoolArea implements Area {
    /** The catering fire template that the app's assessment screens ask for. */
    static final String CATERING_MODEL = "ABAB202305110002";
    /** EvaluationResultActivity's four parts: primary directory name to result field. */
    private static final Map<String, String> CATERING_PARTS = new LinkedHashMap<>();
    static {
        CATERING_PARTS.put("建筑情况", "buildingScore");
        CATERING_PARTS.put("消防设施", "fireFacilitiesScore");
        CATERING_PARTS.put("电气安全", "electricalSafetyScore");
        CATERING_PARTS.put("消防管理", "fireManagementScore");
    }
    private static final String[] REPORT_FIELDS = {"policyNo", "serviceEnterpriseName", "enterpriseAddress", "contacts",
            "linkNumber", "licenseNo", "checkPeopleSign", "contactsSign", "opinion", "checkResult", "resultCommand", "explain",
            "checkPeople"};

    /** Food checks (CheckTableActivity of food) and campus checks (school CheckTableActivity). */
    private static final class Kind {
        final String table;
        final String bodyKey;
        final String prefix;
        final String[] required;

        Kind(String table, String bodyKey, String prefix, String... required) {
            this.table = table;
            this.bodyKey = bodyKey;
            this.prefix = prefix;
            this.required = required;
        }
    }

    private static final Kind FOOD = new Kind("foodReports", "report", "SJ", "serviceEnterpriseName", "enterpriseAddress",
            "contacts", "linkNumber", "licenseNo", "checkResult", "explain", "checkPeopleSign", "opinion", "contactsSign");
    private static final Kind CAMPUS = new Kind("campusReports", "riskCampusReportDTO", "XY", "serviceEnterpriseName",
            "enterpriseAddress", "contacts", "linkNumber");

    private Store store;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        store.seed("backend/food_school.json");
        routes.add("riskfood/serviceObject/queryServiceObjectPage", this::serviceObjects);
        routes.add("riskfood/serviceEnterprise/queryServiceEnterpriseDetail", c -> Answer.ok(enterpriseView(enterprise(c, c.param("serviceEnterpriseCode")))));
        routes.add("riskfood/serviceEnterprise/updateEnterprise", this::updateEnterprise);
        routes.add("riskfood/serviceEnterprise/saveNotice", this::saveNotice);
        routes.add("riskfood/serviceEnterprise/queryNoticeDetail", this::notice);
        routes.add("riskreduce/datadictionary/queryDataByTypeParent", this::dictionary);
        routes.add("riskreduce/commonModel/queryFoodModel", this::foodModel);
        routes.add("riskreduce/commonModel/queryModelDetail", this::modelDetail);
        checks(routes, "riskfood/securityCheck/", "temSaveCheck", FOOD);
        checks(routes, "riskcampus/securityCheck/", "tempSaveCheck", CAMPUS);
        routes.add("riskfood/article/queryToDoListPage", c -> articles(c, "food"));
        routes.add("riskfood/article/queryArticleDetail", c -> article(c, "food"));
        routes.add("riskcampus/article/queryArticleAppPage", c -> articles(c, "campus"));
        routes.add("riskcampus/article/queryArticleDetail", c -> article(c, "campus"));
        routes.add("riskreduce/riskEval/catering/uploadBaseInfo", this::uploadBaseInfo);
        routes.add("riskreduce/riskEval/catering/pageTurns", c -> Answer.ok(latestAssessment(c) == null ? "0" : Json.str(latestAssessment(c), "progress")));
        routes.add("riskreduce/applets/fireins/updateCommonModelAnswer", this::updateAnswers);
        routes.add("riskreduce/riskEval/catering/calculateCateringScore", this::calculateScore);
        routes.add("riskreduce/riskEval/catering/getCateringResult", this::cateringResult);
    }

    private void checks(Routes routes, String base, String draftPath, Kind kind) {
        routes.add(base + draftPath, c -> saveCheck(c, kind, false));
        routes.add(base + "submitCheck", c -> saveCheck(c, kind, true));
        routes.add(base + "queryReportsByPage", c -> reports(c, kind));
        routes.add(base + "queryReportDetail", c -> Answer.ok(reportView(ownReport(c, kind))));
        routes.add(base + "queryReportModelDetail", c -> {
            JsonObject report = ownReport(c, kind);
            return Answer.ok(answered(template(Json.str(report, "modelCode")), answersById(report.getAsJsonArray("answers"))));
        });
        routes.add(base + "deleteReport", c -> {
            JsonObject report = ownReport(c, kind);
            store.remove(kind.table, r -> r == report);
            return Answer.ok(Json.str(report, "reportId"));
        });
    }

    private static String now() {
        return LocalDateTime.now().format(HomeArea.TIME);
    }

    private static boolean has(JsonObject row, String field, String text) {
        return text.isEmpty() || Json.str(row, field).contains(text);
    }

    private static boolean is(JsonObject row, String field, String value) {
        return value.isEmpty() || value.equals(Json.str(row, field));
    }

    private static JsonObject object(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    private static List<JsonObject> objects(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(key);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (x.isJsonObject()) out.add(x.getAsJsonObject());
        return out;
    }

    // ---- service objects, dictionary, notices -----------------------------------------------

    private String name(String type, String code) {
        JsonObject row = code.isEmpty() ? null : store.rows("dictionary",
                d -> is(d, "type", type) && code.equals(Json.str(d, "code"))).stream().findFirst().orElse(null);
        return Json.str(row, "name");
    }

    /** A service object of the user's company, or a refusal. */
    private JsonObject enterprise(Call call, String code) {
        JsonObject row = store.find("serviceObjects", "serviceEnterpriseCode", code);
        if (row == null || !Json.str(row, "comCode").startsWith(HomeArea.companyPrefix(Json.str(call.user(), "comCode")))) {
            throw Answer.refuse("服务对象不存在");
        }
        return row;
    }

    /** FoodListResponseModel / ServiceEnterpriseDetailResponseModel: the record with its names. */
    private JsonObject enterpriseView(JsonObject row) {
        JsonObject view = row.deepCopy();
        view.addProperty("domainCategoryName", name("domainCategory", Json.str(row, "domainCategory")));
        view.addProperty("customerClassificationName", name("customerClassification", Json.str(row, "customerClassification")));
        view.addProperty("customerTypeName", name("customerType", Json.str(row, "customerType")));
        view.addProperty("comCodeName", Json.str(store.find("companies", "comCode", Json.str(row, "comCode")), "comCName"));
        boolean noticed = store.find("foodNotices", "serviceEnterpriseCode", Json.str(row, "serviceEnterpriseCode")) != null;
        view.addProperty("noticeStatus", noticed ? "1" : "0");
        return view;
    }

    /** FoodListPageRequestModel in: the service objects of the scene within the user's company. */
    private Object serviceObjects(Call call) {
        String own = HomeArea.companyPrefix(Json.str(call.user(), "comCode"));
        String com = call.param("comCode").isEmpty() ? "" : HomeArea.companyPrefix(call.param("comCode"));
        List<JsonElement> rows = store.rows("serviceObjects", o -> Json.str(o, "comCode").startsWith(own)
                && Json.str(o, "comCode").startsWith(com)
                && is(o, "serviceScene", call.param("serviceScene"))
                && has(o, "policyNo", call.param("policyNo"))
                && has(o, "serviceEnterpriseName", call.param("serviceEnterpriseName"))
                && is(o, "domainCategory", call.param("domainCategory"))
                && is(o, "customerClassification", call.param("customerClassification"))
                && is(o, "customerType", call.param("customerType")))
                .stream().map(this::enterpriseView).collect(Collectors.toList());
        return Answer.ok(Answer.page(rows, call.number("gotoPageIndex", 1), call.number("pageSize", 10), "data"));
    }

    /** List of FoodCheckDicResponseModel: the entries of a type under a parent code. */
    private Object dictionary(Call call) {
        String type = call.param("type");
        if (type.isEmpty()) throw Answer.refuse("字典类型不能为空");
        return Answer.ok(Json.array(store.rows("dictionary", d -> is(d, "type", type) && is(d, "parentCode", call.param("parentCode")))
                .stream().map(d -> Json.pick(d, "code", "parentCode", "name", "type")).collect(Collectors.toList())));
    }

    /** The classification chosen on ServiceObjectActivity: each code must sit under the one above it. */
    private Object updateEnterprise(Call call) {
        JsonObject row = enterprise(call, call.param("serviceEnterpriseCode"));
        String[][] levels = {{"domainCategory", Json.str(row, "serviceScene")}, {"customerClassification", null}, {"customerType", null}};
        String parent = levels[0][1];
        Map<String, String> codes = new LinkedHashMap<>();
        for (String[] level : levels) {
            String code = call.param(level[0]);
            if (code.isEmpty()) break;
            String under = parent;
            boolean known = !store.rows("dictionary", d -> is(d, "type", level[0]) && code.equals(Json.str(d, "code"))
                    && under.equals(Json.str(d, "parentCode"))).isEmpty();
            if (!known) throw Answer.refuse("分类代码不存在：" + code);
            codes.put(level[0], code);
            parent = code;
        }
        if (codes.isEmpty()) throw Answer.refuse("请选择领域分类");
        for (String[] level : levels) row.addProperty(level[0], codes.getOrDefault(level[0], ""));
        return Answer.ok(Json.str(row, "serviceEnterpriseCode"));
    }

    /** NotifyDetailResponseModel in: the notice of the merchant (a new one replaces it); its number out. */
    private Object saveNotice(Call call) {
        JsonObject body = call.fields();
        JsonObject merchant = enterprise(call, Json.str(body, "serviceEnterpriseCode"));
        String[][] required = {{"checkedBusiness", "被检查单位"}, {"businessAddress", "单位地址"}, {"checkedDate", "检查时间"},
                {"checkedAddress", "检查地点"}, {"applyAvoid", "是否申请回避"}, {"businessSign", "被检查单位签字"},
                {"businessSignDate", "单位签字日期"}, {"inspectorsSign", "检查人员签字"}, {"inspectorsSignDate", "检查人员签字日期"}};
        for (String[] field : required) if (Json.str(body, field[0]).trim().isEmpty()) throw Answer.refuse("请填写" + field[1]);
        if (!List.of("0", "1").contains(Json.str(body, "applyAvoid"))) throw Answer.refuse("是否申请回避取值错误");
        JsonArray inspectors = new JsonArray();
        for (JsonObject person : objects(body, "inspectorsInformation")) {
            if (Json.str(person, "inspector").isEmpty() != Json.str(person, "certificateCode").isEmpty()) {
                throw Answer.refuse("检查人员或执法人员编号必须一起录入");
            }
            if (!Json.str(person, "inspector").isEmpty()) inspectors.add(Json.pick(person, "inspector", "certificateCode"));
        }
        if (inspectors.size() < 2) throw Answer.refuse("检查人员不能少于2人");
        String code = Json.str(merchant, "serviceEnterpriseCode");
        JsonObject old = store.find("foodNotices", "serviceEnterpriseCode", code);
        JsonObject notice = Json.pick(body, "checkedBusiness", "businessAddress", "checkedAddress", "checkedDate", "businessSign",
                "businessSignDate", "inspectorsSign", "inspectorsSignDate", "applyAvoid");
        notice.addProperty("serviceEnterpriseCode", code);
        notice.addProperty("comCode", Json.str(merchant, "comCode"));
        notice.addProperty("policyNo", Json.str(merchant, "policyNo"));
        notice.addProperty("noticeNo", old != null ? Json.str(old, "noticeNo") : "GZ" + String.format("%08d", store.next("foodNotices", "noticeNo")));
        notice.add("inspectorsInformation", inspectors);
        store.remove("foodNotices", n -> n == old);
        store.insert("foodNotices", notice);
        return Answer.ok(Json.str(notice, "noticeNo"));
    }

    private Object notice(Call call) {
        JsonObject merchant = enterprise(call, call.param("serviceEnterpriseCode"));
        JsonObject notice = store.find("foodNotices", "serviceEnterpriseCode", Json.str(merchant, "serviceEnterpriseCode"));
        if (notice == null) return Answer.ok(null);
        JsonObject view = notice.deepCopy();
        view.addProperty("applyAvoidName", Json.str(notice, "applyAvoid").equals("1") ? "是" : "否");
        return Answer.ok(view);
    }

    // ---- templates ----------------------------------------------------------------------------

    /** The model for a merchant's check: the one its domain category names. */
    private Object foodModel(Call call) {
        JsonObject merchant = enterprise(call, call.param("serviceEnterpriseCode"));
        String category = Json.str(merchant, "domainCategory");
        if (category.isEmpty()) throw Answer.refuse("请先维护服务对象的领域分类");
        String model = Json.str(store.rows("dictionary", d -> is(d, "type", "domainCategory") && category.equals(Json.str(d, "code")))
                .stream().findFirst().orElse(null), "modelCode");
        if (model.isEmpty()) throw Answer.refuse("该领域分类暂无检查模板");
        return Answer.ok(model);
    }

    /** TemplateResponseModel, each level carrying its model code and parent id, no answers yet. */
    private JsonObject template(String modelCode) {
        JsonObject model = store.find("templateModels", "modelCode", modelCode);
        if (model == null) throw Answer.refuse("模板不存在：" + modelCode);
        JsonObject copy = model.deepCopy();
        for (JsonObject first : objects(copy, "primaryDirectory")) {
            first.addProperty("modelCode", modelCode);
            for (JsonObject second : objects(first, "secondaryDirectory")) {
                second.addProperty("modelCode", modelCode);
                for (JsonObject prop : objects(second, "properties")) {
                    prop.addProperty("modelCode", modelCode);
                    prop.addProperty("parentId", Json.str(second, "itemId"));
                    for (JsonObject option : objects(prop, "options")) {
                        option.addProperty("modelCode", modelCode);
                        option.addProperty("parentId", Json.str(prop, "propId"));
                    }
                }
            }
        }
        return copy;
    }

    private static void eachProperty(JsonObject template, Consumer<JsonObject> action) {
        for (JsonObject first : objects(template, "primaryDirectory")) {
            for (JsonObject second : objects(first, "secondaryDirectory")) objects(second, "properties").forEach(action);
        }
    }

    private static Map<String, JsonObject> answersById(JsonArray answers) {
        Map<String, JsonObject> out = new HashMap<>();
        if (answers != null) for (JsonElement a : answers) out.put(Json.str(a.getAsJsonObject(), "propId"), a.getAsJsonObject());
        return out;
    }

    /** The template with these answers (propId to propRecord, customTextRecord) filled in. */
    private static JsonObject answered(JsonObject template, Map<String, JsonObject> answers) {
        eachProperty(template, prop -> {
            JsonObject answer = answers.get(Json.str(prop, "propId"));
            if (answer == null) return;
            prop.addProperty("propRecord", Json.str(answer, "propRecord"));
            prop.addProperty("customTextRecord", Json.str(answer, "customTextRecord"));
        });
        return template;
    }

    /** The chosen options of an answer: one key, or a comma-joined list for a multiple choice. */
    private static List<JsonObject> chosen(JsonObject prop, String record) {
        List<JsonObject> out = new ArrayList<>();
        if (!Json.str(prop, "propertiesTypeCode").equals("A") || record.isEmpty()) return out;
        for (String key : record.split(",")) {
            JsonObject option = objects(prop, "options").stream().filter(o -> key.equals(Json.str(o, "optionKey"))).findFirst()
                    .orElseThrow(() -> Answer.refuse("答案选项不存在：" + Json.str(prop, "propNO") + " " + key));
            out.add(option);
        }
        return out;
    }

    private static BigDecimal number(String text) {
        try {
            return text.isEmpty() ? BigDecimal.ZERO : new BigDecimal(text);
        } catch (NumberFormatException e) {
            throw Answer.refuse("分数格式错误：" + text);
        }
    }

    private static String plain(BigDecimal value) {
        return value.signum() == 0 ? "0" : value.stripTrailingZeros().toPlainString();
    }

    /** The model with the user's answers saved through updateCommonModelAnswer. */
    private Object modelDetail(Call call) {
        String modelCode = call.param("modelCode");
        return Answer.ok(answered(template(modelCode), userAnswers(call, modelCode)));
    }

    // ---- checks -------------------------------------------------------------------------------

    private JsonObject ownReport(Call call, Kind kind) {
        JsonObject report = store.find(kind.table, "reportId", call.param("reportId"));
        if (report == null || !Json.str(report, "userCode").equals(call.userCode())) throw Answer.refuse("报告不存在");
        return report;
    }

    /** ReportDetailResponseModel: the check without its answers, with what the user may do to it. */
    private static JsonObject reportView(JsonObject report) {
        JsonObject view = report.deepCopy();
        view.remove("answers");
        boolean draft = Json.str(report, "saveStatus").equals("0");
        view.add("operateMap", Json.obj("detailFlag", "1", "updateFlag", draft ? "1" : "0",
                "overWriteFlag", draft ? "0" : "1", "deleteFlag", "1"));
        return view;
    }

    /** The link number as the app encrypts it (AESUtil), opened; a plain one stays as it is. */
    private static String opened(String linkNumber) {
        try {
            return Crypto.open(linkNumber);
        } catch (RuntimeException notEncrypted) {
            return linkNumber;
        }
    }

    /**
     * FoodSafeSaveCheckRequestModel in: saveFlag 1 with a reportId saves over that draft, else a
     * new check is kept. A submit needs the required fields, two checkers and every important
     * property answered; it counts the findings. The reportId goes back.
     */
    private Object saveCheck(Call call, Kind kind, boolean submit) {
        JsonObject body = call.fields();
        JsonObject report = object(body, kind.bodyKey);
        JsonObject sent = object(body, "saveModelVo");
        if (report == null || sent == null) throw Answer.refuse("检查内容不能为空");
        JsonObject merchant = enterprise(call, Json.str(report, "serviceEnterpriseCode"));
        String modelCode = Json.str(sent, "modelCode");
        JsonObject template = template(modelCode);
        Map<String, JsonObject> given = new HashMap<>();
        eachProperty(sent, p -> given.put(Json.str(p, "propId"), p));

        JsonObject row = null;
        if (Json.str(body, "saveFlag").equals("1") && !Json.str(report, "reportId").isEmpty()) {
            row = store.find(kind.table, "reportId", Json.str(report, "reportId"));
            if (row == null || !Json.str(row, "userCode").equals(call.userCode())) throw Answer.refuse("报告不存在");
            if (Json.str(row, "saveStatus").equals("1")) throw Answer.refuse("报告已提交，不能修改");
        }
        if (submit) {
            for (String field : kind.required) if (Json.str(report, field).trim().isEmpty()) throw Answer.refuse("请填写带*必填项");
            if (Json.strings(report, "checkPeople").stream().filter(p -> !p.trim().isEmpty()).count() < 2) {
                throw Answer.refuse("检查人员不能少于2人");
            }
        }
        JsonArray answers = new JsonArray();
        List<String> important = new ArrayList<>();
        List<String> importantFound = new ArrayList<>();
        List<String> generalFound = new ArrayList<>();
        BigDecimal[] score = {BigDecimal.ZERO};
        boolean[] scored = {false};
        eachProperty(template, prop -> {
            JsonObject answer = given.get(Json.str(prop, "propId"));
            String record = Json.str(answer, "propRecord").trim();
            String no = Json.str(prop, "propNO");
            boolean isImportant = Json.str(prop, "important").equals("1");
            if (isImportant) important.add(no);
            if (submit && isImportant && record.isEmpty()) throw Answer.refuse("请填写带*必填项：" + no);
            List<JsonObject> options = chosen(prop, record);
            if (options.stream().anyMatch(o -> !Json.str(o, "rectifySuggestion").isEmpty())) (isImportant ? importantFound : generalFound).add(no);
            for (JsonObject o : options) {
                if (!Json.str(o, "score").isEmpty()) {
                    score[0] = score[0].add(number(Json.str(o, "score")));
                    scored[0] = true;
                }
            }
            if (Json.str(prop, "propertiesTypeCode").equals("D") && !record.isEmpty()) {
                score[0] = score[0].add(number(record));
                scored[0] = true;
            }
            if (!record.isEmpty() || !Json.str(answer, "customTextRecord").isEmpty()) {
                answers.add(Json.obj("propId", Json.str(prop, "propId"), "propRecord", record,
                        "customTextRecord", Json.str(answer, "customTextRecord")));
            }
        });

        String time = now();
        if (row == null) {
            String code = Json.str(merchant, "serviceEnterpriseCode");
            row = new JsonObject();
            row.addProperty("reportId", kind.prefix + String.format("%010d", store.next(kind.table, "reportId")));
            row.addProperty("serviceEnterpriseCode", code);
            row.addProperty("userCode", call.userCode());
            row.addProperty("comCode", Json.str(merchant, "comCode"));
            row.addProperty("checkCount", String.valueOf(store.rows(kind.table, r -> code.equals(Json.str(r, "serviceEnterpriseCode"))).size() + 1));
            row.addProperty("insertTimeForHis", time);
            row.addProperty("useFlag", "1");
            store.insert(kind.table, row);
        }
        for (String field : REPORT_FIELDS) row.add(field, report.has(field) ? report.get(field).deepCopy() : JsonNull.INSTANCE);
        row.addProperty("linkNumber", opened(Json.str(report, "linkNumber")));
        if (Json.str(row, "policyNo").isEmpty()) row.addProperty("policyNo", Json.str(merchant, "policyNo"));
        row.addProperty("modelCode", modelCode);
        row.add("answers", answers);
        row.addProperty("saveStatus", submit ? "1" : "0");
        row.addProperty("operateTimeForHis", time);
        if (submit) {
            int[] total = {0};
            eachProperty(template, p -> total[0]++);
            row.addProperty("totalPropcount", String.valueOf(total[0]));
            row.addProperty("importantPropcount", String.valueOf(important.size()));
            row.addProperty("importantPropNos", String.join(",", important));
            row.addProperty("importantPropmatterCount", String.valueOf(importantFound.size()));
            row.addProperty("importantPropmatterNos", String.join(",", importantFound));
            row.addProperty("generalPropCount", String.valueOf(generalFound.size()));
            row.addProperty("generalPropNos", String.join(",", generalFound));
            row.addProperty("totalScore", scored[0] ? plain(score[0]) : "");
        }
        return Answer.ok(Json.str(row, "reportId"));
    }

    /** FoodReportListPageRequestModel in: the user's checks, newest first. */
    private Object reports(Call call, Kind kind) {
        String from = call.param("checkTimeStart");
        String to = call.param("checkTimeEnd");
        List<JsonObject> rows = store.rows(kind.table, r -> Json.str(r, "userCode").equals(call.userCode())
                && has(r, "policyNo", call.param("policyNo"))
                && has(r, "serviceEnterpriseName", call.param("companyName"))
                && has(r, "contacts", call.param("contactName"))
                && has(r, "linkNumber", call.param("contactTel"))
                && is(r, "saveStatus", call.param("reportStatus"))
                && is(r, "checkResult", call.param("checkResult"))
                && is(r, "resultCommand", call.param("resultCommand"))
                && (from.isEmpty() || Json.str(r, "insertTimeForHis").substring(0, 10).compareTo(from) >= 0)
                && (to.isEmpty() || Json.str(r, "insertTimeForHis").substring(0, 10).compareTo(to) <= 0));
        rows.sort(Comparator.comparing((JsonObject r) -> Json.str(r, "operateTimeForHis")).reversed());
        List<JsonElement> shown = rows.stream().map(FoodSchoolArea::reportView).collect(Collectors.toList());
        return Answer.ok(Answer.page(shown, call.number("gotoPageIndex", 1), call.number("pageSize", 10), "data"));
    }

    // ---- articles -----------------------------------------------------------------------------

    private boolean read(Call call, JsonObject article) {
        String id = Json.str(article, "articleId");
        return !store.rows("articleReads", r -> id.equals(Json.str(r, "articleId")) && call.userCode().equals(Json.str(r, "userCode"))).isEmpty();
    }

    /** MessagePageResponse: the scene's articles, newest first, each read or not by the user. */
    private Object articles(Call call, String scene) {
        List<JsonObject> rows = store.rows("articles", a -> scene.equals(Json.str(a, "scene")));
        rows.sort(Comparator.comparing((JsonObject a) -> Json.str(a, "operateTimeForHis")).reversed());
        int readCount = 0;
        List<JsonElement> shown = new ArrayList<>();
        for (JsonObject a : rows) {
            boolean read = read(call, a);
            if (read) readCount++;
            JsonObject row = Json.pick(a, "articleId", "title", "author", "summary", "operateTimeForHis");
            row.addProperty("userCode", call.userCode());
            row.addProperty("unread", read ? "1" : "0");
            shown.add(row);
        }
        JsonObject page = Answer.page(shown, call.number("gotoPageIndex", 1), call.number("pageSize", 10), "data");
        page.addProperty("readCount", readCount);
        page.addProperty("unreadCount", rows.size() - readCount);
        return Answer.ok(page);
    }

    /** MessageDetailResponse; the article counts as read by the user from now on. */
    private Object article(Call call, String scene) {
        String id = call.param("articleId");
        JsonObject article = store.rows("articles", a -> scene.equals(Json.str(a, "scene")) && id.equals(Json.str(a, "articleId")))
                .stream().findFirst().orElseThrow(() -> Answer.refuse("文章不存在"));
        if (!read(call, article)) store.insert("articleReads", Json.obj("articleId", id, "userCode", call.userCode()));
        JsonObject view = Json.pick(article, "articleId", "title", "content", "author", "summary", "operateTimeForHis");
        view.addProperty("useFlag", "1");
        view.addProperty("useFlagName", "有效");
        return Answer.ok(view);
    }

    // ---- catering self-assessment --------------------------------------------------------------

    /** The user's latest assessment (progress 1: base info kept, 2: answered, 3: scored), or null. */
    private JsonObject latestAssessment(Call call) {
        List<JsonObject> rows = store.rows("cateringAssessments", a -> call.userCode().equals(Json.str(a, "userCode")));
        return rows.isEmpty() ? null : rows.get(rows.size() - 1);
    }

    /** CompanyBaseInfoReq in: a new assessment of the company; its id out. */
    private Object uploadBaseInfo(Call call) {
        JsonObject body = call.fields();
        if (Json.str(body, "companyName").trim().isEmpty() || Json.str(body, "evalPerson").trim().isEmpty()) {
            throw Answer.refuse("带*号为必填项");
        }
        String phone = Json.str(body, "phone");
        if (!phone.isEmpty() && !phone.matches("1\\d{10}")) throw Answer.refuse("请输入正确格式手机号码");
        if (!Json.str(body, "idType").isEmpty() && !List.of("0", "1").contains(Json.str(body, "idType"))) throw Answer.refuse("证件类型错误");
        JsonObject row = Json.pick(body, "companyName", "idType", "idTypeStr", "idNo", "policyNo", "name", "phone", "evalPerson",
                "evalTime", "createTime", "createBy");
        row.addProperty("baseInfoId", "CY" + String.format("%08d", store.next("cateringAssessments", "baseInfoId")));
        row.addProperty("userCode", call.userCode());
        row.addProperty("progress", "1");
        store.insert("cateringAssessments", row);
        return Answer.ok(Json.str(row, "baseInfoId"));
    }

    private Map<String, JsonObject> userAnswers(Call call, String modelCode) {
        Map<String, JsonObject> out = new HashMap<>();
        for (JsonObject a : store.rows("modelAnswers", a -> call.userCode().equals(Json.str(a, "userCode")) && modelCode.equals(Json.str(a, "modelCode")))) {
            out.put(Json.str(a, "propId"), Json.obj("propId", Json.str(a, "propId"), "propRecord", Json.str(a, "optionKey")));
        }
        return out;
    }

    /** List of TemplateAnswerReq in: the user's answer to each property, replacing the one before. */
    private Object updateAnswers(Call call) {
        JsonElement json = call.json();
        if (json == null || !json.isJsonArray()) throw Answer.refuse("答案不能为空");
        List<JsonObject> answers = new ArrayList<>();
        for (JsonElement e : json.getAsJsonArray()) {
            JsonObject answer = e.getAsJsonObject();
            String propId = Json.str(answer, "propId");
            JsonObject[] prop = {null};
            eachProperty(template(Json.str(answer, "modelCode")), p -> {
                if (propId.equals(Json.str(p, "propId"))) prop[0] = p;
            });
            if (prop[0] == null || !Json.str(prop[0], "parentId").equals(Json.str(answer, "itemId"))) throw Answer.refuse("题目不存在：" + propId);
            chosen(prop[0], Json.str(answer, "optionKey"));
            answers.add(answer);
        }
        for (JsonObject answer : answers) {
            store.remove("modelAnswers", a -> call.userCode().equals(Json.str(a, "userCode"))
                    && Json.str(a, "modelCode").equals(Json.str(answer, "modelCode")) && Json.str(a, "propId").equals(Json.str(answer, "propId")));
            JsonObject row = Json.pick(answer, "modelCode", "itemId", "propId", "optionKey");
            row.addProperty("userCode", call.userCode());
            store.insert("modelAnswers", row);
        }
        JsonObject assessment = latestAssessment(call);
        boolean catering = answers.stream().anyMatch(a -> CATERING_MODEL.equals(Json.str(a, "modelCode")));
        if (catering && assessment != null && Json.str(assessment, "progress").equals("1")) assessment.addProperty("progress", "2");
        return Answer.ok(String.valueOf(answers.size()));
    }

    /**
     * Scores the user's assessment from the answers: each of the four parts adds up the scores of
     * its chosen options, the total is their sum times ten (out of 100), and every chosen option
     * with advice adds it to the suggestions.
     */
    private Object calculateScore(Call call) {
        JsonObject assessment = latestAssessment(call);
        if (assessment == null) throw Answer.refuse("请先填写企业基础信息");
        Map<String, JsonObject> answers = userAnswers(call, CATERING_MODEL);
        JsonArray suggestions = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject first : objects(template(CATERING_MODEL), "primaryDirectory")) {
            BigDecimal part = BigDecimal.ZERO;
            for (JsonObject second : objects(first, "secondaryDirectory")) {
                for (JsonObject prop : objects(second, "properties")) {
                    JsonObject answer = answers.get(Json.str(prop, "propId"));
                    if (answer == null) throw Answer.refuse("评估内容未填写完整：" + Json.str(prop, "propNO"));
                    for (JsonObject option : chosen(prop, Json.str(answer, "propRecord"))) {
                        part = part.add(number(Json.str(option, "score")));
                        if (!Json.str(option, "rectifySuggestion").isEmpty()) suggestions.add(Json.str(option, "rectifySuggestion"));
                    }
                }
            }
            String field = CATERING_PARTS.get(Json.str(first, "itemName"));
            if (field != null) assessment.addProperty(field, plain(part));
            total = total.add(part);
        }
        assessment.addProperty("totalScore", plain(total.multiply(BigDecimal.TEN)));
        assessment.add("rectifySuggestion", suggestions);
        assessment.addProperty("progress", "3");
        return Answer.ok(Json.str(assessment, "totalScore"));
    }

    /** CateringResultModel of the user's latest scored assessment. */
    private Object cateringResult(Call call) {
        JsonObject assessment = latestAssessment(call);
        if (assessment == null || !Json.str(assessment, "progress").equals("3")) throw Answer.refuse("暂无评估结果");
        JsonObject result = Json.pick(assessment, "totalScore", "rectifySuggestion");
        for (String field : CATERING_PARTS.values()) result.addProperty(field, Json.str(assessment, field));
        return Answer.ok(result);
    }
}
