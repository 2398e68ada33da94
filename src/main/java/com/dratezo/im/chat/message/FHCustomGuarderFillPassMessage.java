/*
 * Defines a chat message that carries three strings, title, guarderName and guarderCardNo, plus
 * the inherited extra, and converts it both to and from a JSON byte payload and an Android Parcel.
 * encode() puts the three fields into the inherited jsonObject and returns super.encode(). The
 * byte[] constructor hands the data to the superclass and then parses the same bytes as UTF-8 JSON
 * to fill the fields. The Parcel constructor and writeToParcel exchange the fields in one fixed
 * order after the superclass's own data.
 */
package com.dratezo.im.chat.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "MC:GuarderFillPass", flag = 0)
public class FHCustomGuarderFillPassMessage extends FHCustomBaseMessage {

    private String title;
    private String guarderName;
    private String guarderCardNo;

    public FHCustomGuarderFillPassMessage(String title, String guarderName, String guarderCardNo, String extra) {
        this.title = title;
        this.guarderName = guarderName;
        this.guarderCardNo = guarderCardNo;
        this.extra = extra;
    }

    public static FHCustomGuarderFillPassMessage obtain(String title, String guarderName, String guarderCardNo, String extra) {
        return new FHCustomGuarderFillPassMessage(title, guarderName, guarderCardNo, extra);
    }

    @Override
    public byte[] encode() {

        try {
            // The keys are fixed literals and the values are strings or null, so put is not
            // expected to throw. A null value removes the key instead of storing JSON null, so an
            // unset field is absent from the payload.
            jsonObject.put("title", getTitle());
            jsonObject.put("guarderName", getGuarderName());
            jsonObject.put("guarderCardNo", getGuarderCardNo());
        } catch (JSONException e) {

        }

        return super.encode();
    }

    public FHCustomGuarderFillPassMessage(byte[] data) {
        // The superclass receives the raw bytes first; this constructor then parses the same bytes
        // again to read its own three keys.
        super(data);

        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // Each field is set only when its key exists, so a payload without guarderCardNo
            // leaves that field null. Only the JSONObject constructor can throw here, so malformed
            // JSON leaves all three fields unset.
            if (jsonObject.has("title")) {
                setTitle(jsonObject.optString("title"));
            }
            if (jsonObject.has("guarderName")) {
                setGuarderName(jsonObject.optString("guarderName"));
            }
            if (jsonObject.has("guarderCardNo")) {
                setGuarderCardNo(jsonObject.optString("guarderCardNo"));
            }
        } catch (JSONException e) {
        }
    }

    public static final Parcelable.Creator<FHCustomGuarderFillPassMessage> CREATOR = new Parcelable.Creator<FHCustomGuarderFillPassMessage>() {
        @Override
        public FHCustomGuarderFillPassMessage createFromParcel(Parcel source) {
            return new FHCustomGuarderFillPassMessage(source);
        }

        @Override
        public FHCustomGuarderFillPassMessage[] newArray(int size) {
            return new FHCustomGuarderFillPassMessage[size];
        }
    };

    public FHCustomGuarderFillPassMessage(Parcel in) {
        super(in);
        // Reads must follow the order writeToParcel uses: superclass data, then title,
        // guarderName, guarderCardNo.
        title = in.readString();
        guarderName = in.readString();
        guarderCardNo = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.guarderName);
        dest.writeString(this.guarderCardNo);
    }

    public String getTitle () {
        return title;
    }

    public void setTitle (String title) {
        this.title = title;
    }

    public String getGuarderName() {
        return guarderName;
    }

    public void setGuarderName(String guarderName) {
        this.guarderName = guarderName;
    }

    public String getGuarderCardNo() {
        return guarderCardNo;
    }

    public void setGuarderCardNo(String guarderCardNo) {
        this.guarderCardNo = guarderCardNo;
    }
}
