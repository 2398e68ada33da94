/*
 * Opens the drug search screen. It reads the same extras keys as the add-drug screen, passes them
 * to PrescriptionSearchDrugFragment as the root fragment, and asks for the soft keyboard to be
 * shown.
 */
package com.velnovel.youyibang.prescription.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.dratezo.common.base.BaseActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.videoconsulation.VideoConsultationMessage;
import com.velnovel.youyibang.prescription.Fragment.PrescriptionSearchDrugFragment;

import java.util.List;

public class PrescriptionSearchDrugActivity extends BaseActivity {

    @Override
    public int initLayout() {
        return R.layout.activity_precription_fragment_layout;
    }

    @Override
    public void initData() {

    }

    public void initView() {
        Intent intent = getIntent();
        String from = "";
        VideoConsultationMessage message = null;
        List illnessArr = null;
        // The "drugNumber" extra lands here as addedDrugCodeList and, like illnessArr, stays null
        // when no extras arrive; the cast to List throws if the extra holds another serializable
        // type.
        List addedDrugCodeList = null;

        if(intent == null || getIntent().getExtras() == null){

        }else{
            Bundle extras = getIntent().getExtras();
            //页面来源标识
            from = extras.getString("from");
            message = extras.getParcelable("VideoConsultationMessage");
            addedDrugCodeList = (List) extras.getSerializable("drugNumber");
            illnessArr = (List) extras.getSerializable("illnessArr");

        }
        loadRootFragment(R.id.frame_activity_container, PrescriptionSearchDrugFragment.newInstance(addedDrugCodeList,from,message,illnessArr));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets the window's soft input mode before super.onCreate runs, so the keyboard is
        // requested to show whenever this window takes focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        super.onCreate(savedInstanceState);
    }
}
