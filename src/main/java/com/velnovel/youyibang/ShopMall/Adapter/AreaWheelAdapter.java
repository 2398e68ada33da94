/*
 * Gives the address picker's district wheel its labels. BaseWheelAdapter handles the count and
 * bounds, and this class only maps an index to the district's Name.
 */
package com.velnovel.youyibang.ShopMall.Adapter;

import android.content.Context;

import com.velnovel.youyibang.beans.AddressDtailsEntity;

import java.util.List;

/**
 * The address wheel's districts, by name.
 */
public class AreaWheelAdapter extends BaseWheelAdapter<AddressDtailsEntity.ProvinceEntity.AreaEntity> {

    public AreaWheelAdapter(Context context, List<AddressDtailsEntity.ProvinceEntity.AreaEntity> list) {
        super(context, list);
    }

    @Override
    protected CharSequence getItemText(int index) {
        // getItemData returns null for an index outside the list, so the label is null then rather
        // than an exception.
        AddressDtailsEntity.ProvinceEntity.AreaEntity data = getItemData(index);
        return data != null ? data.Name : null;
    }
}
