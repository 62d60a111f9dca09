/*
 * The stand-in backend (see Backend): house management (riskbuilding/*, riskwisdom/* code lists),
 * from backend/house.json. Houses of the user's company are added, changed, listed, disabled
 * (delete sets useFlag 0) and keep a history row for each change; policies come from a policy
 * master and are bound to a house; pictures are uploaded files. Tasks (classification A, primary
 * screening B, detailed screening C, patrol P) are assigned to the user who takes them, clocked in
 * at the house, answered with their template and submitted: a submitted classification or primary
 * screening with a hidden danger (a haveStatus item answered "B") opens the next screening task of
 * the house. Facility inspections and self-built-house inspections keep their answers per task.
 * Warnings are stored; reports are listed and their documents downloaded.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import okhttp3.mockwebserver.MockResponse;

final class HouseArea implements Area {
    /** The farthest a clock-in may be from the house's GPS point, in metres. */
    static final double CLOCK_IN_METRES = 1000;
    /** findComCode's code types are the house code lists under other names. */
    private static final Map<String, String> COM_CODE_TYPES = Map.of("idiHomeProvince", "provinceCode", "idiHomeCity", "cityCode");
    private static final String[] BASIC = {"appearance", "architecture", "area", "balconyStructure", "balconyStructureCN",
            "baseForm", "city", "cityCN", "company", "county", "countyCN", "crack", "deformation", "degeneration", "drawings",
            "environment", "floorStructure", "floorStructureCN", "geology", "gpsAddress", "gpsX", "gpsY", "height", "highRisk",
            "highRiskCN", "history", "houseHolds", "houseName", "houseStructure", "houseStructureType", "houseStructureTypeCN",
            "houseType", "houseTypeCN", "includedInsurance", "includedInsuranceCN", "includedMonitoring", "includedMonitoringCN",
            "irregularities", "land", "landCN", "layers", "monitoringLevel", "monitoringLevelCN", "nonBuilding", "other",
            "otherBalconyStructure", "otherFloorStructure", "otherHouseStructureType", "otherRoofStructure", "otherStairsStructure",
            "propertyRight", "propertyRightCN", "province", "provinceCN", "ringBeam", "roofStructure", "roofStructureCN",
            "safetyLevel", "safetyLevelCN", "serviceEnvironment", "serviceEnvironmentDesc", "stairsStructure", "stairsStructureCN",
            "state", "stateCN", "structureType", "town", "units", "verificationLevel", "verificationLevelCN", "village", "years"};

    private Store store;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        store.seed("backend/house.json");
        routes.add("riskwisdom/home/findComCode", this::comCodes);
        routes.add("riskinfo/claim/riskDCodeQueryDetail", this::codes);
        routes.add("riskwisdom/common/findSerialNo", this::serialNo);
        String h = "riskbuilding/house/";
        routes.add(h + "insertHouseInfo", this::insertHouse);
        routes.add(h + "updateHouseInfo", this::updateHouse);
        routes.add(h + "queryHouseInfoByPage", this::housePage);
        routes.add(h + "selectHouseInfoDetail", call -> Answer.ok(detail(ownHouse(call))));
        routes.add(h + "selectHouseInfoHistoryPage", this::historyPage);
        routes.add(h + "selectHouseInfoHistoryDetail", this::historyDetail);
        routes.add(h + "delete", this::deleteHouse);
        routes.add(h + "clearGPSLocation", this::clearGps);
        routes.add(h + "getHousePolicyNoInfo", this::policyInfo);
        routes.add(h + "insertHousePolicyInfo", this::bindPolicies);
        routes.add(h + "selectHousePolicyInfoList", call -> Answer.ok(policies(Json.str(ownHouse(call), "houseId"))));
        routes.add(h + "uploadHousePicture", this::uploadPicture);
        routes.add(h + "getHousePicture", call -> Answer.ok(picture(call)));
        routes.add(h + "deleteHousePicture", this::deletePicture);
        routes.add(h + "findPictureByUrl", this::pictureData);
        routes.add("riskbuilding/housemanage/getVisitablePage", this::visitablePage);
        String t = "riskbuilding/task/";
        routes.add(t + "getTaskPage", call -> taskPage(call, false));
        routes.add(t + "myTaskPage", call -> taskPage(call, true));
        routes.add(t + "getTaskNumber", this::taskNumber);
        routes.add(t + "getTaskDetails", call -> Answer.ok(taskRow(call, task(call))));
        routes.add(t + "assignTask", this::assignTask);
        routes.add(t + "getTaskTemplateAnswer", this::taskTemplate);
        routes.add(t + "modelAnswerStaging", this::stageAnswer);
        routes.add(t + "addModelAnswer", this::submitAnswer);
        routes.add(t + "getFacilityTaskTemplateAnswer", this::facilityTemplate);
        routes.add(t + "riskBuildingAnswerTempSave", this::saveFacilities);
        routes.add(t + "getSelfBuildHouseTaskTemplateAnswer", this::selfBuiltTemplate);
        routes.add(t + "saveFarmhouseModelAnswer", this::saveSelfBuilt);
        routes.add("riskbuilding/file/uploadFileInfoByTask", this::uploadTaskPicture);
        routes.add("riskbuilding/file/deleteFileInfoByDevice", this::deleteTaskPicture);
        routes.add("riskbuilding/clockIn/queryClockingRecord", this::clockedIn);
        routes.add("riskbuilding/clockIn/queryHouseAddress", this::clockAddress);
        routes.add("riskbuilding/clockIn/addClockingRecord", this::clockIn);
        routes.add("riskbuilding/clockIn/patrolClock", this::facilityClockIn);
        routes.add("riskbuilding/warning/reportWarning", this::reportWarning);
        routes.add("riskbuilding/report/findReportPage", this::reportPage);
        routes.add("riskbuilding/report/download", this::downloadReport);
    }

    private static String now() {
        return LocalDateTime.now().format(HomeArea.TIME);
    }

    private static String required(Call call, String field, String message) {
        String v = call.param(field);
        if (v.isEmpty()) throw Answer.refuse(message);
        return v;
    }

    private static boolean contains(JsonObject row, String field, String part) {
        return part.isEmpty() || Json.str(row, field).contains(part);
    }

    private static boolean same(JsonObject row, String field, String value) {
        return value.isEmpty() || Json.str(row, field).equals(value);
    }

    private static JsonObject page(Call call, List<? extends JsonElement> rows, int defaultSize) {
        return Answer.ok(Answer.page(rows, call.number("pageNo", 1), call.number("pageSize", defaultSize), "data"));
    }

    private boolean ofUser(Call call, JsonObject row) {
        return Json.str(row, "comCode").startsWith(HomeArea.companyPrefix(Json.str(call.user(), "comCode")));
    }

    // ---- code lists -----------------------------------------------------------------------------

    /** List<CodeTreeModel>: the codes of a type, under upperCode when one is sent. */
    private List<JsonObject> codeList(String codeType, String upperCode) {
        return store.rows("riskDCodes", r -> Json.str(r, "codeType").equals(codeType) && same(r, "upperCode", upperCode))
                .stream().map(r -> Json.pick(r, "code", "codeType", "codeCname")).collect(Collectors.toList());
    }

    /**
     * riskinfo/claim/riskDCodeQueryDetail, the one route of the house and farm screens (codeType,
     * under upperCode when sent) and the inspection's region pickers (upperCode alone: "0" the
     * provinces, else the cities or counties under that code); house.json and farm.json both seed
     * riskDCodes, a code is answered once.
     */
    private Object codes(Call call) {
        String type = call.param("codeType");
        String upper = call.param("upperCode");
        if (type.isEmpty() && upper.isEmpty()) throw Answer.refuse("codeType不能为空");
        List<String> types = type.isEmpty() ? List.of("provinceCode", "cityCode", "countyCode") : List.of(type);
        Predicate<JsonObject> under = type.isEmpty()
                ? r -> Json.str(r, "upperCode").equals(upper.equals("0") ? "" : upper) : r -> same(r, "upperCode", upper);
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (JsonObject r : store.rows("riskDCodes", r -> types.contains(Json.str(r, "codeType")) && under.test(r))) {
            out.putIfAbsent(Json.str(r, "codeType") + "/" + Json.str(r, "code"), Json.pick(r, "code", "codeType", "codeCname", "upperCode"));
        }
        return Answer.ok(new ArrayList<>(out.values()));
    }

    private Object comCodes(Call call) {
        String type = required(call, "codeType", "codeType不能为空");
        return Answer.ok(codeList(COM_CODE_TYPES.getOrDefault(type, type), call.param("upperCode")));
    }

    private String codeName(String codeType, String code) {
        for (JsonObject r : store.rows("riskDCodes", r -> Json.str(r, "codeType").equals(codeType) && Json.str(r, "code").equals(code))) {
            return Json.str(r, "codeCname");
        }
        return "";
    }

    /** A new number of a table: systemName, the date and a six-digit sequence. */
    private Object serialNo(Call call) {
        String table = required(call, "tableName", "tableName不能为空");
        String no = String.format("%s%s%06d", call.param("systemName").toUpperCase(), LocalDate.now().toString().replace("-", ""),
                store.next("serialNos:" + table, "seq"));
        store.insert("serialNos:" + table, Json.obj("seq", no.substring(no.length() - 6), "serialNo", no));
        return Answer.ok(no);
    }

    // ---- houses ---------------------------------------------------------------------------------

    private JsonObject house(String houseId) {
        JsonObject house = store.find("houses", "houseId", houseId);
        if (house == null || !Json.str(house, "useFlag").equals("1")) throw Answer.refuse("未找到房屋信息：" + houseId);
        return house;
    }

    private JsonObject ownHouse(Call call) {
        JsonObject house = house(required(call, "houseId", "房屋编号不能为空"));
        if (!ofUser(call, house)) throw Answer.refuse("无权操作该房屋");
        return house;
    }

    /** HouseBasicInfoModel of a house, with the ids of its pictures. */
    private JsonObject detail(JsonObject house) {
        JsonObject out = Json.pick(house, BASIC);
        out.addProperty("houseId", Json.str(house, "houseId"));
        List<JsonElement> ids = store.rows("housePictures", p -> Json.str(p, "houseId").equals(Json.str(house, "houseId")))
                .stream().map(p -> p.get("buildId")).collect(Collectors.toList());
        out.add("imageId", Json.array(ids));
        return out;
    }

    private void copyBasic(Call call, JsonObject house) {
        JsonObject sent = call.fields();
        for (String f : BASIC) if (sent.has(f) && !sent.get(f).isJsonNull()) house.add(f, sent.get(f).deepCopy());
        house.addProperty("houseTypeCN", codeName("buildingHouseType", Json.str(house, "houseType")));
    }

    private void history(Call call, JsonObject house, String operation) {
        JsonObject row = detail(house);
        row.remove("imageId");
        row.addProperty("buildId", "LS" + store.next("houseHistory", "buildId"));
        row.addProperty("userName", Json.str(call.user(), "userName"));
        row.addProperty("insertTime", now());
        row.addProperty("operationCode", operation);
        store.insert("houseHistory", row);
    }

    /** Basic info in; the new houseId out. A house needs a name and a GPS point. */
    private Object insertHouse(Call call) {
        required(call, "houseName", "房屋名称不能为空");
        required(call, "gpsAddress", "请选择gps定位");
        String prefix = HomeArea.companyPrefix(Json.str(call.user(), "comCode"));
        String id = String.format("HS%s%06d", prefix, store.next("houses", "houseId") % 1_000_000);
        JsonObject house = Json.obj("houseId", id, "comCode", Json.str(call.user(), "comCode"), "useFlag", "1",
                "creator", call.userCode(), "projectName", "", "responsibleName", Json.str(call.user(), "userName"),
                "projectLeader", Json.str(call.user(), "userName"));
        copyBasic(call, house);
        store.insert("houses", house);
        history(call, house, "新增");
        return Answer.ok(id, "新增成功");
    }

    private Object updateHouse(Call call) {
        JsonObject house = ownHouse(call);
        required(call, "houseName", "房屋名称不能为空");
        copyBasic(call, house);
        history(call, house, "修改");
        return Answer.ok("保存成功");
    }

    private Object deleteHouse(Call call) {
        JsonObject house = ownHouse(call);
        house.addProperty("useFlag", "0");
        history(call, house, "删除");
        return Answer.ok("删除成功");
    }

    private Object clearGps(Call call) {
        JsonObject house = ownHouse(call);
        if (Json.str(house, "gpsX").isEmpty()) throw Answer.refuse("该房屋未设置GPS定位");
        for (String f : new String[] {"gpsX", "gpsY", "gpsAddress"}) house.addProperty(f, "");
        history(call, house, "清除GPS");
        return Answer.ok("GPS定位已清除");
    }

    private static String address(JsonObject h) {
        return Json.str(h, "provinceCN") + Json.str(h, "cityCN") + Json.str(h, "countyCN") + Json.str(h, "town") + Json.str(h, "village");
    }

    private boolean hasPolicy(JsonObject house, String policyNo) {
        return store.rows("housePolicies", p -> Json.str(p, "houseId").equals(Json.str(house, "houseId"))
                && (policyNo.isEmpty() || Json.str(p, "policyNo").equals(policyNo))).size() > 0;
    }

    /** HouseQueryRequestModel in, HouseListPageResponseModel out. */
    private Object housePage(Call call) {
        String useFlag = call.param("useFlag");
        String underwrite = call.param("underWriteFlag");
        List<JsonObject> rows = store.rows("houses", h -> ofUser(call, h) && same(h, "useFlag", useFlag)
                && same(h, "houseType", call.param("houseType")) && same(h, "province", call.param("provinceCode"))
                && same(h, "city", call.param("cityCode")) && same(h, "safetyLevel", call.param("safetyLevel"))
                && same(h, "monitoringLevel", call.param("monitoringLevel")) && same(h, "highRisk", call.param("highRisk"))
                && contains(h, "projectName", call.param("projectName")) && address(h).contains(call.param("address"))
                && (call.param("policyNo").isEmpty() || hasPolicy(h, call.param("policyNo")))
                && (underwrite.isEmpty() || hasPolicy(h, "") == underwrite.equals("1")));
        List<JsonElement> shown = new ArrayList<>();
        for (JsonObject h : rows) {
            JsonObject row = Json.pick(h, "houseName", "houseId", "houseType", "houseTypeName", "safetyLevel", "monitoringLevel",
                    "highRisk", "projectName", "responsibleName", "projectLeader", "layers", "years", "houseHolds", "structureType");
            row.addProperty("houseTypeName", Json.str(h, "houseTypeCN"));
            row.addProperty("safetyLevelName", Json.str(h, "safetyLevelCN"));
            row.addProperty("monitoringLevelName", Json.str(h, "monitoringLevelCN"));
            row.addProperty("highRiskName", Json.str(h, "highRiskCN"));
            row.addProperty("codeCName", Json.str(h, "houseTypeCN"));
            row.addProperty("address", address(h));
            boolean live = Json.str(h, "useFlag").equals("1");
            row.add("operationVo", Json.obj("detail", "1", "modify", live ? "1" : "", "delete", live ? "1" : "",
                    "gPSRemove", live && !Json.str(h, "gpsX").isEmpty() ? "1" : "", "download", ""));
            shown.add(row);
        }
        return page(call, shown, 5);
    }

    /** ClassificationRequestModel in: the company's houses to classify; investigate while none is being classified. */
    private Object visitablePage(Call call) {
        List<JsonObject> rows = store.rows("houses", h -> ofUser(call, h) && Json.str(h, "useFlag").equals("1")
                && contains(h, "houseName", call.param("houseName")) && address(h).contains(call.param("address"))
                && same(h, "province", call.param("provinceCode")) && same(h, "city", call.param("cityCode"))
                && (call.param("policyNo").isEmpty() || hasPolicy(h, call.param("policyNo"))));
        List<JsonElement> shown = new ArrayList<>();
        for (JsonObject h : rows) {
            boolean busy = store.rows("houseTasks", t -> Json.str(t, "houseId").equals(Json.str(h, "houseId"))
                    && Json.str(t, "taskTypeCode").equals("A") && !Json.str(t, "acceptStatus").equals("2")).size() > 0;
            JsonObject row = Json.pick(h, "houseId", "projectName", "responsibleName", "houseName");
            row.addProperty("address", address(h));
            row.add("operation", Json.obj("investigate", busy ? "" : "1"));
            shown.add(row);
        }
        return page(call, shown, 10);
    }

    private Object historyPage(Call call) {
        String houseId = ownHouse(call).get("houseId").getAsString();
        List<JsonObject> rows = store.rows("houseHistory", r -> Json.str(r, "houseId").equals(houseId));
        rows.sort(Comparator.comparing((JsonObject r) -> Json.str(r, "insertTime")).thenComparing(r -> Json.str(r, "buildId")).reversed());
        List<JsonElement> shown = rows.stream().map(r -> {
            JsonObject row = Json.pick(r, "structureType", "buildId", "layers", "units", "houseHolds", "userName", "insertTime", "operationCode");
            row.addProperty("monitoringLevelName", Json.str(r, "monitoringLevelCN"));
            row.addProperty("safetyLevelName", Json.str(r, "safetyLevelCN"));
            row.addProperty("includedInsuranceName", Json.str(r, "includedInsuranceCN"));
            row.addProperty("includedMonitoringName", Json.str(r, "includedMonitoringCN"));
            row.addProperty("stateName", Json.str(r, "stateCN"));
            return row;
        }).collect(Collectors.toList());
        return page(call, shown, 5);
    }

    private Object historyDetail(Call call) {
        JsonObject row = store.find("houseHistory", "buildId", required(call, "buildId", "历史记录编号不能为空"));
        if (row == null || !ofUser(call, house(Json.str(row, "houseId")))) throw Answer.refuse("未找到历史记录");
        return Answer.ok(Json.pick(row, BASIC));
    }

    // ---- policies -------------------------------------------------------------------------------

    private List<JsonObject> policies(String houseId) {
        return store.rows("housePolicies", p -> Json.str(p, "houseId").equals(houseId));
    }

    private Object policyInfo(Call call) {
        String no = required(call, "policyNo", "请输入保单号");
        JsonObject policy = store.find("housePolicyMaster", "policyNo", no);
        if (policy == null) throw Answer.refuse("未查询到保单信息：" + no);
        return Answer.ok(policy);
    }

    /** The house's policies become the list sent (each one known to the policy master). */
    private Object bindPolicies(Call call) {
        String houseId = Json.str(ownHouse(call), "houseId");
        JsonElement list = call.fields().get("policyList");
        List<JsonObject> bound = new ArrayList<>();
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                String no = Json.str(e.getAsJsonObject(), "policyNo");
                JsonObject policy = store.find("housePolicyMaster", "policyNo", no);
                if (policy == null) throw Answer.refuse("未查询到保单信息：" + no);
                JsonObject row = policy.deepCopy();
                row.addProperty("houseId", houseId);
                if (bound.stream().noneMatch(b -> Json.str(b, "policyNo").equals(no))) bound.add(row);
            }
        }
        store.remove("housePolicies", p -> Json.str(p, "houseId").equals(houseId));
        bound.forEach(p -> store.insert("housePolicies", p));
        return Answer.ok("保存成功");
    }

    // ---- pictures -------------------------------------------------------------------------------

    private JsonObject keep(Call call, String table, JsonObject row) {
        Call.Part file = call.parts().stream().filter(p -> p.fileName != null).findFirst()
                .orElseThrow(() -> Answer.refuse("未上传文件"));
        String id = store.keepFile(file.fileName, file.type, file.bytes);
        row.addProperty("fileId", id);
        row.addProperty("fileName", file.fileName);
        row.addProperty("fileUrl", call.base() + FilesArea.path(id, file.fileName));
        row.addProperty("fileType", file.type.startsWith("video") ? "video" : "img");
        return store.insert(table, row);
    }

    /** HouseJsonResponseModel: the stored picture (buildId is its id). */
    private Object uploadPicture(Call call) {
        String houseId = Json.str(ownHouse(call), "houseId");
        JsonObject row = keep(call, "housePictures", Json.obj("houseId", houseId, "buildId", "TP" + store.next("housePictures", "buildId")));
        row.addProperty("pageId", Json.str(row, "buildId"));
        return Answer.ok(Json.pick(row, "fileName", "fileUrl", "pageId", "buildId"), "上传成功");
    }

    private JsonObject pictureRow(Call call) {
        JsonObject row = store.find("housePictures", "buildId", required(call, "buildId", "图片编号不能为空"));
        if (row == null) throw Answer.refuse("未找到图片");
        return row;
    }

    private JsonObject picture(Call call) {
        return Json.pick(pictureRow(call), "fileName", "fileUrl", "pageId", "buildId");
    }

    private Object deletePicture(Call call) {
        JsonObject row = pictureRow(call);
        store.remove("housePictures", r -> r == row);
        store.dropFile(Json.str(row, "fileId"));
        return Answer.ok("删除成功");
    }

    /** The picture's bytes as Base64, found by the address the upload gave. */
    private Object pictureData(Call call) {
        String url = required(call, "fileUrl", "图片地址不能为空");
        String[] parts = url.split(FilesArea.FILES + "/");
        Store.StoredFile file = parts.length < 2 ? null : store.file(parts[1].split("/")[0]);
        if (file == null) throw Answer.refuse("未找到图片");
        return Answer.ok(Base64.getEncoder().encodeToString(file.bytes));
    }

    // ---- tasks ----------------------------------------------------------------------------------

    private JsonObject task(Call call) {
        JsonObject task = store.find("houseTasks", "taskId", required(call, "taskId", "任务编号不能为空"));
        if (task == null || !ofUser(call, task)) throw Answer.refuse("未找到任务：" + call.param("taskId"));
        return task;
    }

    private JsonObject myTask(Call call) {
        JsonObject task = task(call);
        if (!Json.str(task, "userCode").equals(call.userCode())) throw Answer.refuse("该任务未分配给您，请先分配");
        if (Json.str(task, "acceptStatus").equals("2")) throw Answer.refuse("该任务已完成");
        return task;
    }

    /** PrimaryScreeningResponseModel of a task, with what the user may do with it. */
    private JsonObject taskRow(Call call, JsonObject task) {
        JsonObject row = task.deepCopy();
        row.remove("comCode");
        row.remove("taskTypeCode");
        boolean free = Json.str(task, "userCode").isEmpty();
        boolean mine = Json.str(task, "userCode").equals(call.userCode());
        boolean open = !Json.str(task, "acceptStatus").equals("2");
        row.add("operation", Json.obj("assign", free && open ? "1" : "", "detail", "1", "implement", mine && open ? "1" : ""));
        return row;
    }

    /** PrimaryScreeningRequestModel in: all tasks of the company, or the user's own and those nobody has taken yet. */
    private Object taskPage(Call call, boolean mine) {
        List<String> states = Json.strings(call.fields(), "acceptStatus");
        String from = call.param("startTime");
        String to = call.param("endTime");
        List<JsonObject> rows = store.rows("houseTasks", t -> ofUser(call, t)
                && (!mine || Json.str(t, "userCode").equals(call.userCode()) || Json.str(t, "userCode").isEmpty())
                && same(t, "taskTypeCode", call.param("taskType")) && contains(t, "houseName", call.param("houseName"))
                && (states.isEmpty() || states.contains(Json.str(t, "acceptStatus")))
                && same(t, "isOverdue", call.param("isOverdue"))
                && (from.isEmpty() || Json.str(t, "taskEndTime").compareTo(from) >= 0)
                && (to.isEmpty() || Json.str(t, "taskStartTime").compareTo(to) <= 0));
        rows.sort(Comparator.comparing((JsonObject t) -> Json.str(t, "taskId")).reversed());
        return page(call, rows.stream().map(t -> taskRow(call, t)).collect(Collectors.toList()), 10);
    }

    /** TaskNumberResponseModel: the user's tasks, done or not, in time or overdue. */
    private Object taskNumber(Call call) {
        List<JsonObject> mine = store.rows("houseTasks", t -> Json.str(t, "userCode").equals(call.userCode()));
        Predicate<JsonObject> done = t -> Json.str(t, "acceptStatus").equals("2");
        Predicate<JsonObject> late = t -> Json.str(t, "isOverdue").equals("1");
        return Answer.ok(Json.obj("totalNum", String.valueOf(mine.size()),
                "finishNum", String.valueOf(mine.stream().filter(done).count()),
                "notFinishNum", String.valueOf(mine.stream().filter(done.negate()).count()),
                "overtimeFinishNum", String.valueOf(mine.stream().filter(done.and(late)).count()),
                "overtimeNotFinishNum", String.valueOf(mine.stream().filter(done.negate().and(late)).count())));
    }

    private Object assignTask(Call call) {
        JsonObject task = task(call);
        String holder = Json.str(task, "userCode");
        if (!holder.isEmpty() && !holder.equals(call.userCode())) throw Answer.refuse("该任务已分配给" + Json.str(task, "userName"));
        if (Json.str(task, "acceptStatus").equals("2")) throw Answer.refuse("该任务已完成");
        task.addProperty("userCode", call.userCode());
        task.addProperty("userName", Json.str(call.user(), "userName"));
        task.addProperty("personRole", "巡查员");
        task.addProperty("acceptStatus", "1");
        task.addProperty("receiveTime", now());
        return Answer.ok("分配成功");
    }

    private JsonObject template(String modelCode) {
        JsonObject template = store.find("houseTemplates", "modelCode", modelCode);
        if (template == null) throw Answer.refuse("未找到模板：" + modelCode);
        return template.deepCopy();
    }

    private JsonObject answered(String taskId) {
        JsonObject row = store.find("houseAnswers", "taskId", taskId);
        return row == null ? null : row.getAsJsonObject("answer").deepCopy();
    }

    /** TemplateResponseModel: the task's answered template, or the template of modelCode for a house. */
    private Object taskTemplate(Call call) {
        if (!call.param("taskId").isEmpty()) {
            JsonObject task = task(call);
            JsonObject answer = answered(Json.str(task, "taskId"));
            return Answer.ok(answer != null ? answer : template(Json.str(task, "modelCode")));
        }
        house(required(call, "houseId", "房屋编号不能为空"));
        return Answer.ok(template(required(call, "modelCode", "模板编号不能为空")));
    }

    private void keepAnswer(String taskId, JsonObject answer) {
        store.remove("houseAnswers", r -> Json.str(r, "taskId").equals(taskId));
        store.insert("houseAnswers", Json.obj("taskId", taskId, "answer", answer));
    }

    /** The answer sent is kept for the task (a house without a task gets its classification task); data is the taskId. */
    private Object stageAnswer(Call call) {
        JsonElement sent = call.fields().get("answer");
        if (sent == null || !sent.isJsonObject()) throw Answer.refuse("模板答案不能为空");
        JsonObject answer = sent.getAsJsonObject();
        JsonObject task;
        if (call.param("taskId").isEmpty()) {
            JsonObject house = ownHouse(call);
            task = Json.obj("taskId", String.format("RW%s%06d", HomeArea.companyPrefix(Json.str(house, "comCode")),
                    store.next("houseTasks", "taskId") % 1_000_000), "planId", "", "taskName", Json.str(house, "houseName") + "初步分类",
                    "taskTypeCode", "A", "taskType", "初步分类", "houseId", Json.str(house, "houseId"), "houseName", Json.str(house, "houseName"),
                    "modelCode", Json.str(answer, "modelCode"), "modelCodeCN", Json.str(answer, "modelName"), "modelName", Json.str(answer, "modelName"),
                    "userCode", call.userCode(), "userName", Json.str(call.user(), "userName"), "personRole", "巡查员", "acceptStatus", "1",
                    "taskStartTime", now(), "taskEndTime", "", "isOverdue", "0", "receiveTime", now(), "comCode", Json.str(house, "comCode"),
                    "dangerRatio", "");
            store.insert("houseTasks", task);
        } else {
            task = myTask(call);
        }
        keepAnswer(Json.str(task, "taskId"), answer);
        return Answer.ok(Json.str(task, "taskId"), "保存成功");
    }

    /** Whether an answered template holds a hidden danger: a haveStatus item answered "B". */
    static boolean hasDanger(JsonObject answer) {
        for (JsonObject p : properties(answer)) {
            if (Json.str(p, "haveStatus").equals("1") && List.of(Json.str(p, "propRecord").split(",")).contains("B")) return true;
        }
        return false;
    }

    private static List<JsonObject> properties(JsonObject template) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement primary : arrayOf(template, "primaryDirectory")) {
            for (JsonElement secondary : arrayOf(primary.getAsJsonObject(), "secondaryDirectory")) {
                for (JsonElement p : arrayOf(secondary.getAsJsonObject(), "properties")) out.add(p.getAsJsonObject());
            }
        }
        return out;
    }

    private static JsonArray arrayOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private void openNext(JsonObject done, String code, String type, String modelCode) {
        boolean open = store.rows("houseTasks", t -> Json.str(t, "houseId").equals(Json.str(done, "houseId"))
                && Json.str(t, "taskTypeCode").equals(code) && !Json.str(t, "acceptStatus").equals("2")).size() > 0;
        if (open) return;
        JsonObject next = done.deepCopy();
        next.addProperty("taskId", String.format("RW%s%06d", HomeArea.companyPrefix(Json.str(done, "comCode")), store.next("houseTasks", "taskId") % 1_000_000));
        next.addProperty("taskName", Json.str(done, "houseName") + type);
        next.addProperty("taskTypeCode", code);
        next.addProperty("taskType", type);
        next.addProperty("modelCode", modelCode);
        JsonObject template = modelCode.isEmpty() ? new JsonObject() : template(modelCode);
        next.addProperty("modelCodeCN", Json.str(template, "modelName"));
        next.addProperty("modelName", Json.str(template, "modelName"));
        for (String f : new String[] {"userCode", "userName", "personRole", "receiveTime", "dangerRatio"}) next.addProperty(f, "");
        next.addProperty("acceptStatus", "0");
        next.addProperty("taskStartTime", now());
        next.addProperty("taskEndTime", LocalDateTime.now().plusDays(30).format(HomeArea.TIME));
        store.insert("houseTasks", next);
    }

    /** The task is done: a classification or primary screening with a hidden danger opens the next screening. */
    private Object submitAnswer(Call call) {
        JsonObject task = myTask(call);
        String type = Json.str(task, "taskTypeCode");
        if (type.equals("C")) {
            String ratio = call.param("dangerRatio");
            double r;
            try {
                r = Double.parseDouble(ratio);
            } catch (NumberFormatException e) {
                throw Answer.refuse("请输入0~100危险系数");
            }
            if (r < 0 || r > 100) throw Answer.refuse("请输入0~100危险系数");
            task.addProperty("dangerRatio", ratio);
        } else {
            JsonObject answer = answered(Json.str(task, "taskId"));
            if (answer == null) throw Answer.refuse("请先填写模板");
            for (JsonObject p : properties(answer)) {
                if (Json.str(p, "important").equals("1") && Json.str(p, "propRecord").isEmpty()) {
                    throw Answer.refuse("请填写带*号的" + Json.str(p, "propNO") + "选项");
                }
            }
            if (type.equals("A") && hasDanger(answer)) openNext(task, "B", "初步筛查", "BCAC202211180003");
            if (type.equals("B") && hasDanger(answer)) openNext(task, "C", "详细筛查", "");
        }
        task.addProperty("acceptStatus", "2");
        return Answer.ok("提交成功");
    }

    // ---- facility and self-built-house inspections ----------------------------------------------

    private List<JsonObject> taskPictures(String taskId, String itemId) {
        return store.rows("houseTaskPictures", p -> Json.str(p, "taskId").equals(taskId) && Json.str(p, "itemId").equals(itemId));
    }

    private static JsonArray documents(List<JsonObject> pictures) {
        return Json.array(pictures.stream().map(p -> Json.pick(p, "fileUrl", "fileType", "pageId")).collect(Collectors.toList()));
    }

    /** The house's last submitted task of the same model before this one. */
    private JsonObject earlier(JsonObject task) {
        return store.rows("houseTasks", t -> Json.str(t, "houseId").equals(Json.str(task, "houseId"))
                        && Json.str(t, "modelCode").equals(Json.str(task, "modelCode")) && Json.str(t, "acceptStatus").equals("2")
                        && !t.equals(task)).stream()
                .max(Comparator.comparing((JsonObject t) -> Json.str(t, "taskId"))).orElse(null);
    }

    /** QueryFacilityTaskInspectionItemsVO: the task's kept answers, or the house's facilities. */
    private Object facilityTemplate(Call call) {
        JsonObject task = task(call);
        String taskId = Json.str(task, "taskId");
        JsonObject kept = store.find("houseFacilityAnswers", "taskId", taskId);
        JsonObject vo = kept != null ? kept.getAsJsonObject("vo").deepCopy() : facilityVo(task);
        JsonObject before = earlier(task);
        JsonObject beforeVo = before == null ? null : store.find("houseFacilityAnswers", "taskId", Json.str(before, "taskId"));
        for (JsonObject device : devices(vo)) {
            String id = Json.str(device, "facilityId");
            device.add("documentList", documents(taskPictures(taskId, id)));
            boolean problem = beforeVo != null && devices(beforeVo.getAsJsonObject("vo")).stream()
                    .anyMatch(d -> Json.str(d, "facilityId").equals(id) && Json.str(d, "checkStatus").equals("3"));
            device.add("historyDocumentList", problem ? documents(taskPictures(Json.str(before, "taskId"), id)) : new JsonArray());
        }
        return Answer.ok(vo);
    }

    private JsonObject facilityVo(JsonObject task) {
        Map<String, JsonObject> bigs = new LinkedHashMap<>();
        Map<String, JsonObject> smalls = new LinkedHashMap<>();
        for (JsonObject f : store.rows("houseFacilities", f -> Json.str(f, "houseId").equals(Json.str(task, "houseId")))) {
            JsonObject big = bigs.computeIfAbsent(Json.str(f, "systemType"), k -> Json.obj("systemType", k,
                    "systemTypeCN", Json.str(f, "systemTypeCN"), "deviceSmallList", new JsonArray()));
            JsonObject small = smalls.computeIfAbsent(Json.str(f, "systemType") + "/" + Json.str(f, "checkType"), k -> {
                JsonObject s = Json.obj("checkType", Json.str(f, "checkType"), "checkTypeCN", Json.str(f, "checkTypeCN"), "deviceList", new JsonArray());
                big.getAsJsonArray("deviceSmallList").add(s);
                return s;
            });
            JsonArray options = new JsonArray();
            for (JsonElement o : arrayOf(f, "options")) {
                JsonObject option = o.getAsJsonObject().deepCopy();
                option.addProperty("isChoose", "0");
                options.add(option);
            }
            small.getAsJsonArray("deviceList").add(Json.obj("facilityId", Json.str(f, "facilityId"), "facilityName", Json.str(f, "facilityName"),
                    "checkStatus", "", "clockingStatus", "", "remark", "", "exceptionOptionList", options));
        }
        return Json.obj("taskId", Json.str(task, "taskId"), "houseId", Json.str(task, "houseId"), "saveFlag", 0,
                "deviceBigList", Json.array(new ArrayList<>(bigs.values())));
    }

    private static List<JsonObject> devices(JsonObject vo) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement big : arrayOf(vo, "deviceBigList")) {
            for (JsonElement small : arrayOf(big.getAsJsonObject(), "deviceSmallList")) {
                for (JsonElement d : arrayOf(small.getAsJsonObject(), "deviceList")) out.add(d.getAsJsonObject());
            }
        }
        return out;
    }

    /** saveFlag 1 keeps a draft; 2 submits, when every facility is checked and each abnormal one is documented. */
    private Object saveFacilities(Call call) {
        JsonObject task = myTask(call);
        JsonObject vo = call.fields();
        String taskId = Json.str(task, "taskId");
        if (call.number("saveFlag", 1) == 2) {
            for (JsonObject d : devices(vo)) {
                String name = Json.str(d, "facilityName");
                String status = Json.str(d, "checkStatus");
                if (status.isEmpty()) throw Answer.refuse(name + " 未选择设备状态！");
                if (status.equals("3")) {
                    if (taskPictures(taskId, Json.str(d, "facilityId")).isEmpty()) throw Answer.refuse(name + " 未上传影像资料！");
                    List<JsonObject> chosen = new ArrayList<>();
                    for (JsonElement o : arrayOf(d, "exceptionOptionList")) {
                        if (Json.str(o.getAsJsonObject(), "isChoose").equals("1")) chosen.add(o.getAsJsonObject());
                    }
                    if (chosen.isEmpty()) throw Answer.refuse(name + " 未选择异常选项！");
                    if (chosen.stream().anyMatch(o -> Json.str(o, "optionValue").equals("O")) && Json.str(d, "remark").isEmpty()) {
                        throw Answer.refuse(name + " 未填写备注信息！");
                    }
                }
            }
            task.addProperty("acceptStatus", "2");
        }
        JsonObject kept = vo.deepCopy();
        store.remove("houseFacilityAnswers", r -> Json.str(r, "taskId").equals(taskId));
        store.insert("houseFacilityAnswers", Json.obj("taskId", taskId, "vo", kept));
        return Answer.ok(taskId, "保存成功");
    }

    /** A facility of the task's house, found by facilityId. */
    private JsonObject facility(JsonObject task, String facilityId) {
        JsonObject f = store.find("houseFacilities", "facilityId", facilityId);
        if (f == null || !Json.str(f, "houseId").equals(Json.str(task, "houseId"))) throw Answer.refuse("未找到设施：" + facilityId);
        return f;
    }

    /** Facility pictures are kept per task and facility, self-built-house ones per task and property. */
    private Object uploadTaskPicture(Call call) {
        JsonObject task = myTask(call);
        String itemId = required(call, "facilityId", "设施编号不能为空");
        JsonObject row = keep(call, "houseTaskPictures", Json.obj("taskId", Json.str(task, "taskId"), "itemId", itemId,
                "pageId", "YX" + store.next("houseTaskPictures", "pageId")));
        return Answer.ok(Json.pick(row, "fileUrl", "fileType", "pageId"), "上传成功");
    }

    private Object deleteTaskPicture(Call call) {
        JsonObject task = myTask(call);
        String pageId = required(call, "pageId", "图片编号不能为空");
        List<JsonObject> rows = store.rows("houseTaskPictures", p -> Json.str(p, "pageId").equals(pageId)
                && Json.str(p, "taskId").equals(Json.str(task, "taskId")));
        if (rows.isEmpty()) throw Answer.refuse("未找到图片");
        store.remove("houseTaskPictures", rows::contains);
        rows.forEach(r -> store.dropFile(Json.str(r, "fileId")));
        return Answer.ok("删除成功");
    }

    /** TemplateResponseModel of a self-built-house task: its answers, or the last inspection's answers to start from. */
    private Object selfBuiltTemplate(Call call) {
        JsonObject task = task(call);
        String taskId = Json.str(task, "taskId");
        JsonObject answer = answered(taskId);
        JsonObject before = earlier(task);
        JsonObject beforeAnswer = before == null ? null : answered(Json.str(before, "taskId"));
        if (answer == null) {
            answer = template(call.param("modelCode").isEmpty() ? Json.str(task, "modelCode") : call.param("modelCode"));
            if (beforeAnswer != null) {
                Map<String, String> records = new LinkedHashMap<>();
                for (JsonObject p : properties(beforeAnswer)) records.put(Json.str(p, "propNO"), Json.str(p, "propRecord"));
                for (JsonObject p : properties(answer)) p.addProperty("propRecord", records.getOrDefault(Json.str(p, "propNO"), ""));
            }
        }
        for (JsonObject p : properties(answer)) {
            String propId = Json.str(p, "propId");
            p.add("currentDocumentList", documents(taskPictures(taskId, propId)));
            p.add("historyDocumentList", before == null ? new JsonArray() : documents(taskPictures(Json.str(before, "taskId"), propId)));
        }
        return Answer.ok(answer);
    }

    private Object saveSelfBuilt(Call call) {
        JsonObject task = myTask(call);
        JsonElement data = call.fields().get("data");
        if (data == null || !data.isJsonObject()) throw Answer.refuse("模板答案不能为空");
        for (JsonObject p : properties(data.getAsJsonObject())) {
            if (Json.str(p, "requiredPhoto").equals("1") && Json.str(p, "propRecord").equals("B")
                    && taskPictures(Json.str(task, "taskId"), Json.str(p, "propId")).isEmpty()) {
                throw Answer.refuse(Json.str(p, "propNO") + " 未上传影像资料！");
            }
        }
        keepAnswer(Json.str(task, "taskId"), data.getAsJsonObject());
        task.addProperty("acceptStatus", "2");
        return Answer.ok("提交成功");
    }

    // ---- clock-in -------------------------------------------------------------------------------

    private List<JsonObject> clocks(Call call, String houseId, String taskId) {
        String today = LocalDate.now().toString();
        return store.rows("houseClockIns", r -> Json.str(r, "userCode").equals(call.userCode()) && Json.str(r, "houseId").equals(houseId)
                && Json.str(r, "taskId").equals(taskId) && Json.str(r, "time").startsWith(today));
    }

    /** Whether the user clocked in at the house (for the task) today. */
    private Object clockedIn(Call call) {
        String houseId = Json.str(ownHouse(call), "houseId");
        return Answer.ok(!clocks(call, houseId, call.param("taskId")).isEmpty());
    }

    /** HouseAddressResponse: flag when the house has a GPS point to check a clock-in against. */
    private Object clockAddress(Call call) {
        JsonObject house = ownHouse(call);
        boolean gps = !Json.str(house, "gpsX").isEmpty();
        return Answer.ok(Json.obj("flag", gps, "msg", gps ? Json.str(house, "gpsAddress") : "该房屋未采集GPS定位，无法核对打卡位置"));
    }

    static double metres(double lng1, double lat1, double lng2, double lat2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    private static double coordinate(String v) {
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw Answer.refuse("未获取到定位信息");
        }
    }

    private void checkNear(JsonObject house, double lng, double lat) {
        if (Json.str(house, "gpsX").isEmpty()) return;
        double d = metres(lng, lat, Double.parseDouble(Json.str(house, "gpsX")), Double.parseDouble(Json.str(house, "gpsY")));
        if (d > CLOCK_IN_METRES) throw Answer.refuse(String.format("当前位置距离房屋%.0f米，不在打卡范围内", d));
    }

    private Object clockIn(Call call) {
        JsonObject house = ownHouse(call);
        String taskId = call.param("taskId");
        if (!taskId.isEmpty()) myTask(call);
        double lng = coordinate(call.param("gpsX"));
        double lat = coordinate(call.param("gpsY"));
        checkNear(house, lng, lat);
        store.insert("houseClockIns", Json.obj("userCode", call.userCode(), "houseId", Json.str(house, "houseId"), "taskId", taskId,
                "gpsX", call.param("gpsX"), "gpsY", call.param("gpsY"), "gpsAddress", call.param("gpsAddress"), "time", now()));
        return Answer.ok("打卡成功");
    }

    /** Sign-in at one facility of the task: its clockingStatus becomes "1" in the task's answers. */
    private Object facilityClockIn(Call call) {
        JsonObject task = myTask(call);
        JsonObject f = facility(task, required(call, "facilityId", "设施编号不能为空"));
        checkNear(house(Json.str(task, "houseId")), coordinate(call.param("longitude")), coordinate(call.param("latitude")));
        String taskId = Json.str(task, "taskId");
        JsonObject kept = store.find("houseFacilityAnswers", "taskId", taskId);
        if (kept == null) kept = store.insert("houseFacilityAnswers", Json.obj("taskId", taskId, "vo", facilityVo(task)));
        for (JsonObject d : devices(kept.getAsJsonObject("vo"))) {
            if (Json.str(d, "facilityId").equals(Json.str(f, "facilityId"))) d.addProperty("clockingStatus", "1");
        }
        store.insert("houseClockIns", Json.obj("userCode", call.userCode(), "houseId", Json.str(task, "houseId"), "taskId", taskId,
                "facilityId", Json.str(f, "facilityId"), "gpsX", call.param("longitude"), "gpsY", call.param("latitude"), "time", now()));
        return Answer.ok("签到成功");
    }

    // ---- warnings and reports -------------------------------------------------------------------

    private Object reportWarning(Call call) {
        JsonObject house = house(required(call, "houseId", "请选择房屋编号"));
        required(call, "warningType", "请选择上报类型");
        required(call, "warningTime", "请选择上报时间");
        required(call, "problemText", "请输入问题描述");
        String id = "YJ" + store.next("houseWarnings", "warningId");
        store.insert("houseWarnings", Json.obj("warningId", id, "houseId", Json.str(house, "houseId"), "houseName", Json.str(house, "houseName"),
                "warningType", call.param("warningType"), "warningTypeName", call.param("warningTypeName"),
                "warningTime", call.param("warningTime"), "problemText", call.param("problemText"),
                "userCode", call.userCode(), "reportTime", now()));
        return Answer.ok(id, "上报成功");
    }

    /** ReportRequestModel in; each report with a document can be downloaded from fileUrl. */
    private Object reportPage(Call call) {
        String from = call.param("startTime");
        String to = call.param("endTime");
        List<JsonObject> rows = store.rows("houseReports", r -> ofUser(call, r) && contains(r, "reportName", call.param("reportName"))
                && contains(r, "houseName", call.param("houseName")) && same(r, "reportType", call.param("reportType"))
                && same(r, "monitoringLevel", call.param("monitoringLevel"))
                && (from.isEmpty() || Json.str(r, "uploadTime").compareTo(from) >= 0)
                && (to.isEmpty() || Json.str(r, "uploadTime").substring(0, 10).compareTo(to.substring(0, Math.min(10, to.length()))) <= 0));
        rows.sort(Comparator.comparing((JsonObject r) -> Json.str(r, "uploadTime")).reversed());
        List<JsonElement> shown = rows.stream().map(r -> {
            JsonObject row = r.deepCopy();
            row.remove("comCode");
            boolean file = !Json.str(r, "fileName").isEmpty();
            row.addProperty("fileUrl", file ? "/riskbuilding/report/download?reportId=" + Json.str(r, "reportId") : "");
            row.add("operation", Json.obj("detail", "1", "modify", "", "delete", "", "gPSRemove", "", "download", file ? "1" : ""));
            return row;
        }).collect(Collectors.toList());
        return page(call, shown, 5);
    }

    /** The report's document: its text, as the monitoring company wrote it. */
    private Object downloadReport(Call call) {
        JsonObject r = store.find("houseReports", "reportId", required(call, "reportId", "报告编号不能为空"));
        if (r == null || !ofUser(call, r) || Json.str(r, "fileName").isEmpty()) return Answer.notFound(call.path);
        String text = String.join("\n", Json.str(r, "reportName"), "房屋：" + Json.str(r, "houseName") + "（" + Json.str(r, "houseId") + "）",
                "类型：" + Json.str(r, "reportTypeName"), "监测等级：" + Json.str(r, "monitoringLevelName"),
                "上传时间：" + Json.str(r, "uploadTime"), "", Json.str(r, "reportText"), "");
        MockResponse response = Answer.bytes("text/plain;charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        return response.setHeader("Content-Disposition", "attachment; filename=\"" + Json.str(r, "fileName") + "\"");
    }
}
