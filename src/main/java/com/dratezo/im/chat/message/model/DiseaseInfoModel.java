/*
 * Holds one disease entry as an id and a name. It is built from UTF-8 JSON bytes or from a Parcel,
 * and it is written back to a Parcel with the id first.
 */
package com.dratezo.im.chat.message.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class DiseaseInfoModel implements Parcelable {
	/**
	 * 疾病id
	 */
	private String diseaseId;
	/**
	 * 疾病名
	 */
	private String diseaseName;


	public DiseaseInfoModel() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public DiseaseInfoModel(byte[] data) {
		String jsonStr = null;

		try {
			jsonStr = new String(data, "UTF-8");
		} catch (UnsupportedEncodingException e1) {
		}
		try {
			// Text that is not a JSON object raises JSONException, which is caught, so diseaseId
			// and diseaseName stay null.
			JSONObject jsonObj = new JSONObject(jsonStr);
			// Without has(), a missing key would become an empty string from optString; with it,
			// the field stays null. Non-string values are stored as their text.
			if (jsonObj.has("diseaseId"))  {
				this.diseaseId = jsonObj.optString("diseaseId");
			}
			if (jsonObj.has("diseaseName"))  {
				this.diseaseName = jsonObj.optString("diseaseName");
			}
		} catch (JSONException e) {
		}
	}

	final public static Parcelable.Creator<DiseaseInfoModel> CREATOR = new Parcelable.Creator<DiseaseInfoModel>() {
		public DiseaseInfoModel createFromParcel(Parcel source) {
			return new DiseaseInfoModel(source);
		}
		public DiseaseInfoModel[] newArray(int size) {
			return new DiseaseInfoModel[size];
		}
	};

	/**
	 * The field order here must match writeToParcel exactly, or the two values are swapped on
	 * arrival.
	 */
	protected DiseaseInfoModel(Parcel in) {
		this.diseaseId = ParcelUtils.readFromParcel(in);
		this.diseaseName = ParcelUtils.readFromParcel(in);
	}

	@Override
	public void writeToParcel(Parcel dest, int i) {
		ParcelUtils.writeToParcel(dest, this.diseaseId);
		ParcelUtils.writeToParcel(dest, this.diseaseName);
	}

	public String getDiseaseId() {
		return diseaseId;
	}

	public void setDiseaseId(String diseaseId) {
		this.diseaseId = diseaseId;
	}

	public String getDiseaseName() {
		return diseaseName;
	}

	public void setDiseaseName(String diseaseName) {
		this.diseaseName = diseaseName;
	}
}
