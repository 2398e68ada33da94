/*
 * Gson adapter that turns loosely typed JSON values into a Float without failing the parse. Null,
 * booleans and non-numeric strings become 0 and are logged, while numeric strings and numbers are
 * parsed. Writing emits the value as a JSON string.
 */
package com.dratezo.im.chat.utils.gsontypeadapter;

import android.util.Log;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class FloatTypeAdapter extends TypeAdapter<Float> {
    @Override
    public void write(JsonWriter out, Float value) throws IOException {
        try {
            if (value == null) {
                value = 0f;
            }
            out.value(value.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Float read(JsonReader reader) throws IOException {
        Float f = 0f;
        try {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                Log.e("TypeAdapter", "null is not a number");
                return 0f;
            }

            if (reader.peek() == JsonToken.BOOLEAN) {
                Log.e("TypeAdapter", reader.nextBoolean() + " is not a number");
                return 0f;
            }

            // Numeric text such as "3.5" is parsed only if NumberUtils.isFloatOrDouble accepts it;
            // any other string gives 0.
            if (reader.peek() == JsonToken.STRING) {
                String str = reader.nextString();
                if (NumberUtils.isFloatOrDouble(str)) {
                    return Float.parseFloat(str);
                }
                Log.e("TypeAdapter", str + " is not a number");
                return 0f;
            }
            // Remaining tokens, such as numbers, are read as text and parsed; if that throws, f
            // keeps its initial 0.
            try {
                f = Float.valueOf(reader.nextString());
            } catch (Exception e) {
            }
            return f;
        } catch (Exception e) {
            Log.e("TypeAdapter", "Not a number", e);
            return 0f;
        }

    }
}
