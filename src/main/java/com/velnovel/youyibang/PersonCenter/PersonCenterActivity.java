/*
 * Shows a doctor's profile screen, with name, avatar, masked phone, hospital and department, and a
 * certification banner, all filled from Intent extras in onCreate. Each onResume fetches the
 * introduction and specialty texts from the server and keeps the result in doctorIntroInfo. Taps
 * go through onViewClicked: to the avatar editor for a result, to the certification screens, or to
 * PersonCenterInputActivity with both texts. When the avatar editor returns a new URL, isUpdate is
 * set, and leaving by the back arrow or back key then reports result code 334 to the caller.
 */
package com.velnovel.youyibang.PersonCenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import de.hdodenhof.circleimageview.CircleImageView;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.cert.DoctorIntroInfo;
import com.velnovel.youyibang.homeModule.view.HomeFragment;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.MyImageLoader;

import okhttp3.Call;

/**
 * 个人中心 只显示头像跟基本信息页面
 */
public class PersonCenterActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll0_tv)
    TextView ll0Tv;
    @BindView(R.id.tv_item0)
    TextView tvItem0;
    @BindView(R.id.ll0)
    LinearLayout ll0;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.tv_gooat)
    TextView tvGooat;
    @BindView(R.id.tv_item)
    TextView tvItem;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.tv_offices)
    TextView tvOffices;
    /**
     * Filled only from Intent extras in onCreate: name and url stay null when their key is absent,
     * while the other strings default to the empty string.
     */
    private String name;
    private String url;
    private String doctorId = "";
    private String phoneNumber = "";
    private String hospital = "";
    private String isAttestation = "";
    private boolean isUpdate = false;//判断用户是否变更过头像 如果是的话 finish前回调setResult
    DoctorIntroInfo doctorIntroInfo = null;//请求得来的文字传给编辑页面


    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(initLayout());
        ButterKnife.bind(this);

        // Each field is overwritten only when its key is present, so missing keys keep the
        // defaults declared above.
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            if (bundle.containsKey("name")) {
                name = bundle.getString("name");
            }
            if (bundle.containsKey("url")) {
                url = bundle.getString("url");
            }
            if (bundle.containsKey("doctorId")) {
                doctorId = bundle.getString("doctorId");
            }
            if (bundle.containsKey("phoneNumber")) {
                phoneNumber = bundle.getString("phoneNumber");
            }
            if (bundle.containsKey("hospital")) {
                hospital = bundle.getString("hospital");
            }
            if (bundle.containsKey("isAttestation")) {
                isAttestation = bundle.getString("isAttestation");
            }
        }

        if (!TextUtils.isEmpty(name)) {
            tvName.setText(name);
        } else {
            tvName.setText("");
        }

        // With no URL the avatar view keeps whatever image the layout gives it.
        if (!TextUtils.isEmpty(url)) {
            MyImageLoader.loadRealCircleImg(url, ivHead);
        }

        // Any non-empty status shows the certification banner and its entry row: "1" selects the
        // failed-certification text, and any other value such as "0" selects the not-yet-certified
        // text.
        if (!TextUtils.isEmpty(isAttestation)) {
            ll0.setVisibility(View.VISIBLE);
            tvItem0.setVisibility(View.VISIBLE);
            if (isAttestation.equals("1")) {
                ll0Tv.setText("从业认证失败，请重新认证");
            } else {
                ll0Tv.setText("您还未进行从业认证，请尽快完善");
            }
        } else {
            tvItem0.setVisibility(View.GONE);
            ll0.setVisibility(View.GONE);
        }

        tvId.setText(String.valueOf(doctorId));
        // Only an 11-character number is masked and shown, e.g. "12345678901" becomes
        // "123****8901" (first 3 chars, four stars, last 4 chars); any other length leaves the
        // view's layout text.
        if (phoneNumber != null && phoneNumber.length() == 11) {
            tvPhone.setText(String.valueOf(
                    phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(
                            phoneNumber.length() - 4, phoneNumber.length())));
        }
        // The extra is expected as "department hospital" separated by one space, e.g. "Cardiology
        // CityHospital" puts "Cardiology" in tvOffices and "CityHospital" in tvHospital.
        if (!TextUtils.isEmpty(hospital) && hospital.contains(" ")) {
            String arr[] = hospital.split(" ");
            // Values that split into more or fewer than two parts, e.g. "A B C", leave both labels
            // untouched rather than clearing them.
            if (arr.length == 2) {
                tvHospital.setText(String.valueOf(arr[1]));
                tvOffices.setText(String.valueOf(arr[0]));
            }
        } else {
            tvHospital.setText("");
            tvOffices.setText("");
        }
    }

    /**
     * Runs after onCreate and again on every return to this screen, so text saved in
     * PersonCenterInputActivity is fetched and shown here without any result callback.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(doctorId)) {
            getDocGoodAtAndDetailInfo();
        }
    }

    /**
     * 调用接口获取擅长 跟 个人介绍
     */
    private void getDocGoodAtAndDetailInfo() {
        // The request receives no doctorId argument here, only this activity; an empty detail or
        // specialty is shown as the placeholder "暂无".
        HttpRequestUtils.getInstance()
                .getDocGoodAtAndDetailInfo(this, new BaseCallback<String>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("网络错误，请重试");
                    }

                    @Override
                    public void onResponse(BaseResponseBean response, int id) {
                        if (response != null && response.isSuccess()) {
                            // Kept in a field so the intro and specialty click handlers can pass
                            // the current texts to the editor.
                            doctorIntroInfo = (DoctorIntroInfo) response.getDataParse(
                                    DoctorIntroInfo.class);
                            if (doctorIntroInfo != null) {
                                String detailInfo = doctorIntroInfo.getDetailInfo();
                                String goodAt = doctorIntroInfo.getGoodAt();
                                // Guards against the bound views having been set to null, which
                                // the binding's unbind does, if the response arrives after that.
                                if (tvIntroduce != null) {

                                    if (!TextUtils.isEmpty(detailInfo)) {
                                        tvIntroduce.setText(detailInfo);
                                    } else {
                                        tvIntroduce.setText("暂无");
                                    }
                                }
                                if (tvGooat != null) {
                                    if (!TextUtils.isEmpty(goodAt)) {
                                        tvGooat.setText(goodAt);
                                    } else {
                                        tvGooat.setText("暂无");
                                    }

                                }
                            }
                        } else {
                            // Falls back to a generic message when there is no response body to
                            // read a message from.
                            showToast(response != null ? response.getMsg() : "网络异常");
                        }
                    }
                });

    }


    @Override
    public int initLayout() {
        return R.layout.activity_person_center;
    }


    /**
     * One handler serves every clickable view and routes on the view id.
     */
    @OnClick({R.id.iv_back, R.id.iv_head, R.id.tv_introduce, R.id.tv_gooat, R.id.ll0,
            R.id.tv_item0, R.id.tv_item})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Code 334 is reported only if the avatar was actually replaced during this visit;
                // otherwise the caller gets the default result.
                if (isUpdate) {
                    setResult(334);
                }
                finish();
                break;
            case R.id.tv_head:
            case R.id.iv_head:
                // Request code 22 is matched in onActivityResult; the current URL is passed so the
                // editor can show the existing avatar.
                startActivityForResult(
                        new Intent(this, EditPersonHeadActivity.class).putExtra("oldUrl", url), 22);
                break;
            case R.id.tv_item:
            case R.id.tv_item0:
                //去认证
                if (HomeFragment.homePageRoot != null && HomeFragment.homePageRoot.getBaseInfo()
                        != null) {
                    if (HomeFragment.homePageRoot.getBaseInfo().getAuditStatus() == 0) {
                        JumpUtils.startDoctorCertificationAction(this);
                    } else {
                        JumpUtils.startnDoctorCertDetailIn(this);
                    }
                }

                break;
            case R.id.tv_gooat:

                Intent intent = new Intent(PersonCenterActivity.this,
                        PersonCenterInputActivity.class);

                // Type 2 opens the editor for the specialty; both texts are passed because the
                // editor saves both fields in one request.
                intent.putExtra("inputType", 2);
                if (doctorIntroInfo != null) {
                    intent.putExtra("doctorGoodAt", doctorIntroInfo.getGoodAt());
                    intent.putExtra("doctorInfo", doctorIntroInfo.getDetailInfo());
                }
                startActivity(intent);
                break;
            case R.id.tv_introduce:
                Intent intent1 = new Intent(PersonCenterActivity.this,
                        PersonCenterInputActivity.class);
                // Type 1 opens the editor for the introduction, again with both texts so the
                // untouched one is resent unchanged.
                intent1.putExtra("inputType", 1);

                if (doctorIntroInfo != null) {
                    intent1.putExtra("doctorGoodAt", doctorIntroInfo.getGoodAt());
                    intent1.putExtra("doctorInfo", doctorIntroInfo.getDetailInfo());
                }
                startActivity(intent1);
                break;
            // The banner row always opens the certification detail screen, whatever the audit
            // status, after recording the analytics event "approveClick".
            case R.id.ll0:
                sendSensorsData("approveClick");
                JumpUtils.startnDoctorCertDetailIn(this);
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors the back arrow so the back key also reports 334 after an avatar change.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isUpdate) {
                setResult(334);
            }
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //编辑头像页面返回后更新头像
        if (requestCode == 22 && resultCode == 22) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                if (extras.containsKey("url")) {
                    String urlNew = extras.getString("url");
                    if (!TextUtils.isEmpty(urlNew)) {
                        url = urlNew;
                        MyImageLoader.loadRealCircleImg(url, ivHead);
                        // Marks the change so the next exit reports result code 334.
                        isUpdate = true;
                    }
                }

            }

        }
    }


}
