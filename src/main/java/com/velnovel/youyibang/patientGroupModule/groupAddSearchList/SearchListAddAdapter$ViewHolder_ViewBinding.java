/*
 * Binds the six views of one search-result row to the fields of SearchListAddAdapter.ViewHolder by
 * resource id, and clears them again on unbind. Each lookup is required: Butterknife's Utils
 * throws if the id is absent from the row layout or the view has another type, and the error names
 * the field.
 */
package com.velnovel.youyibang.patientGroupModule.groupAddSearchList;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SearchListAddAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchListAddAdapter.ViewHolder target;

  public SearchListAddAdapter$ViewHolder_ViewBinding(SearchListAddAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_headImg, "field 'ivHeadImg'", CircleImageView.class);
    target.tvChatName = Utils.findRequiredViewAsType(source, R.id.tv_chat_name, "field 'tvChatName'", TextView.class);
    target.tvChatLastTime = Utils.findRequiredViewAsType(source, R.id.tv_chat_last_time, "field 'tvChatLastTime'", TextView.class);
    target.tvPatientInfo = Utils.findRequiredViewAsType(source, R.id.tv_patient_info, "field 'tvPatientInfo'", TextView.class);
    target.rlItemChatList = Utils.findRequiredViewAsType(source, R.id.rl_item_chat_list, "field 'rlItemChatList'", RelativeLayout.class);
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once; nulling the fields drops the row's view references.
    SearchListAddAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadImg = null;
    target.tvChatName = null;
    target.tvChatLastTime = null;
    target.tvPatientInfo = null;
    target.rlItemChatList = null;
    target.cbSelect = null;
  }
}
