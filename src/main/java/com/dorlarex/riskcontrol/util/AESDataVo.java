/*
 * Plain bean wrapping one string, data, with a getter and setter.
 */
package com.dorlarex.riskcontrol.util;

/**
 * Describe: AES加密传输类
 */


public class AESDataVo{
    String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
