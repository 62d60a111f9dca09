/*
 * The stand-in backend (see Backend): opens the fields the app encrypts (the login payload
 * LoginBean.encyLoginVo and its encyOffsetVo, OutModifyPasswordSafeFactory.encyChangePwd) with
 * the app's own scheme, com.dorlarex.riskcontrol.util.AESUtil, as the real server would.
 */
package standin.backend;

import com.dorlarex.riskcontrol.util.AESUtil;

final class Crypto {
    private Crypto() { }

    static String open(String field) {
        if (field == null || field.isEmpty()) return "";
        try {
            return AESUtil.aesDecrypt(field, AESUtil.KEY);
        } catch (IllegalArgumentException e) {
            throw Answer.refuse("参数解密失败");
        }
    }
}
