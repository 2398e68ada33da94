package com.dratezo.im.net;

import android.content.Context;
import android.text.TextUtils;

import com.dratezo.common.base.BaseHttpRequestUtils;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.im.constant.IMNetConstant;

/**
 * The chat part's form requests (quick replies, schedule, service packages, video appointments),
 * sent through BaseHttpRequestUtils to the addresses in IMNetConstant.
 */
public class IMHttpRequestUtils {
    private static IMHttpRequestUtils instance;

    public static synchronized IMHttpRequestUtils getInstance() {
        if (instance == null) {
            instance = new IMHttpRequestUtils();
        }
        return instance;
    }

    private void toRequest(boolean showProgress, Object context, String url, BaseCallback callBack, Object... params) {
        BaseHttpRequestUtils.getInstance().toRequest(showProgress, context, 0, url, callBack, params);
    }

    /** The doctor's quick replies, one page. */
    public void toGetQuickReplyList(Context context, String pageIndex, String pageCount, BaseCallback callBack) {
        toRequest(false, context, IMNetConstant.INSTANCE.getGetQuickReplyList(), callBack, "pageIndex", pageIndex, "pageCount", pageCount);
    }

    public void toDeleteQuickReplyItem(Context context, String id, BaseCallback callBack) {
        toRequest(true, context, IMNetConstant.INSTANCE.getDeleteQuickReplyItem(), callBack, "id", id);
    }

    /** Adds a quick reply when id is empty, else changes the reply with that id. */
    public void toSaveQuickReplyItem(Context context, String id, String content, BaseCallback callBack) {
        String url = TextUtils.isEmpty(id) ? IMNetConstant.INSTANCE.getSaveQuickReplyItem() : IMNetConstant.INSTANCE.getSaveQuickReplyModify();
        toRequest(true, context, url, callBack, "id", id, "content", content);
    }

    /** The doctor's weekly consulting times. */
    public void getSchelduleMap(BaseCallback callBack) {
        toRequest(true, null, IMNetConstant.INSTANCE.getScheduleMap(), callBack);
    }

    /** Saves the weekly consulting times, given as the JSON of the day map. */
    public void saveScheduleMap(String scheduleMapJsonString, BaseCallback callBack) {
        toRequest(true, null, IMNetConstant.INSTANCE.getSaveScheduleMap(), callBack, "out_department_time", scheduleMapJsonString);
    }

    /** The service packages the doctor can send. */
    public void serverpackInfo(Context context, BaseCallback callBack) {
        toRequest(true, context, IMNetConstant.INSTANCE.getServerpackInfo(), callBack);
    }

    /** The referral card of a consultation. */
    public void referralCard(Context context, String consultOrderId, BaseCallback callBack) {
        toRequest(false, context, IMNetConstant.INSTANCE.getReferralCard(), callBack, "consultOrderId", consultOrderId);
    }

    /** A video appointment's details. */
    public void selectConsultOrderForDoc(Context context, String id, BaseCallback callBack) {
        toRequest(true, context, IMNetConstant.INSTANCE.getSelectConsultOrderForDoc(), callBack, "id", id);
    }

    /** Takes a video appointment over. */
    public void takeOverAppointment(Context context, String id, BaseCallback callBack) {
        toRequest(true, context, IMNetConstant.INSTANCE.getTakeOverAppointment(), callBack, "id", id);
    }

    /** Refuses a video appointment. */
    public void refuseOverAppointment(Context context, String id, BaseCallback callBack) {
        toRequest(true, context, IMNetConstant.INSTANCE.getRefuseOverAppointment(), callBack, "id", id);
    }

    /** The video and phone calls of a consultation. */
    public void getCallRecords(Context context, String consultOrderId, BaseCallback callBack) {
        toRequest(true, context, IMNetConstant.INSTANCE.getGetCallRecords(), callBack, "consultOrderId", consultOrderId, "requestType", "0");
    }
}
