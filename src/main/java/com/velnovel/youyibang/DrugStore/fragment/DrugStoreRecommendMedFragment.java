/*
 * Shows a paged, pull-to-refresh list of recommended drugs loaded from the server. The user can
 * open a drug's detail screen, add or remove a drug from the common drug list, or read its tax
 * text in a popup. Lazy init finds the list, builds the adapter and asks for the first page.
 * Refresh and resume reload page 0 and swap in a new adapter, while load-more advances the page
 * and appends. An item click records its row in the static PrescriptionBottomInfo.addDrugIndex,
 * and a later successful handlingCommonDrug updates that same row, so the click must come first.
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
import com.velnovel.youyibang.DrugStore.adapter.DrugStoreRecomMedAdapter;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.CommondruglistBean;
import com.velnovel.youyibang.beans.PrescriptionBottomInfo;
import com.velnovel.youyibang.beans.RecommentMedBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.prescription.Adappter.UsedMedAdapter;
import com.velnovel.youyibang.views.DrugTaxDetailPopupWindow;
import com.velnovel.youyibang.views.XListView;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;

import okhttp3.Call;

public class DrugStoreRecommendMedFragment extends BaseFragment implements XListView.IXListViewListener, UsedMedAdapter.OnAddBtnClickListener {

    /**
     * Public static handle to the live instance; it is set in onLazyInitView and cleared in
     * onDestroy.
     */
    public static DrugStoreRecommendMedFragment mRecommendMedicineFragment;

    private String illness = "";
    private String illnessID = "";
    private String useTypeDesc = "";

    XListView xlv_recommendmed;
    /**
     * Zero-based page number; the request offset is page_index * pageCount, so page 2 with 20 per
     * page asks for offset 40.
     */
    private int page_index = 0;
    private int pageCount = 20;
    DrugStoreRecomMedAdapter RecommentResultAdapter;
    /**
     * Backing rows for the adapter; load-more appends to them and a refresh replaces them
     * wholesale.
     */
    List<CommondruglistBean> RecommentResults = new ArrayList<>();


    public static DrugStoreRecommendMedFragment newInstance() {
        Bundle bundle = new Bundle();
        DrugStoreRecommendMedFragment fragment = new DrugStoreRecommendMedFragment();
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
        return R.layout.fragment_recommendmedicine;
    }


    @Override
    public void initView(View view) {
        // Gives fragments in the host activity a horizontal slide animation.
        _mActivity.setFragmentAnimator(new DefaultHorizontalAnimator());
    }

    @Override
    public void initData() {
    }

    private void initmView() {
        // Looks the list up through the host activity rather than this fragment's root view, so it
        // stays null until that layout is attached; later code checks for null before using it.
        xlv_recommendmed = getActivity().findViewById(R.id.xlv_recommendmed);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A null list means lazy init has not run yet; that path does its own first load, so
        // resume reloads page 0 only once the list exists.
        if (xlv_recommendmed != null) {
            page_index = 0;
            getRecommendMedicinedata(false);
        }
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Static handle set on lazy init so other screens can reach this instance; it points at
        // the last instance created until that instance is destroyed.
        mRecommendMedicineFragment = this;
        initmView();
        Intent intent = getActivity().getIntent();
        illness = intent.getStringExtra(Localstr.Pre_illnesArr);
        illnessID = intent.getStringExtra(Localstr.Pre_illnesIDArr);
        RecommentResultAdapter = new DrugStoreRecomMedAdapter(_mActivity, RecommentResults);
        RecommentResultAdapter.setAddbtnClickListener(this);
        if (xlv_recommendmed != null) {
            xlv_recommendmed.setAdapter(RecommentResultAdapter);
            xlv_recommendmed.setPullRefreshEnable(true);
            xlv_recommendmed.setPullLoadEnable(true);
            xlv_recommendmed.setXListViewListener(this);
            xlv_recommendmed.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // For rows in stock, the click copies price, bang fields and spec id into
                    // static PrescriptionBottomInfo fields read by other screens. It also stores
                    // the row position for RefreshDruglist and opens the detail activity with id,
                    // join flag, spec id, title and stock.
                    CommondruglistBean drugitem = (CommondruglistBean) parent.getItemAtPosition(position);
                    //跳转到药品详情界面
                    if (drugitem.getStock() > 0) {
                        sendSensorsData("dispensatoryClick");
                        PrescriptionBottomInfo.addDrugIndex = position;
                        //此处用于传递药品单价
                        float dugpricefload = Float.parseFloat(drugitem.getPrice() + "");
                        // The price goes through its string form before parsing, e.g. a price of
                        // 12.5 becomes "12.5" and then 12.5f.
                        PrescriptionBottomInfo.bottom_drugprice = dugpricefload;
                        PrescriptionBottomInfo.bottom_bangnum = drugitem.getBangnum();
                        PrescriptionBottomInfo.bottom_bangscore = drugitem.getBangscore();
                        PrescriptionBottomInfo.curdruspecid = drugitem.getSpecId() + "";

                        // The title is goods name, drug name and form joined without separators.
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
                        Intent intent = new Intent(_mActivity, DrugStoreInfoActivity.class);
                        // Out-of-stock rows open the same detail activity with only the drug id,
                        // and leave the static fields and addDrugIndex untouched.
                        intent.putExtra("pre_druginfo_illID", drugitem.getDrugId() + "");
                        _mActivity.startActivity(intent);
                    }
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                }
            });
        }

        // The first load passes true, so the page is appended to the empty list and the adapter
        // built above is kept.
        getRecommendMedicinedata(true);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Only clears the handle when it still points here, so a newer instance that took it over
        // keeps it.
        if (mRecommendMedicineFragment == this) {
            mRecommendMedicineFragment = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Stop-refresh runs right after the request is sent, not when the response arrives; the
        // new rows show later through setRecommendData.
        page_index = 0;
        getRecommendMedicinedata(false);
        xlv_recommendmed.stopRefresh();
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request so the offset picks up the next 20 rows.
        page_index++;
        getRecommendMedicinedata(true);
        xlv_recommendmed.stopLoadMore();
        RecommentResultAdapter.notifyDataSetChanged();
    }


    public void getRecommendMedicinedata(final boolean isMore) {
        // Fetches one page with "1" as first argument (the used-drug list passes "0") and offset
        // and count as strings; with page_index 1 these are "20" and "20".
        HttpRequestUtils.getInstance().getUsedMedcineInfo(_mActivity, "1", "", "", "2",
                page_index * pageCount + "", pageCount + "", new BaseCallback<RecommentMedBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<RecommentMedBean> response, int id) {
                if (response == null) {
                    return;
                }
                // Only code 0 with data is parsed; any other code shows the server message and
                // leaves the list as it is.
                if (response.getCode() == 0 && response.getData() != null) {
                    RecommentMedBean recommentMedBean = response.getDataParse(RecommentMedBean.class);
                    setRecommendData(recommentMedBean.getList(), isMore);
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }

    private void setRecommendData(List<CommondruglistBean> phd_list, boolean isMore) {
        // Appending keeps the existing adapter. Replacing builds a fresh adapter over the new
        // list, reattaches this fragment as its button listener and sets it on the view.
        if (isMore) {
            RecommentResults.addAll(phd_list);
            RecommentResultAdapter.notifyDataSetChanged();
        } else {
            RecommentResults = phd_list;
            RecommentResultAdapter = new DrugStoreRecomMedAdapter(_mActivity, RecommentResults);
            RecommentResultAdapter.setAddbtnClickListener(this);
            if (xlv_recommendmed != null) {
                xlv_recommendmed.setAdapter(RecommentResultAdapter);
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
                if (response == null) {
                    return;
                }
                // Type "1" is an add and sets the row flag to 1, and type "2" is a remove and sets
                // it to 0. Other types get no toast and no change, and a null response is ignored.
                if ("1".equals(handleType)) {
                    if (response.getCode() == 0) {
                        //加入药房成功
                        showToast("加入成功");
                        RefreshDruglist(1);
                    } else {
                        showToast("加入失败，请重试");
                    }
                } else if ("2".equals(handleType)) {
                    if (response.getCode() == 0) {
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
        // Updates the row last clicked, found through the static index, so that index must still
        // be a valid position in RecommentResults.
        RecommentResults.get(PrescriptionBottomInfo.addDrugIndex).setIsJoinCommonRp(isjoinCom);
        //刷新适配器
        RecommentResultAdapter.notifyDataSetChanged();
    }

    @Override
    public void OnClickTextview(int i) {

    }

    PopupWindow mWindow;

    @Override
    public void OnClickTaxDuesText(int i) {
        // Dims the activity to half opacity, then shows the tax popup for row i at the bottom of
        // the list; restoring opacity is left to onPopupWindowDismissListener.
        CommondruglistBean RecomMedBean = RecommentResults.get(i);
        backgroundAlpha(0.5f);
        mWindow = new DrugTaxDetailPopupWindow(_mActivity, RecomMedBean.getTaxDuesTextUrl(), new DrugTaxDetailPopupWindow.Listener() {
            @Override
            public void onPopupWindowDismissListener() {
                backgroundAlpha(1f);
            }

            @Override
            public void onOKBtnClickListener() {
                // The OK button only dismisses the popup if one exists.
                if (mWindow != null) {
                    mWindow.dismiss();
                }
            }

            @Override
            public void onpluseClickListener(int position) {
            }
        });
        mWindow.showAtLocation(xlv_recommendmed, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window; FLAG_DIM_BEHIND is added on every call,
        // including when restoring to 1, and is not cleared here.
        final WindowManager.LayoutParams lp = _mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        _mActivity.getWindow().setAttributes(lp);
        _mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

}
