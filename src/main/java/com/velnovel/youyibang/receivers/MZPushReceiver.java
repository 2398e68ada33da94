/*
 * Relays each callback that the Meizu push SDK delivers to this MzPushMessageReceiver subclass on
 * to one JPush PluginMeizuPlatformsReceiver, passing the same arguments unchanged. The class keeps
 * no state beyond that plugin instance, and no override inspects, filters or alters what it
 * forwards. Registration, messages, notifications, switch and subscription status, and
 * notification building are therefore all handled inside the plugin.
 */
package com.velnovel.youyibang.receivers;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.service.PluginMeizuPlatformsReceiver;

import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

/**
 * Extending the Meizu receiver base makes the SDK's typed callbacks arrive here; each override
 * below is a one-line pass-through.
 */
class MZPushReceiver extends MzPushMessageReceiver {

    /**
     * One plugin instance is created with the receiver and shared by all callbacks, so every
     * forwarded call reaches the same object.
     */
    final PluginMeizuPlatformsReceiver receiver = new PluginMeizuPlatformsReceiver();


    /**
     * This does not call super.onReceive, so the raw Intent goes only to the plugin.
     */
    @Override
    public void onReceive(Context context, Intent intent){receiver.onReceive(context,intent);}

    @Override
    public void onRegister(Context context, String s){receiver.onRegister(context,s);
    }

    @Override
    public void onMessage(Context context, String s){receiver.onMessage(context,s);
    }

    @Override
    public void onNotificationArrived(Context context, MzPushMessage mzPushMessage){receiver.onNotificationArrived(context,mzPushMessage);}

    @Override
    public void onNotificationClicked(Context context, MzPushMessage mzPushMessage){
        receiver.onNotificationClicked(context,mzPushMessage);
    }

    @Override
    public void onUnRegister(Context context, boolean b){
        receiver.onUnRegister(context,b);
    }

    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus){receiver.onPushStatus(context,pushSwitchStatus);
    }

    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus){
        receiver.onRegisterStatus(context,registerStatus);}

    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus){
        receiver.onUnRegisterStatus(context,unRegisterStatus);}

    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {receiver.onSubTagsStatus(context,subTagsStatus);}

    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {receiver.onSubAliasStatus(context,subAliasStatus);}

    /**
     * This is the only callback without a Context; the builder reference is handed over as is, so
     * the plugin works on the SDK's own instance.
     */
    @Override
    public void onUpdateNotificationBuilder(PushNotificationBuilder pushNotificationBuilder) {
        receiver.onUpdateNotificationBuilder(pushNotificationBuilder);
    }
}
