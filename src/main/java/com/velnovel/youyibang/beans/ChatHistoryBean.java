/*
 * Holds one chat session's history as a tree of plain Serializable beans. ChatHistoryBean is the
 * root, and its three parts carry the session's changing consultation state with its button lists,
 * the list of messages, and session-wide details such as hospital and patient. Each message wraps
 * a ContentBean, one flat class whose inline group comments mark a section of fields per message
 * kind; fields a message does not fill stay at their defaults. Every method is a plain getter or
 * setter with no checks, so unset object fields read as null, numbers as 0 and booleans as false.
 * Lists are stored and returned by reference, so callers share them with the bean.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree, built empty by the implicit no-argument constructor and filled through its
 * setters, so each part stays null until set. Java serialization of an instance walks all three
 * parts, so every object reachable from them must be serializable too.
 */
public class ChatHistoryBean implements Serializable{

    /**
     * Per-session state made of the consultation record, a status code with its message, an
     * entrance code and two button lists. Null until setChatVariableInfo is called.
     */
    private ChatVariableInfoBean chatVariableInfo;
    /**
     * Messages of the session in stored order. The field is typed as the List interface, so
     * whether the history survives Java serialization depends on the concrete list put here; an
     * ArrayList, for example, qualifies.
     */
    private List<ChatDetailListBean> chatDetailList;
    /**
     * Session-wide values kept beside the messages: hospital name, patient record, a display cycle
     * value, an offline notice text and a flag.
     */
    private ChatOtherInfoBean chatOtherInfo;

    public ChatVariableInfoBean getChatVariableInfo() {
        return chatVariableInfo;
    }

    /**
     * Replaces the whole state object; nothing from the previous one is merged into the new one.
     */
    public void setChatVariableInfo(ChatVariableInfoBean chatVariableInfo) {
        this.chatVariableInfo = chatVariableInfo;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this bean; returns null when no list has been set.
     */
    public List<ChatDetailListBean> getChatDetailList() {
        return chatDetailList;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list also
     * show up here.
     */
    public void setChatDetailList(List<ChatDetailListBean> chatDetailList) {
        this.chatDetailList = chatDetailList;
    }

    public ChatOtherInfoBean getChatOtherInfo() {
        return chatOtherInfo;
    }

    public void setChatOtherInfo(ChatOtherInfoBean chatOtherInfo) {
        this.chatOtherInfo = chatOtherInfo;
    }

    /**
     * Static nested, so it can be created without a ChatHistoryBean instance. Holds values that
     * belong to the session as a whole rather than to any one message.
     */
    public static class ChatOtherInfoBean implements Serializable{
        private String hospitalName;
        /**
         * Typed with the inner class SickInfoBean, which needs an instance of this class to be
         * constructed; see the note on that class.
         */
        private SickInfoBean sickInfo;
        /**
         * chatTimeShowCycle : 5
         * doctorOutTimeInfo : 医生已经离线，将在您提问后收到回复
         */

        private int chatTimeShowCycle;
        /**
         * Stored verbatim; no formatting is applied and no fallback text is given when it is null.
         */
        private String doctorOutTimeInfo;
        /**
         * Plain int flag that reads 0 when never set; this class gives its values no meaning.
         */
        private int epFlag;

        public String getHospitalName() {
            return hospitalName;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public SickInfoBean getSickInfo() {
            return sickInfo;
        }

        public void setSickInfo(SickInfoBean sickInfo) {
            this.sickInfo = sickInfo;
        }

        /**
         * Returns 0 when the value was never set, the same as an explicit 0, so the getter alone
         * cannot tell the two apart; the sample comment shows 5.
         */
        public int getChatTimeShowCycle() {
            return chatTimeShowCycle;
        }

        public void setChatTimeShowCycle(int chatTimeShowCycle) {
            this.chatTimeShowCycle = chatTimeShowCycle;
        }

        public String getDoctorOutTimeInfo() {
            return doctorOutTimeInfo;
        }

        public void setDoctorOutTimeInfo(String doctorOutTimeInfo) {
            this.doctorOutTimeInfo = doctorOutTimeInfo;
        }

        public int getEpFlag() { return epFlag; }

        public void setEpFlag(int epFlag) { this.epFlag = epFlag; }

        /**
         * Declared without static, so each instance carries a hidden reference to the
         * ChatOtherInfoBean it was created from and must be built as outer.new SickInfoBean().
         * Java serialization of a SickInfoBean therefore also writes that enclosing object. Its
         * constructor takes the outer instance as a hidden parameter, so reflective creation
         * through a no-argument constructor cannot make one on its own.
         */
        public class SickInfoBean implements Serializable{
            private int age;
            private int documentId;
            /**
             * Boolean here, while ConsultInfoBean keeps a field of the same name as an int; the
             * two are independent and nothing converts between them.
             */
            private boolean isOverAge;
            private String name;
            private String sex;
            /**
             * Held as a single string, like its partner illNames; this class does not split either
             * one or check that the two line up entry for entry.
             */
            private String illIds;
            private String illNames;

            /**
             * Int codes rather than booleans, reading 0 when absent. ConsultInfoBean holds its own
             * isRealNameAuth and isSeeDoctor, and nothing here keeps the two copies in step.
             */
            private int isRealNameAuth;

            private int isSeeDoctor;

            public String getIllIds() {
                return illIds;
            }

            public void setIllIds(String illIds) {
                this.illIds = illIds;
            }

            public String getIllNames() {
                return illNames;
            }

            public void setIllNames(String illNames) {
                this.illNames = illNames;
            }

            public int getDocumentId() {
                return documentId;
            }

            public void setDocumentId(int documentId) {
                this.documentId = documentId;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            /**
             * Named by the boolean bean convention, so bean introspection sees a property called
             * overAge while the field itself is isOverAge; anything that maps by field name sees
             * isOverAge instead.
             */
            public boolean isOverAge() {
                return isOverAge;
            }

            /**
             * Writes the isOverAge field; the parameter drops the is prefix to match the overAge
             * property name.
             */
            public void setOverAge(boolean overAge) {
                isOverAge = overAge;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public int getIsRealNameAuth() { return isRealNameAuth; }

            public void setIsRealNameAuth(int isRealNameAuth) { this.isRealNameAuth = isRealNameAuth; }

            public int getIsSeeDoctor() { return isSeeDoctor; }

            public void setIsSeeDoctor(int isSeeDoctor) { this.isSeeDoctor = isSeeDoctor; }
        }
    }

    /**
     * Static nested holder for consultation state that can change during a session, plus two
     * separate lists of action buttons.
     */
    public static class ChatVariableInfoBean implements Serializable{
        private ConsultInfoBean consultInfo;
        /**
         * Session-level status code, separate from the consultStatus inside ConsultInfoBean; the
         * two can differ because no code here copies one into the other. Reads 0 when unset.
         */
        private int consultStatus;
        private String consultMessage;

        /**
         * Stored as an opaque string; nothing in this class parses or checks it.
         */
        private String entranceCode;

        /**
         * Buttons for one of two areas, kept apart from bottomButtons. The list keeps whatever
         * order it was stored in; this class never sorts it by ButtonsBean.btnSort.
         */
        private List<ButtonsBean> aboveButtons;

        private List<ButtonsBean> bottomButtons;

        public String getEntranceCode() {
            return entranceCode;
        }

        public void setEntranceCode(String entranceCode) {
            this.entranceCode = entranceCode;
        }

        /**
         * Null until set, so code that reads fields of the consultation record has to check for
         * that first.
         */
        public ConsultInfoBean getConsultInfo() {
            return consultInfo;
        }

        public void setConsultInfo(ConsultInfoBean consultInfo) {
            this.consultInfo = consultInfo;
        }

        public int getConsultStatus() {
            return consultStatus;
        }

        public void setConsultStatus(int consultStatus) {
            this.consultStatus = consultStatus;
        }

        public String getConsultMessage() {
            return consultMessage;
        }

        public void setConsultMessage(String consultMessage) {
            this.consultMessage = consultMessage;
        }

        /**
         * Like the other list getters, hands back the stored list itself, or null.
         */
        public List<ButtonsBean> getAboveButtons() { return aboveButtons; }

        public void setAboveButtons(List<ButtonsBean> aboveButtons) { this.aboveButtons = aboveButtons; }

        public List<ButtonsBean> getBottomButtons() { return bottomButtons; }

        public void setBottomButtons(List<ButtonsBean> bottomButtons) { this.bottomButtons = bottomButtons; }

        /**
         * Static nested record of one consultation, with ids, type and status codes, an amount,
         * three timestamps and the user's name and avatar.
         */
        public static class ConsultInfoBean implements Serializable{
            private String sickInfo;
            private String conditionDescribe;
            private int consultOrderId;
            private int consultType;
            private int doctorId;
            private int consultStatus;
            private int followUp;
            private int userId;
            private int documentId;
            /**
             * Amount held as a float; the class does no rounding and no currency handling.
             */
            private float consultMoney;
            /**
             * consultTime, receptionTime and serverCurrentTime are longs, wide enough for values
             * above the int limit of 2147483647; each reads 0 when absent, and the class only
             * stores them, with no comparison between them.
             */
            private long consultTime;
            private long receptionTime;
            private long serverCurrentTime;
            private int sourceType;
            /**
             * Int status code taken as given; the class gives its values no meaning and it reads 0
             * when unset.
             */
            private int reviewStatusYinchuan;
            private int isSeeDoctor;
            /**
             * Int here, while SickInfoBean.isOverAge is a boolean; its getter is getIsOverAge, so
             * here the bean property name keeps the is prefix.
             */
            private int isOverAge;
            private int isRealNameAuth;
            private String videoStatusDesc;
            private int videoStatus;
            /**
             * Int limit with no unit fixed by this class; it reads 0 when absent.
             */
            private int maxConsultDuration;
            private String userName;
            private String userAvatar;
            private int isReferral;

            private int doctorType;


            public int getDoctorType() {
                return doctorType;
            }

            public void setDoctorType(int doctorType) {
                this.doctorType = doctorType;
            }

            public int getIsReferral() {
                return isReferral;
            }

            public void setIsReferral(int isReferral) {
                this.isReferral = isReferral;
            }


            public String getUserAvatar() {
                return userAvatar;
            }

            public void setUserAvatar(String userAvatar) {
                this.userAvatar = userAvatar;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public int getMaxConsultDuration() {
                return maxConsultDuration;
            }

            public void setMaxConsultDuration(int maxConsultDuration) {
                this.maxConsultDuration = maxConsultDuration;
            }

            public int getConsultOrderId() {
                return consultOrderId;
            }

            public void setConsultOrderId(int consultOrderId) {
                this.consultOrderId = consultOrderId;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public int getDocumentId() {
                return documentId;
            }

            public void setDocumentId(int documentId) {
                this.documentId = documentId;
            }

            public int getDoctorId() {
                return doctorId;
            }

            public void setDoctorId(int doctorId) {
                this.doctorId = doctorId;
            }

            public int getConsultType() {
                return consultType;
            }

            public void setConsultType(int consultType) {
                this.consultType = consultType;
            }

            public String getSickInfo() {
                return sickInfo;
            }

            public void setSickInfo(String sickInfo) {
                this.sickInfo = sickInfo;
            }

            public String getConditionDescribe() {
                return conditionDescribe;
            }

            public void setConditionDescribe(String conditionDescribe) {
                this.conditionDescribe = conditionDescribe;
            }

            public long getConsultTime() {
                return consultTime;
            }

            public void setConsultTime(long consultTime) {
                this.consultTime = consultTime;
            }

            public long getReceptionTime() {
                return receptionTime;
            }

            public void setReceptionTime(long receptionTime) {
                this.receptionTime = receptionTime;
            }

            public long getServerCurrentTime() {
                return serverCurrentTime;
            }

            public void setServerCurrentTime(long serverCurrentTime) {
                this.serverCurrentTime = serverCurrentTime;
            }

            public int getConsultStatus() {
                return consultStatus;
            }

            public void setConsultStatus(int consultStatus) {
                this.consultStatus = consultStatus;
            }

            public int getFollowUp() {
                return followUp;
            }

            public void setFollowUp(int followUp) {
                this.followUp = followUp;
            }

            public float getConsultMoney() {
                return consultMoney;
            }

            public void setConsultMoney(float consultMoney) {
                this.consultMoney = consultMoney;
            }

            public int getReviewStatusYinchuan() { return reviewStatusYinchuan; }

            public void setReviewStatusYinchuan(int reviewStatusYinchuan) { this.reviewStatusYinchuan = reviewStatusYinchuan; }

            public int getSourceType() { return sourceType; }

            public void setSourceType(int sourceType) { this.sourceType = sourceType; }

            public int getIsSeeDoctor() { return isSeeDoctor; }

            public void setIsSeeDoctor(int isSeeDoctor) { this.isSeeDoctor = isSeeDoctor; }

            public int getIsRealNameAuth() { return isRealNameAuth; }

            public void setIsRealNameAuth(int isRealNameAuth) { this.isRealNameAuth = isRealNameAuth; }

            public int getIsOverAge() { return isOverAge; }

            public void setIsOverAge(int isOverAge) { this.isOverAge = isOverAge; }

            public String getVideoStatusDesc() { return videoStatusDesc; }

            public void setVideoStatusDesc(String videoStatusDesc) { this.videoStatusDesc = videoStatusDesc; }

            public int getVideoStatus() { return videoStatus; }

            public void setVideoStatus(int videoStatus) { this.videoStatus = videoStatus; }
        }

        /**
         * Static nested description of one action button: an id, a position code, a jump type
         * code, a label, a description, a sort key and a jump target.
         */
        public static class ButtonsBean implements Serializable{
            /**
             * id : 3
             * btnPosition : 1
             * btnJumpType : 1
             * btnName : 按钮1
             * btnSort : 3
             * btnJumpUrl : /a/a
             */

            private int id;
            private int btnPosition;
            /**
             * Code stored as received; no value is checked against a known set.
             */
            private int btnJumpType;
            private String btnName;
            private String btnDesc;
            /**
             * Sort key only. Nothing in this class orders the button lists by it, so they stay in
             * stored order unless sorted elsewhere.
             */
            private int btnSort;
            /**
             * Stored as given; the sample comment shows a relative path, and no resolution against
             * a base is done here.
             */
            private String btnJumpUrl;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getBtnPosition() {
                return btnPosition;
            }

            public void setBtnPosition(int btnPosition) {
                this.btnPosition = btnPosition;
            }

            public int getBtnJumpType() {
                return btnJumpType;
            }

            public void setBtnJumpType(int btnJumpType) {
                this.btnJumpType = btnJumpType;
            }

            public String getBtnName() {
                return btnName;
            }

            public void setBtnName(String btnName) {
                this.btnName = btnName;
            }

            public String getBtnDesc() {
                return btnDesc;
            }

            public void setBtnDesc(String btnDesc) {
                this.btnDesc = btnDesc;
            }

            public int getBtnSort() {
                return btnSort;
            }

            public void setBtnSort(int btnSort) {
                this.btnSort = btnSort;
            }

            public String getBtnJumpUrl() {
                return btnJumpUrl;
            }

            public void setBtnJumpUrl(String btnJumpUrl) {
                this.btnJumpUrl = btnJumpUrl;
            }
        }
    }

    /**
     * Static nested record of one message. Some fields arrive with the message, such as id, time,
     * type, portraits and content, while the inline comments mark others as kept locally, such as
     * picIndex, sendStatus, msgTime and showTimeText.
     */
    public static class ChatDetailListBean implements Serializable{
        /**
         * chatDetailId : 15
         * chatTime : 1530861225000
         * chatType : 1
         * currentUserPortrait :
         * anotherUserPortrait :
         * content :
         */

        private int chatDetailId;
        /**
         * A long because times such as the sample 1530861225000 exceed the int maximum of
         * 2147483647.
         */
        private long chatTime;
        /**
         * Int type code; this class attaches no behavior to any value.
         */
        private int chatType;
        private String currentUserPortrait;
        private String anotherUserPortrait;
        /**
         * No counter lives in this class; the value is whatever the setter was last given, and 0
         * before that.
         */
        private int picIndex;  //消息的顺序(本地自增保存)
        /**
         * Because an unset int is 0, a newly built message reads as the success state until
         * setSendStatus(-1) is called.
         */
        private int sendStatus;//消息的状态:-1:发送中,0:发送成功,1:发送失败
        /**
         * Independent of chatTime; the two are never derived from each other here, and both read 0
         * when unset.
         */
        private long msgTime;   //本地消息发送的时间
        /**
         * False by default, so the time label stays off unless set; nothing in this class derives
         * it from the times of neighbouring messages.
         */
        private boolean showTimeText;   //是否显示消息的时间

        /**
         * stopMsg and stopType form one callback record, but the class does not check that they
         * are set together.
         */
        private String stopMsg;   //推流心跳时的日志回调信息
        private int stopType;      //推流心跳时的日志回调类型


        /**
         * channelAnotherUserId : 5393
         */

        private int channelAnotherUserId;
        /**
         * currentSend : true
         * content : {"aa":"bb","title":"消息标题"}
         */

        private boolean currentSend;
        /**
         * Message body; ContentBean also has a String field named content, so the text of a text
         * message is reached as getContent().getContent().
         */
        private ContentBean content;

        public long getMsgTime() {
            return msgTime;
        }

        public void setMsgTime(long msgTime) {
            this.msgTime = msgTime;
        }

        public boolean isShowTimeText() {
            return showTimeText;
        }

        public void setShowTimeText(boolean showTimeText) {
            this.showTimeText = showTimeText;
        }

        public int getPicIndex() {
            return picIndex;
        }

        public void setPicIndex(int picIndex) {
            this.picIndex = picIndex;
        }

        public int getSendStatus() {
            return sendStatus;
        }

        public void setSendStatus(int sendStatus) {
            this.sendStatus = sendStatus;
        }

        public int getChatDetailId() {
            return chatDetailId;
        }

        public void setChatDetailId(int chatDetailId) {
            this.chatDetailId = chatDetailId;
        }

        public long getChatTime() {
            return chatTime;
        }

        public void setChatTime(long chatTime) {
            this.chatTime = chatTime;
        }

        public int getChatType() {
            return chatType;
        }

        public void setChatType(int chatType) {
            this.chatType = chatType;
        }

        public String getCurrentUserPortrait() {
            return currentUserPortrait;
        }

        public void setCurrentUserPortrait(String currentUserPortrait) {
            this.currentUserPortrait = currentUserPortrait;
        }

        public String getAnotherUserPortrait() {
            return anotherUserPortrait;
        }

        public void setAnotherUserPortrait(String anotherUserPortrait) {
            this.anotherUserPortrait = anotherUserPortrait;
        }

        public int getChannelAnotherUserId() {
            return channelAnotherUserId;
        }

        public void setChannelAnotherUserId(int channelAnotherUserId) {
            this.channelAnotherUserId = channelAnotherUserId;
        }

        /**
         * Reads false when never set, so a message missing the flag counts the same as one
         * explicitly marked false.
         */
        public boolean isCurrentSend() {
            return currentSend;
        }

        public void setCurrentSend(boolean currentSend) {
            this.currentSend = currentSend;
        }

        public ContentBean getContent() {
            return content;
        }

        public void setContent(ContentBean content) {
            this.content = content;
        }

        /**
         * Static nested class that gathers the body fields of every message kind in one place. The
         * inline group comments mark sections for an exam form, a recorded reply, a prescription
         * link, images, voice, text and several card kinds; fields a message leaves unset stay
         * null or 0.
         */
        public static class ContentBean implements Serializable{
            /**
             * title : 消息标题
             */

            // 体检单字段
            private long documentId;  //就诊人ID
            /**
             * documentId and catalogId are longs here, while documentId in SickInfoBean and
             * ConsultInfoBean is an int; values above 2147483647 fit only in this class.
             */
            private long catalogId;   //就诊单ID
            private String heartName;  //问诊单名称
            /**
             * Double price stored as received; no rounding is applied.
             */
            private double heartPrice; //问诊费用
            /**
             * An int, unlike the long message times in ChatDetailListBean; it holds whatever int
             * value was set.
             */
            private int payTime;    //支付时间
            private String outTransactionId;  //第三方流水号
            private int payType;  //支付方式  1微信,2支付宝
            private String orderNo;   //订单号

            // 录音回复字段
            private long rpInfoId;   //录音回复Id

            // 处方链接字段
            private String rpUrl;

            // 图文回复
            private String imagePath;

            // 语音回复
            private int voiceDuration; //语音时长
            /**
             * voiceDuration and voicePath together describe one voice reply; an unfilled voice
             * section reads as duration 0 and path null.
             */
            private String voicePath; //语音链接

            // 文本消息
            private String content;

            /**
             * The card fields from cardId through clientShow describe an information card;
             * cardType is a String, so comparing it needs equals rather than ==.
             */
            private String cardId;
            private String cardTitle;
            private String cardIcon;
            private String cardContent;
            private String cardLinkText;
            private String cardType;
            /**
             * Int flag, 0 when unset; no value is validated.
             */
            private int isShowTop;
            // S 端显示还是 C 端显示
            private int clientShow;

            // 信息卡扩展字段
            private CardExtBean cardExt;

            private String desc;   //拼团描述

            private String applyOrderId;  //处方信息卡的订单号
            private String applyReason;   //处方信息卡的申请重开的理由
            /**
             * A String rather than an int, so the 0, 1 and 2 codes listed in its comment arrive as
             * text and need string comparison.
             */
            private String fitEquipment;  //处方信息卡的适宜设备 0：血氧 ；1：心电；2:监测仪


            /**
             * Portraits carried inside the body, separate from the currentUserPortrait and
             * anotherUserPortrait fields of ChatDetailListBean; nothing keeps the two pairs in
             * sync.
             */
            private String chatAnotherUserPortrait;
            private String chatUserPortrait;

            private String jumpUrl;//跳转小程序路径


            /**
             * Kept as a preformatted String rather than a numeric time; the class does no parsing.
             */
            private String time;//复方近视眼用药-消息时间


            private String doctorSign;//复方近视眼用药-医生的签名
            private String cardName;
            private String doctorCardLinkText;


            private String reportName;
            private String reportDate;
            private String reportUrl;


            private String consultChange;
            private String consultChangeDesc;
            /**
             * A String here but an int in ChatVariableInfoBean and ConsultInfoBean, so comparing
             * it with those fields needs a conversion first.
             */
            private String consultStatus;
            /**
             * nowTime and endTime are Strings as well, so any arithmetic on them needs parsing
             * first.
             */
            private String nowTime;
            private String endTime;
            private String consultChangeTitle;

            private String doctorDepartment;
            /**
             * A long here, while ConsultInfoBean.doctorId is an int.
             */
            private long doctorId;
            private String doctorName;
            private String sendTime;

            private String serverPackDesc;  //服务包名称（急诊复诊中用图文沟通的方式展示）
            private String virtularConsult;  //视频消息内容
            private String sickReport;   //病情描述（医生发给医生的）/报告小结消息（复诊服务中）
            private String conclusionSuggestion;  //诊断结论及处理意见报告（复诊服务中）


            private String historyAllergic;//复方近视眼用药-用户的药物过敏史

            private String familyHistory;//复方近视眼用药-用户的家族病史
            private String hasOtherIllness;//复方近视眼用药-用户的其它病史

            /**
             * Long id that reads 0 when the message carries none.
             */
            private long serverPackId;//系统通知消息（标识：包图文_第三方服务包下单）中，用户下单后取到的服务包id

            private String serverPackName;  //包图文的名字
            private String serverPackTitle;  //包图文标题


            /**
             * Int code with the same name and type as SickInfoBean.isSeeDoctor, but stored
             * independently of it.
             */
            private int isSeeDoctor;  //复方近视眼用药-患者资质

            private String name;
            private String title;
            private String sex;
            /**
             * A String in this class but an int in SickInfoBean, so the two ages cannot be
             * compared without converting one.
             */
            private String age;
            private String describe;//描述（医生发给医生的）
            /**
             * Null when unset; getImages returns this list itself, so edits through the result
             * change the bean.
             */
            private List<String> images;


            public String getApplyOrderId() {
                return applyOrderId;
            }

            public void setApplyOrderId(String applyOrderId) {
                this.applyOrderId = applyOrderId;
            }

            public String getApplyReason() {
                return applyReason;
            }

            public void setApplyReason(String applyReason) {
                this.applyReason = applyReason;
            }

            public String getFitEquipment() {
                return fitEquipment;
            }

            public void setFitEquipment(String fitEquipment) {
                this.fitEquipment = fitEquipment;
            }

            public String getJumpUrl() {
                return jumpUrl;
            }

            public void setJumpUrl(String jumpUrl) {
                this.jumpUrl = jumpUrl;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getDoctorSign() {
                return doctorSign;
            }

            public void setDoctorSign(String doctorSign) {
                this.doctorSign = doctorSign;
            }

            public String getCardName() {
                return cardName;
            }

            public void setCardName(String cardName) {
                this.cardName = cardName;
            }

            public String getDoctorCardLinkText() {
                return doctorCardLinkText;
            }

            public void setDoctorCardLinkText(String doctorCardLinkText) {
                this.doctorCardLinkText = doctorCardLinkText;
            }

            public String getReportName() {
                return reportName;
            }

            public void setReportName(String reportName) {
                this.reportName = reportName;
            }

            public String getReportDate() {
                return reportDate;
            }

            public void setReportDate(String reportDate) {
                this.reportDate = reportDate;
            }

            public String getReportUrl() {
                return reportUrl;
            }

            public void setReportUrl(String reportUrl) {
                this.reportUrl = reportUrl;
            }

            public String getConsultChange() {
                return consultChange;
            }

            public void setConsultChange(String consultChange) {
                this.consultChange = consultChange;
            }

            public String getConsultChangeDesc() {
                return consultChangeDesc;
            }

            public void setConsultChangeDesc(String consultChangeDesc) {
                this.consultChangeDesc = consultChangeDesc;
            }

            public String getConsultStatus() {
                return consultStatus;
            }

            public void setConsultStatus(String consultStatus) {
                this.consultStatus = consultStatus;
            }

            public String getNowTime() {
                return nowTime;
            }

            public void setNowTime(String nowTime) {
                this.nowTime = nowTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getConsultChangeTitle() {
                return consultChangeTitle;
            }

            public void setConsultChangeTitle(String consultChangeTitle) {
                this.consultChangeTitle = consultChangeTitle;
            }

            public String getDoctorDepartment() {
                return doctorDepartment;
            }

            public void setDoctorDepartment(String doctorDepartment) {
                this.doctorDepartment = doctorDepartment;
            }

            public long getDoctorId() {
                return doctorId;
            }

            public void setDoctorId(long doctorId) {
                this.doctorId = doctorId;
            }

            public String getDoctorName() {
                return doctorName;
            }

            public void setDoctorName(String doctorName) {
                this.doctorName = doctorName;
            }

            public String getSendTime() {
                return sendTime;
            }

            public void setSendTime(String sendTime) {
                this.sendTime = sendTime;
            }

            public String getServerPackDesc() {
                return serverPackDesc;
            }

            public void setServerPackDesc(String serverPackDesc) {
                this.serverPackDesc = serverPackDesc;
            }

            public String getVirtularConsult() {
                return virtularConsult;
            }

            public void setVirtularConsult(String virtularConsult) {
                this.virtularConsult = virtularConsult;
            }

            public String getHistoryAllergic() {
                return historyAllergic;
            }

            public void setHistoryAllergic(String historyAllergic) {
                this.historyAllergic = historyAllergic;
            }

            public String getFamilyHistory() {
                return familyHistory;
            }

            public void setFamilyHistory(String familyHistory) {
                this.familyHistory = familyHistory;
            }

            public String getHasOtherIllness() {
                return hasOtherIllness;
            }

            /**
             * Stores the argument unchanged under hasOtherIllness; despite the parameter name
             * hasOtherIllnessJson, no parsing happens here.
             */
            public void setHasOtherIllness(String hasOtherIllnessJson) {
                this.hasOtherIllness = hasOtherIllnessJson;
            }

            public long getServerPackId() {
                return serverPackId;
            }

            public void setServerPackId(long serverPackId) {
                this.serverPackId = serverPackId;
            }

            public String getServerPackName() {
                return serverPackName;
            }

            public void setServerPackName(String serverPackName) {
                this.serverPackName = serverPackName;
            }

            public String getServerPackTitle() {
                return serverPackTitle;
            }

            public void setServerPackTitle(String serverPackTitle) {
                this.serverPackTitle = serverPackTitle;
            }

            public int getIsSeeDoctor() {
                return isSeeDoctor;
            }

            public void setIsSeeDoctor(int isSeeDoctor) {
                this.isSeeDoctor = isSeeDoctor;
            }

            public String getRpUrl() {
                return rpUrl;
            }

            public void setRpUrl(String rpUrl) {
                this.rpUrl = rpUrl;
            }

            public long getRpInfoId() {
                return rpInfoId;
            }

            public void setRpInfoId(long rpInfoId) {
                this.rpInfoId = rpInfoId;
            }


            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }


            public String getSickReport() {
                return sickReport;
            }

            public void setSickReport(String sickReport) {
                this.sickReport = sickReport;
            }

            public String getConclusionSuggestion() {
                return conclusionSuggestion;
            }

            public void setConclusionSuggestion(String conclusionSuggestion) {
                this.conclusionSuggestion = conclusionSuggestion;
            }

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public List<String> getImages() {
                return images;
            }

            /**
             * Keeps the caller's list by reference, the same as the other list setters.
             */
            public void setImages(List<String> images) {
                this.images = images;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }


            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }


            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }


            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getChatAnotherUserPortrait() {
                return chatAnotherUserPortrait;
            }

            public void setChatAnotherUserPortrait(String chatAnotherUserPortrait) {
                this.chatAnotherUserPortrait = chatAnotherUserPortrait;
            }

            public String getChatUserPortrait() {
                return chatUserPortrait;
            }

            public void setChatUserPortrait(String chatUserPortrait) {
                this.chatUserPortrait = chatUserPortrait;
            }

            public long getDocumentId() {
                return documentId;
            }

            public void setDocumentId(long documentId) {
                this.documentId = documentId;
            }

            public long getCatalogId() {
                return catalogId;
            }

            public void setCatalogId(long catalogId) {
                this.catalogId = catalogId;
            }

            public String getHeartName() {
                return heartName;
            }

            public void setHeartName(String heartName) {
                this.heartName = heartName;
            }

            public double getHeartPrice() {
                return heartPrice;
            }

            public void setHeartPrice(double heartPrice) {
                this.heartPrice = heartPrice;
            }

            public int getPayTime() {
                return payTime;
            }

            public void setPayTime(int payTime) {
                this.payTime = payTime;
            }

            public String getOutTransactionId() {
                return outTransactionId;
            }

            public void setOutTransactionId(String outTransactionId) {
                this.outTransactionId = outTransactionId;
            }

            public int getPayType() {
                return payType;
            }

            public void setPayType(int payType) {
                this.payType = payType;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getImagePath() {
                return imagePath;
            }

            public void setImagePath(String imagePath) {
                this.imagePath = imagePath;
            }

            public int getVoiceDuration() {
                return voiceDuration;
            }

            public void setVoiceDuration(int voiceDuration) {
                this.voiceDuration = voiceDuration;
            }

            public String getVoicePath() {
                return voicePath;
            }

            public void setVoicePath(String voicePath) {
                this.voicePath = voicePath;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCardId() {
                return cardId;
            }

            public void setCardId(String cardId) {
                this.cardId = cardId;
            }

            public String getCardTitle() {
                return cardTitle;
            }

            public void setCardTitle(String cardTitle) {
                this.cardTitle = cardTitle;
            }

            /**
             * Reads docCardSubTips, which is declared further down the class; Java lets methods
             * use fields declared anywhere in the class body.
             */
            public String getDocCardSubTips() {
                return docCardSubTips;
            }

            public void setDocCardSubTips(String docCardSubTips) {
                this.docCardSubTips = docCardSubTips;
            }

            public String getCardIcon() {
                return cardIcon;
            }

            public void setCardIcon(String cardIcon) {
                this.cardIcon = cardIcon;
            }

            public String getCardContent() {
                return cardContent;
            }

            public void setCardContent(String cardContent) {
                this.cardContent = cardContent;
            }

            public String getCardLinkText() {
                return cardLinkText;
            }

            public void setCardLinkText(String cardLinkText) {
                this.cardLinkText = cardLinkText;
            }

            public String getCardType() {
                return cardType;
            }

            public void setCardType(String cardType) {
                this.cardType = cardType;
            }

            public int getIsShowTop() {
                return isShowTop;
            }

            public void setIsShowTop(int isShowTop) {
                this.isShowTop = isShowTop;
            }

            public int getClientShow() {
                return clientShow;
            }

            public void setClientShow(int clientShow) {
                this.clientShow = clientShow;
            }

            public CardExtBean getCardExt() {
                return cardExt;
            }

            public void setCardExt(CardExtBean cardExt) {
                this.cardExt = cardExt;
            }

            /**
             * Declared after its accessors, which changes nothing: field order affects neither
             * access nor default Java serialization.
             */
            private String docCardSubTips;  //信息卡小程序字段

            /**
             * Static nested extension of an information card with an app id, two goods links, a
             * retail price, a path and a cover image; like the rest of the tree, it only stores
             * values.
             */
            public static class CardExtBean implements Serializable{
                /**
                 * appId : xxxxxxxxxx
                 * goodsH5Url : http://xxxxx
                 * goodsWechatUrl : /xxx/xxxx
                 * retailPrice : 4
                 */

                private String appId;
                private String goodsH5Url;
                private String goodsWechatUrl;
                /**
                 * Double retail price; the sample comment shows 4, which a double stores exactly
                 * as 4.0.
                 */
                private double retailPrice;

                /**
                 * appletsUrl and cover sit beside goodsWechatUrl and goodsH5Url, and nothing in
                 * this class chooses among these links.
                 */
                private String appletsUrl;   //小程序路径
                private String cover;   //纯小程序消息卡高质量封面图（读取相册图片时使用）

                public String getAppId() {
                    return appId;
                }

                public void setAppId(String appId) {
                    this.appId = appId;
                }

                public String getGoodsH5Url() {
                    return goodsH5Url;
                }

                public void setGoodsH5Url(String goodsH5Url) {
                    this.goodsH5Url = goodsH5Url;
                }

                public String getGoodsWechatUrl() {
                    return goodsWechatUrl;
                }

                public void setGoodsWechatUrl(String goodsWechatUrl) {
                    this.goodsWechatUrl = goodsWechatUrl;
                }

                public double getRetailPrice() {
                    return retailPrice;
                }

                public void setRetailPrice(double retailPrice) {
                    this.retailPrice = retailPrice;
                }

                public String getAppletsUrl() {
                    return appletsUrl;
                }

                public void setAppletsUrl(String appletsUrl) {
                    this.appletsUrl = appletsUrl;
                }

                public String getCover() {
                    return cover;
                }

                /**
                 * Stores the string as given, null included, with no check on its form.
                 */
                public void setCover(String cover) {
                    this.cover = cover;
                }
            }
        }
    }
}
