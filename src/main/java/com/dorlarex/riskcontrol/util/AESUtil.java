package com.dorlarex.riskcontrol.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The AES encoding the backend expects for contact numbers and the login payload: AES/ECB with
 * PKCS5 padding, the cipher text in Base64 (one line). A key is the UTF-8 bytes of its text, cut
 * or zero-padded to 16 bytes. {@link #encrypt} uses {@link #KEY}, the key text the readers name.
 */
public class AESUtil {
    public static final String KEY = "AES_KEY_PLACEHOLDER";

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    public static String encrypt(String content) {
        return aesEncrypt(content, KEY);
    }

    /** An empty text stays empty; a null one null. */
    public static String aesEncrypt(String content, String key) {
        if (content == null || content.isEmpty()) return content;
        try {
            // A new Cipher is made on each call because a Cipher instance must not be shared
            // between threads.
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, keyOf(key));
            byte[] out = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP keeps the text on one line, so it fits into a JSON field as it is.
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            // A failure is thrown as an unchecked exception, never returned as null.
            throw new IllegalStateException("AES encryption failed", e);
        }
    }

    /** Throws when [content] isn't a text encrypted with [key]; an empty text stays empty. */
    public static String aesDecrypt(String content, String key) {
        if (content == null || content.isEmpty()) return content;
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, keyOf(key));
            byte[] out = cipher.doFinal(Base64.decode(content, Base64.NO_WRAP));
            return new String(out, StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException("AES decryption failed", e);
        }
    }

    private static SecretKeySpec keyOf(String key) {
        // For example, key "abc" gives 3 bytes followed by 13 zero bytes, and a 20-byte key keeps
        // only its first 16. A multi-byte character may be cut at the edge.
        return new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16), "AES");
    }
}
