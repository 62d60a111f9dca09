/*
 * The stand-in backend (see Backend): the newer-model risk reports (009, 010, 011, 026, 027,
 * 032, 033, 034, 066), from backend/reports2023.json. They are opened by the hub like the older
 * ones (ReportArea's saveRiskInsDetailInput numbers them in the same table); their editors read
 * and write a RiskReportMainNewDTO, kept whole under "dto" beside the row's "vo". The review
 * state (underwriteFlag, executionId) stays in the vo's main record, where ReportArea's
 * submitUnderwrite and underwrite keep it. Also the employer's-liability code tree, the local
 * weather situation of a map point, the photo tips and photo kinds of a model and the site check-in
 * of a rail transit report.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.stream.Collectors;

final class Report2023Area implements Area {
    /** The editors refuse more than this many insured locations (menu_add_address). */
    static final int MAX_TARGETS = 10;

    private Store store;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        store.seed("backend/reports2023.json");
        routes.add("riskCheck/report/queryRiskReport", this::report);
        routes.add("riskreport/stagingAndSaveRiskReport", this::save);
        routes.add("riskreport/riskModel/selectBaseInfoOfEmpLiab", this::workCodes);
        routes.add("riskreduce/riskmap/getRiskSituationToReport", this::situation);
        routes.add("risksyfk/getReportPicNotice", this::photoTips);
        routes.add("riskreport/saveLocation4Mobile", this::checkIn);
    }

    private JsonObject record(String riskFileNo) {
        JsonObject row = store.find(ReportArea.TABLE, "riskFileNo", riskFileNo);
        if (row == null) throw Answer.refuse("未找到风控报告：" + riskFileNo);
        return row;
    }

    private static JsonObject obj(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonObject()) o.add(key, new JsonObject());
        return o.getAsJsonObject(key);
    }

    /** The report's DTO: as last saved, or (for a report just opened by the hub) built from its main record. */
    JsonObject dto(JsonObject row) {
        JsonObject main = obj(obj(row, "vo"), "riskReportMainVo");
        JsonObject dto = row.has("dto") ? row.getAsJsonObject("dto").deepCopy() : new JsonObject();
        JsonObject base = obj(dto, "baseInfo");
        if (!row.has("dto")) {
            String[][] fields = {{"riskFileNo", "riskFileNo"}, {"riskModel", "riskModel"}, {"className", "classCName"},
                    {"riskName", "riskCName"}, {"comCode", "comCode"}, {"comCodeCName", "comCodeCName"},
                    {"exploreComCode", "explorecomCode"}, {"exploreComCodeName", "explorecomCodeCName"},
                    {"explorer", "explorer"}, {"explorerCName", "explorerCName"}, {"exploreDate", "exploreDate"},
                    {"exploreType", "exploreType"}, {"isOurCompanyFlag", "isOurCompanyFlag"}};
            for (String[] f : fields) base.addProperty(f[0], Json.str(main, f[1]));
            JsonObject company = obj(dto, "companyBaseInfo");
            for (String f : new String[]{"insuredName", "insuredCode", "insuredType", "addressDetail"}) {
                company.addProperty(f, Json.str(main, f));
            }
            // the model's own part (034: commonInsurance with its survey template; 066: the rail transit project record)
            store.rows("reportParts", p -> Json.str(p, "riskModel").equals(Json.str(row, "riskModel")))
                    .forEach(p -> dto.add(Json.str(p, "part"), p.get("value").deepCopy()));
            dto.add("targetInfoList", new JsonArray());
            // a cargo report (026, 027) comes with its survey tables: loading, then unloading of
            // general and large cargo (杂物、大件货物) and of bulk and oil (散货、油化品), read by index
            JsonArray templates = new JsonArray();
            store.rows("cargoTemplates", t -> Json.str(t, "riskModel").equals(Json.str(row, "riskModel")))
                    .forEach(t -> templates.add(t.getAsJsonObject("template").deepCopy()));
            if (templates.size() > 0) obj(dto, "cargoInsurance").add("modelDetailList", templates);
        }
        // the photo kinds of the model (a kind's codeEname is the childPath its photos are kept under)
        JsonElement kept = dto.get("riskDCodeList");
        if (kept == null || !kept.isJsonArray() || kept.getAsJsonArray().size() == 0) {
            JsonArray kinds = new JsonArray();
            for (JsonObject k : store.rows("photoKinds", k -> Json.str(k, "riskModel").equals(Json.str(row, "riskModel")))) {
                JsonObject kind = Json.obj("comCode", Json.str(main, "comCode"), "upperCode", "0", "codeCname", Json.str(k, "name"),
                        "codeEname", Json.str(k, "code"), "validStatus", "1", "childRiskDcode", "");
                kind.add("id", Json.obj("codeType", "RiskImg" + Json.str(row, "riskModel"), "codeCode", Json.str(k, "code")));
                kind.add("configList", Json.obj("urls", new JsonArray(), "configs", new JsonArray()));
                kinds.add(kind);
            }
            if (kinds.size() > 0) dto.add("riskDCodeList", kinds);
        }
        base.addProperty("underwriteFlag", Json.str(main, "underwriteFlag"));
        base.addProperty("executionId", Json.str(main, "executionId"));
        dto.addProperty("requestType", "");
        return dto;
    }

    /**
     * ResponseModel of RiskReportMainNewDTO: the report as the newer editors read it. A rail
     * transit report (066, which has no save of its own) carries the photos uploaded for it, each
     * under its folder (childPath).
     */
    private Object report(Call call) {
        JsonObject row = record(call.param("riskFileNo"));
        JsonObject dto = dto(row);
        if (Json.str(row, "riskModel").equals("066")) {
            JsonArray photos = new JsonArray();
            for (JsonObject image : store.rows("reportImages", i -> Json.str(i, "riskFileNo").equals(Json.str(row, "riskFileNo")))) {
                photos.add(Json.obj("riskFileNo", Json.str(image, "riskFileNo"), "targetNo", "", "childPath", Json.str(image, "childPath"),
                        "imageName", Json.str(image, "imageName"), "remark", Json.str(image, "remark"),
                        "imageUrl", call.base() + FilesArea.path(Json.str(image, "fileId"), Json.str(image, "imageName"))));
            }
            obj(dto, "subwayProjectInfo").add("riskReportPictureList", photos);
        }
        return Answer.ok(dto);
    }

    /**
     * ResponseModel of String: a draft (requestType 0) or the finished report (1, which the
     * review submission then needs). Only the author saves, and not while the report is under
     * review; a finished report names its insured, and a property report (009, 010) has 1 to 10
     * insured locations, each with its map point.
     */
    private Object save(Call call) {
        JsonElement json = call.json();
        if (json == null || !json.isJsonObject()) throw Answer.refuse("报告内容为空");
        JsonObject dto = json.getAsJsonObject().deepCopy();
        String type = Json.str(dto, "requestType");
        if (!type.equals("0") && !type.equals("1")) throw Answer.refuse("保存类型无效：" + type);
        JsonObject base = obj(dto, "baseInfo");
        JsonObject row = record(Json.str(base, "riskFileNo"));
        JsonObject main = obj(obj(row, "vo"), "riskReportMainVo");
        if (!Json.str(row, "creator").equals(call.userCode())) throw Answer.refuse("只能修改自己录入的报告");
        if (Json.str(main, "underwriteFlag").matches("T|A|4|9")) throw Answer.refuse("报告已提交审核，不能修改");
        if (!Json.str(base, "riskModel").equals(Json.str(row, "riskModel"))) throw Answer.refuse("报告模板不一致");
        JsonElement targets = dto.get("targetInfoList");
        int count = targets != null && targets.isJsonArray() ? targets.getAsJsonArray().size() : 0;
        if (count > MAX_TARGETS) throw Answer.refuse("新增标的不能超过" + MAX_TARGETS + "个");
        String insured = Json.str(obj(dto, "companyBaseInfo"), "insuredName").trim();
        if (type.equals("1")) {
            if (insured.isEmpty()) throw Answer.refuse("请填写被保险人名称");
            if (Json.str(row, "riskModel").matches("009|010")) {
                if (count == 0) throw Answer.refuse("请至少添加一个标的地址");
                for (JsonElement t : targets.getAsJsonArray()) {
                    JsonObject address = obj(t.getAsJsonObject(), "riskReportAddress");
                    if (Json.str(address, "longitude").isEmpty() || Json.str(address, "latitude").isEmpty()) {
                        throw Answer.refuse("标的地址未定位");
                    }
                }
            }
            row.addProperty("reportState", "1");
        }
        for (String kept : new String[]{"underwriteFlag", "executionId", "comCode", "comCodeCName"}) {
            base.addProperty(kept, Json.str(main, kept));
        }
        dto.remove("requestType");
        row.add("dto", dto);
        if (!insured.isEmpty()) {
            row.addProperty("insuredName", insured);
            main.addProperty("insuredName", insured);
        }
        return Answer.ok(Json.str(base, "riskFileNo"), type.equals("0") ? "暂存成功" : "保存成功");
    }

    /** ResponseModel of WorkCode list: the employer's-liability code tree of one codeType. */
    private Object workCodes(Call call) {
        String codeType = call.param("codeType");
        if (codeType.isEmpty()) throw Answer.refuse("codeType不能为空");
        return Answer.ok(store.rows("workCodes", r -> Json.str(r, "codeType").equals(codeType)
                && !Json.str(r, "validStatus").equals("0")).stream().map(JsonObject::deepCopy).collect(Collectors.toList()));
    }

    /** ResponseModel of RiskReportEnvironment: the weather situation of the area holding the point (x lon, y lat). */
    private Object situation(Call call) {
        double x = coordinate(call, "x");
        double y = coordinate(call, "y");
        List<JsonObject> areas = store.rows("riskSituations", a -> x >= num(a, "minLon") && x <= num(a, "maxLon")
                && y >= num(a, "minLat") && y <= num(a, "maxLat"));
        if (areas.isEmpty()) throw Answer.refuse("该坐标暂无风险状况数据");
        return Answer.ok(Json.pick(areas.get(0), "rain", "rainMaximaThreeDayAvg", "rainDailyFiftyYear", "snowStormDaysAnnualAvg",
                "snowStormDailyDepthTwentyYear", "haveThunder", "haveEarthquake", "earthquakeHis"));
    }

    private static double coordinate(Call call, String name) {
        try {
            return Double.parseDouble(call.param(name));
        } catch (NumberFormatException e) {
            throw Answer.refuse("坐标格式错误：" + name);
        }
    }

    private static double num(JsonObject o, String key) {
        return Double.parseDouble(Json.str(o, key));
    }

    /** ResponseModel of String: the photo tips of a model (and service scope, when one is kept for it). */
    private Object photoTips(Call call) {
        String model = call.param("riskModel");
        String scope = call.param("serviceScope");
        List<JsonObject> tips = store.rows("photoTips", t -> Json.str(t, "riskModel").equals(model)
                && (Json.str(t, "serviceScope").isEmpty() || Json.str(t, "serviceScope").equals(scope)));
        tips.sort((a, b) -> Json.str(b, "serviceScope").length() - Json.str(a, "serviceScope").length());
        return Answer.ok(tips.isEmpty() ? "" : Json.str(tips.get(0), "tips"));
    }

    /** DataBean: the site check-in (address and WGS-84 point) of a report, kept on its company record. */
    private Object checkIn(Call call) {
        JsonObject row = record(call.param("riskFileNo"));
        if (!Json.str(row, "creator").equals(call.userCode())) throw Answer.refuse("只能修改自己录入的报告");
        String lon = call.param("longitude");
        String lat = call.param("latitude");
        if (lon.isEmpty() || lat.isEmpty()) return Json.obj("status", "0", "statusText", "请先选择打卡位置");
        JsonObject dto = dto(row);
        dto.remove("requestType");
        JsonObject company = obj(dto, "companyBaseInfo");
        company.addProperty("addressDetail", call.param("addressDetail"));
        company.addProperty("longitude", lon);
        company.addProperty("latitude", lat);
        row.add("dto", dto);
        return Json.obj("status", "1", "statusText", "打卡信息保存成功", "data", Json.str(row, "riskFileNo"));
    }
}
