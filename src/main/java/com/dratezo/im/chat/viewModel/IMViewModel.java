/*
 * Connects a chat screen to the IM layer and the consult-order backend. Sending, resending and
 * receiving go through MessageUtils, and the send callbacks are relayed into LiveData fields.
 * Server calls load paged history, consult or group detail, accept, refuse and close an order,
 * create follow-ups, confirm steps of the children's prescription flow, and fetch the bound phone
 * and consult settings. Every failure, whether a bad response, a network error or a JSONException,
 * is posted to exceptionLiveData as a BusinesssExceptionBean tagged with an ErrorType. The detail
 * queries and accept/refuse store currentChatOtherMessageBean, and sendMessage reads it, so a
 * detail query should finish before messages are sent.
 */
package com.dratezo.im.chat.viewModel;

import android.text.TextUtils;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseApplication;
import com.dratezo.common.base.BaseHttpRequestUtils;
import com.dratezo.common.base.BaseLocalstr;
import com.dratezo.common.net.BaseCifCallBack;
import com.dratezo.common.net.BaseDto;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.im.apiservice.IMApiService;
import com.dratezo.im.chat.model.BindTelBean;
import com.dratezo.im.chat.model.BusinesssExceptionBean;
import com.dratezo.im.chat.model.ChatMessageHistoryBean;
import com.dratezo.im.chat.model.ChatOtherMessageBean;
import com.dratezo.im.chat.model.CmdModel;
import com.dratezo.im.chat.model.ConsultPatientExtInfo;
import com.dratezo.im.chat.model.enums.ErrorType;
import com.dratezo.im.chat.model.enums.MessageEnum;
import com.dratezo.im.chat.utils.MessageUtils;
import com.dratezo.im.constant.IMNetConstant;
import com.dratezo.im.consultroom.model.FHHomeConsultBean;
import com.dratezo.model_network.BaseViewModel;
import com.dratezo.model_network.CommonObserver;
import com.dratezo.model_network.HttpEngine;

import io.reactivex.Observable;
import io.rong.imlib.model.Message;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends BaseViewModel. Its addDisposable receives the subscriptions from queryBindTel and
 * queryConsultSettingsList.
 */
public class IMViewModel extends BaseViewModel {
    /**
     * Mapped view of the history pages, created in initObserve rather than at declaration. It
     * stays null until the constructor has run initObserve, which is why the response callbacks
     * check it for null.
     */
    private SingleSourceMapLiveData<ChatMessageHistoryBean, List<ChatMessageHistoryBean.ChatMessageItemBean>> queryImPageList;

    /**
     * One error channel shared by every request in this class. Observers tell failures apart only
     * by the ErrorType and message inside each BusinesssExceptionBean.
     */
    private SingleSourceLiveData<BusinesssExceptionBean> exceptionLiveData = new SingleSourceLiveData<>();

    /**
     * Receives the raw page bean from queryImPageList, queryImPageByDiagnoseId and
     * getQueryGroupImPageByGroupId. All three write here, so whichever response arrives last is
     * the value observers see.
     */
    private SingleSourceLiveData<ChatMessageHistoryBean> chatMessageHistoryLiveData = new SingleSourceLiveData<>();

    //基本聊天盒子内容
    private SingleSourceLiveData<ChatOtherMessageBean> chatOtherMessageLiveData = new SingleSourceLiveData<>();

    //发送中的临时消息
    private SingleSourceLiveData<ChatMessageHistoryBean.ChatMessageItemBean> messageItemLiveData = new SingleSourceLiveData<>();
    //获取融云的sendMessage返回的结果callback
    private SingleSourceLiveData<ChatMessageHistoryBean.ChatMessageItemBean> rongCallBackLiveData = new SingleSourceLiveData<>();
    //发送超时的消息
    private SingleSourceLiveData<ChatMessageHistoryBean.ChatMessageItemBean> timeOutCallBackLiveData = new SingleSourceLiveData<>();
    //消息监听
    private SingleSourceLiveData<CmdModel> cmdCallBackLiveData = new SingleSourceLiveData<>();
    private SingleSourceLiveData<ChatMessageHistoryBean.ChatMessageItemBean> customCallBackLiveData = new SingleSourceLiveData<>();
    //同意咨询单的数据刷新
    private SingleSourceLiveData<ChatOtherMessageBean> acceptConsultOrderLiveData = new SingleSourceLiveData<>();
    //拒绝咨询单的数据刷新
    private SingleSourceLiveData<ChatOtherMessageBean> refuseConsultOrderLiveData = new SingleSourceLiveData<>();

    //是否发送过处方
    private SingleSourceLiveData<Boolean> haveSendRpLiveData = new SingleSourceLiveData<>();
    //关闭咨询单
    private SingleSourceLiveData<Boolean> closeConsultOrderLiveData = new SingleSourceLiveData<>();

    //随访
    private SingleSourceLiveData<FHHomeConsultBean.FHPatientsBean> followUpVisitLiveData = new SingleSourceLiveData<>();

    //当前聊天盒子内容
    private ChatOtherMessageBean currentChatOtherMessageBean;
    private String groupStatus;

    //更新群详情
    private SingleSourceLiveData<Object> updateGroupDetailLiveData = new SingleSourceLiveData<>();

    /**
     * Builds the mapped history LiveData during construction, so queryImPageList is never null by
     * the time a request callback runs.
     */
    public IMViewModel() {
        super();
        initObserve();
    }

    private void initObserve() {
        // The Function handed to SingleSourceMapLiveData turns each ChatMessageHistoryBean it
        // receives into the item list that getQueryImPageList exposes.
        queryImPageList = new SingleSourceMapLiveData<>(new Function<ChatMessageHistoryBean, List<ChatMessageHistoryBean.ChatMessageItemBean>>() {
            @Override
            public List<ChatMessageHistoryBean.ChatMessageItemBean> apply(ChatMessageHistoryBean input) {

                return convertChatMessageHistory(input);
            }
        });
    }

    /**
     * Returns the bean's own results list, unchanged and uncopied.
     */
    private List<ChatMessageHistoryBean.ChatMessageItemBean> convertChatMessageHistory(ChatMessageHistoryBean input) {
        return input.getResults();
    }

    /**
     * Exposed as plain LiveData, so callers outside this class cannot set values through the
     * returned type.
     */
    public LiveData<List<ChatMessageHistoryBean.ChatMessageItemBean>> getQueryImPageList() {
        return queryImPageList;
    }

    public SingleSourceLiveData<BusinesssExceptionBean> getExceptionLiveData() {
        return exceptionLiveData;
    }

    public SingleSourceLiveData<ChatMessageHistoryBean.ChatMessageItemBean> getMessageItemLiveData() {
        return messageItemLiveData;
    }

    public SingleSourceLiveData<ChatMessageHistoryBean.ChatMessageItemBean> getRongCallBackLiveData() {
        return rongCallBackLiveData;
    }

    public SingleSourceLiveData<CmdModel> getCmdCallBackLiveData() {
        return cmdCallBackLiveData;
    }

    public SingleSourceLiveData<ChatMessageHistoryBean.ChatMessageItemBean> getCustomCallBackLiveData() {
        return customCallBackLiveData;
    }

    public SingleSourceLiveData<ChatMessageHistoryBean.ChatMessageItemBean> getTimeOutCallBackLiveData() {
        return timeOutCallBackLiveData;
    }


    public SingleSourceLiveData<ChatOtherMessageBean> getChatOtherMessageLiveData() {
        return chatOtherMessageLiveData;
    }

    public SingleSourceLiveData<ChatOtherMessageBean> getAcceptConsultOrderLiveData() {
        return acceptConsultOrderLiveData;
    }

    public SingleSourceLiveData<ChatOtherMessageBean> getRefuseConsultOrderLiveData() {
        return refuseConsultOrderLiveData;
    }

    public SingleSourceLiveData<Boolean> getHaveSendRpLiveData() {
        return haveSendRpLiveData;
    }

    public SingleSourceLiveData<Boolean> getCloseConsultOrderLiveData() {
        return closeConsultOrderLiveData;
    }

    public SingleSourceLiveData<FHHomeConsultBean.FHPatientsBean> getFollowUpVisitLiveData() {
        return followUpVisitLiveData;
    }

    public SingleSourceLiveData<Object> getUpdateGroupDetailLiveData() {
        return updateGroupDetailLiveData;
    }

    public String getGroupStatus() {
        return groupStatus;
    }

    public void setGroupStatus(String groupStatus) {
        this.groupStatus = groupStatus;
    }

    /**
     * @Function: 发送各种类型的IM消息，群沟通已结束时先主动开单再发送
     * @Param chatType  消息类型
     * @Param objects  发送参数，objects[0] 为发送IM的参数MAP
     */
    public void sendMessage(MessageEnum chatType, Object... objects) {
        // Takes the open-order path only when detail has been loaded and its consult order reports
        // group active state "COMMUNICATE_END". Any other state, or a null bean or DTO, sends
        // straight away.
        if (currentChatOtherMessageBean != null && currentChatOtherMessageBean.getConsultOrderResDTO() != null
                && "COMMUNICATE_END".equals(currentChatOtherMessageBean.getConsultOrderResDTO().getGroupActiveState())) {
            // The message goes out only after the order-creation request succeeds. If that request
            // fails, an error is posted and the message is never sent.
            groupConsultCreate(chatType, objects);
        } else {
            sendMessageEvent(chatType, objects);
        }
    }

    /**
     * Shared send path for sendMessage and groupConsultCreate. It adds order identifiers to the
     * parameter map, then hands the send to MessageUtils with callbacks that relay each stage into
     * LiveData.
     */
    private void sendMessageEvent(MessageEnum chatType, Object... objects) {
        // The identifiers are added only when at least two arguments were passed, detail is
        // loaded, and objects[0] really is a Map. With a single argument the map is sent as given.
        if (objects != null && objects.length >= 2) {
            if (null != currentChatOtherMessageBean && null != currentChatOtherMessageBean.getConsultOrderResDTO() && objects[0] instanceof Map) {
                ((Map) objects[0]).put("masterCode", currentChatOtherMessageBean.getConsultOrderResDTO().getMasterCode());
                ((Map) objects[0]).put("domainSource", currentChatOtherMessageBean.getConsultOrderResDTO().getDoctorDomainId());
            }
        }
        // MessageUtils reports three stages: the temporary item shown while sending, the item
        // returned by the IM send callback, and an item whose send timed out.
        MessageUtils.getInstance().sendMessage(chatType, new MessageUtils.SendCallBack() {
            @Override
            public void sendTempMessage(ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean) {
                // setValue is used here rather than postValue. LiveData requires setValue to run
                // on the main thread, so these callbacks must be delivered there.
                if (messageItemLiveData != null) {
                    messageItemLiveData.setValue(chatMessageItemBean);
                }
            }

            @Override
            public void rongSendCallBack(ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean) {
                if (rongCallBackLiveData != null) {
                    rongCallBackLiveData.setValue(chatMessageItemBean);
                }
            }

            @Override
            public void tiemOutMessage(ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean) {
                if (timeOutCallBackLiveData != null) {
                    timeOutCallBackLiveData.setValue(chatMessageItemBean);
                }
            }
        }, objects);
    }

    /**
     * Incoming messages are not stored in this ViewModel's LiveData. MessageUtils sorts each one
     * into a command or a custom item, and each kind is broadcast on the default EventBus.
     */
    public void receiveMessage(Message message) {
        MessageUtils.getInstance().receiveMessage(message, new MessageUtils.ReceiveCallBack() {
            @Override
            public void cmdReceiveMessage(CmdModel cmdModel) {
                // Command messages are posted with event code 90061, and subscribers must match
                // that exact number.
                EventBus.getDefault().post(new BaseEventBean(90061, cmdModel));
            }

            @Override
            public void customReceiveMessage(ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean) {
                // Custom chat items are posted with event code 90060, which differs from the
                // command code by one.
                EventBus.getDefault().post(new BaseEventBean(90060, chatMessageItemBean));
            }
        });
    }

    /**
     * @Description: 再次发送IM
     */
    public void resendMessage(ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean) {
        // Resending skips the COMMUNICATE_END check and the masterCode/domainSource stamping. It
        // relays the same three callback stages into the same LiveData fields as a new send.
        MessageUtils.getInstance().resendMessage(chatMessageItemBean, new MessageUtils.SendCallBack() {
            @Override
            public void sendTempMessage(ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean) {
                if (messageItemLiveData != null) {
                    messageItemLiveData.setValue(chatMessageItemBean);
                }
            }

            @Override
            public void rongSendCallBack(ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean) {
                if (rongCallBackLiveData != null) {
                    rongCallBackLiveData.setValue(chatMessageItemBean);
                }
            }

            @Override
            public void tiemOutMessage(ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean) {
                if (timeOutCallBackLiveData != null) {
                    timeOutCallBackLiveData.setValue(chatMessageItemBean);
                }
            }
        });
    }

    /**
     * @Description: 分页获取IM会话列表
     */
    public void queryImPageList(int currentPaged, FHHomeConsultBean.FHPatientsBean fhPatients) {
        // Raw map that becomes the "req" object. doctorNo is always present, and the patient
        // fields are added only when fhPatients is given.
        Map map = new HashMap();
        // The logged-in user id comes from shared preferences. If none is stored it falls back to
        // an empty string, and the request is still sent.
        map.put("doctorNo", SharePreferenceUtils.getString(BaseApplication.getInstance(), BaseLocalstr.mUserID, ""));
        if (null != fhPatients) {
            map.put("masterCode", fhPatients.getMasterCode());
            map.put("ownerId", fhPatients.getOwnerId());
            map.put("diagnoseId", fhPatients.getDiagnoseId());
            // An empty or missing entrance source is sent as "DALBEVIO_HEALTH", so the server always
            // receives an entrance whenever a patient is given.
            map.put("entrance", TextUtils.isEmpty(fhPatients.getEntranceSource()) ? "DALBEVIO_HEALTH" : fhPatients.getEntranceSource());
        }
        // Example: currentPaged 3 with a patient gives {"req":{doctorNo, masterCode, ownerId,
        // diagnoseId, entrance}, "currentPage":3, "pageSize":20}. The page size is fixed at 20.
        Map<String, Object> params = new HashMap<>();
        params.put("req", map);
        params.put("currentPage", currentPaged);
        params.put("pageSize", 20);
        // The same endpoint constant is passed as both of the first two arguments of toMapRequest.
        BaseHttpRequestUtils.getInstance().toMapRequest(
                IMNetConstant.INSTANCE.getQueryImPage(),
                IMNetConstant.INSTANCE.getQueryImPage(),
                params, new BaseCifCallBack<ChatMessageHistoryBean>() {

                    @Override
                    public void onResponse(BaseDto<ChatMessageHistoryBean> response, int i) {
                        // The base callback runs first, before the response is inspected.
                        super.onResponse(response, i);
                        if (null != response && response.isSuccess()) {
                            // On success the result is parsed into a ChatMessageHistoryBean and
                            // posted to the raw history LiveData.
                            ChatMessageHistoryBean chatMessageHistoryBean = response.getResultParse(ChatMessageHistoryBean.class);
                            if (chatMessageHistoryLiveData != null) {
                                chatMessageHistoryLiveData.postValue(chatMessageHistoryBean);
                            }
                            if (queryImPageList != null) {
                                // setSource runs on every successful page, each time passing the
                                // same chatMessageHistoryLiveData. Setting the source on the
                                // mapped LiveData links the two, so observers of
                                // getQueryImPageList receive the item list.
                                queryImPageList.setSource(chatMessageHistoryLiveData);
                            }
                        } else {
                            if (exceptionLiveData != null) {
                                // A null response falls back to the fixed retry message. Otherwise
                                // the server's getMsg text is passed through.
                                exceptionLiveData.postValue(BusinesssExceptionBean.obtain(ErrorType.QUERY_IM_ERROR, response != null ? response.getMsg() : "请求异常，请重试"));
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        super.onError(call, e, i);
                        if (exceptionLiveData != null) {
                            // Network failures use the same QUERY_IM_ERROR type as bad responses,
                            // so observers cannot tell them apart by type.
                            exceptionLiveData.postValue(BusinesssExceptionBean.obtain(ErrorType.QUERY_IM_ERROR, e.getLocalizedMessage()));
                        }
                    }
                });
    }


    /**
     * @Description: 按诊单分页获取IM会话列表
     */
    public void queryImPageByDiagnoseId(int currentPaged, FHHomeConsultBean.FHPatientsBean fhPatients) {
        // Builds the same request body as queryImPageList and sends it to the diagnose-id
        // endpoint. Results feed the same two LiveData fields.
        Map map = new HashMap();
        map.put("doctorNo", SharePreferenceUtils.getString(BaseApplication.getInstance(), BaseLocalstr.mUserID, ""));
        if (null != fhPatients) {
            map.put("masterCode", fhPatients.getMasterCode());
            map.put("ownerId", fhPatients.getOwnerId());
            map.put("diagnoseId", fhPatients.getDiagnoseId());
            // As in queryImPageList, an empty or missing entrance source falls back to
            // "DALBEVIO_HEALTH".
            map.put("entrance", TextUtils.isEmpty(fhPatients.getEntranceSource()) ? "DALBEVIO_HEALTH" : fhPatients.getEntranceSource());
        }
        Map<String, Object> params = new HashMap<>();
        params.put("req", map);
        params.put("currentPage", currentPaged);
        params.put("pageSize", 20);
        BaseHttpRequestUtils.getInstance().toMapRequest(
                IMNetConstant.INSTANCE.getQueryImPageByDiagnoseId(),
                IMNetConstant.INSTANCE.getQueryImPageByDiagnoseId(),
                params, new BaseCifCallBack<ChatMessageHistoryBean>() {

                    @Override
                    public void onResponse(BaseDto<ChatMessageHistoryBean> response, int i) {
                        super.onResponse(response, i);
                        if (null != response && response.isSuccess()) {
                            ChatMessageHistoryBean chatMessageHistoryBean = response.getResultParse(ChatMessageHistoryBean.class);
                            if (chatMessageHistoryLiveData != null) {
                                chatMessageHistoryLiveData.postValue(chatMessageHistoryBean);
                            }
                            if (queryImPageList != null) {
                                queryImPageList.setSource(chatMessageHistoryLiveData);
                            }
                        } else {
                            if (exceptionLiveData != null) {
                                // The ternary is written in the reverse order, but the outcome
                                // matches queryImPageList: fallback text when response is null,
                                // the server message otherwise.
                                exceptionLiveData.postValue(BusinesssExceptionBean.obtain(ErrorType.QUERY_IM_ERROR, null == response ? "请求异常，请重试" : response.getMsg()));
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        super.onError(call, e, i);
                        if (exceptionLiveData != null) {
                            exceptionLiveData.postValue(BusinesssExceptionBean.obtain(ErrorType.QUERY_IM_ERROR, e.getLocalizedMessage()));
                        }
                    }
                });
    }

    /**
     * @Description: 查询咨询单详情及聊天按钮
     * @Param diagnosisId
     */
    public void queryConsultWithChatBtnByDiagnoseId(String diagnosisId) {
        // Loads the consult detail and chat-button data for one diagnose id. It is one of the
        // writers of the state that sendMessage depends on.
        Map<String, Object> params = new HashMap<>();
        params.put("diagnoseId", diagnosisId);
        BaseHttpRequestUtils.getInstance().toMapRequest(
                IMNetConstant.INSTANCE.getQueryConsultWithChatBtnByDiagnoseId(),
                IMNetConstant.INSTANCE.getQueryConsultWithChatBtnByDiagnoseId(),
                params, new BaseCifCallBack<ChatOtherMessageBean>() {

                    @Override
                    public void onResponse(BaseDto<ChatOtherMessageBean> response, int i) {
                        super.onResponse(response, i);
                        if (null != response && response.isSuccess()) {
                            ChatOtherMessageBean chatOtherMessageBean = response.getResultParse(ChatOtherMessageBean.class);
                            // Stored before it is posted, so a sendMessage call made after this
                            // callback sees the new group active state and order identifiers.
                            currentChatOtherMessageBean = chatOtherMessageBean;
                            if (chatOtherMessageLiveData != null) {
                                chatOtherMessageLiveData.postValue(chatOtherMessageBean);
                            }
                        } else {
                            if (exceptionLiveData != null) {
                                exceptionLiveData.postValue(BusinesssExceptionBean.obtain(ErrorType.QUERY_IM_ERROR, response != null ? response.getMsg() : "请求异常，请重试"));
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        super.onError(call, e, i);
                        if (exceptionLiveData != null) {
                            // Here a network failure is tagged UN_KNOWN, while a bad response in
                            // the same method is tagged QUERY_IM_ERROR.
                            exceptionLiveData.postValue(BusinesssExceptionBean.obtain(ErrorType.UN_KNOWN, e.getLocalizedMessage()));
                        }
                    }
                });
    }

    /**
     * @Description:  同意接口
     * @Param 诊单id
     */
    public void acceptConsultOrder(String diagnoseId) {
        // The logged-in user id is sent as operator and defaults to an empty string when none is
        // stored. accept, refuse, isHaveSentRp, closeConsultOrder and followVisit all share this
        // pattern.
        String operator = SharePreferenceUtils.getString(BaseApplication.getInstance(), BaseLocalstr.mUserID, "");
        Map<String, Object> params = new HashMap<>();
        params.put("diagnoseId", diagnoseId);
        params.put("operator", operator);
        BaseHttpRequestUtils.getInstance().toMapRequest(
                IMNetConstant.INSTANCE.getAcceptConsultOrder(),
                IMNetConstant.INSTANCE.getAcceptConsultOrder(),
                params, new BaseCifCallBack<ChatOtherMessageBean>() {

                    @Override
                    public void onResponse(BaseDto<ChatOtherMessageBean> response, int i) {
                        super.onResponse(response, i);
                        if (null != response && response.isSuccess()) {
                            if (acceptConsultOrderLiveData != null) {
                                ChatOtherMessageBean chatOtherMessageBean = response.getResultParse(ChatOtherMessageBean.class);
                                // Accepting replaces the shared current detail with the server's
                                // returned bean. Later sends therefore use the post-accept group
                                // state.
                                currentChatOtherMessageBean = chatOtherMessageBean;
                                acceptConsultOrderLiveData.postValue(chatOtherMessageBean);
                            }
                        } else {
                            if (exceptionLiveData != null) {
                                exceptionLiveData.postValue(BusinesssExceptionBean.obtain(ErrorType.UN_KNOWN, response != null ? response.getMsg() : "请求异常，请重试"));
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        super.onError(call, e, i);
                        if (exceptionLiveData != null) {
                            exceptionLiveData.postValue(BusinesssExceptionBean.obtain(ErrorType.UN_KNOWN, e.getLocalizedMessage()));
                        }
                    }
                });
    }


    /**
     * @Description:  拒绝接口
     * @Param 诊单id
     */
    public void refuseConsultOrder(String diagnoseId) {
        String operator = SharePreferenceUtils.getString(BaseApplication.getInstance(), BaseLocalstr.mUserID, "");
        Map<String, Object> params = new HashMap<>();
        params.put("diagnoseId", diagnoseId);
        params.put("operator", operator);
        BaseHttpRequestUtils.getInstance().toMapRequest(
                IMNetConstant.INSTANCE.getRefuseConsultOrder(),
                IMNetConstant.INSTANCE.getRefuseConsultOrder(),
                params, new BaseCifCallBack<ChatOtherMessageBean>() {

                    @Override
                    public void onResponse(BaseDto<ChatOtherMessageBean> response, int i) {
                        super.onResponse(response, i);
                        if (null != response && response.isSuccess()) {
                            if (refuseConsultOrderLiveData != null) {
                                ChatOtherMessageBean chatOtherMessageBean = response.getResultParse(ChatOtherMessageBean.class);
                                // Refusing likewise replaces the shared current detail before the
                                // refreshed bean is posted to refuseConsultOrderLiveData.
                                currentChatOtherMessageBean = chatOtherMessageBean;
                                refuseConsultOrderLiveData.postValue(chatOtherMessageBean);
                            }
                        } else {
                            if (exceptionLiveData != null) {
                                exceptionLiveData.postValue(BusinesssExceptionBean.obtain(ErrorType.UN_KNOWN, response != null ? response.getMsg() : "请求异常，请重试"));
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        super.onError(call, e, i);
                        if (exceptionLiveData != null) {
                            exceptionLiveData.postValue(BusinesssExceptionBean.obtain(ErrorType.UN_KNOWN, e.getLocalizedMessage()));
                        }
                    }
                });
    }


    /**
     * @Description:  是否发送处方
     * @Param 诊单id
     */
    public void isHaveSentRp(String diagnoseId) {
        String operator = SharePreferenceUtils.getString(BaseApplication.getInstance(), BaseLocalstr.mUserID, "");
        Map<String, Object> params = new HashMap<>();
        params.put("diagnoseId", diagnoseId);
        params.put("operator", operator);
        BaseHttpRequestUtils.getInstance().toMapRequest(
                IMNetConstant.INSTANCE.isHaveSentRp(),
                IMNetConstant.INSTANCE.isHaveSentRp(),
                params, new BaseCifCallBack<Boolean>() {

                    @Override
                    public void onResponse(BaseDto<Boolean> response, int i) {
                        super.onResponse(response, i);
                        if (null != response && response.isSuccess()) {
                            if (haveSendRpLiveData != null) {
                                // The Boolean is taken straight from getData instead of being
                                // parsed with getResultParse, so observers receive whatever value
                                // the DTO holds, including null.
                                haveSendRpLiveData.postValue(response.getData());
                            }
                        } else {
                            if (exceptionLiveData != null) {
                                exceptionLiveData.postValue(BusinesssExceptionBean.obtain(ErrorType.UN_KNOWN, response != null ? response.getMsg() : "请求异常，请重试"));
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        super.onError(call, e, i);
                        if (exceptionLiveData != null) {
                            exceptionLiveData.postValue(BusinesssExceptionBean.obtain(ErrorType.UN_KNOWN, e.getLocalizedMessage()));
                        }
                    }
                });
    }

    /**
     * @Description:  关闭咨询单
     * @Param 诊单id
     */
    public void closeConsultOrder(String diagnoseId) {
        String operator = SharePreferenceUtils.getString(BaseApplication.getInstance(), BaseLocalstr.mUserID, "");
        Map<String, Object> params = new HashMap<>();
        params.put("diagnoseId", diagnoseId);
        params.put("operator", operator);
        BaseHttpRequestUtils.getInstance().toMapRequest(
                IMNetConstant.INSTANCE.getCloseConsultOrder(),
                IMNetConstant.INSTANCE.getCloseConsultOrder(),
                params, new BaseCifCallBack<Boolean>() {

                    @Override
                    public void onResponse(BaseDto<Boolean> response, int i) {
                        super.onResponse(response, i);
                        if (null != response && response.isSuccess()) {
                            if (closeConsultOrderLiveData != null) {
                                // Posts the server's Boolean as is. A successful call with a false
                                // value still reaches observers as false.
                                closeConsultOrderLiveData.postValue(response.getData());
                            }
                        } else {
                            if (exceptionLiveData != null) {
                                exceptionLiveData.postValue(BusinesssExceptionBean.obtain(ErrorType.UN_KNOWN, response != null ? response.getMsg() : "请求异常，请重试"));
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        super.onError(call, e, i);
                        if (exceptionLiveData != null) {
                            exceptionLiveData.postValue(BusinesssExceptionBean.obtain(ErrorType.UN_KNOWN, e.getLocalizedMessage()));
                        }
                    }
                });
    }


    /**
     * @Description:  随访
     * @Param 诊单id
     */
    public void followVisit(String diagnoseId) {
        // Creates a follow-up from a diagnose id. The returned patient bean can be passed back
        // into the paged history queries, which accept a FHPatientsBean.
        String operator = SharePreferenceUtils.getString(BaseApplication.getInstance(), BaseLocalstr.mUserID, "");
        Map<String, Object> params = new HashMap<>();
        params.put("diagnoseId", diagnoseId);
        params.put("operator", operator);
        BaseHttpRequestUtils.getInstance().toMapRequest(
                IMNetConstant.INSTANCE.getCreateFollowUpByDiagnoseId(),
                IMNetConstant.INSTANCE.getCreateFollowUpByDiagnoseId(),
                params, new BaseCifCallBack<FHHomeConsultBean.FHPatientsBean>() {

                    @Override
                    public void onResponse(BaseDto<FHHomeConsultBean.FHPatientsBean> response, int i) {
                        super.onResponse(response, i);
                        if (null != response && response.isSuccess()) {
                            if (followUpVisitLiveData != null) {
                                // The follow-up result goes only to followUpVisitLiveData. It does
                                // not replace currentChatOtherMessageBean.
                                FHHomeConsultBean.FHPatientsBean fhPatients = response.getResultParse(FHHomeConsultBean.FHPatientsBean.class);
                                followUpVisitLiveData.postValue(fhPatients);
                            }
                        } else {
                            if (exceptionLiveData != null) {
                                exceptionLiveData.postValue(BusinesssExceptionBean.obtain(ErrorType.UN_KNOWN, response != null ? response.getMsg() : "请求异常，请重试"));
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        super.onError(call, e, i);
                        if (exceptionLiveData != null) {
                            exceptionLiveData.postValue(BusinesssExceptionBean.obtain(ErrorType.UN_KNOWN, e.getLocalizedMessage()));
                        }
                    }
                });
    }

    /**
     * @Description:  发送实名认证请求
     * @Param 诊单id
     * @Param 患者id
     */
    public void sendRealNameReq(String diagnoseId, String patientId) {
        // Fire-and-forget request: only failures are reported, through exceptionLiveData.
        Map<String, Object> params = new HashMap<>();
        params.put("diagnoseId", diagnoseId);
        params.put("patientId", patientId);
        BaseHttpRequestUtils.getInstance().toMapRequest(
                IMNetConstant.INSTANCE.getSendRealNameReq(),
                IMNetConstant.INSTANCE.getSendRealNameReq(),
                params, new BaseCifCallBack<FHHomeConsultBean.FHPatientsBean>() {

                    @Override
                    public void onResponse(BaseDto<FHHomeConsultBean.FHPatientsBean> response, int i) {
                        super.onResponse(response, i);
                        // On a successful response nothing is posted, so observers get no
                        // confirmation that the request was sent.
                        if (null == response || !response.isSuccess()) {
                            if (exceptionLiveData != null) {
                                exceptionLiveData.postValue(BusinesssExceptionBean.obtain(ErrorType.UN_KNOWN, response != null ? response.getMsg() : "请求异常，请重试"));
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        super.onError(call, e, i);
                        if (exceptionLiveData != null) {
                            exceptionLiveData.postValue(BusinesssExceptionBean.obtain(ErrorType.UN_KNOWN, e.getLocalizedMessage()));
                        }
                    }
                });
    }

    /**
     * @Description: 儿科处方流程
     * 1   监护人信息已补录  2  监护人确认   3   医生确认
     */
    public void sendChilrenPrescriptionProcessRequest(int type, String diagnoseId, String selfId) {
        // Example: type 2 sends confirmType "WITH_GUARDER_CONFIRM" and type 3 sends
        // "WITH_DOCTOR_CONFIRM". Type 1 goes to the guardian-fill endpoint with no confirmType.
        // Any other value sends nothing and posts no error.
        if (type == 1) {
            sendGuarderFillReq(diagnoseId, selfId);
        } else if (type == 2) {
            sendExtCommonConfirm("WITH_GUARDER_CONFIRM", diagnoseId, selfId);
        } else if (type == 3) {
            sendExtCommonConfirm("WITH_DOCTOR_CONFIRM", diagnoseId, selfId);
        }
    }

    /**
     * @Description:  提交确认类型
     */
    private void sendExtCommonConfirm(String type, String diagnoseId, String selfId) {
        // Unlike the map-based calls above, this request is sent as a JSON body through HttpEngine
        // and IMApiService.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("confirmType", type);
            jsonObject.put("diagnoseId", diagnoseId);
            jsonObject.put("patientId", selfId);

            // The body is the JSONObject's string form with media type application/json. For
            // example, {"confirmType":"WITH_DOCTOR_CONFIRM","diagnoseId":…,"patientId":…}.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            Observable<BaseDto<ConsultPatientExtInfo>> observable = HttpEngine.getEngineInstance().getApiService(IMApiService.class).sendExtCommonConfirm(requestBody);
            // The ConsultPatientExtInfo result is not passed on to any LiveData. Only failures are
            // reported.
            HttpEngine.getEngineInstance().sendRequest(observable, new CommonObserver<BaseDto<ConsultPatientExtInfo>>() {

                @Override
                public void onResponse(BaseDto<ConsultPatientExtInfo> result) {
                    if (null == result || !result.isSuccess()) {
                        if (exceptionLiveData != null) {
                            exceptionLiveData.postValue(BusinesssExceptionBean.obtain(ErrorType.UN_KNOWN, result != null ? result.getMsg() : "请求异常，请重试"));
                        }
                    }
                }

                @Override
                public void onFailed(Throwable t) {
                    // A null Throwable is ignored silently, so such a failure posts no error at
                    // all.
                    if (exceptionLiveData != null && t != null) {
                        exceptionLiveData.postValue(BusinesssExceptionBean.obtain(ErrorType.UN_KNOWN, t.getLocalizedMessage()));
                    }
                }
            });
        } catch (JSONException exception) {
            // JSONObject.put declares JSONException. If it is thrown, no request is built or sent,
            // and the exception text is posted as an error.
            exception.printStackTrace();
            if (exceptionLiveData != null) {
                exceptionLiveData.postValue(BusinesssExceptionBean.obtain(ErrorType.UN_KNOWN, exception.getLocalizedMessage()));
            }
        }
    }

    /**
     * @Description:  监护人信息已补录
     */
    private void sendGuarderFillReq(String diagnoseId, String selfId) {
        // Sends only diagnoseId and patientId to the guardian-fill endpoint. Failures are reported
        // the same way as in sendExtCommonConfirm.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("diagnoseId", diagnoseId);
            jsonObject.put("patientId", selfId);

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            Observable<BaseDto<ConsultPatientExtInfo>> observable = HttpEngine.getEngineInstance().getApiService(IMApiService.class).sendGuarderFillReq(requestBody);
            HttpEngine.getEngineInstance().sendRequest(observable, new CommonObserver<BaseDto<ConsultPatientExtInfo>>() {

                @Override
                public void onResponse(BaseDto<ConsultPatientExtInfo> result) {
                    if (null == result || !result.isSuccess()) {
                        if (exceptionLiveData != null) {
                            exceptionLiveData.postValue(BusinesssExceptionBean.obtain(ErrorType.UN_KNOWN, result != null ? result.getMsg() : "请求异常，请重试"));
                        }
                    }
                }

                @Override
                public void onFailed(Throwable t) {
                    if (exceptionLiveData != null && t != null) {
                        exceptionLiveData.postValue(BusinesssExceptionBean.obtain(ErrorType.UN_KNOWN, t.getLocalizedMessage()));
                    }
                }
            });
        } catch (JSONException exception) {
            exception.printStackTrace();
            if (exceptionLiveData != null) {
                exceptionLiveData.postValue(BusinesssExceptionBean.obtain(ErrorType.UN_KNOWN, exception.getLocalizedMessage()));
            }
        }
    }


    /**
     * @Description:    查询群详情
     * @Param groupId
     */
    public void queryGroupDetailWithChatBtnByGroupId(String groupId) {
        // Loads group detail by group id. The resulting bean goes to the same
        // chatOtherMessageLiveData as the consult-detail query.
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);
        BaseHttpRequestUtils.getInstance().toMapRequest(
                IMNetConstant.INSTANCE.getQueryGroupDetailWithChatBtnByGroupId(),
                IMNetConstant.INSTANCE.getQueryGroupDetailWithChatBtnByGroupId(),
                params, new BaseCifCallBack<ChatOtherMessageBean>() {

                    @Override
                    public void onResponse(BaseDto<ChatOtherMessageBean> response, int i) {
                        super.onResponse(response, i);
                        if (null != response && response.isSuccess()) {
                            ChatOtherMessageBean chatOtherMessageBean = response.getResultParse(ChatOtherMessageBean.class);
                            // Replaces the shared current detail, so the COMMUNICATE_END check in
                            // sendMessage now uses this group's consult order.
                            currentChatOtherMessageBean = chatOtherMessageBean;
                            if (chatOtherMessageLiveData != null) {
                                chatOtherMessageLiveData.postValue(chatOtherMessageBean);
                            }

                        } else {
                            if (exceptionLiveData != null) {
                                exceptionLiveData.postValue(BusinesssExceptionBean.obtain(ErrorType.QUERY_IM_ERROR, response != null ? response.getMsg() : "请求异常，请重试"));
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        super.onError(call, e, i);
                        if (exceptionLiveData != null) {
                            exceptionLiveData.postValue(BusinesssExceptionBean.obtain(ErrorType.UN_KNOWN, e.getLocalizedMessage()));
                        }
                    }
                });
    }


    /**
     * @Description: 按群分页获取IM消息列表
     */
    public void getQueryGroupImPageByGroupId(int currentPaged, FHHomeConsultBean.FHPatientsBean fhPatients) {
        // For group history the "req" object holds only groupId and displayChannel "DOCTOR", with
        // no doctorNo. A null fhPatients sends an empty req.
        Map map = new HashMap();
        if (null != fhPatients) {
            map.put("groupId", fhPatients.getGroupId());
            map.put("displayChannel", "DOCTOR");
        }
        Map<String, Object> params = new HashMap<>();
        params.put("req", map);
        params.put("currentPage", currentPaged);
        params.put("pageSize", 20);
        BaseHttpRequestUtils.getInstance().toMapRequest(
                IMNetConstant.INSTANCE.getQueryGroupImPageByGroupId(),
                IMNetConstant.INSTANCE.getQueryGroupImPageByGroupId(),
                params, new BaseCifCallBack<ChatMessageHistoryBean>() {

                    @Override
                    public void onResponse(BaseDto<ChatMessageHistoryBean> response, int i) {
                        super.onResponse(response, i);
                        // A successful page goes through the same raw and mapped history LiveData
                        // as the other paged queries, so observers cannot tell which query
                        // produced it.
                        if (null != response && response.isSuccess()) {
                            ChatMessageHistoryBean chatMessageHistoryBean = response.getResultParse(ChatMessageHistoryBean.class);
                            if (chatMessageHistoryLiveData != null) {
                                chatMessageHistoryLiveData.postValue(chatMessageHistoryBean);
                            }
                            if (queryImPageList != null) {
                                queryImPageList.setSource(chatMessageHistoryLiveData);
                            }
                        } else {
                            if (exceptionLiveData != null) {
                                exceptionLiveData.postValue(BusinesssExceptionBean.obtain(ErrorType.QUERY_IM_ERROR, response != null ? response.getMsg() : "请求异常，请重试"));
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        super.onError(call, e, i);
                        if (exceptionLiveData != null) {
                            exceptionLiveData.postValue(BusinesssExceptionBean.obtain(ErrorType.QUERY_IM_ERROR, e.getLocalizedMessage()));
                        }
                    }
                });
    }


    /**
     * @Description:  医生主动开单，成功后发送消息
     */
    public void groupConsultCreate(MessageEnum chatType, Object... objects) {
        // Opens a new consult order for a group whose conversation has ended. After a successful
        // response it sends the pending message with the new batch id.
        Map<String, Object> params = new HashMap<>();
        String operator = SharePreferenceUtils.getString(BaseApplication.getInstance(), BaseLocalstr.mUserID, "");
        // Without a loaded detail bean and consult order DTO the method does nothing: no request,
        // no error, and the pending message is dropped.
        if (null != currentChatOtherMessageBean && null != currentChatOtherMessageBean.getConsultOrderResDTO()) {
            params.put("groupId", currentChatOtherMessageBean.getConsultOrderResDTO().getGroupId());
            params.put("userDescribe", "医生发消息主动开单");
            params.put("appType", "Android");
            params.put("consultSource", currentChatOtherMessageBean.getConsultOrderResDTO().getConsultSource());
            // The same logged-in user id fills both openOrderMemberId and openOrderRealMemberId.
            params.put("openOrderMemberId", operator);
            params.put("openOrderRealMemberId", operator);

            BaseHttpRequestUtils.getInstance().toMapRequest(
                    IMNetConstant.INSTANCE.getGroupConsultCreate(),
                    IMNetConstant.INSTANCE.getGroupConsultCreate(),
                    params, new BaseCifCallBack<Map>() {

                        @Override
                        public void onResponse(BaseDto<Map> response, int i) {
                            super.onResponse(response, i);
                            if (null != response && response.isSuccess()) {
                                // The response is read as a raw Map. Only its "batchDiagnoseId"
                                // entry is used here, and it is cast to String.
                                Map result = response.getResult();
                                if (result != null) {
                                    String batchId = (String) result.get("batchDiagnoseId");
                                    // The batch id is written into objects[0] only when at least
                                    // two arguments were passed, and this step expects objects[0]
                                    // to be a Map. The same guard decides whether the whole result
                                    // map is posted to updateGroupDetailLiveData.
                                    if (objects != null && objects.length > 1) {
                                        ((Map) objects[0]).put("batchDiagnoseId", batchId);
                                        if (updateGroupDetailLiveData != null) {
                                            updateGroupDetailLiveData.postValue(result);
                                        }
                                    }
                                }
                                // The send goes ahead on every successful response, even when the
                                // result map is null and no batch id was added. sendMessageEvent
                                // still adds masterCode and domainSource from the detail it has at
                                // that moment.
                                sendMessageEvent(chatType, objects);
                            } else {
                                if (exceptionLiveData != null) {
                                    // Bad responses here are tagged QUERY_IM_ERROR. The message is
                                    // not sent.
                                    exceptionLiveData.postValue(BusinesssExceptionBean.obtain(ErrorType.QUERY_IM_ERROR, response != null ? response.getMsg() : "请求异常，请重试"));
                                }
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int i) {
                            super.onError(call, e, i);
                            if (exceptionLiveData != null) {
                                exceptionLiveData.postValue(BusinesssExceptionBean.obtain(ErrorType.QUERY_IM_ERROR, e.getLocalizedMessage()));
                            }
                        }
                    });
        }
    }

    /**
     * @Description:  查询绑定手机号
     */
    public MutableLiveData queryBindTel(String diagnoseId) {
        // Each call returns a new, untyped MutableLiveData. The bound-phone result arrives only on
        // that object, so callers must observe the value returned by this call.
        MutableLiveData mutableLiveData = new MutableLiveData();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("diagnoseId", diagnoseId);

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            Observable<BaseDto<BindTelBean>> observable = HttpEngine.getEngineInstance().getApiService(IMApiService.class).queryBindTel(requestBody);
            // The subscription from sendRequest is handed to the inherited addDisposable.
            addDisposable(HttpEngine.getEngineInstance().sendRequest(observable, new CommonObserver<BaseDto<BindTelBean>>() {

                @Override
                public void onResponse(BaseDto<BindTelBean> result) {
                    if (null != result && result.isSuccess()) {
                        // The value posted is the parsed BindTelBean, even though the returned
                        // LiveData is raw.
                        mutableLiveData.postValue(result.getResultParse(BindTelBean.class));
                    } else {
                        if (exceptionLiveData != null) {
                            // Unlike the map-based calls, this reads getErrorMsg. Both a null
                            // response and an empty error message fall back to the fixed retry
                            // text.
                            exceptionLiveData.postValue(BusinesssExceptionBean.obtain(ErrorType.QUERY_IM_ERROR, result != null && !TextUtils.isEmpty(result.getErrorMsg()) ? result.getErrorMsg() : "请求异常，请重试"));
                        }
                    }
                }

                @Override
                public void onFailed(Throwable t) {
                    if (exceptionLiveData != null) {
                        // The returned LiveData receives nothing on failure. Only
                        // exceptionLiveData is notified.
                        exceptionLiveData.postValue(BusinesssExceptionBean.obtain(ErrorType.QUERY_IM_ERROR, t.getLocalizedMessage()));
                    }
                }
            }));
        } catch (JSONException e) {
            e.printStackTrace();
            if (exceptionLiveData != null) {
                exceptionLiveData.postValue(BusinesssExceptionBean.obtain(ErrorType.QUERY_IM_ERROR, e.getLocalizedMessage()));
            }
        }
        // Returned at once, before the request completes, and still empty at that point.
        return mutableLiveData;
    }

    /**
     * @Description:  查询咨询设置列表
     */
    public MutableLiveData queryConsultSettingsList(FHHomeConsultBean.FHPatientsBean fhPatients) {
        // Returns a new MutableLiveData that later holds the settings list as raw maps. Errors go
        // to exceptionLiveData.
        MutableLiveData mutableLiveData = new MutableLiveData();
        JSONObject jsonObject = new JSONObject();
        try {
            // doctorId is always sent. masterCode and includeDefaultData true are added only when
            // a patient is given, so a null patient sends doctorId alone.
            jsonObject.put("doctorId", SharePreferenceUtils.getString(BaseApplication.getInstance(), BaseLocalstr.mUserID, ""));
            if (null != fhPatients) {
                jsonObject.put("masterCode", fhPatients.getMasterCode());
                jsonObject.put("includeDefaultData", true);
            }

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            // The service's Observable is cast through the raw Observable type to the
            // BaseDto<List<Map>> shape the observer expects.
            Observable<BaseDto<List<Map>>> observable = (Observable) HttpEngine.getEngineInstance().getApiService(IMApiService.class).queryConsultSettingsList(requestBody);
            addDisposable(HttpEngine.getEngineInstance().sendRequest(observable, new CommonObserver<BaseDto<List<Map>>>() {

                @Override
                public void onResponse(BaseDto<List<Map>> result) {
                    if (null != result && result.isSuccess()) {
                        // getResult is posted directly, without getResultParse.
                        mutableLiveData.postValue(result.getResult());
                    } else {
                        if (exceptionLiveData != null) {
                            // Same fallback rule as queryBindTel: the error message is used only
                            // when the response exists and its error text is non-empty.
                            exceptionLiveData.postValue(BusinesssExceptionBean.obtain(ErrorType.QUERY_IM_ERROR, result != null && !TextUtils.isEmpty(result.getErrorMsg()) ? result.getErrorMsg() : "请求异常，请重试"));
                        }
                    }
                }

                @Override
                public void onFailed(Throwable t) {
                    if (exceptionLiveData != null) {
                        exceptionLiveData.postValue(BusinesssExceptionBean.obtain(ErrorType.QUERY_IM_ERROR, t.getLocalizedMessage()));
                    }
                }
            }));
        } catch (JSONException e) {
            e.printStackTrace();
            if (exceptionLiveData != null) {
                exceptionLiveData.postValue(BusinesssExceptionBean.obtain(ErrorType.QUERY_IM_ERROR, e.getLocalizedMessage()));
            }
        }
        // Returned before the response arrives. Observers receive the list later through
        // postValue.
        return mutableLiveData;
    }
}
