/*
 * Feeds hospital names to a ListView and colours characters of each name that match the current
 * search key. getView reuses rows through a tag-stored holder and first sets the plain name. It
 * then rebuilds a spannable from the name and lets setVoiceVerifyTip add colour spans to it.
 */
package com.velnovel.youyibang.Certification;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dratezo.common.utils.XTextUtils;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.DoctorHospitalBean;

import java.util.ArrayList;
import java.util.List;

public class HospitalAdapter extends BaseAdapter {
    private List<DoctorHospitalBean> mHospitalList = new ArrayList<>();
    private Context mContext;
    /**
     * The constructor value is overwritten on every getView call by Localstr.Doc_SearchKey.
     */
    private String mSearchText = "";
    /**
     * Shared across rows; getView must recreate it before calling setVoiceVerifyTip, which writes
     * spans into whatever it holds.
     */
    private SpannableString spannableString;

    public HospitalAdapter(Context context, List<DoctorHospitalBean> hospitalList,String searchtext) {
        mContext = context;
        mHospitalList = hospitalList;
        mSearchText = searchtext;
    }

    @Override
    public int getCount() {
        return mHospitalList.size();
    }

    @Override
    public Object getItem(int position) {
        return mHospitalList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        // A row is inflated only when there is no recycled view; its holder travels in the view's
        // tag.
        if (convertView == null) {
            mViewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_doctor_hospital,null);
            mViewHolder.itemTextView = convertView.findViewById(R.id.tv_content);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        // The plain name is set first so that a row with no match still shows its text; a match
        // replaces it with the spannable.
        mViewHolder.itemTextView.setText(mHospitalList.get(position).getName());

        spannableString = new SpannableString(mHospitalList.get(position).getName());
        mSearchText = Localstr.Doc_SearchKey;
        setVoiceVerifyTip(mViewHolder.itemTextView, XTextUtils.getContentList(mSearchText), mHospitalList.get(position).getName());

        return convertView;
    }

    /**
     * For each search piece found in the name, only one character is coloured: the first character
     * of its first occurrence. For example, with name "人民医院" and piece "医院", indexOf gives 2 and
     * the span 2..3 colours "医". An empty piece always matches and colours the first character.
     */
    public void setVoiceVerifyTip(final TextView tv, final List<String> strList, String subjectStr) {

        for (int i = 0; i < strList.size(); i++) {
            final String s = strList.get(i);
            if (subjectStr.contains(s)) {
                spannableString.setSpan(
                        new ForegroundColorSpan(Color.parseColor("#3F54D4")),
                        subjectStr.indexOf(s), subjectStr.indexOf(s) + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv.setText(spannableString);
            }
        }
    }

    private class ViewHolder {
        TextView itemTextView;
        TextView itemidtextview;
    }
}
