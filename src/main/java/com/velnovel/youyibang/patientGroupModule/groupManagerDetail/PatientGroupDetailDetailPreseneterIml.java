/*
 * Relays group-detail requests from the view to a model, and relays the model's results back to
 * the view. The presenter acts as the model's listener itself and passes this with every call.
 * Each listener callback forwards to the matching view method, so the fetch success
 * onGetGroupDetaiSucc arrives at the view as onGetPatientGroupDetaiSucc. The model is created in
 * the constructor and the view is held for the presenter's lifetime.
 */
package com.velnovel.youyibang.patientGroupModule.groupManagerDetail;

import android.content.Context;

import com.velnovel.youyibang.beans.GroupManagerDetail;
import com.velnovel.youyibang.beans.UpdatePatientGroupDetailBean;

public class PatientGroupDetailDetailPreseneterIml implements PatientGroupDetailContract.PatientGroupDetailManagerPresenter, PatientGroupDetailContract.OnPatientGroupDetailListener {

    private Context context;
    private PatientGroupDetailContract.PatientGroupDetailManagerModel patientGroupDetailManagerModel;
    private PatientGroupDetailContract.PatientGroupManagerDetailView patientGroupManagerView;

    public PatientGroupDetailDetailPreseneterIml(Context context, PatientGroupDetailContract.PatientGroupManagerDetailView patientGroupManagerView) {
        this.context = context;
        this.patientGroupManagerView = patientGroupManagerView;
        // Builds its own PatientGroupDetailManagerModelImp, so every request goes through that
        // network-backed model; the constructor offers no way to supply a different one.
        this.patientGroupDetailManagerModel = new PatientGroupDetailManagerModelImp();
    }

    @Override
    public void toGetPatientGroupDetail(String groupId) {
        patientGroupDetailManagerModel.toGetPatientGroupDetail(groupId, this);
    }

    @Override
    public void toSavePatentGroupDetail(UpdatePatientGroupDetailBean updatePatientGroupDetailBean) {
        patientGroupDetailManagerModel.toSavePatentGroupDetail(updatePatientGroupDetailBean, this);
    }

    @Override
    public void toDeleteGroup(String groupId) {
        patientGroupDetailManagerModel.toDeleteGroup(groupId, this);
    }


    @Override
    public void onSavePatentGroupDetailSucc() {
        patientGroupManagerView.onSavePatentGroupDetailSucc();
    }

    @Override
    public void onSavePatentGroupDetailFailed(String msg) {
        patientGroupManagerView.onSavePatentGroupDetailFailed(msg);
    }

    @Override
    public void onDeleteGroupSucc() {
        patientGroupManagerView.onDeleteGroupSucc();
    }

    @Override
    public void onDeleteGroupFailed(String msg) {
        patientGroupManagerView.onDeleteGroupFailed(msg);
    }

    /**
     * The parsed GroupManagerDetail is passed straight through to the view, whose method has a
     * different name from this listener method.
     */
    @Override
    public void onGetGroupDetaiSucc(GroupManagerDetail patientGroupListBean) {
        patientGroupManagerView.onGetPatientGroupDetaiSucc(patientGroupListBean);
    }

    @Override
    public void onGetPatientGroupDetailFailed(String msg) {
        patientGroupManagerView.onGetPatientGroupDetailFailed(msg);
    }
}
