/*
 * Lists a doctor's patient ratings: a header with overall, treatment-effect and attitude scores
 * sits above a paged list of comments, and a no-data layout replaces the list when the server
 * marks content as hidden. onLazyInitView builds the adapter over doctorGradeResults, adds the
 * header and loads the first page, and onLoadMore advances page_index to load the next one. Each
 * successful response fills the header through initDoctorGrade, appends comments through
 * setListData and sets the title count through initTitleBarText. The loader and its error callback
 * share page_index, and the error callback steps it back when a load fails.
 */
package com.velnovel.youyibang.meModule;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.ConvertUtil;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.DoctorGradeBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.views.XListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class PraiseFragment extends BaseBackFragment implements XListView.IXListViewListener {

    @BindView(R.id.iv_back)
    ImageView iv_back;


    @BindView(R.id.xlv_public_praise)
    XListView xlv_public_praise;

	@BindView(io.rong.imkit.R.id.tv_title)
	TextView tv_title;

	@BindView(R.id.ll_nodata_layout)
	LinearLayout ll_nodata_layout;

	private PraiseAdapter mPraiseAdapter;

	/**
	 * Backing list shared with PraiseAdapter. It only grows, because each loaded page is appended.
	 */
	private List<DoctorGradeBean.CommentsBean> doctorGradeResults = new ArrayList<>();

	//========================头布局
	TextView tv_totalNum;//总体满意度

	/**
	 * The header views are found by hand in onLazyInitView rather than bound, so they stay null
	 * until that method runs.
	 */
	TextView tv_curativeeffectnum;//疗效清晰度
	TextView tv_attitudenum;//态度清晰度

	RatingBar ratingbar_curative_effect_head;//疗效
	RatingBar ratingbar_attitude_head;//态度

	/**
	 *
	 * 起始页数
	 */
	private int page_index = 0;
	/**
	 *
	 * 一页显示多少条数据
	 */
	private int pageCount = 20;

	@Override
	public int initLayout() {
		return R.layout.fragment_praise_layout;
	}

	@Override
	public void initView(View view) {

	}

	public static PraiseFragment newInstance() {

		Bundle args = new Bundle();

		PraiseFragment fragment = new PraiseFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

	@Override
	public void onLazyInitView(Bundle savedInstanceState) {
		super.onLazyInitView(savedInstanceState);
		// The adapter wraps doctorGradeResults itself, so later addAll calls on that list reach
		// it.
		mPraiseAdapter = new PraiseAdapter(_mActivity,doctorGradeResults);
		xlv_public_praise.setAdapter(mPraiseAdapter);

		LayoutInflater mLayoutInflater = (LayoutInflater) _mActivity.getSystemService(_mActivity.LAYOUT_INFLATER_SERVICE);
	    // Inflated against the list to get layout params but not attached (false); addHeaderView
	    // attaches it below.
	    View headerView = mLayoutInflater.inflate(R.layout.fragment_praise_head_layout, xlv_public_praise, false);
	    //头布局顶部总满意度初始化
	    tv_totalNum = (TextView) headerView.findViewById(R.id.tv_totalNum);

	    tv_curativeeffectnum = (TextView)headerView.findViewById(R.id.tv_curativeeffectnum);
	    tv_attitudenum = (TextView)headerView.findViewById(R.id.tv_attitudenum);
	    //======================疗效性和态度
	    ratingbar_curative_effect_head = (RatingBar)headerView.findViewById(R.id.ratingbar_curative_effect_head);
	    ratingbar_attitude_head = (RatingBar)headerView.findViewById(R.id.ratingbar_attitude_head);
	    xlv_public_praise.addHeaderView(headerView);

        xlv_public_praise.setPullRefreshEnable(false);// 禁止刷新
        xlv_public_praise.setPullLoadEnable(true);// 允许加载
        xlv_public_praise.setXListViewListener(this);
        // Loads page 0, which is offset 0.
        getDoctorGradeInfo();

	}

	@Override
	public void onRefresh() {

	}


	@OnClick({R.id.iv_back})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				getActivity().onBackPressed();
				break;
		}
	}


	@Override
	public void onLoadMore() {
		//执行加载更多的操作
		page_index = page_index+1;
		// page_index moves forward before the request. If the request fails, onError steps it back
		// so the next load asks for the same page again.
		this.getDoctorGradeInfo();
		// The footer's loading state stops as soon as the request is sent, not when it completes.
		// New rows appear later, when setListData notifies the adapter.
		xlv_public_praise.stopLoadMore();
		mPraiseAdapter.notifyDataSetChanged();
	}

	public void getDoctorGradeInfo() {
		// The offset is page_index times pageCount and the limit is pageCount, both sent as
		// strings. For example, page_index 2 sends offset "40" and limit "20".
		HttpRequestUtils.getInstance().getDoctorGradeInfo(_mActivity,page_index*pageCount+"",pageCount+"",new BaseCallback<DoctorGradeBean>(){
			@Override
			public void onError(Call call, Exception e, int id) {
				// Never drops below 0, so a failed first load stays on page 0.
				if (page_index > 0) {
					page_index = page_index - 1;
				}
			}
			@Override
			public void onResponse(BaseResponseBean<DoctorGradeBean> response, int id) {
				// A nonzero code or null data shows the server's message. A parse result of null
				// does nothing at all.
				if(response.getCode() == 0 && response.getData() != null) {
					DoctorGradeBean mDoctorGradeBean = (DoctorGradeBean) response.getDataParse(DoctorGradeBean.class);
					if (mDoctorGradeBean != null) {
						boolean is_show_content = mDoctorGradeBean.getIs_show_content();
						if (is_show_content) {
							// Returns early when the list view is already gone, skipping both the
							// header and the list updates.
							if (xlv_public_praise == null) return;
							xlv_public_praise.setVisibility(View.VISIBLE);
							if (ll_nodata_layout != null) {
								ll_nodata_layout.setVisibility(View.GONE);
							}
							initDoctorGrade(mDoctorGradeBean);

							List<DoctorGradeBean.CommentsBean> mDoctorGrade_list = mDoctorGradeBean.getComments();
							// An empty page appends nothing, but the title is still refreshed from
							// page_info.
							if (mDoctorGrade_list.size() > 0) {
								setListData(mDoctorGrade_list);
							}
							initTitleBarText(mDoctorGradeBean.getPage_info());
						} else {
							if (xlv_public_praise != null) {
								xlv_public_praise.setVisibility(View.GONE);
							}
							if (ll_nodata_layout != null) {
								ll_nodata_layout.setVisibility(View.VISIBLE);
							}
							if (tv_title != null) {
								// When content is hidden, the title reads zero reviews no matter
								// what page_info holds.
								tv_title.setText("0条评价");
							}
						}
					}
				} else {
					showToast(response.getMsg());
				}
			}
		});
	}
	
	/**
	 * 初始化头布局，总数，疗效，态度清晰度等数据显示
	 */
	public void initDoctorGrade(DoctorGradeBean mDoctorGradeBean) {
		// Shows the overall grade when it is present; otherwise shows the placeholder "- -".
		if (tv_totalNum != null && !TextUtils.isEmpty(mDoctorGradeBean.getDoctor_grade())) {
			tv_totalNum.setText(mDoctorGradeBean.getDoctor_grade());// 总体满意度
		} else {
			if (tv_totalNum != null) {
				tv_totalNum.setText("- -");
			}
		}

		if(mDoctorGradeBean.getTreat_effect()!="" && mDoctorGradeBean.getTreat_effect().length()>0 ){
			String treat_effect = mDoctorGradeBean.getTreat_effect();
			if (TextUtils.equals("", treat_effect)) {
				tv_curativeeffectnum.setVisibility(View.INVISIBLE);
			}
			else {
				tv_curativeeffectnum.setText(treat_effect);
			}
			// 疗效推荐度
			int treat_effect_star = ConvertUtil.StringToInt(mDoctorGradeBean.getTreat_effect_star().substring(0,1),0);//取字符串首位
			// Only the first character of the star string is parsed, so "4.5" gives 4 stars and
			// "3" gives 3.
			ratingbar_curative_effect_head.setRating(treat_effect_star);

		} else {
			// When treat_effect is empty, the number shows "- -" and the stars drop to 0.
			tv_curativeeffectnum.setText("- -");
			// 疗效推荐度
			ratingbar_curative_effect_head.setRating(0);

		}
		
		if (mDoctorGradeBean.getAttitude()!="" && mDoctorGradeBean.getAttitude().length()>0) {
			String attitude = mDoctorGradeBean.getAttitude();
			if (TextUtils.equals("", attitude)) {
				tv_attitudenum.setVisibility(View.INVISIBLE);
			}
			else {
				tv_attitudenum.setText(attitude);
			}
			
			// 态度推荐度
			String attitudeStar = mDoctorGradeBean.getAttitude_star().substring(0,1);
			// Uses the same first-character rule as the effect stars, so "5.0" gives 5.
			ratingbar_attitude_head.setRating(ConvertUtil.StringToInt(attitudeStar,0));//取字符串首位整数
		} else {
			tv_attitudenum.setText("- -");
			ratingbar_attitude_head.setRating(0);
		}
	}

	public void setListData(List<DoctorGradeBean.CommentsBean> mDoctorGrade_list) {
		// Appends rather than replaces, so pages build up in the order they load.
		doctorGradeResults.addAll(mDoctorGrade_list);
		mPraiseAdapter.notifyDataSetChanged();
	}

	public void initTitleBarText(DoctorGradeBean.PageInfoBean mPageInfoBean){
		if (tv_title != null) {
			// For example, a total_count of 35 gives the title "35条评价".
			tv_title.setText(mPageInfoBean.getTotal_count()+"条评价");
		}
	}
}
