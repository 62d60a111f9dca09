/*
 * The stand-in backend (see Backend): the answer shapes of the app's response classes. The
 * envelope is ResponseModel / BaseResponse: status (0 done, -1 refused), statusText,
 * errorMessage, data; pages follow ResponsePageModel and the Page*.Bean classes.
 */
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.List;
import okhttp3.mockwebserver.MockResponse;

final class Answer {
    /** What filterInvalidToken (app) takes for a lost sign-in: no token sent, or one not issued. */
    static final String NOT_SIGNED_IN = "请您先进行登录操作！";
    static final String TOKEN_EXPIRED = "用户认证已过期，请重新登录！";

    private Answer() { }

    static JsonObject ok(Object data) {
        return ok(data, "成功");
    }

    static JsonObject ok(Object data, String text) {
        JsonObject o = Json.obj("status", 0, "statusText", text);
        if (data != null) o.add("data", Json.GSON.toJsonTree(data));
        return o;
    }

    static JsonObject fail(String message) {
        return Json.obj("status", -1, "statusText", message, "errorMessage", message);
    }

    /** Thrown by a handler (or a helper it calls) to refuse with this message. */
    static final class Refusal extends RuntimeException {
        Refusal(String message) {
            super(message);
        }
    }

    static Refusal refuse(String message) {
        return new Refusal(message);
    }

    /**
     * One page of rows, pages counted from 1, under listKey ("data" in ResponsePageModel and the
     * Page*.Bean classes, "dataList" in QueryRiskCheckPageResponse.Bean), with the counts that
     * both forms name.
     */
    static JsonObject page(List<? extends JsonElement> rows, int pageNo, int pageSize, String listKey) {
        int size = pageSize < 1 ? 10 : pageSize;
        int no = Math.max(pageNo, 1);
        int total = rows.size();
        int from = Math.min((no - 1) * size, total);
        int to = Math.min(from + size, total);
        JsonObject page = Json.obj("totalCount", total, "totalPage", (total + size - 1) / size,
                "pageSize", size, "pageNo", no, "gotoPageIndex", no, "orderBy", 0);
        page.add(listKey, Json.array(rows.subList(from, to)));
        return page;
    }

    static MockResponse json(Object body) {
        return new MockResponse().setHeader("Content-Type", "application/json;charset=utf-8")
                .setBody(Json.GSON.toJson(body));
    }

    static MockResponse bytes(String type, byte[] body) {
        return new MockResponse().setHeader("Content-Type", type).setBody(new okio.Buffer().write(body));
    }

    /** The H5 pages are the backend's too; a WebView here runs no script, so a plain page stands in. */
    static MockResponse page(String path) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + path
                + "</title></head><body><p>" + path + "</p></body></html>";
        return bytes("text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    static MockResponse notFound(String path) {
        return json(fail("接口不存在：" + path)).setResponseCode(404);
    }
}
