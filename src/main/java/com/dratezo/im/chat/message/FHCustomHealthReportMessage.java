/*
 * Defines a chat message for a health report made of five strings, reportId, reportName,
 * patientName, reportDate and reportUrl, plus the inherited extra, and converts it to and from a
 * JSON byte payload and an Android Parcel. encode() puts the fields into the inherited jsonObject
 * and returns super.encode(). The byte[] constructor passes the data to the superclass, then
 * reparses it as UTF-8 JSON and logs a parse failure through RLog. The Parcel constructor and
 * writeToParcel must exchange the five strings in the same order after the superclass's data.
 */
package com.dratezo.im.chat.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.RLog;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "MC:CustomHealthReport", flag = 0)
public class FHCustomHealthReportMessage  extends FHCustomBaseMessage {

    private static final String TAG = "CustomHealthReportMessage";

    private String reportId;
    private String reportName;
    private String patientName;
    private String reportDate;
    private String reportUrl;

    public FHCustomHealthReportMessage(String reportId, String reportName, String patientName, String reportDate, String reportUrl, String extra) {
        this.reportId = reportId;
        this.reportName = reportName;
        this.patientName = patientName;
        this.reportDate = reportDate;
        this.reportUrl = reportUrl;
        this.extra = extra;
    }

    public static FHCustomHealthReportMessage obtain(String reportId, String reportName, String patientName, String reportDate, String reportUrl, String extra) {
        return new FHCustomHealthReportMessage(reportId, reportName, patientName, reportDate, reportUrl, extra);
    }

    @Override
    public byte[] encode() {

        try {
            // A getter that returns null removes its key instead of writing JSON null, so only the
            // fields that are set reach the payload.
            jsonObject.put("reportId", getReportId());
            jsonObject.put("reportName", getReportName());
            jsonObject.put("patientName", getPatientName());
            // The date goes out under "reportTime", the key the decoder checks first, so a round
            // trip fills reportDate again.
            jsonObject.put("reportTime", getReportDate());
            jsonObject.put("reportUrl", getReportUrl());
        } catch (Exception e) {
        }

        return super.encode();
    }

    public FHCustomHealthReportMessage(byte[] data) {
        super(data);

        String jsonStr = null;
        try {
            // UTF-8 is a charset every Java platform must support, so this catch is not expected
            // to run.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            // has and optString do not throw, so a JSONException can come only from this parse. On
            // malformed input it is logged and every field stays null.
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("reportId")) {
                setReportId(jsonObject.optString("reportId"));
            }
            if (jsonObject.has("reportName")) {
                setReportName(jsonObject.optString("reportName"));
            }
            if (jsonObject.has("patientName")) {
                setPatientName(jsonObject.optString("patientName"));
            }
            // The decoder reads the date from the key "reportTime", or from "reportDate" when that
            // key is absent.
            if (jsonObject.has("reportTime")) {
                setReportDate(jsonObject.optString("reportTime"));
            } else if (jsonObject.has("reportDate")) {
                setReportDate(jsonObject.optString("reportDate"));
            }
            if (jsonObject.has("reportUrl")) {
                setReportUrl(jsonObject.optString("reportUrl"));
            }
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * Android looks up this public static CREATOR to rebuild the message from a Parcel through the
     * Parcel constructor, and to allocate typed arrays.
     */
    public static final Parcelable.Creator<FHCustomHealthReportMessage> CREATOR = new Parcelable.Creator<FHCustomHealthReportMessage>() {
        @Override
        public FHCustomHealthReportMessage createFromParcel(Parcel source) {
            return new FHCustomHealthReportMessage(source);
        }

        @Override
        public FHCustomHealthReportMessage[] newArray(int size) {
            return new FHCustomHealthReportMessage[size];
        }
    };

    public FHCustomHealthReportMessage(Parcel in) {
        super(in);

        // The order reportId, reportName, patientName, reportDate, reportUrl after the superclass
        // data must match writeToParcel exactly, or fields would be read into the wrong slots.
        reportId = in.readString();
        reportName = in.readString();
        patientName = in.readString();
        reportDate = in.readString();
        reportUrl = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.reportId);
        dest.writeString(this.reportName);
        dest.writeString(this.patientName);
        dest.writeString(this.reportDate);
        dest.writeString(this.reportUrl);
    }

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getReportDate() {
        return reportDate;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }
}
