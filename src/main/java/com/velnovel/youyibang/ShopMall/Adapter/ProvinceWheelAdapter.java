/*
 * Supplies the address picker's province wheel. Each label is the province's Name, and
 * BaseWheelAdapter covers the count and bounds.
 */
package com.velnovel.youyibang.ShopMall.Adapter;

import android.content.Context;

import com.velnovel.youyibang.beans.AddressDtailsEntity;

import java.util.List;

/**
 * The address wheel's provinces, by name.
 */
public class ProvinceWheelAdapter extends BaseWheelAdapter<AddressDtailsEntity.ProvinceEntity> {

    public ProvinceWheelAdapter(Context context, List<AddressDtailsEntity.ProvinceEntity> list) {
        super(context, list);
    }

    @Override
    protected CharSequence getItemText(int index) {
        // Out-of-range indexes yield null data, and so a null label.
        AddressDtailsEntity.ProvinceEntity data = getItemData(index);
        return data != null ? data.Name : null;
    }
}
