/*
 * Converts objects to JSON strings, and JSON strings back to beans, typed lists and string-keyed
 * maps. Most methods build a fresh default Gson for each call. getGson instead builds a Gson whose
 * internal factory list has ObjectTypeAdapter.FACTORY replaced by MapTypeAdapter.FACTORY through
 * reflection, and only changeGsonToMaps_Ex parses with it.
 */
package com.velnovel.youyibang.utils.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.ObjectTypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class GsonTools {
    /**
     * create json string from bean.
     */

    public static String createGsonString(Object object) {
        // Returns an empty string for null input or when serialization throws, so callers get no
        // exception from this method.
        Gson gson = new Gson();
        String gsonString = "";
        if (object != null) {
            try {
                gsonString = gson.toJson(object);
            } catch (Exception e) {
            }
        }

        return gsonString;
    }

    /**
     * 从对应的Bean生成json串
     */
    public static String getJsonStringFromBean(Object bean) {
        return new GsonBuilder().serializeNulls().create().toJson(bean);
    }


    /**
     * Change gson string to bean.
     */
    public static <T> T changeGsonToBean(String gsonString, Class<T> tClass) {
        Gson gson = new Gson();
        return gson.fromJson(gsonString, tClass);
    }

    /**
     * Change gson to list.
     */

    public static <T> List<T> changeGsonToList(String gsonString, Class<T> t) {
        Gson gson = new Gson();
        // TypeToken.getParameterized builds List<t> at runtime, so elements are read as t instead
        // of the generic maps Gson produces when the element type is unknown.
        return gson.fromJson(gsonString, TypeToken.getParameterized(List.class, t).getType());
    }


    /**
     * Change gson to list of maps.
     */

    public static <T> List<Map<String, T>> changeGsonToListMaps(String gsonString) {
        Gson gson = new Gson();
        // T is erased inside this anonymous TypeToken, so values follow Gson's default handling of
        // Object; for example, JSON numbers come back as Double.
        List<Map<String, T>> mapList = gson.fromJson(gsonString, new TypeToken<List<Map<String, T>>>() {
        }.getType());
        return mapList;
    }

    public static <T> Map<String, T> changeGsonToMaps(String gsonString) {
        Gson gson = new Gson();
        Map<String, T> mapList = gson.fromJson(gsonString, new TypeToken<Map<String, T>>() {
        }.getType());
        return mapList;
    }

    public static <T> Map<String, T> changeGsonToMaps_Ex(String gsonString) {
        Gson gson = getGson();
        Map<String, T> mapList = gson.fromJson(gsonString, new TypeToken<Map<String, T>>() {
        }.getType());
        return mapList;
    }

    public static Gson getGson() {
        Gson gson = new GsonBuilder().create();
        try {
            // 得到 factories对应的Field
            Field factories = Gson.class.getDeclaredField("factories");
            factories.setAccessible(true);
            Object o = factories.get(gson);
            // 得到 "factories" 对应的类型
            Class<?>[] declaredClasses = Collections.class.getDeclaredClasses();
            for (Class<?> c : declaredClasses) {
                if ("java.util.Collections$UnmodifiableList".equals(c.getName())) {
                    Field listField = c.getDeclaredField("list");
                    listField.setAccessible(true);
                    List<TypeAdapterFactory> list = (List<TypeAdapterFactory>) listField.get(o);
                    // If ObjectTypeAdapter.FACTORY is absent, indexOf gives -1 and set throws. The
                    // catch then prints the trace, and the Gson is returned with its factories
                    // unchanged.
                    int i = list.indexOf(ObjectTypeAdapter.FACTORY);
                    list.set(i, MapTypeAdapter.FACTORY);
                    break;
                }
            }
            return gson;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return gson;
    }
}
