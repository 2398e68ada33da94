/*
 * Runs the group-list fetch and the sort update through HttpRequestUtils and turns each reply into
 * a listener call. A request that fails gives a fixed network-error message, a response that is
 * not successful gives the server's message, and anything else is reported as a success.
 */
package com.velnovel.youyibang.patientGroupModule.groupManager;

import android.content.Context;

import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.beans.PatientGroupListBean;
import com.velnovel.youyibang.net.HttpRequestUtils;

import okhttp3.Call;

public class PatientGroupManagerModelIml implements PatientGroupManagerContract.PatientGroupManagerModel {

    @Override
    public void toGetGroupList(Context context, final PatientGroupManagerContract.OnPatientGroupListener onPatientGroupListener) {
        HttpRequestUtils.getInstance().toGetPatientGroupManagerList(context, new BaseCallback<PatientGroupListBean>(){
            @Override
            public void onError(Call call, Exception e, int id) {
                // The exception is dropped, so every transport error reaches the listener as the
                // same fixed text.
                onPatientGroupListener.onGetPatientGroupListFailed("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<PatientGroupListBean> response, int id) {
                if (response.isSuccess()) {
                    // The data payload is parsed into PatientGroupListBean only when the response
                    // reports success.
                    onPatientGroupListener.onGetPatientGroupListSucc(response.getDataParse(PatientGroupListBean.class));
                } else {
                    onPatientGroupListener.onGetPatientGroupListFailed(response.getMsg());
                }
            }
        });
    }



    @Override
    public void toUpdateGroupSort(Context context, String list, final PatientGroupManagerContract.OnPatientGroupListener onPatientGroupListener) {
        // The reply is typed as a group list, but only its success flag and message are used; no
        // data is parsed.
        HttpRequestUtils.getInstance().toUpdateGroupSort(context, list, new BaseCallback<PatientGroupListBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onPatientGroupListener.onUpdateGroupSortFailed("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<PatientGroupListBean> response, int id) {
                if (response.isSuccess()) {
                    onPatientGroupListener.onUpdateGroupSortSucc();
                } else {
                    onPatientGroupListener.onUpdateGroupSortFailed(response.getMsg());
                }
            }
        });
    }
}
