package com.melraren.socialinteraction.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Gson conversions. jsonToObj and jsonToList give null for null or empty text.
 */
public class JsonUtil {
    private static final Gson GSON = new Gson();

    public static <T> T jsonToObj(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    /**
     * type is the full list type, e.g. new TypeToken&lt;List&lt;AreaCodeModel&gt;&gt;(){}.getType().
     */
    public static <T> List<T> jsonToList(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static String toJsonObj(Object object) {
        return GSON.toJson(object);
    }
}
