/*
 * Lists the user's shipping addresses from the server and lets the user make one the default,
 * delete one after confirming, edit one or add a new one. In choose mode it also picks the address
 * for a pending order. Each change goes through HttpRequestUtils and, on response code 0, calls
 * getaddressList again, which rebuilds the adapter from the fresh list. In choose mode, a row tap,
 * or a return from the create screen with result code 1, calls getUpdateFillOrderAddress. When
 * that succeeds, it puts the address fields and the parsed SubmitOrderBean into the result intent
 * and finishes with RESULT_OK.
 */
package com.velnovel.youyibang.ShopMall;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.AddressManageListBean;
import com.velnovel.youyibang.beans.SubmitOrderBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

import okhttp3.Call;

/**
 * 商城---地址管理页
 */

public class AddressManageActivity extends BaseActivity {

    /**
     * Read once in onCreate with a default of false. It picks the request code for the create
     * screen, decides whether row taps select an address, and decides whether a create-screen
     * result is forwarded to the order.
     */
    private boolean isChoose;//是否从提交订单页跳过来的

    private String address_id;

    ListView mLv;
    private ImageButton ib_back;
    private AddressListAdapter listAdapter;

    /**
     * Extra keys that callers use to pass the choose flag and an address id into this screen.
     */
    public static final String IS_CHOOSE_KEY = "is_choose_key";
    public static final String ADDRESS_ID_KEY = "address_id_key";

    private LinearLayout ll_null;

    private ImageView img_null;
    /**
     * Address the caller passes under the address_default extra; null when the caller leaves that
     * extra out.
     */
    private SubmitOrderBean.AddressBean mCurrentAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind and the findViewById calls below,
        // or they find no views.
        setContentView(initLayout());
        ButterKnife.bind(this);

        Intent intent = getIntent();
        isChoose = intent.getBooleanExtra(IS_CHOOSE_KEY, false);
        address_id = intent.getStringExtra(ADDRESS_ID_KEY);


        //默认地址
        mCurrentAddress = (SubmitOrderBean.AddressBean) intent.getSerializableExtra("address_default");

        img_null = (ImageView) findViewById(R.id.img_null);
        ib_back = (ImageButton) findViewById(R.id.ib_back);
        ll_null = (LinearLayout) findViewById(R.id.ll_null);
        mLv = (ListView) findViewById(R.id.address_mLv);

        // Runs after the view lookups because the list callback writes to mLv and ll_null.
        initDates();

        ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    /**
     * Wires the add-address button and starts the first list request.
     */
    public void initDates() {
        findViewById(R.id.create_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddressManageActivity.this, CreateAddressAcivity.class);

                // The request code records only which mode opened the create screen;
                // onActivityResult ignores it and checks the result code and isChoose instead.
                if (isChoose) {
                    //是点击选择地址按钮
                    startActivityForResult(intent, 1);
                } else {
                    //点击添加地址按钮
                    startActivityForResult(intent, 2);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

        getaddressList();

    }

    @Override
    public int initLayout() {
        return R.layout.address_manage;
    }

    @Override
    public void initView() {

    }


    @Override
    public void initData() {
        pageName = "地址管理页";
    }

    /**
     * A successful, non-empty response installs a new adapter over the returned list. A non-zero
     * code or missing data shows the server message, a null parsed bean changes nothing, and a
     * network error leaves the views as they are.
     */
    public void getaddressList() {
        HttpRequestUtils.getInstance().getaddressList(this, new BaseCallback<AddressManageListBean>() {
            @Override
            public void onResponse(BaseResponseBean<AddressManageListBean> baseResponseBean, int id) {
                int code = baseResponseBean.getCode();
                if (code == 0 && baseResponseBean.getData() != null) {
                    AddressManageListBean dataParse = baseResponseBean.getDataParse(AddressManageListBean.class);
                    if (dataParse != null) {
                        List<AddressManageListBean.AddrListBean> addrList = dataParse.getAddrList();
                        // A null or empty list hides the ListView and shows the empty-state
                        // layout, for example after the last address is deleted.
                        if (addrList != null && addrList.size() > 0) {
                            mLv.setVisibility(View.VISIBLE);
                            ll_null.setVisibility(View.GONE);
                            listAdapter = new AddressListAdapter(AddressManageActivity.this, R.layout.address_manage_item, addrList);
                            mLv.setAdapter(listAdapter);
                        } else {
                            mLv.setVisibility(View.GONE);
                            ll_null.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    showToast(baseResponseBean.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Sends every field of an address together with the given default flag. The row's default icon
     * calls this with 1, and the reload on success lets each row's icon follow the server's new
     * default.
     */
    public void getupdateAddress(String isdefult, String consignee,
                                 String address, String phoneTel, String regionId,
                                 String addressid) {
        HttpRequestUtils.getInstance().getupdateAddress(this, isdefult, consignee, address, phoneTel, regionId, addressid, new BaseCallback<AddressManageListBean>() {
            @Override
            public void onResponse(BaseResponseBean<AddressManageListBean> baseResponseBean, int id) {
                int code = baseResponseBean.getCode();
                if (code == 0) {
                    getaddressList();
                } else {
                    showToast(baseResponseBean.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络异常，请稍后重试");
            }
        });
    }

    /**
     * Deletes by id and reloads on code 0. Inside this class it is reached only through the
     * confirmation dialog.
     */
    public void getremoveAddress(String address_id) {
        HttpRequestUtils.getInstance().getremoveAddress(this, address_id, new BaseCallback<AddressManageListBean>() {
            @Override
            public void onResponse(BaseResponseBean<AddressManageListBean> baseResponseBean, int id) {
                int code = baseResponseBean.getCode();
                if (code == 0) {
                    getaddressList();
                } else {
                    showToast(baseResponseBean.getMsg());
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
     * Binds one row per address. It sets new click listeners on every convert call, so a recycled
     * row's handlers always act on the item now shown in it.
     */
    class AddressListAdapter extends CommonAdapter<AddressManageListBean.AddrListBean> {

        public AddressListAdapter(Context context, int layoutId, List<AddressManageListBean.AddrListBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder viewHolder, final AddressManageListBean.AddrListBean item, int position) {
            TextView name = viewHolder.getView(R.id.name);
            TextView phone_tel = viewHolder.getView(R.id.phone_tel);
            TextView address_name = viewHolder.getView(R.id.address_name);
            ImageView default_img = viewHolder.getView(R.id.default_img);

            viewHolder.getView(R.id.default_img).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag is turned into text before comparing. Only a value of 0 sends a
                    // request, so tapping the icon of the address that is already the default only
                    // logs the click.
                    String isDefault = item.getIsDefault() + "";
                    if ("0".equals(isDefault)) {
                        getupdateAddress("1", item.getConsignee() + "", item.getAddress(), item.getPhoneTel() + "", item.getRegionId() + "", item.getAddressId() + "");
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            TextView delete_btn = viewHolder.getView(R.id.delete_btn);
            TextView edit_btn = viewHolder.getView(R.id.edit_btn);
            name.setText(item.getConsignee());
            phone_tel.setText(item.getPhoneTel());
            address_name.setText(item.getAddress());
            // Only the values 1 and 0 set an icon; any other value leaves the image view
            // unchanged.
            if ("1".equals(item.getIsDefault() + "")) {
                default_img.setImageResource(R.drawable.icon_default_address_select);
            } else if ("0".equals(item.getIsDefault() + "")) {
                default_img.setImageResource(R.drawable.icon_default_address_unselect);
            }
            delete_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String address_id = item.getAddressId() + "";
                    diglog(address_id);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            edit_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(AddressManageActivity.this, CreateAddressAcivity.class);
                    intent.putExtra("edit_address", "编辑地址");
                    intent.putExtra("addr_id", item.getAddressId() + "");
                    // The edit screen is told to offer "set as default" only when this address is
                    // not the default. For example, isDefault 0 gives true and isDefault 1 gives
                    // false.
                    boolean flag = !"1".equals(item.getIsDefault() + "");
                    intent.putExtra("isShowSetDefault", flag);
                    Bundle bundle = new Bundle();
                    // The whole row bean goes in under the key user so the edit screen can prefill
                    // its fields.
                    bundle.putSerializable("user", item);
                    intent.putExtras(bundle);
                    // Request code 101 is not checked later; every result, including a cancel,
                    // leads to a list reload in onActivityResult.
                    startActivityForResult(intent, 101);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            View rel = viewHolder.getView(R.id.ll_rel);

            rel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Outside choose mode, a row tap only records the analytics click.
                    if (isChoose) {
                        getUpdateFillOrderAddress("" + item.getAddressId(), item.getConsignee(), item.getPhoneTel(), item.getAddress());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

        }
    }

    /**
     * Shows a confirm/cancel dialog. Only the positive button sends the remove request; both
     * buttons dismiss the dialog and record the click.
     */
    private void diglog(final String addr_id) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage("确认删除该地址吗？");
        dialog.setTitle("提示");
        dialog.setPositiveButton("删除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                getremoveAddress(addr_id);
                dialogInterface.dismiss();
                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
            }
        });
        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        dialog.create().show();

    }

    /**
     * Asks the server to move the pending order to the given address id. On code 0, the name,
     * phone, address and parsed SubmitOrderBean go back to the caller and this screen closes.
     * Otherwise a toast is shown and the screen stays open.
     */
    public void getUpdateFillOrderAddress(String fillorderid, final String name, final String phone, final String address) {

        HttpRequestUtils.getInstance().getUpdateFillOrderAddress(this, fillorderid + "", new BaseCallback<SubmitOrderBean>() {
            @Override
            public void onResponse(BaseResponseBean<SubmitOrderBean> baseResponseBean, int id) {
                if (baseResponseBean.getCode() == 0) {
                    Intent intent = new Intent();
                    intent.putExtra("name", name);
                    intent.putExtra("phone", phone);
                    intent.putExtra("address", address);
                    intent.putExtra("SubmitOrderBean", baseResponseBean.getDataParse(SubmitOrderBean.class));
                    AddressManageActivity.this.setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    showToast(baseResponseBean.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络异常，请稍后重试");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 in choose mode means the create screen returned a new address in the
        // extras addressId, name, phone and address, and that address is applied to the order. A
        // null intent skips the order update.
        if (resultCode == 1 && isChoose) {
            if (data != null) {
                getUpdateFillOrderAddress(data.getStringExtra("addressId"), data.getStringExtra("name"), data.getStringExtra("phone"), data.getStringExtra("address"));
            }
        }
        // Runs after every returned screen, including a cancel, so additions and edits show up in
        // the list.
        getaddressList();
    }
}
