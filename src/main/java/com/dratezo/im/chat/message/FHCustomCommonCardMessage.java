/*
 * Carries a card-style chat message described by sixteen string fields: title, subtitle, content,
 * icon, badges for each side, a doctor-side display flag, and jump targets such as a web URL or a
 * mini-program id and path. encode() puts the fields into the inherited jsonObject, and the byte[]
 * constructor reads them back from UTF-8 JSON using the same key names. writeToParcel() and the
 * Parcel constructor move the same fields across Parcels in one fixed order. New messages come
 * from obtain() or the matching constructor, which take every field as an argument.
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

/**
 * 综合卡片消息
 */
@MessageTag(value = "MC:CustomCardPub", flag = 0)
public class FHCustomCommonCardMessage extends FHCustomBaseMessage {
    /**
     * Log tag for the RLog call in the byte[] constructor and the Log call in encode().
     */
    private static final String TAG = "FHCustomCommonCardMessage";

    /**
     * 病历卡片属性
     */
    private String cardSource;
    /**
     * h5卡片，自定义卡片，消费卡片
     */
    private String cardType;
    /**
     * 自定义卡片跳转地址
     */
    private String cardUrl;
    /**
     * 卡片类型，H5CARD:h5标准化卡片，W2MCARD:小程序卡片
     */
    private String subType;
    /**
     * 资讯id/病例id/处方id
     */
    private String cardBehindId;
    /**
     * 卡片标题/资讯标题/处方单名称
     */
    private String cardTitle;
    /**
     * 副标题：资讯文章发表时间/病历科室/处方日期
     */
    private String docCardSubTips;
    /**
     * 卡片icon封面url
     */
    private String cardIcon;
    /**
     * 卡片内容/处方内容
     */
    private String cardContent;
    /**
     * 医生端是否显示
     */
    private String docClientShow = "TRUE";
    /**
     * 医生端卡片角标
     */
    private String docCardTips;
    /**
     * 患者端卡片角标：待确认，已离线，送达，已读
     */
    private String patientCardTips;

    /**
     * 卡片小程序跳转原生页面
     */
    private String navType;
    /**
     * 卡片小程序id
     */
    private String appId;
    /**
     * 卡片小程序path
     */
    private String appPath;
    /**
     * 卡片h5 链接
     */
    private String h5CardUrl;

    /**
     * The superclass reads its part first, then the sixteen strings are read in exactly the order
     * writeToParcel() writes them. Parcel values carry no names, so changing one side alone shifts
     * every later field. docClientShow takes whatever was written, including null, in place of its
     * "TRUE" default.
     */
    public FHCustomCommonCardMessage(Parcel in) {
        super(in);
        subType = in.readString();
        cardBehindId = in.readString();
        cardTitle = in.readString();
        docCardSubTips = in.readString();
        cardIcon = in.readString();
        cardContent = in.readString();
        cardSource = in.readString();
        docClientShow = in.readString();
        docCardTips = in.readString();
        patientCardTips = in.readString();
        cardType = in.readString();
        cardUrl = in.readString();
        navType = in.readString();
        appId = in.readString();
        appPath = in.readString();
        h5CardUrl = in.readString();
    }

    /**
     * Copies each argument into its field with no checks. A null docClientShow stays null instead
     * of taking the "TRUE" default, and encode() then leaves that key out.
     */
    public FHCustomCommonCardMessage(String subType, String cardBehindId, String cardTitle, String docCardSubTips, String cardIcon, String cardContent,
                                     String cardSource, String docClientShow, String docCardTips, String patientCardTips, String cardType, String cardUrl,
                                     String navType, String appId, String appPath, String h5CardUrl, String extra) {
        this.subType = subType;
        this.cardBehindId = cardBehindId;
        this.cardTitle = cardTitle;
        this.docCardSubTips = docCardSubTips;
        this.cardIcon = cardIcon;
        this.cardContent = cardContent;
        this.cardSource = cardSource;
        this.docClientShow = docClientShow;
        this.docCardTips = docCardTips;
        this.patientCardTips = patientCardTips;
        this.cardType = cardType;
        this.cardUrl = cardUrl;
        this.navType = navType;
        this.appId = appId;
        this.appPath = appPath;
        this.h5CardUrl = h5CardUrl;
        this.extra = extra;
    }

    /**
     * super(data) runs first, so the field initializers, including docClientShow = "TRUE", have
     * already run by the time the JSON below is read.
     */
    public FHCustomCommonCardMessage(byte[] data) {
        super(data);
        String jsonStr = null;
        try {
            // Every Java platform must support UTF-8, so this catch is there only because the
            // String constructor declares the checked exception.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Each key is guarded by has(), so a key absent from the payload leaves its field as it
        // was: null for most fields, "TRUE" for docClientShow. optString renders a non-string
        // value as text, so a numeric cardBehindId of 42 becomes "42".
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            if (jsonObj.has("subType")) {
                setSubType(jsonObj.optString("subType"));
            }
            if (jsonObj.has("cardBehindId")) {
                setCardBehindId(jsonObj.optString("cardBehindId"));
            }
            if (jsonObj.has("cardTitle")) {
                setCardTitle(jsonObj.optString("cardTitle"));
            }
            if (jsonObj.has("docCardSubTips")) {
                setDocCardSubTips(jsonObj.optString("docCardSubTips"));
            }
            if (jsonObj.has("cardIcon")) {
                setCardIcon(jsonObj.optString("cardIcon"));
            }
            if (jsonObj.has("cardContent")) {
                setCardContent(jsonObj.optString("cardContent"));
            }
            if (jsonObj.has("cardSource")) {
                setCardSource(jsonObj.optString("cardSource"));
            }
            if (jsonObj.has("docClientShow")) {
                setDocClientShow(jsonObj.optString("docClientShow"));
            }
            if (jsonObj.has("docCardTips")) {
                setDocCardTips(jsonObj.optString("docCardTips"));
            }
            if (jsonObj.has("patientCardTips")) {
                setPatientCardTips(jsonObj.optString("patientCardTips"));
            }
            if (jsonObj.has("cardType")) {
                setCardType(jsonObj.optString("cardType"));
            }
            if (jsonObj.has("cardUrl")) {
                setCardUrl(jsonObj.optString("cardUrl"));
            }
            if (jsonObj.has("navType")) {
                setNavType(jsonObj.optString("navType"));
            }
            if (jsonObj.has("appId")) {
                setAppId(jsonObj.optString("appId"));
            }
            if (jsonObj.has("appPath")) {
                setAppPath(jsonObj.optString("appPath"));
            }
            if (jsonObj.has("h5CardUrl")) {
                setH5CardUrl(jsonObj.optString("h5CardUrl"));
            }
        } catch (JSONException e) {
            // Of the calls in this block, only the JSONObject parse throws JSONException. A
            // malformed payload therefore sets no field; the error is logged and the message is
            // still constructed.
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * Static factory taking the same seventeen arguments, in the same order, as the full
     * constructor.
     */
    public static FHCustomCommonCardMessage obtain(String subType, String cardBehindId, String cardTitle, String docCardSubTips, String cardIcon, String cardContent,
                                                   String cardSource, String docClientShow, String docCardTips, String patientCardTips, String cardType, String cardUrl,
                                                   String navType, String appId, String appPath, String h5CardUrl, String extra) {
        return new FHCustomCommonCardMessage(subType, cardBehindId, cardTitle, docCardSubTips, cardIcon, cardContent, cardSource, docClientShow, docCardTips, patientCardTips,
                cardType, cardUrl, navType, appId, appPath, h5CardUrl, extra);
    }

    /**
     * Puts every card field into the inherited jsonObject under the key the byte[] constructor
     * reads, then returns exactly what super.encode() returns. A null field is not written,
     * because JSONObject.put removes the key for a null value. On decode that field keeps its
     * default, so a null docClientShow comes back as "TRUE".
     */
    @Override
    public byte[] encode() {
        try {
            jsonObject.put("subType", getSubType());
            jsonObject.put("cardBehindId", getCardBehindId());
            jsonObject.put("cardTitle", getCardTitle());
            jsonObject.put("docCardSubTips", getDocCardSubTips());
            jsonObject.put("cardIcon", getCardIcon());
            jsonObject.put("cardContent", getCardContent());
            jsonObject.put("cardSource", getCardSource());
            jsonObject.put("docClientShow", getDocClientShow());
            jsonObject.put("docCardTips", getDocCardTips());
            jsonObject.put("patientCardTips", getPatientCardTips());
            jsonObject.put("cardType", getCardType());
            jsonObject.put("cardUrl", getCardUrl());
            jsonObject.put("navType", getNavType());
            jsonObject.put("appId", getAppId());
            jsonObject.put("appPath", getAppPath());
            jsonObject.put("h5CardUrl", getH5CardUrl());
        } catch (Exception e) {
            // A failed put is logged and the remaining puts are skipped, but super.encode() is
            // still called.
            Log.e(TAG, e.getMessage());
        }
        return super.encode();
    }

    /**
     * Writes the superclass part first, then the sixteen strings in the order the Parcel
     * constructor reads them. A new field must be added to both methods at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(subType);
        dest.writeString(cardBehindId);
        dest.writeString(cardTitle);
        dest.writeString(docCardSubTips);
        dest.writeString(cardIcon);
        dest.writeString(cardContent);
        dest.writeString(cardSource);
        dest.writeString(docClientShow);
        dest.writeString(docCardTips);
        dest.writeString(patientCardTips);
        dest.writeString(cardType);
        dest.writeString(cardUrl);
        dest.writeString(navType);
        dest.writeString(appId);
        dest.writeString(appPath);
        dest.writeString(h5CardUrl);
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getCardTitle() {
        return cardTitle;
    }

    public void setCardTitle(String cardTitle) {
        this.cardTitle = cardTitle;
    }

    public String getDocCardSubTips() {
        return docCardSubTips;
    }

    public void setDocCardSubTips(String docCardSubTips) {
        this.docCardSubTips = docCardSubTips;
    }

    public String getCardBehindId() {
        return cardBehindId;
    }

    public void setCardBehindId(String cardBehindId) {
        this.cardBehindId = cardBehindId;
    }

    public String getCardIcon() {
        return cardIcon;
    }

    public void setCardIcon(String cardIcon) {
        this.cardIcon = cardIcon;
    }

    public String getCardContent() {
        return cardContent;
    }

    public void setCardContent(String cardContent) {
        this.cardContent = cardContent;
    }

    public String getDocClientShow() {
        return docClientShow;
    }

    /**
     * Stores the string as given; no code here checks it against "TRUE" or any other value.
     */
    public void setDocClientShow(String docClientShow) {
        this.docClientShow = docClientShow;
    }

    public String getDocCardTips() {
        return docCardTips;
    }

    public void setDocCardTips(String docCardTips) {
        this.docCardTips = docCardTips;
    }

    public String getPatientCardTips() {
        return patientCardTips;
    }

    public void setPatientCardTips(String patientCardTips) {
        this.patientCardTips = patientCardTips;
    }

    public String getNavType() {
        return navType;
    }

    public void setNavType(String navType) {
        this.navType = navType;
    }

    public String getAppPath() {
        return appPath;
    }

    public void setAppPath(String appPath) {
        this.appPath = appPath;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getH5CardUrl() {
        return h5CardUrl;
    }

    public void setH5CardUrl(String h5CardUrl) {
        this.h5CardUrl = h5CardUrl;
    }

    public String getCardSource() {
        return cardSource;
    }

    public void setCardSource(String cardSource) {
        this.cardSource = cardSource;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardUrl() {
        return cardUrl;
    }

    public void setCardUrl(String cardUrl) {
        this.cardUrl = cardUrl;
    }

    /**
     * Returns 0 because nothing written to the Parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android reads this static field to recreate messages from a Parcel. createFromParcel goes
     * through the Parcel constructor, and newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<FHCustomCommonCardMessage> CREATOR = new Parcelable.Creator<FHCustomCommonCardMessage>() {
        @Override
        public FHCustomCommonCardMessage createFromParcel(Parcel in) {
            return new FHCustomCommonCardMessage(in);
        }

        @Override
        public FHCustomCommonCardMessage[] newArray(int size) {
            return new FHCustomCommonCardMessage[size];
        }
    };

}
