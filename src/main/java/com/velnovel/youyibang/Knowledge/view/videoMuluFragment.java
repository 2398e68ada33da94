/*
 * Shows a video collection from the fragment arguments as groups of videos in a RecyclerView and
 * marks one video as playing. A tap turns the group and per-group position into one index across
 * all groups. It posts that index on EventBus, along with a mobile-network notice and an analytics
 * event, then moves the marker. Next-video events from EventBus move the marker forward through
 * reFreashNext. Both paths share current_groupindex and current_videoindex, and both index into
 * datas, which FillListData must fill first.
 */
package com.velnovel.youyibang.Knowledge.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.dratezo.common.base.BaseFragment;
import com.velnovel.youyibang.Knowledge.adapter.videoMuluAdapter;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.PlayVideoInfoBean;
import com.velnovel.youyibang.patientGroupModule.groupList.SecondaryListAdapter;
import com.velnovel.youyibang.views.NePlayer.util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class videoMuluFragment extends BaseFragment {
	@BindView(R.id.recycler_video_mulu)
	RecyclerView recycler_video_mulu;

	/**
	 * Zero-based group and video position of the marked video; reFreashNext steps forward from
	 * here, and a tap overwrites both.
	 */
	private int current_groupindex = 0;
	private int current_videoindex = 0;

	/**
	 * One DataTree per group, in the same order as the collection's groups; its size bounds the
	 * last group reFreashNext can reach.
	 */
	private List<SecondaryListAdapter.DataTree<PlayVideoInfoBean.CollectionBean.GroupsBean, PlayVideoInfoBean.CollectionBean.GroupsBean.VideosBean>> datas = new ArrayList<>();

	videoMuluAdapter     muluAdapter;
	PlayVideoInfoBean    mPlayVideoInfoBean;

	/**
	 * The key "VideoBean" must match the one read back in onCreate.
	 */
	public static videoMuluFragment newInstance(PlayVideoInfoBean playVideoInfoBean) {
		Bundle              args                         = new Bundle();
		args.putSerializable("VideoBean", playVideoInfoBean);
		videoMuluFragment fragment = new videoMuluFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mPlayVideoInfoBean = (PlayVideoInfoBean) getArguments().getSerializable("VideoBean");
	}

	@Override
	protected void setPageName() {
		pageName = "直播目录页";
	}

	@Override
	public int initLayout() {
		return R.layout.fragment_video_mulu;
	}

	@Override
	public void onLazyInitView(Bundle savedInstanceState) {
		super.onLazyInitView(savedInstanceState);
		// Registered here and unregistered in onDestroyView, so handleIMMsg receives events only
		// between these two points.
		EventBus.getDefault().register(this);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		recycler_video_mulu.setLayoutManager(layoutManager);
		// Zero add, remove and change durations make the full refresh after each marker move
		// redraw the rows at once.
		recycler_video_mulu.getItemAnimator().setAddDuration(0);
		recycler_video_mulu.getItemAnimator().setMoveDuration(100);
		recycler_video_mulu.getItemAnimator().setRemoveDuration(0);
		recycler_video_mulu.getItemAnimator().setChangeDuration(0);
		muluAdapter = new videoMuluAdapter(getContext());
		muluAdapter.setOnVideoItemClickListener(onVideoItemClickListener);
		recycler_video_mulu.setAdapter(muluAdapter);
		FillListData(mPlayVideoInfoBean);
	}

	videoMuluAdapter.OnVideoItemClickListener onVideoItemClickListener = new videoMuluAdapter.OnVideoItemClickListener() {
		@Override
		public void onVideoItemClick(int groupIndex, int videoIndex) {
			List<PlayVideoInfoBean.CollectionBean.GroupsBean> groups = mPlayVideoInfoBean.getCollection()
				.getGroups();
			// The adapter's indices are per group, so the sizes of earlier groups are added. With
			// groups of 3 and 4 videos, a tap on group 1, video 2 posts 3 + 2 = 5; a tap in group
			// 0 posts videoIndex unchanged.
			int videoIndexNew = videoIndex;
			if (groupIndex > 0) {
				int videoPosition = 0;
				for (int i = 0; i < groupIndex; i++) {
					videoPosition += groups.get(i).getVideos().size();
				}
				videoIndexNew = videoPosition + videoIndex;
			}
			EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeVideoMuluClick, videoIndexNew));
			// Network type 1 is marked as mobile network, and only then is the extra notice
			// posted.
			int networkType = NetworkUtils.getNetworkType();
			if (networkType == 1) { // 移动网络
				EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeVideoNetChange, "移动网络播放"));
			}
			
			// 神策埋点
			List<PlayVideoInfoBean.CollectionBean.GroupsBean.VideosBean> videos = groups.get(groupIndex).getVideos();
			// The feed name comes from the tapped video within its own group, so videoIndex here
			// is the per-group index, not the summed one.
			sendSensorsData("catalogFeedClick", "doctorName", Localstr.HOME_DOCTOR_NAME, "doctorClass", Localstr.HOME_DOCTOR_ClASS,
				"doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL, "feedName", videos.get(videoIndex).getName());

			current_groupindex = groupIndex;
			current_videoindex = videoIndex;
			ReFreshPlayList(groupIndex,videoIndex);
		}
	};

	/**
	 * Runs on the main thread, so the adapter refresh in reFreashNext happens there; events of any
	 * other type are ignored.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void handleIMMsg(BaseEventBean baseEventBean) {
		if (baseEventBean.getEventType() == EventTypeConstant.typeVideoPlayNextChange) {
			// The cast needs an Integer detail or it throws ClassCastException; the step forward
			// itself is taken from the stored position.
			int videoIndex = (int) baseEventBean.getEventDetail();
			if (NetworkUtils.getNetworkType() == 1) { // 移动网络
				EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeVideoNetChange, "移动网络播放"));
			}
			reFreashNext();
		}
	}

	/**
	 * This steps one video forward and goes on to the first video of the next group after the last
	 * one in a group. After the last video of the last group, the marker stays where it is.
	 */
	public void reFreashNext(){
		PlayVideoInfoBean.CollectionBean.GroupsBean bean = mPlayVideoInfoBean.getCollection()
			.getGroups().get(current_groupindex);
		// With groups of 3 and 2 videos: at (0,1) it moves to (0,2), at (0,2) to (1,0), and at
		// (1,1) neither branch runs.
		if(current_videoindex < bean.getVideos().size()-1){
			current_videoindex=current_videoindex+1;
			ReFreshPlayList(current_groupindex,current_videoindex);
		}else if(current_groupindex < datas.size()-1){
			current_groupindex = current_groupindex+1;
			current_videoindex = 0;
			ReFreshPlayList(current_groupindex,current_videoindex);
		}
	}



	/**
	 * Clears every playing flag, sets the one at the given group and video, and redraws the whole
	 * list; both indices must be in range or get throws IndexOutOfBoundsException.
	 */
	public void ReFreshPlayList(int group_index, int video_index){
		initPlayListStatus();
		SecondaryListAdapter.DataTree<PlayVideoInfoBean.CollectionBean.GroupsBean, PlayVideoInfoBean.CollectionBean.GroupsBean.VideosBean>
			groupsBeanVideosBeanDataTree = datas.get(group_index);
		List<PlayVideoInfoBean.CollectionBean.GroupsBean.VideosBean>
			subItems = groupsBeanVideosBeanDataTree.getSubItems();
		subItems.get(video_index).setIsplaying(true);
		muluAdapter.notifyDataSetChanged();
	}

	public void FillListData(PlayVideoInfoBean playVideoInfoBean){
		// Cleared first so a repeated call replaces the groups instead of appending a second copy;
		// an empty group list leaves the adapter with no rows.
		datas.clear();
		List<PlayVideoInfoBean.CollectionBean.GroupsBean> groups = playVideoInfoBean.getCollection()
			.getGroups();
		for(PlayVideoInfoBean.CollectionBean.GroupsBean groupsbean:groups){
			SecondaryListAdapter.DataTree dataTree = new SecondaryListAdapter.DataTree<PlayVideoInfoBean.CollectionBean.GroupsBean,
				PlayVideoInfoBean.CollectionBean.GroupsBean.VideosBean>(groupsbean, groupsbean.getVideos());
			datas.add(dataTree);
		}
		muluAdapter.setData(datas);
	}

	@Override
	public void initView(View view) {

	}

	@Override
	public void initData() {

	}


	@Override
	public void onDestroyView() {
		EventBus.getDefault().unregister(this);
		super.onDestroyView();
	}

	/**
	 * Clears the playing flag on every video of every group, so the old marker is gone before
	 * ReFreshPlayList sets the new one.
	 */
	private void initPlayListStatus() {
		List<PlayVideoInfoBean.CollectionBean.GroupsBean> groups = mPlayVideoInfoBean.getCollection()
			.getGroups();
		for (int i = 0; i < groups.size(); i++) {
			List<PlayVideoInfoBean.CollectionBean.GroupsBean.VideosBean> videos = groups.get(i).getVideos();
			for (int j = 0; j < videos.size(); j++) {
				videos.get(j).setIsplaying(false);
			}
		}
	}
}
