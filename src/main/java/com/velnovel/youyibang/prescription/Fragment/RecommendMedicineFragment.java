/*
 * Shows a list of recommended medicines for the current illnesses and lets the doctor open a
 * drug's detail page, enter usage in a popup, or view tax details. Each time the fragment becomes
 * visible, getRecommendMedicinedata reads the illness names and IDs from shared preferences, asks
 * the server for the list, refills RecommentResults in place and rebuilds the adapter. Tapping an
 * in-stock row stores its price, points and spec ID in static PrescriptionBottomInfo fields. The
 * usage popup's OK button later sends those fields with the stored usage values to
 * handlingRpBySpecId, which either shows a conflict notice or updates the bottom totals, refreshes
 * PrescribingMedicineFragment and marks the row at addDrugIndex as added or removed. The static
 * mRecommendMedicineFragment reference lets listeners reach the live instance, and backgroundAlpha
 * dims the window while a popup is open.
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
import com.velnovel.youyibang.beans.CommondruglistBean;
import com.velnovel.youyibang.beans.HandlingRpBySpecIdBean;
import com.velnovel.youyibang.beans.PrescriptionBottomInfo;
import com.velnovel.youyibang.beans.RecommentMedBean;
import com.velnovel.youyibang.customView.ShenHeDialog;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.prescription.Adappter.RecommendMedAdapter;
import com.velnovel.youyibang.prescription.DrugInfoactivity;
import com.velnovel.youyibang.views.DrugTaxDetailPopupWindow;
import com.velnovel.youyibang.views.DrugUsagePopupWindow;
import com.velnovel.youyibang.views.XListView;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;

import okhttp3.Call;

/**
 * Acts as the adapter's add-button listener: OnClickTextview does nothing, and OnClickTaxDuesText
 * opens the tax detail popup for the tapped row.
 */
public class RecommendMedicineFragment extends BaseFragment implements RecommendMedAdapter.OnAddBtnClickListener {

    /**
     * Found through the activity rather than this fragment's root view, so it can be null; every
     * use that touches its adapter checks for that first.
     */
    XListView xlv_recommendmed;
    RecommendMedAdapter RecommentResultAdapter;
    /**
     * Backing list shared by every adapter this fragment creates; it is cleared and refilled but
     * never reassigned, so a rebuilt adapter always sees the current rows.
     */
    List<CommondruglistBean> RecommentResults = new ArrayList<>();
    /**
     * Static handle to the live instance, set in onLazyInitView and cleared in onDestroyView only
     * while it still points at this instance.
     */
    public static RecommendMedicineFragment mRecommendMedicineFragment;
    /**
     * Built in onLazyInitView, so it is null until lazy init has run; showPopWindow hands it to
     * each usage popup it creates.
     */
    DrugUsagePopupWindow.Listener mDrugUsagePopuplistener;
    /**
     * Holds whichever popup was shown last, either the usage popup or the tax detail popup; the
     * add path of handlingRpBySpecId dismisses it.
     */
    PopupWindow mWindow;
    /**
     * Filled from the launching intent in onLazyInitView, then overwritten from shared preferences
     * on every fetch.
     */
    String illness = "";
    String illnessID = "";
    String useTypeDesc = "";
    /**
     * Most recent success dialog; each add or remove replaces it, while the delayed dismiss keeps
     * its own reference.
     */
    ConfirmSuccessDialog confirmSuccessDialog;

    public static RecommendMedicineFragment newInstance() {
        Bundle args = new Bundle();
        RecommendMedicineFragment fragment = new RecommendMedicineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setPageName() {
        pageName = "开药页";
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_recommendmedicine;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the container adds the returned view itself.
        return inflater.inflate(initLayout(),container,false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View rootView) {
        // Gives the host activity's fragment transitions a horizontal slide.
        _mActivity.setFragmentAnimator(new DefaultHorizontalAnimator());
    }

    private void initmView() {
        // Searches the whole activity view tree by ID, so the result is null if the list is not in
        // the activity's current layout.
        xlv_recommendmed = getActivity().findViewById(R.id.xlv_recommendmed);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The null check skips a visibility call made before the fragment is attached; after that,
        // the list reloads every time the page becomes visible.
        if(isVisibleToUser&&_mActivity!=null){
            getRecommendMedicinedata();
        }
    }

    /**
     * 再次可见时
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Registered before the popup listener is built, because that listener calls
        // handlingRpBySpecId through this static field.
        mRecommendMedicineFragment = this;
        Intent intent = getActivity().getIntent();
        illness = intent.getStringExtra(Localstr.Pre_illnesArr);
        illnessID = intent.getStringExtra(Localstr.Pre_illnesIDArr);
        initmView();
        // The first adapter wraps the still-empty list until the first fetch fills it.
        RecommentResultAdapter = new RecommendMedAdapter(_mActivity, RecommentResults);
        RecommentResultAdapter.setAddbtnClickListener(this);
        if (xlv_recommendmed != null) {

            xlv_recommendmed.setAdapter(RecommentResultAdapter);
            // Pull-to-refresh and load-more are both off, so the list shows only the single page
            // that the fetch returns.
            xlv_recommendmed.setPullRefreshEnable(false);
            xlv_recommendmed.setPullLoadEnable(false);
            xlv_recommendmed.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    CommondruglistBean commondruglistBean = (CommondruglistBean) parent.getItemAtPosition(position);
                    // Only in-stock rows record spec data for adding; an out-of-stock row opens
                    // the detail page with just the drug ID and record flag.
                    if (commondruglistBean.getStock() > 0) {
                        sendSensorsData("dispensatoryClick");
                        //有库存时记录规格信息并带上加药参数跳转
                        PrescriptionBottomInfo.addDrugIndex = position;
                        // The price goes through its string form before parsing, e.g. a price of
                        // 12.5 becomes "12.5" and then 12.5f.
                        PrescriptionBottomInfo.bottom_drugprice = Float.parseFloat("" + commondruglistBean.getPrice());
                        PrescriptionBottomInfo.bottom_bangnum = commondruglistBean.getBangnum();
                        PrescriptionBottomInfo.bottom_bangscore = commondruglistBean.getBangscore();
                        PrescriptionBottomInfo.curdruspecid = "" + commondruglistBean.getSpecId();
                        // The detail title joins goods name, drug name and form with no
                        // separators.
                        String druginfo = commondruglistBean.getGoodsName()
                                + commondruglistBean.getDrugname() + commondruglistBean.getForm();
                        Intent intent = new Intent(_mActivity, DrugInfoactivity.class);
                        intent.putExtra("pre_druginfo_illID", "" + commondruglistBean.getDrugId());
                        intent.putExtra("pre_druginfo_joinRp", "" + commondruglistBean.getIsjoinrp());
                        intent.putExtra("pre_druginfo_spec_id", "" + commondruglistBean.getSpecId());
                        intent.putExtra("mtemptitle", druginfo);
                        intent.putExtra("stock", commondruglistBean.getStock());
                        intent.putExtra("isRecord", commondruglistBean.isRecord());
                        _mActivity.startActivity(intent);
                    } else {
                        Intent intent = new Intent(_mActivity, DrugInfoactivity.class);
                        intent.putExtra("pre_druginfo_illID", "" + commondruglistBean.getDrugId());
                        intent.putExtra("isRecord", commondruglistBean.isRecord());
                        _mActivity.startActivity(intent);

                    }
                    // Reports the item click to the Sensors Data auto-track helper after the
                    // navigation has started.
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                }
            });
        }

        // Shared by every usage popup opened through getdrugyongliang; both dismissal and OK
        // restore full window opacity.
        mDrugUsagePopuplistener = new DrugUsagePopupWindow.Listener() {
            @Override
            public void onPopupWindowDismissListener() {
                /**
                 * 去使用Activity的背景参数，帮我们调用该方法出setBackgroundalpha设置回1，即不透明
                 */
                backgroundAlpha(1f);

            }

            @Override
            public void onOKBtnClickListener() {
                // Flag "1" means add; spec ID and usage values come from the static
                // PrescriptionBottomInfo fields set by the row tap and the popup, and the count is
                // turned into a string by concatenation.
                mRecommendMedicineFragment.handlingRpBySpecId(PrescriptionBottomInfo.curdruspecid
                        , "1", PrescriptionBottomInfo.curdrugnum + "", PrescriptionBottomInfo.curdrugjiliang
                        , PrescriptionBottomInfo.curdrugpinci, PrescriptionBottomInfo.curdruguseway
                        , PrescriptionBottomInfo.curdrugjiliangunit, PrescriptionBottomInfo.curdrugusedays);
                // Opacity is restored right away, without waiting for the server's answer.
                backgroundAlpha(1f);

            }

            @Override
            public void onpluseClickListener(int i) {

            }


        };
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A newer instance may already have registered itself, so only this instance's own
        // registration is cleared.
        if (mRecommendMedicineFragment == this) {
            mRecommendMedicineFragment = null;
        }
    }

    public void getRecommendMedicinedata() {

        // Values saved in preferences replace those read from the intent; a missing key yields an
        // empty string.
        illness = SharePreferenceUtils.getString(_mActivity, "PRE_ILLNESSARR", "");
        illnessID = SharePreferenceUtils.getString(_mActivity, "PRE_ILLNESSIDARR", "");
        // The illness strings are sent with fixed arguments, and the result comes back on the
        // callback below.
        HttpRequestUtils.getInstance().getUsedMedcineInfo(_mActivity, "1",
                illness, illnessID, "0", "0",
                "20", new
                        BaseCallback<RecommentMedBean>() {
                            @Override
                            public void onResponse(BaseResponseBean<RecommentMedBean> response, int id) {
                                int code = response.getCode();
                                // Success needs code 0 and non-null data; any other reply shows
                                // the server's message and leaves the list unchanged.
                                if (code == 0 && response.getData() != null) {
                                    RecommentMedBean dataParse = response.getDataParse(RecommentMedBean.class);
                                    List<CommondruglistBean> commondruglist = dataParse.getList();
                                    // Clearing before adding replaces the rows in place, so if the
                                    // server sends a null list the view ends up empty.
                                    if (RecommentResults != null) {
                                        RecommentResults.clear();
                                    }
                                    if (commondruglist != null) {
                                        if (RecommentResults != null) {
                                            RecommentResults.addAll(commondruglist);
                                        }

                                    }
                                    // The list is redrawn only after a successful fetch.
                                    setRecommendData();
                                } else {
                                    showToast(response.getMsg());
                                }

                            }

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // On a network failure the previous rows stay on screen.
                                showToast("网络异常，请稍后重试");
                            }
                        });
    }
    private void setRecommendData() {
        // A fresh adapter is created on each refresh, so the add-button listener must be attached
        // again every time.
        RecommentResultAdapter = new RecommendMedAdapter(_mActivity, RecommentResults);
        RecommentResultAdapter.setAddbtnClickListener(this);
        // setAdapter already shows the new data; the notify call after it runs even when the list
        // view is null.
        if (xlv_recommendmed != null) {
            xlv_recommendmed.setAdapter(RecommentResultAdapter);
        }

        RecommentResultAdapter.notifyDataSetChanged();
    }
    public void getdrugyongliang(String drugid, String druginfo, int stock, String defYongfa, String useTypeName) {
        // Halves window opacity before the popup opens; the popup listener sets it back to 1 when
        // it is dismissed or confirmed.
        backgroundAlpha(0.5f);
        showPopWindow(druginfo, stock, defYongfa, useTypeName, mDrugUsagePopuplistener);
    }

    //用药edit
    private void showPopWindow(String druginfo, int stock, String defYongfa, String useTypeName, DrugUsagePopupWindow.Listener DrugUsagePopuplistener) {
        // The two null arguments go straight to the popup constructor, and the popup is anchored
        // at the bottom centre of the list view.
        mWindow = new DrugUsagePopupWindow(_mActivity, druginfo, useTypeName, stock, defYongfa, null, null, DrugUsagePopuplistener);
        mWindow.showAtLocation(xlv_recommendmed, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void OnClickTextview(int text) {

    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Alpha goes from 0.0 (transparent) to 1.0 (opaque) on the activity window's attributes,
        // e.g. 0.5 while a popup is open and 1 after it closes.
        WindowManager.LayoutParams lp = _mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        _mActivity.getWindow().setAttributes(lp);
        // FLAG_DIM_BEHIND is added on every call, including when opacity is restored, and is never
        // cleared here.
        _mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * handlingFlag "1" adds the spec to the prescription; any other value takes the remove path.
     */
    public void handlingRpBySpecId(String specId, final String handlingFlag, String count, String jiLiang, String pingCi, String useType, String countUnit, String useDrugDay) {
        HttpRequestUtils.getInstance().handlingRpBySpecId(_mActivity, specId, handlingFlag, count, jiLiang, pingCi, useType, countUnit, useDrugDay, new BaseCallback<HandlingRpBySpecIdBean>() {
            @Override
            public void onResponse(BaseResponseBean<HandlingRpBySpecIdBean> response, int id) {
                int code = response.getCode();
                // A non-zero code or null data ends the call silently, with no toast.
                if (code == 0) {
                    if (response.getData() != null) {
                        HandlingRpBySpecIdBean handlingRpBySpecIdBean = response.getDataParse(HandlingRpBySpecIdBean.class);
                        if (handlingRpBySpecIdBean != null) {
                            // canJoin values 1 to 4 mean the drug cannot be combined with drugs
                            // already prescribed (online versus DTP, imported versus
                            // non-imported); the dialog only informs and changes no state.
                            if (handlingRpBySpecIdBean.getCanJoin() == 1) {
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
                            } else if (handlingRpBySpecIdBean.getCanJoin() == 3) {
                                ShenHeDialog dialog = new ShenHeDialog(getActivity(), "提示", "该药品是进口药品，不能与非进口药品同时开立", "知道了");
                                dialog.setClicklistener(new ShenHeDialog.ClickListenerInterface() {
                                    @Override
                                    public void doConfirm() {
                                    }
                                });
                                dialog.show();
                            } else if (handlingRpBySpecIdBean.getCanJoin() == 4) {
                                ShenHeDialog dialog = new ShenHeDialog(getActivity(), "提示", "该药品是非进口药品，不能与进口药品同时开立", "知道了");
                                dialog.setClicklistener(new ShenHeDialog.ClickListenerInterface() {
                                    @Override
                                    public void doConfirm() {
                                    }
                                });
                                dialog.show();
                            } else if (handlingRpBySpecIdBean.getCanJoin() == 0) {
                                /**
                                 * rpamount：总价
                                 * rpbangvalue：帮保值
                                 * rpbangvaluedesc：帮保值描述（顶部tab）
                                 * rpcount：处方数量
                                 * rpinfos：list处方药品明细
                                 */
                                if (handlingRpBySpecIdBean != null) {
                                    boolean show_bzs = handlingRpBySpecIdBean.isShow_bzs();
                                    // Stores the server's show flag in the global Localstr.showBZS
                                    // for other screens to read.
                                    Localstr.showBZS = show_bzs;
                                }
                                PrescriptionBottomInfo.bottom_price = handlingRpBySpecIdBean.getRpamount();
                                PrescriptionBottomInfo.bottom_pointtext = handlingRpBySpecIdBean.getRpbangvaluedesc();
                                PrescriptionBottomInfo.bottom_point = handlingRpBySpecIdBean.getRpbangvalue();
                                PrescriptionBottomInfo.bottom_prenum = handlingRpBySpecIdBean.getRpcount();
                                // The drug count is the size of rpinfos, or 0 when the server
                                // sends no list.
                                PrescriptionBottomInfo.bottom_drugsize = handlingRpBySpecIdBean.getRpinfos() != null ? handlingRpBySpecIdBean.getRpinfos().size() : 0;
                                // The stored totals are then passed as strings to
                                // PrescribingMedicineFragment's bottom bar, but only while that
                                // fragment's static reference is set.
                                PrescriptionBottomInfo.isRecord = handlingRpBySpecIdBean.isRecord();
                                //类似回调刷新bottom
                                if (PrescribingMedicineFragment.mPrescribingMedicineFragment != null)
                                    PrescribingMedicineFragment.mPrescribingMedicineFragment.
                                            initBottomLayout(PrescriptionBottomInfo.bottom_price, PrescriptionBottomInfo.bottom_pointtext,
                                                    PrescriptionBottomInfo.bottom_point + "", PrescriptionBottomInfo.bottom_prenum + "", PrescriptionBottomInfo.isRecord);
                                // Both branches show a short success dialog; only the add branch
                                // also closes the popup held in mWindow.
                                if ("1".equals(handlingFlag)) {
                                    //增加处方
                                    confirmSuccessDialog = new ConfirmSuccessDialog(_mActivity, "加入成功");
                                    final ConfirmSuccessDialog addedDialog = confirmSuccessDialog;
                                    if (confirmSuccessDialog != null) {
                                        // Zero dim amount keeps the screen behind the dialog
                                        // undarkened, and turning off cancel means the dialog
                                        // stays for the full delay.
                                        confirmSuccessDialog.getWindow().setDimAmount(0f);
                                        confirmSuccessDialog.setCancelable(false);
                                        confirmSuccessDialog.show();
                                    }
                                    // The success toast-style dialog stays up for 1500 ms and is
                                    // then dismissed, even when a newer dialog has replaced it in
                                    // confirmSuccessDialog meanwhile.
                                    xlv_recommendmed.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (addedDialog != null) {
                                                addedDialog.dismiss();
                                            }
                                        }
                                    }, 1500L);
                                    // Closes the usage popup that led to this add.
                                    mWindow.dismiss();
                                    // Marks the row at addDrugIndex as joined (1).
                                    RefreshDruglist(1);
                                } else {
                                    //删除处方
                                    confirmSuccessDialog = new ConfirmSuccessDialog(_mActivity, "删除成功");
                                    final ConfirmSuccessDialog removedDialog = confirmSuccessDialog;
                                    if (confirmSuccessDialog != null) {
                                        confirmSuccessDialog.getWindow().setDimAmount(0f);
                                        confirmSuccessDialog.setCancelable(false);
                                        confirmSuccessDialog.show();
                                    }
                                    xlv_recommendmed.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (removedDialog != null) {
                                                removedDialog.dismiss();
                                            }
                                        }
                                    }, 1500L);
                                    // Marks the row at addDrugIndex as not joined (0); no popup is
                                    // dismissed on this path.
                                    RefreshDruglist(0);
                                }
                            }
                        }

                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络异常，请稍后重试");
            }
        });
    }

    public void RefreshDruglist(int isjoinRp) {

        // Updates the join flag of the row last tapped with stock, then rebuilds the adapter so
        // the row redraws with its new state.
        RecommentResults.get(PrescriptionBottomInfo.addDrugIndex).setIsjoinrp(isjoinRp);
        RecommentResultAdapter = new RecommendMedAdapter(_mActivity, RecommentResults);
        RecommentResultAdapter.setAddbtnClickListener(this);
        if (xlv_recommendmed != null) {

            xlv_recommendmed.setAdapter(RecommentResultAdapter);
        }
    }


    @Override
    public void OnClickTaxDuesText(int text) {
        // The argument is the tapped row's position in RecommentResults.
        CommondruglistBean commondruglistBean = RecommentResults.get(text);

        backgroundAlpha(0.5f);
        // Replaces mWindow with a tax detail popup built from the row's tax URL, so a later add
        // dismisses this popup instead of a usage popup.
        mWindow = new DrugTaxDetailPopupWindow(_mActivity, commondruglistBean.getTaxDuesTextUrl(), new DrugTaxDetailPopupWindow.Listener() {
            @Override
            public void onPopupWindowDismissListener() {
                /**
                 * 去使用Activity的背景参数，帮我们调用该方法出setBackgroundalpha设置回1，即不透明
                 */
                backgroundAlpha(1f);

            }

            @Override
            public void onOKBtnClickListener() {
                // OK closes the popup held in mWindow; opacity is restored in the dismiss listener
                // above.
                if (mWindow != null) {
                    mWindow.dismiss();
                }
            }

            @Override
            public void onpluseClickListener(int i) {

            }
        });
        // Shown at the same bottom-centre spot as the usage popup, over the list view.
        mWindow.showAtLocation(xlv_recommendmed, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }
}
