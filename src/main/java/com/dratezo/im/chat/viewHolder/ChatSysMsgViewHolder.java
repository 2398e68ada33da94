/*
 * Shows a centred system notice in the chat list, built from a message item whose content string
 * holds JSON. setViewData parses that JSON into a ChatContent and writes its tips title and tips
 * text into the two text views. It then restyles the tips view by subType: consult-status notices
 * get a centred rounded grey box, while group invitations and group renames get a left-aligned box
 * with the names shown bold and dark. Any other subType shows the title row again and resets
 * gravity, padding and background, because a recycled holder may still carry an earlier row's
 * look. resetLayoutData instead fills fixed texts chosen by the type given to the constructor.
 */
package com.dratezo.im.chat.viewHolder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.dratezo.im.R;
import com.dratezo.im.R2;
import com.dratezo.im.chat.model.ChatContent;
import com.dratezo.im.chat.model.ChatMessageHistoryBean;
import com.meihu.beautylibrary.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ChatSysMsgViewHolder extends BaseViewHolder {
    @BindView(R2.id.tv_chat_stop_msg)
    TextView tvChatStopMsg;
    @BindView(R2.id.tv_chat_stop_ex_msg)
    TextView tvChatStopExMsg;
    @BindView(R2.id.ll_chat_stop_msg)
    LinearLayout llChatStopMsg;
    @BindView(R2.id.ll_title)
    LinearLayout lltitle;
    Context context;
    /**
     * Stays 0 when the one-argument constructor is used, and no case in resetLayoutData matches 0.
     */
    private int type = 0;
    private ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean;
    private ChatContent chatContent;


    public ChatSysMsgViewHolder(View itemView) {
        super(itemView);

    }

    public ChatSysMsgViewHolder(View itemView, int type) {
        super(itemView);
        this.type = type;
    }

    @Override
    public void setViewData(Context context, Object... viewData) {
        this.context = context;
        chatMessageItemBean = (ChatMessageHistoryBean.ChatMessageItemBean) viewData[0];
        // Returns before any view is touched while tvChatStopMsg is unset, although the item is
        // already stored in chatMessageItemBean.
        if (tvChatStopMsg == null) {
            return;
        }
        if (chatMessageItemBean != null) {
            // The item's content is a JSON string. A null result stops here, so both texts keep
            // their earlier values.
            chatContent = GsonTools.changeGsonToBean(chatMessageItemBean.getContent(), ChatContent.class);
            if (chatContent == null) {
                return;
            }
            tvChatStopMsg.setText(chatContent.getTipsTitle());
            tvChatStopExMsg.setText(chatContent.getDocTipsShow());
            // Putting the constant first means a null subType does not throw and falls through to
            // the final else branch.
            if ("ConsultStatus".equals(chatContent.getSubType())) {
                lltitle.setVisibility(View.GONE);
                // getDimension returns the dp12 resource in pixels as a float, and the cast
                // truncates it to whole pixels for setPadding.
                int padding = (int) context.getResources().getDimension(R.dimen.dp12);
                tvChatStopExMsg.setGravity(Gravity.CENTER);
                tvChatStopExMsg.setPadding(padding, padding, padding, padding);
                tvChatStopExMsg.setBackground(context.getDrawable(R.drawable.view_rect_all_round_bg_gray_ececec_8));

            } else if ("GroupInvitation".equals(chatContent.getSubType())) {
                lltitle.setVisibility(View.GONE);
                int top = (int) context.getResources().getDimension(R.dimen.dp10);
                int left = (int) context.getResources().getDimension(R.dimen.dp14);
                tvChatStopExMsg.setPadding(left, top, left, top);
                tvChatStopExMsg.setBackground(context.getDrawable(R.drawable.view_rect_all_round_bg_gray_ececec_15));
                tvChatStopExMsg.setTextSize(14);
                tvChatStopExMsg.setTextColor(context.getResources().getColor(R.color.color_666666));
                tvChatStopExMsg.setGravity(Gravity.LEFT);
                // Without a groupJoinMember, the tips text set above stays in place as plain,
                // unstyled text.
                if (chatContent.getGroupJoinMember() != null) {
                    String inviteMemberName = chatContent.getGroupJoinMember().getInviteMemberName();
                    List<String> joinMemberName = chatContent.getGroupJoinMember().getJoinMemberName();
                    String memberName = "";
                    if (joinMemberName != null && joinMemberName.size() > 0) {
                        // The member names are joined with '、'. The cast requires the returned
                        // list to be an ArrayList.
                        memberName = listToString((ArrayList<String>) joinMemberName,"、");
                    }
                    // A null inviter name is left out of the text, and its span length below
                    // stays 0.
                    String message = (inviteMemberName == null ? "" : inviteMemberName) + "邀请" + memberName + "进入群聊";
                    SpannableString spannableString = new SpannableString(message);
                    int inviteMemberNameLenth = 0; // 邀请人名字长度
                    if (!TextUtils.isEmpty(inviteMemberName)) inviteMemberNameLenth = inviteMemberName.length();
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, inviteMemberNameLenth, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, inviteMemberNameLenth, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // Example: inviter "Li" with members A and B gives "Li邀请A、B进入群聊". The first
                    // spans cover 0 to 2, and the next pair covers 4 to 7, skipping the two
                    // characters of 邀请.
                    int joinNameEnd = inviteMemberNameLenth + 2; // 加入群聊的成员名结束位置
                    // With no member names the end stays at the span start, so nothing is
                    // bolded.
                    if (!TextUtils.isEmpty(memberName)) joinNameEnd = inviteMemberNameLenth + 2 + memberName.length();
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), inviteMemberNameLenth + 2, joinNameEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), inviteMemberNameLenth + 2, joinNameEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvChatStopExMsg.setText(spannableString);
                }

            } else if ("ModifyGroupName".equals(chatContent.getSubType())) {
                lltitle.setVisibility(View.GONE);
                int top = (int) context.getResources().getDimension(R.dimen.dp10);
                int left = (int) context.getResources().getDimension(R.dimen.dp14);
                tvChatStopExMsg.setPadding(left, top, left, top);
                tvChatStopExMsg.setBackground(context.getDrawable(R.drawable.view_rect_all_round_bg_gray_ececec_15));
                tvChatStopExMsg.setTextSize(14);
                tvChatStopExMsg.setTextColor(context.getResources().getColor(R.color.color_666666));
                tvChatStopExMsg.setGravity(Gravity.LEFT);
                if (chatContent.getGroupNameChange() != null) {
                    String modifyMemberName = chatContent.getGroupNameChange().getModifyMemberName();
                    String groupName = chatContent.getGroupNameChange().getGroupName();
                    String memberName = modifyMemberName + "修改群名为“" + groupName + "”";
                    SpannableString spannableString = new SpannableString(memberName);
                    int inviteMemberNameLenth = 0; // 修改人名字长度
                    if (!TextUtils.isEmpty(modifyMemberName)) inviteMemberNameLenth = modifyMemberName.length();
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, inviteMemberNameLenth, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, inviteMemberNameLenth, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // Example: modifier "Wang" and group "Team" give "Wang修改群名为“Team”". The name
                    // spans cover 0 to 4 and the group spans cover 10 to 14, so neither quote mark
                    // is styled.
                    int groupNameEnd = inviteMemberNameLenth + 6; // 数字6："修改群名为“" 的长度
                    if (!TextUtils.isEmpty(groupName)) groupNameEnd = inviteMemberNameLenth + 6 + groupName.length();
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), inviteMemberNameLenth + 6, groupNameEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), inviteMemberNameLenth + 6, groupNameEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvChatStopExMsg.setText(spannableString);
                }
            } else {
                // Restores the default look that the three subType branches above change, since a
                // reused holder may arrive styled by an earlier row.
                lltitle.setVisibility(View.VISIBLE);
                tvChatStopExMsg.setGravity(Gravity.CENTER);
                tvChatStopExMsg.setPadding(0, 0, 0, 0);
                tvChatStopExMsg.setBackground(null);
            }
        }
    }

    /**
     * Delegates to the imported StringUtils.join, placing the delimiter between items.
     */
    public String listToString( ArrayList<String> input, String delimiter) {
         return StringUtils.join(input, delimiter);
    }

    /**
     * Applies a fixed title per type from the two-argument constructor. Type 14 shows a
     * consultation-ended notice plus two lines of follow-up guidance. Types 15 and 16 show
     * cancellation notices and hide the tips view. Any other type changes nothing. Like
     * setViewData, it returns while tvChatStopMsg is unset.
     */
    private void resetLayoutData() {
        if (tvChatStopMsg == null) {
            return;
        }
        switch (type) {
            case 14: {
                tvChatStopMsg.setText("咨询已结束");
                tvChatStopExMsg.setVisibility(View.VISIBLE);
                tvChatStopExMsg.setText("1.如您想再次联系患者，可在对话框中输入文字，发送后即可发起随访\n2.发起随访后，在充分了解患者病情基础上，可对复诊患者发起用药指导");
            }
            break;
            case 15: {
                tvChatStopMsg.setText("您已取消咨询");
                tvChatStopExMsg.setVisibility(View.GONE);
            }
            break;
            case 16: {
                tvChatStopMsg.setText("咨询已取消");
                tvChatStopExMsg.setVisibility(View.GONE);
            }
            break;
        }
    }

}
