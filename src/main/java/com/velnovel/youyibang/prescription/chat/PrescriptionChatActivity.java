/*
 * Activity that hosts PrescriptionNewChatFragment in its frame container, passing it four values
 * read from the launching intent. When created, it sends a "pageView" analytics event, but only if
 * the static consult and patient ids in Localstr are both non-empty.
 */
package com.velnovel.youyibang.prescription.chat;

import android.os.Bundle;
import android.text.TextUtils;

import com.dratezo.common.base.BaseActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.ChatHistoryBean;
import com.velnovel.youyibang.beans.PreHomeDataItemBean;
import com.velnovel.youyibang.prescription.chat.fragment.PrescriptionNewChatFragment;

public class PrescriptionChatActivity extends BaseActivity {
    @Override
    public int initLayout() {
        return R.layout.activity_prescribingmedicine;
    }

    @Override
    public void initView() {
        // These defaults only apply when there is no intent; getStringExtra returns null for a
        // missing extra, so source and edit_template can still be null.
        String source="";
        String edit_template = "";
        PreHomeDataItemBean patientData=null;
        ChatHistoryBean.ChatOtherInfoBean.SickInfoBean sickInfoBean=null;
        if (getIntent()!=null){
            source = getIntent().getStringExtra("source");
            patientData = (PreHomeDataItemBean) getIntent().getSerializableExtra("patientdata");
            edit_template = getIntent().getStringExtra("edit_template");
            sickInfoBean= (ChatHistoryBean.ChatOtherInfoBean.SickInfoBean) getIntent().getSerializableExtra("sickInfoBean");
        }
        // The fragment is loaded as the root of frame_activity_container and receives the extras
        // unchanged, including null ones.
        loadRootFragment(R.id.frame_activity_container, PrescriptionNewChatFragment.Companion.newInstance(source, edit_template, patientData,sickInfoBean));
    }

    @Override
    public void initData() {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 上传用户的浏览数据
        buriedPoint("pageView");
    }
    /**
     * 上传用户的数据
     */
    public void buriedPoint(String eventName) {
        // Page views also send the page title; other events send only the two ids. In both
        // branches nothing is sent unless consultId and patientId are both non-empty.
        if ("pageView".equals(eventName)) {//浏览页面
            if (!TextUtils.isEmpty(Localstr.consultId) && !TextUtils.isEmpty(Localstr.patientId)) {
                sendSensorsData(eventName,"consultId",Localstr.consultId,"patientId",Localstr.patientId,"$title",pageName);
            }

        } else {//点击事件
            if (!TextUtils.isEmpty(Localstr.consultId) && !TextUtils.isEmpty(Localstr.patientId)) {
                sendSensorsData(eventName,"consultId",Localstr.consultId,"patientId",Localstr.patientId);
            }
        }
    }

}
