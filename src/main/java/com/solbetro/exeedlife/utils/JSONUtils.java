package com.solbetro.exeedlife.utils;

import com.google.gson.Gson;

/**
 * Objects to JSON and back with Gson. null is written as "null", and "null", "" or a null string
 * read back as null.
 */
public class JSONUtils {
    private static final Gson GSON = new Gson();

    public static String Object2Json(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T Json2Object(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
