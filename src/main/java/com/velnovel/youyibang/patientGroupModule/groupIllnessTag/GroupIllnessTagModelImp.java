/*
 * Fetches illness tags over the network, either by keyword search with a paging start index or as
 * a fixed common list. Each method hands an anonymous callback to the shared HTTP helper
 * singleton. On a response the callback parses the payload into a bean and passes it to the
 * listener it was given; on an error it reports a fixed message string instead. Results arrive
 * asynchronously, so callers learn the outcome only through that listener.
 */
package com.velnovel.youyibang.patientGroupModule.groupIllnessTag;

import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.beans.NormalIllnessTagList;
import com.velnovel.youyibang.beans.SearchIllTagBean;
import com.velnovel.youyibang.net.HttpRequestUtils;

import okhttp3.Call;

public class GroupIllnessTagModelImp implements GroupIllnessTagContract.GroupIllnessTagModel {

    /**
     * start_idx is final because the anonymous callback reads it later, when the response arrives.
     */
    @Override
    public void toSearchIllnessTag(String content, final String start_idx, final GroupIllnessTagContract.GroupIllnessTagListener groupIllnessTagListener) {

        HttpRequestUtils.getInstance().toSearchIllness(null, content, start_idx, new BaseCallback<SearchIllTagBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The exception is dropped; the listener only ever sees the fixed message.
                groupIllnessTagListener.onSearchIllnessTagFailed("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<SearchIllTagBean> response, int id) {
                SearchIllTagBean searchIllTagBean = response.getDataParse(SearchIllTagBean.class);

                // The first-page flag is a string comparison with "0", so "0" gives true while
                // "20" or "00" give false.
                groupIllnessTagListener.onSearchIllnessTagSucc(searchIllTagBean,start_idx.equals("0") ? true : false);

            }
        });
    }

    @Override
    public void toGetNormalIllnessTag(final GroupIllnessTagContract.GroupIllnessTagListener groupIllnessTagListener) {


        HttpRequestUtils.getInstance().toGetNormalIllnessList(null, new BaseCallback<NormalIllnessTagList>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                groupIllnessTagListener.onGetNormalIllnessTagFailed("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<NormalIllnessTagList> response, int id) {
                // The same parse-then-forward step as the search response, with no first-page flag
                // because this list is not paged.
                NormalIllnessTagList normalIllnessTagList = response.getDataParse(NormalIllnessTagList.class);

                groupIllnessTagListener.onGetNormalIllnessTagSucc(normalIllnessTagList);

            }
        });
    }
}
