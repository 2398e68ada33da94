/*
 * Carries a prescription suggestion (title, total price, kind count, drug and disease lists,
 * patient id and two jump links) as a chat message with two serialized forms. For JSON, encode()
 * puts each field into the inherited jsonObject and then returns super.encode(). The byte[]
 * constructor parses the UTF-8 JSON back and rebuilds the two arrays through jsonArrayToDrugList
 * and jsonArrayToDiaList. For parcels, writeToParcel and the Parcel constructor move the same
 * fields in one fixed order, and CREATOR uses that constructor. Writer and reader must agree on
 * the JSON keys and the parcel order, so a field added on one side must be added on the other.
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

/***
 * 轻处方开方建议
 */
@MessageTag(value = "MC:SDMedicationSuggest", flag = MessageTag.NONE)
public class FHCustomLightnPrescribeSuggestMessage extends FHCustomBaseMessage {

    private static final String TAG = "FHCustomLightnPrescribeSuggestMessage";
    private String title;
    private String totalGoodsPrice;
    private String totalKindNum;
    private List<DrugModel> drugs;
    private List<DiseaseInfoModel> diseaseInfos;
    private String patientId;
    private String jumpUrl;
    private String mallJumpUrl;

    /**
     * Keeps the caller's list instances as given, without copying them, so later changes the
     * caller makes to those lists show up in the next encode() or writeToParcel. extra is the
     * field inherited from FHCustomBaseMessage.
     */
    public FHCustomLightnPrescribeSuggestMessage(String title, String totalGoodsPrice, String totalKindNum, List<DrugModel> drugs, List<DiseaseInfoModel> diseaseInfos, String patientId, String jumpUrl, String mallJumpUrl, String extra) {
        this.title = title;
        this.totalGoodsPrice = totalGoodsPrice;
        this.totalKindNum = totalKindNum;
        this.drugs = drugs;
        this.diseaseInfos = diseaseInfos;
        this.patientId = patientId;
        this.jumpUrl = jumpUrl;
        this.mallJumpUrl = mallJumpUrl;
        this.extra = extra;
    }

    public static FHCustomLightnPrescribeSuggestMessage obtain(String title, String totalGoodsPrice, String totalKindNum, List<DrugModel> drugs, List<DiseaseInfoModel> diseaseInfos, String patientId, String jumpUrl, String mallJumpUrl, String extra) {
        return new FHCustomLightnPrescribeSuggestMessage(title, totalGoodsPrice, totalKindNum, drugs, diseaseInfos, patientId, jumpUrl, mallJumpUrl, extra);
    }

    /**
     * Each put fills the inherited jsonObject, so the puts must come before super.encode(). A null
     * String or list makes org.json remove the key, and the receiver then leaves that field null.
     * Any exception is logged, and super.encode() still runs with only the keys put before the
     * failure.
     */
    @Override
    public byte[] encode() {
        try {
            jsonObject.put("title", getTitle());
            jsonObject.put("totalGoodsPrice", getTotalGoodsPrice());
            jsonObject.put("totalKindNum", getTotalKindNum());
            // The lists are converted through Gson into JSONArrays of JSON objects. The byte[]
            // constructor reads them back element by element as JSON objects.
            jsonObject.put("drugs", toJsonArray(getDrugs()));
            jsonObject.put("diseaseInfos", toJsonArray(getDiseaseInfos()));
            jsonObject.put("patientId", getPatientId());
            jsonObject.put("jumpUrl", getJumpUrl());
            jsonObject.put("mallJumpUrl", getMallJumpUrl());

        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
        return super.encode();
    }

    /**
     * A null list returns null, so the key is dropped. Otherwise Gson writes the list as text and
     * JSONArray parses it back, so an empty list is sent as [].
     */
    private static JSONArray toJsonArray(List<?> list) throws JSONException {
        return list == null ? null : new JSONArray(new Gson().toJson(list));
    }

    /**
     * The base constructor takes the raw bytes first, and the same bytes are then parsed here as
     * UTF-8 JSON. A key is read only when present, so an absent key leaves its field null.
     * optString turns other value types into text, e.g. a totalGoodsPrice sent as the number 12.5
     * becomes "12.5". If the text is not a JSON object, the exception is logged and every field of
     * this class stays null.
     */
    public FHCustomLightnPrescribeSuggestMessage(byte[] data) {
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

            // optJSONArray returns null for a value that is not an array, and the helper turns
            // that into an empty list, so a present key never yields a null list.
            if (customObj.has("drugs")) {
                setDrugs(jsonArrayToDrugList(customObj.optJSONArray("drugs")));
            }

            if (customObj.has("diseaseInfos")) {
                setDiseaseInfos(jsonArrayToDiaList(customObj.optJSONArray("diseaseInfos")));
            }

            if (customObj.has("patientId")) {
                setPatientId(customObj.optString("patientId"));
            }

            if (customObj.has("jumpUrl")) {
                setJumpUrl(customObj.optString("jumpUrl"));
            }

            if (customObj.has("mallJumpUrl")) {
                setMallJumpUrl(customObj.optString("mallJumpUrl"));
            }

        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * Converts each element's JSON text to a DrugModel with GsonTools. An element that is not a
     * JSON object makes getJSONObject throw and is skipped, e.g. [{…}, 5, {…}] yields two entries.
     * A null array gives an empty list.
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
     * Same per-element conversion as jsonArrayToDrugList, but into DiseaseInfoModel, with the same
     * skipping and empty-list rules.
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
     * Reads fields in exactly the order writeToParcel writes them, after the base class's part.
     * Moving one line on either side shifts every later value into the wrong field.
     */
    public FHCustomLightnPrescribeSuggestMessage(Parcel in) {
        super(in);
        setTitle(ParcelUtils.readFromParcel(in));
        setTotalGoodsPrice(ParcelUtils.readFromParcel(in));
        setTotalKindNum(ParcelUtils.readFromParcel(in));
        setDrugs(ParcelUtils.readListFromParcel(in, DrugModel.class));
        setDiseaseInfos(ParcelUtils.readListFromParcel(in, DiseaseInfoModel.class));
        setPatientId(ParcelUtils.readFromParcel(in));
        setJumpUrl(ParcelUtils.readFromParcel(in));
        setMallJumpUrl(ParcelUtils.readFromParcel(in));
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
        ParcelUtils.writeToParcel(dest, jumpUrl);
        ParcelUtils.writeToParcel(dest, mallJumpUrl);

    }

    /**
     * Android rebuilds the message from a Parcel through this field. createFromParcel goes to the
     * Parcel constructor, and newArray only allocates.
     */
    public static final Creator<FHCustomLightnPrescribeSuggestMessage> CREATOR = new Creator<FHCustomLightnPrescribeSuggestMessage>() {

        @Override
        public FHCustomLightnPrescribeSuggestMessage createFromParcel(Parcel source) {
            return new FHCustomLightnPrescribeSuggestMessage(source);
        }

        @Override
        public FHCustomLightnPrescribeSuggestMessage[] newArray(int size) {
            return new FHCustomLightnPrescribeSuggestMessage[size];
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

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getMallJumpUrl() {
        return mallJumpUrl;
    }

    public void setMallJumpUrl(String mallJumpUrl) {
        this.mallJumpUrl = mallJumpUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
