/*
 * The stand-in backend (see Backend): the home to-do lists and dispatch (TodoFragment,
 * DistributeFragment, QueryActivity, the safe-factory MessageFragment), from backend/home.json:
 * survey tasks wait for dispatch (taskStatus 0) within the dispatcher's company, a dispatch
 * gives them to an expert (taskStatus 1, handlerCode) and they show in that user's to-do list.
 */
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class HomeArea implements Area {
    /** The posts that dispatch survey tasks (DistributeFragment shows its list to these only). */
    static final Set<String> DISPATCH_POSTS = Set.of("总公司风控调度岗", "省公司风控调度岗", "市公司风控调度岗", "中盛总公司调度岗", "中盛省公司调度岗");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private Store store;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        store.seed("backend/home.json");
        routes.add("riskReport/home/queryWaitingDistribution", this::waitingDistribution);
        routes.add("riskReport/home/queryWaitingHandle", this::waitingHandle);
        routes.add("riskSyfk/home/queryNeedDealReport", this::needDealReports);
        routes.add("riskfactorysec/queryRiskWaitService", this::riskWaitService);
        routes.add("riskfactorysec/completeTask", this::completeTask);
        routes.add("riskfactorysec/generateRiskReportByTask", this::generateReport);
        routes.add("riskreport/taskCenter/toReportInput", this::toReportInput);
        routes.add("riskreport/taskCenter/getPreviewState", this::previewState);
        routes.add("riskreport/taskCenter/updatePreviewState", this::updatePreviewState);
        routes.add("riskreport/taskCenter/distributeQuery", this::distributeQuery);
        routes.add("riskreport/taskCenter/queryRiskServerTeamOnDistribute", this::serverTeams);
        routes.add("riskreport/taskCenter/distributeSumit", this::distribute);
        routes.add("common/findPrpDComList", this::companies);
        routes.add("riskwisdom/common/findPrpDComList", this::companies);
    }

    /** A company code's own part: "33020000" covers "3302....", "00000000" every company. */
    static String companyPrefix(String comCode) {
        String p = comCode;
        while (p.endsWith("00")) p = p.substring(0, p.length() - 2);
        return p;
    }

    private static JsonObject page(Call call, List<JsonObject> rows, String listKey, String... fields) {
        List<JsonElement> shown = rows.stream().map(r -> Json.pick(r, fields)).collect(Collectors.toList());
        return Answer.ok(Answer.page(shown, call.number(call.param("pageNo").isEmpty() ? "gotoPageIndex" : "pageNo", 1),
                call.number("pageSize", 10), listKey));
    }

    private List<JsonObject> tasks(Predicate<JsonObject> which) {
        List<JsonObject> rows = store.rows("riskSurveyTasks", which);
        rows.sort(Comparator.comparing((JsonObject r) -> Json.str(r, "sendtime")).reversed());
        return rows;
    }

    /** PageReportInfoFP: undispatched tasks of the dispatcher's company. */
    private Object waitingDistribution(Call call) {
        if (Json.strings(call.user(), "postList").stream().noneMatch(DISPATCH_POSTS::contains)) {
            throw Answer.refuse("当前岗位无派发权限");
        }
        String prefix = companyPrefix(Json.str(call.user(), "comCode"));
        return page(call, tasks(t -> Json.str(t, "taskStatus").equals("0") && Json.str(t, "comCode").startsWith(prefix)),
                "data", "address", "businessNo", "businessType", "customerName", "ext1", "ext2", "hybrid",
                "insuredName", "reportSource", "riskModel", "riskTime", "sendtime", "serviceScope", "riskSurveyType");
    }

    /** PageReportInfoSZ: tasks dispatched to the user. */
    private Object waitingHandle(Call call) {
        return page(call, tasks(t -> Json.str(t, "taskStatus").equals("1") && Json.str(t, "handlerCode").equals(call.userCode())),
                "data", "address", "businessNo", "businessType", "customerName", "ext1", "ext2", "hybrid",
                "insuredName", "riskModel", "riskTime", "sendtime", "serviceScope");
    }

    /** PageReportInfoFK: the user's reports still to deal with (reportState 0). */
    private Object needDealReports(Call call) {
        List<JsonObject> rows = store.rows("riskReports",
                r -> Json.str(r, "reportState").equals("0") && Json.str(r, "handlerCode").equals(call.userCode()));
        return page(call, rows, "data", "address", "customerName", "reportNo", "reportSource", "riskTime", "serverNo", "serviceScope");
    }

    /**
     * ApplySearch in, QueryRiskCheckPageResponse out: the safe-factory tasks of the signed-in
     * expert waiting for sign-in, completion or a report (taskFlag 8, 6, 0) or the flags asked for.
     */
    private Object riskWaitService(Call call) {
        JsonElement vo = call.fields().get("riskFactoryCheckPageVo");
        JsonObject filter = vo != null && vo.isJsonObject() ? vo.getAsJsonObject() : new JsonObject();
        List<String> flags = Json.strings(filter, "taskFlag");
        if (flags.isEmpty()) flags = List.of("8", "6", "0");
        List<String> wanted = flags;
        String company = Json.str(filter, "companyName");
        String linkName = Json.str(filter, "linkName");
        String riskModel = Json.str(filter, "riskModel");
        String serviceNo = Json.first(filter, "serviceNo").isEmpty() ? call.param("serviceNo") : Json.str(filter, "serviceNo");
        List<JsonObject> rows = store.rows("riskCheckTasks", t ->
                Json.strings(t, "expertUserCodes").contains(call.userCode())
                        && wanted.contains(Json.str(t, "taskFlag"))
                        && Json.str(t, "companyName").contains(company)
                        && Json.str(t, "linkName").contains(linkName)
                        && (riskModel.isEmpty() || riskModel.equals(Json.str(t, "riskModel")))
                        && (serviceNo.isEmpty() || serviceNo.equals(Json.str(t, "serialNo"))));
        rows.sort(Comparator.comparing((JsonObject r) -> Json.str(r, "operateTimeForHis")).reversed());
        List<JsonElement> shown = rows.stream().map(r -> {
            JsonObject row = r.deepCopy();
            row.remove("expertUserCodes");
            return row;
        }).collect(Collectors.toList());
        return Answer.ok(Answer.page(shown, call.number("pageNo", 1), call.number("pageSize", 10), "dataList"));
    }

    /** A safe-factory task of the signed-in expert, by serialNo. */
    private JsonObject ownCheckTask(Call call) {
        String serialNo = call.param("serialNo");
        JsonObject task = store.find("riskCheckTasks", "serialNo", serialNo);
        if (task == null || !Json.strings(task, "expertUserCodes").contains(call.userCode())) {
            throw Answer.refuse("未找到分配给您的服务任务：" + serialNo);
        }
        return task;
    }

    /** CompleteTaskResponse: a signed-in service (taskFlag 6) is done and waits for its report (0). */
    private Object completeTask(Call call) {
        JsonObject task = ownCheckTask(call);
        if (!Json.str(task, "taskFlag").equals("6")) throw Answer.refuse("当前任务状态不能完成服务");
        task.addProperty("taskFlag", "0");
        task.addProperty("operateTimeForHis", LocalDateTime.now().format(TIME));
        return Answer.ok(null, "服务已完成");
    }

    /** GenerateRiskReportByTaskResponse: the report of a done service (kept in factoryReports); data is its number. */
    private Object generateReport(Call call) {
        JsonObject task = ownCheckTask(call);
        String serialNo = Json.str(task, "serialNo");
        JsonObject report = store.find("factoryReports", "serialNo", serialNo);
        if (report == null) {
            if (!Json.str(task, "taskFlag").equals("0")) throw Answer.refuse("服务完成后才能生成报告");
            String no = String.format("AQ%s%06d", companyPrefix(Json.str(task, "comCode")), store.next("factoryReports", "seq"));
            report = store.insert("factoryReports", Json.obj("reportNo", no, "seq", no.substring(no.length() - 6),
                    "serialNo", serialNo, "riskModel", Json.str(task, "riskModel"), "companyName", Json.str(task, "companyName"),
                    "underwriteFlag", "T", "creator", call.userCode(), "createTime", LocalDateTime.now().format(TIME)));
            task.addProperty("taskFlag", "1");
        }
        return Answer.ok(Json.str(report, "reportNo"));
    }

    private JsonObject ownTask(Call call) {
        String id = call.param("riskSurveyId", "businessNo", "id");
        JsonObject task = store.find("riskSurveyTasks", "businessNo", id);
        if (task == null || !Json.str(task, "handlerCode").equals(call.userCode())) throw Answer.refuse("未找到分配给您的任务：" + id);
        return task;
    }

    /**
     * AcceptedReport: the dispatched task taken in by its expert, as the report's first page needs
     * it; a task served as an inspection (its check models in checkModel) carries the inspection's
     * basic info (riskCheckVO) instead, the expert its checker.
     */
    private Object toReportInput(Call call) {
        JsonObject task = ownTask(call);
        JsonObject user = call.user();
        if (!task.has("acceptTime")) task.addProperty("acceptTime", LocalDateTime.now().format(TIME));
        JsonObject bean = Json.pick(task, "classCode", "className", "provincecode", "provinceCodeCName", "cityCode",
                "insuredType", "organizationCode", "riskCode", "managername", "comCode");
        bean.addProperty("riskSurveyId", Json.str(task, "businessNo"));
        bean.addProperty("companyName", Json.str(task, "insuredName"));
        bean.addProperty("explorer", call.userCode());
        bean.addProperty("exploreName", Json.str(user, "userName"));
        bean.addProperty("exploreComCode", Json.str(user, "comCode"));
        bean.addProperty("exploreComCodeName", Json.str(user, "comCName"));
        bean.addProperty("exploreDate", Json.str(task, "acceptTime").substring(0, 10));
        JsonObject com = store.find("companies", "comCode", Json.str(task, "comCode"));
        bean.addProperty("comCodeCName", Json.str(com, "comCName"));
        bean.addProperty("affiliatedUnit", Json.str(com, "comCName"));
        bean.addProperty("isOurCompanyFlag", Json.str(task, "comCode").startsWith(companyPrefix(Json.str(user, "comCode"))) ? "1" : "0");
        List<JsonObject> models = new ArrayList<>();
        if (task.has("riskModel")) for (String code : Json.str(task, "riskModel").split(",")) models.add(Json.obj("riskModelcode", code, "riskModelName", modelName(code)));
        bean.add("riskModelList", Json.array(models));
        if (task.has("checkModel")) {
            JsonObject check = Json.pick(task, "insuredType", "insuredName", "insuredCode", "policyStatus", "policyNo", "riskCode",
                    "comCode", "cityCode", "cityCName", "risklevel");
            check.addProperty("addressDetail", Json.str(task, "address"));
            check.addProperty("provinceCode", Json.str(task, "provincecode"));
            check.addProperty("provinceCName", Json.str(task, "provinceCodeCName"));
            check.addProperty("managerCode", Json.str(task, "managername"));
            check.addProperty("comCodeCName", Json.str(com, "comCName"));
            check.addProperty("isOurCompanyFlag", Json.str(bean, "isOurCompanyFlag"));
            check.addProperty("checkComcode", Json.str(user, "comCode"));
            check.addProperty("checkComcodeCName", Json.str(user, "comCName"));
            check.addProperty("checker", call.userCode());
            check.addProperty("checkerCName", Json.str(user, "userName"));
            check.addProperty("affiliatedUnit", Json.str(user, "comCName"));
            List<JsonObject> checkModels = new ArrayList<>();
            for (String code : Json.str(task, "checkModel").split(",")) checkModels.add(Json.obj("riskModelcode", code, "riskModelName", checkModelName(code)));
            check.add("checkModelList", Json.array(checkModels));
            bean.add("riskCheckVO", check);
        }
        return Answer.ok(bean);
    }

    /** The inspections' models: the app's check_model, and the titles of the other models' forms. */
    private static String checkModelName(String code) {
        switch (code) {
            case "001": return "汛期风险查勘模板2023版";
            case "002": return "汛期风险查勘模板2023版（兼职版）";
            case "039": return "专业火灾风险巡检";
            case "040": return "标准火灾风险巡检";
            default: return code;
        }
    }

    /** RiskReport.Report_Template (app) read backwards. */
    private static String modelName(String code) {
        switch (code) {
            case "001": return "2017版财产风险模版（专职报告）";
            case "002": return "2017版财产风险模版（兼职报告）";
            case "004": return "企财险标准风勘模板2023版(机损)";
            case "005": return "营业中断专用风控模版";
            default: return code;
        }
    }

    /** ReportStatus: whether the report of the task has been previewed before it goes to review. */
    private Object previewState(Call call) {
        String state = Json.str(ownTask(call), "previewState");
        return Answer.ok(Json.obj("previewState", state, "remindInfo", state.equals("1") ? "" : "请先预览报告，确认无误后再提交审核"));
    }

    private Object updatePreviewState(Call call) {
        ownTask(call).addProperty("previewState", "1");
        return Answer.ok(null);
    }

    /** Whether an expert has dispatched tasks still open: "1" busy, "0" free. */
    private String freeStatus(JsonObject expert) {
        String userCode = Json.str(expert, "userCode");
        return store.rows("riskSurveyTasks", t -> Json.str(t, "taskStatus").equals("1") && Json.str(t, "handlerCode").equals(userCode))
                .isEmpty() ? "0" : "1";
    }

    /** DistributeQueryRequest in, ResponsePageModel of DistributeQueryResponse out. */
    private Object distributeQuery(Call call) {
        String comCode = call.param("comCode");
        String prefix = companyPrefix(comCode.isEmpty() ? Json.str(call.user(), "comCode") : comCode);
        String level = call.param("expertLevel");
        String name = call.param("expertName");
        String status = call.param("expertStatus");
        String team = call.param("riskServerTeam");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject expert : store.table("experts")) {
            String free = freeStatus(expert);
            if (!Json.str(expert, "comCode").startsWith(prefix)
                    || (!level.isEmpty() && !level.equals(Json.str(expert, "expertLevel")))
                    || !Json.str(expert, "expertName").contains(name)
                    || (!status.isEmpty() && !status.equals(free))
                    || (!team.isEmpty() && !team.equals(Json.str(expert, "riskServerTeam")))) {
                continue;
            }
            JsonObject row = Json.pick(expert, "comCode", "comName", "expertCode", "expertId", "expertLevel",
                    "expertLevelName", "expertName", "userCode");
            row.addProperty("freeStatus", free);
            String userCode = Json.str(expert, "userCode");
            row.addProperty("expertDateTime", store.rows("riskSurveyTasks", t -> Json.str(t, "taskStatus").equals("1")
                    && Json.str(t, "handlerCode").equals(userCode)).stream().map(t -> Json.str(t, "appointTime"))
                    .max(String::compareTo).orElse(""));
            rows.add(row);
        }
        return page(call, rows, "data", "comCode", "comName", "expertCode", "expertId", "expertLevel",
                "expertLevelName", "expertName", "userCode", "freeStatus", "expertDateTime");
    }

    /** List of TeamCodeModel: the service teams of the user's company. */
    private Object serverTeams(Call call) {
        String prefix = companyPrefix(Json.str(call.user(), "comCode"));
        return Answer.ok(Json.array(store.rows("serverTeams", t -> Json.str(t, "comCode").startsWith(prefix))));
    }

    /** DistributeRequest: the tasks go to the chosen expert; data is their numbers. */
    private Object distribute(Call call) {
        JsonObject expert = store.find("experts", "expertId", call.param("expertId"));
        if (expert == null) expert = store.find("experts", "expertCode", call.param("expertCode"));
        if (expert == null) throw Answer.refuse("请选择派发的专家");
        JsonElement infos = call.fields().get("riskSurveyTaskInfo");
        if (infos == null || !infos.isJsonArray() || infos.getAsJsonArray().size() == 0) throw Answer.refuse("请选择派发的任务");
        String prefix = companyPrefix(Json.str(call.user(), "comCode"));
        List<JsonObject> tasks = new ArrayList<>();
        for (JsonElement e : infos.getAsJsonArray()) {
            String id = Json.first(e.getAsJsonObject(), "applyCode", "riskSurveyTaskId");
            JsonObject task = store.find("riskSurveyTasks", "businessNo", id);
            if (task == null || !Json.str(task, "comCode").startsWith(prefix)) throw Answer.refuse("任务不存在：" + id);
            if (!Json.str(task, "taskStatus").equals("0")) throw Answer.refuse("任务已派发：" + id);
            tasks.add(task);
        }
        String now = LocalDateTime.now().format(TIME);
        for (int i = 0; i < tasks.size(); i++) {
            JsonObject info = infos.getAsJsonArray().get(i).getAsJsonObject();
            JsonObject task = tasks.get(i);
            task.addProperty("taskStatus", "1");
            task.addProperty("handlerCode", Json.str(expert, "userCode"));
            task.addProperty("expertCode", Json.str(expert, "expertCode"));
            task.addProperty("expertName", Json.str(expert, "expertName"));
            task.addProperty("appointTime", Json.first(info, "appointTime", "checkTime"));
            task.addProperty("remarks", Json.first(info, "remarks", "districtRemark"));
            task.addProperty("checkTimeNew", call.param("checkTimeNew"));
            task.addProperty("distributor", call.userCode());
            task.addProperty("distributeTime", now);
        }
        return Answer.ok(tasks.stream().map(t -> Json.str(t, "businessNo")).collect(Collectors.joining(",")), "派发成功");
    }

    /** List of ComCodeModel: companies whose code starts with, or whose name holds, the text. */
    private Object companies(Call call) {
        String text = call.param("comCode", "comCName");
        return Answer.ok(Json.array(store.rows("companies", c -> Json.str(c, "comCode").startsWith(text)
                || Json.str(c, "comCName").contains(text)).stream().map(c -> Json.pick(c, "comCode", "comCName"))
                .collect(Collectors.toList())));
    }
}
