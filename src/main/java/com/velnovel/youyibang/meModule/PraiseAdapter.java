/*
 * Turns each patient comment in a doctor's rating into a list row showing its type, time, text and
 * two star ratings. It reads straight from the list given to the constructor. The owner adds
 * entries to that same list and then calls notifyDataSetChanged to show them.
 */
package com.velnovel.youyibang.meModule;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dratezo.common.utils.ConvertUtil;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.DoctorGradeBean;

import java.util.ArrayList;
import java.util.List;

public class PraiseAdapter extends BaseAdapter {

	private Context mContext;
	private List<DoctorGradeBean.CommentsBean> mDataList = new ArrayList<>();

	public PraiseAdapter(Context context,List<DoctorGradeBean.CommentsBean> dataList) {
		this.mContext = context;
		// Keeps the caller's own list rather than a copy, and the initial empty ArrayList is
		// discarded. This is what lets PraiseFragment's appends show up here.
		this.mDataList = dataList;
	}

	@Override
	public int getCount() {
		return mDataList.size();
	}

	@Override
	public Object getItem(int position) {
		return mDataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		View publicPraiseView;
		if(convertView == null) {
			viewHolder = new ViewHolder();
			// Inflated without a parent because the ListView attaches the returned row itself.
			publicPraiseView = View.inflate(mContext,R.layout.item_publicpraise_layout,null);
			viewHolder.tv_type = (TextView) publicPraiseView.findViewById(R.id.tv_type);
			viewHolder.tv_time = (TextView) publicPraiseView.findViewById(R.id.tv_time);
			viewHolder.tv_illness_name = (TextView) publicPraiseView.findViewById(R.id.tv_illness_name);
			//疗效、态度
			viewHolder.ratingbar_curative_effect = (RatingBar) publicPraiseView.findViewById(R.id.ratingbar_curative_effect);
			viewHolder.ratingbar_attitude = (RatingBar) publicPraiseView.findViewById(R.id.ratingbar_attitude);
			
			// The holder is stored on the row so that a recycled convertView skips the
			// findViewById lookups.
			publicPraiseView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
			publicPraiseView = convertView;
		}
		
		viewHolder.tv_type.setText(mDataList.get(position).getComment_type_text());
		viewHolder.tv_time.setText(mDataList.get(position).getCreate_time());
		viewHolder.tv_illness_name.setText(mDataList.get(position).getContent());
		// Ratings arrive as strings, so "4" shows four stars. 0 is passed as StringToInt's second
		// argument for text it cannot convert.
		viewHolder.ratingbar_curative_effect.setRating(ConvertUtil.StringToInt(mDataList.get(position).getTreat_effect(),0));
		viewHolder.ratingbar_attitude.setRating(ConvertUtil.StringToInt(mDataList.get(position).getAttitude(),0));
		
		return publicPraiseView;
	}

	private class ViewHolder {
		TextView tv_type;//好评与差评
		TextView tv_time;//日期
		TextView tv_illness_name;//评价内容

		RatingBar ratingbar_curative_effect;//疗效
		RatingBar ratingbar_attitude;//态度
	}

}
