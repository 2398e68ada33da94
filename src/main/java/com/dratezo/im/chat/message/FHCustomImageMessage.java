/*
 * Defines a chat message that carries a single image URI string plus the inherited extra,
 * serialised under the key imageUri. encode() adds the key to the inherited jsonObject before
 * returning super.encode(). The byte[] constructor lets the superclass read the data and then
 * reparses it as UTF-8 JSON. The Parcel pair writes and reads imageUri after the superclass's own
 * fields.
 */
package com.dratezo.im.chat.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import io.rong.common.RLog;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "MC:ImgMsg", flag = 0)
public class FHCustomImageMessage extends FHCustomBaseMessage {
    private static final String TAG = "CustomImageMessage";

    private String imageUri;

    /**
     * The no-argument constructor leaves imageUri and extra unset.
     */
    public FHCustomImageMessage() {
    }

    public FHCustomImageMessage(String imageUri, String extra) {
        this.imageUri = imageUri;
        this.extra = extra;
    }

    public static FHCustomImageMessage obtain(String imageUri, String extra) {
        return new FHCustomImageMessage(imageUri, extra);
    }

    @Override
    public byte[] encode() {

        try {
            // A null imageUri removes the key, so the decoder's has check then leaves the field
            // null.
            jsonObject.put("imageUri", getImageUri());
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }

        return super.encode();
    }

    public FHCustomImageMessage(byte[] data) {
        super(data);

        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            // A parse failure is logged and imageUri stays null.
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("imageUri")) {
                setImageUri(jsonObject.optString("imageUri"));
            }
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    public static final Parcelable.Creator<FHCustomImageMessage> CREATOR = new Parcelable.Creator<FHCustomImageMessage>() {
        @Override
        public FHCustomImageMessage createFromParcel(Parcel source) {
            return new FHCustomImageMessage(source);
        }

        @Override
        public FHCustomImageMessage[] newArray(int size) {
            return new FHCustomImageMessage[size];
        }
    };

    public FHCustomImageMessage(Parcel in) {
        super(in);
        // imageUri is the only field after the superclass data, matching the single write in
        // writeToParcel.
        imageUri = in.readString();
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.imageUri);
    }

    public String getImageUri() {
        return imageUri;
    }
    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }
}
