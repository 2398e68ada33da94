/*
 * Connects the group list view to the HTTP model: a request from the view goes to the model with
 * this presenter as the listener, and the model's success or failure is forwarded to the view
 * unchanged.
 */
package com.velnovel.youyibang.patientGroupModule.groupList;

import android.content.Context;

import com.velnovel.youyibang.beans.PatientGroupRootBean;

public class PatientGroupPresenterImp implements PatientGroupContract.PatientGroupPresenter, PatientGroupContract.OnPatientGroupListener {

    private Context context;
    private PatientGroupContract.PatientGroupView patientGroupView;

    private PatientGroupContract.PatientGroupModel patientGroupModel;

    /**
     * The context is only stored here and passed to the model on each request.
     */
    public PatientGroupPresenterImp(Context context, PatientGroupContract.PatientGroupView patientGroupView) {
        this.context = context;
        this.patientGroupView = patientGroupView;
        this.patientGroupModel = new PatientGroupModelImp();
    }

    @Override
    public void toGetPatientGroupData() {
        patientGroupModel.toGetPatientGroupData(context, this);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onGetPatientSucc(PatientGroupRootBean patientGroupRootBean) {
        patientGroupView.onGetPatientGroupSucc(patientGroupRootBean);
    }

    @Override
    public void onGetPatientFailed(String errMsg) {
        patientGroupView.onGetPatientGroupFailed(errMsg);
    }
}
