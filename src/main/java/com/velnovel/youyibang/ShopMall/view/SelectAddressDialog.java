/*
 * Builds a bottom-anchored, full-width dialog with up to three linked wheels filled from the area
 * list parsed out of address.txt, and reports the chosen names through
 * SelectAddressInterface.setAreaString. Turning the province wheel rebuilds the city and district
 * adapters. Turning the city wheel rebuilds only the district adapter. The constructor runs that
 * chain once, so every wheel has data before showDialog. Confirm joins the names of the wheels
 * that levels allows with spaces; with levels 2 the result is the province name, a space, then the
 * city name.
 */
package com.velnovel.youyibang.ShopMall.view;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.velnovel.youyibang.ShopMall.Adapter.AreaWheelAdapter;
import com.velnovel.youyibang.ShopMall.Adapter.CityWheelAdapter;
import com.velnovel.youyibang.ShopMall.Adapter.ProvinceWheelAdapter;
import com.velnovel.youyibang.ShopMall.view.myinterface.SelectAddressInterface;
import com.velnovel.youyibang.beans.AddressDtailsEntity;
import com.velnovel.youyibang.beans.AddressModel;
import com.velnovel.youyibang.databinding.DialogSelectAddressBinding;
import com.velnovel.youyibang.utils.gson.GsonTools;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks an area on wheels (levels: 1 province, 2 + city, 3 + district) from the bundled area list
 * (address.txt); confirming hands "province city district" to the caller.
 */
public class SelectAddressDialog {
    private final Dialog dialog;
    private final DialogSelectAddressBinding binding;
    private final SelectAddressInterface selectAddressInterface;
    /**
     * Decides which wheels are shown and how many names confirm collects. Hidden wheels still
     * receive adapters.
     */
    private final int levels;
    /**
     * Stays an empty list when the parsed file lacks any step of Result.ProvinceItems.Province, so
     * the lookups below never meet a null list.
     */
    private List<AddressDtailsEntity.ProvinceEntity> provinces = new ArrayList<>();

    public SelectAddressDialog(Activity activity, SelectAddressInterface selectAddressInterface, int levels, String selected) {
        this.selectAddressInterface = selectAddressInterface;
        this.levels = levels;
        dialog = new Dialog(activity);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogSelectAddressBinding.inflate(LayoutInflater.from(activity));
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        binding.idCity.setVisibility(levels >= 2 ? View.VISIBLE : View.GONE);
        binding.idDistrict.setVisibility(levels >= 3 ? View.VISIBLE : View.GONE);
        AddressModel model = GsonTools.changeGsonToBean(Utils.readAssert(activity, "address.txt"), AddressModel.class);
        if (model != null && model.Result != null && model.Result.ProvinceItems != null && model.Result.ProvinceItems.Province != null) {
            provinces = model.Result.ProvinceItems.Province;
        }
        binding.idProvince.setViewAdapter(new ProvinceWheelAdapter(activity, provinces));
        binding.idProvince.addChangingListener((wheel, oldValue, newValue) -> showCities());
        binding.idCity.addChangingListener((wheel, oldValue, newValue) -> showDistricts());
        // Fills the city and district wheels for the first province. Without this call they stay
        // empty until the user turns the province wheel.
        showCities();
        binding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        binding.btnConfirm.setOnClickListener(v -> confirm());
    }

    public void showDialog() {
        dialog.show();
    }

    private List<AddressDtailsEntity.ProvinceEntity.CityEntity> cities() {
        int p = binding.idProvince.getCurrentItem();
        // The bounds check guards against an index past the end of the list. With no provinces,
        // index 0 is not below size 0, so the city wheel gets an empty list instead of an
        // exception.
        return p < provinces.size() && provinces.get(p).City != null ? provinces.get(p).City : new ArrayList<>();
    }

    private List<AddressDtailsEntity.ProvinceEntity.AreaEntity> districts() {
        List<AddressDtailsEntity.ProvinceEntity.CityEntity> cities = cities();
        int c = binding.idCity.getCurrentItem();
        // Goes through cities(), so the district list always follows the current province and city
        // together.
        return c < cities.size() && cities.get(c).Area != null ? cities.get(c).Area : new ArrayList<>();
    }

    private void showCities() {
        binding.idCity.setViewAdapter(new CityWheelAdapter(dialog.getContext(), cities()));
        showDistricts();
    }

    private void showDistricts() {
        binding.idDistrict.setViewAdapter(new AreaWheelAdapter(dialog.getContext(), districts()));
    }

    private void confirm() {
        List<String> parts = new ArrayList<>();
        int p = binding.idProvince.getCurrentItem();
        if (p < provinces.size()) {
            parts.add(provinces.get(p).Name);
        }
        List<AddressDtailsEntity.ProvinceEntity.CityEntity> cities = cities();
        int c = binding.idCity.getCurrentItem();
        if (levels >= 2 && c < cities.size()) {
            parts.add(cities.get(c).Name);
        }
        List<AddressDtailsEntity.ProvinceEntity.AreaEntity> districts = districts();
        int d = binding.idDistrict.getCurrentItem();
        if (levels >= 3 && d < districts.size()) {
            parts.add(districts.get(d).Name);
        }
        // The dialog closes before the callback runs. With no provinces loaded, parts stays empty
        // and no callback is made. The second argument passed is always an empty string.
        dialog.dismiss();
        if (!parts.isEmpty() && selectAddressInterface != null) {
            selectAddressInterface.setAreaString(TextUtils.join(" ", parts), "");
        }
    }
}
