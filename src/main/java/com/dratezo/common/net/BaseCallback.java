package com.dratezo.common.net;

import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.model_network.okhttputils.callback.Callback;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * Callback that reads the answer as a BaseResponseBean whose data has the subclass's type argument T (Gson).
 */
public abstract class BaseCallback<T> extends Callback<BaseResponseBean<T>> {

    @Override
    public BaseResponseBean<T> parseNetworkResponse(Response response, int id) throws Exception {
        String body = response.body() == null ? "" : response.body().string();
        JsonObject json = new Gson().fromJson(body, JsonObject.class);
        if (json == null) {
            throw new IllegalStateException("empty answer");
        }
        Type dataType = dataType();
        JsonElement data = json.get("data");
        Class<?> raw = TypeToken.get(dataType).getRawType();
        if (data != null && data.isJsonArray() && dataType != String.class && !raw.isArray() && !java.util.Collection.class.isAssignableFrom(raw)) {
            // a list of T (callers read it with jsonStringToList): keep it as it came
            dataType = Object.class;
        }
        if (data != null && dataType == String.class && !data.isJsonPrimitive() && !data.isJsonNull()) {
            // a String data field keeps the JSON text of an object or array
            json.addProperty("data", data.toString());
        }
        return new Gson().fromJson(json, TypeToken.getParameterized(BaseResponseBean.class, dataType).getType());
    }

    private Type dataType() {
        Class<?> c = getClass();
        while (c != null && c.getSuperclass() != BaseCallback.class) {
            c = c.getSuperclass();
        }
        if (c != null && c.getGenericSuperclass() instanceof ParameterizedType) {
            Type t = ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[0];
            if (!(t instanceof java.lang.reflect.TypeVariable) && !(t instanceof java.lang.reflect.WildcardType)) {
                return t;
            }
        }
        return Object.class;
    }
}
