package com.dorlarex.lfy.app.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * 用于Java对象或者Json字符串转换
 */
public class GsonUtil {
    /**
     * One shared Gson for all calls.
     */
    private static Gson gson =new Gson();

    /**
     * Json转换成java对象
     * @param clazz
     * @param jsonstr
     * @param <T>
     * @return
     */
    public static<T> T fromJson(Class<T> clazz,String jsonstr) {
        // Returns null for null or empty input; malformed JSON throws JsonSyntaxException, which
        // is not caught here.
        return gson.fromJson(jsonstr, clazz);
    }

    /**
     * java对象转换成json
     * @param object
     * @return
     */
    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * Json转换成Java对象带泛型的类型
     * @param jsonstr
     * @param type
     * @param <T>
     * @return
     */
    public static <T> T fromJson(String jsonstr, Type type) {
        return gson.fromJson(jsonstr, type);
    }

}
