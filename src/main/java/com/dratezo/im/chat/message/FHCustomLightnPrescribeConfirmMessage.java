/*
 * Defines a chat message for a prescription confirmation that bundles patient strings, three lists
 * of model objects and two display flags, and converts it to and from a JSON byte payload and an
 * Android Parcel. encode() writes the scalars directly into the inherited jsonObject and turns
 * each list into a JSONArray through toJsonArray. The byte[] constructor reparses the UTF-8 bytes
 * and turns each array back into a list through the three jsonArrayTo helpers. The Parcel
 * constructor and writeToParcel exchange the fields in one fixed order, using ParcelUtils for
 * strings and lists and carrying the booleans as strings.
 */
package com.dratezo.im.chat.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.gson.Gson;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.dratezo.im.chat.message.model.AllergicInfoModel;
import com.dratezo.im.chat.message.model.DiseaseInfoModel;
import com.dratezo.im.chat.message.model.TaBooInfoModel;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "MC:SDVisitConfirmPass", flag = 0)
public class FHCustomLightnPrescribeConfirmMessage extends FHCustomBaseMessage {

    private static final String TAG = "FHCustomLightnPrescribeConfirmMessage";

    private String title;
    private String patientId;
    private String name;
    private String sex;
    private String age;
    private String cardNo;
    /**
     * The three lists may be null, in which case encode omits their keys. Decoding a key that is
     * present always yields a non-null list.
     */
    private List<DiseaseInfoModel> diseaseInfos;
    private List<TaBooInfoModel> tabooInfos;
    private List<AllergicInfoModel> allergicInfos;
    private String diagnoseId;
    private String jumpUrl;
    /**
     * userShow and doctorShow default to false, which is also what decoding gives when their keys
     * are absent or unreadable.
     */
    private boolean userShow;
    private boolean doctorShow;

    public FHCustomLightnPrescribeConfirmMessage(String title, String patientId, String name, String sex, String age, String cardNo, List<DiseaseInfoModel> diseaseInfos, List<TaBooInfoModel> tabooInfos, List<AllergicInfoModel> allergicInfos, String diagnoseId, String jumpUrl, boolean userShow, boolean doctorShow, String extra) {
        this.title = title;
        this.patientId = patientId;
        this.name = name;
        this.sex = sex;
        this.age = age;
        this.cardNo = cardNo;
        this.diseaseInfos = diseaseInfos;
        this.tabooInfos = tabooInfos;
        this.allergicInfos = allergicInfos;
        this.diagnoseId = diagnoseId;
        this.jumpUrl = jumpUrl;
        this.userShow = userShow;
        this.doctorShow = doctorShow;
        this.extra = extra;
    }

    public static FHCustomLightnPrescribeConfirmMessage obtain(String title, String patientId, String name, String sex, String age, String cardNo, List<DiseaseInfoModel> diseaseInfos, List<TaBooInfoModel> tabooInfos, List<AllergicInfoModel> allergicInfos, String diagnoseId, String jumpUrl, boolean userShow, boolean doctorShow, String extra) {
        return new FHCustomLightnPrescribeConfirmMessage(title, patientId, name, sex, age, cardNo, diseaseInfos, tabooInfos, allergicInfos, diagnoseId, jumpUrl, userShow, doctorShow, extra);
    }

    @Override
    public byte[] encode() {

        try {
            // Any exception, including one from Gson or JSONArray parsing, stops the remaining
            // puts and logs its message, and super.encode() still runs. The payload may then carry
            // only the keys placed before the failure.
            jsonObject.put("title", getTitle());
            jsonObject.put("patientId", getPatientId());
            jsonObject.put("name", getName());
            jsonObject.put("sex", getSex());
            jsonObject.put("age", getAge());
            jsonObject.put("cardNo", getCardNo());
            // The three model lists are converted to JSON arrays with Gson, before super.encode()
            // serialises the inherited jsonObject.
            jsonObject.put("diseaseInfos", toJsonArray(getDiseaseInfos()));
            jsonObject.put("tabooInfos", toJsonArray(getTabooInfos()));
            jsonObject.put("allergicInfos", toJsonArray(getAllergicInfos()));
            jsonObject.put("diagnoseId", getDiagnoseId());
            jsonObject.put("jumpUrl", getJumpUrl());
            // The booleans go in as JSON true or false, which optBoolean reads back directly.
            jsonObject.put("userShow", isUserShow());
            jsonObject.put("doctorShow", isDoctorShow());
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }

        return super.encode();
    }

    /**
     * Gson renders the list as a JSON string that JSONArray parses back into a tree, so the array
     * can sit inside jsonObject. A null list returns null, and putting null removes the key.
     */
    private static JSONArray toJsonArray(List<?> list) throws JSONException {
        return list == null ? null : new JSONArray(new Gson().toJson(list));
    }

    public FHCustomLightnPrescribeConfirmMessage(byte[] data) {
        super(data);

        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            // Only this parse can throw JSONException here, since has, optString, optJSONArray and
            // optBoolean do not. Malformed input is logged and leaves every field at its default.
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("title")) {
                setTitle(jsonObject.optString("title"));
            }
            if (jsonObject.has("patientId")) {
                setPatientId(jsonObject.optString("patientId"));
            }
            if (jsonObject.has("name")) {
                setName(jsonObject.optString("name"));
            }
            if (jsonObject.has("sex")) {
                setSex(jsonObject.optString("sex"));
            }
            if (jsonObject.has("age")) {
                setAge(jsonObject.optString("age"));
            }
            if (jsonObject.has("cardNo")) {
                setCardNo(jsonObject.optString("cardNo"));
            }
            if (jsonObject.has("diseaseInfos")) {
                // optJSONArray returns null when the value is not an array, and the helper then
                // yields an empty list, so {"diseaseInfos":"x"} decodes to an empty list rather
                // than null.
                setDiseaseInfos(jsonArrayToDiseaseList(jsonObject.optJSONArray("diseaseInfos")));
            }
            if (jsonObject.has("tabooInfos")) {
                setTabooInfos(jsonArrayToTaBooList(jsonObject.optJSONArray("tabooInfos")));
            }
            if (jsonObject.has("allergicInfos")) {
                setAllergicInfos(jsonArrayToAllergicList(jsonObject.optJSONArray("allergicInfos")));
            }
            if (jsonObject.has("diagnoseId")) {
                setDiagnoseId(jsonObject.optString("diagnoseId"));
            }
            if (jsonObject.has("jumpUrl")) {
                setJumpUrl(jsonObject.optString("jumpUrl"));
            }
            if (jsonObject.has("userShow")) {
                // optBoolean falls back to false when the value cannot be read as a boolean.
                setUserShow(jsonObject.optBoolean("userShow"));
            }
            if (jsonObject.has("doctorShow")) {
                setDoctorShow(jsonObject.optBoolean("doctorShow"));
            }
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }


    /**
     * Android looks up this public static CREATOR to rebuild the message from a Parcel through the
     * Parcel constructor, and to allocate typed arrays.
     */
    public static final Parcelable.Creator<FHCustomLightnPrescribeConfirmMessage> CREATOR = new Parcelable.Creator<FHCustomLightnPrescribeConfirmMessage>() {
        @Override
        public FHCustomLightnPrescribeConfirmMessage createFromParcel(Parcel source) {
            return new FHCustomLightnPrescribeConfirmMessage(source);
        }

        @Override
        public FHCustomLightnPrescribeConfirmMessage[] newArray(int size) {
            return new FHCustomLightnPrescribeConfirmMessage[size];
        }
    };

    public FHCustomLightnPrescribeConfirmMessage(Parcel in) {
        super(in);
        // Reads must mirror writeToParcel: six strings, three lists, two strings, then the two
        // flags, all after the superclass data. Any reordering shifts every later field.
        title = ParcelUtils.readFromParcel(in);
        patientId = ParcelUtils.readFromParcel(in);
        name = ParcelUtils.readFromParcel(in);
        sex = ParcelUtils.readFromParcel(in);
        age = ParcelUtils.readFromParcel(in);
        cardNo = ParcelUtils.readFromParcel(in);

        diseaseInfos = ParcelUtils.readListFromParcel(in, DiseaseInfoModel.class);
        tabooInfos = ParcelUtils.readListFromParcel(in, TaBooInfoModel.class);
        allergicInfos = ParcelUtils.readListFromParcel(in, AllergicInfoModel.class);

        diagnoseId = ParcelUtils.readFromParcel(in);
        jumpUrl = ParcelUtils.readFromParcel(in);

        // Booleans travel through the parcel as strings
        userShow = Boolean.valueOf(ParcelUtils.readFromParcel(in));
        // Boolean.valueOf is true only for the text "true", ignoring case, so a null read gives
        // false.
        doctorShow = Boolean.valueOf(ParcelUtils.readFromParcel(in));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        ParcelUtils.writeToParcel(dest, this.title);
        ParcelUtils.writeToParcel(dest, this.patientId);
        ParcelUtils.writeToParcel(dest, this.name);
        ParcelUtils.writeToParcel(dest, this.sex);
        ParcelUtils.writeToParcel(dest, this.age);
        ParcelUtils.writeToParcel(dest, this.cardNo);
        ParcelUtils.writeListToParcel(dest, diseaseInfos);
        ParcelUtils.writeListToParcel(dest, tabooInfos);
        ParcelUtils.writeListToParcel(dest, allergicInfos);

        ParcelUtils.writeToParcel(dest, this.diagnoseId);
        ParcelUtils.writeToParcel(dest, this.jumpUrl);
        // String.valueOf writes "true" or "false", forms that the Parcel constructor's
        // Boolean.valueOf maps back exactly.
        ParcelUtils.writeToParcel(dest, String.valueOf(userShow));
        ParcelUtils.writeToParcel(dest, String.valueOf(this.doctorShow));
    }

    /**
     * Converts each array element by taking its JSON text and handing it, with the model class, to
     * GsonTools.changeGsonToBean. A null array gives an empty list.
     */
    public List<DiseaseInfoModel> jsonArrayToDiseaseList (JSONArray jsonArray) {
        List<DiseaseInfoModel> diseaseList = new ArrayList<>();
        if (jsonArray != null){
            for (int i=0;i<jsonArray.length();i++){
                try {
                    // getJSONObject throws when element i is not an object, and the catch skips
                    // just that element. For example, [{...}, 5, {...}] yields two entries, so the
                    // list can be shorter than the array.
                    DiseaseInfoModel disease = GsonTools.changeGsonToBean(jsonArray.getJSONObject(i).toString(), DiseaseInfoModel.class);
                    diseaseList.add(disease);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }

        return diseaseList;
    }

    /**
     * Uses the same element-by-element conversion as jsonArrayToDiseaseList, producing
     * TaBooInfoModel entries. A null array gives an empty list.
     */
    public List<TaBooInfoModel> jsonArrayToTaBooList (JSONArray jsonArray) {
        List<TaBooInfoModel> tabooList = new ArrayList<>();
        if (jsonArray != null){
            for (int i=0;i<jsonArray.length();i++){
                try {
                    // A non-object element is skipped after its stack trace is printed, and the
                    // loop moves on to the next index.
                    TaBooInfoModel tabooInfo = GsonTools.changeGsonToBean(jsonArray.getJSONObject(i).toString(), TaBooInfoModel.class);
                    tabooList.add(tabooInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }

        return tabooList;
    }

    /**
     * Uses the same conversion again for AllergicInfoModel; the decoding constructor calls it for
     * the allergicInfos key.
     */
    public List<AllergicInfoModel> jsonArrayToAllergicList (JSONArray jsonArray) {
        List<AllergicInfoModel> allergicList = new ArrayList<>();
        if (jsonArray != null){
            for (int i=0;i<jsonArray.length();i++){
                try {
                    // Whatever changeGsonToBean returns is added unchanged, so the list holds
                    // entries only for the object elements of the array.
                    AllergicInfoModel allergicInfo = GsonTools.changeGsonToBean(jsonArray.getJSONObject(i).toString(), AllergicInfoModel.class);
                    allergicList.add(allergicInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }

        return allergicList;
    }

    public String getTitle () {
        return title;
    }

    public void setTitle (String title) {
        this.title = title;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in the next encode and
     * parcel write.
     */
    public List<DiseaseInfoModel> getDiseaseInfos() {
        return diseaseInfos;
    }

    /**
     * Stores the caller's list reference. A null here makes encode drop the diseaseInfos key.
     */
    public void setDiseaseInfos(List<DiseaseInfoModel> diseaseInfos) {
        this.diseaseInfos = diseaseInfos;
    }

    public List<TaBooInfoModel> getTabooInfos() {
        return tabooInfos;
    }

    public void setTabooInfos(List<TaBooInfoModel> tabooInfos) {
        this.tabooInfos = tabooInfos;
    }

    public List<AllergicInfoModel> getAllergicInfos() {
        return allergicInfos;
    }

    public void setAllergicInfos(List<AllergicInfoModel> allergicInfos) {
        this.allergicInfos = allergicInfos;
    }

    public String getDiagnoseId() {
        return diagnoseId;
    }

    public void setDiagnoseId(String diagnoseId) {
        this.diagnoseId = diagnoseId;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public boolean isUserShow() {
        return userShow;
    }

    public void setUserShow(boolean userShow) {
        this.userShow = userShow;
    }

    public boolean isDoctorShow() {
        return doctorShow;
    }

    public void setDoctorShow(boolean doctorShow) {
        this.doctorShow = doctorShow;
    }
}
