/*
 * The stand-in backend (see Backend): opens the fields the app encrypts (the login payload
 * LoginBean.encyLoginVo and its encyOffsetVo, OutModifyPasswordSafeFactory.encyChangePwd), with
 * the app's own scheme (com.dorlarex.riskcontrol.util.AESUtil: AES/ECB/PKCS5Padding, its key's
 * UTF-8 bytes cut or zero-padded to 16, the cipher text in Base64), as the real server would.
 */
package standin.backend;

import com.dorlarex.riskcontrol.util.AESUtil;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class Crypto {
    private Crypto() { }

    /** The plain text of a field the app sealed with AESUtil.encrypt; an empty field stays empty. */
    static String open(String field) {
        if (field == null || field.isEmpty()) return "";
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            byte[] key = Arrays.copyOf(AESUtil.KEY.getBytes(StandardCharsets.UTF_8), 16);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            return new String(cipher.doFinal(Base64.getDecoder().decode(field.trim())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw Answer.refuse("加密参数无法解析");
        }
    }

    /** [plain] sealed as AESUtil.aesEncrypt seals it with [key] (for answers the app opens with a key it names). */
    static String seal(String plain, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16), "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
