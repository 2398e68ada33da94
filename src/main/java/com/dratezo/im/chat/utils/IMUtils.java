/*
 * Lazily created singleton with two helpers. checkIsMatchCurrentIM decides whether a received
 * message belongs on the current consultation screen by reading the JSON extra of its
 * FHCustomBaseMessage content. startCall asks PermissonUtil for CALL_PHONE, and the callback
 * passes the result to callPhone, which places the call or only opens the dialer.
 */
package com.dratezo.im.chat.utils;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.velnovel.youyibang.utils.gson.GsonTools;
import com.milatro.jsbridge.utils.permisson.PermissonUtil;
import com.dratezo.im.chat.message.FHCustomBaseMessage;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.Map;

public class IMUtils {
    private static IMUtils mInstance;

    /**
     * The instance is created once, on first use, inside a class-level lock.
     */
    public static IMUtils getInstance() {
        if (mInstance == null) {
            synchronized (IMUtils.class) {
                if (mInstance == null) {
                    mInstance = new IMUtils();
                }
            }
        }
        return mInstance;
    }

    /**
     * 校验用于显示到界面上的IM消息是否满足当前设定条件
     *
     * @param message    消息对象
     * @param diagnoseId 当前问诊ID
     * @return boolean   true 表示消息满足所有条件可以展示，false表示消息不满足展示条件不能显示出来
     */
    public boolean checkIsMatchCurrentIM(Message message, String diagnoseId) {
        // isDoctorShow starts true, so a message without a doctorShow key stays visible. The other
        // two flags start false, so null messages, non-custom content and id mismatches all end up
        // rejected.
        boolean isDiagnoseIdInLine = false, isShow = false, isDoctorShow = true;

        if (message != null && message.getContent() instanceof FHCustomBaseMessage) {
            FHCustomBaseMessage content = (FHCustomBaseMessage) message.getContent();
            if (content != null) {
                isShow = content.isShowData();
                // The extra string is parsed into a map. If there is no extra, the map may be
                // null, and each lookup below checks for that.
                Map<String, String> map = GsonTools.changeGsonToMaps(content.getExtra());
                Conversation.ConversationType conversationType = message.getConversationType();
                // Private chats compare the extra's diagnoseId and group chats compare its
                // groupId, both against the same diagnoseId argument. Any other conversation type
                // never matches. Example: a GROUP message with extra {"groupId":"g1"} matches when
                // diagnoseId is "g1".
                if (conversationType == Conversation.ConversationType.PRIVATE) {
                    if (map != null && map.containsKey("diagnoseId")) {
                        String diagId = map.get("diagnoseId");
                        if (!TextUtils.isEmpty(diagId) && diagId.equals(diagnoseId)) {
                            isDiagnoseIdInLine = true;
                        }
                    }
                } else if (conversationType == Conversation.ConversationType.GROUP) {
                    if (map != null && map.containsKey("groupId")) {
                        String groupId = map.get("groupId");
                        if (!TextUtils.isEmpty(groupId) && groupId.equals(diagnoseId)) {
                            isDiagnoseIdInLine = true;
                        }
                    }
                }

                if (map!=null && map.containsKey("doctorShow")) {
                    String show = map.get("doctorShow");
                    if (!TextUtils.isEmpty(show)) {
                        // Only the exact value NOT_SHOW hides the message. Any other value, or an
                        // empty one, leaves it visible.
                        if ("NOT_SHOW".equals(show)) {
                            isDoctorShow = false;
                        }
                    }
                }
            }
        }
        // All three conditions must hold: the id matches, the content's own show flag is set, and
        // the doctor has not hidden it.
        return isDiagnoseIdInLine && isShow && isDoctorShow;
    }

    public void startCall(FragmentActivity context, String phoneNum) {
        //检查拨打电话权限
        PermissonUtil.getInstance().checkPermission(context, new PermissonUtil.PermissionnResult() {
            @Override
            public void resultStats(boolean isGrantePermission) {
                callPhone(context, isGrantePermission, phoneNum);
            }
        }, Manifest.permission.CALL_PHONE);
    }

    private void callPhone(FragmentActivity context, boolean isGrantePermission, String phoneNum) {
        Intent intent;
        // ACTION_CALL places the call directly once permission is granted. Without permission,
        // ACTION_DIAL only opens the dialer with the number filled in.
        if(isGrantePermission){
            intent = new Intent(Intent.ACTION_CALL);
        }else{
            intent = new Intent(Intent.ACTION_DIAL);
        }
        intent.setData(Uri.parse("tel:" + phoneNum));
        //Intent.ACTION_CALL 需要用户授权
        //Intent.ACTION_DIAL 直接进入拨号界面
        context.startActivity(intent);
    }
}
