/*
 * The stand-in backend (see Backend): the video call's HTTP side. The room dispatcher ("proxies":
 * the room servers to connect to, here the stand-in's RoomServer; "aecadapter": the echo
 * canceller mode for the phone), the address book of companies and colleagues to call
 * (MsnContactsActivity), and the call log a finished call leaves.
 */
package standin.backend;

import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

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
