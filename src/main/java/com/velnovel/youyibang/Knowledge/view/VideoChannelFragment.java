/*
 * Loads the doctor's subscribed and remaining channels in initData into two lists that the two
 * adapters share by reference. Every change is therefore an edit to one of these lists followed by
 * notifyDataSetChanged on the matching adapter. save sends the subscribed ids; on success it sets
 * Localstr.KnowLedge_NeedRefreash. Both the save and the skip button leave through close. initView
 * creates the adapters, and initData's response uses them, so initView must run first.
 */
package com.velnovel.youyibang.Knowledge.view;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.Knowledge.adapter.VideoChannelRestAdapter;
import com.velnovel.youyibang.Knowledge.adapter.VideoChannelSelectedAdapter;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.VideoChannelBean;
import com.velnovel.youyibang.databinding.FragmentVideochannelLayoutBinding;
import com.velnovel.youyibang.net.HttpRequestUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The doctor's knowledge channels: the subscribed ones (fixed ones can't be removed) and the
 * rest; a tap moves a channel from one list to the other, saving stores the subscription and
 * has the knowledge page reload its tabs.
 */
public class VideoChannelFragment extends BaseBackFragment {
    private FragmentVideochannelLayoutBinding binding;
    /**
     * Backs selectedAdapter directly. The order of this list is the order of the ids sent on save.
     */
    private final List<VideoChannelBean.SubscribeBean> subscribed = new ArrayList<>();
    /**
     * Backs restAdapter directly.
     */
    private final List<VideoChannelBean.RestOfAllBean> rest = new ArrayList<>();
    private VideoChannelSelectedAdapter selectedAdapter;
    private VideoChannelRestAdapter restAdapter;

    public static VideoChannelFragment newInstance() {
        return new VideoChannelFragment();
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_videochannel_layout;
    }

    @Override
    public void initView(View view) {
        binding = FragmentVideochannelLayoutBinding.bind(view);
        binding.tvTextTitle.setText("我的栏目");
        binding.tvTextInfo.setText("点击删除或添加栏目");
        binding.tvBtnSaveVideoTag.setText("保存");
        binding.tvBtnSaveVideoNormal.setText("暂不修改");
        selectedAdapter = new VideoChannelSelectedAdapter(subscribed);
        selectedAdapter.setOnNormalcloseListClickListener((position, bean) -> {
            // RestOfAllBean and SubscribeBean are separate types, so a new bean is built with only
            // the id and name copied over. This callback adds to rest and refreshes restAdapter;
            // it does not change subscribed.
            VideoChannelBean.RestOfAllBean moved = new VideoChannelBean.RestOfAllBean();
            moved.setId(bean.getId());
            moved.setName(bean.getName());
            rest.add(moved);
            restAdapter.notifyDataSetChanged();
        });
        restAdapter = new VideoChannelRestAdapter(rest);
        restAdapter.setOnNormalIllListClickListener((position, bean) -> {
            // Mirror of the callback above: it adds a SubscribeBean copy to subscribed and
            // refreshes selectedAdapter, without changing rest.
            VideoChannelBean.SubscribeBean moved = new VideoChannelBean.SubscribeBean();
            moved.setId(bean.getId());
            moved.setName(bean.getName());
            subscribed.add(moved);
            selectedAdapter.notifyDataSetChanged();
        });
        // Both lists use a four-column grid.
        binding.rvTagSelected.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.rvTagSelected.setAdapter(selectedAdapter);
        binding.rvTagShow.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.rvTagShow.setAdapter(restAdapter);
        binding.tvBtnSaveVideoTag.setOnClickListener(v -> save());
        binding.tvBtnSaveVideoNormal.setOnClickListener(v -> close());
    }

    @Override
    public void initData() {
        HttpRequestUtils.getInstance().getDocSubscribeInfo(getContext(), new BaseCallback<VideoChannelBean>() {
            @Override
            public void onResponse(BaseResponseBean<VideoChannelBean> response, int id) {
                // A null response, a failed one, or data that does not parse all leave bean null.
                // The toast then shows the server's message if there is a response, and a generic
                // failure text otherwise.
                VideoChannelBean bean = response != null && response.isSuccess() ? response.getDataParse(VideoChannelBean.class) : null;
                if (bean == null) {
                    showToast(response == null ? "获取栏目失败" : response.getMsg());
                    return;
                }
                // Both lists are cleared and refilled in place rather than replaced, because the
                // adapters hold references to these same list objects. A null part in the response
                // leaves its list empty.
                subscribed.clear();
                if (bean.getSubscribe() != null) {
                    subscribed.addAll(bean.getSubscribe());
                }
                rest.clear();
                if (bean.getRest_of_all() != null) {
                    rest.addAll(bean.getRest_of_all());
                }
                selectedAdapter.notifyDataSetChanged();
                restAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }
        });
    }

    private void save() {
        List<String> ids = new ArrayList<>();
        for (VideoChannelBean.SubscribeBean bean : subscribed) {
            // Subscribed ids 3, 7 and 12 are sent as "3,7,12". An empty list sends an empty
            // string.
            ids.add(String.valueOf(bean.getId()));
        }
        HttpRequestUtils.getInstance().saveSubscribeInfo(getContext(), TextUtils.join(",", ids), new BaseCallback<String>() {
            @Override
            public void onResponse(BaseResponseBean<String> response, int id) {
                if (response != null && response.isSuccess()) {
                    // Set only after the server reports success. A failed save shows a toast and
                    // keeps the screen open for another try.
                    Localstr.KnowLedge_NeedRefreash = "1";
                    showToast("保存成功");
                    close();
                } else {
                    showToast(response == null ? "保存失败" : response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }
        });
    }

    private void close() {
        // Set on every exit, whether or not anything was saved.
        Localstr.Has_Enter_Knowledge = "1";
        // When hosted by VideoChannelActivity, the whole activity finishes. Inside another
        // activity, the fragment leaves through that activity's back handling.
        if (getActivity() instanceof VideoChannelActivity) {
            getActivity().finish();
        } else {
            _mActivity.onBackPressed();
        }
    }
}
