/*
 * Sits between the fragment and the model. It forwards each view request to the model with itself
 * as the listener, and passes each model result back to the view, reducing a loaded list to its
 * groups.
 */
package com.velnovel.youyibang.patientGroupModule.groupManager;

import android.content.Context;

import com.velnovel.youyibang.beans.PatientGroupListBean;

public class PatientGroupManagerPreseneterIml implements PatientGroupManagerContract.PatientGroupManagerPresenter, PatientGroupManagerContract.OnPatientGroupListener {
    private PatientGroupManagerContract.PatientGroupManagerView patientGroupManagerView;
    private PatientGroupManagerContract.PatientGroupManagerModel patientGroupManagerModel;
    private Context context;

    /**
     * The model is created here rather than passed in, so each presenter has its own
     * PatientGroupManagerModelIml.
     */
    public PatientGroupManagerPreseneterIml(Context context, PatientGroupManagerContract.PatientGroupManagerView patientGroupManagerView) {
        this.context = context;
        this.patientGroupManagerView = patientGroupManagerView;
        patientGroupManagerModel = new PatientGroupManagerModelIml();
    }

    @Override
    public void toGetPatientGroupData() {
        patientGroupManagerModel.toGetGroupList(context,this);
    }

    @Override
    public void onGetPatientGroupListSucc(PatientGroupListBean patientGroupListBean) {
        // Only the groups list reaches the view; the rest of the bean is not passed on.
        patientGroupManagerView.onGetGroupListSucc(patientGroupListBean.getGroups());
    }

    @Override
    public void onGetPatientGroupListFailed(String errMsg) {
        patientGroupManagerView.onGetGroupListFailed(errMsg);
    }


    @Override
    public void toUpdateGroupSort(String list) {
        patientGroupManagerModel.toUpdateGroupSort(context,list,this);
    }

    @Override
    public void onUpdateGroupSortSucc() {
        patientGroupManagerView.onUpdateGroupSortSucc();
    }

    @Override
    public void onUpdateGroupSortFailed(String errMsg) {
        patientGroupManagerView.onUpdateGroupSortFailed(errMsg);
    }
}
