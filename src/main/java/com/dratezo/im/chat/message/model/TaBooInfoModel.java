/*
 * Holds one taboo entry as an id and a name. It is read from UTF-8 JSON bytes or from a Parcel,
 * and it is written to a Parcel in the same two-field order.
 */
package com.dratezo.im.chat.message.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class TaBooInfoModel implements Parcelable {
	/**
	 * 禁忌ID
	 */
	private String tabooId;
	/**
	 * 禁忌名
	 */
	private String tabooName;


	public TaBooInfoModel() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public TaBooInfoModel(byte[] data) {
		String jsonStr = null;

		try {
			jsonStr = new String(data, "UTF-8");
		} catch (UnsupportedEncodingException e1) {
		}
		try {
			// A JSONException from malformed text is caught, so the object is still built, with
			// tabooId and tabooName left null.
			JSONObject jsonObj = new JSONObject(jsonStr);
			// The keys read are "tabooId" and "tabooName", spelled as here rather than as the
			// class name. has() keeps a missing key null instead of empty.
			if (jsonObj.has("tabooId"))  {
				this.tabooId = jsonObj.optString("tabooId");
			}
			if (jsonObj.has("tabooName"))  {
				this.tabooName = jsonObj.optString("tabooName");
			}
		} catch (JSONException e) {
		}
	}

	final public static Parcelable.Creator<TaBooInfoModel> CREATOR = new Parcelable.Creator<TaBooInfoModel>() {
		public TaBooInfoModel createFromParcel(Parcel source) {
			return new TaBooInfoModel(source);
		}
		public TaBooInfoModel[] newArray(int size) {
			return new TaBooInfoModel[size];
		}
	};

	/**
	 * The order must match writeToParcel: tabooId first, then tabooName.
	 */
	protected TaBooInfoModel(Parcel in) {
		this.tabooId = ParcelUtils.readFromParcel(in);
		this.tabooName = ParcelUtils.readFromParcel(in);
	}

	@Override
	public void writeToParcel(Parcel dest, int i) {
		ParcelUtils.writeToParcel(dest, this.tabooId);
		ParcelUtils.writeToParcel(dest, this.tabooName);
	}

	public String getTabooId() {
		return tabooId;
	}

	public void setTabooId(String tabooId) {
		this.tabooId = tabooId;
	}

	public String getTabooName() {
		return tabooName;
	}

	public void setTabooName(String tabooName) {
		this.tabooName = tabooName;
	}
}
