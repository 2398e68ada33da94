package com.velnovel.youyibang.IMMudule;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the app's custom IM messages whose payload is one JSON string, "extra", read by the chat
 * window and the video screens.
 */
public abstract class ExtraMessageContent extends MessageContent {
    private String extra;

    protected ExtraMessageContent(String extra) {
        this.extra = extra;
    }

    /**
     * Decodes {"extra": "..."}; a payload that is not JSON leaves extra null.
     */
    protected ExtraMessageContent(byte[] data) {
        try {
            JSONObject jsonObj = new JSONObject(new String(data, "UTF-8"));
            if (jsonObj.has("extra")) {
                extra = jsonObj.optString("extra");
            }
        } catch (JSONException | UnsupportedEncodingException | NullPointerException e) {
        }
    }

    protected ExtraMessageContent(Parcel in) {
        extra = ParcelUtils.readFromParcel(in);
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("extra", extra);
            return jsonObj.toString().getBytes("UTF-8");
        } catch (JSONException | UnsupportedEncodingException e) {
            return null;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, extra);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
