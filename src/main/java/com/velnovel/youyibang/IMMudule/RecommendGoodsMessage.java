/*
 * Declares the IM tag "yybRecommendGoods", counted and persisted, with the card content in the
 * parent's extra string.
 */
package com.velnovel.youyibang.IMMudule;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

/**
 * Recommended goods card (event 90045); extra holds the card's content JSON.
 */
@MessageTag(value = "yybRecommendGoods", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class RecommendGoodsMessage extends ExtraMessageContent {

    /**
     * Stores the card JSON unchanged; encode later wraps it as the value of an "extra" key.
     */
    public RecommendGoodsMessage(String extra) {
        super(extra);
    }

    public RecommendGoodsMessage(byte[] data) {
        super(data);
    }

    public RecommendGoodsMessage(Parcel in) {
        super(in);
    }

    /**
     * Rebuilds the message from a Parcel; newArray only allocates an empty array of the requested
     * size.
     */
    public static final Parcelable.Creator<RecommendGoodsMessage> CREATOR = new Parcelable.Creator<RecommendGoodsMessage>() {
        @Override
        public RecommendGoodsMessage createFromParcel(Parcel source) {
            return new RecommendGoodsMessage(source);
        }

        @Override
        public RecommendGoodsMessage[] newArray(int size) {
            return new RecommendGoodsMessage[size];
        }
    };
}
