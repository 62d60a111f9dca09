/*
 * The stand-in backend (see Backend): the safe-factory services (feature/safe_factory): service
 * applications (riskCheckTasks, shared with HomeArea's to-do list), their search, dispatch to a
 * service organisation and its experts, rejection, withdrawal, SMS, expert sign-in; the service
 * reports made from them (factoryReports, which HomeArea's generateRiskReportByTask opens) with
 * drafts, saves, submission and the audit chain; and the statistics, counted from what is stored.
 * Seed data: backend/safe_factory.json (users of the safe-factory posts, insured enterprises and
 * their policies, service organisations, experts, picture folders, the hidden-danger catalogue,
 * the fire questionnaire's scores).
 *
 * Task flags (SafeFactory.taskFlag): 9 applied, 8 dispatched (waiting for sign-in), 6 signed in,
 * 0 service done (report to make), 1 report made, 2 closed, 7 rejected.
 * Report flags (SafeFactory.underwriteFlag): T draft, 0 saved, then 4 (service organisation),
 * 9 (city), 8 (province), A (head office) up to 1 passed or 2 sent back; rectification R/S, then
 * 7, 6, 5, B up to 3 passed or Q sent back.
 */
package standin.backend;

import com.dorlarex.riskcontrol.util.AESUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class SafeFactoryArea implements Area {
    static final String RISKCOM = "安全工厂风险机构用户岗";
    static final String EXPERT = "安全工厂风险专家用户岗";
    static final String INNER_EXPERT = "安全工厂风险内部专家岗";
    static final String INSURED = "安全工厂投保企业用户岗";
    static final String COUNTY = "安全工厂县支公司用户岗";
    static final String CITY = "安全工厂地市公司用户岗";
    static final String PROVINCE = "安全工厂省公司用户岗";
    static final String HEAD = "安全工厂总公司用户岗";
    static final String TASKS = "riskCheckTasks";
    static final String REPORTS = "factoryReports";

    private Store store;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        store.seed("backend/safe_factory.json");
        // applications and tasks
        routes.add("riskfactorysec/launchRiskCheckApply", this::apply);
        routes.add("riskfactory/customerMechanismInfo/queryInsuredEnterPrise", this::enterprises);
        routes.add("riskfactory/customerMechanismInfo/getConidByUserCode", this::ownCompany);
        routes.add("riskfactory/insuredClaim/queryPolicyInfoByNamePage", this::policies);
        routes.add("riskfactory/out/queryThirdPlat", this::thirdPlats);
        routes.add("riskfactorysec/queryRiskCheckPage", this::taskPage);
        routes.add("riskfactorysec/queryRiskTask", this::taskDetail);
        routes.add("riskfactorysec/rejectTask", this::reject);
        routes.add("riskfactory/service/serviceWithdrawal", this::withdraw);
        routes.add("riskfactorysec/sendMessage", this::sendMessage);
        routes.add("riskfactorysec/taskSignIn", this::signIn);
        // dispatch
        routes.add("riskfactory/assort/queryAssortedExperts", this::assorted);
        routes.add("riskfactory/assort/queryAssortMechs", call -> mechanismPage(call, true));
        routes.add("riskfactory/assort/queryAssortExperts", this::assortExperts);
        routes.add("riskfactorysec/assortRiskCheckTask", this::assort);
        routes.add("riskfactory/queryRiskReportMechanism", call -> mechanismPage(call, false));
        routes.add("riskfactory/mechanism/queryPage", call -> mechanismPage(call, false));
        routes.add("riskfactory/mechanism/queryInsideOrganizationPage", this::innerMechanisms);
        routes.add("riskfactory/common/getLevelOrganization", this::levelOrganizations);
        routes.add("riskfactory/expert/queryPage", this::expertPage);
        routes.add("riskfactory/queryExpertByComCode", this::expertsOfMechanism);
        // reports
        routes.add("riskfactorysec/queryMainPage", this::reportPage);
        routes.add("riskfactorysec/queryRiskReport", this::report);
        routes.add("riskfactorysec/temporarySave", call -> saveReport(call, false));
        routes.add("riskfactorysec/gradeAndSaveDetail", call -> saveReport(call, true));
        routes.add("riskfactorysec/riskReportDelete", this::deleteReport);
        routes.add("riskfactory/process/submitProcess", call -> submit(call, false));
        routes.add("riskfactory/process/submitProcessZG", call -> submit(call, true));
        routes.add("riskfactory/process/getHistoryProcess", this::reportHistory);
        routes.add("riskfactory/process/processReview", call -> review(call, false));
        routes.add("riskfactory/process/processReviewZG", call -> review(call, true));
        routes.add("riskfactory/uploadTemplatePictures", this::uploadPicture);
        routes.add("riskfactory/removeTemplatePictures", this::removePicture);
        routes.openPrefix("evaluate", call -> Answer.page(call.path));
        routes.add("riskfactorysec/sendMessageForReport", this::sendReportMessage);
        routes.add("riskfactorytz/queryCityByProvince", this::cities);
        // statistics
        routes.add("riskfactory/queryServiceEnterpriseCount", call -> Answer.ok(
                tasks(call, t -> true).stream().map(t -> Json.str(t, "companyName")).distinct().count()));
        routes.add("riskfactory/queryAllServiceCount", call -> Answer.ok((long) tasks(call, t -> true).size()));
        routes.add("riskfactory/queryDoneServiceCount", call -> Answer.ok((long) tasks(call, SafeFactoryArea::served).size()));
        routes.add("riskfactory/queryServiceSortCount", this::serviceSortCount);
        routes.add("riskfactory/insuredClaim/queryInsuredInfo", this::insuredInfo);
        routes.add("riskfactory/factoryCount/queryFactoryServiceTimeByPro", this::utilization);
        routes.add("riskfactory/insuredClaim/queryPremiumByComCode", call -> byCompany(call, false));
        routes.add("riskfactory/insuredClaim/queryCustomerNumByComCode", call -> byCompany(call, true));
        routes.add("riskfactory/customerMechanismInfo/querExpertMechanismLeaderBoard", this::leaderBoard);
        routes.add("riskfactory/customerMechanismInfo/queryExpertCountBySort", this::expertCountBySort);
        routes.add("riskfactory/queryRiskReportExpert", this::reportExperts);
        routes.add("riskfactory/expertService/countExpertMechanismScore", this::expertScores);
        routes.add("riskfactory/expertService/queryExpertScoreByMechanism", this::scoreBands);
        routes.add("riskfactorysec/getDangerCount", this::dangerCount);
        routes.add("riskfactory/customerMechanismInfo/querClientCountByComCode", this::clientCount);
        routes.add("riskfactory/insuredClaim/servicequantityStatistics", call -> Answer.ok(serviceQuantities(call)));
        routes.add("riskfactory/insuredClaim/queryServiceProportion", this::serviceProportion);
    }

    // ---------------------------------------------------------------------------------- users

    private static boolean has(Call call, String... posts) {
        List<String> mine = Json.strings(call.user(), "postList");
        for (String p : posts) if (mine.contains(p)) return true;
        return false;
    }

    private static boolean inner(Call call) {
        return has(call, COUNTY, CITY, PROVINCE, HEAD);
    }

    private static String prefix(Call call) {
        return HomeArea.companyPrefix(Json.str(call.user(), "comCode"));
    }

    private static String now() {
        return LocalDateTime.now().format(HomeArea.TIME);
    }

    /** A phone number the app sent through AESUtil, opened; a plain one as it is. */
    private static String phone(String field) {
        if (field.isEmpty() || field.matches("[\\d\\-+ ]+")) return field;
        return Crypto.open(field);
    }

    private JsonObject company(String comCode) {
        return store.find("companies", "comCode", comCode);
    }

    // ---------------------------------------------------------------------------------- tasks

    private JsonObject mechanism(String registrationNumber) {
        return store.find("mechanisms", "registrationnumber", registrationNumber);
    }

    /** Whether the signed-in user may see the task: their company's, their own, or given to them. */
    private boolean visible(Call call, JsonObject t) {
        if (has(call, HEAD)) return true;
        if (inner(call) && Json.str(t, "comCode").startsWith(prefix(call))) return true;
        if (has(call, EXPERT, INNER_EXPERT) && Json.strings(t, "expertUserCodes").contains(call.userCode())) return true;
        if (has(call, INSURED) && (Json.str(t, "userCode").equals(call.userCode()) || Json.str(t, "applyCode").equals(call.userCode())
                || Json.str(t, "registrationNumber").equals(Json.str(call.user(), "insuredCode")))) return true;
        return has(call, RISKCOM) && !Json.str(call.user(), "mechanism").isEmpty()
                && Json.str(t, "mechanismNumber").equals(Json.str(call.user(), "mechanism"));
    }

    private List<JsonObject> tasks(Call call, Predicate<JsonObject> which) {
        return store.rows(TASKS, t -> visible(call, t) && which.test(t));
    }

    private static boolean served(JsonObject t) {
        return List.of("0", "1", "2").contains(Json.str(t, "taskFlag"));
    }

    private JsonObject task(Call call, String serialNo) {
        JsonObject t = store.find(TASKS, "serialNo", serialNo);
        if (t == null || !visible(call, t)) throw Answer.refuse("未找到服务任务：" + serialNo);
        return t;
    }

    /** The task as ApplySearchResult reads it. */
    private static JsonObject taskRow(JsonObject t) {
        JsonObject row = t.deepCopy();
        row.add("staffCodeList", t.has("expertUserCodes") ? t.get("expertUserCodes").deepCopy() : new JsonArray());
        for (String hidden : new String[] {"expertUserCodes", "history", "staffList", "rejectSuggest", "signIns"}) row.remove(hidden);
        return row;
    }

    private void history(JsonObject owner, Call call, String operation, String suggestion, String flag) {
        JsonArray list = owner.has("history") ? owner.getAsJsonArray("history") : new JsonArray();
        String time = now();
        list.add(Json.obj("id", list.size() + 1, "operation", operation, "suggestion", suggestion, "flag", flag,
                "underwriteFlag", flag, "usercode", call.userCode(), "username", Json.str(call.user(), "userName"),
                "riskFileNo", Json.str(owner, "reportNo"), "insertTimeForHis", time, "operateTimeForHis", time));
        owner.add("history", list);
    }

    /** RiskTaskApply in: one task a service type picked (riskType), numbered; data is how many. */
    private Object apply(Call call) {
        JsonObject in = call.fields();
        List<String> types = Json.strings(in, "riskType");
        String linkNumber = phone(Json.str(in, "linkNumber"));
        for (String[] required : new String[][] {{"companyName", "企业名称"}, {"policyNo", "保单号"}, {"assumeComCode", "承保机构"},
                {"startDate", "保险起期"}, {"endDate", "保险止期"}, {"linkName", "联系人"}, {"companyAddress", "企业地址"}}) {
            if (Json.str(in, required[0]).isEmpty()) throw Answer.refuse("请输入" + required[1]);
        }
        if (types.isEmpty()) throw Answer.refuse("请选择服务类型");
        if (linkNumber.isEmpty()) throw Answer.refuse("请输入联系方式");
        JsonObject policy = store.find("policies", "policyNo", Json.str(in, "policyNo"));
        if (policy == null) throw Answer.refuse("保单不存在：" + Json.str(in, "policyNo"));
        String time = now();
        if (!Json.str(in, "serialNo").isEmpty()) {
            // an application modified (ApplyInfoEditActivity): the task keeps its number, state, experts and history
            JsonObject t = task(call, Json.str(in, "serialNo"));
            JsonObject edit = Json.pick(in, "companyName", "registrationNumber", "registrationComCode", "assumeComCode",
                    "assumeComCodeCName", "startDate", "endDate", "expectedServiceDate", "linkName", "insureLinkName",
                    "companyAddress", "industryInfo", "insuredType", "withSpecialRequire", "policyNo", "thirdPlat");
            for (Map.Entry<String, JsonElement> e : edit.entrySet()) t.add(e.getKey(), e.getValue());
            t.addProperty("riskType", types.get(0));
            t.addProperty("riskModel", types.get(0).substring(0, 1));
            t.addProperty("linkNumber", linkNumber);
            t.addProperty("insureLinkNumber", phone(Json.str(in, "insureLinkNumber")));
            t.addProperty("operateTimeForHis", time);
            history(t, call, "修改申请", "", Json.str(t, "taskFlag"));
            return Answer.ok(1, "修改成功");
        }
        for (String type : types) {
            JsonObject t = Json.pick(in, "companyName", "userCode", "registrationNumber", "registrationComCode", "assumeComCode",
                    "assumeComCodeCName", "startDate", "endDate", "expectedServiceDate", "linkName", "insureLinkName",
                    "pointx2000", "pointy2000", "pointx02", "pointy02", "companyAddress", "industryInfo", "insuredType",
                    "withSpecialRequire", "policyNo", "thirdPlat", "industryDataType");
            t.addProperty("serialNo", store.next(TASKS, "serialNo"));
            t.addProperty("riskType", type);
            t.addProperty("riskModel", type.substring(0, 1));
            t.addProperty("linkNumber", linkNumber);
            t.addProperty("insureLinkNumber", phone(Json.str(in, "insureLinkNumber")));
            t.addProperty("addressProvince", Json.str(in, "addressprovince"));
            t.addProperty("addressCity", Json.str(in, "addresscity"));
            t.addProperty("addressCounty", Json.str(in, "addresscounty"));
            List<String> insured = Json.strings(in, "insuredName");
            t.addProperty("insuredName", Json.GSON.toJson(insured.isEmpty() ? List.of(Json.str(in, "registrationNumber")) : insured));
            t.add("courseIdList", in.has("courseIdList") ? in.get("courseIdList").deepCopy() : new JsonArray());
            t.addProperty("comCode", Json.str(policy, "comCode"));
            t.addProperty("comCodeCName", Json.str(policy, "comName"));
            t.addProperty("applyCode", call.userCode());
            t.addProperty("taskFlag", "9");
            t.addProperty("opFlag", "0");
            t.addProperty("sendFlag", "1");
            t.addProperty("insertTimeForHis", time);
            t.addProperty("operateTimeForHis", time);
            t.add("expertUserCodes", new JsonArray());
            history(t, call, "服务申请", "", "9");
            store.insert(TASKS, t);
            store.sendSms(linkNumber, "【安全工厂】您的服务申请（编号" + Json.str(t, "serialNo") + "）已受理。");
        }
        return Answer.ok(types.size(), "申请成功");
    }

    /** ApplySearch in, QueryRiskCheckPageResponse out. */
    private Object taskPage(Call call) {
        JsonElement vo = call.fields().get("riskFactoryCheckPageVo");
        JsonObject f = vo != null && vo.isJsonObject() ? vo.getAsJsonObject() : new JsonObject();
        List<String> flags = Json.strings(f, "taskFlag");
        String serviceNo = Json.first(f, "serviceNo").isEmpty() ? call.param("serviceNo") : Json.str(f, "serviceNo");
        String next = Json.str(f, "nextComCode");
        List<JsonObject> rows = tasks(call, t -> Json.str(t, "companyName").contains(Json.str(f, "companyName"))
                && Json.str(t, "linkName").contains(Json.str(f, "linkName"))
                && Json.str(t, "linkNumber").contains(phone(Json.str(f, "linkNumber")))
                && (Json.str(f, "riskModel").isEmpty() || Json.str(t, "riskModel").equals(Json.str(f, "riskModel")))
                && (Json.str(f, "registrationNumber").isEmpty() || Json.str(t, "registrationNumber").equals(Json.str(f, "registrationNumber")))
                && (Json.str(f, "thirdNumber").isEmpty() || Json.str(f, "thirdNumber").equals(thirdNumber(t)))
                && (next.isEmpty() || Json.str(t, "comCode").startsWith(HomeArea.companyPrefix(next)))
                && (flags.isEmpty() || flags.contains(Json.str(t, "taskFlag")))
                && (serviceNo.isEmpty() || serviceNo.equals(Json.str(t, "serialNo"))));
        rows.sort(Comparator.comparing((JsonObject r) -> Json.str(r, "operateTimeForHis")).reversed());
        List<JsonElement> shown = rows.stream().map(SafeFactoryArea::taskRow).collect(Collectors.toList());
        return Answer.ok(Answer.page(shown, call.number("pageNo", 1), call.number("pageSize", 10), "dataList"));
    }

    private String thirdNumber(JsonObject t) {
        JsonObject m = mechanism(Json.str(t, "mechanismNumber"));
        return m == null ? "" : Json.str(m, "us");
    }

    /** QueryRiskTaskResponse: the task and what happened to it. */
    private Object taskDetail(Call call) {
        JsonObject t = task(call, call.param("serialNo"));
        JsonObject bean = new JsonObject();
        bean.add("riskReportFactoryTaskVo", taskRow(t));
        bean.add("history", t.has("history") ? t.get("history").deepCopy() : new JsonArray());
        return Answer.ok(bean);
    }

    /** RejectTask: an application not yet dispatched is turned down, with the reason. */
    private Object reject(Call call) {
        JsonObject t = task(call, call.param("serialNo"));
        if (!inner(call)) throw Answer.refuse("当前岗位不能拒绝服务申请");
        if (!Json.str(t, "taskFlag").equals("9")) throw Answer.refuse("只有未分配的申请可以拒绝");
        String reason = call.param("rejectSuggest");
        if (reason.isEmpty()) throw Answer.refuse("请输入拒绝原因");
        t.addProperty("taskFlag", "7");
        t.addProperty("rejectSuggest", reason);
        t.addProperty("operateTimeForHis", now());
        history(t, call, "拒绝", reason, "7");
        return Answer.ok(null, "已拒绝");
    }

    /** Withdraws a dispatch that was not signed in yet: the task waits for dispatch again. */
    private Object withdraw(Call call) {
        JsonObject t = task(call, call.param("serviceApplyId", "serialNo"));
        if (!Json.str(t, "taskFlag").equals("8")) throw Answer.refuse("只有待签到的任务可以撤回");
        t.addProperty("taskFlag", "9");
        t.add("expertUserCodes", new JsonArray());
        t.remove("staffList");
        t.remove("mechanismNumber");
        t.addProperty("serviceForm", "");
        t.addProperty("operateTimeForHis", now());
        history(t, call, "撤回", "", "9");
        return Answer.ok(null, "撤回成功");
    }

    /** Sends the company the sign-in / evaluation link by SMS. */
    private Object sendMessage(Call call) {
        JsonObject t = task(call, call.param("serialNo"));
        String phone = phone(call.param("mobilePhone"));
        if (!phone.matches("1\\d{10}")) throw Answer.refuse("手机号码格式不正确");
        store.sendSms(phone, "【安全工厂】请通过以下链接完成服务签到与评价：" + call.base() + "comSignIn/#/?serialNo="
                + Json.str(t, "serialNo"));
        t.addProperty("sendFlag", "1");
        return Answer.ok(null, "发送成功");
    }

    /** TaskSignIn: the expert given the task signs in on site with photos. */
    private Object signIn(Call call) {
        JsonObject t = task(call, call.param("serialNo"));
        if (!Json.strings(t, "expertUserCodes").contains(call.userCode())) throw Answer.refuse("该任务未分配给您");
        if (!Json.str(t, "taskFlag").equals("8")) throw Answer.refuse("当前任务状态不能签到");
        List<String> pictures = Json.strings(call.fields(), "pictureUrls");
        if (pictures.isEmpty()) throw Answer.refuse("请上传签到照片");
        String date = call.param("projectStartDate");
        JsonArray signIns = t.has("signIns") ? t.getAsJsonArray("signIns") : new JsonArray();
        signIns.add(Json.obj("userCode", call.userCode(), "time", now(), "projectStartDate", date,
                "pictureUrls", Json.GSON.toJsonTree(pictures)));
        t.add("signIns", signIns);
        t.addProperty("projectStartDate", date.isEmpty() ? LocalDate.now().toString() : date);
        t.addProperty("taskFlag", "6");
        t.addProperty("operateTimeForHis", now());
        history(t, call, "专家签到", "", "6");
        return Answer.ok(null, "签到成功");
    }

    // ------------------------------------------------------------------ companies and policies

    /** QueryInsuredEnterPriseResponse: insured enterprises whose name holds the text. */
    private Object enterprises(Call call) {
        String name = call.param("insuredName", "keyWord");
        List<JsonElement> rows = store.rows("insuredEnterprises", e -> Json.str(e, "insuredName").contains(name)
                || Json.str(e, "insuredCode").equals(name)).stream()
                .map(e -> Json.pick(e, "insuredCode", "insuredName", "comCode", "userCode")).collect(Collectors.toList());
        return Answer.ok(Answer.page(rows, call.number("pageNo", 1), call.number("pageSize", 10), "dataList"));
    }

    /** GetConidByUserCodeResponse: the enterprise of the signed-in company user. */
    private Object ownCompany(Call call) {
        JsonObject e = store.find("insuredEnterprises", "insuredCode", Json.str(call.user(), "insuredCode"));
        if (e == null) throw Answer.refuse("当前用户未关联企业");
        return Answer.ok(Json.obj("comCode", Json.str(e, "comCode"), "contid", Json.str(e, "insuredCode"),
                "customerName", Json.str(e, "insuredName"), "userCode", call.userCode()));
    }

    /** QueryPolicyInfoByNamePageResponse: policies of an insured (by registration number or name). */
    private Object policies(Call call) {
        String policyNo = call.param("policyNo");
        String insured = call.param("insuredName");
        List<JsonElement> rows = store.rows("policies", p -> (policyNo.isEmpty() || Json.str(p, "policyNo").contains(policyNo))
                && (insured.isEmpty() || Json.str(p, "insuredCode").equals(insured) || Json.str(p, "insuredName").contains(insured)))
                .stream().map(p -> Json.pick(p, "comCode", "comName", "policyNo", "startDate", "endDate", "linkerName",
                        "insuredCode", "insuredName", "insuredAddress")).collect(Collectors.toList());
        return Answer.ok(Answer.page(rows, call.number("pageNo", 1), call.number("pageSize", 10), "dataList"));
    }

    private Object thirdPlats(Call call) {
        String com = call.param("comCode");
        return Answer.ok(Json.array(store.rows("thirdPlats", p -> com.isEmpty() || Json.str(p, "comCode").equals(com)).stream()
                .map(p -> Json.pick(p, "thirdPlat", "thirdPlatName", "validStatus")).collect(Collectors.toList())));
    }

    // --------------------------------------------------------------------------------- dispatch

    private static JsonObject mechanismBean(JsonObject m) {
        JsonObject b = Json.pick(m, "companyname", "registrationnumber", "registrationComCode", "comCode", "inserusercode", "us");
        b.addProperty("companyName", Json.str(m, "companyname"));
        b.addProperty("registrationNumber", Json.str(m, "registrationnumber"));
        return b;
    }

    /** QueryRiskReportMechanism in: service organisations (of a service form) whose name holds the text. */
    private Object mechanismPage(Call call, boolean byServiceForm) {
        String form = call.param("serviceForm");
        String name = call.param("companyName", "companyname");
        List<JsonElement> rows = store.rows("mechanisms", m -> Json.str(m, "companyname").contains(name)
                && (!byServiceForm || form.isEmpty() || Json.str(m, "serviceForm").equals(form))
                && (byServiceForm || !Json.str(m, "serviceForm").equals("01")))
                .stream().map(SafeFactoryArea::mechanismBean).collect(Collectors.toList());
        return Answer.ok(Answer.page(rows, call.number("pageNo", 1), call.number("pageSize", 10), "dataList"));
    }

    private Object innerMechanisms(Call call) {
        String name = call.param("companyName", "companyname");
        List<JsonElement> rows = store.rows("mechanisms", m -> Json.str(m, "serviceForm").equals("01")
                && Json.str(m, "companyname").contains(name)).stream().map(SafeFactoryArea::mechanismBean).collect(Collectors.toList());
        return Answer.ok(Answer.page(rows, call.number("pageNo", 1), call.number("pageSize", 10), "dataList"));
    }

    /** GetLevelOrganizationResponse: the companies one level below the user's (the user's own if none). */
    private Object levelOrganizations(Call call) {
        String own = Json.str(call.user(), "comCode");
        List<JsonObject> rows = store.rows("companies", c -> Json.str(c, "upperComCode").equals(own));
        if (rows.isEmpty()) rows = store.rows("companies", c -> Json.str(c, "comCode").equals(own));
        return Answer.ok(Json.array(rows.stream().map(c -> Json.pick(c, "comCode", "comCName")).collect(Collectors.toList())));
    }

    private List<JsonObject> experts(String registrationNumber, String keyWord) {
        return store.rows("factoryExperts", e -> (registrationNumber.isEmpty() || Json.str(e, "registrationNumber").equals(registrationNumber))
                && (Json.str(e, "staffName").contains(keyWord) || Json.str(e, "staffCode").contains(keyWord)));
    }

    /** ExpertNewResponse: the experts of the chosen organisation a task can go to. */
    private Object assortExperts(Call call) {
        String form = call.param("serviceForm");
        String number = call.param("registrationNumber");
        if (!form.equals("01") && number.isEmpty()) throw Answer.refuse("请先选择服务机构");
        return Answer.ok(Json.array(experts(number, call.param("keyWord")).stream().map(e -> {
            JsonObject x = Json.pick(e, "staffName", "staffCode", "staffLinkedPhone", "comCodeName", "mainDept",
                    "mainDeptDoctorate", "techTitleName", "specialityName", "registrationNumber", "price");
            x.addProperty("id", Json.str(e, "staffCode"));
            x.addProperty("name", Json.str(e, "staffName"));
            x.addProperty("tel", Json.str(e, "staffLinkedPhone"));
            return x;
        }).collect(Collectors.toList())));
    }

    /** GetExpertByItemResponse: experts, paged. */
    private Object expertPage(Call call) {
        List<JsonElement> rows = experts(call.param("registrationnumber", "registrationNumber"), call.param("userName", "keyWord"))
                .stream().map(this::expertRow).collect(Collectors.toList());
        return Answer.ok(Answer.page(rows, call.number("pageNo", 1), call.number("pageSize", 10), "dataList"));
    }

    /** GetExpertByItemNewResponse: the experts of an organisation. */
    private Object expertsOfMechanism(Call call) {
        return Answer.ok(Json.array(experts(call.param("registrationNumber"), call.param("keyWord")).stream()
                .map(this::expertRow).collect(Collectors.toList())));
    }

    private JsonObject expertRow(JsonObject e) {
        String code = Json.str(e, "staffCode");
        JsonObject m = mechanism(Json.str(e, "registrationNumber"));
        return Json.obj("usercode", code, "username", Json.str(e, "staffName"), "comCodeCName", Json.str(e, "comCodeName"),
                "health", Json.str(e, "health"), "occupationcode", Json.str(e, "occupationcode"),
                "count", String.valueOf(store.rows(TASKS, t -> Json.strings(t, "expertUserCodes").contains(code)).size()),
                "underWriteNum", String.valueOf(store.rows(REPORTS, r -> Json.strings(r, "staffCodeList").contains(code)
                        && Json.str(r, "underwriteFlag").equals("1")).size()),
                "companyname", m == null ? "" : Json.str(m, "companyname"), "registrationnumber", Json.str(e, "registrationNumber"));
    }

    /** DispatchExpertResponse: how a dispatched task was assigned (for dispatching it again). */
    private Object assorted(Call call) {
        JsonObject t = task(call, call.param("serialNo"));
        JsonObject m = mechanism(Json.str(t, "mechanismNumber"));
        JsonObject info = Json.pick(t, "comCode", "expectedServiceDate", "serviceForm", "riskModel", "reportModel");
        info.addProperty("registrationNumber", Json.str(t, "mechanismNumber"));
        info.addProperty("registrationComCode", m == null ? "" : Json.str(m, "registrationComCode"));
        info.addProperty("companyName", m == null ? "" : Json.str(m, "companyname"));
        info.add("staffList", t.has("expertUserCodes") ? t.get("expertUserCodes").deepCopy() : new JsonArray());
        return Answer.ok(info);
    }

    /** AssortRiskCheckTask: the task goes to an organisation's experts and waits for their sign-in. */
    private Object assort(Call call) {
        JsonObject in = call.fields();
        JsonObject t = task(call, Json.str(in, "serialNo"));
        if (!inner(call) && !has(call, RISKCOM)) throw Answer.refuse("当前岗位不能分配任务");
        if (!List.of("9", "8").contains(Json.str(t, "taskFlag"))) throw Answer.refuse("当前任务状态不能分配");
        String form = Json.str(in, "serviceForm");
        if (form.isEmpty()) throw Answer.refuse("请选择服务形式");
        JsonElement staff = in.get("staffList");
        if (staff == null || !staff.isJsonArray() || staff.getAsJsonArray().size() == 0) throw Answer.refuse("请选择服务专家");
        List<String> codes = new ArrayList<>();
        for (JsonElement s : staff.getAsJsonArray()) {
            String code = Json.str(s.getAsJsonObject(), "staffCode");
            if (store.find("factoryExperts", "staffCode", code) == null) throw Answer.refuse("专家不存在：" + code);
            codes.add(code);
        }
        boolean again = Json.str(t, "taskFlag").equals("8");
        t.add("expertUserCodes", Json.GSON.toJsonTree(codes));
        t.add("staffList", staff.deepCopy());
        // a re-dispatch keeps the organisation (its row is read-only there) unless one is named
        if (!again || !Json.str(in, "registrationNumber").isEmpty()) t.addProperty("mechanismNumber", Json.str(in, "registrationNumber"));
        t.addProperty("serviceForm", form);
        t.addProperty("reportModel", Json.str(in, "reportModel"));
        t.addProperty("taskAssignment", Json.str(in, "taskAssignment"));
        if (!Json.str(in, "expectedServiceDate").isEmpty()) t.addProperty("expectedServiceDate", Json.str(in, "expectedServiceDate"));
        t.addProperty("taskFlag", "8");
        t.addProperty("operateTimeForHis", now());
        history(t, call, again ? "重新分配" : "任务分配", String.join(",", codes), "8");
        return Answer.ok(null, "分配成功");
    }

    // ---------------------------------------------------------------------------------- reports

    private JsonObject taskOfReport(JsonObject r) {
        return store.find(TASKS, "serialNo", Json.str(r, "serialNo"));
    }

    private boolean visibleReport(Call call, JsonObject r) {
        JsonObject t = taskOfReport(r);
        return t != null && visible(call, t) || Json.str(r, "creator").equals(call.userCode());
    }

    private JsonObject ownReport(Call call, String riskFileNo) {
        JsonObject r = store.find(REPORTS, "reportNo", riskFileNo);
        if (r == null || !visibleReport(call, r)) throw Answer.refuse("未找到服务报告：" + riskFileNo);
        return r;
    }

    private JsonObject prevention(JsonObject r) {
        return bean(r).getAsJsonObject("riskReportAccidentPreventionVo");
    }

    /** The report as the app first opens it: its sections made from the task, nothing filled in yet. */
    private JsonObject newBean(JsonObject r) {
        JsonObject t = taskOfReport(r);
        if (t == null) t = new JsonObject();
        String riskType = Json.str(t, "riskType");
        String model = riskType.isEmpty() ? "" : riskType.substring(0, 1);
        JsonObject m = mechanism(Json.str(t, "mechanismNumber"));
        List<JsonElement> staff = new ArrayList<>();
        if (t.has("staffList")) t.getAsJsonArray("staffList").forEach(staff::add);
        JsonObject first = staff.isEmpty() ? new JsonObject() : staff.get(0).getAsJsonObject();
        JsonObject p = Json.pick(t, "companyName", "companyAddress", "policyNo", "riskType", "serviceForm", "insuredType",
                "insuredName", "comCode", "registrationNumber", "sendFlag", "projectStartDate", "reportModel");
        p.addProperty("riskFileNo", Json.str(r, "reportNo"));
        p.addProperty("serviceOrder", Json.str(t, "serialNo"));
        p.addProperty("linkedName", Json.str(t, "linkName"));
        p.addProperty("linkedPhone", Json.str(t, "linkNumber"));
        p.addProperty("insuredLinkedName", Json.str(t, "insureLinkName"));
        p.addProperty("insuredLinkedPhone", Json.str(t, "insureLinkNumber"));
        p.addProperty("agencyComCode", m == null ? "" : Json.str(m, "registrationnumber"));
        p.addProperty("agencyComCodeCName", m == null ? "" : Json.str(m, "companyname"));
        p.addProperty("thirdNumber", m == null ? "" : Json.str(m, "us"));
        p.addProperty("staffCode", Json.str(first, "staffCode"));
        p.addProperty("staffName", Json.str(first, "staffName"));
        p.addProperty("staffLinkedPhone", Json.str(first, "staffLinkedPhone"));
        p.add("staffCodeList", t.has("expertUserCodes") ? t.get("expertUserCodes").deepCopy() : new JsonArray());
        // the task's experts for the basic info's 更多, sealed as the app's readers open them (AESUtil.KEY)
        JsonArray experts = new JsonArray();
        for (JsonElement s : staff) experts.add(Json.obj("staffName", Json.str(s.getAsJsonObject(), "staffName"),
                "staffLinkedPhone", phone(Json.str(s.getAsJsonObject(), "staffLinkedPhone"))));
        p.addProperty("staffList", Crypto.seal(experts.toString(), AESUtil.KEY));
        p.addProperty("projectEndDate", LocalDate.now().toString());
        p.addProperty("underwriteFlag", Json.str(r, "underwriteFlag").isEmpty() ? "T" : Json.str(r, "underwriteFlag"));
        p.addProperty("underwriteComCode", Json.str(t, "comCode"));
        p.addProperty("ext1", "");
        JsonObject bean = new JsonObject();
        bean.add("riskReportAccidentPreventionVo", p);
        bean.add("dangerCategoryVos", model.equals("3") ? dangerCatalog() : new JsonArray());
        bean.add("riskDcodeList", pictureKinds(model));
        bean.add("history", new JsonArray());
        bean.add("riskFactoryParticipants", new JsonArray());
        if (Json.str(t, "reportModel").equals("007")) {
            bean.add("riskFactorySimpleFireMode", Json.obj("riskFileNo", Json.str(r, "reportNo")));
            bean.add("firePictureList", folders("firePictureKinds", "firePicture"));
            bean.add("riskFactoryFireScores", new JsonArray());
        }
        if (Json.str(t, "reportModel").equals("008")) {
            bean.add("riskFactoryRiskRatingMode", Json.obj("riskFileNo", Json.str(r, "reportNo")));
            bean.add("riskRatingPictureList", folders("ratingPictureKinds", "ratingPicture"));
        }
        return bean;
    }

    private JsonArray dangerCatalog() {
        JsonArray out = new JsonArray();
        for (JsonObject c : store.table("dangerCatalog")) {
            JsonObject top = Json.pick(c, "categoryLevel", "categoryCode", "categoryName");
            JsonArray children = new JsonArray();
            for (JsonElement e : c.getAsJsonArray("children")) {
                JsonObject child = e.getAsJsonObject().deepCopy();
                child.addProperty("categoryValue", "C");
                children.add(child);
            }
            top.add("dangerCategoryList", children);
            out.add(top);
        }
        return out;
    }

    private JsonArray pictureKinds(String model) {
        JsonArray out = new JsonArray();
        for (JsonObject k : store.table("factoryPictureKinds")) {
            if (!model.isEmpty() && !Json.str(k, "models").contains(model)) continue;
            out.add(Json.obj("upperCode", "", "codeCname", Json.str(k, "codeCname"), "codeEname", Json.str(k, "codeEname"),
                    "comCode", "", "introduce", "", "configList", Json.obj("urls", new JsonArray(), "configs", new JsonArray()),
                    "id", Json.obj("codeCode", Json.str(k, "codeEname"), "codeType", "factoryPicture")));
        }
        return out;
    }

    private JsonArray folders(String table, String type) {
        JsonArray out = new JsonArray();
        for (JsonObject k : store.table(table)) {
            out.add(Json.obj("id", Json.obj("codeType", type, "codeCode", Json.str(k, "codeCode")), "upperCode", "",
                    "codeCname", Json.str(k, "codeCname"), "codeEname", Json.str(k, "codeEname"), "comCode", "",
                    "introduce", "", "validStatus", "1", "configList", Json.obj("urls", new JsonArray(), "configs", new JsonArray())));
        }
        return out;
    }

    private JsonObject bean(JsonObject r) {
        if (!r.has("bean")) r.add("bean", newBean(r));
        return r.getAsJsonObject("bean");
    }

    /** QueryRiskReportResponse: the report with every section, as last stored. */
    private Object report(Call call) {
        JsonObject r = ownReport(call, call.param("riskFileNo"));
        JsonObject bean = bean(r).deepCopy();
        JsonArray history = new JsonArray();
        JsonObject t = taskOfReport(r);
        if (t != null && t.has("history")) t.getAsJsonArray("history").forEach(history::add);
        if (r.has("history")) r.getAsJsonArray("history").forEach(history::add);
        bean.add("history", history);
        return Answer.ok(bean);
    }

    /** ReportGeneralBean in: kept as a draft (T, rectification R) or saved with its scores (0, S). */
    private Object saveReport(Call call, boolean grade) {
        JsonObject in = call.fields().deepCopy();
        JsonElement pv = in.get("riskReportAccidentPreventionVo");
        if (pv == null || !pv.isJsonObject()) throw Answer.refuse("报告内容为空");
        JsonObject p = pv.getAsJsonObject();
        JsonObject r = ownReport(call, Json.str(p, "riskFileNo"));
        String flag = Json.str(prevention(r), "underwriteFlag");
        if (!List.of("T", "0", "2", "R", "S", "Q", "1").contains(flag)) throw Answer.refuse("报告审核中，不能修改");
        // a passed report is edited again only as its rectification (RectifyEditActivity sends it as loaded)
        boolean rectify = List.of("R", "S").contains(Json.str(p, "underwriteFlag")) || List.of("1", "R", "S", "Q").contains(flag);
        String next = rectify ? (grade ? "S" : "R") : (grade ? "0" : "T");
        if (grade && !rectify) {
            for (String[] required : new String[][] {{"projectStartDate", "项目开始时间"}, {"projectEndDate", "项目结束时间"}}) {
                if (Json.str(p, required[0]).isEmpty()) throw Answer.refuse("请填写" + required[1]);
            }
        }
        p.addProperty("underwriteFlag", next);
        p.addProperty("operateTimeForHis", now());
        in.remove("history");
        if (grade && in.has("riskFactorySimpleFireMode") && in.get("riskFactorySimpleFireMode").isJsonObject()) {
            in.add("riskFactoryFireScores", fireScores(in.getAsJsonObject("riskFactorySimpleFireMode"), Json.str(r, "reportNo")));
        }
        if (grade) p.addProperty("score", String.valueOf(score(in)));
        r.add("bean", in);
        r.addProperty("underwriteFlag", next);
        r.add("staffCodeList", p.has("staffCodeList") ? p.get("staffCodeList").deepCopy() : new JsonArray());
        if (grade) history(r, call, rectify ? "整改报告保存" : "报告保存", "", next);
        return Answer.ok(Json.obj("riskFileNo", Json.str(r, "reportNo")), grade ? "保存成功" : "暂存成功");
    }

    /** The fire questionnaire's score by item (RiskFactoryFireScoreBean), from the answers' codes. */
    private JsonArray fireScores(JsonObject fire, String riskFileNo) {
        JsonArray out = new JsonArray();
        int total = 0;
        for (JsonObject q : store.table("fireQuestions")) {
            JsonObject scores = q.getAsJsonObject("scores");
            int best = 0;
            String answer = Json.str(fire, Json.str(q, "field"));
            for (String code : answer.split(",")) if (scores.has(code.trim())) best = Math.max(best, scores.get(code.trim()).getAsInt());
            total += best;
            out.add(Json.obj("reportModel", "007", "riskFileNo", riskFileNo, "score", String.valueOf(best),
                    "scoreType", Json.str(q, "field"), "scoreTypeName", Json.str(q, "name")));
        }
        out.add(Json.obj("reportModel", "007", "riskFileNo", riskFileNo, "score", String.valueOf(total),
                "scoreType", "total", "scoreTypeName", "综合得分"));
        return out;
    }

    /** A report's score out of 100: what the evaluation items give, less 5 for each danger found. */
    private static int score(JsonObject bean) {
        JsonObject p = bean.getAsJsonObject("riskReportAccidentPreventionVo");
        int s = 100 - 5 * (int) dangerLeaves(bean).stream().filter(d -> !Json.str(d, "dangerDesc").isEmpty()).count();
        for (String key : new String[] {"servedWorkDegree", "serviceSatisfaction"}) {
            String v = Json.str(p, key);
            if (v.matches("\\d+")) s -= (5 - Math.min(5, Integer.parseInt(v))) * 2;
        }
        return Math.max(0, s);
    }

    private static List<JsonObject> dangerLeaves(JsonObject bean) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement list = bean.get("dangerCategoryVos");
        if (list != null && list.isJsonArray()) {
            for (JsonElement top : list.getAsJsonArray()) {
                JsonElement children = top.getAsJsonObject().get("dangerCategoryList");
                if (children == null || !children.isJsonArray()) continue;
                for (JsonElement c : children.getAsJsonArray()) {
                    JsonObject leaf = c.getAsJsonObject().deepCopy();
                    leaf.addProperty("topCode", Json.str(top.getAsJsonObject(), "categoryCode"));
                    out.add(leaf);
                }
            }
        }
        return out;
    }

    private Object deleteReport(Call call) {
        JsonObject r = ownReport(call, call.param("riskFileNo"));
        if (!List.of("T", "0").contains(Json.str(r, "underwriteFlag"))) throw Answer.refuse("只能删除未提交的报告");
        store.remove(REPORTS, x -> x == r);
        JsonObject t = taskOfReport(r);
        if (t != null) t.addProperty("taskFlag", "0");
        return Answer.ok(Json.str(r, "reportNo"), "删除成功");
    }

    /** Sends a saved report (or rectification) to the first audit: the organisation's if it served, else the city's. */
    private Object submit(Call call, boolean rectify) {
        JsonObject r = ownReport(call, call.param("riskFileNo"));
        String flag = Json.str(r, "underwriteFlag");
        if (!flag.equals(rectify ? "S" : "0")) throw Answer.refuse(rectify ? "请先保存整改报告" : "请先保存报告");
        JsonObject p = prevention(r);
        String next = Json.str(p, "serviceForm").equals("02") ? (rectify ? "7" : "4") : (rectify ? "6" : "9");
        setFlag(r, next);
        history(r, call, rectify ? "整改提交" : "报告提交", "", next);
        return Answer.ok(next, "提交成功");
    }

    private void setFlag(JsonObject r, String flag) {
        r.addProperty("underwriteFlag", flag);
        prevention(r).addProperty("underwriteFlag", flag);
        JsonObject t = taskOfReport(r);
        if (t != null && flag.equals("1")) t.addProperty("taskFlag", "2");
    }

    private Object reportHistory(Call call) {
        JsonObject r = ownReport(call, call.param("riskFileNo"));
        return Answer.ok(r.has("history") ? r.get("history").deepCopy() : new JsonArray());
    }

    /** Whose audit a report waits for at each flag. */
    private static boolean auditsAt(Call call, String flag) {
        switch (flag) {
            case "4": case "7": return has(call, RISKCOM);
            case "9": case "6": return has(call, CITY, COUNTY);
            case "8": case "5": return has(call, PROVINCE);
            case "A": case "B": return has(call, HEAD);
            default: return false;
        }
    }

    /** HandleAudit: passes the report to the next level (or through, if no higher audit is asked for), or sends it back. */
    private Object review(Call call, boolean rectify) {
        JsonObject r = ownReport(call, call.param("riskFileNo"));
        String flag = Json.str(r, "underwriteFlag");
        if (!auditsAt(call, flag)) throw Answer.refuse("当前报告不在您的审核环节");
        String asked = call.param("underwriteFlag");
        String back = rectify ? "Q" : "2";
        String passed = rectify ? "3" : "1";
        String suggestion = call.param("suggestion");
        String next;
        if (asked.equals(back)) {
            if (suggestion.isEmpty()) throw Answer.refuse("请填写审核意见");
            next = back;
        } else {
            boolean higher = call.param("flag").equals("1");
            switch (flag) {
                case "4": next = "9"; break;
                case "7": next = "6"; break;
                case "9": next = higher ? "8" : passed; break;
                case "6": next = higher ? "5" : passed; break;
                case "8": next = higher ? "A" : passed; break;
                case "5": next = higher ? "B" : passed; break;
                default: next = passed;
            }
        }
        setFlag(r, next);
        prevention(r).addProperty("underwriteCode", call.userCode());
        prevention(r).addProperty("underwriteName", Json.str(call.user(), "userName"));
        prevention(r).addProperty("underwriteDate", LocalDate.now().toString());
        history(r, call, next.equals(back) ? "审核打回" : "审核通过", suggestion, next);
        return Answer.ok(Json.obj("riskFileNo", Json.str(r, "reportNo")), "审核成功");
    }

    /** A photo of a report folder (ResponseUploadSuccess): kept, answered with the link that loads it. */
    private Object uploadPicture(Call call) {
        ownReport(call, call.param("riskfileno"));
        Call.Part file = call.parts().stream().filter(p -> p.fileName != null).findFirst().orElse(null);
        if (file == null || file.bytes.length == 0) throw Answer.refuse("请选择要上传的图片");
        String id = store.keepFile(file.fileName, file.type, file.bytes);
        JsonObject out = Json.obj("status", "0", "statusText", "上传成功", "data", Json.obj("fileUrl", call.base() + FilesArea.path(id, file.fileName),
                "fileName", call.param("fileName"), "reportModel", call.param("reportModel"), "userCode", call.userCode()));
        return out;
    }

    /** Drops an uploaded picture from every folder of the reports that hold it. */
    private Object removePicture(Call call) {
        String url = call.param("fileUrl");
        if (url.isEmpty()) throw Answer.refuse("请选择要删除的图片");
        String[] pieces = url.split(FilesArea.FILES + "/");
        if (pieces.length > 1) store.dropFile(pieces[1].split("/")[0]);
        return Answer.ok(null, "删除成功");
    }

    private Object sendReportMessage(Call call) {
        JsonObject r = ownReport(call, call.param("riskFileNo"));
        String phone = phone(call.param("mobilePhone"));
        if (!phone.matches("1\\d{10}")) throw Answer.refuse("手机号码格式不正确");
        store.sendSms(phone, "【安全工厂】服务报告" + Json.str(r, "reportNo") + "已生成，请登录查看。");
        prevention(r).addProperty("sendFlag", "1");
        return Answer.ok(null, "发送成功");
    }

    private Object cities(Call call) {
        String upper = call.param("upperCode");
        return Answer.ok(Json.array(store.rows("factoryCities", c -> upper.isEmpty() || Json.str(c, "upperCode").equals(upper))
                .stream().map(c -> Json.pick(c, "cityAdCode", "cityName")).collect(Collectors.toList())));
    }

    /** QueryMainPage in: the reports the user may see ("query") or that wait for the user's audit ("underwrite"). */
    private Object reportPage(Call call) {
        JsonElement vo = call.fields().get("riskFactoryQueryMainVo");
        JsonObject f = vo != null && vo.isJsonObject() ? vo.getAsJsonObject() : new JsonObject();
        boolean audit = Json.str(f, "businessType").equals("underwrite");
        String next = Json.str(f, "nextComCode");
        List<JsonObject> rows = store.rows(REPORTS, r -> visibleReport(call, r) || audit && auditsAt(call, Json.str(r, "underwriteFlag"))
                && inCompany(call, r));
        List<JsonElement> shown = new ArrayList<>();
        for (JsonObject r : rows) {
            JsonObject p = prevention(r);
            String flag = Json.str(r, "underwriteFlag");
            if (audit && !auditsAt(call, flag)) continue;
            if (!Json.str(p, "companyName").contains(Json.str(f, "companyName"))) continue;
            if (!Json.str(f, "riskModel").isEmpty() && !Json.str(p, "riskType").startsWith(Json.str(f, "riskModel"))) continue;
            if (!Json.str(f, "thirdNumber").isEmpty() && !Json.str(p, "thirdNumber").equals(Json.str(f, "thirdNumber"))) continue;
            if (!next.isEmpty() && !Json.str(p, "comCode").startsWith(HomeArea.companyPrefix(next))) continue;
            JsonObject row = p.deepCopy();
            row.addProperty("underwriteFlag", flag);
            row.addProperty("thirdName", Json.str(p, "agencyComCodeCName"));
            List<JsonObject> dangers = dangerLeaves(bean(r));
            row.addProperty("generalDangerCount", dangers.stream().filter(d -> Json.str(d, "topCode").equals("genSafeHazard")
                    && !Json.str(d, "dangerDesc").isEmpty()).count());
            row.addProperty("majorDangerCount", dangers.stream().filter(d -> !Json.str(d, "topCode").equals("genSafeHazard")
                    && !Json.str(d, "dangerDesc").isEmpty()).count());
            for (String big : new String[] {"questionList", "safetyRiskList", "emergencyPlanList", "evaluateTypeList",
                    "riskReportPictureList", "riskFactoryMajorDangerList", "feeSettingDetails"}) row.remove(big);
            shown.add(row);
        }
        shown.sort(Comparator.comparing((JsonElement e) -> Json.str(e.getAsJsonObject(), "operateTimeForHis")).reversed());
        return Answer.ok(Answer.page(shown, call.number("pageNo", 1), call.number("pageSize", 10), "dataList"));
    }

    private boolean inCompany(Call call, JsonObject r) {
        if (has(call, HEAD)) return true;
        if (has(call, RISKCOM)) return Json.str(prevention(r), "agencyComCode").equals(Json.str(call.user(), "mechanism"));
        JsonObject t = taskOfReport(r);
        return t != null && Json.str(t, "comCode").startsWith(prefix(call));
    }

    // ------------------------------------------------------------------------------- statistics

    private List<JsonObject> ownPolicies(Call call) {
        return store.rows("policies", p -> has(call, HEAD) || Json.str(p, "comCode").startsWith(prefix(call)));
    }

    private List<JsonObject> ownReports(Call call) {
        return store.rows(REPORTS, r -> visibleReport(call, r));
    }

    private Map<String, String> modelNames() {
        Map<String, String> names = new LinkedHashMap<>();
        names.put("1", "安全生产宣传教育培训");
        names.put("2", "安全风险辨识、评估和安全评价");
        names.put("3", "生产安全事故隐患排查");
        names.put("4", "应急救援预案编制及演练");
        names.put("5", "安全生产标准化建设");
        names.put("6", "安全生产技术咨询");
        names.put("7", "安全生产科技推广");
        return names;
    }

    /** QueryServiceSortCountResponse: services by kind ([name, count, share %]) with the totals. */
    private Object serviceSortCount(Call call) {
        List<JsonObject> all = tasks(call, t -> true);
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String> e : modelNames().entrySet()) {
            long n = all.stream().filter(t -> Json.str(t, "riskModel").equals(e.getKey())).count();
            if (n == 0) continue;
            list.add(Json.GSON.toJsonTree(new String[] {e.getValue(), String.valueOf(n),
                    String.format(Locale.ROOT, "%.2f", 100.0 * n / all.size())}));
        }
        return Answer.ok(Json.obj("dataList", list, "sumAmount", all.size(),
                "riskDetailCount", all.stream().filter(SafeFactoryArea::served).count(),
                "riskPluralismCount", all.stream().filter(t -> Json.strings(t, "expertUserCodes").size() > 1).count()));
    }

    /** QueryInsuredInfoResponse: policies in force, their sums insured and premiums (in 10,000 yuan). */
    private Object insuredInfo(Call call) {
        List<JsonObject> ps = ownPolicies(call);
        double amount = ps.stream().mapToDouble(p -> p.get("amount").getAsDouble()).sum() / 10000;
        double premium = ps.stream().mapToDouble(p -> p.get("premium").getAsDouble()).sum() / 10000;
        return Answer.ok(Json.obj("sumInsured", ps.size(), "sumLimAmount", amount, "sumRealPremium", premium));
    }

    private static Set<String> servedCompanies(List<JsonObject> tasks) {
        return tasks.stream().filter(SafeFactoryArea::served).map(t -> Json.str(t, "registrationNumber")).collect(Collectors.toCollection(LinkedHashSet::new));
    }

    /** Utilisation: the share (%) of insured enterprises served at least once. */
    private Object utilization(Call call) {
        List<JsonObject> ps = ownPolicies(call);
        Set<String> served = servedCompanies(tasks(call, t -> true));
        long n = ps.stream().filter(p -> served.contains(Json.str(p, "insuredCode"))).count();
        return Answer.ok(Json.obj("value", ps.isEmpty() ? 0 : Math.round(100.0 * n / ps.size())));
    }

    private List<JsonObject> nextLevel(Call call) {
        String own = has(call, HEAD) ? "00000000" : Json.str(call.user(), "comCode");
        List<JsonObject> rows = store.rows("companies", c -> Json.str(c, "upperComCode").equals(own));
        return rows.isEmpty() ? store.rows("companies", c -> Json.str(c, "comCode").equals(own)) : rows;
    }

    /** Policies (premiums, in yuan) or customers by the companies one level down. */
    private Object byCompany(Call call, boolean customers) {
        JsonArray out = new JsonArray();
        for (JsonObject c : nextLevel(call)) {
            String p = HomeArea.companyPrefix(Json.str(c, "comCode"));
            List<JsonObject> ps = store.rows("policies", x -> Json.str(x, "comCode").startsWith(p));
            long insured = customers ? ps.stream().map(x -> Json.str(x, "insuredCode")).distinct().count() : ps.size();
            out.add(Json.obj("comCode", Json.str(c, "comCode"), "comCodeCname", Json.str(c, "comCName"),
                    "sumInsured", String.valueOf(insured), "sumRealPremium",
                    String.format(Locale.ROOT, "%.2f", ps.stream().mapToDouble(x -> x.get("premium").getAsDouble()).sum())));
        }
        return Answer.ok(out);
    }

    /** Experts (expertFlag 2) or insured enterprises (1) by the companies one level down. */
    private Object leaderBoard(Call call) {
        String table = call.param("expertFlag").equals("2") ? "factoryExperts" : "insuredEnterprises";
        JsonArray out = new JsonArray();
        for (JsonObject c : nextLevel(call)) {
            String p = HomeArea.companyPrefix(Json.str(c, "comCode"));
            out.add(Json.obj("comCode", Json.str(c, "comCode"), "comCodeCname", Json.str(c, "comCName"),
                    "count", String.valueOf(store.rows(table, x -> Json.str(x, "comCode").startsWith(p)).size())));
        }
        return Answer.ok(Json.obj("dataList", out));
    }

    /** Experts by speciality (queryType 1) or by title (else). */
    private Object expertCountBySort(Call call) {
        String key = call.param("queryType").equals("1") ? "specialityName" : "techTitleName";
        Map<String, Long> counts = store.table("factoryExperts").stream()
                .collect(Collectors.groupingBy(e -> Json.str(e, key), LinkedHashMap::new, Collectors.counting()));
        JsonArray out = new JsonArray();
        counts.forEach((v, n) -> out.add(Json.obj("value", v, "count", n)));
        return Answer.ok(out);
    }

    /** QueryRiskReportExpertResponse: experts with their services and passed reports, paged. */
    private Object reportExperts(Call call) {
        List<JsonElement> rows = store.table("factoryExperts").stream().map(this::expertRow)
                .sorted(Comparator.comparing((JsonObject e) -> -Integer.parseInt(Json.str(e, "count"))))
                .collect(Collectors.toList());
        return Answer.ok(Answer.page(rows, call.number("pageNo", 1), call.number("pageSize", 10), "dataList"));
    }

    private List<JsonObject> scoredReports(Call call) {
        return ownReports(call).stream().filter(r -> Json.str(prevention(r), "score").matches("\\d+"))
                .collect(Collectors.toList());
    }

    /** CountExpertMechanismScoreResponse: average evaluation scores (out of 100) of the reports saved. */
    private Object expertScores(Call call) {
        List<JsonObject> rs = scoredReports(call);
        String[][] keys = {{"communicateScore", "servedWorkDegree"}, {"professionScore", "score"}, {"respondScore", "respondScore"},
                {"serviceScore", "serviceSatisfaction"}, {"workReponseScore", "workReponseScore"}};
        JsonObject out = new JsonObject();
        double total = 0;
        for (String[] k : keys) {
            double avg = rs.stream().mapToDouble(r -> {
                String v = Json.str(prevention(r), k[1]);
                if (!v.matches("\\d+(\\.\\d+)?")) return 0;
                double d = Double.parseDouble(v);
                return k[1].equals("score") ? d : d * 20;
            }).average().orElse(0);
            avg = Math.round(avg * 100) / 100.0;
            out.addProperty(k[0], avg);
            total += avg;
        }
        out.addProperty("totalScore", Math.round(total / keys.length * 100) / 100.0);
        return Answer.ok(out);
    }

    /** Report scores in bands. */
    private Object scoreBands(Call call) {
        int[] bands = new int[5];
        for (JsonObject r : scoredReports(call)) {
            int s = Integer.parseInt(Json.str(prevention(r), "score"));
            bands[s < 60 ? 0 : s < 70 ? 1 : s < 80 ? 2 : s < 90 ? 3 : 4]++;
        }
        return Answer.ok(Json.obj("underSixtyCount", String.valueOf(bands[0]), "sixtyToSeventyCount", String.valueOf(bands[1]),
                "seventyToEightyCount", String.valueOf(bands[2]), "eightyToNinetyCount", String.valueOf(bands[3]),
                "ninetyToHundredCount", String.valueOf(bands[4])));
    }

    /** GetDangerCountResponse: hidden dangers found in the user's reports, and how many are rectified. */
    private Object dangerCount(Call call) {
        long gen = 0, genOver = 0, major = 0, majorOver = 0;
        for (JsonObject r : ownReports(call)) {
            for (JsonObject d : dangerLeaves(bean(r))) {
                if (Json.str(d, "dangerDesc").isEmpty()) continue;
                boolean over = !Json.str(d, "rectifySituation").isEmpty();
                if (Json.str(d, "topCode").equals("genSafeHazard")) {
                    gen++;
                    if (over) genOver++;
                } else {
                    major++;
                    if (over) majorOver++;
                }
            }
        }
        return Answer.ok(Json.obj("genSafeHazard", gen, "genOver", genOver, "major", major, "majorOver", majorOver,
                "allCount", gen + major, "last", gen + major - genOver - majorOver));
    }

    /** Customers served / insured by the companies one level down. */
    private Object clientCount(Call call) {
        JsonArray out = new JsonArray();
        for (JsonObject c : nextLevel(call)) {
            String p = HomeArea.companyPrefix(Json.str(c, "comCode"));
            Set<String> insured = store.rows("policies", x -> Json.str(x, "comCode").startsWith(p)).stream()
                    .map(x -> Json.str(x, "insuredCode")).collect(Collectors.toSet());
            Set<String> served = servedCompanies(store.rows(TASKS, t -> Json.str(t, "comCode").startsWith(p)));
            served.retainAll(insured);
            out.add(Json.obj("comCodeCname", Json.str(c, "comCName"), "count", served.size(), "totalCount", insured.size()));
        }
        return Answer.ok(Json.obj("dataList", out));
    }

    /** ServiceQuantityStatisticsResponse: by company one level down, insured enterprises served and not. */
    private JsonArray serviceQuantities(Call call) {
        JsonArray out = new JsonArray();
        for (JsonObject c : nextLevel(call)) out.add(proportion(c));
        return out;
    }

    private JsonObject proportion(JsonObject c) {
        String p = HomeArea.companyPrefix(Json.str(c, "comCode"));
        Set<String> insured = store.rows("policies", x -> Json.str(x, "comCode").startsWith(p)).stream()
                .map(x -> Json.str(x, "insuredCode")).collect(Collectors.toSet());
        Set<String> served = servedCompanies(store.rows(TASKS, t -> Json.str(t, "comCode").startsWith(p)));
        served.retainAll(insured);
        return Json.obj("codecname", Json.str(c, "comCName"), "comcode", Json.str(c, "comCode"),
                "total", String.valueOf(insured.size()), "serviceTotal", String.valueOf(served.size()),
                "notServiceTotal", String.valueOf(insured.size() - served.size()),
                "serviceProportion", insured.isEmpty() ? "0" : String.format(Locale.ROOT, "%.2f", 100.0 * served.size() / insured.size()),
                "dealDate", LocalDate.now().toString());
    }

    /** ServiceProportionResponse: the user's own company. */
    private Object serviceProportion(Call call) {
        JsonObject own = company(Json.str(call.user(), "comCode"));
        if (own == null) throw Answer.refuse("机构不存在");
        return Answer.ok(proportion(own));
    }
}
