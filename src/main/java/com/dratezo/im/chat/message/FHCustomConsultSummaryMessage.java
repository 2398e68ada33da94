/*
 * Carries a consultation summary made of twelve string fields, converting it between UTF-8 JSON
 * bytes and Android parcels. The byte[] constructor parses a received payload and copies each key
 * that is present. encode() puts the same twelve keys onto the inherited jsonObject and returns
 * super.encode(). The Parcel constructor and writeToParcel move the fields through ParcelUtils
 * after the base class's own data, so their field order must stay in step. CREATOR rebuilds
 * instances from a parcel through the Parcel constructor.
 */
package com.dratezo.im.chat.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 问诊总结
 */

@MessageTag(value = "MC:ConsultSummary", flag = MessageTag.NONE)
public class FHCustomConsultSummaryMessage extends FHCustomBaseMessage {
    /**
     * All twelve fields are strings, patientAge included: a numeric JSON value such as 30 arrives
     * as "30" through optString. A field stays null when its key is missing from the incoming
     * JSON.
     */
    private String title;
    private String sickReport;
    private String suggestion;
    private String virtularConsult;
    private String rpInfoId;
    private String patientName;
    private String patientGender;
    private String patientAge;
    private String doctorSign;
    private String historyAllergic;
    private String familyHistory;
    private String hasOtherIllness;

    /**
     * Decodes a received payload. super(data) is handed the same bytes first, and the subclass
     * keys are read from them afterwards.
     */
    public  FHCustomConsultSummaryMessage(byte[] data) {
        super(data);

        String jsonStr = null;

        try {
            // UTF-8 is a charset every Java platform must support, so the catch below is not
            // reached and jsonStr is set whenever data is non-null.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }

        // Of the calls in this block, only the JSONObject constructor can throw JSONException,
        // because has and optString do not. Malformed text therefore leaves all twelve fields
        // null.
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // Each key is guarded by has(), so an absent key leaves the field null rather than the
            // empty string that optString returns for a missing name.
            if (jsonObj.has("title"))
                this.title = jsonObj.optString("title");
            if (jsonObj.has("sickReport"))
                this.sickReport = jsonObj.optString("sickReport");
            if (jsonObj.has("suggestion"))
                this.suggestion = jsonObj.optString("suggestion");
            if (jsonObj.has("virtularConsult"))
                this.virtularConsult = jsonObj.optString("virtularConsult");
            if (jsonObj.has("rpInfoId"))
                this.rpInfoId = jsonObj.optString("rpInfoId");
            if (jsonObj.has("patientName"))
                this.patientName = jsonObj.optString("patientName");
            if (jsonObj.has("patientGender"))
                this.patientGender = jsonObj.optString("patientGender");
            if (jsonObj.has("patientAge"))
                this.patientAge = jsonObj.optString("patientAge");
            if (jsonObj.has("doctorSign"))
                this.doctorSign = jsonObj.optString("doctorSign");
            if (jsonObj.has("historyAllergic"))
                this.historyAllergic = jsonObj.optString("historyAllergic");
            if (jsonObj.has("familyHistory"))
                this.familyHistory = jsonObj.optString("familyHistory");
            if (jsonObj.has("hasOtherIllness"))
                this.hasOtherIllness = jsonObj.optString("hasOtherIllness");
        } catch (JSONException e) {
        }
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, after super(in) has taken
     * the base portion. Reordering either side shifts every later value into the wrong field, for
     * example suggestion would receive what was written as virtularConsult.
     */
    public FHCustomConsultSummaryMessage(Parcel in) {
        super(in);
        this.title = ParcelUtils.readFromParcel(in);
        this.sickReport = ParcelUtils.readFromParcel(in);
        this.suggestion = ParcelUtils.readFromParcel(in);
        this.virtularConsult = ParcelUtils.readFromParcel(in);
        this.rpInfoId = ParcelUtils.readFromParcel(in);
        this.patientName = ParcelUtils.readFromParcel(in);
        this.patientGender = ParcelUtils.readFromParcel(in);
        this.patientAge = ParcelUtils.readFromParcel(in);
        this.doctorSign = ParcelUtils.readFromParcel(in);
        this.historyAllergic = ParcelUtils.readFromParcel(in);
        this.familyHistory = ParcelUtils.readFromParcel(in);
        this.hasOtherIllness = ParcelUtils.readFromParcel(in);
    }

    /**
     * Base data goes first because the Parcel constructor calls super(in) before reading these
     * twelve strings with ParcelUtils.readFromParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        ParcelUtils.writeToParcel(dest, this.title);
        ParcelUtils.writeToParcel(dest, this.sickReport);
        ParcelUtils.writeToParcel(dest, this.suggestion);
        ParcelUtils.writeToParcel(dest, this.virtularConsult);
        ParcelUtils.writeToParcel(dest, this.rpInfoId);
        ParcelUtils.writeToParcel(dest, this.patientName);
        ParcelUtils.writeToParcel(dest, this.patientGender);
        ParcelUtils.writeToParcel(dest, this.patientAge);
        ParcelUtils.writeToParcel(dest, this.doctorSign);
        ParcelUtils.writeToParcel(dest, this.historyAllergic);
        ParcelUtils.writeToParcel(dest, this.familyHistory);
        ParcelUtils.writeToParcel(dest, this.hasOtherIllness);
    }


    /**
     * Writes onto the inherited jsonObject rather than a fresh object, so repeated calls overwrite
     * the same twelve keys. The key spellings, including "virtularConsult", must match those the
     * byte[] constructor looks up, or the values are lost on the round trip. A null getter value
     * makes put remove that key, so the field decodes back as null.
     */
    @Override
    public byte[] encode() {
        try {
            jsonObject.put("title", getTitle());
            jsonObject.put("sickReport", getSickReport());
            jsonObject.put("suggestion", getSuggestion());
            jsonObject.put("virtularConsult", getVirtularConsult());
            jsonObject.put("rpInfoId", getRpInfoId());
            jsonObject.put("patientName", getPatientName());
            jsonObject.put("patientGender", getPatientGender());
            jsonObject.put("patientAge", getPatientAge());
            jsonObject.put("doctorSign", getDoctorSign());
            jsonObject.put("historyAllergic", getHistoryAllergic());
            jsonObject.put("familyHistory", getFamilyHistory());
            jsonObject.put("hasOtherIllness", getHasOtherIllness());
        } catch (JSONException e) {
        }
        return super.encode();
    }

    /**
     * Used by the Parcelable machinery: createFromParcel delegates to the Parcel constructor, and
     * newArray only allocates an array of the requested size filled with nulls.
     */
    public static final Parcelable.Creator<FHCustomConsultSummaryMessage> CREATOR = new Parcelable.Creator<FHCustomConsultSummaryMessage>() {
        @Override
        public FHCustomConsultSummaryMessage createFromParcel(Parcel source) {
            return new FHCustomConsultSummaryMessage(source);
        }

        @Override
        public FHCustomConsultSummaryMessage[] newArray(int size) {
            return new FHCustomConsultSummaryMessage[size];
        }
    };

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPatientGender() {
        return patientGender;
    }

    public void setPatientGender(String patientGender) {
        this.patientGender = patientGender;
    }

    public String getPatientAge() {
        return patientAge;
    }

    public void setPatientAge(String patientAge) {
        this.patientAge = patientAge;
    }

    public String getDoctorSign() {
        return doctorSign;
    }

    public void setDoctorSign(String doctorSign) {
        this.doctorSign = doctorSign;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSickReport() {
        return sickReport;
    }

    public void setSickReport(String sickReport) {
        this.sickReport = sickReport;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }

    public String getVirtularConsult() {
        return virtularConsult;
    }

    public void setVirtularConsult(String virtularConsult) {
        this.virtularConsult = virtularConsult;
    }

    public String getHistoryAllergic() {
        return historyAllergic;
    }

    public void setHistoryAllergic(String historyAllergic) {
        this.historyAllergic = historyAllergic;
    }

    public String getFamilyHistory() {
        return familyHistory;
    }

    public void setFamilyHistory(String familyHistory) {
        this.familyHistory = familyHistory;
    }

    public String getHasOtherIllness() {
        return hasOtherIllness;
    }

    public void setHasOtherIllness(String hasOtherIllnessJson) {
        this.hasOtherIllness = hasOtherIllnessJson;
    }

    public String getRpInfoId() {
        return rpInfoId;
    }

    public void setRpInfoId(String rpInfoId) {
        this.rpInfoId = rpInfoId;
    }

}
