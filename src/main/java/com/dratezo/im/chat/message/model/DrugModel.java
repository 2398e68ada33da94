/*
 * Holds one drug line as six String fields: drugId, drugName, skuId, goodsImgUrl, price and num.
 * The bytes constructor reads them from a UTF-8 JSON object, and the Parcel constructor and
 * writeToParcel move them in one fixed order. Price and num stay as text, so no numeric parsing or
 * rounding happens here.
 */
package com.dratezo.im.chat.message.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class DrugModel implements Parcelable {
	/**
	 * 药ID
	 */
	private String drugId;
	/**
	 * 药名
	 */
	private String drugName;
	/**
	 * skuId
	 */
	private String skuId;
	/**
	 * goodsImgUrl
	 */
	private String goodsImgUrl;
	/**
	 * price
	 */
	private String price;
	/**
	 * num
	 */
	private String num;


	public DrugModel() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public DrugModel(byte[] data) {
		String jsonStr = null;

		try {
			jsonStr = new String(data, "UTF-8");
		} catch (UnsupportedEncodingException e1) {
		}
		try {
			// The JSONObject is built before any field is read, so a parse failure is caught with
			// all six fields still null.
			JSONObject jsonObj = new JSONObject(jsonStr);
			// Each key is checked with has(), so an absent key stays null rather than becoming an
			// empty string.
			if (jsonObj.has("drugId"))  {
				this.drugId = jsonObj.optString("drugId");
			}
			if (jsonObj.has("drugName"))  {
				this.drugName = jsonObj.optString("drugName");
			}
			if (jsonObj.has("skuId"))  {
				this.skuId = jsonObj.optString("skuId");
			}
			if (jsonObj.has("goodsImgUrl"))  {
				this.goodsImgUrl = jsonObj.optString("goodsImgUrl");
			}
			// optString turns a JSON number into text, so a price of 12.5 is stored as "12.5" and
			// a num of 2 as "2".
			if (jsonObj.has("price"))  {
				this.price = jsonObj.optString("price");
			}
			if (jsonObj.has("num"))  {
				this.num = jsonObj.optString("num");
			}
		} catch (JSONException e) {
		}
	}

	final public static Parcelable.Creator<DrugModel> CREATOR = new Parcelable.Creator<DrugModel>() {
		public DrugModel createFromParcel(Parcel source) {
			return new DrugModel(source);
		}
		public DrugModel[] newArray(int size) {
			return new DrugModel[size];
		}
	};

	/**
	 * These six reads follow the same order as the six writes in writeToParcel; a new field must
	 * be added at the same position in both.
	 */
	protected DrugModel(Parcel in) {
		this.drugId = ParcelUtils.readFromParcel(in);
		this.drugName = ParcelUtils.readFromParcel(in);
		this.skuId = ParcelUtils.readFromParcel(in);
		this.goodsImgUrl = ParcelUtils.readFromParcel(in);
		this.price = ParcelUtils.readFromParcel(in);
		this.num = ParcelUtils.readFromParcel(in);
	}

	@Override
	public void writeToParcel(Parcel dest, int i) {
		ParcelUtils.writeToParcel(dest, this.drugId);
		ParcelUtils.writeToParcel(dest, this.drugName);
		ParcelUtils.writeToParcel(dest, this.skuId);
		ParcelUtils.writeToParcel(dest, this.goodsImgUrl);
		ParcelUtils.writeToParcel(dest, this.price);
		ParcelUtils.writeToParcel(dest, this.num);
	}

	public String getDrugId() {
		return drugId;
	}

	public void setDrugId(String drugId) {
		this.drugId = drugId;
	}

	public String getDrugName() {
		return drugName;
	}

	public void setDrugName(String drugName) {
		this.drugName = drugName;
	}

	public String getSkuId() {
		return skuId;
	}

	public void setSkuId(String skuId) {
		this.skuId = skuId;
	}

	public String getGoodsImgUrl() {
		return goodsImgUrl;
	}

	public void setGoodsImgUrl(String goodsImgUrl) {
		this.goodsImgUrl = goodsImgUrl;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getNum() {
		return num;
	}

	public void setNum(String num) {
		this.num = num;
	}
}
