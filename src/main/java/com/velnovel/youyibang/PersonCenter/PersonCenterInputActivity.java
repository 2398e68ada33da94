/*
 * Edits a doctor's personal introduction (type 1) or area of specialty (type 2) in one text box,
 * as chosen by the "inputType" extra, and prefills it from the "doctorInfo" or "doctorGoodAt"
 * extra. A TextWatcher keeps an "n/300" counter up to date, shows the number in red at 300 or
 * more, and warns when the text goes past 300. Save trims the edited text and sends both fields in
 * one update request, with the field not being edited sent as it was received; on success the
 * screen closes.
 */
package com.velnovel.youyibang.PersonCenter;

import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.net.HttpRequestUtils;

import okhttp3.Call;

/**
 * 个人简介 擅长的操作的activity
 */

public class PersonCenterInputActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_clear)
    TextView tvCliear;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.btn_save)
    TextView tvSave;
    @BindView(R.id.et_input)
    EditText etInput;
    //个人简介 1  擅长 2
    private int inputType = 1;
    String doctorInfo = "";//个人简介
    String doctorGoodAt = "";//擅长领域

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
        // A key that is absent keeps its field default: type 1 and empty texts.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("inputType")) {
                inputType = extras.getInt("inputType", 1);
            }
            if (extras.containsKey("doctorGoodAt")) {
                doctorGoodAt = extras.getString("doctorGoodAt");
            }
            if (extras.containsKey("doctorInfo")) {
                doctorInfo = extras.getString("doctorInfo");
            }
        }

        // Any type other than 1 or 2 leaves the title, hint and text as the layout defines them,
        // but saving still sends both received texts.
        if (inputType == 1) {

            tvTitle.setText("个人简介");
            etInput.setHint("请填写个人简介");
            if (!TextUtils.isEmpty(doctorInfo)) {
                etInput.setText(doctorInfo);
            }
        } else if (inputType == 2) {
            tvTitle.setText("擅长领域");
            etInput.setHint("请填写擅长领域");

            if (!TextUtils.isEmpty(doctorGoodAt)) {
                etInput.setText(doctorGoodAt);
            }
        }

        // Setting the text to "" goes through the watcher, which resets the counter to "0/300".
        tvCliear.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                etInput.setText("");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dealSaveEvent();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The watcher is added after the prefill, so the prefilled text never passed through it;
        // this is why the counter is set by hand just below.
        etInput.addTextChangedListener(new EditChangedListener());

        // E.g. a prefilled text of 45 characters shows "45/300"; with no prefill the counter reads
        // "0/300".
        String s = etInput.getText().toString();
        if (!TextUtils.isEmpty(s)) {
            tvNumber.setText(s.length() + "/300");
        } else {
            tvNumber.setText("0/300");
        }
    }


    /**
     * 处理保存事件
     */
    private void dealSaveEvent() {
        // Records the analytics event "preserveClick" before saving, and closes the soft keyboard.
        sendSensorsData("preserveClick");

        hideInput();
        // Only the field being edited is read from the box and trimmed; the other keeps the value
        // received in the extras.
        if (inputType == 1) {
            doctorInfo = etInput.getText().toString().trim();
        } else if (inputType == 2) {
            doctorGoodAt = etInput.getText().toString().trim();
        }
        // Both fields go in one request, so leaving one unchanged here keeps its server value as
        // it was received.
        updateDocGoodAtAndDetailInfo(doctorInfo, doctorGoodAt);

    }

    //保存修改接口
    private void updateDocGoodAtAndDetailInfo(String detailInfo, String goodAt) {

        HttpRequestUtils.getInstance()
                .updateDocGoodAtAndDetailInfo(this, goodAt, detailInfo, new BaseCallback<String>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        showToast("网络错误，请重试");
                    }

                    @Override
                    public void onResponse(BaseResponseBean response,
                                              int id) {
                        // Closing on success returns to PersonCenterActivity, whose onResume
                        // fetches the texts again and shows the saved value.
                        if (response.isSuccess()) {
                            showToast("保存成功");
                            finish();
                        } else {
                            showToast(response.getMsg());
                        }
                    }
                });

    }


    @Override
    public int initLayout() {
        return R.layout.activity_person_center_input;
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


    /**
     * Watches the input box to keep the length counter up to date and to warn once the text
     * exceeds charMaxNum.
     */
    class EditChangedListener implements TextWatcher {
        /**
         * Set from beforeTextChanged and checked in afterTextChanged for the over-limit warning.
         */
        private CharSequence temp = "";// 监听前的文本
        private int editStart;
        private int editEnd;
        private final int charMaxNum = 300;

        boolean DEBUG = false;
        String TAG = "测试：";

        EditChangedListener() {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // At 300 or more only the number part turns red, e.g. 300 builds "300/300" and colours
            // characters 0 to 3, the length of "300".
            if (s.length() >= charMaxNum) {
                SpannableString spannableString = new SpannableString(s.length() + "/300");
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(PersonCenterInputActivity.this, R.color.red)), 0, String.valueOf(s.length()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                tvNumber.setText(spannableString);
            } else {
                tvNumber.setText(s.length() + "/300");
                // The colour is set back here so a count below 300 is shown in the normal colour.
                tvNumber.setTextColor(ContextCompat.getColor(PersonCenterInputActivity.this, R.color.black_303030));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // DEBUG is false, so this log line is skipped unless the flag is changed.
            if (DEBUG)
                Log.i(TAG, "输入文字后的状态");

            try {
                // Warns with a long toast when the text is over 300 characters; the text itself is
                // not cut.
                if (temp.length() > charMaxNum) {
                    Toast.makeText(getApplicationContext(), "你输入的字数已经超过" + charMaxNum + "了限制！", Toast.LENGTH_LONG)
                            .show();
                }
            } catch (Exception ex) {

            }

        }
    }


}
