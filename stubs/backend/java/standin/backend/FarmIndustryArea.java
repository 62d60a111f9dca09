/*
 * The stand-in backend (see Backend): farmland projects, policies and field work (riskfarm/*),
 * industry-park service applications and training (industryPark/*, riskreduce/train*), the
 * safe-factory service files and courses (riskfactory/*) and the code tables these screens pick
 * from (riskinfo/claim/riskDCodeQueryDetail and riskwisdom/common/findSerialNo: HouseArea), from
 * backend/farm.json. A user sees the records of their own company (HomeArea.companyPrefix).
 */
package standin.backend;

import com.dorlarex.riskcontrol.util.AESUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

final class FarmIndustryArea implements Area {
    /** The key the app reads the contact fields of a project with (FarmlandSiteManageDetailViewModel): the app's one key. */
    static final String CONTACT_KEY = AESUtil.KEY;
    static final String MAINTAINED = "1";
    private static final DateTimeFormatter DAY = DateTimeFormatter.BASIC_ISO_DATE;
    /** Service types the mobile app can't take (IndustryServiceApplyViewModel.onServiceTypeClick). */
    private static final Set<String> WEB_ONLY_SERVICES = Set.of("1", "3", "6", "7", "11", "12");

    private Store store;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        store.seed("backend/farm.json");
        routes.add("riskfarm/home/findComCode", call -> codes(call, "farmComCodes"));
        // projects (承保条件)
        routes.add("riskfarm/condition/queryProjectConditionPage", this::projectPage);
        routes.add("riskfarm/condition/queryProjectConditionDetailByConditionId", this::projectDetail);
        routes.add("riskfarm/condition/updateProjectStatus", this::updateProjectStatus);
        routes.add("riskfarm/condition/storageProjectCondition", call -> saveProject(call, false));
        routes.add("riskfarm/condition/saveProjectCondition", call -> saveProject(call, true));
        routes.add("riskfarm/condition/queryServicePolicy", this::servicePolicies);
        routes.add("riskfarm/condition/updateServicePolicy", this::updateServicePolicies);
        routes.add("riskfarm/tisMechanism/queryLinkers", this::linkers);
        routes.add("riskfarm/common/queryEnclosure", this::projectFiles);
        routes.add("riskfarm/common/downloadFile", call -> download(call, "farmFiles"));
        routes.add("riskfarm/farmland/selectFarmLandByConditionId", this::farmLands);
        routes.add("riskfarm/farmland/selectFarmLandDetail", this::farmLand);
        // field work
        routes.add("riskfarm/patrol/savePatrolTrack", this::saveTrack);
        routes.add("riskfarm/patrol/queryPatrolTrackPage", this::trackPage);
        routes.add("riskfarm/patrol/queryPatrolTrackDetail", this::trackDetail);
        routes.add("riskfarm/punch/addPunch", this::addPunch);
        routes.add("riskfarm/punch/punchCardRecordPageQuery", this::punchPage);
        routes.add("riskfarm/punch/punchCardDetail", this::punchDetail);
        routes.add("riskfarm/punch/downloadPhoto", this::punchPhoto);
        routes.add("riskfarm/punch/geocoding", this::geocoding);
        routes.add("riskfarm/report/generateReport", this::reportInfo);
        routes.add("riskfarm/report/insertRiskFarmReport", this::createReport);
        // policies (承保单)
        routes.add("riskfarm/policy/queryPolicyPage", this::policyPage);
        routes.add("riskfarm/policy/queryPolicyDetails", this::policyDetail);
        routes.add("riskfarm/policy/policyDistribution", this::distribute);
        routes.add("riskfarm/policy/policyWithdraw", this::withdraw);
        routes.add("riskfarm/tisMechanism/queryMechanismInfoPage", this::mechanismPage);
        routes.add("riskfarm/riskmanager/queryManagerAccountByPage", this::managerPage);
        // industry park services and training
        routes.add("industryPark/workBench/queryParkClassification", this::parkClasses);
        routes.add("industryPark/workBench/queryEnterPriseInfoByName", this::enterprises);
        routes.add("industryPark/workBench/queryPolicyNoByEnterPriseAndType", this::parkPolicies);
        routes.add("industryPark/workBench/saveServiceRelationInfo", this::applyService);
        routes.add("industryPark/workBench/queryServiceInfoByPage", this::servicePage);
        routes.add("riskreduce/training/queryClassInfo", this::classes);
        routes.add("riskreduce/training/classCover", call -> Answer.bytes("image/png", new byte[0]));
        routes.add("riskreduce/training/classFile", call -> download(call, "trainingClasses"));
        routes.add("riskreduce/train/tempSaveTrainService", call -> saveTraining(call, false));
        routes.add("riskreduce/train/saveTrainService", call -> saveTraining(call, true));
        routes.add("riskreduce/train/getMessageContent", this::messageContent);
        routes.add("riskreduce/train/sendMessage", this::sendMessage);
        routes.add("riskreduce/train/resendAllFailed", this::resendFailed);
        routes.add("riskreduce/training/queryTrainingServiceInfoForMobile", this::training);
        // safe-factory service files and courses
        routes.add("riskfactory/uploadDocument", this::uploadDocument);
        routes.add("riskfactory/removeDocument", this::removeDocument);
        routes.add("riskfactory/queryEnclosure", this::documents);
        routes.add("riskfactory/downloadDocument", this::downloadDocument);
        routes.add("riskfactory/training/queryWCourse", this::courses);
        // a course file is fetched by the phone's downloader, which sends no token
        routes.open("riskfactory/training/downloadCourse", call -> download(call, "factoryCourses"));
    }

    // ---------------------------------------------------------------- shared

    private static String now() {
        return LocalDateTime.now().format(HomeArea.TIME);
    }

    private String prefix(Call call) {
        return HomeArea.companyPrefix(Json.str(call.user(), "comCode"));
    }

    private static JsonObject page(Call call, List<? extends JsonElement> rows) {
        int no = call.number(call.param("pageNo").isEmpty() ? "gotoPageIndex" : "pageNo", 1);
        return Answer.page(rows, no, call.number("pageSize", 10), "data");
    }

    private static boolean contains(JsonObject row, String field, String text) {
        return text.isEmpty() || Json.str(row, field).contains(text);
    }

    private static boolean same(JsonObject row, String field, String value) {
        return value.isEmpty() || Json.str(row, field).equals(value);
    }

    /** Whether the date part of a field lies within from..to (either may be blank). */
    private static boolean within(JsonObject row, String field, String from, String to) {
        String day = Json.str(row, field);
        day = day.length() > 10 ? day.substring(0, 10) : day;
        return (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || (!day.isEmpty() && day.compareTo(to) <= 0));
    }

    private String codeName(String codeType, String code) {
        for (JsonObject row : store.table("riskDCodes")) {
            if (Json.str(row, "codeType").equals(codeType) && Json.str(row, "code").equals(code)) return Json.str(row, "codeCname");
        }
        return "";
    }

    /** List of CodeTreeModel: the codes of a type, under the upper code when one is given. */
    private Object codes(Call call, String table) {
        String type = call.param("codeType");
        String upper = call.param("upperCode");
        if (type.isEmpty()) throw Answer.refuse("代码类型不能为空");
        return Answer.ok(Json.array(store.rows(table, c -> Json.str(c, "codeType").equals(type)
                && (upper.isEmpty() || Json.str(c, "upperCode").equals(upper)))
                .stream().map(c -> Json.pick(c, "code", "codeType", "codeCname")).collect(Collectors.toList())));
    }

    /** The bytes of a kept record's file: the text it was seeded with, or the upload kept in the store. */
    private Object download(Call call, String table) {
        String id = call.param("fileId", "classId", "courseId");
        JsonObject row = store.find(table, "fileId", id);
        if (row == null) row = store.find(table, "classId", id);
        if (row == null) row = store.find(table, "courseId", id);
        if (row == null) return Answer.notFound(call.path);
        if (row.has("content")) {
            return Answer.bytes("application/octet-stream", Json.str(row, "content").getBytes(StandardCharsets.UTF_8));
        }
        Store.StoredFile file = store.file(Json.str(row, "storedId"));
        return file == null ? Answer.notFound(call.path) : Answer.bytes(file.type, file.bytes);
    }

    // ---------------------------------------------------------------- projects

    private JsonObject ownProject(Call call) {
        String id = call.param("conditionId");
        JsonObject project = store.find("farmProjects", "conditionId", id);
        if (project == null || !Json.str(project, "comCode").startsWith(prefix(call))) throw Answer.refuse("未找到承保条件：" + id);
        return project;
    }

    private static String siteStatusName(String status) {
        switch (status) {
            case MAINTAINED: return "已维护";
            case "2": return "已暂存";
            default: return "未维护";
        }
    }

    /** SiteManageModel in, pages of SiteManageResponseModel out (with the row's operations). */
    private Object projectPage(Call call) {
        JsonObject f = call.fields();
        List<String> statuses = Json.strings(f, "projectStatus");
        String p = prefix(call);
        List<JsonObject> rows = store.rows("farmProjects", r -> Json.str(r, "comCode").startsWith(p)
                && contains(r, "policyNo", Json.str(f, "policyNo")) && contains(r, "itemName", Json.str(f, "itemName"))
                && contains(r, "projectAddress", Json.str(f, "projectAddress")) && contains(r, "insuredName", Json.str(f, "insuredName"))
                && contains(r, "entrustedCompany", Json.str(f, "entrustedCompany"))
                && same(r, "provinceCode", Json.str(f, "provinceCode")) && same(r, "cityCode", Json.str(f, "cityCode"))
                && same(r, "countyCode", Json.str(f, "countyCode")) && same(r, "surveyOrgCode", Json.str(f, "surveyOrgCode"))
                && (statuses.isEmpty() || statuses.contains(Json.str(r, "projectStatus")))
                && within(r, "startDate", Json.str(f, "startDate"), Json.str(f, "endDate"))
                && within(r, "completionDate", Json.str(f, "completionStartDate"), Json.str(f, "completionEndDate"))
                && within(r, "insertTimeForHis", Json.str(f, "assortTimeStar"), Json.str(f, "assortTimeEnd")));
        rows.sort(Comparator.comparing((JsonObject r) -> Json.str(r, "insertTimeForHis")).reversed());
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject r : rows) {
            JsonObject row = Json.pick(r, "conditionId", "policyNo", "policyType", "itemName", "projectAddress", "projectStatus",
                    "siteStatus", "insuredName", "tisMechanism", "riskCode", "entrustedCompany", "startDate", "completionDate",
                    "insertTimeForHis");
            row.addProperty("riskManager", Json.str(r, "riskManagerName"));
            row.addProperty("projectStatusName", codeName("riskFarmProjectStatus", Json.str(r, "projectStatus")));
            row.addProperty("siteStatusName", siteStatusName(Json.str(r, "siteStatus")));
            boolean maintained = Json.str(r, "siteStatus").equals(MAINTAINED);
            row.add("operations", Json.obj("updateProject", "1", "updateOperation", "1", "detailOperation", "1",
                    "uploadOperation", "1", "creatReport", maintained ? "1" : "", "patrol", "1", "punchCard", "1"));
            shown.add(row);
        }
        return Answer.ok(page(call, shown));
    }

    private static final String[] DETAIL_FIELDS = {"totalContractCost", "tisId", "detailAddress", "provinceCode", "cityCode",
            "countyCode", "projectStatus", "comCode", "completionDate", "completionPermitDate", "completionPermitNumber",
            "constructionPermitDate", "constructionPermitNumber", "constructionUnit", "designUnit", "drawingReviewUnit",
            "entrustedCompany", "generalContractor", "itemName", "leadInsuranceCompany", "operateTimeForHis", "policyEndDate",
            "policyNo", "policyStartDate", "policyType", "projectAddress", "projectOverview", "qualityRequirements", "startDate",
            "supervisionUnit", "surveyUnit", "surveyOrgCode", "tisEngineeringPhase", "tisInterventionDate", "tisMechanism",
            "tisMechanismCode", "totalInvestment", "totalLandArea", "riskCode", "contracting", "conditionId",
            "constructOrganization"};

    /** SiteManageDetailModel: every text field present, the contacts sealed with the key the app opens them with. */
    private Object projectDetail(Call call) {
        JsonObject project = ownProject(call);
        JsonObject detail = new JsonObject();
        for (String field : DETAIL_FIELDS) detail.addProperty(field, Json.str(project, field));
        detail.addProperty("riskManager", AESUtil.aesEncrypt(Json.str(project, "riskManagerName") + "-"
                + Json.str(project, "riskManagerPhone"), CONTACT_KEY));
        JsonObject linker = store.find("tisLinkers", "identifyNumber", Json.str(project, "tisIdentifyNumber"));
        detail.addProperty("linker", linker == null ? "" : AESUtil.aesEncrypt(Json.str(linker, "responsiblename") + "-"
                + Json.str(linker, "mobile"), CONTACT_KEY));
        detail.addProperty("tisIdentifyNumber", AESUtil.aesEncrypt(Json.str(project, "tisIdentifyNumber"), CONTACT_KEY));
        JsonElement scale = project.get("riskFarmProjectScaleVOList");
        detail.add("riskFarmProjectScaleVOList", scale == null ? new JsonArray() : scale.deepCopy());
        return Answer.ok(detail);
    }

    private Object updateProjectStatus(Call call) {
        JsonObject project = ownProject(call);
        String status = call.param("projectstatus", "projectStatus");
        if (codeName("riskFarmProjectStatus", status).isEmpty()) throw Answer.refuse("项目状态不正确");
        project.addProperty("projectStatus", status);
        project.addProperty("operateTimeForHis", now());
        return Answer.ok(null, "修改成功");
    }

    /** The fields a submitted project must hold, in the order the form shows them. */
    private static final String[][] REQUIRED = {{"itemName", "工程名称"}, {"provinceCode", "工程地址（省）"},
            {"cityCode", "工程地址（市）"}, {"countyCode", "工程地址（县）"}, {"projectAddress", "工程地详址"},
            {"totalLandArea", "项目占地面积（亩）"}, {"projectOverview", "工程概况"}, {"startDate", "开工日期"},
            {"completionDate", "（拟）竣工日期"}, {"tisInterventionDate", "风控介入日期"},
            {"tisEngineeringPhase", "风控介入工时工程阶段"}, {"generalContractor", "总承包单位（施工单位）"}};

    /** SiteManageDetailModel in: a draft keeps what was sent, a submission must be complete. */
    private Object saveProject(Call call, boolean submit) {
        JsonObject project = ownProject(call);
        JsonObject sent = call.fields();
        if (submit) {
            for (String[] field : REQUIRED) if (Json.str(sent, field[0]).trim().isEmpty()) throw Answer.refuse("请填写" + field[1]);
            JsonElement scale = sent.get("riskFarmProjectScaleDTOList");
            if (scale == null || !scale.isJsonArray() || scale.getAsJsonArray().size() == 0) throw Answer.refuse("请填写承保项目");
        }
        for (String field : DETAIL_FIELDS) {
            if (sent.has(field) && !field.equals("conditionId") && !field.equals("comCode") && !field.equals("policyNo")) {
                project.addProperty(field, Json.str(sent, field));
            }
        }
        String identify = Json.str(sent, "tisIdentifyNumber");
        if (!identify.isEmpty()) {
            // a linker picked in the app, or one read back unchanged with the detail, comes sealed with the app's key
            String plain = AESUtil.aesDecrypt(identify, AESUtil.KEY);
            if (store.find("tisLinkers", "identifyNumber", plain) == null) throw Answer.refuse("项目风险管理负责人不存在");
            project.addProperty("tisIdentifyNumber", plain);
        }
        JsonElement scale = sent.get("riskFarmProjectScaleDTOList");
        if (scale != null && scale.isJsonArray()) project.add("riskFarmProjectScaleVOList", scale.deepCopy());
        if (submit) project.addProperty("siteStatus", MAINTAINED);
        else if (!Json.str(project, "siteStatus").equals(MAINTAINED)) project.addProperty("siteStatus", "2");
        project.addProperty("operateTimeForHis", now());
        return Answer.ok(null, submit ? "提交成功" : "暂存成功");
    }

    private Object servicePolicies(Call call) {
        JsonObject project = ownProject(call);
        return Answer.ok(Json.array(Json.strings(project, "policies").stream().map(no -> Json.obj("policyNo", no))
                .collect(Collectors.toList())));
    }

    private JsonObject policy(String policyNo) {
        JsonObject policy = store.find("farmPolicies", "policyNo", policyNo);
        if (policy == null) throw Answer.refuse("保单不存在：" + policyNo);
        return policy;
    }

    /** The project's policies become the list sent (its own policy first): added ones join it, left-out ones are free again. */
    private Object updateServicePolicies(Call call) {
        JsonObject project = ownProject(call);
        List<String> wanted = Json.strings(call.fields(), "policyNos").stream().distinct().collect(Collectors.toList());
        String main = Json.str(project, "policyNo");
        if (wanted.isEmpty() || !wanted.get(0).equals(main)) throw Answer.refuse("主保单不能移除");
        String id = Json.str(project, "conditionId");
        for (String no : wanted) {
            JsonObject policy = policy(no);
            if (!Json.str(policy, "conditionId").equals(id) && !Json.str(policy, "distributionFlag").equals("0")) {
                throw Answer.refuse("保单已分配：" + no);
            }
        }
        for (String no : Json.strings(project, "policies")) {
            if (!wanted.contains(no)) free(policy(no));
        }
        for (String no : wanted) {
            JsonObject policy = policy(no);
            policy.addProperty("distributionFlag", "1");
            policy.addProperty("conditionId", id);
            policy.addProperty("masterFlag", no.equals(main) ? "1" : "0");
            policy.addProperty("tisMechanismCode", Json.str(project, "tisMechanismCode"));
            policy.addProperty("riskManagerCode", Json.str(project, "riskManagerCode"));
        }
        project.add("policies", Json.GSON.toJsonTree(wanted));
        return Answer.ok(null, "操作成功");
    }

    private static void free(JsonObject policy) {
        policy.addProperty("distributionFlag", "0");
        policy.addProperty("conditionId", "");
        policy.addProperty("masterFlag", "1");
        policy.addProperty("tisMechanismCode", "");
        policy.addProperty("riskManagerCode", "");
    }

    /** List of LinkersInfo: the responsible people of a TIS organisation. */
    private Object linkers(Call call) {
        String mechanism = call.param("userCode");
        return Answer.ok(Json.array(store.rows("tisLinkers", l -> Json.str(l, "mechanism").equals(mechanism)).stream()
                .map(l -> Json.pick(l, "identifyNumber", "mobile", "responsiblename")).collect(Collectors.toList())));
    }

    /** List of DownloadFileResponseModel: a project's files, each with the link that loads it. */
    private Object projectFiles(Call call) {
        String id = call.param("enclosureId");
        String type = call.param("fileType");
        store.rows("farmProjects", p -> Json.str(p, "conditionId").equals(id) && Json.str(p, "comCode").startsWith(prefix(call)))
                .stream().findFirst().orElseThrow(() -> Answer.refuse("未找到承保条件：" + id));
        return Answer.ok(Json.array(store.rows("farmFiles", f -> Json.str(f, "enclosureId").equals(id) && same(f, "fileType", type))
                .stream().map(f -> Json.obj("fileName", Json.str(f, "fileName"), "fileType", Json.str(f, "fileType"),
                        "fileUrl", "/riskcontrol/riskfarm/common/downloadFile?fileId=" + Json.str(f, "fileId")))
                .collect(Collectors.toList())));
    }

    private Object farmLands(Call call) {
        JsonObject project = ownProject(call);
        String id = Json.str(project, "conditionId");
        return Answer.ok(Json.array(store.rows("farmLands", l -> Json.str(l, "conditionId").equals(id)).stream()
                .map(l -> Json.pick(l, "conditionId", "farmLandId", "farmLandName", "area", "altitude", "siteStatus"))
                .collect(Collectors.toList())));
    }

    private Object farmLand(Call call) {
        JsonObject land = store.find("farmLands", "farmLandId", call.param("farmLandId"));
        if (land == null) throw Answer.refuse("地块不存在");
        return Answer.ok(Json.pick(land, "conditionId", "farmLandId", "farmLandName", "area", "altitude", "coordinate"));
    }

    // ---------------------------------------------------------------- field work

    /** Metres along the points (longitude, latitude), on a sphere of the earth's mean radius. */
    static double distance(List<double[]> points) {
        double total = 0;
        for (int i = 1; i < points.size(); i++) {
            double[] a = points.get(i - 1);
            double[] b = points.get(i);
            double dLat = Math.toRadians(b[1] - a[1]);
            double dLng = Math.toRadians(b[0] - a[0]);
            double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a[1])) * Math.cos(Math.toRadians(b[1]))
                    * Math.sin(dLng / 2) * Math.sin(dLng / 2);
            total += 2 * 6371008.8 * Math.asin(Math.sqrt(h));
        }
        return total;
    }

    private static double number(JsonObject o, String field) {
        try {
            return Double.parseDouble(Json.str(o, field));
        } catch (NumberFormatException e) {
            throw Answer.refuse("坐标格式错误");
        }
    }

    /** A patrol's track points (PatrolRequestModel) kept with its length. */
    private Object saveTrack(Call call) {
        JsonObject project = ownProject(call);
        JsonElement list = call.fields().get("patrolList");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) throw Answer.refuse("巡护轨迹为空");
        List<double[]> points = new ArrayList<>();
        JsonArray kept = new JsonArray();
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject point = e.getAsJsonObject();
            points.add(new double[] {number(point, "gcjX"), number(point, "gcjY")});
            kept.add(Json.obj("patrolDate", Json.str(point, "patrolDate"), "cgcsX", Json.str(point, "gcjX"), "cgcsY", Json.str(point, "gcjY")));
        }
        String trackId = String.format("XH%08d", store.next("farmTracks", "trackId"));
        JsonObject track = Json.obj("trackId", trackId, "conditionId", Json.str(project, "conditionId"),
                "startDate", call.param("startDate"), "endDate", call.param("endDate"),
                "patrolDistance", Math.round(distance(points) * 10) / 10.0, "userCode", call.userCode());
        track.add("patrolList", kept);
        store.insert("farmTracks", track);
        return Answer.ok(trackId, "提交成功");
    }

    private Object trackPage(Call call) {
        String id = ownProject(call).get("conditionId").getAsString();
        String from = call.param("startDate");
        String to = call.param("endDate");
        String atLeast = call.param("patrolDistance");
        double min = atLeast.isEmpty() ? 0 : number(call.fields(), "patrolDistance");
        List<JsonObject> rows = store.rows("farmTracks", t -> Json.str(t, "conditionId").equals(id)
                && within(t, "startDate", from, "") && within(t, "endDate", "", to)
                && t.get("patrolDistance").getAsDouble() >= min);
        rows.sort(Comparator.comparing((JsonObject t) -> Json.str(t, "startDate")).reversed());
        return Answer.ok(page(call, rows.stream().map(t -> Json.pick(t, "trackId", "startDate", "endDate", "patrolDistance"))
                .collect(Collectors.toList())));
    }

    private Object trackDetail(Call call) {
        JsonObject track = store.find("farmTracks", "trackId", call.param("trackId"));
        if (track == null) throw Answer.refuse("巡护轨迹不存在");
        return Answer.ok(Json.pick(track, "trackId", "startDate", "endDate", "patrolDistance", "patrolList"));
    }

    /** A clock-in with its photos (multipart "files") at the place the phone reported. */
    private Object addPunch(Call call) {
        JsonObject project = ownProject(call);
        if (call.param("content").isEmpty()) throw Answer.refuse("请输入打卡内容");
        if (call.param("gcjX").isEmpty() || call.param("gcjY").isEmpty()) throw Answer.refuse("定位失败");
        List<Call.Part> photos = call.parts().stream().filter(p -> p.fileName != null).collect(Collectors.toList());
        if (photos.isEmpty()) throw Answer.refuse("请上传打卡图片");
        String punchId = String.format("DK%08d", store.next("farmPunches", "punchId"));
        JsonArray files = new JsonArray();
        for (Call.Part photo : photos) {
            String storedId = store.keepFile(photo.fileName, photo.type, photo.bytes);
            files.add(Json.obj("imageId", storedId, "fileName", photo.fileName, "fileType", photo.type));
        }
        String type = call.param("punchType");
        JsonObject punch = Json.obj("punchId", punchId, "conditionId", Json.str(project, "conditionId"),
                "projectName", call.param("projectName"), "projectAddress", call.param("projectAddress"), "punchType", type,
                "punchTypeName", type.equals("1") ? "定位打卡" : "巡查打卡", "content", call.param("content"),
                "punchAddress", call.param("punchAddress"), "gcjX", call.param("gcjX"), "gcjY", call.param("gcjY"),
                "userName", Json.str(call.user(), "userName"), "userCode", call.userCode(), "insertTimeForHis", now());
        punch.add("photos", files);
        store.insert("farmPunches", punch);
        return Answer.ok(punchId, "打卡成功");
    }

    private static final String[] PUNCH_FIELDS = {"punchId", "conditionId", "projectName", "projectAddress", "punchType",
            "punchTypeName", "content", "punchAddress", "gcjX", "gcjY", "userName", "insertTimeForHis"};

    private Object punchPage(Call call) {
        String id = ownProject(call).get("conditionId").getAsString();
        List<JsonObject> rows = store.rows("farmPunches", p -> Json.str(p, "conditionId").equals(id)
                && contains(p, "userName", call.param("username")) && contains(p, "content", call.param("content"))
                && within(p, "insertTimeForHis", call.param("punchCardStartDate"), call.param("punchCardEndDate")));
        rows.sort(Comparator.comparing((JsonObject p) -> Json.str(p, "insertTimeForHis")).reversed());
        return Answer.ok(page(call, rows.stream().map(p -> Json.pick(p, PUNCH_FIELDS)).collect(Collectors.toList())));
    }

    /** ClockRecordInfo: the clock-in with the links of its photos. */
    private Object punchDetail(Call call) {
        JsonObject punch = store.find("farmPunches", "punchId", call.param("punchId"));
        if (punch == null) throw Answer.refuse("打卡记录不存在");
        JsonObject detail = Json.pick(punch, PUNCH_FIELDS);
        JsonArray photos = new JsonArray();
        for (JsonElement e : punch.getAsJsonArray("photos")) {
            JsonObject photo = e.getAsJsonObject();
            photos.add(Json.obj("enclosureId", Json.str(punch, "punchId"), "imageId", Json.str(photo, "imageId"),
                    "fileName", Json.str(photo, "fileName"), "fileType", Json.str(photo, "fileType"), "photoType", "punch",
                    "remark", "", "fileUrl", "/riskcontrol/riskfarm/punch/downloadPhoto?imageId=" + Json.str(photo, "imageId")));
        }
        detail.add("riskFarmQueryEnclosureVOS", photos);
        return Answer.ok(detail);
    }

    private Object punchPhoto(Call call) {
        Store.StoredFile file = store.file(call.param("imageId"));
        return file == null ? Answer.notFound(call.path) : Answer.bytes(file.type, file.bytes);
    }

    /** The address of the known place nearest to the point (gcjX longitude, gcjY latitude). */
    private Object geocoding(Call call) {
        double lng = number(call.fields(), "gcjX");
        double lat = number(call.fields(), "gcjY");
        JsonObject nearest = store.table("farmPlaces").stream().min(Comparator.comparingDouble(p ->
                distance(List.of(new double[] {lng, lat}, new double[] {number(p, "longitude"), number(p, "latitude")}))))
                .orElseThrow(() -> Answer.refuse("未找到地址"));
        return Answer.ok(Json.str(nearest, "address"));
    }

    /** FarmReport: what the report is made of, from the project and its organisation and manager. */
    private Object reportInfo(Call call) {
        JsonObject project = ownProject(call);
        JsonObject info = Json.pick(project, "conditionId", "constructionUnit", "entrustedCompany", "itemName", "policyNo",
                "projectAddress", "surveyUnit");
        info.addProperty("managerName", Json.str(project, "riskManagerName"));
        info.addProperty("riskmanagercode", Json.str(project, "riskManagerCode"));
        info.addProperty("tismechanismcode", Json.str(project, "tisMechanismCode"));
        info.addProperty("mechanismName", Json.str(project, "tisMechanism"));
        info.addProperty("riskPlanFlag", Json.str(project, "siteStatus").equals(MAINTAINED) ? "1" : "0");
        return Answer.ok(info);
    }

    /** A farmland risk report of the project with the template, tracks and clock-ins chosen; data holds its number. */
    private Object createReport(Call call) {
        JsonObject project = ownProject(call);
        String id = Json.str(project, "conditionId");
        String model = call.param("riskModel");
        if (codeName("riskFarmTemplate", model).isEmpty()) throw Answer.refuse("请选择报告模板");
        List<String> tracks = Json.strings(call.fields(), "patrolList");
        List<String> punches = Json.strings(call.fields(), "punchList");
        for (String t : tracks) {
            if (store.rows("farmTracks", r -> Json.str(r, "trackId").equals(t) && Json.str(r, "conditionId").equals(id)).isEmpty()) {
                throw Answer.refuse("巡护轨迹不属于该项目：" + t);
            }
        }
        for (String p : punches) {
            if (store.rows("farmPunches", r -> Json.str(r, "punchId").equals(p) && Json.str(r, "conditionId").equals(id)).isEmpty()) {
                throw Answer.refuse("打卡记录不属于该项目：" + p);
            }
        }
        String no = String.format("NF%s%s%04d", HomeArea.companyPrefix(Json.str(project, "comCode")), LocalDate.now().format(DAY),
                store.next("farmReports", "seq"));
        JsonObject report = Json.obj("riskFileNo", no, "seq", no.substring(no.length() - 4), "conditionId", id, "riskModel", model,
                "riskModelName", codeName("riskFarmTemplate", model), "creator", call.userCode(), "createTime", now());
        report.add("patrolList", Json.GSON.toJsonTree(tracks));
        report.add("punchList", Json.GSON.toJsonTree(punches));
        store.insert("farmReports", report);
        return Answer.ok(Json.obj("riskFileNo", no), "报告生成成功");
    }

    // ---------------------------------------------------------------- policies

    private static final String[] POLICY_FIELDS = {"policyNo", "insuredName", "unifiedSocialCreditCode", "operateDate", "masterFlag",
            "sumAmount", "limitFee", "tisMechanismCode", "riskManagerCode", "conditionId", "surrenderFlag", "distributionFlag",
            "serviceFlag"};

    private JsonObject policyRow(JsonObject p) {
        JsonObject row = Json.pick(p, POLICY_FIELDS);
        row.addProperty("masterFlagName", Json.str(p, "masterFlag").equals("1") ? "主承保" : "非主承保");
        row.addProperty("distributionFlagName", codeName("distributionFlag", Json.str(p, "distributionFlag")));
        row.addProperty("serviceFlagName", codeName("serviceFlag", Json.str(p, "serviceFlag")));
        boolean free = Json.str(p, "distributionFlag").equals("0");
        JsonObject operations = Json.obj("detail", "详情");
        if (free && Json.str(p, "masterFlag").equals("1")) operations.addProperty("allocation", "分配");
        if (!free && !Json.str(p, "conditionId").isEmpty()) operations.addProperty("withdrawal", "撤回");
        row.add("operationVo", operations);
        return row;
    }

    /** PolicyQueryRequestModel in, pages of PolicyQueryReponseModel out. */
    private Object policyPage(Call call) {
        JsonObject f = call.fields();
        String p = prefix(call);
        String com = Json.str(f, "comCode");
        String comPrefix = com.isEmpty() ? p : HomeArea.companyPrefix(com);
        List<JsonObject> rows = store.rows("farmPolicies", r -> Json.str(r, "comCode").startsWith(p)
                && Json.str(r, "comCode").startsWith(comPrefix)
                && contains(r, "policyNo", Json.str(f, "policyNo")) && contains(r, "insuredName", Json.str(f, "insuredName"))
                && contains(r, "projectAddress", Json.str(f, "projectAddress"))
                && same(r, "unifiedSocialCreditCode", Json.str(f, "unifiedSocialCreditCode"))
                && same(r, "distributionFlag", Json.str(f, "distributionFlag")) && same(r, "serviceFlag", Json.str(f, "serviceFlag"))
                && same(r, "coinsFlag", Json.str(f, "coinsFlag")) && same(r, "masterFlag", Json.str(f, "masterFlag"))
                && same(r, "provinceCode", Json.str(f, "provinceCode")) && same(r, "cityCode", Json.str(f, "cityCode"))
                && same(r, "countyCode", Json.str(f, "countyCode"))
                && within(r, "startDate", Json.str(f, "startDateBegin"), Json.str(f, "startDateFinish"))
                && within(r, "endDate", Json.str(f, "endDateBegin"), Json.str(f, "endDateFinish"))
                && within(r, "operateDate", Json.str(f, "operateDateStart"), Json.str(f, "operateDateEnd")));
        rows.sort(Comparator.comparing((JsonObject r) -> Json.str(r, "operateDate")).reversed());
        return Answer.ok(page(call, rows.stream().map(this::policyRow).collect(Collectors.toList())));
    }

    private Object policyDetail(Call call) {
        JsonObject policy = policy(call.param("policyNo"));
        if (!Json.str(policy, "comCode").startsWith(prefix(call))) throw Answer.refuse("保单不存在：" + call.param("policyNo"));
        JsonObject detail = Json.pick(policy, "policyNo", "insuredName", "unifiedSocialCreditCode", "startDate", "endDate", "operateDate",
                "sumPremium", "sumAmount", "limitFee", "rate", "nowTurnOver", "riskCode", "comCode", "projectAddress");
        detail.add("operationVo", policyRow(policy).get("operationVo"));
        return Answer.ok(detail);
    }

    /**
     * PolicyAllotRequestModel: free policies go to a TIS organisation and/or a manager of one's
     * own; each becomes a project of its own (mergeFlag 1), or all one project under the master
     * policy (mergeFlag 2).
     */
    private Object distribute(Call call) {
        JsonObject f = call.fields();
        String tis = Json.str(f, "tisMechanismCode");
        String manager = Json.str(f, "riskManagerCode");
        if (tis.isEmpty() && manager.isEmpty()) throw Answer.refuse("请选择需要分配的机构或对象");
        JsonObject mechanism = tis.isEmpty() ? null : store.find("tisMechanisms", "userCode", tis);
        JsonObject person = manager.isEmpty() ? null : store.find("farmManagers", "userCode", manager);
        if (!tis.isEmpty() && mechanism == null) throw Answer.refuse("TIS机构不存在");
        if (!manager.isEmpty() && person == null) throw Answer.refuse("自有人员不存在");
        List<String> nos = Json.strings(f, "policyNos").stream().filter(s -> !s.isEmpty()).distinct().collect(Collectors.toList());
        if (nos.isEmpty()) throw Answer.refuse("请选择分配对象");
        String p = prefix(call);
        List<JsonObject> policies = new ArrayList<>();
        for (String no : nos) {
            JsonObject policy = policy(no);
            if (!Json.str(policy, "comCode").startsWith(p)) throw Answer.refuse("保单不存在：" + no);
            if (!Json.str(policy, "distributionFlag").equals("0")) throw Answer.refuse("保单已分配：" + no);
            policies.add(policy);
        }
        boolean merge = Json.str(f, "mergeFlag").equals("2");
        String master = Json.str(f, "masterPolicyNo");
        if (merge && !nos.contains(master)) throw Answer.refuse("主保单号须在合并的保单中");
        List<List<JsonObject>> groups = new ArrayList<>();
        if (merge) {
            List<JsonObject> group = new ArrayList<>();
            group.add(policy(master));
            policies.stream().filter(x -> !Json.str(x, "policyNo").equals(master)).forEach(group::add);
            groups.add(group);
        } else {
            policies.forEach(x -> groups.add(List.of(x)));
        }
        for (List<JsonObject> group : groups) {
            JsonObject main = group.get(0);
            String id = String.format("FC%s%05d", HomeArea.companyPrefix(Json.str(main, "comCode")), store.next("farmProjects", "seq"));
            JsonObject project = Json.obj("conditionId", id, "seq", id.substring(id.length() - 5),
                    "policyNo", Json.str(main, "policyNo"), "insuredName", Json.str(main, "insuredName"),
                    "projectAddress", Json.str(main, "projectAddress"), "provinceCode", Json.str(main, "provinceCode"),
                    "cityCode", Json.str(main, "cityCode"), "countyCode", Json.str(main, "countyCode"),
                    "comCode", Json.str(main, "comCode"), "riskCode", Json.str(main, "riskCode"),
                    "policyStartDate", Json.str(main, "startDate"), "policyEndDate", Json.str(main, "endDate"),
                    "entrustedCompany", Json.str(call.user(), "comCName"), "siteStatus", "0", "projectStatus", "01",
                    "tisMechanism", Json.str(mechanism, "mechanismName"), "tisMechanismCode", tis,
                    "riskManagerName", Json.str(person, "managerName"), "riskManagerPhone", Json.str(person, "phoneNum"),
                    "riskManagerCode", manager, "insertTimeForHis", now());
            project.add("policies", Json.GSON.toJsonTree(group.stream().map(x -> Json.str(x, "policyNo")).collect(Collectors.toList())));
            project.add("riskFarmProjectScaleVOList", new JsonArray());
            store.insert("farmProjects", project);
            for (JsonObject policy : group) {
                policy.addProperty("distributionFlag", "1");
                policy.addProperty("conditionId", id);
                policy.addProperty("masterFlag", policy == main ? "1" : "0");
                policy.addProperty("tisMechanismCode", tis);
                policy.addProperty("riskManagerCode", manager);
            }
        }
        return Answer.ok(null, "分配成功");
    }

    /** A policy's allocation taken back: every policy of its project is free again and the project, not yet maintained, goes. */
    private Object withdraw(Call call) {
        JsonObject policy = policy(call.param("policyNo"));
        if (!Json.str(policy, "comCode").startsWith(prefix(call))) throw Answer.refuse("保单不存在：" + call.param("policyNo"));
        String id = Json.str(policy, "conditionId");
        JsonObject project = store.find("farmProjects", "conditionId", id);
        if (project == null) throw Answer.refuse("保单未分配");
        if (Json.str(project, "siteStatus").equals(MAINTAINED)) throw Answer.refuse("承保条件已维护，不能撤回");
        for (String no : Json.strings(project, "policies")) free(policy(no));
        store.remove("farmProjects", p -> Json.str(p, "conditionId").equals(id));
        return Answer.ok(null, "撤回成功");
    }

    private Object mechanismPage(Call call) {
        String p = prefix(call);
        String com = call.param("comCode");
        List<JsonObject> rows = store.rows("tisMechanisms", m -> Json.str(m, "comCode").startsWith(p)
                && (com.isEmpty() || Json.str(m, "comCode").startsWith(HomeArea.companyPrefix(com)))
                && contains(m, "mechanismName", call.param("mechanismName")) && contains(m, "socialcreditCode", call.param("socialcreditCode")));
        return Answer.ok(page(call, rows.stream().map(m -> Json.pick(m, "tisId", "mechanismName", "userCode", "accountStatus",
                "accountStatusMsg", "contactsName", "mobile", "companyName")).collect(Collectors.toList())));
    }

    private Object managerPage(Call call) {
        String p = prefix(call);
        String com = call.param("comCode");
        List<JsonObject> rows = store.rows("farmManagers", m -> Json.str(m, "comCode").startsWith(p)
                && (com.isEmpty() || Json.str(m, "comCode").startsWith(HomeArea.companyPrefix(com)))
                && contains(m, "managerName", call.param("managerName")) && contains(m, "empNumber", call.param("empNumber")));
        return Answer.ok(page(call, rows.stream().map(m -> Json.pick(m, "managerId", "managerName", "empNumber", "userCode",
                "phoneNum", "comCode", "accountStatus")).collect(Collectors.toList())));
    }

    // ---------------------------------------------------------------- industry park

    /** QueryParkClassResponse list: park types, a type's service areas, or an area's service types. */
    private Object parkClasses(Call call) {
        String type = call.param("parkType");
        String range = call.param("serviceRange");
        int level = type.isEmpty() ? 1 : range.isEmpty() ? 2 : 3;
        return Answer.ok(Json.array(store.rows("parkClasses", c -> c.get("level").getAsInt() == level
                && (level == 1 || Json.str(c, "parkType").equals(type)) && (level < 3 || Json.str(c, "serviceRange").equals(range)))
                .stream().map(c -> Json.pick(c, "classificationCode", "classificationName", "sysCode")).collect(Collectors.toList())));
    }

    private Object enterprises(Call call) {
        String name = call.param("enterPriseName");
        JsonObject page = page(call, store.rows("parkEnterprises", e -> contains(e, "enterPriseName", name)));
        return Answer.ok(page);
    }

    private JsonObject parkClass(String type, String range, String service) {
        List<JsonObject> found = store.rows("parkClasses", c -> c.get("level").getAsInt() == 3 && Json.str(c, "parkType").equals(type)
                && Json.str(c, "serviceRange").equals(range) && Json.str(c, "classificationCode").equals(service));
        if (found.isEmpty()) throw Answer.refuse("服务类型不存在");
        return found.get(0);
    }

    private static final String[] POLICY_BEAN = {"classCode", "classCodeName", "comCode", "comName", "endDate", "insuredAddress",
            "insuredCode", "insuredName", "linkerName", "policyNo", "proposalNo", "riskCode", "startDate", "contactPhone", "customerPhone"};

    /** SearchPolicyModel: the company's policies of the service's system (sysCode). */
    private Object parkPolicies(Call call) {
        String insured = call.param("insuredName");
        String sys = call.param("sysCode");
        if (insured.isEmpty()) throw Answer.refuse("请选择企业名称");
        List<JsonObject> rows = store.rows("parkPolicies", x -> Json.str(x, "insuredName").equals(insured) && same(x, "sysCode", sys)
                && contains(x, "policyNo", call.param("policyNo")));
        return Answer.ok(page(call, rows.stream().map(x -> Json.pick(x, POLICY_BEAN)).collect(Collectors.toList())));
    }

    /** ServiceApplyRequest in, ServiceApplyResponse (the new service number) out. */
    private Object applyService(Call call) {
        JsonObject f = call.fields();
        String type = Json.str(f, "parkType");
        String range = Json.str(f, "serviceRangeForIndus");
        String service = Json.str(f, "serviceTypeForIndus");
        if (type.isEmpty() || range.isEmpty() || service.isEmpty()) throw Answer.refuse("请选择园区类型、服务领域和服务类型");
        if (WEB_ONLY_SERVICES.contains(service)) throw Answer.refuse("该报告模板未在移动端上线，请在web端录入");
        JsonObject kind = parkClass(type, range, service);
        String enterprise = Json.str(f, "enterpriseName");
        if (store.find("parkEnterprises", "enterPriseName", enterprise) == null) throw Answer.refuse("请选择企业名称");
        String policyNo = Json.str(f, "policyNo");
        String sys = Json.str(kind, "sysCode");
        if (sys.equals("aqgc") || sys.equals("fxjl")) {
            JsonObject policy = store.find("parkPolicies", "policyNo", policyNo);
            if (policy == null || !Json.str(policy, "insuredName").equals(enterprise)) throw Answer.refuse("请选择保单号");
            if (!Json.str(f, "linkPhone").matches("1\\d{10}")) throw Answer.refuse("请输入正确的手机号码");
        }
        if (sys.equals("aqgc") && Json.str(f, "serviceDate").isEmpty()) throw Answer.refuse("请选择期望服务日期");
        String no = String.format("IS%s%04d", LocalDate.now().format(DAY), store.next("parkServices", "seq"));
        JsonObject record = Json.obj("insSerialNo", no, "seq", no.substring(no.length() - 4), "enterPriseName", enterprise,
                "enterpriseId", Json.str(f, "enterpriseId"), "policyNo", policyNo, "parkType", type,
                "serviceRangeForIndus", range, "serviceTypeForIndus", service, "sysCode", sys, "expertType", Json.str(f, "expertType"),
                "serviceDate", Json.str(f, "serviceDate"), "linkUserName", Json.str(f, "linkUserName"),
                "linkPhone", Json.str(f, "linkPhone"), "userCode", call.userCode(), "serviceTime", now());
        store.insert("parkServices", record);
        return Answer.ok(Json.obj("insSerialNo", no), "申请成功");
    }

    private String parkName(int level, String type, String range, String code) {
        return store.rows("parkClasses", c -> c.get("level").getAsInt() == level && (level < 2 || Json.str(c, "parkType").equals(type))
                && (level < 3 || Json.str(c, "serviceRange").equals(range)) && Json.str(c, "classificationCode").equals(code))
                .stream().map(c -> Json.str(c, "classificationName")).findFirst().orElse("");
    }

    /** ServiceQueryRequest in, ServiceQueryResponse out: the user's applications; trainings open their detail page. */
    private Object servicePage(Call call) {
        JsonObject f = call.fields();
        String types = Json.first(f, "parkType", "parkTypes");
        List<JsonObject> rows = store.rows("parkServices", s -> Json.str(s, "userCode").equals(call.userCode())
                && contains(s, "enterPriseName", Json.str(f, "enterPriseName")) && contains(s, "policyNo", Json.str(f, "policyNo"))
                && (types.isEmpty() || types.equals("0") || Json.str(s, "parkType").equals(types))
                && same(s, "serviceRangeForIndus", Json.str(f, "serviceRangeForIndus"))
                && same(s, "serviceTypeForIndus", Json.str(f, "serviceTypeForIndus"))
                && within(s, "serviceTime", Json.str(f, "serviceTimeStart"), Json.str(f, "serviceTimeEnd")));
        rows.sort(Comparator.comparing((JsonObject s) -> Json.str(s, "serviceTime")).reversed());
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject s : rows) {
            String type = Json.str(s, "parkType");
            String range = Json.str(s, "serviceRangeForIndus");
            JsonObject training = store.find("trainings", "insSerialNo", Json.str(s, "insSerialNo"));
            JsonObject row = Json.obj("serverNo", Json.str(s, "insSerialNo"), "policyNo", Json.str(s, "policyNo"),
                    "serviceRangeForIndus", parkName(2, type, "", range), "serviceRangeForIndusCode", range,
                    "serviceTypeForIndus", parkName(3, type, range, Json.str(s, "serviceTypeForIndus")),
                    "serviceTypeForIndusCode", Json.str(s, "serviceTypeForIndus"), "enterPriseName", Json.str(s, "enterPriseName"),
                    "serverName", Json.str(training, "trainName"), "serviceTime", Json.str(s, "serviceTime"),
                    "expertType", Json.str(s, "expertType").equals("0") ? "内部用户" : Json.str(s, "expertType").equals("1") ? "外部用户" : "",
                    "expertTypeCode", Json.str(s, "expertType"), "sysCode", Json.str(s, "sysCode"),
                    "sysName", Json.str(s, "sysCode").equals("fxjl") ? "风险减量" : "安全工厂");
            row.add("Operation", Json.obj("detail", training == null ? "" : "/appmain/IndustryTrainingActivity",
                    "serviceApplication", "/appmain/IndustryServiceQueryActivity"));
            shown.add(row);
        }
        JsonObject page = page(call, shown);
        return Answer.ok(page);
    }

    private static final String[] CLASS_BEAN = {"className", "classType", "classTypeEn", "operateTimeForHis", "classCover", "master",
            "classId", "classTime", "classAddress", "introduce", "tab"};

    /** ClassInfoRequest in, ClassInfoResponse out: courses by name, teacher, tags, industries and update time. */
    private Object classes(Call call) {
        JsonObject f = call.fields();
        List<String> tabs = Json.strings(f, "tab");
        List<String> industries = Json.strings(f, "industryName");
        List<JsonObject> rows = store.rows("trainingClasses", c -> contains(c, "className", Json.str(f, "className"))
                && contains(c, "master", Json.str(f, "master"))
                && (tabs.isEmpty() || Json.strings(c, "tab").stream().anyMatch(tabs::contains))
                && (industries.isEmpty() || Json.strings(c, "industry").stream().anyMatch(industries::contains))
                && within(c, "operateTimeForHis", Json.str(f, "updateTimeStart"), Json.str(f, "updateTimeEnd")));
        return Answer.ok(page(call, rows.stream().map(c -> Json.pick(c, CLASS_BEAN)).collect(Collectors.toList())));
    }

    private JsonObject trainingOf(String id) {
        JsonObject training = store.find("trainings", "trainId", id);
        if (training == null) training = store.find("trainings", "insSerialNo", id);
        if (training == null) throw Answer.refuse("培训服务不存在：" + id);
        return training;
    }

    /** TrainingInfoRequest: a draft (status 0) or the submitted training (status 1) of a training service; data is its id. */
    private Object saveTraining(Call call, boolean submit) {
        JsonObject f = call.fields();
        String serial = Json.str(f, "insSerialNo");
        JsonObject service = store.find("parkServices", "insSerialNo", serial);
        if (service == null || !Json.str(service, "userCode").equals(call.userCode())) throw Answer.refuse("服务申请不存在：" + serial);
        List<String> classIds = Json.strings(f, "classIdList");
        for (String id : classIds) if (store.find("trainingClasses", "classId", id) == null) throw Answer.refuse("课程不存在：" + id);
        if (submit && Json.str(f, "trainName").trim().isEmpty()) throw Answer.refuse("请输入培训服务名称");
        if (submit && classIds.isEmpty()) throw Answer.refuse("请选择课程");
        JsonObject training = Json.str(f, "trainId").isEmpty() ? store.find("trainings", "insSerialNo", serial) : trainingOf(Json.str(f, "trainId"));
        if (training == null) {
            String id = String.format("TR%08d", store.next("trainings", "trainId"));
            training = store.insert("trainings", Json.obj("trainId", id, "insSerialNo", serial, "operateCode", call.userCode(),
                    "operateName", Json.str(call.user(), "userName")));
        } else if (!Json.str(training, "trainStatus").equals("0")) {
            throw Answer.refuse("培训服务已提交，不能修改");
        }
        training.addProperty("trainName", Json.str(f, "trainName"));
        training.add("classIdList", Json.GSON.toJsonTree(classIds));
        JsonElement policies = f.get("policyInfoList");
        training.add("policies", policies == null ? new JsonArray() : policies.deepCopy());
        training.addProperty("trainStatus", submit ? "1" : "0");
        return Answer.ok(Json.str(training, "trainId"), submit ? "申请成功" : "暂存成功");
    }

    private List<JsonObject> classesOf(JsonObject training) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : Json.strings(training, "classIdList")) out.add(Json.pick(store.find("trainingClasses", "classId", id), CLASS_BEAN));
        return out;
    }

    /** The notice text sent to the trainees: the training and its courses. */
    private Object messageContent(Call call) {
        JsonObject training = trainingOf(call.param("trainId"));
        String courses = classesOf(training).stream().map(c -> "《" + Json.str(c, "className") + "》").collect(Collectors.joining());
        return Answer.ok("【培训通知】您单位的培训服务“" + Json.str(training, "trainName") + "”已开通，请登录学习课程：" + courses);
    }

    /** The phones of the training's policy contacts. */
    private static List<String> phones(JsonObject training) {
        List<String> out = new ArrayList<>();
        JsonElement policies = training.get("policies");
        if (policies != null && policies.isJsonArray()) {
            for (JsonElement p : policies.getAsJsonArray()) {
                String phone = Json.first(p.getAsJsonObject(), "customerPhone", "contactPhone");
                if (!phone.isEmpty()) out.add(phone);
            }
        }
        return out;
    }

    /** Sends the notice to every contact: status 2 when all had a valid number, 3 when some failed. */
    private Object sendMessage(Call call) {
        JsonObject training = trainingOf(call.param("trainId"));
        if (Json.str(training, "trainStatus").equals("0")) throw Answer.refuse("培训服务未提交");
        String message = call.param("message");
        if (message.isEmpty()) throw Answer.refuse("短信内容不能为空");
        return Answer.ok(deliver(training, message, phones(training)), "短信发送成功");
    }

    private String deliver(JsonObject training, String message, List<String> to) {
        List<String> failed = new ArrayList<>();
        for (String phone : to) {
            if (phone.matches("1\\d{10}")) store.sendSms(phone, message);
            else failed.add(phone);
        }
        training.addProperty("message", message);
        training.add("failedPhones", Json.GSON.toJsonTree(failed));
        training.addProperty("trainStatus", failed.isEmpty() && !to.isEmpty() ? "2" : "3");
        return Json.str(training, "trainStatus");
    }

    private Object resendFailed(Call call) {
        JsonObject training = trainingOf(call.param("trainId"));
        return Answer.ok(deliver(training, Json.str(training, "message"), Json.strings(training, "failedPhones")), "已重新发送");
    }

    /** TrainingInfoResponse: the training with its courses and policies. */
    private Object training(Call call) {
        JsonObject training = trainingOf(call.param("trainId"));
        JsonObject out = Json.pick(training, "trainId", "trainStatus", "trainName", "insSerialNo", "operateName", "operateCode", "policies");
        out.add("classes", Json.array(classesOf(training)));
        return Answer.ok(out);
    }

    // ---------------------------------------------------------------- safe-factory service files and courses

    private JsonObject documentRow(JsonObject d) {
        JsonObject row = Json.pick(d, "fileName", "fileSize", "riskfileno", "fileType");
        row.addProperty("fileUrl", "/riskcontrol/riskfactory/downloadDocument?fileId=" + Json.str(d, "fileId"));
        return row;
    }

    /** The files sent for a service record (multipart: riskfileno, fileType, files; none: a listing); data lists the record's files of that kind. */
    private Object uploadDocument(Call call) {
        String no = call.param("riskfileno", "riskFileNo");
        String type = call.param("fileType");
        if (no.isEmpty() || type.isEmpty()) throw Answer.refuse("缺少文件所属记录");
        List<Call.Part> files = call.parts().stream().filter(p -> p.fileName != null).collect(Collectors.toList());
        for (Call.Part file : files) {
            String stored = store.keepFile(file.fileName, file.type, file.bytes);
            store.insert("factoryDocuments", Json.obj("fileId", stored, "storedId", stored, "riskfileno", no,
                    "fileType", type, "fileName", file.fileName, "fileSize", (file.bytes.length + 1023) / 1024 + "KB",
                    "userCode", call.userCode()));
        }
        List<JsonObject> kept = store.rows("factoryDocuments", d -> Json.str(d, "riskfileno").equals(no) && Json.str(d, "fileType").equals(type));
        return Answer.ok(Json.array(kept.stream().map(this::documentRow).collect(Collectors.toList())), files.isEmpty() ? "查询成功" : "上传成功");
    }

    private Object removeDocument(Call call) {
        String no = call.param("riskfileno", "riskFileNo");
        String type = call.param("fileType");
        String id = call.param("fileUrl").replaceAll("^.*fileId=", "").replaceAll("&.*$", "");
        boolean removed = store.remove("factoryDocuments", d -> Json.str(d, "fileId").equals(id)
                && Json.str(d, "riskfileno").equals(no) && Json.str(d, "fileType").equals(type));
        if (!removed) throw Answer.refuse("文件不存在");
        store.dropFile(id);
        return Answer.ok(null, "删除成功");
    }

    /** List of ResponseEnclosureModel: a record's files of one kind. */
    private Object documents(Call call) {
        String no = call.param("riskFileNo", "riskfileno");
        String type = call.param("fileType");
        return Answer.ok(Json.array(store.rows("factoryDocuments", d -> Json.str(d, "riskfileno").equals(no) && same(d, "fileType", type))
                .stream().map(this::documentRow).collect(Collectors.toList())));
    }

    private Object downloadDocument(Call call) {
        return download(call, "factoryDocuments");
    }

    /** FileInfoListModel: the courses of a service (with their download links) and the outside platforms it uses. */
    private Object courses(Call call) {
        String serial = call.param("serialNo");
        if (serial.isEmpty()) throw Answer.refuse("服务编号不能为空");
        List<JsonObject> internal = store.rows("factoryCourses", c -> Json.str(c, "serialNo").equals(serial)).stream().map(c -> {
            JsonObject row = Json.pick(c, "className", "classType", "classTypeEn", "introduce");
            String link = "/riskcontrol/riskfactory/training/downloadCourse?courseId=" + Json.str(c, "courseId");
            row.addProperty("classAddress", link);
            row.addProperty("classCover", link);
            row.add("tab", new JsonArray());
            return row;
        }).collect(Collectors.toList());
        return Answer.ok(Json.obj("internalCourse", Json.array(internal), "externalCourse", Json.array(store.rows("trainingPlatforms", p -> Json.str(p, "serialNo").equals(serial)).stream()
                .map(p -> Json.pick(p, "platName", "platUrl")).collect(Collectors.toList()))));
    }
}
