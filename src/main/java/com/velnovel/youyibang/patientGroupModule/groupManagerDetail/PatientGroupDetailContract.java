/*
 * Declares the model-view-presenter pieces of the group-detail screen. The presenter interface
 * accepts fetch, save and delete requests, and the model interface performs them and reports each
 * outcome to a listener. The view interface receives those same outcomes. Each operation has one
 * success and one failure callback, and failures carry a message string, so listener and view
 * methods pair up one to one.
 */
package com.velnovel.youyibang.patientGroupModule.groupManagerDetail;

import com.velnovel.youyibang.beans.GroupManagerDetail;
import com.velnovel.youyibang.beans.UpdatePatientGroupDetailBean;

public interface PatientGroupDetailContract {

    interface OnPatientGroupDetailListener {
        void onGetPatientGroupDetailFailed(String msg);

        void onGetGroupDetaiSucc(GroupManagerDetail patientGroupListBean);

        void onSavePatentGroupDetailSucc();

        void onSavePatentGroupDetailFailed(String msg);

        void onDeleteGroupSucc();

        void onDeleteGroupFailed(String msg);
    }

    interface PatientGroupManagerDetailView {
        void onGetPatientGroupDetailFailed(String msg);

        void onGetPatientGroupDetaiSucc(GroupManagerDetail patientGroupListBean);

        void onSavePatentGroupDetailSucc();

        void onSavePatentGroupDetailFailed(String msg);

        void onDeleteGroupSucc();

        void onDeleteGroupFailed(String msg);

    }

    interface PatientGroupDetailManagerModel {
        /**
         * Each model method takes the listener as a parameter rather than holding one, so the
         * caller of each request decides who hears its result.
         */
        void toGetPatientGroupDetail(String groupId, OnPatientGroupDetailListener mListener);

        void toSavePatentGroupDetail(UpdatePatientGroupDetailBean updatePatientGroupDetailBean, OnPatientGroupDetailListener mListener);

        void toDeleteGroup(String groupId, OnPatientGroupDetailListener mListener);
    }

    interface PatientGroupDetailManagerPresenter {
        void toGetPatientGroupDetail(String groupId);

        void toSavePatentGroupDetail(UpdatePatientGroupDetailBean updatePatientGroupDetailBean);

        void toDeleteGroup(String groupId);
    }
}
