/*
 * Gives the wheel picker the Name of each city entity in the list, looked up through the base
 * wheel adapter's item data.
 */
package com.velnovel.youyibang.ShopMall.Adapter;

import android.content.Context;

import com.velnovel.youyibang.beans.AddressDtailsEntity;

import java.util.List;

public class CityWheelAdapter extends BaseWheelAdapter<AddressDtailsEntity.ProvinceEntity.CityEntity> {

    public CityWheelAdapter(Context context, List<AddressDtailsEntity.ProvinceEntity.CityEntity> list) {
        super(context, list);
    }

    @Override
    protected CharSequence getItemText(int index) {
        AddressDtailsEntity.ProvinceEntity.CityEntity data = getItemData(index);
        // A null entry at the index yields null text instead of throwing.
        if(data!=null){
            return data.Name;
        }else{
            return null;
        }
    }
}
