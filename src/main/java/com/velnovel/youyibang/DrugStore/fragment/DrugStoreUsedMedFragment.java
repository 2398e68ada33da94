/*
 * Shows a paged, pull-to-refresh list of the user's used drugs from the server. Tapping a row
 * opens drug details, and the user can add or remove drugs from the common list or show tax text
 * in a popup. initData publishes the instance in a static handle, then lazy init finds the list,
 * builds the adapter and loads the first page. Refresh and resume reload page 0 with a new
 * adapter, while load-more advances the page, appends, and steps the page back if the request
 * fails. A tapped in-stock row's position is kept in PrescriptionBottomInfo.addDrugIndex, and a
 * successful remove deletes that row from the list.
 */
package com.velnovel.youyibang.DrugStore.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.dratezo.common.base.BaseFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.DrugStore.DrugStoreInfoActivity;
import com.velnovel.youyibang.DrugStore.adapter.DrugStoreUsedMedAdapter;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.PrescriptionBottomInfo;
import com.velnovel.youyibang.beans.UsedMedComdruglist;
import com.velnovel.youyibang.beans.UsedMedicineBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.prescription.Adappter.UsedMedAdapter;
import com.velnovel.youyibang.prescription.DrugInfoactivity;
import com.velnovel.youyibang.views.DrugTaxDetailPopupWindow;
import com.velnovel.youyibang.views.XListView;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;

import okhttp3.Call;

public class DrugStoreUsedMedFragment extends BaseFragment implements View.OnClickListener, XListView.IXListViewListener, UsedMedAdapter.OnAddBtnClickListener {

    /**
     * Static handle to the live instance, set in initData and cleared in onDestroy only while it
     * still points here.
     */
    public static DrugStoreUsedMedFragment mUsedMedicineFragment;

    /**
     * Last parsed response page; only its drug list is read.
     */
    private UsedMedicineBean usedMedicineBean;

    /**
     * Public so outside code can reach the list; it is found through the host activity in
     * initmView and is null until then.
     */
    public XListView xlv_usedmedicine;

    /**
     * Zero-based page; the offset is page_index * pageCount, so page 3 asks for offset 60.
     */
    private int page_index = 0;
    private int pageCount = 20;
    DrugStoreUsedMedAdapter UsedResultAdapter;
    String illness = "";
    String illnessID = "";
    String useTypeDesc = "";

    /**
     * Adapter rows; load-more appends to this list, while a refresh replaces the reference and
     * builds a new adapter.
     */
    List<UsedMedComdruglist> UsedResults=new ArrayList<>();

    public static DrugStoreUsedMedFragment newInstance() {
        Bundle bundle = new Bundle();
        DrugStoreUsedMedFragment fragment = new DrugStoreUsedMedFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected void setPageName() {
        pageName = "药房页";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(initLayout(), container, false);
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_usedmedicine;
    }


    @Override
    public void initView(View view) {
        _mActivity.setFragmentAnimator(new DefaultHorizontalAnimator());
    }


    @Override
    public void initData() {
        // Set here rather than in lazy init, so the handle exists before the list and adapter do.
        mUsedMedicineFragment = this;
    }

    private void initmView() {
        // Looks up through the activity, not this fragment's root, so it returns null if the
        // fragment's layout is not attached there yet.
        xlv_usedmedicine = getActivity().findViewById(R.id.xlv_usedmedicine);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        Intent intent = getActivity().getIntent();
        illness = intent.getStringExtra(Localstr.Pre_illnesArr);
        illnessID = intent.getStringExtra(Localstr.Pre_illnesIDArr);
        initmView();
        //初始化
        UsedResultAdapter = new DrugStoreUsedMedAdapter(_mActivity, UsedResults);
        // The adapter is built over the still-empty list, and the first load at the end appends
        // into it.
        UsedResultAdapter.setAddbtnClickListener(this);
        if (xlv_usedmedicine != null) {
            xlv_usedmedicine.setAdapter(UsedResultAdapter);
            xlv_usedmedicine.setPullRefreshEnable(true);
            xlv_usedmedicine.setPullLoadEnable(true);
            xlv_usedmedicine.setXListViewListener(this);
            xlv_usedmedicine.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // In-stock rows copy price, bang fields and spec id into static
                    // PrescriptionBottomInfo fields and record the position for RefreshDruglist.
                    // They then open DrugStoreInfoActivity with id, join flag, spec id, title and
                    // stock.
                    UsedMedComdruglist drugitem = (UsedMedComdruglist) parent.getItemAtPosition(position);
                    //跳转到药品详情界面
                    if (drugitem.getStock() > 0) {
                        sendSensorsData("dispensatoryClick");
                        PrescriptionBottomInfo.addDrugIndex = position;
                        //此处用于传递药品单价
                        float dugpricefload = Float.parseFloat(drugitem.getPrice() + "");
                        // The price is parsed from its string form, e.g. 8.0 gives "8.0" and then
                        // 8.0f.
                        PrescriptionBottomInfo.bottom_drugprice = dugpricefload;
                        PrescriptionBottomInfo.bottom_bangnum = drugitem.getBangnum();
                        PrescriptionBottomInfo.bottom_bangscore = drugitem.getBangscore();
                        PrescriptionBottomInfo.curdruspecid = drugitem.getSpecId() + "";

                        // The title joins goods name, drug name and form with no separator.
                        String mtemptitle = drugitem.getGoodsName() + drugitem.getDrugname() + drugitem.getForm();
                        Intent intent = new Intent(_mActivity, DrugStoreInfoActivity.class);
                        intent.putExtra("pre_druginfo_illID", drugitem.getDrugId() + "");
                        intent.putExtra("pre_druginfo_joinCom", drugitem.getIsJoinCommonRp() + "");
                        intent.putExtra("pre_druginfo_spec_id", drugitem.getSpecId() + "");
                        intent.putExtra("mtemptitle", mtemptitle);
                        intent.putExtra("stock", drugitem.getStock());
                        _mActivity.startActivity(intent);

                    } else {

                        //库存小于1的时候，也就是无库存可以去查询这个药品
                        Intent intent = new Intent(_mActivity, DrugInfoactivity.class);
                        // Out-of-stock rows open DrugInfoactivity instead, passing the drug id and
                        // the isRecord flag, and change neither addDrugIndex nor the static price
                        // fields.
                        intent.putExtra("pre_druginfo_illID", drugitem.getDrugId() + "");
                        intent.putExtra("isRecord", drugitem.isRecord());
                        _mActivity.startActivity(intent);
                    }

                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                }
            });
        }
        // Passing true appends the first page to the empty list, keeping the adapter just set.
        getUsedMedicinedata(true);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only if still this instance, so a newer fragment that took over the handle keeps
        // it.
        if (mUsedMedicineFragment == this) {
            mUsedMedicineFragment = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A null list means lazy init has not run; that path does its own first load, so resume
        // reloads page 0 only after it.
        if (xlv_usedmedicine != null) {
            page_index = 0;
            getUsedMedicinedata(false);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Clicks are only reported to the analytics helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onRefresh() {
        page_index = 0;
        getUsedMedicinedata(false);
        // The refresh and load-more indicators stop as soon as the request is sent, not when data
        // arrives; the null checks cover calls before lazy init.
        if (xlv_usedmedicine != null)xlv_usedmedicine.stopRefresh();
    }

    @Override
    public void onLoadMore() {
        // Advanced before the request so the offset moves to the next page; onError steps it back
        // on failure.
        page_index++;
        getUsedMedicinedata(true);
        if (xlv_usedmedicine != null)xlv_usedmedicine.stopLoadMore();
        if (UsedResultAdapter != null)UsedResultAdapter.notifyDataSetChanged();
    }


    public void getUsedMedicinedata(final boolean isMore) {
        // Requests one page with "0" as first argument (the recommend list passes "1"); page_index
        // 2 sends offset "40" and count "20".
        HttpRequestUtils.getInstance().getUsedMedcineInfo(_mActivity, "0", "", "", "2",
                page_index * pageCount + "", pageCount + "", new BaseCallback<UsedMedicineBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed load-more undoes its page increment so the next attempt asks
                        // for the same page; e.g. if page 3 fails, page_index returns to 2. Page 0
                        // is never taken below zero.
                        if (isMore && page_index > 0) {
                            page_index--;
                        }
                        showToast("网络错误");
                    }

                    @Override
                    public void onResponse(BaseResponseBean<UsedMedicineBean> response, int id) {
                        // Needs a non-null response, code 0 and data; otherwise it toasts the
                        // message, or an empty string when the response is null.
                        if (null != response && response.getCode() == 0 && response.getData() != null) {
                            usedMedicineBean = response.getDataParse(UsedMedicineBean.class);
                            setUsedData(usedMedicineBean.getCommondruglist(), isMore);
                        } else {
                            showToast(null != response ? response.getMsg() : "");
                        }
                    }
                });
    }

    private void setUsedData(List<UsedMedComdruglist> phd_list, boolean isMore) {
        // Appending reuses the current adapter. Replacing builds a new adapter over the new list,
        // reattaches this fragment as button listener and sets it on the list if present.
        if (isMore) {
            UsedResults.addAll(phd_list);
            UsedResultAdapter.notifyDataSetChanged();
        } else {
            UsedResults = phd_list;
            UsedResultAdapter = new DrugStoreUsedMedAdapter(_mActivity, UsedResults);
            UsedResultAdapter.setAddbtnClickListener(this);
            if (xlv_usedmedicine != null) {
                xlv_usedmedicine.setAdapter(UsedResultAdapter);
            }
        }
    }


    public void handlingCommonDrug(String specId, final String handleType) {
        HttpRequestUtils.getInstance().handleCommonDrug(_mActivity, specId, handleType, new BaseCallback<String>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<String> response, int id) {
                // "1" adds and sets the flag to 1, and "2" removes and sets it to 0. Unlike the
                // recommend list, a null response here gets the failure toast, and other types do
                // nothing.
                if ("1".equals(handleType)) {
                    if (null != response && response.getCode() == 0) {
                        //加入药房成功
                        showToast("加入成功");
                        RefreshDruglist(1);
                    } else {
                        showToast("加入失败，请重试");
                    }
                } else if ("2".equals(handleType)) {
                    if (null != response && response.getCode() == 0) {
                        //移除药房成功
                        showToast("移除成功");
                        RefreshDruglist(0);
                    } else {
                        showToast("移除失败，请重试");
                    }
                }
            }
        });
    }

    //刷新药房页面的药品
    public void RefreshDruglist(int isjoinCom) {
        // Uses the row index recorded by the last in-stock click. On remove the row is also taken
        // out, so later rows move up by one and the stored index then points at the following row.
        UsedResults.get(PrescriptionBottomInfo.addDrugIndex).setIsJoinCommonRp(isjoinCom);
        if (isjoinCom == 0)
            UsedResults.remove(PrescriptionBottomInfo.addDrugIndex);
        //刷新适配器
        UsedResultAdapter.notifyDataSetChanged();
    }

    @Override
    public void OnClickTextview(int i) {

    }

    PopupWindow mWindow;

    @Override
    public void OnClickTaxDuesText(int i) {
        // Dims the activity window to half, then shows row i's tax popup anchored at the bottom of
        // the list; restoring full opacity is left to the dismiss callback.
        UsedMedComdruglist usedMedComdruglist = UsedResults.get(i);
        backgroundAlpha(0.5f);
        mWindow = new DrugTaxDetailPopupWindow(_mActivity, usedMedComdruglist.getTaxDuesTextUrl(), new DrugTaxDetailPopupWindow.Listener() {
            @Override
            public void onPopupWindowDismissListener() {
                backgroundAlpha(1f);
            }

            @Override
            public void onOKBtnClickListener() {
                // OK just dismisses the popup if one exists.
                if (mWindow != null) {
                    mWindow.dismiss();
                }
            }

            @Override
            public void onpluseClickListener(int position) {
            }
        });
        mWindow.showAtLocation(xlv_usedmedicine, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Sets alpha for the whole activity window and adds FLAG_DIM_BEHIND on each call; nothing
        // here clears that flag.
        final WindowManager.LayoutParams lp = _mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        _mActivity.getWindow().setAttributes(lp);
        _mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }


}
