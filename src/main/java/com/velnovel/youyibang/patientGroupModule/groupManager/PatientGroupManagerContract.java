/*
 * Defines the roles of the patient-group management screen and the callback that links them: the
 * presenter takes load and reorder requests, the model runs them with a context and reports
 * through OnPatientGroupListener, and the view receives the group list or an error message.
 */
package com.velnovel.youyibang.patientGroupModule.groupManager;

import android.content.Context;

import com.velnovel.youyibang.beans.PatientGroupListBean;

import java.util.List;

public interface PatientGroupManagerContract {

    interface PatientGroupManagerPresenter {
        void toGetPatientGroupData();

        void toUpdateGroupSort(String list);
    }


    interface PatientGroupManagerModel {
        void toGetGroupList(Context context, OnPatientGroupListener onPatientGroupListener);

        void toUpdateGroupSort(Context context, String list, OnPatientGroupListener onPatientGroupListener);
    }


    interface PatientGroupManagerView {
        void onGetGroupListSucc(List<PatientGroupListBean.GroupsBean> groupsBeanList);

        void onGetGroupListFailed(String errMsg);

        void onUpdateGroupSortSucc();

        void onUpdateGroupSortFailed(String errMsg);

    }

    /**
     * Model-to-presenter callback; a successful load carries the whole response bean, while the
     * view side gets only its groups list.
     */
    interface OnPatientGroupListener {
        void onGetPatientGroupListSucc(PatientGroupListBean patientGroupListBean);

        void onGetPatientGroupListFailed(String errMsg);

        void onUpdateGroupSortSucc();

        void onUpdateGroupSortFailed(String errMsg);


    }

}
