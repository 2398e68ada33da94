/*
 * Shows the doctor a paged list of commonly used drugs for the current prescription and lets them
 * open a drug's detail screen, read its tax-dues text, or add or remove it through a usage popup.
 * Pages are fetched with the illness names and IDs from shared preferences, and each reply's rows
 * are stored in UsedResults and bound through a new UsedMedAdapter. The static fields of
 * PrescriptionBottomInfo carry state between steps: an item click stores the row index, price and
 * spec id, and the popup's OK handler reads the spec id and dosage fields from there. Successful
 * replies write the prescription totals back to PrescriptionBottomInfo and refresh the bottom bar
 * of PrescribingMedicineFragment when that fragment exists. onLazyInitView must run first, because
 * it builds the adapter and the usage popup listener that later calls use.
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

/**常用药
 *
 */
public class MedicineDrugFragment extends BaseFragment implements View.OnClickListener, XListView.IXListViewListener, UsedMedAdapter.OnAddBtnClickListener {

    /**
     * Looked up through the activity in initmView rather than from this fragment's inflated view,
     * so it can be null; most uses check for that first.
     */
    public XListView xlv_usedmedicine;
    /**
     * Replaced by a new instance whenever the list is rebound (setUsedData, RefreshDruglist), so a
     * reference to an older adapter goes stale.
     */
    UsedMedAdapter UsedResultAdapter;

    /**
     * Zero-based page number. The request offset is page_index * pageCount, so page 2 with 20 rows
     * per page starts at row 40.
     */
    private int page_index = 0; //当前请求的页码
    private int pageCount = 20; //当前请求的条数

    /**
     * Filled from intent extras in onLazyInitView, then overwritten from shared preferences on
     * every getUsedMedicinedata call, so the preference values are the ones sent to the server.
     */
    String illness = "";
    String illnessID = "";
    String useTypeDesc = "";
    /**
     * Holds whichever popup was shown last, either the tax-detail window or the usage window;
     * handlingRpBySpecId dismisses whatever it holds after an add.
     */
    PopupWindow mWindow;
    /**
     * Backing list shared by every adapter instance; page 0 replaces its contents and later pages
     * append to it.
     */
    List<UsedMedComdruglist> UsedResults = new ArrayList<UsedMedComdruglist>();

    public static MedicineDrugFragment mUsedMedicineFragment = null;

    /**
     * Points to the dialog shown last. Each dialog is also captured in a local so that its own
     * delayed dismissal closes it.
     */
    ConfirmSuccessDialog confirmSuccessDialog;

    public MedicineDrugFragment() {
        // Required empty public constructor
    }

    @Override
    protected void setPageName() {
        pageName = "开药页";
    }


    /**
     * The argument bundle is empty; the fragment takes its inputs from the host activity's intent
     * and from shared preferences.
     */
    public static MedicineDrugFragment newInstance() {
        Bundle args = new Bundle();
        MedicineDrugFragment fragment = new MedicineDrugFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(initLayout(), container, false);

    }

    @Override
    public int initLayout() {
        return R.layout.fragment_usedmedicine;
    }

    @Override
    public void initView(View view) {
        // Sets the horizontal transition animator on the host activity, so it applies to fragment
        // switches there, not only to this one.
        _mActivity.setFragmentAnimator(new DefaultHorizontalAnimator());
    }

    @Override
    public void initData() {
        // The static reference lets the usage popup listener call handlingRpBySpecId on this
        // fragment. It is set in initData and cleared in onDestroy.
        mUsedMedicineFragment = this;
    }

    private void initmView() {
        // Only finds the view once this fragment's layout is part of the activity's view
        // hierarchy; otherwise the field stays null.
        xlv_usedmedicine = getActivity().findViewById(R.id.xlv_usedmedicine);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Reads the illness extras once, when the fragment first becomes visible;
        // getUsedMedicinedata later overwrites these values with the stored preferences.
        Intent intent = getActivity().getIntent();
        illness = intent.getStringExtra(Localstr.Pre_illnesArr);
        illnessID = intent.getStringExtra(Localstr.Pre_illnesIDArr);
        initmView();
        // The adapter and its add-button listener are set up even if the list view was not found,
        // so later callbacks that use the adapter still have one.
        UsedResultAdapter = new UsedMedAdapter(baseActivity, UsedResults);
        UsedResultAdapter.setAddbtnClickListener(this);
        if (xlv_usedmedicine != null) {
            xlv_usedmedicine.setAdapter(UsedResultAdapter);
            xlv_usedmedicine.setPullRefreshEnable(true);
            xlv_usedmedicine.setPullLoadEnable(true);
            xlv_usedmedicine.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    // The clicked position is stored as addDrugIndex, and RefreshDruglist later
                    // uses it to index UsedResults.
                    UsedMedComdruglist druglist_onclick = (UsedMedComdruglist) adapterView.getItemAtPosition(position);

                    // An in-stock drug records its price, points and spec id in shared state and
                    // passes its full details on. An out-of-stock drug only passes its id and
                    // record flag, so the detail screen gets no spec id or stock.
                    if (druglist_onclick.getStock() > 0) {
                        sendSensorsData("dispensatoryClick");
                        PrescriptionBottomInfo.addDrugIndex = position;
                        // The price goes through a string before parsing, so a price of 12.5
                        // becomes "12.5" and then 12.5f.
                        String mdrugpriceforBill = "" + druglist_onclick.getPrice();
                        PrescriptionBottomInfo.bottom_drugprice = Float.parseFloat(mdrugpriceforBill);
                        PrescriptionBottomInfo.bottom_bangnum = druglist_onclick.getBangnum();
                        PrescriptionBottomInfo.bottom_bangscore = druglist_onclick.getBangscore();
                        PrescriptionBottomInfo.curdruspecid = druglist_onclick.getSpecId() + "";
                        // The title joins goods name, drug name and form with no separator.
                        String mtemptitle = druglist_onclick.getGoodsName() + druglist_onclick.getDrugname() + druglist_onclick.getForm();
                        Intent drugintent = new Intent(_mActivity, DrugInfoactivity.class);
                        drugintent.putExtra("pre_druginfo_illID", druglist_onclick.getDrugId() + "");
                        drugintent.putExtra("pre_druginfo_joinRp", druglist_onclick.getIsjoinrp() + "");
                        drugintent.putExtra("pre_druginfo_spec_id", druglist_onclick.getSpecId() + "");
                        drugintent.putExtra("mtemptitle", mtemptitle);
                        drugintent.putExtra("stock", druglist_onclick.getStock());
                        drugintent.putExtra("isRecord", druglist_onclick.isRecord());
                        _mActivity.startActivity(drugintent);
                    } else {
                        Intent intent = new Intent(_mActivity, DrugInfoactivity.class);
                        intent.putExtra("pre_druginfo_illID", druglist_onclick.getDrugId() + "");
                        intent.putExtra("isRecord", druglist_onclick.isRecord());
                        _mActivity.startActivity(intent);
                    }
                    // Reports the click to analytics after the navigation has been handled.
                    SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
                }
            });

        }
        // Built only here, so a call to getdrugyongliang before onLazyInitView hands the popup a
        // null listener.
        mDrugUsagePopuplistener = new DrugUsagePopupWindow.Listener() {
            @Override
            public void onPopupWindowDismissListener() {
                // Undoes the 0.5 dimming that was applied when the popup opened.
                backgroundAlpha(1f);
            }

            @Override
            public void onOKBtnClickListener() {
                // Sends the spec id and dosage fields stored in PrescriptionBottomInfo with
                // syncFlag "1", which handlingRpBySpecId treats as an add. It goes through the
                // static reference, not this anonymous class's outer instance.
                mUsedMedicineFragment.handlingRpBySpecId(PrescriptionBottomInfo.curdruspecid, "1", PrescriptionBottomInfo.curdrugnum + "", PrescriptionBottomInfo.curdrugjiliang, PrescriptionBottomInfo.curdrugpinci, PrescriptionBottomInfo.curdruguseway, PrescriptionBottomInfo.curdrugjiliangunit, PrescriptionBottomInfo.curdrugusedays);
                backgroundAlpha(1f);
            }

            @Override
            public void onpluseClickListener(int number) {

            }
        };
        getUsedMedicinedata();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only while it still points to this instance, so a newer fragment's registration
        // is not wiped out.
        if (mUsedMedicineFragment == this) {
            mUsedMedicineFragment = null;
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            // Moves to the prescribing detail screen only when the last server reply reported at
            // least one prescribed drug.
            case R.id.tv_nextstep:
                if (PrescriptionBottomInfo.bottom_prenum > 0) {
                    JumpUtils.startPrescribingDetailAction(_mActivity, "0");
                }
                break;

        }
        // Every click is reported to analytics, whether or not it matched a case.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @Override
    public void onRefresh() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * Reloads from the first page each time the fragment becomes visible, but only once it is
     * attached to an activity.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (_mActivity != null) {
                // Resetting to 0 makes the reply clear the list instead of appending to it.
                page_index = 0;
                getUsedMedicinedata();
            }

        }
    }
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }
    @Override
    public void onLoadMore() {
        // The page is advanced before the request. stopLoadMore and notifyDataSetChanged run right
        // away, while the reply arrives later and rebinds through setUsedData.
        page_index++;
        getUsedMedicinedata();
        xlv_usedmedicine.stopLoadMore();
        UsedResultAdapter.notifyDataSetChanged();
    }

    public void getUsedMedicinedata() {
        // Captured so the callbacks know which page they answer, because page_index can change
        // before the reply arrives.
        final int mpage_index = page_index;
        int mpageCount = pageCount;
        illness = SharePreferenceUtils.getString(_mActivity, "PRE_ILLNESSARR", "");
        illnessID = SharePreferenceUtils.getString(_mActivity, "PRE_ILLNESSIDARR", "");
        // With page 1 and 20 rows per page, the offset argument is "20" and the count argument is
        // "20".
        HttpRequestUtils.getInstance().getUsedMedcineInfo(_mActivity, "0", illnessID , illness,
                "0", mpage_index * mpageCount + "", mpageCount + "", new BaseCallback<UsedMedicineBean>() {

                    @Override
                    public void onResponse(BaseResponseBean<UsedMedicineBean> response, int id) {
                        // Success means code 0 with data present. Any other reply shows the server
                        // message and leaves the list unchanged.
                        if (response.getCode() == 0 && response.getData() != null) {
                            UsedMedicineBean medicineBean = response.getDataParse(UsedMedicineBean.class);
                            if (medicineBean != null) {
                                // These totals feed the prescription bottom bar and the next-step
                                // check in onClick.
                                PrescriptionBottomInfo.bottom_price = medicineBean.getRpamount();//处方总金额
                                PrescriptionBottomInfo.bottom_pointtext = medicineBean.getRpbangvaluedesc();
                                PrescriptionBottomInfo.bottom_point = medicineBean.getRpbangvalue();
                                PrescriptionBottomInfo.bottom_prenum = medicineBean.getRpcount();
                                PrescriptionBottomInfo.bottom_drugsize = medicineBean.getDrugSize();
                                PrescriptionBottomInfo.isRecord = medicineBean.isRecord();
                                Localstr.showBZS = medicineBean.isShow_bzs();
                                // The bottom bar belongs to the prescribing fragment and is
                                // refreshed only while that fragment is registered.
                                if (PrescribingMedicineFragment.mPrescribingMedicineFragment != null) {
                                    PrescribingMedicineFragment.mPrescribingMedicineFragment.initBottomLayout(PrescriptionBottomInfo.bottom_price, PrescriptionBottomInfo.bottom_pointtext, PrescriptionBottomInfo.bottom_point + "", PrescriptionBottomInfo.bottom_prenum + "", PrescriptionBottomInfo.isRecord);
                                }

                                // UsedResults is cleared only for the first page, so later pages
                                // are appended to the rows already shown.
                                List<UsedMedComdruglist> mtempUsedResults = medicineBean.getCommondruglist();
                                if (UsedResults != null && mpage_index == 0) {
                                    UsedResults.clear();
                                }
                                if (mtempUsedResults != null && UsedResults != null) {
                                    UsedResults.addAll(mtempUsedResults);
                                }
                                // Rebinds even when the reply had no rows, so a cleared first page
                                // shows as empty.
                                setUsedData();
                            }
                        } else {
                            showToast(response.getMsg());

                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Steps back only if a later page failed and no newer request has changed
                        // page_index. For example, if page 2 fails while page_index is still 2, it
                        // returns to 1 so the next load-more asks for page 2 again. If a reset to
                        // 0 happened in between, page_index is left alone.
                        if (mpage_index > 0 && page_index == mpage_index) {
                            page_index--;
                        }
                        showToast("网络连接失败，请稍后重试");
                    }
                });
    }

    private void setUsedData() {
        // A fresh adapter over the same list, with this fragment as its add-button listener again.
        UsedResultAdapter = new UsedMedAdapter(_mActivity, UsedResults);
        UsedResultAdapter.setAddbtnClickListener(this);
        if (xlv_usedmedicine != null) {
            xlv_usedmedicine.setAdapter(UsedResultAdapter);
        }
    }

    @Override
    public void OnClickTaxDuesText(int pos) {
        // pos indexes UsedResults directly, so it must be a data index and not a list-view
        // position.
        UsedMedComdruglist usedMedComdruglist=UsedResults.get(pos);
        // The window stays dimmed until the popup's dismiss callback restores full opacity.
        backgroundAlpha(0.5f);
        String taxdueTextUrl = usedMedComdruglist.getTaxDuesTextUrl();
        mWindow = new DrugTaxDetailPopupWindow(_mActivity, taxdueTextUrl, new DrugTaxDetailPopupWindow.Listener() {
            @Override
            public void onPopupWindowDismissListener() {
                backgroundAlpha(1f);
            }

            @Override
            public void onOKBtnClickListener() {
                if (mWindow != null) {
                    mWindow.dismiss();
                }
            }

            @Override
            public void onpluseClickListener(int number) {

            }
        });
        // Anchored to the bottom centre of the list view, which must already be non-null here.
        mWindow.showAtLocation(xlv_usedmedicine, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void OnClickTextview(int pos) {

    }

    /**
     * Dims the window and opens the usage popup with the shared listener; the OK handler of that
     * listener submits the add.
     */
    public void getdrugyongliang(String drugid, final String title, final int maxsize, String useTypeDesc, String countUnit) {
        backgroundAlpha(0.5f);
        showPopWindow(title, maxsize, useTypeDesc, countUnit, mDrugUsagePopuplistener);


    }

    DrugUsagePopupWindow.Listener mDrugUsagePopuplistener;

    /**
     * 弹出用量
     *
     * @param title        标题
     * @param maxsize      最大数量
     * @param useTypeDesc  方式
     * @param countUnit    剂量单位
     * @param popupwindowl 监听
     */
    private void showPopWindow(String title, int maxsize, String useTypeDesc, String countUnit, DrugUsagePopupWindow.Listener popupwindowl) {
        // Replaces mWindow, so a later dismiss in handlingRpBySpecId targets this usage popup.
        mWindow = new DrugUsagePopupWindow(_mActivity, title, countUnit, maxsize, useTypeDesc, null, null, popupwindowl);
        mWindow.showAtLocation(xlv_usedmedicine, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the whole activity window's alpha: 0.5 while a popup is open and 1 to restore.
        // FLAG_DIM_BEHIND is added on every call, including the restore.
        WindowManager.LayoutParams lp = _mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        _mActivity.getWindow().setAttributes(lp);
        _mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Sends one drug spec to the server. syncFlag "1" means add, and any other value is handled as
     * a remove. A reply with canJoin 1 to 4 shows a conflict dialog and changes nothing; canJoin 0
     * updates the totals and the row; any other value does nothing.
     */
    public void handlingRpBySpecId(String specId, final String syncFlag, String count, String jiliang, String pinci, String useway, String jiliangunit, String usedays) {
        HttpRequestUtils.getInstance().handlingRpBySpecId(_mActivity, specId, syncFlag, count, jiliang, pinci, useway, jiliangunit, usedays, new BaseCallback<HandlingRpBySpecIdBean>() {
            @Override
            public void onResponse(BaseResponseBean<HandlingRpBySpecIdBean> response, int id) {
                if (response.getCode() == 0 && response.getData() != null) {
                    HandlingRpBySpecIdBean handlingRpBySpecIdBean = response.getDataParse(HandlingRpBySpecIdBean.class);
                    if (handlingRpBySpecIdBean != null) {
                        if (handlingRpBySpecIdBean.getCanJoin() == 1) {
                            // canJoin 1 and 2 say that online drugs and DTP drugs cannot be
                            // prescribed together. The confirm callback only closes the dialog.
                            ShenHeDialog dialog = new ShenHeDialog(getActivity(), "提示", "该药品是线上药品，不能与DTP药品同时开立", "知道了");
                            dialog.setClicklistener(new ShenHeDialog.ClickListenerInterface() {
                                @Override
                                public void doConfirm() {

                                }
                            });
                            dialog.show();
                        } else if (handlingRpBySpecIdBean.getCanJoin() == 2) {
                            ShenHeDialog dialog = new ShenHeDialog(getActivity(), "提示", "该药品是DTP药品，不能与线上药品同时开立", "知道了");
                            dialog.setClicklistener(new ShenHeDialog.ClickListenerInterface() {
                                @Override
                                public void doConfirm() {

                                }
                            });
                            dialog.show();
                        } else if (handlingRpBySpecIdBean.getCanJoin() == 3) {//进口药品校验
                            // canJoin 3 and 4 apply the same rule to imported and non-imported
                            // drugs.
                            ShenHeDialog dialog = new ShenHeDialog(getActivity(), "提示", "该药品是进口药品，不能与非进口药品同时开立", "知道了");
                            dialog.setClicklistener(new ShenHeDialog.ClickListenerInterface() {
                                @Override
                                public void doConfirm() {

                                }
                            });
                            dialog.show();
                        } else if (handlingRpBySpecIdBean.getCanJoin() == 4) {//进口药品校验
                            ShenHeDialog dialog = new ShenHeDialog(getActivity(), "提示", "该药品是非进口药品，不能与进口药品同时开立", "知道了");
                            dialog.setClicklistener(new ShenHeDialog.ClickListenerInterface() {
                                @Override
                                public void doConfirm() {

                                }
                            });
                            dialog.show();
                        } else if (handlingRpBySpecIdBean.getCanJoin() == 0) {
                            if (handlingRpBySpecIdBean != null) {
                                Localstr.showBZS = handlingRpBySpecIdBean.isShow_bzs();
                            }
                            PrescriptionBottomInfo.bottom_price = handlingRpBySpecIdBean.getRpamount();//处方总金额
                            PrescriptionBottomInfo.bottom_pointtext = handlingRpBySpecIdBean.getRpbangvaluedesc();
                            PrescriptionBottomInfo.bottom_point = handlingRpBySpecIdBean.getRpbangvalue();
                            PrescriptionBottomInfo.bottom_prenum = handlingRpBySpecIdBean.getRpcount();
                            // The drug count comes from the returned list of prescription entries,
                            // with 0 if that list is missing.
                            PrescriptionBottomInfo.bottom_drugsize = handlingRpBySpecIdBean.getRpinfos() != null ? handlingRpBySpecIdBean.getRpinfos().size() : 0;
                            PrescriptionBottomInfo.isRecord = handlingRpBySpecIdBean.isRecord();

                            // As in the list load, the bar is refreshed only while the prescribing
                            // fragment exists.
                            if (PrescribingMedicineFragment.mPrescribingMedicineFragment != null)
                                PrescribingMedicineFragment.mPrescribingMedicineFragment.initBottomLayout(PrescriptionBottomInfo.bottom_price, PrescriptionBottomInfo.bottom_pointtext, PrescriptionBottomInfo.bottom_point + "", PrescriptionBottomInfo.bottom_prenum + "", PrescriptionBottomInfo.isRecord);

                            // Add path: shows a brief "added" dialog, closes the usage popup and
                            // marks the row as joined.
                            if ("1".equals(syncFlag)) {
                                confirmSuccessDialog = new ConfirmSuccessDialog(_mActivity, "加入成功");
                                // The captured local ensures the delayed task closes this dialog
                                // even if a later call has reassigned confirmSuccessDialog.
                                final ConfirmSuccessDialog addedDialog = confirmSuccessDialog;
                                if (confirmSuccessDialog != null) {
                                    // Not dimmed and not cancelable, so only the delayed task
                                    // closes it, after 1500 ms.
                                    confirmSuccessDialog.getWindow().setDimAmount(0.0f);
                                    confirmSuccessDialog.setCancelable(false);
                                    confirmSuccessDialog.show();
                                }
                                // Posted on the list view, so the dismissal runs on the UI thread.
                                xlv_usedmedicine.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (addedDialog != null) {
                                            addedDialog.dismiss();
                                        }
                                    }
                                }, 1500);

                                // Assumes mWindow is set; on this path it is the usage popup whose
                                // OK button started the request.
                                mWindow.dismiss();
                                RefreshDruglist(1);
                            } else {
                                // Remove path: same brief dialog without closing a popup, then
                                // marks the row as not joined.
                                confirmSuccessDialog = new ConfirmSuccessDialog(_mActivity, "删除成功");
                                final ConfirmSuccessDialog removedDialog = confirmSuccessDialog;
                                if (confirmSuccessDialog != null) {
                                    confirmSuccessDialog.getWindow().setDimAmount(0.0f);
                                    confirmSuccessDialog.setCancelable(false);
                                    confirmSuccessDialog.show();
                                }
                                xlv_usedmedicine.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (removedDialog != null) {
                                            removedDialog.dismiss();
                                        }
                                    }
                                }, 1500);
                                RefreshDruglist(0);

                            }


                        }
                    }

                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure only shows a toast, so the prescription state and the list
                // stay as they were.
                showToast("网络连接失败，请稍后重试");
            }
        });
    }

    /**
     * Sets the joined flag (1 or 0) on the row at addDrugIndex and rebinds the list. The index
     * must still be inside UsedResults, and a reload between the click and the reply can change
     * which row sits at it.
     */
    public void RefreshDruglist(int isjoin) {
        UsedResults.get(PrescriptionBottomInfo.addDrugIndex).setIsjoinrp(isjoin);
        UsedResultAdapter = new UsedMedAdapter(_mActivity, UsedResults);
        UsedResultAdapter.setAddbtnClickListener(this);
        xlv_usedmedicine.setAdapter(UsedResultAdapter);
    }
}
