package standin.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.dorlarex.riskcontrol.util.AESUtil;
import com.google.gson.JsonObject;
import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.Before;
import org.junit.Test;

/** The stand-in backend's sign-in rules, called over HTTP the way the app calls them. */
public class SignInTest {
    private final OkHttpClient http = new OkHttpClient();
    private String base;

    /**
     * Backend.start runs the server once per JVM, so reset is what keeps tests apart. Without it,
     * captcha offsets, SMS codes and tokens from one test would carry into the next.
     */
    @Before
    public void start() {
        base = Backend.start();
        Backend.reset();
    }

    /**
     * A refused call still comes back as HTTP 200, with status -1 in the body. So every call
     * asserts 200 and returns the parsed body for the test to judge.
     */
    private JsonObject post(String path, String token, JsonObject body) throws IOException {
        Request.Builder request = new Request.Builder().url(base + path)
                .post(RequestBody.create(body.toString(), MediaType.get("application/json; charset=utf-8")));
        // A null token leaves the header off. The missing-token test sends "" instead, and the
        // backend takes an empty token the same as none.
        if (token != null) request.header("jwtToken", token);
        try (Response response = http.newCall(request.build()).execute()) {
            assertEquals(200, response.code());
            return Json.parse(response.body().string()).getAsJsonObject();
        }
    }

    private JsonObject captcha(String user, String password) throws IOException {
        return post("riskcontrol/login/getImageCaptchaOffset", null, Json.obj("username", user, "password", password,
                "deviceNumber", "860000000000001", "version", "46", "flag", "android1"));
    }

    /**
     * The offset is sealed on its own, then sealed again inside the sealed login payload. The
     * backend opens both layers.
     */
    private JsonObject login(String user, String password, int offset) throws IOException {
        JsonObject vo = Json.obj("username", user, "password", password, "captcha", "", "deviceNumber", "860000000000001",
                "version", "46", "encyOffsetVo", AESUtil.encrypt(String.valueOf(offset)));
        return post("riskcontrol/login/atihosaurws", null,
                Json.obj("encyLoginVo", AESUtil.encrypt(vo.toString()), "flag", "aqgc", "loginType", ""));
    }

    private static int offset(JsonObject captcha) {
        return captcha.getAsJsonObject("data").getAsJsonObject("imageOffset").get("offSet").getAsInt();
    }

    @Test
    public void passwordSignInIssuesTheTokenLaterCallsCarry() throws IOException {
        JsonObject answer = login("A3302001", "Survey@2024", offset(captcha("A3302001", "Survey@2024")));
        assertEquals(0, answer.get("status").getAsInt());
        // data holds the sign-in result as a JSON string, so it is parsed a second time.
        JsonObject result = Json.parse(answer.get("data").getAsString()).getAsJsonObject();
        assertEquals("风控报告录入岗", result.getAsJsonObject("userInfo").getAsJsonArray("postList").get(0).getAsString());

        JsonObject todo = post("riskcontrol/riskReport/home/queryWaitingHandle", result.get("token").getAsString(),
                Json.obj("pageNo", 1, "pageSize", 10));
        assertEquals("RS330220240004", todo.getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject()
                .get("businessNo").getAsString());
    }

    @Test
    public void wrongPasswordOrCaptchaOffsetIsRefused() throws IOException {
        assertEquals(LoginArea.WRONG_LOGIN, captcha("A3302001", "wrong").get("errorMessage").getAsString());

        int offset = offset(captcha("A3302001", "Survey@2024"));
        assertEquals(LoginArea.WRONG_LOGIN, login("A3302001", "wrong", offset).get("errorMessage").getAsString());
        // the offset was used up by the refused attempt
        assertEquals(LoginArea.WRONG_CAPTCHA, login("A3302001", "Survey@2024", offset).get("errorMessage").getAsString());
        int next = offset(captcha("A3302001", "Survey@2024"));
        // A fresh captcha gives a new offset, and being off by one is enough to be refused.
        assertEquals(-1, login("A3302001", "Survey@2024", next + 1).get("status").getAsInt());
    }

    @Test
    public void phoneSignInTakesTheSmsCodeOnce() throws IOException {
        assertEquals(-1, post("riskcontrol/login/getMsgCode", null, Json.obj("phone", "13900000000")).get("status").getAsInt());
        assertEquals(0, post("riskcontrol/login/getMsgCode", null, Json.obj("phone", "13800000003")).get("status").getAsInt());
        // This takes the first six digits of the SMS text as the code.
        String code = Backend.lastSms("13800000003").replaceAll("\\D", "").substring(0, 6);
        // Phone sign-in (loginType "1") sends a plain "-1" as its offset, not a sealed one.
        JsonObject vo = Json.obj("username", "", "password", "", "captcha", "", "deviceNumber", "860000000000001",
                "version", "46", "encyOffsetVo", "-1", "phone", "13800000003", "smsCode", code);
        JsonObject bean = Json.obj("encyLoginVo", AESUtil.encrypt(vo.toString()), "flag", "aqgc", "loginType", "1");
        JsonObject answer = post("riskcontrol/login/atihosaurws", null, bean);
        assertEquals("E3302003", Json.parse(answer.get("data").getAsString()).getAsJsonObject()
                .getAsJsonObject("userInfo").get("userCode").getAsString());
        // The same payload sent again is refused because the code was used up by the first
        // sign-in.
        assertEquals(LoginArea.WRONG_SMS, post("riskcontrol/login/atihosaurws", null, bean).get("errorMessage").getAsString());
    }

    @Test
    public void missingOrUnknownTokenGetsTheInvalidTokenAnswer() throws IOException {
        JsonObject page = Json.obj("pageNo", 1, "pageSize", 10);
        JsonObject missing = post("riskcontrol/riskReport/home/queryWaitingHandle", "", page);
        assertEquals(-1, missing.get("status").getAsInt());
        assertEquals("请您先进行登录操作！", missing.get("errorMessage").getAsString());
        JsonObject unknown = post("riskcontrol/riskReport/home/queryWaitingHandle", "not-a-token", page);
        assertEquals("用户认证已过期，请重新登录！", unknown.get("errorMessage").getAsString());
        assertNotEquals(0, unknown.get("status").getAsInt());
    }
}
