package com.dratezo.im.chat.utils.gsontypeadapter;

import android.util.Log;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Counterpart for Long: null, booleans, non-integer strings and read errors all become 0L, and
 * null writes as 0.
 */
public class LongTypeAdapter extends TypeAdapter<Long> {
    @Override
    public void write(JsonWriter out, Long value) throws IOException {
        try {
            if (value == null) {
                value = 0L;
            }

            out.value(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Long read(JsonReader reader) throws IOException {
        try {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                Log.e("TypeAdapter", "null is not a number");
                return 0L;
            }

            if (reader.peek() == JsonToken.BOOLEAN) {
                Log.e("TypeAdapter", reader.nextBoolean() + " is not a number");
                return 0L;
            }

            if (reader.peek() == JsonToken.STRING) {
                String str = reader.nextString();
                // Only integer text is parsed; a string such as "3.5" yields 0L rather than being
                // truncated.
                if (NumberUtils.isIntOrLong(str)) {
                    return Long.parseLong(str);
                }
                Log.e("TypeAdapter", str + " is not a int number");
                return 0L;
            }

            // nextLong throws on a fractional number such as 3.5, which the outer catch turns into
            // 0L.
            Long l = reader.nextLong();

            return l == null ? 0L : l;
        } catch (Exception e) {
            Log.e("TypeAdapter", "Not a number", e);
            return 0L;
        }
    }
}
