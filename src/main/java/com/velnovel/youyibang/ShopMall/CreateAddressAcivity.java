/*
 * Shows a form for creating or editing a shipping address and sends the result to the server
 * through HttpRequestUtils. onCreate runs initViews, which reads the launching Intent: an
 * "edit_address" extra sets the title and shows the delete button, and a serialized "user" record
 * fills the fields through editInit. initDatas parses the bundled address.txt on a background
 * thread into the address wheel, and tapping the region text opens SelectAddressDialog, which
 * reports back through setAreaString with the region text and region_id. createAddress validates
 * the form, joins region and detail with a comma, and then calls getaddAddress or getupdateAddress
 * depending on the title. Each successful call sets a result code and finishes the activity.
 */
package com.velnovel.youyibang.ShopMall;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.ToastUtil;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.ShopMall.view.ChooseAddressWheel;
import com.velnovel.youyibang.ShopMall.view.SelectAddressDialog;
import com.velnovel.youyibang.ShopMall.view.Utils;
import com.velnovel.youyibang.ShopMall.view.listener.OnAddressChangeListener;
import com.velnovel.youyibang.ShopMall.view.myinterface.SelectAddressInterface;
import com.velnovel.youyibang.beans.AddressCreateManageBean;
import com.velnovel.youyibang.beans.AddressDtailsEntity;
import com.velnovel.youyibang.beans.AddressManageListBean;
import com.velnovel.youyibang.beans.AddressModel;
import com.velnovel.youyibang.net.HttpRequestUtils;

import java.util.List;

import okhttp3.Call;

/**
 * 新建/编辑地址
 */
public class CreateAddressAcivity extends BaseActivity implements View.OnClickListener, SelectAddressInterface, OnAddressChangeListener {

    private TextView delete_btn;
    private TextView tv_save;
    private TextView tv_center;
    private ImageButton ib_back;
    private RelativeLayout rl_set_default_address;
    private EditText eit_Name;
    private EditText eit_phone;
    private String mtags;
    private boolean mIsShowSetDefault;
    private EditText eit_address;
    private TextView address_name;
    private ImageView  switch_btn;
    private int is_default_addr=0;//is_default_addr 是否默认地址 0 否 ，1 是
    /**
     * Server id of the edited address as text; it stays "0" for a new address and is replaced in
     * editInit from the passed record.
     */
    private String addr_id="0";

    /**
     * Region id sent with add or update; it is set from the record in editInit or from the dialog
     * in setAreaString, and stays null if neither has run.
     */
    private String region_id;
    private int is_add_new_addr = 1;//0编辑地址    1：新增地址
    /**
     * Record passed as the serializable "user" extra; when it is non-null the form is prefilled
     * and the delete button removes this record's id.
     */
    private AddressManageListBean.AddrListBean addressManageBean;
    /**
     * Created in initViews before initDatas starts the thread that fills it, so initViews must run
     * first or that thread would find the field null.
     */
    private ChooseAddressWheel chooseAddressWheel=null;
    private String name;
    private String address;
    private String phone;
    private String orderid;

    /**
     * initViews must come before initDatas, because initDatas sets a listener on address_name and
     * fills chooseAddressWheel, and both are assigned in initViews.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initLayout());
        ButterKnife.bind(this);
        initViews();
        initDatas();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        pageName = "地址管理页";
    }

    @Override
    public int initLayout() {
        return R.layout.create_address;
    }

    //地址列表
    public void getaddressList() {
        HttpRequestUtils.getInstance().getaddressList(this, new BaseCallback<AddressManageListBean>() {

            @Override
            public void onResponse(BaseResponseBean<AddressManageListBean> response, int id) {
                // Only code 0 counts as success; any other code shows the server's message
                // instead.
                if (response.getCode() == 0) {
                    if (response.getData() != null) {
                        AddressManageListBean addressManage = response.getDataParse(AddressManageListBean.class);
                        if (addressManage != null) {
                            List<AddressManageListBean.AddrListBean> addressManageBeans = addressManage.getAddrList();
                            if (addressManageBeans != null) {
                                addressManageBeans.size();
                            }
                        }
                    }

                } else {
                    showToast(response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    //编辑 更新地址
    public void getupdateAddress(String isDefault,
                                 String consignee,
                                 String address,
                                 String phoneTel,
                                 String regionId,
                                 String addressId) {
        // On code 0 the caller receives result code 101 with no data, unlike the add path, which
        // returns 1 together with the new address fields.
        HttpRequestUtils.getInstance().getupdateAddress(this, isDefault, consignee, address, phoneTel, regionId, addressId, new BaseCallback<AddressManageListBean>() {

            @Override
            public void onResponse(BaseResponseBean<AddressManageListBean> response, int id) {
                if (response.getCode() == 0) {
                    //成功
                    showToast("保存成功");
                    setResult(101);
                    finish();
                } else {
                    //失败
                    showToast(response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure only shows a toast and keeps the page open, so the user can
                // save again.
                showToast("网络异常，请稍后重试");
            }
        });
    }

    //新增地址
    public void getaddAddress(String isDefault,
                              final String consignee,
                              final String address,
                              final String phoneTel,
                              String regionId) {
        // consignee, address and phoneTel are final because the anonymous callback copies them
        // into the result Intent.
        HttpRequestUtils.getInstance().getaddAddress(this, isDefault, consignee, address, phoneTel, regionId, new BaseCallback<AddressCreateManageBean>() {

            @Override
            public void onResponse(BaseResponseBean<AddressCreateManageBean> response, int id) {
                if (response.getCode() == 0) {
                    // If code 0 arrives with null or unparsable data, nothing happens: there is no
                    // toast and the page stays open.
                    if (response.getData() != null) {
                        AddressCreateManageBean addressCreateManage = response.getDataParse(AddressCreateManageBean.class);
                        if (addressCreateManage != null) {
                            showToast("保存成功");
                            //带回新增地址的信息
                            Intent intent = new Intent();
                            // getAddressId() + "" turns the id into a String extra, whatever type
                            // it has.
                            intent.putExtra("addressId", addressCreateManage.getAddressId() + "");
                            intent.putExtra("name", consignee);
                            intent.putExtra("phone", phoneTel);
                            intent.putExtra("address", address);
                            // Result code 1 plus the four extras lets the caller select the newly
                            // created address without reloading the list.
                            setResult(1, intent);
                            finish();
                        }
                    }

                } else {
                    showToast(response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络异常，请稍后重试");
            }
        });
    }

    //删除地址
    public void getremoveAddress(String addr_id) {

        // Success returns result code 1 without an Intent, the same code the add path uses but
        // with no extras.
        HttpRequestUtils.getInstance().getremoveAddress(this, addr_id, new BaseCallback<AddressManageListBean>() {

            @Override
            public void onResponse(BaseResponseBean<AddressManageListBean> response, int id) {
                if (response.getCode() == 0) {
                    showToast("删除成功");
                    setResult(1);
                    finish();
                } else {
                    showToast(response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络异常，请稍后重试");
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * Asks for confirmation before removing an address; only the 删除 button calls getremoveAddress,
     * and both buttons dismiss the dialog and report the click to Sensors analytics.
     */
    private void diglog(final String addr_id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确认删除该地址吗？");

        builder.setTitle("提示");
        builder.setPositiveButton("删除", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                getremoveAddress(addr_id);
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }


        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();


                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        builder.create().show();
    }

    /**
     * Binds the views, reads the launch extras and wires the click handlers; editInit runs here,
     * so the EditTexts have to be found before the "user" record is read.
     */
    private void initViews() {
        delete_btn = (TextView) findViewById(R.id.delete_btn);

        rl_set_default_address = (RelativeLayout) findViewById(R.id.rl_set_default_address);
        eit_Name = (EditText) findViewById(R.id.eit_name);
        eit_phone = (EditText) findViewById(R.id.eit_phone);
        eit_address = (EditText) findViewById(R.id.eit_address);
        address_name = (TextView) findViewById(R.id.address_name);

        tv_save = (TextView) findViewById(R.id.tv_save);
        tv_center = (TextView) findViewById(R.id.tv_center);
        ib_back = (ImageButton) findViewById(R.id.ib_back);
        switch_btn = (ImageView) findViewById(R.id.switch_btn);

        eit_Name.addTextChangedListener(new EditWatcher(eit_Name));
        eit_phone.addTextChangedListener(new EditWatcher(eit_phone));
        eit_address.addTextChangedListener(new EditWatcher(eit_address));

        Intent i = getIntent();
        // When this extra is present, its text becomes the title; createAddress later compares the
        // title with "新建地址" to choose between adding and updating.
        String edit_address = i.getStringExtra("edit_address");
        mtags = i.getStringExtra("mtags");
        orderid = i.getStringExtra("orderid");
        mIsShowSetDefault = i.getBooleanExtra("isShowSetDefault", true);

        if (edit_address != null) {
            tv_center.setText(edit_address);
            delete_btn.setVisibility(View.VISIBLE);
        } else {
            tv_center.setText("新建地址");
            delete_btn.setVisibility(View.GONE);
        }

        // getSerializableExtra returns null when the extra is absent, which keeps new-address mode
        // with its default field values.
        addressManageBean = (AddressManageListBean.AddrListBean) i.getSerializableExtra("user");
        if (addressManageBean != null) {
            is_add_new_addr = 0;
            editInit();
        }

        tv_save.setOnClickListener(this);
        switch_btn.setOnClickListener(this);
        delete_btn.setOnClickListener(this);

        chooseAddressWheel = new ChooseAddressWheel(this);
        chooseAddressWheel.setOnAddressChangeListener(this);

        // Puts the cursor after any prefilled name and then asks for the keyboard on the name
        // field.
        eit_Name.setSelection(eit_Name.getText().toString().length());
        showSoftInputMethod(eit_Name);

        // Finishes without calling setResult, so the caller receives RESULT_CANCELED.
        ib_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CreateAddressAcivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Does nothing for a null view; flag 0 requests the keyboard with no extra options.
     */
    protected void showSoftInputMethod(View v) {
        if (v != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(v, 0);
        }
    }

    protected void hideSoftInputMethod(View v) {
        if (v != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Copies the passed record into the form; it needs initViews to have bound the fields and
     * switch_btn before it runs.
     */
    private void editInit() {
        eit_Name.setText(addressManageBean.getConsignee());
        eit_phone.setText(addressManageBean.getPhoneTel());

        // A stored address is "region,detail" as built by createAddress; it is split at the first
        // comma only, so any comma inside the detail text is kept.
        String[] temp = addressManageBean.address.split(",", 2);
        if (temp != null && temp.length >= 2) {
            address_name.setText("" + temp[0]);
            eit_address.setText("" + temp[1]);
        } else {

            // Fallback for text with no comma: "A;B" fills region "A" and detail "B", but "A;B;C"
            // splits into three parts and leaves both fields unchanged.
            String[] temp1 = addressManageBean.address.split(";");
            if (temp1 != null && temp1.length == 2) {
                address_name.setText("" + temp1[0]);
                eit_address.setText("" + temp1[1]);
            }
        }

        // The value is turned into text and parsed, so only a value equal to 1 turns the switch
        // on; anything else leaves the shut state and 0, and a non-numeric value throws
        // NumberFormatException.
        if (Integer.parseInt(addressManageBean.getIsDefault() + "") == 1) {
            switch_btn.setImageResource(R.drawable.open_btn);
            is_default_addr = 1;
        }
        region_id = addressManageBean.getRegionId();
        addr_id = addressManageBean.getAddressId() + "";
    }

    //地址选择回调
    @Override
    public void onAddressChange(String provinceId, String cityId, String areaId) {
        // Shows the three wheel values separated by spaces; unlike setAreaString, this does not
        // change region_id.
        address_name.setText(provinceId + " " + cityId + " " + areaId);
    }

    /**
     * One handler serves save, the default switch and delete; the tracking call after the switch
     * runs for every click, including unmatched ids.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save:
                createAddress();
                break;
            case R.id.switch_btn:
                // Toggles between 0 and 1 and swaps the icon to match; the number is sent as a
                // string when the form is saved.
                if (is_default_addr == 0) {
                    switch_btn.setImageResource(R.drawable.open_btn);
                    is_default_addr = 1;
                } else {
                    switch_btn.setImageResource(R.drawable.shut_btn);

                    is_default_addr = 0;
                }
                break;
            // Removes the record by its id right away; if no "user" record was passed, nothing
            // happens.
            case R.id.delete_btn:
                if (addressManageBean != null) {
                    getremoveAddress(addressManageBean.getAddressId() + "");
                }
                break;

            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Fills the wheel from address.txt off the UI thread and returns quietly at the first null
     * level (model, Result or ProvinceItems). On the UI thread it attaches the region picker to
     * address_name.
     */
    public void initDatas() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                AddressModel addressModel = GsonTools.changeGsonToBean(Utils.readAssert(CreateAddressAcivity.this, "address.txt"), AddressModel.class);
                if (addressModel == null) {
                    return;
                }
                AddressDtailsEntity addressEnyiy;
                addressEnyiy = addressModel.Result;
                if (addressEnyiy == null) {
                    return;
                }
                if (addressEnyiy.ProvinceItems != null) {
                    if (addressEnyiy.ProvinceItems.Province != null) {
                        chooseAddressWheel.setProvince(addressEnyiy.ProvinceItems.Province);
                        // Preselects the Province, City and Area named in the parsed result.
                        chooseAddressWheel.defaultValue(addressEnyiy.Province, addressEnyiy.City, addressEnyiy.Area);
                    }
                }
            }
        }).start();

        address_name.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                hideSoftInputFrom();
                // The dialog is created on the first tap and reused on later taps; this activity
                // is passed as the listener that receives setAreaString.
                if (dialog == null) {
                    dialog = new SelectAddressDialog(CreateAddressAcivity.this, CreateAddressAcivity.this, 3, null);
                }
                dialog.showDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            }
        });
    }

    SelectAddressDialog dialog;

    /**
     * Checks the fields in order and stops at the first failure with a toast: name, phone, chosen
     * region, then a detail of at least 5 characters, so "Rm 1" (4) is rejected and "Rm 12"
     * passes.
     */
    private void createAddress() {
        name = eit_Name.getText().toString();
        address = eit_address.getText().toString();
        phone = eit_phone.getText().toString();

        if (name == null || name.equals("")) {
            ToastUtil.showShort(this, "请填写收件人");
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShort(this, "请填写收件人电话");
            return;
        }


        if (TextUtils.isEmpty(address_name.getText().toString())) {
            ToastUtil.showShort(this, "请选择地址");
            return;
        }

        if (TextUtils.isEmpty(address) || address.length() < 5) {
            ToastUtil.showShort(this, "请填写收件人详细地址");
            return;
        }


        // Sends the region and detail as one "region,detail" string, for example "A B C" and "Rm
        // 12" give "A B C,Rm 12", which editInit splits back at the first comma.
        if (tv_center.getText().equals("新建地址")) {
            getaddAddress(is_default_addr + "", eit_Name.getText().toString(), address_name.getText().toString() + "," + eit_address.getText().toString(), eit_phone.getText().toString(), region_id);
        } else {
            getupdateAddress(is_default_addr + "", eit_Name.getText().toString(), address_name.getText().toString() + "," + eit_address.getText().toString(), eit_phone.getText().toString(), region_id, addr_id + "");
        }


    }


    /**
     * Keeps the EditText it was given; all three of its callbacks have empty bodies, so typing
     * triggers nothing.
     */
    class EditWatcher implements TextWatcher {
        EditText editText;

        EditWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Name and id pair; getPickerViewText returns the same name as getName.
     */
    private class ProvinceBean {
        String name;
        int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPickerViewText() {
            return this.name;
        }

        public ProvinceBean(String name, int id) {
            this.name = name;
            this.id = id;
        }
    }

    /**
     * Name and id pair, set through the constructor or the setters.
     */
    private class city {
        String name;
        int id;

        public city(String name, int id) {
            this.name = name;
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Callback from SelectAddressDialog; stores the id that is sent on save and shows the chosen
     * region text, which is the shown path that sets region_id for a new address.
     */
    @Override
    public void setAreaString(String areaString, String id) {
        region_id = id;
        address_name.setText(areaString);
    }

    /**
     * Hides the keyboard using the window token of whichever view has focus, so it expects some
     * view to be focused when called.
     */
    public void hideSoftInputFrom() {

        View localView = getCurrentFocus();
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(localView.getWindowToken(), 0);
    }
}
