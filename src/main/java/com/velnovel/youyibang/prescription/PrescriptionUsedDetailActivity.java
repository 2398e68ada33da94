/*
 * Shows the drugs of one saved prescription, loaded by the "rpid" intent extra, and lets the user
 * rename it, reuse it, or change how one drug is used. initData loads the detail list and builds
 * the popup listener. getdrugyongliang opens a DrugUsagePopupWindow for one drug; its OK button
 * posts the usage held in PrescriptionBottomInfo and then reloads the list. The edit/view mode is
 * kept in the static isshowEdit and in the current labels of tvEdit and tvUse, which onViewClicked
 * reads to decide what each click does. A rename posts the typed name and, on success, returns to
 * view mode and reloads.
 */
package com.velnovel.youyibang.prescription;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.DrugUsageBean;
import com.velnovel.youyibang.beans.PrescriptionBottomInfo;
import com.velnovel.youyibang.beans.PrescriptionUsedDetailBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.prescription.Adappter.UsedPrescriptionDetailAdapter;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.views.DrugUsagePopupWindow;
import com.velnovel.youyibang.views.MyListview;

import java.util.List;

import okhttp3.Call;

public class PrescriptionUsedDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_revice_name)
    TextView tvReviceName;
    @BindView(R.id.et_revice_name)
    EditText etReviceName;
    @BindView(R.id.tv_use)
    TextView tvUse;
    @BindView(R.id.tv_edit)
    TextView tvEdit;

    @BindView(R.id.xlv_used_prescription_detail)
    MyListview xlvUsedPrescriptionDetail;
    /**
     * Rows from the last successful load, handed to the adapter as they are.
     */
    private List<PrescriptionUsedDetailBean.CommonRpDetailListBean> commonRpDetailList;
    private UsedPrescriptionDetailAdapter usedPrescriptionDetailAdapter;

    /**
     * Prescription id from the intent; while null, nothing is loaded and the use/done clicks do
     * nothing.
     */
    private String rpid1;

    private DrugUsageBean mDrugUsageBean;

    /**
     * Spec id of the drug whose usage popup was opened last; set in getdrugyongliang and read by
     * the popup's OK callback.
     */
    private String detailid = "";
    private String usetype = "";
    public static int isshowEdit = 1;//1表示可使用，2表示可修改
    /**
     * Static handle to the most recent instance, set in initData. It is overwritten by each new
     * instance and cleared in onDestroy while it still points at that instance.
     */
    public static PrescriptionUsedDetailActivity prescriptionUsedDetail;

    @Override
    protected void onDestroy() {
        // Clear the handle only if it still points here, so a newer instance that already replaced
        // it keeps its handle.
        if (prescriptionUsedDetail == this) {
            prescriptionUsedDetail = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initLayout());
        ButterKnife.bind(this);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_prescribingmedicine_usedpre_detail;

    }

    @Override
    public void initData() {
        // The static mode outlives earlier instances, which may have left it at 2, so each new
        // screen starts in use mode.
        isshowEdit = 1;
        prescriptionUsedDetail = PrescriptionUsedDetailActivity.this;
        rpid1 = getIntent().getStringExtra("rpid");
        // A missing extra skips the request and leaves the list empty.
        if (rpid1 != null) {
            getPrescriptionHistoryList(rpid1);
        }

        mDrugUsagePopuplistener = new DrugUsagePopupWindow.Listener() {
            @Override
            public void onPopupWindowDismissListener() {
                backgroundAlpha(1.0f);
            }

            @Override
            public void onOKBtnClickListener() {
                backgroundAlpha(1.0f);
                // The new usage is read from PrescriptionBottomInfo's static fields rather than
                // from the popup; the numeric count is turned into a String by appending "".
                getupdateCommonRpUseType(detailid, PrescriptionBottomInfo.curdrugjiliang, PrescriptionBottomInfo.curdrugnum + "",
                        PrescriptionBottomInfo.curdrugpinci, PrescriptionBottomInfo.curdruguseway,
                        PrescriptionBottomInfo.curdrugjiliangunit, PrescriptionBottomInfo.curdrugusedays);
            }

            @Override
            public void onpluseClickListener(int drugNumber) {

            }
        };
    }

    @Override
    public void initView() {

    }

    public void getPrescriptionHistoryList(String rpid) {
        HttpRequestUtils.getInstance().getUsedPrescriptionDetail(this,
                rpid, new BaseCallback<PrescriptionUsedDetailBean>() {
                    @Override
                    public void onResponse(BaseResponseBean<PrescriptionUsedDetailBean> response, int id) {
                        // Success needs both code 0 and non-null data; code 0 with null data does
                        // nothing, and any other code toasts the server message.
                        if (response.getCode() == 0 && response.getData() != null) {
                            PrescriptionUsedDetailBean prescriptionUsedDetailBean = response.getDataParse(PrescriptionUsedDetailBean.class);
                            if (prescriptionUsedDetailBean != null) {
                                tvReviceName.setText(prescriptionUsedDetailBean.getRpName());
                                etReviceName.setText(prescriptionUsedDetailBean.getRpName());
                                commonRpDetailList = prescriptionUsedDetailBean.getCommonRpDetailList();
                                // A null or empty list keeps the previous adapter, so rows from an
                                // earlier load stay on screen.
                                if (commonRpDetailList != null && commonRpDetailList.size() > 0) {
                                    usedPrescriptionDetailAdapter = new UsedPrescriptionDetailAdapter(PrescriptionUsedDetailActivity.this, commonRpDetailList);
                                    xlvUsedPrescriptionDetail.setAdapter(usedPrescriptionDetailAdapter);
                                    usedPrescriptionDetailAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            showToast(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("网络请求失败");
                    }
                });
    }

    public void getUpdatePrescriptionName(String id,String rpName) {
        HttpRequestUtils.getInstance().getUpdatePrescriptionName(this,
                id,rpName, new BaseCallback<PrescriptionUsedDetailBean>() {
                    @Override
                    public void onResponse(BaseResponseBean<PrescriptionUsedDetailBean> response, int id) {
                        // On success the views get the same reset as the cancel branch, and the
                        // list is reloaded so the saved name is shown.
                        if (response.getCode() == 0) {
                            isshowEdit = 1;
                            tvReviceName.setVisibility(View.VISIBLE);
                            etReviceName.setVisibility(View.GONE);
                            tvEdit.setText("编辑");
                            tvUse.setText("使用处方");
                            getPrescriptionHistoryList(rpid1 + "");
                        } else {
                            showToast(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("网络请求失败");
                    }
                });
    }

    @OnClick({R.id.iv_back, R.id.tv_edit, R.id.tv_use})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_edit:
                // The current label decides the mode, so any change to these literals must also be
                // made where the labels are set.
                if (tvEdit.getText().toString().equals("编辑")) {
                    isshowEdit = 2;
                    tvReviceName.setVisibility(View.GONE);
                    etReviceName.setVisibility(View.VISIBLE);
                    tvEdit.setText("取消");
                    tvUse.setText("完成");
                    if (usedPrescriptionDetailAdapter != null) {
                        usedPrescriptionDetailAdapter.notifyDataSetChanged();
                    }
                } else if (tvEdit.getText().toString().equals("取消")) {
                    isshowEdit = 1;
                    tvReviceName.setVisibility(View.VISIBLE);
                    etReviceName.setVisibility(View.GONE);
                    tvEdit.setText("编辑");
                    tvUse.setText("使用处方");
                    if (usedPrescriptionDetailAdapter != null) {
                        usedPrescriptionDetailAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case R.id.tv_use:
                // In use mode the prescribing screen is opened with this id and this screen
                // closes; in edit mode the label reads "完成" and the name is validated and saved.
                if (tvUse.getText().toString().equals("使用处方")) {
                    if (rpid1 != null) {
                        JumpUtils.startPrescribingDetailAction(this, rpid1);
                        finish();
                    }
                } else if (tvUse.getText().toString().equals("完成")) {
                    if (rpid1 != null) {
                        // Only an exactly empty name is rejected; whitespace passes because the
                        // text is not trimmed.
                        if (etReviceName.getText().toString().equals("")) {
                            showToast("请输入常用处方名字");
                        } else {
                            getUpdatePrescriptionName(rpid1, etReviceName.getText().toString());
                        }
                    }

                }
                break;

        }
    }

    public void getdrugyongliang(PrescriptionUsedDetailBean.CommonRpDetailListBean proInfosBean) {
        if (proInfosBean != null) {
            // The spec id is stored as a String for the later OK callback, which sends it as the
            // detail id.
            detailid = proInfosBean.getSpecId() + "";
            usetype = proInfosBean.getUseType();
            // Dims the window to half opacity while the popup shows; the dismiss and OK callbacks
            // set it back to 1.0.
            backgroundAlpha(0.5f);
            showPopWindow(proInfosBean, mDrugUsagePopuplistener);
        }
    }

    DrugUsagePopupWindow.Listener mDrugUsagePopuplistener;
    DrugUsagePopupWindow mWindow;

    private void showPopWindow(PrescriptionUsedDetailBean.CommonRpDetailListBean proInfosBean, DrugUsagePopupWindow.Listener mDrugUsagePopuplistener) {

        // With a null bean the popup would get nulls and zeros; getdrugyongliang only calls this
        // with a non-null bean.
        String drugname = null, jiliangunit = null, useway = null, pinci = null, yongliang = null, usedays = null;
        int drugStock = 0, usetimes = 0;
        if (proInfosBean != null) {
            drugname = proInfosBean.getRpCommonDrugName();
            jiliangunit = proInfosBean.getCountUnit();
            useway = proInfosBean.getUseType();
            pinci = proInfosBean.getPingCi();
            yongliang = proInfosBean.getJiLiang();
            usetimes = proInfosBean.getCount();
            // A day count of 0 or less becomes an empty string: for example, 7 gives "7" and 0
            // gives "".
            if (proInfosBean.getUseDrugDay() > 0) {
                usedays = proInfosBean.getUseDrugDay() + "";
            } else {
                usedays = "";
            }

            drugStock = proInfosBean.getRpDrugStock();
        }

        mWindow = new DrugUsagePopupWindow(PrescriptionUsedDetailActivity.this, drugname, jiliangunit, drugStock,
                useway, pinci, yongliang, usetimes,
                usedays, mDrugUsagePopuplistener);
        // tvUse only supplies the window; the popup sits at the bottom centre of the screen.
        mWindow.showAtLocation(tvUse, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public void getupdateCommonRpUseType(String specId, String jiliang, String useTimes,
                                         String count, String useType, String jiliangUnit,
                                         String useDrugDay) {

        HttpRequestUtils.getInstance().getupdateCommonRpUseType(this,
                specId,
                jiliang, useTimes, count, useType, jiliangUnit, useDrugDay,
                new BaseCallback<DrugUsageBean>() {
                    @Override
                    public void onResponse(BaseResponseBean<DrugUsageBean> response, int id) {
                        // A successful update reloads the whole list. onError is empty, so a
                        // network failure here gives no feedback.
                        if (response.getCode() == 0) {
                            onRefresh();
                        } else {
                            showToast(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    public void onRefresh() {
        if (rpid1 != null) {
            getPrescriptionHistoryList(rpid1);
        }
    }

    @Override
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of this activity's whole window, not of a single view.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND); // 当需要模糊效果时设置，不要模糊时不加此行即可
    }
}
