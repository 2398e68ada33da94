/*
 * Binds patient records to list rows showing avatar, status badge, name, sex, age and illness, and
 * reuses inflated rows through a holder in the view tag. The avatar loads through Glide with the
 * application context. The badge text depends on the record's regflag value.
 */
package com.velnovel.youyibang.prescription.Adappter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.PreHomeDataItemBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class PreHomeAdapter extends BaseAdapter {
    private Context             mContext;
    /**
     * The initial empty list is replaced by the constructor argument, which is kept by reference;
     * a null argument makes getCount throw.
     */
    private List<PreHomeDataItemBean> mPreHomeDataList = new ArrayList<>();
    public PreHomeAdapter(Context ctx, List<PreHomeDataItemBean> list) {
        mContext      = ctx;
        mPreHomeDataList = list;
    }

    @Override
    public int getCount() {
        return mPreHomeDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mPreHomeDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView==null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_prehome_patient, null);
            holder.iv_head= (CircleImageView) convertView.findViewById(R.id.iv_head);
            holder.tv_state= (TextView) convertView.findViewById(R.id.tv_state);
            holder.tv_name= (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_Sex= (TextView) convertView.findViewById(R.id.tv_Sex);
            holder.tv_age= (TextView) convertView.findViewById(R.id.tv_age);
            holder.tv_illness= (TextView) convertView.findViewById(R.id.tv_illness);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        PreHomeDataItemBean perHomeBean =mPreHomeDataList.get(position);
        // A null record skips binding, so the recycled row keeps showing the previous record's
        // values.
        if(perHomeBean!=null){
            // Glide is bound to the application context, so the request follows the app's
            // lifecycle rather than an activity's.
            Glide.with(App.getAppContext()).load(perHomeBean.getPortrait()).into(holder.iv_head);

            String regflag= perHomeBean.getRegflag();  // 状态标识

            // Only "unsub" and "unsubscribe" show the badge. Any other value, including null,
            // hides it with INVISIBLE, so the row keeps its space.
            if("unsub".equals(regflag)){    //未注册
                holder.tv_state.setText("未注册");
                holder.tv_state.setVisibility(View.VISIBLE);

            }else if("unsubscribe".equals(regflag)){    //已取关
                holder.tv_state.setText("已取关");
                holder.tv_state.setVisibility(View.VISIBLE);
            }else{
                holder.tv_state.setVisibility(View.INVISIBLE);
            }
            holder.tv_name.setText(perHomeBean.getSickname());
            holder.tv_Sex.setText(perHomeBean.getSicksex());
            // Example: an age of 30 shows as "30岁", and a null age shows as "null岁" through string
            // concatenation.
            holder.tv_age.setText(perHomeBean.getSickage()+"岁");
            holder.tv_illness.setText("病情：    "+perHomeBean.getIllname());
        }
        return convertView;
    }

    private class ViewHolder{
        CircleImageView iv_head;
        TextView tv_state;
        TextView tv_name;
        TextView tv_Sex;
        TextView tv_age;
        TextView tv_illness;
    }
}
