/*
 * Activity that hosts DrugFragment, built from the "source" and "sickInfoBean" intent extras. When
 * destroyed, it clears the shared static Localstr.isCloudPharmacy flag.
 */
package com.velnovel.youyibang.prescription.chat;

import android.os.Bundle;

import com.dratezo.common.base.BaseActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.ChatHistoryBean;
import com.velnovel.youyibang.prescription.chat.fragment.DrugFragment;

public class PrescriptionDrugActivity extends BaseActivity {
    @Override
    public int initLayout() {
        return R.layout.activity_precription_fragment_layout;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        ChatHistoryBean.ChatOtherInfoBean.SickInfoBean sickInfoBean=null;
        String source="";
        if (getIntent()!=null){
            // getStringExtra gives null when the extra is absent, so source may be null and not
            // the empty default.
            source = getIntent().getStringExtra("source");
            sickInfoBean= (ChatHistoryBean.ChatOtherInfoBean.SickInfoBean) getIntent().getSerializableExtra("sickInfoBean");
        }
        // The fragment becomes the root of frame_activity_container; a null sickInfoBean is passed
        // through unchanged.
        loadRootFragment(R.id.frame_activity_container, DrugFragment.Companion.newInstance(source,sickInfoBean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The flag is shared static state; it is reset every time this activity is destroyed,
        // whichever code set it.
        Localstr.isCloudPharmacy = false;  // 退出 云药房界面 将标志位变为false
    }
}
