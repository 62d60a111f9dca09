/*
 * Decodes a Base64 string that has no line wraps and writes the bytes into a new temporary file
 * whose name starts with tmp and ends with .jpg, returning that file, or null for null or empty
 * input.
 */
package com.dorlarex.lfy.app.utils;

import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Base64Utils {

    /**
     * base64编码字符串转换为文件
     *
     * @param base64Code base64编码字符串
     * @return 临时文件，输入为空时返回null
     */
    public static File base64ToFile(String base64Code) {
        File file = null;
        if (base64Code != null && !"".equals(base64Code)) {
            // Invalid Base64 makes decode throw IllegalArgumentException, which is not caught here
            // and reaches the caller.
            byte[] buff = Base64.decode(base64Code,Base64.NO_WRAP);

            FileOutputStream fout = null;
            try {

                // If creating the file fails, file stays null and null is returned; if only the
                // write fails, the created file is still returned.
                file = File.createTempFile("tmp", ".jpg");
                fout = new FileOutputStream(file);
                fout.write(buff);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fout != null) {
                    try {
                        fout.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return file;
    }
}
