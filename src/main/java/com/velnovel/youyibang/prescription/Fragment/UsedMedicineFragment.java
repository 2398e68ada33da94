/*
 * Shows a list of drugs fetched from the server for the illness names and IDs kept in shared
 * preferences. From that list the user can open a drug's detail screen, set usage in a bottom
 * popup, or read a tax detail popup. Loading the list and adding or removing a drug both write the
 * prescription totals into the static fields of PrescriptionBottomInfo. When
 * PrescribingMedicineFragment.mPrescribingMedicineFragment is set, they also redraw its bottom
 * bar. The usage popup's OK handler calls back through the static mUsedMedicineFragment, and
 * RefreshDruglist updates the row whose position an in-stock item click stored in
 * PrescriptionBottomInfo.addDrugIndex.
 */
package com.velnovel.youyibang.prescription.Fragment;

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
import com.dratezo.common.customView.customDialog.ConfirmSuccessDialog;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.HandlingRpBySpecIdBean;
import com.velnovel.youyibang.beans.PrescriptionBottomInfo;
import com.velnovel.youyibang.beans.UsedMedComdruglist;
import com.velnovel.youyibang.beans.UsedMedicineBean;
import com.velnovel.youyibang.customView.ShenHeDialog;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.prescription.Adappter.UsedMedAdapter;
import com.velnovel.youyibang.prescription.DrugInfoactivity;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.views.DrugTaxDetailPopupWindow;
import com.velnovel.youyibang.views.DrugUsagePopupWindow;
import com.velnovel.youyibang.views.XListView;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;

import okhttp3.Call;

/**
 * Handles list item clicks, the bottom payment view click and the adapter's button callbacks.
 * Every load and every join state change builds a new UsedMedAdapter over the same UsedResults
 * list instead of notifying the old one.
 */
public class UsedMedicineFragment extends BaseFragment implements View.OnClickListener, XListView.IXListViewListener, UsedMedAdapter.OnAddBtnClickListener
{
    public XListView xlv_usedmedicine;
    /**
     * Set in initData so the usage popup listener can call handlingRpBySpecId through it. It holds
     * the most recently initialised instance and is cleared when that one is destroyed.
     */
    public static UsedMedicineFragment mUsedMedicineFragment;
    /**
     * Zero-based page number used in the request offset, page_index times pageCount, so page 2
     * with 20 per page asks from offset 40.
     */
    private int page_index = 0;
    private int pageCount = 20;
    /**
     * Replaced by a new adapter on each load and each add or remove, so any outside reference to
     * an older adapter goes stale.
     */
    UsedMedAdapter UsedResultAdapter;
    /**
     * Holds whichever popup was shown last, the usage popup or the tax detail popup; the
     * add-success path dismisses it, so it must be non-null by then.
     */
    PopupWindow mWindow;
    DrugUsagePopupWindow.Listener mDrugUsagePopuplistener;
    /**
     * Filled from the activity intent in onLazyInitView, but getUsedMedicinedata overwrites both
     * values from shared preferences before every request, so the stored values are the ones sent.
     */
    String illness = "";
    String illnessID = "";
    String useTypeDesc = "";
    /**
     * Read from the arguments in initData; stays null when the fragment is built with the
     * no-argument newInstance.
     */
    private String from;

    /**
     * Stores from under the key "from", the same key initData reads it back from.
     */
    public static UsedMedicineFragment newInstance(String from)
    {
        Bundle bundle = new Bundle();
        UsedMedicineFragment fragment = new UsedMedicineFragment();
        bundle.putString("from", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static UsedMedicineFragment newInstance()
    {
        Bundle bundle = new Bundle();
        UsedMedicineFragment fragment = new UsedMedicineFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setPageName()
    {
        pageName = "开药页";
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflates the layout from initLayout without attaching it, leaving attachment to the
        // container.
        return inflater.inflate(initLayout(), container, false);
    }

    @Override
    public void initView(View view)
    {
        _mActivity.setFragmentAnimator(new DefaultHorizontalAnimator());
    }

    @Override
    public void initData()
    {
        mUsedMedicineFragment = this;
        if (getArguments() != null)
        {
            from = getArguments().getString("from");
        }
    }

    private void initmView()
    {
        // Searched in the activity's view tree, not this fragment's own view; it can come back
        // null, which the null checks around setAdapter allow for.
        xlv_usedmedicine = getActivity().findViewById(R.id.xlv_usedmedicine);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState)
    {
        super.onLazyInitView(savedInstanceState);
        Intent intent = getActivity().getIntent();
        illness = intent.getStringExtra(Localstr.Pre_illnesArr);
        illnessID = intent.getStringExtra(Localstr.Pre_illnesIDArr);
        initmView();

        // Binds an adapter over UsedResults before the request below returns; the response then
        // replaces this adapter through setUsedData.
        UsedResultAdapter = new UsedMedAdapter(baseActivity, UsedResults);
        UsedResultAdapter.setAddbtnClickListener(this);
        if (xlv_usedmedicine != null)
        {
            xlv_usedmedicine.setAdapter(UsedResultAdapter);
            // Pull refresh and pull load are switched off here; fresh data comes from the
            // getUsedMedicinedata calls in this class instead.
            xlv_usedmedicine.setPullRefreshEnable(false);
            xlv_usedmedicine.setPullLoadEnable(false);
            xlv_usedmedicine.setOnItemClickListener(new AdapterView.OnItemClickListener()
            {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                {
                    UsedMedComdruglist mResult = (UsedMedComdruglist) parent.getItemAtPosition(position);
                    // Only an in-stock drug records its position, price, bang values and spec ID
                    // in PrescriptionBottomInfo and passes stock and join state on. An
                    // out-of-stock drug opens the same screen with just its drug ID and record
                    // flag, leaving the shared values from any earlier click in place.
                    if (mResult.getStock() > 0)
                    {
                        sendSensorsData("dispensatoryClick");
                        // 跳转到药品详情页面
                        PrescriptionBottomInfo.addDrugIndex = position;
                        // The price is concatenated into a string and parsed as a float, so
                        // whatever getPrice returns must print as a number or parseFloat throws.
                        PrescriptionBottomInfo.bottom_drugprice = Float.parseFloat(mResult.getPrice() + "");
                        PrescriptionBottomInfo.bottom_bangnum = mResult.getBangnum();
                        PrescriptionBottomInfo.bottom_bangscore = mResult.getBangscore();
                        PrescriptionBottomInfo.curdruspecid = mResult.getSpecId() + "";
                        // The detail title joins goods name, drug name and form with no separator
                        // between them.
                        final String mtemptitle = mResult.getGoodsName() + mResult.getDrugname() + mResult.getForm();
                        Intent it = new Intent(_mActivity,
                                DrugInfoactivity.class);
                        it.putExtra("pre_druginfo_illID", mResult.getDrugId() + "");
                        it.putExtra("pre_druginfo_joinRp", mResult.getIsjoinrp() + "");
                        it.putExtra("pre_druginfo_spec_id", mResult.getSpecId() + "");
                        it.putExtra("mtemptitle", mtemptitle);
                        it.putExtra("stock", mResult.getStock());
                        it.putExtra("isRecord",mResult.isRecord());
                        _mActivity.startActivity(it);
                    } else
                    {
                        Intent it = new Intent(_mActivity,
                                DrugInfoactivity.class);
                        it.putExtra("pre_druginfo_illID", mResult.getDrugId() + "");
                        it.putExtra("isRecord",mResult.isRecord());
                        _mActivity.startActivity(it);
                    }
                    // Records the click for analytics whichever branch ran.
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                }
            });
        }
        // One listener shared by every usage popup opened through getdrugyongliang; both its
        // dismiss and OK handlers restore full window opacity.
        mDrugUsagePopuplistener = new DrugUsagePopupWindow.Listener()
        {

            @Override
            public void onPopupWindowDismissListener()
            {
                backgroundAlpha(1f);
            }

            @Override
            public void onpluseClickListener(int index)
            {
            }

            // OK always sends flag "1" (add) with the spec ID and the cur* values currently in
            // PrescriptionBottomInfo. It goes through the static instance, which is null once the
            // registered fragment has been destroyed.
            @Override
            public void onOKBtnClickListener()
            {
                // 用药详情确认按钮
                mUsedMedicineFragment.handlingRpBySpecId(PrescriptionBottomInfo.curdruspecid, "1", "" + PrescriptionBottomInfo.curdrugnum,
                        PrescriptionBottomInfo.curdrugjiliang, PrescriptionBottomInfo.curdrugpinci, PrescriptionBottomInfo.curdruguseway,
                        PrescriptionBottomInfo.curdrugjiliangunit, PrescriptionBottomInfo.curdrugusedays);
                backgroundAlpha(1f);
            }
        };
        // First load; later loads come from setUserVisibleHint whenever the page turns visible,
        // and from onLoadMore.
        getUsedMedicinedata();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();

    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // The identity check keeps a newer instance registered when an older fragment is destroyed
        // after it.
        if (mUsedMedicineFragment == this)
        {
            mUsedMedicineFragment = null;
        }
    }

    @Override
    public void onClick(View v)
    {

        switch (v.getId())
        {

            case R.id.xpv_bottompayment:
                // Opens the prescription detail only when the shared prescription count is above
                // zero; at zero the click only reaches the tracking call.
                if (PrescriptionBottomInfo.bottom_prenum > 0)
                {
                    JumpUtils.startPrescribingDetailAction(_mActivity, "0");
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads on every switch to visible, but only once _mActivity is set, since the request
        // and the preference reads need it.
        if (isVisibleToUser && _mActivity != null)
            getUsedMedicinedata();
    }

    @Override
    public void onSupportVisible()
    {
        super.onSupportVisible();
    }

    @Override
    public void onRefresh()
    {
    }

    @Override
    public void onLoadMore()
    {
        //上拉加载更多
        page_index += 1;
        // The page number rises before the request, but the response clears and refills the list,
        // so a new page replaces the old rows. stopLoadMore and notifyDataSetChanged run at once,
        // before the response arrives.
        getUsedMedicinedata();
        xlv_usedmedicine.stopLoadMore();
        UsedResultAdapter.notifyDataSetChanged();
    }

    // 获得常用药品
    List<UsedMedComdruglist> UsedResults = new ArrayList<UsedMedComdruglist>();

    public void getUsedMedicinedata()
    {
        // Copies the page values before the asynchronous call so the request uses the page as it
        // was at call time.
        final int page_pageIndex = page_index;
        final int page_pageCount = pageCount;
        illness = SharePreferenceUtils.getString(_mActivity, "PRE_ILLNESSARR", "");
        illnessID = SharePreferenceUtils.getString(_mActivity, "PRE_ILLNESSIDARR", "");

        // Offset and count are sent as strings: page 0 sends "0" and "20", and page 1 sends "20"
        // and "20".
        HttpRequestUtils.getInstance().getUsedMedcineInfo(_mActivity, "0", illnessID,
                illness, "0", page_pageIndex * page_pageCount + "", page_pageCount + "", new BaseCallback<UsedMedicineBean>()
                {
                    // A failed request leaves the current list and the bottom totals unchanged, and
                    // shows a message.
                    @Override
                    public void onError(Call call, Exception e, int id)
                    {
                        showToast("网络连接失败，请稍后重试");
                    }

                    @Override
                    public void onResponse(BaseResponseBean<UsedMedicineBean> response, int id)
                    {
                        int code = response.getCode();
                        // Only code 0 with data changes anything. Any other code shows the server
                        // message. Code 0 whose body parses to null changes nothing and shows
                        // nothing.
                        if (code == 0 && response.getData() != null)
                        {
                            UsedMedicineBean bean = response.getDataParse(UsedMedicineBean.class);
                            if (bean != null)
                            {
                                // These totals are global and read elsewhere, so each successful
                                // load overwrites what an earlier add or remove wrote.
                                PrescriptionBottomInfo.bottom_price = bean.getRpamount();
                                PrescriptionBottomInfo.bottom_pointtext = bean.getRpbangvaluedesc();
                                PrescriptionBottomInfo.bottom_point = bean.getRpbangvalue();
                                PrescriptionBottomInfo.bottom_prenum = bean.getRpcount();
                                PrescriptionBottomInfo.bottom_drugsize = bean.getDrugSize();
                                PrescriptionBottomInfo.isRecord = bean.isRecord();
                                Localstr.showBZS = bean.isShow_bzs();

                                // The bar is redrawn only while the prescribing fragment is
                                // registered; otherwise the totals just wait in
                                // PrescriptionBottomInfo.
                                if (PrescribingMedicineFragment.mPrescribingMedicineFragment != null)
                                {
                                    PrescribingMedicineFragment.mPrescribingMedicineFragment.initBottomLayout(PrescriptionBottomInfo.bottom_price,
                                            PrescriptionBottomInfo.bottom_pointtext, PrescriptionBottomInfo.bottom_point + ""
                                            , PrescriptionBottomInfo.bottom_prenum + "", PrescriptionBottomInfo.isRecord);
                                }
                                List<UsedMedComdruglist> result = bean.getCommondruglist();

                                // The list object is cleared and refilled rather than replaced,
                                // because the adapters hold this same reference; a null drug list
                                // leaves it empty.
                                if (UsedResults != null)
                                {
                                    UsedResults.clear();
                                }
                                if (result != null && UsedResults != null)
                                    UsedResults.addAll(result);

                                setUsedData();

                            }
                        } else
                        {
                            showToast(response.getMsg());
                        }

                    }
                });
    }

    /**
     * Builds a fresh adapter over UsedResults and reattaches the button listener. Without a list
     * view it only stores the adapter in the field.
     */
    private void setUsedData()
    {

        UsedResultAdapter = new UsedMedAdapter(_mActivity, UsedResults);
        UsedResultAdapter.setAddbtnClickListener(this);
        if (xlv_usedmedicine != null)
        {
            xlv_usedmedicine.setAdapter(UsedResultAdapter);
        }

    }

    // 点击添加药品，出现用药详情界面

    /**
     * @param drugid      药品id
     * @param title       药品名称
     * @param maxsize     最大数量
     * @param useTypeDesc 用药方法
     * @param countUnit   数量单位
     */
    public void getdrugyongliang(String drugid, final String title, final int maxsize,
                                 String useTypeDesc, String countUnit)
    {
        // Dims the activity window first; the popup's dismiss and OK handlers set the opacity back
        // to 1.
        backgroundAlpha(0.5f);
        showPopWindow(title, maxsize, useTypeDesc, countUnit,
                mDrugUsagePopuplistener);

    }

    private void showPopWindow(String title, int maxsize,
                               String useTypeDesc, String countUnit,
                               DrugUsagePopupWindow.Listener listener)
    {
        // Kept in mWindow so the add-success path can close it. It is anchored at the bottom
        // centre of the list view, so xlv_usedmedicine must exist.
        mWindow = new DrugUsagePopupWindow(_mActivity, title, countUnit, maxsize, useTypeDesc, null, null, listener);
        mWindow.showAtLocation(xlv_usedmedicine, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Sets the alpha of the whole activity window, 0.5 while a popup is open and 1 after. It also
     * adds the dim-behind flag on every call, and this method never clears it.
     */
    public void backgroundAlpha(float bgAlpha)
    {
        WindowManager.LayoutParams lp = _mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        _mActivity.getWindow().setAttributes(lp);
        _mActivity.getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    ConfirmSuccessDialog confirmSuccessDialog;

    /**
     * Sends an add or remove for one drug spec and, on code 0, branches on canJoin. Values 1 to 4
     * each show a notice and change nothing, 0 applies the new totals and updates the row, and any
     * other value does nothing.
     */
    public void handlingRpBySpecId(String specId, final String handlingFlag, String count, String jiLiang,
                                   String pingCi, String useType, String countUnit, String useDrugDay)
    {
        HttpRequestUtils.getInstance().handlingRpBySpecId(_mActivity, specId, handlingFlag, count, jiLiang, pingCi, useType, countUnit, useDrugDay,
                new BaseCallback<HandlingRpBySpecIdBean>()
                {
                    @Override
                    public void onResponse(BaseResponseBean<HandlingRpBySpecIdBean> response, int id)
                    {
                        int code = response.getCode();
                        if (code == 0 && response.getData() != null)
                        {
                            HandlingRpBySpecIdBean bean = response.getDataParse(HandlingRpBySpecIdBean.class);
                            if (bean != null)
                            {
                                // Each of these four dialogs has a confirm handler that does
                                // nothing; the prescription totals, the list and the open popup
                                // stay as they were.
                                if (bean.getCanJoin() == 1)
                                {
                                    //新页面弹提醒框，处方内不能添加
                                    ShenHeDialog max_doctor_dialog = new ShenHeDialog(getActivity(), "提示", "该药品是线上药品，不能与DTP药品同时开立", "知道了");
                                    max_doctor_dialog.setClicklistener(new ShenHeDialog.ClickListenerInterface()
                                    {
                                        @Override
                                        public void doConfirm()
                                        {//处方内新页面弹框，暂无点击事件
                                        }
                                    });
                                    max_doctor_dialog.show();
                                } else if (bean.getCanJoin() == 2)
                                {
                                    //新页面弹提醒框，处方内不能添加
                                    ShenHeDialog max_doctor_dialog = new ShenHeDialog(getActivity(), "提示", "该药品是DTP药品，不能与线上药品同时开立", "知道了");
                                    max_doctor_dialog.setClicklistener(new ShenHeDialog.ClickListenerInterface()
                                    {
                                        @Override
                                        public void doConfirm()
                                        {//处方内新页面弹框，暂无点击事件
                                        }
                                    });
                                    max_doctor_dialog.show();
                                } else if (bean.getCanJoin() == 3)
                                {
                                    //新页面弹提醒框，处方内不能添加
                                    ShenHeDialog max_doctor_dialog = new ShenHeDialog(getActivity(), "提示", "该药品是进口药品，不能与非进口药品同时开立", "知道了");
                                    max_doctor_dialog.setClicklistener(new ShenHeDialog.ClickListenerInterface()
                                    {
                                        @Override
                                        public void doConfirm()
                                        {//处方内新页面弹框，暂无点击事件
                                        }
                                    });
                                    max_doctor_dialog.show();
                                } else if (bean.getCanJoin() == 4)
                                {
                                    //新页面弹提醒框，处方内不能添加
                                    ShenHeDialog max_doctor_dialog = new ShenHeDialog(getActivity(), "提示", "该药品是非进口药品，不能与进口药品同时开立", "知道了");
                                    max_doctor_dialog.setClicklistener(new ShenHeDialog.ClickListenerInterface()
                                    {
                                        @Override
                                        public void doConfirm()
                                        {//处方内新页面弹框，暂无点击事件
                                        }
                                    });
                                    max_doctor_dialog.show();
                                } else if (bean.getCanJoin() == 0)
                                {
                                    if (bean != null)
                                    {
                                        Localstr.showBZS = bean.isShow_bzs();
                                    }
                                    //旧页面显示添加成功或者删除，处方内可以添加
                                    PrescriptionBottomInfo.bottom_price = bean.getRpamount();
                                    PrescriptionBottomInfo.bottom_pointtext = bean.getRpbangvaluedesc();
                                    PrescriptionBottomInfo.bottom_point = bean.getRpbangvalue();
                                    PrescriptionBottomInfo.bottom_prenum = bean.getRpcount();
                                    // Drug size here counts rpinfos, 0 when that list is null,
                                    // whereas the list load takes getDrugSize directly.
                                    PrescriptionBottomInfo.bottom_drugsize = bean.getRpinfos() == null ? 0 : bean.getRpinfos().size();

                                    PrescriptionBottomInfo.isRecord = bean.isRecord();

                                    // As in the list load, the bar is refreshed only while the
                                    // prescribing fragment is registered.
                                    if (PrescribingMedicineFragment.mPrescribingMedicineFragment != null)
                                        PrescribingMedicineFragment.mPrescribingMedicineFragment.initBottomLayout(PrescriptionBottomInfo.bottom_price,
                                                PrescriptionBottomInfo.bottom_pointtext, PrescriptionBottomInfo.bottom_point + ""
                                                , PrescriptionBottomInfo.bottom_prenum + "", PrescriptionBottomInfo.isRecord);
                                    // Flag "1" means add; any other flag takes the removal branch,
                                    // reported as "删除成功".
                                    if ("1".equals(handlingFlag))
                                    {
                                        confirmSuccessDialog = new ConfirmSuccessDialog(_mActivity, "加入成功");
                                        // A final local copy lets the delayed task dismiss this
                                        // dialog even if another response replaces the field
                                        // within the 1500 ms.
                                        final ConfirmSuccessDialog addedDialog = confirmSuccessDialog;
                                        if (confirmSuccessDialog != null)
                                        {
                                            confirmSuccessDialog.getWindow().setDimAmount(0);
                                            confirmSuccessDialog.setCancelable(false);
                                            confirmSuccessDialog.show();
                                        }
                                        // Posted on the list view, so xlv_usedmedicine must be
                                        // non-null; the success dialog closes itself after 1500
                                        // ms.
                                        xlv_usedmedicine.postDelayed(new Runnable()
                                        {

                                            @Override
                                            public void run()
                                            {
                                                if (addedDialog != null)
                                                {
                                                    addedDialog.dismiss();
                                                }
                                            }
                                        }, 1500);
                                        // Only the add path closes the usage popup; it then marks
                                        // the stored row as joined (1).
                                        mWindow.dismiss();
                                        RefreshDruglist(1);
                                    } else
                                    {
                                        confirmSuccessDialog = new ConfirmSuccessDialog(_mActivity, "删除成功");
                                        final ConfirmSuccessDialog removedDialog = confirmSuccessDialog;
                                        if (confirmSuccessDialog != null)
                                        {
                                            confirmSuccessDialog.getWindow().setDimAmount(0);
                                            confirmSuccessDialog.setCancelable(false);
                                            confirmSuccessDialog.show();
                                        }
                                        xlv_usedmedicine.postDelayed(new Runnable()
                                        {

                                            @Override
                                            public void run()
                                            {
                                                if (removedDialog != null)
                                                {
                                                    removedDialog.dismiss();
                                                }
                                            }
                                        }, 1500);
                                        // The remove path leaves mWindow open and marks the stored
                                        // row as not joined (0).
                                        RefreshDruglist(0);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id)
                    {
                        // A failure leaves the totals, the list and any open popup as they are and
                        // only shows a message.
                        showToast("网络连接失败，请稍后重试");
                    }
                });
    }

    // 改变加入和删除字符串以后，重新得到数据，并显示
    public void RefreshDruglist(int isJoinrp)
    {
        // Changes the row at the index saved by the last in-stock item click; the index must be
        // below the current list size or get throws.
        UsedResults.get(PrescriptionBottomInfo.addDrugIndex).setIsjoinrp(isJoinrp);

        UsedResultAdapter = new UsedMedAdapter(_mActivity, UsedResults);
        UsedResultAdapter.setAddbtnClickListener(this);
        xlv_usedmedicine.setAdapter(UsedResultAdapter);

    }

    @Override
    public void OnClickTextview(int index)
    {

    }

    @Override
    public void OnClickTaxDuesText(int j)
    {

        // j must be a valid position in UsedResults.
        UsedMedComdruglist bean = UsedResults.get(j);
        backgroundAlpha(0.5f);
        // Reuses mWindow, so after this it refers to the tax popup rather than any usage popup
        // shown earlier.
        mWindow = new DrugTaxDetailPopupWindow(_mActivity, bean.getTaxDuesTextUrl(), new DrugTaxDetailPopupWindow.Listener()
        {

            @Override
            public void onpluseClickListener(int index)
            {

            }

            @Override

            public void onPopupWindowDismissListener()
            {
                backgroundAlpha(1f);
            }

            @Override
            public void onOKBtnClickListener()
            {

                // Dismisses whatever mWindow refers to at the moment OK is pressed, which is this
                // popup unless another has been shown since.
                if (mWindow != null)
                {
                    mWindow.dismiss();
                }
            }
        });
        // Shown at the same bottom-centre anchor on the list view as the usage popup.
        mWindow.showAtLocation(xlv_usedmedicine, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public int initLayout()
    {
        return R.layout.fragment_usedmedicine;
    }
}
