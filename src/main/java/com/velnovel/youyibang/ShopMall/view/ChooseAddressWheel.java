/*
 * Bottom popup with three linked wheels for picking a province, city and district from a list the
 * caller supplies. setProvince must run before the popup is used, because the wheel updates and
 * defaultValue index that list. It fills the province wheel and then the current province's cities
 * and districts, and turning a wheel calls onChanged, which rebuilds the wheels below it. show
 * dims the Activity window and the dismiss listener restores it; confirm hands the three selected
 * names to the listener and then closes the popup.
 */
package com.velnovel.youyibang.ShopMall.view;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.ShopMall.Adapter.AreaWheelAdapter;
import com.velnovel.youyibang.ShopMall.Adapter.CityWheelAdapter;
import com.velnovel.youyibang.ShopMall.Adapter.ProvinceWheelAdapter;
import com.velnovel.youyibang.ShopMall.view.listener.OnAddressChangeListener;
import com.velnovel.youyibang.ShopMall.view.wheelview.MyOnWheelChangedListener;
import com.velnovel.youyibang.ShopMall.view.wheelview.MyWheelView;
import com.velnovel.youyibang.beans.AddressDtailsEntity;

import java.util.List;

/**
 * 弹出窗口显示选择的省市区
 */
public class ChooseAddressWheel implements MyOnWheelChangedListener {
    private Activity context;
    private View parentView;
    private PopupWindow popupWindow = null;
    /**
     * The Activity window's attributes, shared by show and the dismiss listener to dim the screen
     * and then restore it.
     */
    private WindowManager.LayoutParams layoutParams = null;
    private LayoutInflater layoutInflater = null;
    @BindView(R.id.province_wheel)
    MyWheelView provinceWheel;
    @BindView(R.id.city_wheel)
    MyWheelView cityWheel;
    @BindView(R.id.district_wheel)
    MyWheelView districtWheel;
    /**
     * Null until setProvince is called. Each wheel index is a position in this list or in a nested
     * City or Area list.
     */
    private List<AddressDtailsEntity.ProvinceEntity> province = null;
    private OnAddressChangeListener onAddressChangeListener = null;

    public ChooseAddressWheel(Activity context) {
        this.context = context;
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        // initView must come first because initPopupWindow wraps the parentView that it inflates.
        layoutParams = context.getWindow().getAttributes();
        layoutInflater = context.getLayoutInflater();
        initView();
        initPopupWindow();
    }

    /**
     * 初始化界面控件
     */
    private void initView() {
        parentView = layoutInflater.inflate(R.layout.choose_city_layout, null);
        // Fills the three wheel fields and wires the confirm and cancel buttons through the
        // generated binding, so the wheels can be used only after this call.
        ButterKnife.bind(this, parentView);
        provinceWheel.setVisibleItems(7);// 设置显示行数
        cityWheel.setVisibleItems(7);
        districtWheel.setVisibleItems(7);

        // All three wheels report to onChanged, which acts only on province and city changes.
        provinceWheel.addChangingListener(this);
        cityWheel.addChangingListener(this);
        districtWheel.addChangingListener(this);

    }

    /**
     * 初始化弹出窗口
     */
    private void initPopupWindow() {
        // The popup is 40 percent of the screen height, e.g. a 2000 px screen gives an 800 px
        // popup.
        popupWindow = new PopupWindow(parentView, ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (Utils.getScreenHeight(context) * 0.4));
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.anim_push_bottom);// 设置动画效果
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        // Runs on every dismissal, including those from cancel and confirm, so the window alpha
        // goes back to 1.0.
        popupWindow.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                layoutParams.alpha = 1.0f;
                context.getWindow().setAttributes(layoutParams);
                popupWindow.dismiss();
            }
        });


    }

    private void bindData() {
        // Builds the province adapter, then the city and district wheels for the current province
        // index.
        provinceWheel.setViewAdapter(new ProvinceWheelAdapter(context, province));
        updateCitiy();
        updateDistrict();
    }

    @Override
    public void onChanged(MyWheelView wheel, int oldValue, int newValue) {
        // A province change rebuilds the cities, which in turn rebuilds the districts; a city
        // change rebuilds only the districts; a district change needs nothing.
        if (wheel == provinceWheel) {
            updateCitiy();
        } else if (wheel == cityWheel) {
            updateDistrict();
        }
    }

    private void updateCitiy() {
        int currentProvinceItem = provinceWheel.getCurrentItem();

        // If the province has no cities, the city and district wheels keep the previous province's
        // adapters.
        List<AddressDtailsEntity.ProvinceEntity.CityEntity> city = province.get(currentProvinceItem).City;
        if (city != null && city.size() > 0) {
            cityWheel.setViewAdapter(new CityWheelAdapter(context, city));
            // Resets to the first city because the old index may not exist in the new list, e.g.
            // index 5 after switching to a province with 3 cities.
            cityWheel.setCurrentItem(0);

            updateDistrict();
        }

    }

    /**
     * Reads the city at the city wheel's current index; if the selected province's City list is
     * missing or that index is out of range, the district wheel is left as it was.
     */
    private void updateDistrict() {
        int currentProvinceItem = provinceWheel.getCurrentItem();
        int currentCitiyItem = cityWheel.getCurrentItem();

        List<AddressDtailsEntity.ProvinceEntity.CityEntity> city = province.get(currentProvinceItem).City;
        if (city == null || currentCitiyItem >= city.size()) {
            return;
        }
        List<AddressDtailsEntity.ProvinceEntity.AreaEntity> area = city.get(currentCitiyItem).Area;
        if (area != null && area.size() > 0) {
            districtWheel.setViewAdapter(new AreaWheelAdapter(context, area));
            districtWheel.setCurrentItem(0);
        }
    }

    public void show(View view) {
        // Dims the Activity to 60 percent alpha behind the popup until the dismiss listener resets
        // it.
        layoutParams.alpha = 0.6f;
        context.getWindow().setAttributes(layoutParams);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public void setProvince(List<AddressDtailsEntity.ProvinceEntity> province) {
        this.province = province;
        bindData();
    }

    /**
     * Preselects the wheels by case-insensitive name match, level by level. An empty province,
     * city or area string stops at that level, and a name that matches nothing leaves that wheel
     * and those below it unchanged. The province list must already be set.
     */
    public void defaultValue(String provinceStr, String cityStr, String areaStr) {
        if (TextUtils.isEmpty(provinceStr)) {
            return;
        }

        for (int i =0; i<province.size();i++){
                AddressDtailsEntity.ProvinceEntity provinceEntity = province.get(i);
                if (provinceEntity == null || !provinceEntity.Name.equalsIgnoreCase(provinceStr)){
                    continue;
                }
                // The loop does not stop at a match, so if two provinces share a name, the last
                // one wins.
                provinceWheel.setCurrentItem(i);

                if (TextUtils.isEmpty(cityStr)){
                    return;
                }

                List<AddressDtailsEntity.ProvinceEntity.CityEntity> city = provinceEntity.City;
                for (int j = 0; city != null && j<city.size(); j++){
                    AddressDtailsEntity.ProvinceEntity.CityEntity cityEntity = city.get(j);
                    if (cityEntity == null || !cityEntity.Name.equalsIgnoreCase(cityStr)){
                        continue;
                    }

                    // The city adapter is rebuilt from this province's list before j is selected,
                    // so j indexes the list that matched.
                    cityWheel.setViewAdapter(new CityWheelAdapter(context, city));
                    cityWheel.setCurrentItem(j);

                    if (TextUtils.isEmpty(areaStr)){
                        return;
                    }

                    List<AddressDtailsEntity.ProvinceEntity.AreaEntity> area = cityEntity.Area;
                    for (int k =0; area != null && k<area.size(); k++){
                        AddressDtailsEntity.ProvinceEntity.AreaEntity areaEntity = area.get(k);
                        if (areaEntity == null || !areaEntity.Name.equalsIgnoreCase(areaStr)){
                            continue;
                        }

                        districtWheel.setViewAdapter(new AreaWheelAdapter(context, area));
                        districtWheel.setCurrentItem(k);
                    }
                }
        }




    }

    /**
     * Reads the three current indices and resolves each name only while the list above it exists
     * and is long enough. Otherwise that name and the ones below it stay null, e.g. a city with no
     * Area list reports a null district. The popup closes whether or not a listener is set.
     */
    @OnClick(R.id.confirm_button)
    public void confirm() {
        if (null != onAddressChangeListener) {
            int provinceItem = provinceWheel.getCurrentItem();
            int cityItem = cityWheel.getCurrentItem();
            int districtItem = districtWheel.getCurrentItem();
            String p = null;
            String c = null;
            String d = null;
            List<AddressDtailsEntity.ProvinceEntity.CityEntity> cityEntityList = null;
            List<AddressDtailsEntity.ProvinceEntity.AreaEntity> areaEntityList = null;

            if (province != null && province.size() > provinceItem) {
                AddressDtailsEntity.ProvinceEntity provinceEntity = province.get(provinceItem);
                cityEntityList = provinceEntity.City;
                p = province.get(provinceItem).Name;
            }

            if (cityEntityList != null && cityEntityList.size() > cityItem) {
                AddressDtailsEntity.ProvinceEntity.CityEntity cityEntity = cityEntityList.get(cityItem);
                areaEntityList = cityEntity.Area;
                c = cityEntityList.get(cityItem).Name;
            }

            if (areaEntityList != null && areaEntityList.size() > districtItem) {
                 d = areaEntityList.get(districtItem).Name;
            }

            onAddressChangeListener.onAddressChange(p, c, d);
        }
        cancel();
    }

    @OnClick(R.id.cancel_button)
    public void cancel() {
        // Dismissing fires the dismiss listener, which restores the window alpha.
        popupWindow.dismiss();
    }

    /**
     * 设置显示地址变化监听器
     */
    public void setOnAddressChangeListener(OnAddressChangeListener onAddressChangeListener) {
        this.onAddressChangeListener = onAddressChangeListener;
    }

}
