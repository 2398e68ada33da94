/*
 * Opens the add-drug screen by reading the caller's extras and passing them unchanged to
 * PrescriptionAddDrugFragment, which it loads as the root fragment in the shared container layout.
 */
package com.velnovel.youyibang.prescription.video;

import android.content.Intent;
import android.os.Bundle;

import com.dratezo.common.base.BaseActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.videoconsulation.VideoConsultationMessage;
import com.velnovel.youyibang.prescription.Fragment.PrescriptionAddDrugFragment;

import java.util.List;

public class PrescriptionAddDrugActivity extends BaseActivity {

    @Override
    public int initLayout() {
        return R.layout.activity_precription_fragment_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // These are the defaults when the intent carries no extras: an empty source tag, and null
        // lists and message, all passed through to the fragment as they are.
        List list = null;
        String from = "";
        VideoConsultationMessage message = null;
        List illnessArr = null;

        if(intent == null || getIntent().getExtras() == null){

        }else{
            // If the extras exist but lack a key, getString and getSerializable return null, so
            // from can still end up null despite its empty default; casting to List throws if an
            // extra holds another serializable type.
            Bundle extras = getIntent().getExtras();
            //页面来源标识
            from = extras.getString("from");
            //传入的已选药品编码列表
            list = (List) extras.getSerializable("drugNumber");
            //传入的视频问诊内容
            message = extras.getParcelable("VideoConsultationMessage");
            illnessArr = (List) extras.getSerializable("illnessArr");
        }
        loadRootFragment(R.id.frame_activity_container,PrescriptionAddDrugFragment.newInstance(list,from,message,illnessArr));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
