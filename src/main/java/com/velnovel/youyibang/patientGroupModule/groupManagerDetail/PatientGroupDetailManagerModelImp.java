/*
 * Performs the group-detail network calls through the shared HttpRequestUtils instance and turns
 * each reply into one listener callback. Each method sends one request with an anonymous
 * BaseCallback. A transport error triggers the operation's failure callback with a fixed message.
 * A response triggers success when isSuccess is true, and otherwise triggers failure with the
 * server's message. Only the fetch reads the response body, parsing it as GroupManagerDetail; save
 * and delete report success or failure alone.
 */
package com.velnovel.youyibang.patientGroupModule.groupManagerDetail;

import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.beans.GroupManagerDetail;
import com.velnovel.youyibang.beans.UpdatePatientGroupDetailBean;
import com.velnovel.youyibang.net.HttpRequestUtils;

import okhttp3.Call;

public class PatientGroupDetailManagerModelImp implements PatientGroupDetailContract.PatientGroupDetailManagerModel {
    @Override
    public void toGetPatientGroupDetail(String groupId, final PatientGroupDetailContract.OnPatientGroupDetailListener onPatientGroupDetailListener) {
        HttpRequestUtils.getInstance().toGetManagerGroupDetail(null, groupId, new BaseCallback<GroupManagerDetail>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The exception is dropped, so the view receives the same fixed text for every
                // transport failure.
                onPatientGroupDetailListener.onGetPatientGroupDetailFailed("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<GroupManagerDetail> response, int id) {
                if (response.isSuccess()) {
                    // getDataParse turns the response data into a GroupManagerDetail, which is
                    // passed on unchanged.
                    GroupManagerDetail patientGroupListBean = response.getDataParse(GroupManagerDetail.class);
                    onPatientGroupDetailListener.onGetGroupDetaiSucc(patientGroupListBean);
                } else {
                    onPatientGroupDetailListener.onGetPatientGroupDetailFailed(response.getMsg());
                }
            }
        });
    }

    @Override
    public void toSavePatentGroupDetail(UpdatePatientGroupDetailBean updatePatientGroupDetailBean, final PatientGroupDetailContract.OnPatientGroupDetailListener onPatientGroupDetailListener) {
        // Typed with GroupManagerDetail like the other calls, but only isSuccess and getMsg are
        // read from this reply.
        HttpRequestUtils.getInstance().toSaveDocGroupInfo(null, updatePatientGroupDetailBean, new BaseCallback<GroupManagerDetail>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onPatientGroupDetailListener.onSavePatentGroupDetailFailed("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<GroupManagerDetail> response, int id) {
                if (response.isSuccess()) {
                    onPatientGroupDetailListener.onSavePatentGroupDetailSucc();
                } else {
                    onPatientGroupDetailListener.onSavePatentGroupDetailFailed(response.getMsg());
                }
            }
        });
    }

    @Override
    public void toDeleteGroup(String groupId, final PatientGroupDetailContract.OnPatientGroupDetailListener onPatientGroupDetailListener) {
        HttpRequestUtils.getInstance().toDeleteGroup(null, groupId, new BaseCallback<GroupManagerDetail>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onPatientGroupDetailListener.onDeleteGroupFailed("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<GroupManagerDetail> response, int id) {
                // Success means only that the server flagged the deletion as done; nothing else in
                // the reply is used.
                if (response.isSuccess()) {
                    onPatientGroupDetailListener.onDeleteGroupSucc();
                }else {
                    onPatientGroupDetailListener.onDeleteGroupFailed(response.getMsg());
                }
            }
        });
    }
}
