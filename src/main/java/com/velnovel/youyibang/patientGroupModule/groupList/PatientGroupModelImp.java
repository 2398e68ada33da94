/*
 * Fetches the patient group list over HTTP and reports each outcome to the listener, either as
 * success with the parsed bean or as failure with a message.
 */
package com.velnovel.youyibang.patientGroupModule.groupList;

import android.content.Context;

import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.beans.PatientGroupRootBean;
import com.velnovel.youyibang.net.HttpRequestUtils;

import okhttp3.Call;

public class PatientGroupModelImp implements PatientGroupContract.PatientGroupModel {
    @Override
    public void toGetPatientGroupData(Context context, final PatientGroupContract.OnPatientGroupListener onPatientGroupListener) {
        HttpRequestUtils.getInstance().toGetPatientGroup(context, new BaseCallback<PatientGroupRootBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A transport-level error becomes a fixed network-error message; the exception
                // itself is not passed on.
                onPatientGroupListener.onGetPatientFailed("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<PatientGroupRootBean> response, int id) {
                // A response that is not a success is reported to the listener as a failure, with the
                // server's message.
                if (response.isSuccess()) {
                    // Parses the response's data payload into PatientGroupRootBean before it is
                    // handed over.
                    PatientGroupRootBean patientGroupRootBean = response.getDataParse(PatientGroupRootBean.class);
                    onPatientGroupListener.onGetPatientSucc(patientGroupRootBean);
                } else {
                    onPatientGroupListener.onGetPatientFailed(response.getMsg());
                }
            }
        });

    }
}
