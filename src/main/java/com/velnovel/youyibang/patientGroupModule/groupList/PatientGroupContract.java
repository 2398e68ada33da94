/*
 * Defines the view, presenter and model roles for loading the patient group list: the view asks
 * the presenter, the presenter asks the model, and results come back through
 * OnPatientGroupListener to the presenter and then to the view.
 */
package com.velnovel.youyibang.patientGroupModule.groupList;

import android.content.Context;

import com.dratezo.common.base.BasePresenter;
import com.velnovel.youyibang.base.BaseModel;
import com.velnovel.youyibang.beans.PatientGroupRootBean;

public interface PatientGroupContract {

    public interface PatientGroupPresenter extends BasePresenter {

        void toGetPatientGroupData();
    }

    public interface PatientGroupView {
        void onGetPatientGroupSucc(PatientGroupRootBean patientGroupRootBean);

        void onGetPatientGroupFailed(String errMsg);


    }

    public interface PatientGroupModel extends BaseModel {
        void toGetPatientGroupData(Context context, OnPatientGroupListener onPatientGroupListener);
    }

    /**
     * Package-private; the presenter implementation also acts as this listener.
     */
    interface OnPatientGroupListener {
        void onGetPatientSucc(PatientGroupRootBean patientGroupRootBean);

        void onGetPatientFailed(String errMsg);
    }
}
