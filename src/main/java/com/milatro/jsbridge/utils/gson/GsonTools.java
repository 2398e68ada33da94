/*
 * Converts between objects and JSON with a new Gson instance on each call, and turns parse
 * failures into null results instead of exceptions.
 */
package com.milatro.jsbridge.utils.gson;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * JSON helpers of the bridge: a page's text that does not parse gives null, never an exception.
 */
public class GsonTools {

    public static String createGsonString(Object object) {
        if (object == null) {
            // A null object becomes the empty string, not the JSON literal null.
            return "";
        }
        return new Gson().toJson(object);
    }

    public static <T> T changeGsonToBean(String gsonString, Class<T> tClass) {
        try {
            return new Gson().fromJson(gsonString, tClass);
        } catch (JsonParseException | ClassCastException e) {
            return null;
        }
    }

    public static <T> Map<String, T> changeGsonToMaps(String gsonString) {
        try {
            // The TypeToken names Map<String, T>, but T is erased at runtime. Values therefore
            // come back as Gson's default types, such as String, Double or nested maps.
            return new Gson().fromJson(gsonString, new TypeToken<Map<String, T>>() {
            }.getType());
        } catch (JsonParseException | ClassCastException e) {
            return null;
        }
    }
}
