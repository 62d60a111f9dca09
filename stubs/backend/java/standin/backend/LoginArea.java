/*
 * The stand-in backend (see Backend): sign-in and passwords (LoginActivity, CaptchaDialog,
 * ForgetPWActivity, ModifyPWActivity) and the update check. Users are the rows of
 * backend/users.json; a sign-in checks user and password (or phone and SMS code) and issues the
 * token that later calls carry in the jwtToken header.
 *
 * Captcha: getImageCaptchaOffset gives an image offset for (kind, user) (kinds: OffSetKind,
 * android1 login, android2 modify, android3 forgotten); the next step must send that offset
 * back, once, within five minutes. SMS codes likewise, "sent" to the user's phone (Backend.lastSms).
 */
package standin.backend;

import com.google.gson.JsonObject;
import java.util.Comparator;

final class LoginArea implements Area {
    static final String WRONG_LOGIN = "用户名或密码错误";
    static final String WRONG_CAPTCHA = "图片验证失败，请重新验证";
    static final String WRONG_SMS = "短信验证码错误或已失效";

    private Store store;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        store.seed("backend/users.json");
        store.seed("backend/releases.json");
        routes.open("login/getImageCaptchaOffset", this::captcha);
        routes.open("login/atihosaurws", this::login);
        routes.open("login/getMsgCode", this::loginSms);
        routes.open("login/forgotpassword", this::resetSms);
        routes.open("login/forgotPasswordReset", this::resetWithSms);
        routes.open("login/forgetPassword", this::resetWithIdentity);
        routes.open("login/changePwd", this::changePassword);
        routes.open("login/outModifyPassword", this::modifyPassword);
        routes.open("common/app/queryAppUpdateInfo", this::latestRelease);
    }

    private JsonObject user(String userCode) {
        return store.find("users", "userCode", userCode);
    }

    private JsonObject checkedUser(String userCode, String password) {
        JsonObject user = user(userCode);
        if (user == null || !Json.str(user, "password").equals(password)) throw Answer.refuse(WRONG_LOGIN);
        return user;
    }

    private void checkCaptcha(String kind, String userCode, String offset) {
        if (!store.redeemCode("captcha:" + kind + ":" + userCode, offset.trim())) throw Answer.refuse(WRONG_CAPTCHA);
    }

    private void sendSms(String key, String phone) {
        String code = String.format("%06d", store.random.nextInt(1_000_000));
        store.issueCode(key, code);
        store.sendSms(phone, "您的验证码为" + code + "，5分钟内有效。");
    }

    /** CaptchaBean: the offset the slide captcha is built on, within its bounds. */
    private Object captcha(Call call) {
        String userCode = call.param("username", "userName", "usercode", "userCode");
        String kind = call.param("flag", "offsetKind", "kind");
        if (kind.isEmpty()) kind = "android1";
        if (userCode.isEmpty()) throw Answer.refuse("用户名不可为空");
        if (kind.equals("android3")) {
            if (user(userCode) == null) throw Answer.refuse("用户不存在");
        } else {
            checkedUser(userCode, call.param("password"));
        }
        int min = 40;
        int max = 250;
        int offset = min + store.random.nextInt(max - min + 1);
        store.issueCode("captcha:" + kind + ":" + userCode, String.valueOf(offset));
        return Answer.ok(Json.obj("imageOffset", Json.obj("offSet", offset, "maxOffSet", max, "minOffSet", min)));
    }

    /** LoginBean in, LoginResponse out: data is the LoginResultBean as JSON text. */
    private Object login(Call call) {
        String sealed = call.param("encyLoginVo");
        if (sealed.isEmpty()) throw Answer.refuse("登录参数错误");
        JsonObject vo;
        try {
            vo = Json.parse(Crypto.open(sealed)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw Answer.refuse("登录参数错误");
        }
        String phone = Json.str(vo, "phone");
        JsonObject user;
        if (call.param("loginType").equals("1") || (Json.str(vo, "username").isEmpty() && !phone.isEmpty())) {
            user = store.find("users", "phone", phone);
            if (user == null || !store.redeemCode("sms:login:" + phone, Json.str(vo, "smsCode"))) {
                throw Answer.refuse(WRONG_SMS);
            }
        } else {
            String userCode = Json.str(vo, "username");
            checkCaptcha("android1", userCode, Crypto.open(Json.str(vo, "encyOffsetVo")));
            user = checkedUser(userCode, Json.str(vo, "password"));
        }
        String token = store.issueToken(Json.str(user, "userCode"));
        JsonObject info = Json.pick(user, "classCode", "comCName", "comCode", "email", "groupUserCode",
                "riskCode", "svrScope", "userCode", "userId", "userName", "postList", "postCodeList", "taskCodeList");
        info.addProperty("loginComCode", Json.str(user, "comCode"));
        info.addProperty("riskComCode", Json.str(user, "comCode"));
        info.addProperty("newUserCode", Json.str(user, "userCode"));
        info.addProperty("oldUserCode", Json.str(user, "userCode"));
        info.addProperty("sessionID", token);
        info.addProperty("version", Json.str(vo, "version"));
        info.addProperty("willExpire", false);
        JsonObject result = Json.obj("responseCode", "0", "userInfo", info, "token", token);
        return Answer.ok(Json.GSON.toJson(result), "登录成功");
    }

    /** PhoneCodeRequestBean: a login code to a registered phone. */
    private Object loginSms(Call call) {
        String phone = call.param("phone");
        if (store.find("users", "phone", phone) == null) throw Answer.refuse("该手机号未注册");
        sendSms("sms:login:" + phone, phone);
        return Answer.ok(null, "验证码已发送");
    }

    /** The password forms' fields, plain or sealed in encyChangePwd (OutModifyPasswdSafeFactoryChild). */
    private static JsonObject passwordForm(Call call) {
        String sealed = call.param("encyChangePwd");
        if (sealed.isEmpty()) return call.fields();
        try {
            JsonObject form = Json.parse(Crypto.open(sealed)).getAsJsonObject();
            call.fields().entrySet().forEach(e -> { if (!form.has(e.getKey())) form.add(e.getKey(), e.getValue()); });
            return form;
        } catch (RuntimeException e) {
            throw Answer.refuse("参数错误");
        }
    }

    /** The user named by the form whose phone, e-mail or ID card number is the one given. */
    private JsonObject identified(JsonObject form) {
        JsonObject user = user(Json.first(form, "usercode", "username", "userCode"));
        if (user == null) throw Answer.refuse("用户不存在");
        String id = Json.first(form, "ids", "idCard", "idcard", "id", "identityNo");
        String mobile = Json.first(form, "mobile", "svrcode", "phone");
        String email = Json.first(form, "email");
        if (!id.isEmpty() && !id.equalsIgnoreCase(Json.str(user, "idCard"))) throw Answer.refuse("证件号码与用户信息不符");
        if (!mobile.isEmpty() && !mobile.equals(Json.str(user, "phone"))) throw Answer.refuse("手机号与用户信息不符");
        if (!email.isEmpty() && !email.equalsIgnoreCase(Json.str(user, "email"))) throw Answer.refuse("邮箱与用户信息不符");
        if (id.isEmpty() && mobile.isEmpty() && email.isEmpty()) throw Answer.refuse("请输入验证信息");
        return user;
    }

    private void setPassword(JsonObject user, String password) {
        if (password.isEmpty()) throw Answer.refuse("新密码不可为空");
        if (password.equals(Json.str(user, "password"))) throw Answer.refuse("新密码不能与原密码相同");
        user.addProperty("password", password);
        store.revokeTokens(Json.str(user, "userCode"));
    }

    /** Forgotten password, step 1: captcha offset and identity checked, a code to the user's phone. */
    private Object resetSms(Call call) {
        JsonObject form = passwordForm(call);
        JsonObject user = identified(form);
        checkCaptcha("android3", Json.str(user, "userCode"), Json.first(form, "offset", "offSet"));
        sendSms("sms:reset:" + Json.str(user, "userCode"), Json.str(user, "phone"));
        return Answer.ok(null, "验证码已发送");
    }

    /** Forgotten password, step 2: the SMS code sets the new password. */
    private Object resetWithSms(Call call) {
        JsonObject form = passwordForm(call);
        JsonObject user = identified(form);
        String code = Json.first(form, "verifyCode", "smsCode", "oldpassword", "code");
        if (!store.redeemCode("sms:reset:" + Json.str(user, "userCode"), code)) throw Answer.refuse(WRONG_SMS);
        setPassword(user, Json.first(form, "password", "newPassword"));
        return Answer.ok(null, "密码重置成功");
    }

    /** Forgotten password in one step (experts): captcha offset and identity set the new password. */
    private Object resetWithIdentity(Call call) {
        JsonObject form = passwordForm(call);
        JsonObject user = identified(form);
        checkCaptcha("android3", Json.str(user, "userCode"), Json.first(form, "offset", "offSet"));
        setPassword(user, Json.first(form, "newPassword", "password"));
        return Answer.ok(null, "密码重置成功");
    }

    /** Safe-factory change: old password (oldpassword) for the new one (password). */
    private Object changePassword(Call call) {
        JsonObject form = passwordForm(call);
        JsonObject user = checkedUser(Json.first(form, "usercode", "username"), Json.str(form, "oldpassword"));
        setPassword(user, Json.str(form, "password"));
        return Answer.ok(null, "密码修改成功");
    }

    /** OutModifyPassword in, OutModifyPasswordResponse out. */
    private Object modifyPassword(Call call) {
        JsonObject form = call.fields();
        String userCode = Json.str(form, "username");
        JsonObject offset = form.has("imageOffset") && form.get("imageOffset").isJsonObject()
                ? form.getAsJsonObject("imageOffset") : new JsonObject();
        checkCaptcha("android2", userCode, Json.str(offset, "offSet"));
        JsonObject user = checkedUser(userCode, Json.str(form, "confirmPassword"));
        String password = Json.str(form, "newPassword");
        if (!password.equals(Json.str(form, "checkPassword"))) throw Answer.refuse("两次输入的新密码不一致");
        setPassword(user, password);
        JsonObject answer = Answer.ok(null, "密码修改成功");
        answer.addProperty("responseCode", "0");
        return answer;
    }

    /** ResponseAppUpdate: the newest release of backend/releases.json. */
    private Object latestRelease(Call call) {
        JsonObject latest = store.table("appReleases").stream()
                .max(Comparator.comparingInt(r -> r.get("newVersionCode").getAsInt()))
                .orElseThrow(() -> Answer.refuse("暂无版本信息"));
        JsonObject bean = Json.pick(latest, "updateContent", "newVersionName", "newVersionCode", "forceFlag");
        bean.addProperty("appUrl", call.base() + FilesArea.FILES + "/app/" + Json.str(latest, "file"));
        return Answer.ok(bean);
    }
}
