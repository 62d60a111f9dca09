/*
 * The stand-in backend (see Backend): the video call's HTTP side. The room dispatcher ("proxies":
 * the room servers to connect to, here the stand-in's RoomServer; "aecadapter": the echo
 * canceller mode for the phone), the address book of companies and colleagues to call
 * (MsnContactsActivity), the call log a finished call leaves, and the screenshots kept of a
 * service's calls (callScreenshots of backend/tools.json: the service's serial number, the
 * picture's name and colour), which the cloud pick of the photo upload lists and takes.
 */
package standin.backend;

import com.google.gson.JsonObject;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;

final class VideoArea implements Area {
    /** aecadapter's option: 2, the phone's own echo canceller. */
    static final int AEC_HARDWARE = 2;

    private Store store;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        routes.open("proxies", call -> {
            JsonObject proxy = Json.obj("url", Backend.roomUrl(), "location", "local");
            return Json.obj("proxies", Json.array(List.of(proxy)));
        });
        routes.open("aecadapter", call -> Json.obj("option", AEC_HARDWARE));
        routes.add("riskreduce/video/findAddressBook", this::addressBook);
        routes.add("riskreduce/video/saveCallLog", this::saveCallLog);
        routes.add("riskfactory/video/screenshot/findBySerialno", this::screenshots);
    }

    /** ScreenshotPathResponseModel list: a service's call screenshots, each loaded by its path (from the base URL). */
    private Object screenshots(Call call) throws IOException {
        String serialno = call.param("serialno");
        if (serialno.isEmpty()) throw Answer.refuse("缺少服务流水号");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject shot : store.rows("callScreenshots", r -> Json.str(r, "serialno").equals(serialno))) {
            rows.add(Json.obj("serialno", serialno, "screenshotPath", FilesArea.path(keptFile(shot), Json.str(shot, "imageName"))));
        }
        return Answer.ok(Json.array(rows));
    }

    /** The kept file of a screenshot: the frame as a JPEG, in the screenshot's colour. */
    private String keptFile(JsonObject shot) throws IOException {
        if (store.file(Json.str(shot, "fileId")) == null) {
            BufferedImage frame = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = frame.createGraphics();
            g.setColor(Color.decode(Json.str(shot, "color")));
            g.fillRect(0, 0, frame.getWidth(), frame.getHeight());
            g.dispose();
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            ImageIO.write(frame, "jpg", jpeg);
            shot.addProperty("fileId", store.keepFile(Json.str(shot, "imageName"), "image/jpeg", jpeg.toByteArray()));
        }
        return Json.str(shot, "fileId");
    }

    /**
     * ContactsResponseModel list of a company: its branches (type 2, to open) and its people
     * (type 1, to call) but the caller. No company code gives the head office.
     */
    private Object addressBook(Call call) {
        String comCode = call.param("comCode");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : store.table("companies")) {
            if (Json.str(c, "upperComCode").equals(comCode)) rows.add(Json.obj("name", Json.str(c, "comCName"), "code", Json.str(c, "comCode"), "type", 2));
        }
        for (JsonObject u : store.table("users")) {
            if (!comCode.isEmpty() && Json.str(u, "comCode").equals(comCode) && !Json.str(u, "userCode").equals(call.userCode())) {
                rows.add(Json.obj("name", Json.str(u, "userName"), "code", Json.str(u, "userCode"), "type", 1));
            }
        }
        return Answer.ok(Json.array(rows));
    }

    /** A finished call of the signed-in user: who answered, when it started, how many seconds it lasted. */
    private Object saveCallLog(Call call) {
        String answerUserCode = call.param("answerUserCode");
        if (answerUserCode.isEmpty()) throw Answer.refuse("缺少接听人");
        int talkTime = call.number("talkTime", -1);
        if (talkTime < 0) throw Answer.refuse("通话时长有误");
        String id = String.valueOf(store.next("callLogs", "id"));
        store.insert("callLogs", Json.obj("id", id, "callUserCode", call.userCode(), "callUserName", call.param("callUserName"),
                "answerUserCode", answerUserCode, "answerUserName", call.param("answerUserName"),
                "startTime", call.param("startTime"), "talkTime", talkTime, "sourceFlag", call.param("sourceFlag"),
                "createTime", LocalDateTime.now().format(HomeArea.TIME)));
        return Answer.ok(id);
    }
}
