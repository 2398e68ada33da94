/*
 * Lets the user edit a patient's remark name and send it to the server. initData reads the patient
 * open id and current name from the launching intent, and initView pre-fills the edit box with
 * that name, so initData has to run first for the box to show it. A text watcher keeps the save
 * button enabled only while the box has text and cuts input back to mMaxNum characters. Save
 * checks the name, sends it with the open id through HttpRequestUtils, and on a 200 response
 * returns the new name to the caller with result code 11 and closes the page.
 */
package com.velnovel.youyibang.chatModule.PatientInfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.net.HttpRequestUtils;

import okhttp3.Call;

public class PatientInfoModifyActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.et_name)
    EditText etName;


    /**
     * Patient identifier taken from the "userOpenId" intent extra and sent with every update
     * request; it stays null if the extra is absent.
     */
    private String userOpenId;
    /**
     * Current remark name from the intent, used only to pre-fill the edit box.
     */
    private String sickUserName;
    private int  mMaxNum=10;//备注名最多可输入的字数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_patient_info_modify_layout;
    }

    @Override
    public void initView() {
        if (etName != null) {
            etName.addTextChangedListener(textWatcher);
        }
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        if(etName!=null){
            // A null name leaves the box empty; the cursor is moved to the end only when there is
            // text, because setSelection on an empty string has no length to use.
            etName.setText(sickUserName);
            if(!TextUtils.isEmpty(sickUserName)){
                etName.setSelection(sickUserName.length());
            }
        }
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            userOpenId = getIntent().getStringExtra("userOpenId");
            sickUserName=getIntent().getStringExtra("sickUserName");
        }
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white_FFFFFFFF).init();
    }


    /**
     * Shared by every edit of etName, so it runs for the pre-fill in initView and for its own
     * setText call in afterTextChanged.
     */
    TextWatcher textWatcher = new TextWatcher() {
        /**
         * 文本发生改变前
         * @param s 改变前的文本
         * @param count  字符要被替换的文本数量（一般为0，没有选择字符）
         * @param after   表示替换后的新字符数量
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        /**
         * 文本发生改变时，有内容才可保存
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if(s.toString().length()>0){
                tvSave.setEnabled(true);
            }else{
                tvSave.setEnabled(false);
            }

        }

        /**
         * 文本发生改变后，超出最大字数时删掉光标前的字符
         * @param s  改变后的文本(与onTextChanged的charSequence一般是同一个引用)
         */
        @Override
        public void afterTextChanged(Editable s) {
            int num = s.toString().length();
            int selectionStart = etName.getSelectionStart();
            int selectionEnd = etName.getSelectionEnd();
            // The characters over the limit just before the cursor are removed, so a paste of
            // several characters is trimmed back to the limit in one deletion.
            if (num > mMaxNum) {
                // The range from the excess count before the selection start up to its end is deleted.
                selectionStart -= num - mMaxNum;
                // Example with the limit of 10: pasting three characters onto nine with the cursor
                // at the end gives num 12 and selection 12 to 12, so the start becomes 10 and
                // delete(10, 12) leaves exactly ten characters.
                s.delete(selectionStart, selectionEnd);
                // setText calls this watcher again, but the text is now at the limit, so the
                // branch is not entered a second time.
                etName.setText(s);
                showToast("最多输入" + mMaxNum + "字");
                // setText resets the cursor, so it is put back at the end of the trimmed text.
                etName.setSelection(s.length());
            }
        }
    };

    @OnClick(R.id.tv_save)
    public void onViewClicked() {
        String name = etName.getText().toString();
        if(TextUtils.isEmpty(name)){
            showToast("备注名不能为空");
            return;
        }else if (name.length()>10){
            showToast("备注名最多10个字");
            return;
        }
        updatePatientSickUserName(name);
    }

    /**
     * 修改病人的备注名
     */
    private void updatePatientSickUserName(String name) {
        // The page stays open until the response arrives; only comBack closes it.
        HttpRequestUtils.getInstance().updateNickName(this, userOpenId, name, new BaseCallback<String>() {
            @Override
            public void onResponse(BaseResponseBean<String> response, int id) {
                // Only code 200 counts as success. Any other code shows the server message and
                // keeps the page open. Network errors show a failure message.
                if(response.getCode()==200){
                    showToast("保存成功");
                    comBack();
                }else{
                    showToast(response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("保存失败");
            }
        });
    }
    /**
     * 返回修改后的备注名并关闭页面
     */
    private void comBack() {
        Intent intent=new Intent();
        intent.putExtra("sickUserName",etName.getText().toString());
        // The new name goes back under the same "sickUserName" key the page was opened with, so
        // the caller can read it with the key it already uses.
        setResult(11,intent);
        finish();
    }
}
