package com.velnovel.youyibang.beans;

import android.os.Parcel;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;

import io.rong.imlib.model.MessageContent;

/** Base of the app's custom IM messages: the subclass's fields travel as JSON, on the wire and in a Parcel. */
public abstract class JsonMessageContent extends MessageContent {
    private static final Gson GSON = new Gson();

    protected JsonMessageContent() {
    }

    /** Fills this message's fields from the JSON bytes; unknown or malformed content leaves them unset. */
    protected JsonMessageContent(byte[] data) {
        if (data == null) {
            return;
        }
        try {
            Object decoded = GSON.fromJson(new String(data, StandardCharsets.UTF_8), getClass());
            if (decoded != null) {
                copyFields(decoded, this);
            }
        } catch (RuntimeException ignored) {
        }
    }

    @Override
    public byte[] encode() {
        return GSON.toJson(this).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(GSON.toJson(this));
    }

    /** Reads what writeToParcel wrote, for the subclasses' CREATORs. */
    protected static byte[] readJson(Parcel in) {
        String json = in.readString();
        return json == null ? null : json.getBytes(StandardCharsets.UTF_8);
    }

    private static void copyFields(Object from, Object to) {
        for (Class<?> c = from.getClass(); c != JsonMessageContent.class && c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers())) {
                    continue;
                }
                try {
                    f.setAccessible(true);
                    f.set(to, f.get(from));
                } catch (IllegalAccessException ignored) {
                }
            }
        }
    }
}
