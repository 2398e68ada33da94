/*
 * Carries a prescription confirmation request (title, total price, drug kind count, drug and
 * disease lists, patient id, a real-name flag and a jump link) as a chat message with two
 * serialized forms. encode() puts each field into the inherited jsonObject before returning
 * super.encode(). The byte[] constructor parses the UTF-8 JSON back and rebuilds the two lists
 * through jsonArrayToDrugList and jsonArrayToDiaList. writeToParcel and the Parcel constructor
 * move the same fields in one fixed order, with the boolean carried as text, and CREATOR uses that
 * constructor. JSON keys and parcel order must stay matched between writer and reader.
 */
package com.dratezo.im.chat.message;

import android.os.Parcel;
import android.util.Log;

import com.google.gson.Gson;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.dratezo.im.chat.message.model.DiseaseInfoModel;
import com.dratezo.im.chat.message.model.DrugModel;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发起开方确认消息
 */
@MessageTag(value = "MC:SDVisitConfirmReq", flag = MessageTag.NONE)
public class FHCustomLightnPrescribeUnConfirmMessage extends FHCustomBaseMessage {

    private static final String TAG = "FHCustomLightnPrescribeUnConfirmMessage";
    private String title;
    private String totalGoodsPrice; //处方订单总金额
    private String totalKindNum;//药品种类
    private List<DrugModel> drugs;
    private List<DiseaseInfoModel> diseaseInfos;
    private String patientId;
    /**
     * This is a primitive, so it starts false and stays false when the JSON has no isRealName key.
     */
    private boolean isRealName;
    private String jumpUrl; //跳到各端的地址

    /**
     * Lists are kept by reference, not copied. extra is the field inherited from
     * FHCustomBaseMessage.
     */
    public FHCustomLightnPrescribeUnConfirmMessage(String title, String totalGoodsPrice, String totalKindNum, List<DrugModel> drugs, List<DiseaseInfoModel> diseaseInfos, String patientId, boolean isRealName, String jumpUrl, String extra) {
        this.title = title;
        this.totalGoodsPrice = totalGoodsPrice;
        this.totalKindNum = totalKindNum;
        this.drugs = drugs;
        this.diseaseInfos = diseaseInfos;
        this.patientId = patientId;
        this.isRealName = isRealName;
        this.jumpUrl = jumpUrl;
        this.extra = extra;
    }

    public static FHCustomLightnPrescribeUnConfirmMessage obtain(String title, String totalGoodsPrice, String totalKindNum, List<DrugModel> drugs, List<DiseaseInfoModel> diseaseInfos, String patientId, boolean isRealName, String jumpUrl, String extra) {
        return new FHCustomLightnPrescribeUnConfirmMessage(title, totalGoodsPrice, totalKindNum, drugs, diseaseInfos, patientId, isRealName, jumpUrl, extra);
    }

    /**
     * The puts fill the inherited jsonObject, so they must come before super.encode(). A null
     * String or list drops its key, while isRealName is always written as a JSON boolean. On any
     * exception the error is logged, and super.encode() still runs with the keys put so far.
     */
    @Override
    public byte[] encode() {
        try {
            jsonObject.put("title", getTitle());
            jsonObject.put("totalGoodsPrice", getTotalGoodsPrice());
            jsonObject.put("totalKindNum", getTotalKindNum());
            // Lists are converted to JSON arrays with Gson. They are decoded back element by
            // element in the byte[] constructor.
            jsonObject.put("drugs", toJsonArray(getDrugs()));
            jsonObject.put("diseaseInfos", toJsonArray(getDiseaseInfos()));
            jsonObject.put("patientId", getPatientId());
            jsonObject.put("isRealName", isRealName());
            jsonObject.put("jumpUrl", getJumpUrl());
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
        return super.encode();
    }

    /**
     * A null list returns null, which drops the key. Otherwise the Gson text of the list is parsed
     * into a JSONArray, e.g. an empty list becomes [].
     */
    private static JSONArray toJsonArray(List<?> list) throws JSONException {
        return list == null ? null : new JSONArray(new Gson().toJson(list));
    }

    /**
     * Parses the same bytes the base constructor received as UTF-8 JSON. Only present keys are
     * applied, so missing keys leave Strings and lists null and isRealName false. optString turns
     * numbers into text, so a totalKindNum sent as 3 is stored as "3". A payload that is not a
     * JSON object is logged, and none of these fields is set.
     */
    public FHCustomLightnPrescribeUnConfirmMessage(byte[] data) {
        super(data);
        String jsonStr = null;

        try {

            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        try {
            JSONObject customObj = new JSONObject(jsonStr);
            if (customObj.has("title")) {
                setTitle(customObj.optString("title"));
            }

            if (customObj.has("totalGoodsPrice")) {
                setTotalGoodsPrice(customObj.optString("totalGoodsPrice"));
            }

            if (customObj.has("totalKindNum")) {
                setTotalKindNum(customObj.optString("totalKindNum"));
            }

            if (customObj.has("drugs")) {
                setDrugs(jsonArrayToDrugList(customObj.optJSONArray("drugs")));
            }

            if (customObj.has("diseaseInfos")) {
                setDiseaseInfos(jsonArrayToDiaList(customObj.optJSONArray("diseaseInfos")));
            }

            if (customObj.has("patientId")) {
                setPatientId(customObj.optString("patientId"));
            }

            // optBoolean also accepts the strings "true" and "false" in any letter case, and it
            // falls back to false for other values.
            if (customObj.has("isRealName")) {
                setRealName(customObj.optBoolean("isRealName"));
            }

            if (customObj.has("jumpUrl")) {
                setJumpUrl(customObj.optString("jumpUrl"));
            }
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * Turns each JSON object element into a DrugModel via GsonTools. An element that is not an
     * object throws in getJSONObject and is skipped, so [{…}, "x"] yields one entry. A null array,
     * such as one from a non-array value, gives an empty list.
     */
    public List<DrugModel> jsonArrayToDrugList(JSONArray array) {
        List<DrugModel> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                try {
                    DrugModel rm = GsonTools.changeGsonToBean(array.getJSONObject(i).toString(), DrugModel.class);
                    list.add(rm);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return list;
    }

    /**
     * Same rules as jsonArrayToDrugList, but it produces DiseaseInfoModel entries.
     */
    public List<DiseaseInfoModel> jsonArrayToDiaList(JSONArray array) {
        List<DiseaseInfoModel> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                try {
                    DiseaseInfoModel rm = GsonTools.changeGsonToBean(array.getJSONObject(i).toString(), DiseaseInfoModel.class);
                    list.add(rm);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return list;
    }


    /**
     * Field order mirrors writeToParcel, after the base part. isRealName comes back from its text
     * form through Boolean.valueOf, which gives true only for "true" in any letter case and gives
     * false for null.
     */
    public FHCustomLightnPrescribeUnConfirmMessage(Parcel in) {
        super(in);
        setTitle(ParcelUtils.readFromParcel(in));
        setTotalGoodsPrice(ParcelUtils.readFromParcel(in));
        setTotalKindNum(ParcelUtils.readFromParcel(in));
        setDrugs(ParcelUtils.readListFromParcel(in, DrugModel.class));
        setDiseaseInfos(ParcelUtils.readListFromParcel(in, DiseaseInfoModel.class));
        setPatientId(ParcelUtils.readFromParcel(in));
        setRealName(Boolean.valueOf(ParcelUtils.readFromParcel(in)));
        setJumpUrl(ParcelUtils.readFromParcel(in));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        ParcelUtils.writeToParcel(dest, title);
        ParcelUtils.writeToParcel(dest, totalGoodsPrice);
        ParcelUtils.writeToParcel(dest, totalKindNum);
        ParcelUtils.writeListToParcel(dest, drugs);
        ParcelUtils.writeListToParcel(dest, diseaseInfos);
        ParcelUtils.writeToParcel(dest, patientId);
        // The boolean is carried as the text "true" or "false", which the Parcel constructor turns
        // back into a boolean with Boolean.valueOf.
        ParcelUtils.writeToParcel(dest, String.valueOf(isRealName));
        ParcelUtils.writeToParcel(dest, jumpUrl);
    }

    /**
     * Android uses this field to recreate the message from a Parcel through the Parcel
     * constructor. newArray only allocates.
     */
    public static final Creator<FHCustomLightnPrescribeUnConfirmMessage> CREATOR = new Creator<FHCustomLightnPrescribeUnConfirmMessage>() {

        @Override
        public FHCustomLightnPrescribeUnConfirmMessage createFromParcel(Parcel source) {
            return new FHCustomLightnPrescribeUnConfirmMessage(source);
        }

        @Override
        public FHCustomLightnPrescribeUnConfirmMessage[] newArray(int size) {
            return new FHCustomLightnPrescribeUnConfirmMessage[size];
        }
    };


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTotalGoodsPrice() {
        return totalGoodsPrice;
    }

    public void setTotalGoodsPrice(String totalGoodsPrice) {
        this.totalGoodsPrice = totalGoodsPrice;
    }

    public String getTotalKindNum() {
        return totalKindNum;
    }

    public void setTotalKindNum(String totalKindNum) {
        this.totalKindNum = totalKindNum;
    }

    public List<DrugModel> getDrugs() {
        return drugs;
    }

    public void setDrugs(List<DrugModel> drugs) {
        this.drugs = drugs;
    }

    public List<DiseaseInfoModel> getDiseaseInfos() {
        return diseaseInfos;
    }

    public void setDiseaseInfos(List<DiseaseInfoModel> diseaseInfos) {
        this.diseaseInfos = diseaseInfos;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public boolean isRealName() {
        return isRealName;
    }

    public void setRealName(boolean realName) {
        isRealName = realName;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
