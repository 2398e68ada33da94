/*
 * Binds the department page's header row from a DepartmentMessageBean. The constructor inflates
 * the header layout and gives the video list a horizontal layout manager once. setViewData then
 * fills the texts and lists on each bind and shows an empty-state panel for each blank section.
 * When the context is a BaseActivity, it also makes each section open its own fragment. The news
 * count is fixed when the holder is created, so a different count needs a new holder.
 */
package com.velnovel.youyibang.DepartmentManager.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.DepartmentManager.Adapter.DepartmentMessagePicturesListAdapter;
import com.velnovel.youyibang.DepartmentManager.Adapter.DepartmentMessageVideoAdapter;
import com.velnovel.youyibang.DepartmentManager.Fragment.DepartmentDetailFragment;
import com.velnovel.youyibang.DepartmentManager.Fragment.DepartmentIntroduceFragment;
import com.velnovel.youyibang.DepartmentManager.Fragment.DepartmentNewsListFragment;
import com.velnovel.youyibang.DepartmentManager.Fragment.DepartmentStyleFragment;
import com.velnovel.youyibang.DepartmentManager.Fragment.DepartmentVideoListFragment;
import com.velnovel.youyibang.beans.departmentmanager.DepartmentMessageBean;
import com.velnovel.youyibang.databinding.ItemFragmentDepartmentMessageHeadBinding;
import com.velnovel.youyibang.utils.MyImageLoader;

/**
 * The department page's header: logo, name and hospital, introduction, honours, style pictures
 * and videos, each section with an empty hint and a link to its own page, and the news count.
 */
public class DepartmentMessageHeaderViewHolder extends BaseViewHolder {
    private final Context context;
    private final ItemFragmentDepartmentMessageHeadBinding binding;
    /**
     * Fixed at construction, so a change in the number of news items needs a new holder before
     * setViewData can show it.
     */
    private final int newsCount;

    public DepartmentMessageHeaderViewHolder(Context context, ViewGroup parent, int newsCount) {
        super(LayoutInflater.from(context).inflate(com.velnovel.youyibang.R.layout.item_fragment_department_message_head, parent, false));
        this.context = context;
        this.newsCount = newsCount;
        binding = ItemFragmentDepartmentMessageHeadBinding.bind(itemView);
        // Set once here, because setViewData only swaps the adapter and expects the layout manager
        // to be in place.
        binding.hlListVideo.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    public void setViewData(Context context, Object... objs) {
        // The call is ignored unless the first argument is a DepartmentMessageBean; any extra
        // arguments are not used.
        if (objs == null || objs.length == 0 || !(objs[0] instanceof DepartmentMessageBean)) {
            return;
        }
        DepartmentMessageBean bean = (DepartmentMessageBean) objs[0];
        // Converted once here so that the introduce and honour links below share the same string
        // id.
        String depDetailId = String.valueOf(bean.getDepDetailId());
        binding.tvDepartmentName.setText(bean.getDepartmentName());
        binding.tvHospitalName.setText(bean.getHospitalName());
        // A null or empty picture skips loading, so the logo view keeps whatever it showed before.
        if (!TextUtils.isEmpty(bean.getDepartmentHeadPicture())) {
            MyImageLoader.loadNormalImg(bean.getDepartmentHeadPicture(), binding.ivUserLogo);
        }
        binding.tvDepartmentIntroduce.setText(bean.getIntroduce());
        // The hint panel shows exactly when the text is null or empty; an introduction of "" gives
        // a blank text view with the hint visible.
        binding.llNoIntroduce.setVisibility(TextUtils.isEmpty(bean.getIntroduce()) ? View.VISIBLE : View.GONE);
        binding.tvDepartmentReward.setText(bean.getHonor());
        binding.llNoHonor.setVisibility(TextUtils.isEmpty(bean.getHonor()) ? View.VISIBLE : View.GONE);

        // A null list counts as empty. The adapter is replaced only when there are pictures, so
        // with none only the hint changes.
        boolean noPictures = bean.getPictureVideoList() == null || bean.getPictureVideoList().isEmpty();
        binding.llNoStyle.setVisibility(noPictures ? View.VISIBLE : View.GONE);
        if (!noPictures) {
            binding.mgvGoods.setAdapter(new DepartmentMessagePicturesListAdapter(this.context, bean.getPictureVideoList()));
        }
        boolean noVideos = bean.getVideoList() == null || bean.getVideoList().isEmpty();
        binding.llNoVideo.setVisibility(noVideos ? View.VISIBLE : View.GONE);
        if (!noVideos) {
            binding.hlListVideo.setAdapter(new DepartmentMessageVideoAdapter(this.context, bean.getVideoList()));
        }
        // With newsCount 3, the label ends in （3）; with 0, the no-news panel is shown and the
        // label reads （0）.
        binding.llNoNews.setVisibility(newsCount == 0 ? View.VISIBLE : View.GONE);
        binding.tvDepartmentNews.setText("科室动态（" + newsCount + "）");

        // The fragment links need a BaseActivity to start fragments. Under any other context, the
        // header shows its data but its sections are not clickable.
        if (!(this.context instanceof BaseActivity)) {
            return;
        }
        BaseActivity activity = (BaseActivity) this.context;
        // Each bind sets new listeners that capture the current bean, so taps always use the
        // values from the latest bind.
        binding.llDepartmentDetail.setOnClickListener(v -> activity.start(DepartmentDetailFragment.newInstance(
                bean.getDepartmentName(), bean.getDepartmentHeadPicture(), bean.getHospitalName())));
        binding.llDepartmentIntroduce.setOnClickListener(v -> activity.start(DepartmentIntroduceFragment.newInstance(
                depDetailId, "introduce", "科室介绍", bean.getIntroduce())));
        // Honour opens the same fragment as introduce and differs only in the key "honor", the
        // title and the text passed in.
        binding.llDepartmentReward.setOnClickListener(v -> activity.start(DepartmentIntroduceFragment.newInstance(
                depDetailId, "honor", "科室荣誉", bean.getHonor())));
        binding.llDepartmentStyle.setOnClickListener(v -> activity.start(DepartmentStyleFragment.newInstance()));
        binding.llDepartmentVideo.setOnClickListener(v -> activity.start(DepartmentVideoListFragment.newInstance()));
        binding.llDepartmentNews.setOnClickListener(v -> activity.start(DepartmentNewsListFragment.newInstance()));
    }
}
