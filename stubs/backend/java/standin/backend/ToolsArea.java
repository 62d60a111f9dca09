/*
 * The stand-in backend (see Backend): photo archives, report images, the map look-ups, report
 * files and app releases, from backend/tools.json.
 *
 * Photo archives (BasicInfoArchivesFragment, RisksaleQueryWeb): saveRiskInsSaleMain keeps the
 * archive with its uploaded photos and numbers it; querySaleImage gives it back within the
 * user's company (status "1" found, as RemoteTask reads it).
 * Report images (the image folders, ImagesSelectActivity): uploadImage keeps the file under
 * (riskFileNo, childPath, fileName), or under the next number after the name sent when the folder
 * holds that name already (or none is sent), and answers its config (localPath is the link that
 * loads it); imageRemove drops it again.
 * Map (LocationMapActivity): searchAddress finds the district whose box holds the WGS-84 point,
 * checkRiskDnaturalAddress the natural-risk row of its city and year, getRainScoreByPoint its
 * rain score.
 * Report files (ReportFileDownloadActivity): queryFile lists a business's files, downloadFile
 * sends one.
 */
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class ToolsArea implements Area {
    private static final Pattern FILE_ID = Pattern.compile(FilesArea.FILES + "/([0-9a-f]+)");
    private static Store current;

    private Store store;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        current = store;
        store.seed("backend/tools.json");
        routes.add("risksale/saveRiskInsSaleMain", this::saveArchive);
        routes.add("risksale/querySaleImage", this::queryArchive);
        routes.add("riskins/image/uploadImage", this::uploadImage);
        routes.add("riskins/image/uploadImageByUrl", this::uploadImageByUrl);
        routes.add("riskins/image/imageRemove", this::removeImage);
        routes.add("riskins/image/getImageBase", this::imageBase64);
        routes.add("riskmap/searchAddress", this::searchAddress);
        routes.add("riskins/checkRiskDnaturalAddress", this::naturalRisk);
        routes.add("riskcheck/getRainScoreByPoint", this::rainScore);
        routes.add("riskSyfk/common/queryFile", this::reportFiles);
        routes.add("riskSyfk/common/downloadFile", this::downloadFile);
    }

    /**
     * For tests: the stand-in offers a newer app release (the update check answers the newest),
     * until the next Backend.reset().
     */
    public static void offerRelease(int versionCode, String versionName, String content) {
        Backend.start();
        synchronized (current) {
            current.insert("appReleases", Json.obj("newVersionCode", versionCode, "newVersionName", versionName,
                    "forceFlag", 0, "file", "riskctrl-" + versionCode + ".apk", "updateContent", content));
        }
    }

    // ---- photo archives ---------------------------------------------------------------------

    /** SaveRiskInsSaleMainRespData: the archive (part "main") and its photos (parts "file", named by imageName). */
    private Object saveArchive(Call call) {
        JsonElement parsed = Json.parse(call.param("main").isEmpty() ? "{}" : call.param("main"));
        if (!parsed.isJsonObject()) throw Answer.refuse("档案信息格式错误");
        JsonObject main = parsed.getAsJsonObject();
        for (String[] f : new String[][] {{"companyName", "被保险人名称"}, {"exploreAddress", "探查地址"}, {"exploreDate", "探查日期"}}) {
            if (Json.str(main, f[0]).trim().isEmpty()) throw Answer.refuse(f[1] + "不能为空");
        }
        List<JsonElement> types = main.has("riskReportSaleImaTypeList") && main.get("riskReportSaleImaTypeList").isJsonArray()
                ? new ArrayList<>(main.getAsJsonArray("riskReportSaleImaTypeList").asList()) : List.of();
        if (types.isEmpty()) throw Answer.refuse("请上传照片");
        String comCode = Json.str(call.user(), "comCode");
        String archivesNo = String.format("ZP%s%d%05d", comCode, LocalDate.now().getYear(), store.next("saleArchives", "seq"));
        int total = 0;
        for (JsonElement t : types) {
            JsonObject type = t.getAsJsonObject();
            JsonObject typeId = type.has("id") && type.get("id").isJsonObject() ? type.getAsJsonObject("id") : new JsonObject();
            typeId.addProperty("archivesNo", archivesNo);
            type.add("id", typeId);
            List<JsonElement> images = type.has("riskReportSaleImageList") && type.get("riskReportSaleImageList").isJsonArray()
                    ? type.getAsJsonArray("riskReportSaleImageList").asList() : List.of();
            int serial = 0;
            for (JsonElement i : images) {
                JsonObject image = i.getAsJsonObject();
                JsonObject id = image.has("id") && image.get("id").isJsonObject() ? image.getAsJsonObject("id") : new JsonObject();
                String name = Json.str(id, "imageName");
                Call.Part part = call.parts().stream().filter(p -> p.fileName != null && p.fileName.equals(name))
                        .findFirst().orElseThrow(() -> Answer.refuse("照片文件缺失：" + name));
                String fileId = store.keepFile(name, part.type, part.bytes);
                id.addProperty("archivesNo", archivesNo);
                id.addProperty("serialNo", String.valueOf(++serial));
                id.addProperty("imageType", Json.str(typeId, "imageType"));
                image.add("id", id);
                image.addProperty("imagePath", FilesArea.path(fileId, name));
                image.remove("mobileLocalUri");
            }
            type.addProperty("imageSum", String.valueOf(images.size()));
            total += images.size();
        }
        if (total == 0) throw Answer.refuse("请上传照片");
        main.addProperty("archivesNo", archivesNo);
        main.addProperty("seq", archivesNo.substring(archivesNo.length() - 5));
        main.addProperty("comCode", comCode);
        main.addProperty("exploreComcode", comCode);
        main.addProperty("exploreComcodeCName", Json.str(call.user(), "comCName"));
        main.addProperty("explorer", call.userCode());
        main.addProperty("explorerCName", Json.str(call.user(), "userName"));
        main.addProperty("checkUpFlag", "0");
        main.addProperty("status", "0");
        store.insert("saleArchives", main);
        return Answer.ok(archivesNo, "保存成功");
    }

    /** RiskReportSaleMain itself, status "1" when the archive is found within the user's company. */
    private Object queryArchive(Call call) {
        String no = call.param("archivesNo");
        JsonObject archive = store.find("saleArchives", "archivesNo", no);
        String prefix = HomeArea.companyPrefix(Json.str(call.user(), "comCode"));
        if (archive == null || !Json.str(archive, "comCode").startsWith(prefix)) {
            return Json.obj("status", "0", "statusText", "未查询到影像档案：" + no);
        }
        JsonObject out = archive.deepCopy();
        out.remove("seq");
        for (JsonElement t : out.getAsJsonArray("riskReportSaleImaTypeList")) {
            JsonObject type = t.getAsJsonObject();
            if (!type.has("riskReportSaleImageList")) continue;
            for (JsonElement i : type.getAsJsonArray("riskReportSaleImageList")) {
                JsonObject image = i.getAsJsonObject();
                image.addProperty("imageUrl", call.base() + Json.str(image, "imagePath"));
                image.remove("imagePath");
            }
        }
        out.addProperty("status", "1");
        out.addProperty("statusText", "成功");
        return out;
    }

    // ---- report images ----------------------------------------------------------------------

    /** One kept image as the upload configs describe it (RiskDcode.Config). */
    private JsonObject config(Call call, JsonObject image) {
        String url = call.base() + FilesArea.path(Json.str(image, "fileId"), Json.str(image, "imageName"));
        JsonObject extra = Json.obj("childPath", Json.str(image, "childPath"), "imageFlag", true,
                "imageName", Json.str(image, "imageName"), "imagePAGEID", Json.str(image, "fileId"), "imagePath", url);
        JsonObject config = Json.obj("caption", Json.str(image, "imageName"), "downloadUrl", url, "key",
                Integer.parseInt(Json.str(image, "seq")), "localPath", url, "remark", Json.str(image, "remark"),
                "size", Integer.parseInt(Json.str(image, "size")), "url", url, "width", "120px");
        config.add("extra", extra);
        return config;
    }

    private JsonObject keepImage(Call call, String riskFileNo, String childPath, String name, String addressNo, Call.Part file) {
        if (riskFileNo.isEmpty()) throw Answer.refuse("风险查勘任务号不能为空");
        if (name.isEmpty()) throw Answer.refuse("文件名不能为空");
        store.rows("reportImages", r -> same(r, riskFileNo, childPath, name)).forEach(old -> store.dropFile(Json.str(old, "fileId")));
        store.remove("reportImages", r -> same(r, riskFileNo, childPath, name));
        String fileId = store.keepFile(name, file.type, file.bytes);
        JsonObject image = Json.obj("riskFileNo", riskFileNo, "childPath", childPath, "imageName", name,
                "addressNo", addressNo, "fileId", fileId, "size", file.bytes.length, "remark", "",
                "uploader", call.userCode(), "seq", store.next("reportImages", "seq"));
        store.insert("reportImages", image);
        JsonObject config = config(call, image);
        JsonObject vo = Json.obj("urls", List.of(Json.str(config, "url")));
        vo.add("configs", Json.array(List.of(config)));
        JsonObject answer = Answer.ok(vo, "上传成功");
        answer.add("datas", vo.deepCopy());
        return answer;
    }

    private static boolean same(JsonObject r, String riskFileNo, String childPath, String name) {
        return Json.str(r, "riskFileNo").equals(riskFileNo) && Json.str(r, "childPath").equals(childPath)
                && Json.str(r, "imageName").equals(name);
    }

    private Call.Part file(Call call, String... names) {
        for (Call.Part p : call.parts()) {
            for (String n : names) if (p.fileName != null && p.name.equals(n) && p.bytes.length > 0) return p;
        }
        throw Answer.refuse("请选择要上传的文件");
    }

    /** A photo name that ends in its number: "1.4.2.jpg" (prefix "1.4.", number 2). */
    private static final Pattern NUMBERED = Pattern.compile("(.*\\.)?(\\d+)\\.[^.]+");

    /**
     * UploadImageResp / UploadImageNewResp / UploadImageResponse: data and datas hold the new image's config.
     * A name the folder does not hold yet is the photo's own; the newer editors send the highest
     * name their folder holds ("" before its first photo) and the photo takes the next number
     * ("1.4.2.jpg" after "1.4.1.jpg"; "1.4.1.jpg" first in folder 1.4).
     */
    private Object uploadImage(Call call) {
        Call.Part file = file(call, "file");
        String riskFileNo = call.param("riskFileNo");
        String childPath = call.param("childPath");
        String name = call.param("fileName").isEmpty() ? file.fileName : call.param("fileName");
        if (name.isEmpty() || taken(riskFileNo, childPath, name)) {
            Matcher last = NUMBERED.matcher(name);
            boolean numbered = last.matches();
            String prefix = numbered ? (last.group(1) == null ? "" : last.group(1)) : childPath.isEmpty() ? "" : childPath + ".";
            int n = numbered ? Integer.parseInt(last.group(2)) : 0;
            do name = prefix + ++n + ".jpg"; while (taken(riskFileNo, childPath, name));
        }
        return keepImage(call, riskFileNo, childPath, name, call.param("addressNo"), file);
    }

    private boolean taken(String riskFileNo, String childPath, String name) {
        return !store.rows("reportImages", r -> same(r, riskFileNo, childPath, name)).isEmpty();
    }

    /**
     * The cloud pick: the image that the link in "Config" loads (one the backend keeps: a report
     * image, or a screenshot of a service's video call) is kept again under configMark /
     * configName, for the business it was kept for (a screenshot's: the report of its service), or
     * the one named.
     */
    private Object uploadImageByUrl(Call call) {
        String id = fileId(call.param("Config", "urlPath"));
        Store.StoredFile source = store.file(id);
        if (source == null) throw Answer.refuse("图片不存在：" + call.param("Config", "urlPath"));
        String name = call.param("configName").isEmpty() ? source.name : call.param("configName") + ".jpg";
        JsonObject from = store.find("reportImages", "fileId", id);
        JsonObject shot = store.find("callScreenshots", "fileId", id);
        if (from == null && shot != null) {
            JsonObject report = store.find(SafeFactoryArea.REPORTS, "serialNo", Json.str(shot, "serialno"));
            from = Json.obj("riskFileNo", report == null ? "" : Json.str(report, "reportNo"));
        }
        String riskFileNo = call.param("riskFileNo", "serialno").isEmpty() && from != null
                ? Json.str(from, "riskFileNo") : call.param("riskFileNo", "serialno");
        return keepImage(call, riskFileNo, call.param("configMark"), name, call.param("addressNo"),
                new Call.Part("Config", name, source.type, source.bytes));
    }

    private static String fileId(String link) {
        Matcher m = FILE_ID.matcher(link);
        return m.find() ? m.group(1) : "";
    }

    /** GetImageBaseResponse: the image a kept link loads, as Base64 (status 1 when found). */
    private Object imageBase64(Call call) {
        Store.StoredFile file = store.file(fileId(call.param("imageURL")));
        if (file == null) return Json.obj("status", 0, "statusText", "图片不存在");
        return Json.obj("status", 1, "statusText", "成功", "data", java.util.Base64.getEncoder().encodeToString(file.bytes));
    }

    /** ResponseModel<Extra>: the image named by its link (imagePath or imagePAGEID), else by folder and name. */
    private Object removeImage(Call call) {
        String riskFileNo = call.param("riskFileNo");
        String fromPath = fileId(call.param("imagePath"));
        String fileId = fromPath.isEmpty() ? call.param("imagePAGEID") : fromPath;
        String childPath = call.param("childPath");
        String name = call.param("imageName");
        List<JsonObject> found = store.rows("reportImages", r -> Json.str(r, "riskFileNo").equals(riskFileNo)
                && (fileId.isEmpty() ? same(r, riskFileNo, childPath, name) : Json.str(r, "fileId").equals(fileId)));
        if (found.isEmpty()) throw Answer.refuse("照片不存在或已删除");
        JsonObject image = found.get(0);
        store.remove("reportImages", r -> r == image);
        store.dropFile(Json.str(image, "fileId"));
        return Answer.ok(config(call, image).get("extra"), "删除成功");
    }

    // ---- map look-ups -----------------------------------------------------------------------

    private JsonObject area(String lon, String lat) {
        double x;
        double y;
        try {
            x = Double.parseDouble(lon);
            y = Double.parseDouble(lat);
        } catch (NumberFormatException e) {
            throw Answer.refuse("坐标格式错误");
        }
        for (JsonObject a : store.table("adminAreas")) {
            if (x >= num(a, "minLon") && x < num(a, "maxLon") && y >= num(a, "minLat") && y < num(a, "maxLat")) return a;
        }
        return null;
    }

    private static double num(JsonObject o, String key) {
        return o.get(key).getAsDouble();
    }

    /** SearchAddressRespData (no envelope): the district of the point (lon, lat, WGS-84). */
    private Object searchAddress(Call call) {
        JsonObject area = area(call.param("lon"), call.param("lat"));
        if (area == null) return Json.obj("errorFlag", "1", "errorMessage", "未找到该坐标所在的行政区划");
        JsonObject out = Json.pick(area, "provinceName", "cityName", "countryName", "adminCode", "proAdCode", "cityAdCode");
        out.addProperty("errorFlag", "0");
        return out;
    }

    /** CheckRiskDnaturalAddressRespData: the city's natural-risk rows of the explore year, or of its latest year before. */
    private Object naturalRisk(Call call) {
        String city = call.param("addressCode");
        String province = call.param("addressProCode");
        String year = call.param("exploreDate");
        List<JsonObject> rows = store.rows("naturalRisks", r -> Json.str(r, "addressCode").equals(city)
                && (province.isEmpty() || Json.str(r, "addressProvince").equals(province))
                && Json.str(r, "naturalYear").compareTo(year) <= 0 && Json.str(r, "validStatus").equals("1"));
        String latest = rows.stream().map(r -> Json.str(r, "naturalYear")).max(String::compareTo).orElse("");
        rows.removeIf(r -> !Json.str(r, "naturalYear").equals(latest));
        JsonObject out = new JsonObject();
        out.add("dataList", Json.array(rows.stream().map(JsonObject::deepCopy).collect(Collectors.toList())));
        if (rows.isEmpty()) out.addProperty("errorMessage", "未查询到该地区" + year + "年的自然灾害风险数据");
        else out.addProperty("message", "成功");
        return out;
    }

    /** GetRainScoreByPointRespData: the rain score of the point's district (pointX lon, pointY lat). */
    private Object rainScore(Call call) {
        JsonObject area = area(call.param("pointX"), call.param("pointY"));
        if (area == null) return Json.obj("status", "1", "statusText", "该坐标暂无降雨评分");
        return Json.obj("data", num(area, "rainScore"), "status", "0", "statusText", "成功");
    }

    // ---- report files -----------------------------------------------------------------------

    /** ResponseModel<List<ResponseReportFileDownloadModel>>: fileUrl is the path (from the base, with "/") that sends it. */
    private Object reportFiles(Call call) {
        String businessNo = call.param("businessNo");
        if (businessNo.isEmpty()) throw Answer.refuse("业务号不能为空");
        List<JsonObject> rows = store.rows("reportFiles", r -> Json.str(r, "businessNo").equals(businessNo)).stream()
                .map(r -> Json.obj("fileUrl", "/riskSyfk/common/downloadFile?fileNo=" + Json.str(r, "fileNo"),
                        "fileName", Json.str(r, "fileName"), "businessNo", businessNo, "riskType", Json.str(r, "riskType")))
                .collect(Collectors.toList());
        return Answer.ok(rows);
    }

    private Object downloadFile(Call call) {
        JsonObject row = store.find("reportFiles", "fileNo", call.param("fileNo"));
        if (row == null) return Answer.notFound(call.path);
        String name = Json.str(row, "fileName");
        String type = name.endsWith(".pdf") ? "application/pdf" : "text/plain;charset=utf-8";
        return Answer.bytes(type, Json.str(row, "content").getBytes(StandardCharsets.UTF_8))
                .setHeader("Content-Disposition", "attachment; filename=\"" + name.replaceAll("[^\\w.-]", "_") + "\"");
    }
}
