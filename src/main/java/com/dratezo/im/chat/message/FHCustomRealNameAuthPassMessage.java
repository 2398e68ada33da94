/*
 * Carries notice that a real-name check passed, with a title and the person's name, age and sex,
 * tagged "MC:RealNameAuthPass". The four fields go out as JSON keys through encode and come back
 * through the byte-array constructor. They also cross between Android components through
 * writeToParcel and the Parcel constructor, each after the base class's own part.
 */
package com.dratezo.im.chat.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The patient's real-name verification passed, with who they are.
 */
@MessageTag(value = "MC:RealNameAuthPass", flag = 0)
public class FHCustomRealNameAuthPassMessage extends FHCustomBaseMessage {

    private String title;
    private String name;
    /**
     * Age stays a string: optString turns a JSON number such as 30 into "30".
     */
    private String age;
    private String sex;

    @Override
    public byte[] encode() {
        try {
            // These are added to the inherited jsonObject before super.encode(), so they are
            // encoded with the base data. Android's JSONObject.put removes a key given a null
            // value, so unset fields are left out.
            jsonObject.put("title", title);
            jsonObject.put("name", name);
            jsonObject.put("age", age);
            jsonObject.put("sex", sex);
        } catch (JSONException e) {
        }
        return super.encode();
    }

    public FHCustomRealNameAuthPassMessage(byte[] data) {
        super(data);
        try {
            // If the bytes are not a JSON object, the exception is caught and the four fields stay
            // null.
            JSONObject json = new JSONObject(new String(data, "UTF-8"));
            if (json.has("title")) {
                title = json.optString("title");
            }
            if (json.has("name")) {
                name = json.optString("name");
            }
            if (json.has("age")) {
                age = json.optString("age");
            }
            if (json.has("sex")) {
                sex = json.optString("sex");
            }
        } catch (JSONException | UnsupportedEncodingException e) {
        }
    }

    public FHCustomRealNameAuthPassMessage(Parcel in) {
        super(in);
        // The order must match writeToParcel exactly, because one missing or extra read shifts
        // every later field.
        title = in.readString();
        name = in.readString();
        age = in.readString();
        sex = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(name);
        dest.writeString(age);
        dest.writeString(sex);
    }

    public static final Parcelable.Creator<FHCustomRealNameAuthPassMessage> CREATOR = new Parcelable.Creator<FHCustomRealNameAuthPassMessage>() {
        @Override
        public FHCustomRealNameAuthPassMessage createFromParcel(Parcel source) {
            return new FHCustomRealNameAuthPassMessage(source);
        }

        @Override
        public FHCustomRealNameAuthPassMessage[] newArray(int size) {
            return new FHCustomRealNameAuthPassMessage[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getAge() {
        return age;
    }

    public String getSex() {
        return sex;
    }
}
