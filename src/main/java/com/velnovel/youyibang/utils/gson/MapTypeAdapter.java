/*
 * Gson adapter for values declared as Object, registered through FACTORY. read walks the JSON
 * token by token, recursing into arrays (built as ArrayList) and objects (built as LinkedTreeMap,
 * which keeps key order). It picks Integer, Long or Double for each number by that number's text.
 * write hands each non-null value to the adapter Gson has for its runtime class, and writes an
 * empty object where that lookup comes back to this adapter.
 */
package com.velnovel.youyibang.utils.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Gson's adapter for Object values, but whole numbers come back as Integer or Long instead of Double.
 */
public class MapTypeAdapter extends TypeAdapter<Object> {

    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Only the exact Object type is claimed; returning null lets Gson fall back to its
            // other factories for every other type.
            return type.getRawType() == Object.class ? (TypeAdapter<T>) new MapTypeAdapter(gson) : null;
        }
    };

    private final Gson gson;

    private MapTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        switch (token) {
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                in.beginArray();
                while (in.hasNext()) {
                    list.add(read(in));
                }
                in.endArray();
                return list;
            case BEGIN_OBJECT:
                Map<String, Object> map = new LinkedTreeMap<>();
                in.beginObject();
                while (in.hasNext()) {
                    map.put(in.nextName(), read(in));
                }
                in.endObject();
                return map;
            case STRING:
                return in.nextString();
            case NUMBER:
                String s = in.nextString();
                // A decimal point or an exponent means a Double, so "2.0" and "1e3" stay Double;
                // any other number text is read as a whole number.
                if (s.contains(".") || s.contains("e") || s.contains("E")) {
                    return Double.parseDouble(s);
                }
                long l = Long.parseLong(s);
                // The result is an Integer when the value fits 32 bits, so 42 becomes Integer 42
                // and 3000000000 becomes Long. For digits beyond the long range, Long.parseLong
                // above throws NumberFormatException.
                return (l >= Integer.MIN_VALUE && l <= Integer.MAX_VALUE) ? (Object) (int) l : (Object) l;
            case BOOLEAN:
                return in.nextBoolean();
            case NULL:
                in.nextNull();
                return null;
            default:
                throw new IllegalStateException("unexpected " + token);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        TypeAdapter<Object> adapter = (TypeAdapter<Object>) gson.getAdapter(value.getClass());
        // A runtime class with no more specific adapter, such as a plain new Object(), resolves
        // back to this adapter; it is written as {} instead of recursing.
        if (adapter instanceof MapTypeAdapter) {
            out.beginObject();
            out.endObject();
            return;
        }
        adapter.write(out, value);
    }
}
