/*
 * Holds one allergen entry as an id and a name. It is filled either from UTF-8 JSON bytes or from
 * a Parcel, and it writes itself to a Parcel in a fixed field order.
 */
package com.dratezo.im.chat.message.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class AllergicInfoModel implements Parcelable {
	/**
	 * 过敏原id
	 */
	private String allergicId;
	/**
	 * 过敏原名
	 */
	private String allergicName;


	public AllergicInfoModel() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public AllergicInfoModel(byte[] data) {
		String jsonStr = null;

		try {
			jsonStr = new String(data, "UTF-8");
		} catch (UnsupportedEncodingException e1) {
		}
		try {
			// If the text is not a JSON object, the JSONException is caught and both fields stay
			// null.
			JSONObject jsonObj = new JSONObject(jsonStr);
			// has() keeps an absent key as null, where optString alone would give an empty string;
			// optString also turns a number such as 7 into "7".
			if (jsonObj.has("allergicId"))  {
				this.allergicId = jsonObj.optString("allergicId");
			}
			if (jsonObj.has("allergicName"))  {
				this.allergicName = jsonObj.optString("allergicName");
			}
		} catch (JSONException e) {
		}
	}

	final public static Parcelable.Creator<AllergicInfoModel> CREATOR = new Parcelable.Creator<AllergicInfoModel>() {
		public AllergicInfoModel createFromParcel(Parcel source) {
			return new AllergicInfoModel(source);
		}
		public AllergicInfoModel[] newArray(int size) {
			return new AllergicInfoModel[size];
		}
	};

	/**
	 * Reads must mirror writeToParcel: the id first, then the name.
	 */
	protected AllergicInfoModel(Parcel in) {
		this.allergicId = ParcelUtils.readFromParcel(in);
		this.allergicName = ParcelUtils.readFromParcel(in);
	}

	@Override
	public void writeToParcel(Parcel dest, int i) {
		ParcelUtils.writeToParcel(dest, this.allergicId);
		ParcelUtils.writeToParcel(dest, this.allergicName);
	}

	public String getAllergicId() {
		return allergicId;
	}

	public void setAllergicId(String allergicId) {
		this.allergicId = allergicId;
	}

	public String getAllergicName() {
		return allergicName;
	}

	public void setAllergicName(String allergicName) {
		this.allergicName = allergicName;
	}
}
