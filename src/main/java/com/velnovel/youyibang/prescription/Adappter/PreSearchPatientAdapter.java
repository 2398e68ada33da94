/*
 * Search-result version of the patient row: it has the home list's fields without the status badge
 * and loads the avatar as a circle through MyImageLoader. getView recycles rows through a holder
 * in the tag and hands the filling to setView.
 */
package com.velnovel.youyibang.prescription.Adappter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.PreHomeDataItemBean;
import com.velnovel.youyibang.utils.MyImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 搜索界面的adapter
 * */
public class PreSearchPatientAdapter extends BaseAdapter {
	private Context mContext;
	/**
	 * The list is package-private and kept by reference; a null list throws in getCount.
	 */
	List<PreHomeDataItemBean> dataListBeans;

	public PreSearchPatientAdapter(Context ctx, List<PreHomeDataItemBean> dataListBeans) {
		mContext      = ctx;
		this.dataListBeans = dataListBeans;
	}


	@Override
	public int getCount() {
		return dataListBeans.size();
	}

	@Override
	public Object getItem(int position) {
		return dataListBeans.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}


	@Override
	public View getView(int position, View view,ViewGroup parent) {

		ViewHolder holder=null;
		if(view==null){
			holder=new ViewHolder();
			view = View.inflate(mContext, R.layout.item_patient_search_list, null);
			holder.iv_head= (CircleImageView) view.findViewById(R.id.iv_head);
			holder.tv_name= (TextView) view.findViewById(R.id.tv_name);
			holder.tv_Sex= (TextView) view.findViewById(R.id.tv_Sex);
			holder.tv_age= (TextView) view.findViewById(R.id.tv_age);
			holder.tv_illness= (TextView) view.findViewById(R.id.tv_illness);
			view.setTag(holder);
		}else{
			holder = (ViewHolder) view.getTag();
		}

		setView(holder, position);
		return view;

	}
	/**
	 * Reads the entry at the given position with no null check, so a null entry throws
	 * NullPointerException at getPortrait.
	 */
	public void setView(ViewHolder holder, int position){
		PreHomeDataItemBean bean =dataListBeans.get(position);
		MyImageLoader.loadCircleImg(bean.getPortrait(), holder.iv_head);
		holder.tv_name.setText(bean.getSickname());
		holder.tv_Sex.setText(bean.getSicksex());
		// Concatenation shows an age of 25 as "25岁".
		holder.tv_age.setText(bean.getSickage() + "岁");
		holder.tv_illness.setText("病情：    "+bean.getIllname());
	}

	public class ViewHolder{
		CircleImageView iv_head;
		TextView tv_name;
		TextView tv_Sex;
		TextView tv_age;
		TextView tv_illness;
	}
}
