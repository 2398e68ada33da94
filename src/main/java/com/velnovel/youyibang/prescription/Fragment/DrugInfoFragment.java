/*
 * Shows a drug's instruction leaflet and lets the user add or remove that drug from a
 * prescription, the common-drugs list or a template. onLazyInitView reads all inputs from the host
 * activity's Intent, then calls resetViewLayout to choose which bottom buttons and labels show. It
 * then fetches the leaflet, and initTitleAndValue and initlist render it. Taps on tv_add and
 * tv_del are routed by type, by the currentDrugBean flags and by the current tv_add label text.
 * The success handlers update those same fields and views, plus shared static state in Localstr,
 * PrescriptionBottomInfo and PrescriptionModel.
 */
package com.velnovel.youyibang.prescription.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.customDialog.ConfirmSuccessDialog;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.ToastHelper;
import com.dratezo.common.utils.ToastUtil;
import com.dratezo.common.utils.livebus.LiveDataBus;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.DrugInfoBean;
import com.velnovel.youyibang.beans.HandlingRpBySpecIdBean;
import com.velnovel.youyibang.beans.PrescriptionBottomInfo;
import com.velnovel.youyibang.beans.UsedMedComdruglist;
import com.velnovel.youyibang.beans.prescription.PrescriptionDrugDto;
import com.velnovel.youyibang.beans.prescription.PrescriptionResultBean;
import com.velnovel.youyibang.customView.ShenHeDialog;
import com.velnovel.youyibang.homeModule.view.HomeFragment;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.prescription.Adappter.DrugInfoAdapter;
import com.velnovel.youyibang.prescription.PrescribingDetailActivity;
import com.velnovel.youyibang.prescription.chat.fragment.PrescriptionModel;
import com.velnovel.youyibang.prescription.chat.fragment.PrescriptionNewChatFragment;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;
import com.velnovel.youyibang.views.DrugUsagePopupWindow;
import com.velnovel.youyibang.views.XListView;
import com.velnovel.youyibang.views.precription.SelectChatUsageDosagePopupWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Views are bound by ButterKnife in onCreateView and unbound in onDestroyView, so every view
 * access here must happen between those two calls.
 */
public class DrugInfoFragment extends BaseFragment {

    /**
     * Drug id from the Intent. It is used for the leaflet request, the template membership checks
     * and the "drugId_change" LiveDataBus posts.
     */
    private String illid;
    private String spec_id;
    /**
     * Join flag from the Intent. "1" shows the delete button, any other non-empty value shows the
     * add button, and null or empty shows the no-goods label. prescriptionDeleteDrug sets it to
     * "0".
     */
    private String joinRp;
    /**
     * Set to "chat" to load the leaflet through the chat endpoint, which also sends the sku id.
     */
    private String from;
    /**
     * Title passed to the usage and dosage popup when goToSelectDrugYongLiang opens it.
     */
    private String mtemptitle;
    private int stock;
    private int isRecord;
    /**
     * Set only by showPopWindow; handlingRpBySpecId dismisses it after a successful add.
     */
    DrugUsagePopupWindow mWindow;
    @BindView(R.id.xlv_druginfo)
    XListView xlv_druginfo;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.tv_from)
    TextView tv_from;
    @BindView(R.id.tv_drugtitle)
    TextView tv_drugtitle;
    @BindView(R.id.v_top01)
    View vTop01;
    private DrugInfoAdapter listResultAdapter;
    /**
     * Replaced in onLazyInitView with the leaflet title array. initlist removes entries from this
     * same list in place, so titles stay paired by index with the leaflet values.
     */
    private ArrayList<String> listtitleResults = new ArrayList<>();
    private ArrayList<String> listvalueResults = new ArrayList<>();
    /**
     * Last parsed leaflet. The three-argument getdrugyongliang reads the default usage and unit
     * from it and falls back to empty strings while it is null.
     */
    private DrugInfoBean mdruginfo = null;
    /**
     * Drug row passed in the Intent. It supplies the sku, drug, supplier and unify ids, the stock
     * and the join flags to most requests. The two-argument getdrugyongliang replaces it.
     */
    private UsedMedComdruglist currentDrugBean;
    String useTypeDesc = "";
    /**
     * Prescription document id sent with both the join and delete requests.
     */
    private String documentId;
    /**
     * When true, a successful join returns to PrescribingDetailActivity instead of finishing the
     * current activity.
     */
    private boolean isPrescriptionDetail;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.iv_drugimg)
    ImageView iv_drugimg;
    @BindView(R.id.tv_no_goods)
    TextView tvNoGoods;
    @BindView(R.id.tv_state_mark)
    TextView tvStateMark;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Mode from the Intent, -1 when absent. It selects the labels in resetViewLayout and what each
     * button tap does. Values outside 1 to 6 and 8 fall into the default prescription branch.
     */
    private int type;
    /**
     * Kept in a field so a second success dialog can replace the first, and so onDestroyView can
     * dismiss it.
     */
    ConfirmSuccessDialog confirmSuccessDialog;
    /**
     * Common-drug flag from the Intent, -1 when absent. Only types 4, 5 and 6 read it, and only 1
     * shows the delete button.
     */
    private int isJoinCommonRp;

    @Override
    protected void setPageName() {
        pageName = "药品说明书";
    }

    public DrugInfoFragment() {

    }


    /**
     * The Bundle stays empty; every input is read later from the host activity's Intent, not from
     * fragment arguments.
     */
    public static DrugInfoFragment newInstance() {
        Bundle args = new Bundle();
        DrugInfoFragment fragment = new DrugInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int initLayout() {
        return R.layout.fragment_druginfo;
    }

    @Override
    public void initView(View view) {

        _mActivity.setFragmentAnimator(new DefaultHorizontalAnimator());//设置左右滑动的动画效果

    }

    @Override
    public void initData() {

        // Hides the whole button row for the cloud-pharmacy case. resetViewLayout makes the row
        // visible again for types 2, 4, 5 and 6, so the final state depends on which of the two
        // runs last.
        boolean isCloudPharmacy = Localstr.isCloudPharmacy;
        if (isCloudPharmacy) {
            llBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {

        super.onLazyInitView(savedInstanceState);
        // Missing extras come back as defaults: 0 for stock and isRecord, -1 for type and
        // isJoinCommonRp, false for isPrescriptionDetail, and null for the strings and the bean.
        Intent intent = getActivity().getIntent();
        illid = intent.getStringExtra("pre_druginfo_illID");
        joinRp = intent.getStringExtra("pre_druginfo_joinRp");
        mtemptitle = intent.getStringExtra("mtemptitle");
        stock = intent.getIntExtra("stock", 0);
        spec_id = intent.getStringExtra("pre_druginfo_spec_id");
        isRecord = intent.getIntExtra("isRecord", 0);
        from = intent.getStringExtra("from");
        isPrescriptionDetail = intent.getBooleanExtra("isPrescriptionDetail", false);
        documentId = intent.getStringExtra("documentId");
        currentDrugBean = (UsedMedComdruglist) intent.getSerializableExtra("useddruglistBean");
        isJoinCommonRp = intent.getIntExtra("isJoinCommonRp", -1);
        type = intent.getIntExtra("type", -1);
        // Marks the search list for refresh. handlingRpBySpecId later rewrites this to "1" after
        // an add or "2" after a removal.
        Localstr.Drugs_introduce_RefreshSearchKey = "1";
        /**
         * 初始化说明书各项标题
         */
        List<String> wordList = Arrays.asList(getResources().getStringArray(R.array.Pre_DrugInfo_titles_array));
        // Copied into an ArrayList because Arrays.asList returns a fixed-size list. initlist
        // removes titles from this list, which would throw UnsupportedOperationException on the
        // fixed-size one.
        listtitleResults = new ArrayList<>(wordList);

        // Must run after the extras above are read, because it branches on joinRp, type,
        // isJoinCommonRp, illid and currentDrugBean.
        resetViewLayout();

        // Listener for DrugUsagePopupWindow. Both the dismiss and OK callbacks restore window
        // alpha to 1, undoing the 0.5 set when the popup opened.
        mDrugUsagePopuplistener = new DrugUsagePopupWindow.Listener() {
            @Override
            public void onPopupWindowDismissListener() {
                backgroundAlpha(1f);
            }

            // Sends the values currently held in PrescriptionBottomInfo with flag "1", so
            // handlingRpBySpecId treats the call as an add.
            @Override
            public void onOKBtnClickListener() {
                //刷新底部功能
                handlingRpBySpecId(PrescriptionBottomInfo.curdruspecid, "1", "" + PrescriptionBottomInfo.curdrugnum, PrescriptionBottomInfo.curdrugjiliang,
                        PrescriptionBottomInfo.curdrugpinci, PrescriptionBottomInfo.curdruguseway,
                        PrescriptionBottomInfo.curdrugjiliangunit,
                        PrescriptionBottomInfo.curdrugusedays);
                backgroundAlpha(1f);
            }

            @Override
            public void onpluseClickListener(int position) {

            }

        };

        // Only the chat path sends the sku id. Both paths end in initTitleAndValue when a bean
        // parses.
        if ("chat".equals(from)) {
            getChatDrugInfo(illid);
        } else {
            getDrugInfo(illid);
        }
    }

    /**
     * Works in two passes. The joinRp pass picks delete, add or the no-goods label. The type pass
     * then overrides visibility and picks the label. For example, type 5 with isJoinCommonRp 0
     * shows tv_add labelled "add to common drugs" with white text on the blue background. With
     * type -1 and joinRp "1", tv_del shows and the label becomes "add to prescription slip".
     */
    private void resetViewLayout() {

        String textShow = "移出常用药品";

        // This is the baseline for type 3 and type 2, which leave the visibility untouched. Types
        // 4 to 6, 1, the default branch and type 8 override part or all of it.
        if (joinRp != null && !joinRp.isEmpty()) {
            if ("1".equals(joinRp)) {
                tvDel.setVisibility(View.VISIBLE);
                tvAdd.setVisibility(View.GONE);
            } else {
                tvDel.setVisibility(View.GONE);
                tvAdd.setVisibility(View.VISIBLE);
            }
            tvNoGoods.setVisibility(View.GONE);
        } else {
            tvDel.setVisibility(View.GONE);
            tvAdd.setVisibility(View.GONE);
            tvNoGoods.setVisibility(View.VISIBLE);
        }

        // These types ignore joinRp and decide visibility from isJoinCommonRp alone. The no-goods
        // label is always hidden for them.
        if (type == 4 || type == 5 || type == 6) {
            llBtn.setVisibility(View.VISIBLE);
            if (isJoinCommonRp == 1) {
                tvDel.setVisibility(View.VISIBLE);
                tvAdd.setVisibility(View.GONE);
                tvNoGoods.setVisibility(View.GONE);
            } else {
                tvDel.setVisibility(View.GONE);
                tvAdd.setVisibility(View.VISIBLE);
                tvNoGoods.setVisibility(View.GONE);
            }
            textShow = "加入常用药品";
        } else if (type == 3) {
            // Keeps the joinRp visibility and the default removal label, so addEvent treats a
            // tv_add tap as a removal for this type.
            textShow = "移出常用药品";
        } else if (type == 2) {
            // Only forces the row visible; the joinRp visibility and the default removal label
            // remain.
            llBtn.setVisibility(View.VISIBLE);
        } else if (type == 1) {
            // textShow is assigned before the try block, so an exception anywhere inside it still
            // leaves this label in place, along with the visibility from the joinRp pass.
            textShow = "加入处方笺";
            try {
                // Reads the doctor record from the static HomeFragment root. A record value of 0
                // switches the label to "add to list".
                if (HomeFragment.homePageRoot.getDoctor().getIsRecord() == 0)
                    textShow = "加入清单";

                if (joinRp != null && !joinRp.isEmpty() && "1".equals(joinRp)) {
                    tvDel.setVisibility(View.VISIBLE);
                    tvAdd.setVisibility(View.GONE);
                    tvNoGoods.setVisibility(View.GONE);
                } else {
                    tvDel.setVisibility(View.GONE);
                    tvAdd.setVisibility(View.VISIBLE);
                    tvNoGoods.setVisibility(View.GONE);
                }

                resetNoStockData();
            } catch (Exception e) {
                // 出错时沿用已确定的按钮文案
            }
        } else if (type == 8) {
            // Template mode: tv_add is always shown and toggles, and its label reflects whether
            // PrescriptionModel already holds this drug id.
            tvDel.setVisibility(View.GONE);
            tvAdd.setVisibility(View.VISIBLE);
            if (PrescriptionModel.hasExistDrugId(illid)) {
                textShow = "移出模板";
            } else {
                textShow = "加入模板";
            }
        } else {
            // Same logic as type 1; it covers every type not matched above, including the -1
            // default.
            textShow = "加入处方笺";
            try {
                if (HomeFragment.homePageRoot.getDoctor().getIsRecord() == 0)
                    textShow = "加入清单";

                if (joinRp != null && !joinRp.isEmpty() && "1".equals(joinRp)) {
                    tvDel.setVisibility(View.VISIBLE);
                    tvAdd.setVisibility(View.GONE);
                    tvNoGoods.setVisibility(View.GONE);
                } else {
                    tvDel.setVisibility(View.GONE);
                    tvAdd.setVisibility(View.VISIBLE);
                    tvNoGoods.setVisibility(View.GONE);
                }

                resetNoStockData();
            } catch (Exception e) {
                // 出错时沿用已确定的按钮文案
            }

        }

        tvAdd.setText(textShow);
        // Only type 5 restyles here; other common-drug types keep the style set by the layout or
        // by earlier calls.
        if (type == 5 && tvAdd.getText().equals("加入常用药品")) {
            tvAdd.setTextColor(Color.parseColor("#FFFFFF"));
            tvAdd.setBackgroundResource(R.drawable.bg_add_4c7fff_22);
        }

        // The no-goods label mirrors the add label, so whichever of the two is visible reads the
        // same.
        tvNoGoods.setText(textShow);

    }

    /**
     * Does nothing when currentDrugBean is null. A drug already in the prescription (isjoinrp 1)
     * gets the removal style. Otherwise stock above 0 gets the add style and stock of 0 or less
     * gets the bg_prescribingmedicine_quehuo style. Either stock case uses the blue common-drug
     * style instead when tv_add already reads "add to common drugs".
     */
    private void resetNoStockData() {

        if (currentDrugBean != null) {
            if (currentDrugBean.getIsjoinrp() == 1) {
                tvAdd.setTextColor(Color.parseColor("#FFFFFF"));
                tvAdd.setBackground(_mActivity.getResources().getDrawable(R.drawable.bg_prescribingmedicine_remove));
            } else {
                if (currentDrugBean.getStock() > 0) {
                    if (tvAdd.getText().equals("加入常用药品")) {
                        tvAdd.setTextColor(Color.parseColor("#FFFFFF"));
                        tvAdd.setBackgroundResource(R.drawable.bg_add_4c7fff_22);
                    } else {
                        tvAdd.setTextColor(Color.parseColor("#FF6232"));
                        tvAdd.setBackground(_mActivity.getResources().getDrawable(R.drawable.bg_prescribingmedicine_addto));
                    }
                } else {
                    if (tvAdd.getText().equals("加入常用药品")) {
                        tvAdd.setTextColor(Color.parseColor("#FFFFFF"));
                        tvAdd.setBackgroundResource(R.drawable.bg_add_4c7fff_22);
                    } else {
                        tvAdd.setTextColor(Color.parseColor("#FF6232"));
                        tvAdd.setBackground(_mActivity.getResources().getDrawable(R.drawable.bg_prescribingmedicine_quehuo));
                    }
                }
            }
        }
    }

    /**
     * Requires currentDrugBean, because its sku id is read before the request is built.
     */
    private void getChatDrugInfo(String illid) {

        // The response is ignored unless it is non-null, marked successful, and parses to a bean.
        // Network errors show a message.
        HttpRequestUtils.getInstance().prescriptionDrugDetail(_mActivity, illid, currentDrugBean.getSkuId(), new BaseCallback<DrugInfoBean>() {
            @Override
            public void onResponse(BaseResponseBean<DrugInfoBean> response, int id) {
                if (response != null && response.isSuccess()) {
                    mdruginfo = response.getDataParse(DrugInfoBean.class);
                    if (mdruginfo != null) {
                        initTitleAndValue(mdruginfo);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }
        });
    }

    /**
     * Nulling the dialog also makes any pending 1500 ms runnable from handlingRpBySpecId skip its
     * dismiss and its activity finish.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

        if (confirmSuccessDialog != null) {
            confirmSuccessDialog.dismiss();
            confirmSuccessDialog = null;
        }

    }

    /**
     * Success here means code 0 with non-null data, a different test from the isSuccess() check
     * used by the chat path.
     */
    public void getDrugInfo(String illid) {
        HttpRequestUtils.getInstance().getDrugInfo(_mActivity, illid, new BaseCallback<DrugInfoBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<DrugInfoBean> response, int id) {
                if (response.getCode() == 0 && response.getData() != null) {
                    mdruginfo = response.getDataParse(DrugInfoBean.class);
                    if (mdruginfo != null) {
                        initTitleAndValue(mdruginfo);
                    }
                }
            }
        });
    }

    /**
     * Fills the header, then passes the sixteen leaflet fields to initlist in a fixed order.
     */
    private void initTitleAndValue(final DrugInfoBean mdruginfo) {
        String img = mdruginfo.getImg();
        int otc = mdruginfo.getOtc();
        // 药品图片
        if (iv_drugimg != null) {
            // The null check skips loading once ButterKnife's unbind has cleared the bound field,
            // for example when the response arrives after the view is gone.
            Glide.with(getContext()).load(img).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(8))).placeholder(R.drawable.default_square_item).error(R.drawable.default_square_item).into(iv_drugimg);
        }

        resetStateMarker(mdruginfo.getLabelLogo());

        String drugtitle = "";
        String drugsubtitle = "";
        if (!TextUtils.isEmpty(mdruginfo.getDrugname())) {
            drugtitle = mdruginfo.getDrugname();
        }
        if (!TextUtils.isEmpty(mdruginfo.getCommonname())) {
            drugsubtitle = mdruginfo.getCommonname();
        }

        if (mdruginfo.getLabelLogo() != -1) {
            // When a marker may be shown, two placeholder characters are prepended and made
            // invisible. This leaves blank space of their width before the drug name.
            SpannableStringBuilder spannableString = new SpannableStringBuilder("缩进" + drugtitle + " " + drugsubtitle);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(0x00000000);
            // The span covers indexes 0 to 2, exactly the two placeholder characters. Color
            // 0x00000000 has alpha 0, so they are drawn fully transparent.
            spannableString.setSpan(colorSpan, 0, 2, 17);

            tv_drugtitle.setText(spannableString);
        } else {
            SpannableStringBuilder spannableString = new SpannableStringBuilder(drugtitle + " " + drugsubtitle);
            tv_drugtitle.setText(spannableString);
        }

        String form = mdruginfo.getForm();
        if (!TextUtils.isEmpty(form)) {
            // Left untouched when form is empty, so the view keeps whatever text it already had.
            tv_from.setText("规格： " + form);
        }

        String companyname = mdruginfo.getCompanyname();
        tv_company.setText(companyname);

        // The order here must match R.array.Pre_DrugInfo_titles_array, because initlist pairs
        // value i with title i. Reordering either list mislabels the sections.
        ArrayList<String> valuestrarr = new ArrayList<String>();
        valuestrarr.add(mdruginfo.getIndication());
        valuestrarr.add(mdruginfo.getDosage());
        valuestrarr.add(mdruginfo.getContraindications());
        valuestrarr.add(mdruginfo.getAdversereactions());
        valuestrarr.add(mdruginfo.getUseinpreglact());
        valuestrarr.add(mdruginfo.getUseinelderly());
        valuestrarr.add(mdruginfo.getPrecautions());
        valuestrarr.add(mdruginfo.getMechanismaction());
        valuestrarr.add(mdruginfo.getDruginteractions());
        valuestrarr.add(mdruginfo.getOverdosage());
        valuestrarr.add(mdruginfo.getPoison());
        valuestrarr.add(mdruginfo.getDescription());
        valuestrarr.add(mdruginfo.getPack());
        valuestrarr.add(mdruginfo.getStorage());
        valuestrarr.add(mdruginfo.getPeriod());
        valuestrarr.add(mdruginfo.getNumber());

        initlist(valuestrarr);
    }

    /**
     * Codes 0 to 3 each show the marker: 0 is Rx on red, 1 is OTC on red, 2 is OTC on green, and 3
     * is an icon with no text. Any other value, including -1, hides the marker.
     */
    private void resetStateMarker(int state) {
        tvStateMark.setVisibility(View.VISIBLE);
        if (state == 0) {
            tvStateMark.setText("Rx");
            tvStateMark.setBackground(getResources().getDrawable(R.drawable.view_rect_all_round_bg_red, null));
        } else if (state == 1) {
            tvStateMark.setText("OTC");
            tvStateMark.setBackground(getResources().getDrawable(R.drawable.view_rect_all_round_bg_red, null));
        } else if (state == 2) {
            tvStateMark.setText("OTC");
            tvStateMark.setBackground(getResources().getDrawable(R.drawable.view_rect_all_round_bg_green, null));
        } else if (state == 3) {
            tvStateMark.setText("");
            tvStateMark.setBackground(getResources().getDrawable(R.mipmap.ic_state_marker_care, null));
        } else {
            tvStateMark.setText("");
            tvStateMark.setVisibility(View.GONE);
        }
    }

    /**
     * filterlisttitleResults is the same list object as listtitleResults, so the title removals
     * persist in the field. An empty value drops both the value and the title at that index
     * without advancing i. For example, values [A, "", C] with titles [T1, T2, T3] give the pairs
     * (T1, A) and (T3, C). If no value survives, the adapter is not replaced.
     */
    public void initlist(ArrayList<String> valuestrarr) {
        // 实例化适配器
        ArrayList<String> filterlisttitleResults = listtitleResults;

        ArrayList<String> newlisttitleResults = new ArrayList<>();
        ArrayList<String> newlistvalueResults = new ArrayList<>();
        if (valuestrarr != null) {
            // 删除空值时下标不前进，继续检查移到当前位置的下一项
            for (int i = 0; i < valuestrarr.size(); ) {
                // TextUtils.isEmpty treats both null and "" as empty, so missing fields are
                // dropped as well.
                if (TextUtils.isEmpty(valuestrarr.get(i))) {
                    valuestrarr.remove(i);
                    filterlisttitleResults.remove(i);
                } else {
                    newlisttitleResults.add(filterlisttitleResults.get(i));
                    newlistvalueResults.add(valuestrarr.get(i));
                    i++;
                }
            }
        }
        if (newlistvalueResults.size() > 0) {
            listResultAdapter = new DrugInfoAdapter(_mActivity, newlisttitleResults, newlistvalueResults);
            xlv_druginfo.setAdapter(listResultAdapter);
        }

    }

    /**
     * Binding happens after BaseFragment inflates the layout. The returned Unbinder is kept for
     * onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Set in onCreateView and used in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    /**
     * tv_add's routing compares its label text, so changing a label string here or in
     * resetViewLayout changes which action a tap performs.
     */
    @OnClick({R.id.iv_back, R.id.tv_add, R.id.tv_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.tv_add:
                // Template mode works only on the local PrescriptionModel list, with no network
                // request. A drug already in the template is removed immediately, and a new one
                // first goes through the usage popup.
                if (type == 8) {
                    tvDel.setVisibility(View.GONE);
                    // After removal, posting the id on "drugId_change" lets observers of that
                    // channel update their own state.
                    if (PrescriptionModel.Companion.hasExistDrugId(illid)){
                        PrescriptionModel.Companion.removeTempDrugId(illid);
                        tvAdd.setText("加入模板");
                        LiveDataBus.get().with("drugId_change").postValue(illid);
                    }else {
                        goToSelectDrugYongLiang();
                    }
                } else {
                    // The common-drug label sends the tap to the add-or-remove toggle based on
                    // isJoinCommonRp. Any other label falls through to the type-based routing in
                    // addEvent.
                    if ("加入常用药品".equals(tvAdd.getText())) {
                        addCommonDrugsEvent();
                    } else {
                        addEvent();
                    }
                }
                break;
            case R.id.tv_del:
                delteEvent();
                break;
        }
    }

    /**
     * Types 2, 4, 5 and 6 remove the drug from common drugs without asking. Other types ask for
     * confirmation before deleting from the prescription, and do nothing when currentDrugBean is
     * null.
     */
    private void delteEvent() {

        if (type == 4 || type == 5 || type == 6 || type == 2) {
            deleteCommonDrugsEvent();
        } else {
            if (currentDrugBean != null) {
                showoutdialog();
            }
        }
    }

    /**
     * Types 3 and 2 carry the removal label, so a tv_add tap removes from common drugs. Types 4 to
     * 6 toggle common-drug membership. Every other type opens the usage popup.
     */
    private void addEvent() {
        if (type == 4 || type == 5 || type == 6) {
            addCommonDrugsEvent();
        } else if (type == 3 || type == 2) {
            deleteCommonDrugsEvent();
        } else {
            goToSelectDrugYongLiang();
        }
    }

    /**
     * Requires currentDrugBean. A flag of 0 adds the drug; any other value, such as 1, removes it.
     */
    private void addCommonDrugsEvent() {

        if (currentDrugBean.getIsJoinCommonRp() == 0) { //新增常用药品
            addCommondrugs();
        } else {
            deleteCommonDrugsEvent();
        }
    }

    /**
     * Delegates through deleteCommonDrugs to the deleteCommondrugs request.
     */
    private void deleteCommonDrugsEvent() {

        deleteCommonDrugs();

    }

    private void deleteCommonDrugs() {
        deleteCommondrugs(); //从常用药品中移除
    }

    /**
     * Stops with an insufficient-stock toast when the drug's stock is 0 or less. The stock check
     * is skipped when currentDrugBean is null.
     */
    private void goToSelectDrugYongLiang() {
        if (currentDrugBean != null) {
            if (currentDrugBean.getStock() <= 0) {
                ToastHelper.show("库存不足");
                return;
            }
        }

        // The drug-count check applies only outside template mode and only while a chat fragment
        // instance exists. When isDrugNumLimit() returns false, the dialog replaces the popup.
        if (type != 8 &&PrescriptionNewChatFragment.Companion.getPresciptionChatFragment() != null && !PrescriptionNewChatFragment.Companion.getPresciptionChatFragment().isDrugNumLimit()) {// 判断是否超过5种
            ShowCommonDialogUtil.showCommonDialog_confirm(_mActivity, "提示", "不得超过5种药品", "关闭", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            // Opens the chat-style usage popup titled with mtemptitle for the current drug.
            getdrugyongliang(mtemptitle, currentDrugBean);
        }
    }

    /**
     * Assigned in onLazyInitView; handed to every DrugUsagePopupWindow built by showPopWindow.
     */
    DrugUsagePopupWindow.Listener mDrugUsagePopuplistener; // 用法用量的监听


    /**
     * Dims the window first; the listener restores it when the popup closes or confirms.
     */
    public void getdrugyongliang(String drugid, String drugtitle, final int maxsize) {
        backgroundAlpha(0.5f);
        String pindan = "";
        String danwei = "";
        if (mdruginfo != null) {
            pindan = mdruginfo.getDrugUseTypeDefault();
            danwei = mdruginfo.getDrugCountUnitDefault();
        }
        showPopWindow(drugtitle, maxsize, pindan, danwei, mDrugUsagePopuplistener);
    }

    /**
     * Builds a new popup on each call, replacing mWindow, and anchors it to the button row at
     * bottom center.
     */
    private void showPopWindow(final String drugtitle, final int maxsize, final String pindan, final String danwei, final DrugUsagePopupWindow.Listener mDrugUsagePopuplistener) {
        mWindow = new DrugUsagePopupWindow(_mActivity, drugtitle, danwei, maxsize, pindan, null, null, mDrugUsagePopuplistener);
        //设置弹框的位置为底部居中
        mWindow.showAtLocation(llBtn, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Sets the window's alpha together with FLAG_DIM_BEHIND. Callers pass 0.5 while a popup is
     * open and 1 to restore.
     */
    public void backgroundAlpha(float bgAlpha) // 显示半透明的背景
    {
        // The change applies to the whole activity window, not just this fragment's view.
        WindowManager.LayoutParams lp = _mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        _mActivity.getWindow().setAttributes(lp);
        _mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public void handlingRpBySpecId(String spid, final String handlingFlag, String drugcount, String drugusedosage, String drugusecount, String druguseway, String druguseunit, String druguseday) {

        // The handlingFlag argument decides the branch on success: "1" is treated as an add,
        // anything else as a removal.
        HttpRequestUtils.getInstance().handlingRpBySpecId(_mActivity, spid, handlingFlag, drugcount, drugusedosage, drugusecount, druguseway, druguseunit, druguseday, new BaseCallback<HandlingRpBySpecIdBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<HandlingRpBySpecIdBean> response, int id) {
                // Ignored unless code is 0 with non-null data and the bean parses. Network errors
                // only show a toast.
                if (response.getCode() == 0 && response.getData() != null) {
                    HandlingRpBySpecIdBean handlingBean = response.getDataParse(HandlingRpBySpecIdBean.class);
                    if (handlingBean != null) {
                        // canJoin values 1 to 4 each show a conflict dialog and change nothing
                        // else. Only 0 applies the result. Any other value does nothing.
                        if (handlingBean.getCanJoin() == 1) {
                            ShenHeDialog dialog = new ShenHeDialog(getActivity(), "提示", "该药品是线上药品，不能与DTP药品同时开立", "知道了");
                            dialog.setClicklistener(new ShenHeDialog.ClickListenerInterface() {
                                @Override
                                public void doConfirm() {
                                }
                            });
                            dialog.show();
                        } else if (handlingBean.getCanJoin() == 2) {
                            ShenHeDialog dialog = new ShenHeDialog(getActivity(), "提示", "该药品是DTP药品，不能与线上药品同时开立", "知道了");
                            dialog.setClicklistener(new ShenHeDialog.ClickListenerInterface() {
                                @Override
                                public void doConfirm() {
                                }
                            });
                            dialog.show();
                        } else if (handlingBean.getCanJoin() == 3) {
                            ShenHeDialog dialog = new ShenHeDialog(getActivity(), "提示", "该药品是进口药品，不能与非进口药品同时开立", "知道了");
                            dialog.setClicklistener(new ShenHeDialog.ClickListenerInterface() {
                                @Override
                                public void doConfirm() {
                                }
                            });
                            dialog.show();
                        } else if (handlingBean.getCanJoin() == 4) {
                            ShenHeDialog dialog = new ShenHeDialog(getActivity(), "提示", "该药品是非进口药品，不能与进口药品同时开立", "知道了");
                            dialog.setClicklistener(new ShenHeDialog.ClickListenerInterface() {
                                @Override
                                public void doConfirm() {
                                }
                            });
                            dialog.show();
                        } else if (handlingBean.getCanJoin() == 0) {
                            // Copies the totals into the static PrescriptionBottomInfo fields so
                            // other screens reading them see the new prescription state.
                            if (handlingBean != null) {
                                Localstr.showBZS = handlingBean.isShow_bzs();
                            }
                            PrescriptionBottomInfo.bottom_price = handlingBean.getRpamount();
                            PrescriptionBottomInfo.bottom_pointtext = handlingBean.getRpbangvaluedesc();
                            PrescriptionBottomInfo.bottom_point = handlingBean.getRpbangvalue();
                            PrescriptionBottomInfo.bottom_prenum = handlingBean.getRpcount();
                            // The drug count is the size of the returned list, or 0 when the list
                            // is absent.
                            PrescriptionBottomInfo.bottom_drugsize = (handlingBean.getRpinfos() != null) ? handlingBean.getRpinfos().size() : 0;
                            PrescriptionBottomInfo.isRecord = handlingBean.isRecord();
                            // Refreshes the bottom bar of the static PrescribingMedicineFragment
                            // instance only while one is registered.
                            if (PrescribingMedicineFragment.mPrescribingMedicineFragment != null)
                                PrescribingMedicineFragment.mPrescribingMedicineFragment.initBottomLayout(PrescriptionBottomInfo.bottom_price, PrescriptionBottomInfo.bottom_pointtext, "" + PrescriptionBottomInfo.bottom_point, "" + PrescriptionBottomInfo.bottom_prenum, PrescriptionBottomInfo.isRecord);

                            if ("1".equals(handlingFlag)) {
                                Localstr.Drugs_introduce_RefreshSearchKey = "1";

                                // Dismissing the previous dialog first keeps at most one success
                                // dialog on screen.
                                if (confirmSuccessDialog != null) {
                                    confirmSuccessDialog.dismiss();
                                    confirmSuccessDialog = null;
                                }
                                confirmSuccessDialog = new ConfirmSuccessDialog(_mActivity, "加入成功");
                                if (confirmSuccessDialog != null) {
                                    Window window = confirmSuccessDialog.getWindow();
                                    window.setDimAmount(0f);//这里设置灰度为0
                                    confirmSuccessDialog.setCancelable(false);
                                    confirmSuccessDialog.show();
                                }
                                // After 1500 ms the runnable dismisses the dialog, sets the search
                                // key to "1" and finishes the host activity. It does nothing if
                                // onDestroyView has already nulled the dialog.
                                xlv_druginfo.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (confirmSuccessDialog != null) {
                                            confirmSuccessDialog.dismiss();
                                            Localstr.Drugs_introduce_SearchKey = "1";
                                            if (getActivity() != null) {
                                                getActivity().finish();
                                            }
                                        }
                                    }
                                }, 1500);

                                mWindow.dismiss();
                                tvDel.setVisibility(View.VISIBLE);
                                tvAdd.setVisibility(View.GONE);
                            }//handlingFlag=1
                            else {
                                // The removal branch keeps the activity open and only swaps the
                                // buttons back, after its own 1500 ms dismiss.
                                Localstr.Drugs_introduce_RefreshSearchKey = "2";

                                confirmSuccessDialog = new ConfirmSuccessDialog(_mActivity, "删除成功");
                                if (confirmSuccessDialog != null) {
                                    Window window = confirmSuccessDialog.getWindow();
                                    window.setDimAmount(0f);//这里设置灰度为0
                                    confirmSuccessDialog.setCancelable(false);
                                    confirmSuccessDialog.show();
                                }
                                xlv_druginfo.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (confirmSuccessDialog != null) {
                                            confirmSuccessDialog.dismiss();
                                        }
                                    }
                                }, 1500);

                                tvDel.setVisibility(View.GONE);
                                tvAdd.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        });
    }

    private void showoutdialog() {

        // Only the OK callback deletes the drug; both callbacks report the click to the analytics
        // helper.
        ShowCommonDialogUtil.showCommonDialog_outPrescription_verify(_mActivity, "\n" + "是否删除该药品" + "\n",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//OK按钮的响应函数
                        prescriptionDeleteDrug(currentDrugBean);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {//CANCEL按钮的响应函数//没做任何事
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, false, 0.75f);
    }

    //----------------------------------------处方笺添加药品开始 -----------------------------------
    public void getdrugyongliang(String title, UsedMedComdruglist useddruglistBean) { // 处方实现用药
        // Replaces currentDrugBean, so the later join request and its result use this bean's ids.
        currentDrugBean = useddruglistBean;
        backgroundAlpha(0.5f);
        showChatUsageDosagePopupWindow(title, useddruglistBean);
    }

    // ========================== 用法用量弹窗  ==========================
    private SelectChatUsageDosagePopupWindow selectChatUsageDosagePopupWindow = null;

    /**
     * 展示用法用量弹窗
     *
     * @param title
     */
    private void showChatUsageDosagePopupWindow(String title, UsedMedComdruglist drugBasicBean) {
        // The popup and its listener are created on the first call only. Later calls just update
        // the title and bean before showing it again.
        if (selectChatUsageDosagePopupWindow == null) {
            selectChatUsageDosagePopupWindow = new SelectChatUsageDosagePopupWindow(getActivity());
            selectChatUsageDosagePopupWindow.setListener(new SelectChatUsageDosagePopupWindow.Listener() {
                @Override
                public void onOKBtnClickListener(String drugId, String drugQuantity,
                                                 String useType, String useTypeDesc,
                                                 String dailyQuantityUnit, String dailyQuantityUnitDesc,
                                                 String dailyQuantity,
                                                 String toxicity, String toxicityDesc, String medicationDays) {
                    // Template mode appends a PrescriptionDrugDto to PrescriptionModel's temporary
                    // list locally. It then relabels the button, notifies "drugId_change"
                    // observers and finishes the activity.
                    if (type == 8){
                        List<PrescriptionDrugDto> list = PrescriptionModel.Companion.getDrugTempList();
                        list.add(new PrescriptionDrugDto(drugBasicBean, drugBasicBean.getDrugId() + "", drugBasicBean.getSkuId(), drugQuantity, useType, useTypeDesc, dailyQuantityUnit, dailyQuantityUnitDesc, dailyQuantity, toxicity, toxicityDesc, medicationDays));
                        tvAdd.setText("移出模板");
                        if (selectChatUsageDosagePopupWindow != null) {
                            selectChatUsageDosagePopupWindow.dismiss();
                        }
                        LiveDataBus.get().with("drugId_change").postValue(illid);

                        if (getActivity()!=null && !getActivity().isFinishing()){
                            getActivity().finish();
                        }
                    }else {
                        // Any other type sends the chosen usage to the server through
                        // prescriptionJoinDrug.
                        prescriptionJoinDrug(drugId, drugQuantity, useType, useTypeDesc, dailyQuantityUnit, dailyQuantityUnitDesc, dailyQuantity, toxicity, toxicityDesc, medicationDays);
                    }
                }

                @Override
                public void onPopupWindowDismissListener() {

                }

                @Override
                public void onpluseClickListener(int position) {

                }

            });
        }

        // Title and bean are set on every call before showing, anchored at the bottom of rootView.
        selectChatUsageDosagePopupWindow.setTitle(title);
        selectChatUsageDosagePopupWindow.setDrugBasicBean(drugBasicBean);
        selectChatUsageDosagePopupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    private void prescriptionJoinDrug(String drugId, String drugQuantity,
                                      String useType, String useTypeDesc,
                                      String dailyQuantityUnit, String dailyQuantityUnitDesc,
                                      String dailyQuantity,
                                      String toxicity, String toxicityDesc, String medicationDays) {
        // An empty drugId from the popup falls back to the current bean's drug id. With no bean,
        // both the drug id and the sku stay as given or as "".
        if (currentDrugBean!=null){
            if (TextUtils.isEmpty(drugId)){
                drugId = currentDrugBean.getDrugId() + "";
            }
        }
        String skuid = "";
        if (currentDrugBean!=null){
            skuid = currentDrugBean.getSkuId();
        }
        // Success requires a non-null response with isSuccess(). A failure shows a retry toast
        // instead.
        HttpRequestUtils.getInstance().prescriptionJoinDrug(_mActivity, documentId, drugId, skuid, drugQuantity, useType, useTypeDesc, dailyQuantityUnit, dailyQuantityUnitDesc, dailyQuantity, toxicity, toxicityDesc, medicationDays, new BaseCallback<PrescriptionResultBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<PrescriptionResultBean> response, int id) {
                // typeResetDrugNum is posted on any success, even when the result bean fails to
                // parse.
                if (response != null && response.isSuccess()) {
                    PrescriptionResultBean resultBean = response.getDataParse(PrescriptionResultBean.class);
                    if (resultBean != null) {
                        if (currentDrugBean != null) {
                            resultBean.setDrugId(currentDrugBean.getDrugId());
                            resultBean.setJoinRp(true);
                        }
                        if (selectChatUsageDosagePopupWindow != null) {
                            selectChatUsageDosagePopupWindow.dismiss();
                        }
                        // Detail mode posts the refresh event and starts PrescribingDetailActivity
                        // with FLAG_ACTIVITY_CLEAR_TOP. This returns to an existing instance in
                        // the task and clears the activities above it.
                        if (isPrescriptionDetail) {
                            EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeRefreshPrescritionDetail));
                            Intent intent = new Intent(getActivity(), PrescribingDetailActivity.class);
                            //设置Intent的Flag
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            //启动Intent
                            startActivity(intent);
                        }else {
                            // Type 7 finishes the last two activities in App.activities, whose
                            // last entry is taken as the top one. Every other type finishes only
                            // the host activity.
                            if (type==7){
                                if (App.activities!=null && App.activities.size()>0){
                                    Activity topActivity = App.activities.get(App.activities.size() - 1);
                                    Activity penultimateActivity = App.activities.get(App.activities.size() - 2);
                                    topActivity.finish();
                                    penultimateActivity.finish();
                                }
                            }else {
                                getActivity().finish();
                            }

                        }
                        // The chat fragment's bottom info is updated from the result bean, which
                        // is already marked as joined with the drug id.
                        if (PrescriptionNewChatFragment.Companion.getPresciptionChatFragment() != null) {
                            PrescriptionNewChatFragment.Companion.getPresciptionChatFragment().resetBottomInfo(resultBean);
                        }
                    }
                    EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeResetDrugNum));
                } else {
                    showToast("请求失败，请重试");
                }
            }
        });
    }

    /**
     * 从用药列表中移除某种药品
     *
     * @param drugBean
     */
    public void prescriptionDeleteDrug(UsedMedComdruglist drugBean) {
        // Ids default to "" when drugBean is null, so the request is still sent.
        String drugId = "";
        String skuid = "";
        if (drugBean != null) {
            drugId = drugBean.getDrugId() + "";
            skuid = drugBean.getSkuId();
        }
        HttpRequestUtils.getInstance().prescriptionDeleteDrug(getActivity(), documentId, drugId, skuid, new BaseCallback<PrescriptionResultBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<PrescriptionResultBean> response, int id) {
                if (response != null && response.isSuccess()) {
                    PrescriptionResultBean resultBean = response.getDataParse(PrescriptionResultBean.class);
                    // Resetting joinRp and the bean's flag to 0 makes the resetViewLayout call
                    // below show the add button again.
                    joinRp="0";
                    if (drugBean!=null){
                        drugBean.setIsjoinrp(0);
                    }
                    if (drugBean != null && resultBean != null) {
                        resultBean.setJoinRp(false);
                        resultBean.setDrugId(drugBean.getDrugId());
                    }
                    if (resultBean != null && PrescriptionNewChatFragment.Companion.getPresciptionChatFragment() != null) {
                        PrescriptionNewChatFragment.Companion.getPresciptionChatFragment().
                                resetBottomInfo(resultBean);
                    }
                    // Re-running the full layout pass picks both the visibility and the label
                    // again from the updated fields.
                    resetViewLayout();
                    // The event payload is the drug id followed by "-false", for example
                    // "123-false".
                    EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeResetDrugNum, currentDrugBean.getDrugId() + "-false"));
                } else {
                    showToast("请求失败，请重试");
                }
            }
        });
    }

    /**
     * 新增常用药品
     */
    public void addCommondrugs() {
        // Each id defaults to "". Numeric ids become strings by concatenation with "".
        String skuId = "";
        if (currentDrugBean!=null){
            skuId = currentDrugBean.getSkuId();
        }
        String supplierId = "";
        if (currentDrugBean!=null){
            supplierId = currentDrugBean.getSupplierId() + "";
        }
        String drugUnifyId = "";
        if (currentDrugBean!=null){
            drugUnifyId = currentDrugBean.getDrugUnifyId() + "";
        }
        HttpRequestUtils.getInstance().addCommondrugs(_mActivity, skuId, supplierId, drugUnifyId, new BaseCallback<PrescriptionResultBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<PrescriptionResultBean> response, int id) {
                // Setting isJoinCommonRp to 1 makes the next addCommonDrugsEvent call remove the
                // drug rather than add it again.
                if (response != null && response.isSuccess()) {
                    if (currentDrugBean != null) {
                        currentDrugBean.setIsJoinCommonRp(1);
                    }
                    tvDel.setVisibility(View.VISIBLE);
                    tvAdd.setVisibility(View.GONE);
                    tvNoGoods.setVisibility(View.GONE);
                    ToastUtil.showCenter(getContext(), "已添加至常用药品");
                    // The payload marks the drug as added, for example "123-true".
                    EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeResetDrugNum, currentDrugBean.getDrugId() + "-true"));
                } else {
                    showToast("请求失败，请重试");
                }
            }
        });
    }

    /**
     * 从常用药品中移除
     */
    public void deleteCommondrugs() {
        // Both ids default to "" when currentDrugBean is null. The first request argument is
        // always sent as "".
        String skuId = "";
        String drugId = "";
        if (currentDrugBean != null) {
            skuId = currentDrugBean.getSkuId();
            drugId = currentDrugBean.getDrugId() + "";
        }
        // Success swaps the buttons back and clears the common-drug flag. Failure shows a retry
        // toast and changes nothing.
        HttpRequestUtils.getInstance().deleteCommondrugs(_mActivity, "", drugId, skuId, new BaseCallback<PrescriptionResultBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<PrescriptionResultBean> response, int id) {
                if (response != null && response.isSuccess()) {
                    tvDel.setVisibility(View.GONE);
                    tvAdd.setVisibility(View.VISIBLE);
                    tvNoGoods.setVisibility(View.GONE);
                    if (currentDrugBean != null) {
                        currentDrugBean.setIsJoinCommonRp(0);
                    }
                    // Type 3 closes the screen after removal. Other types stay open and relabel
                    // the button instead.
                    if (type == 3) {
                        getActivity().finish();
                    } else {
                        // Restoring this exact label routes the next tv_add tap to
                        // addCommonDrugsEvent. That call now sees a flag of 0 and adds the drug
                        // back.
                        tvAdd.setText("加入常用药品");
                        tvAdd.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                        tvAdd.setBackgroundResource(R.drawable.bg_add_4c7fff_22);
                        ToastUtil.showCenter(getContext(), "已从常用药品中移除");
                    }
                    EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeResetDrugNum, currentDrugBean.getDrugId() + "-false"));
                } else {
                    showToast("请求失败，请重试");
                }
            }
        });
    }
//----------------------------------------处方笺添加药品结束-----------------------------------
}
