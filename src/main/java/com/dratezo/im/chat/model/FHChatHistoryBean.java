/*
 * Holds one chat history payload as plain mutable objects in three parts: a list of messages,
 * consultation state with two button lists, and display settings with patient details. Each
 * message wraps a ContentBean, whose many optional fields cover several kinds of message and card,
 * and a ContentBean may in turn carry a CardExtBean. Every method is a getter that returns its
 * field as stored or a setter that stores the given value unchanged, so nothing validates, copies
 * or derives data. Callers therefore share any list or nested object they pass in or read out.
 * Fields never set keep Java defaults: null for references, 0 or false for primitives.
 */
package com.dratezo.im.chat.model;

import java.io.Serializable;
import java.util.List;

/**
 * Root object that ties the three parts together; it creates none of them itself, so each getter
 * returns null until the matching setter runs or a mapper fills the field.
 */
public class FHChatHistoryBean implements Serializable {

    /**
     * chatDetailList: []
     * chatVariableInfo: {}
     * chatOtherInfo: {}
     */

    private ChatVariableInfoBean chatVariableInfo;
    /**
     * Messages in the order the source supplied; nothing here sorts them or drops duplicate
     * chatDetailId values, and a null list (never set) is distinct from an empty one.
     */
    private List<ChatDetailListBean> chatDetailList;
    /**
     * Chat-wide display settings and patient details, separate from the per-consultation state
     * held in chatVariableInfo.
     */
    private ChatOtherInfoBean chatOtherInfo;

    public ChatVariableInfoBean getChatVariableInfo() {
        return chatVariableInfo;
    }

    public void setChatVariableInfo(ChatVariableInfoBean chatVariableInfo) {
        this.chatVariableInfo = chatVariableInfo;
    }

    /**
     * Returns the stored list itself, so adding or removing items through the result changes this
     * bean's history directly.
     */
    public List<ChatDetailListBean> getChatDetailList() {
        return chatDetailList;
    }

    /**
     * Keeps the caller's list reference without copying, so later changes the caller makes to that
     * list show through here; passing null sets the history to null, not to an empty list.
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
     * One chat message: the server-side keys from the sample above, plus sendStatus, picIndex,
     * showTimeText, msgTime, stopMsg and stopType, none of which appear among those sample keys.
     */
    public static class ChatDetailListBean {
        /**
         * chatDetailId : 1923580
         * chatTime : 1600570966000
         * chatType : 1
         * currentUserPortrait : 头像地址
         * anotherUserPortrait : 头像地址
         * channelAnotherUserId : 377686
         * currentSend : true
         * content : {"chatUserPortrait":"","desc":"","chatAnotherUserPortrait":"","documentId":0,"age":0,"name":"","sex":""}
         * <p>
         * 自定义数据
         * sendStatus ：发送失败或者成功
         */

        private int chatDetailId;
        /**
         * A long because values like the sample 1600570966000 exceed the int maximum of 2147483647
         * and would not fit in an int.
         */
        private long chatTime;
        /**
         * Kept as a raw int with no constants defined here, so any code that branches on the
         * message kind compares literal numbers.
         */
        private int chatType;
        private String currentUserPortrait;
        private String anotherUserPortrait;
        /**
         * An int, so values up to 2147483647 fit; the sample 377686 is well inside that range.
         */
        private int channelAnotherUserId;
        /**
         * Defaults to false, so a message that never had this set reads as not sent by the current
         * user.
         */
        private boolean currentSend;
        /**
         * Null until set; the nested ContentBean also has a field named content, so the text body
         * is reached as getContent().getContent(), and the outer call must be null-checked first.
         */
        private ContentBean content;

        /**
         * A new instance starts at 0, which is the first value in the list beside the field, so a
         * message nobody has updated reads as still in progress rather than as succeeded or
         * failed.
         */
        private int sendStatus;//0循环中，1成功，2失败
        /**
         * Defaults to 0, which cannot be told apart from a real index of 0 for the first picture.
         */
        private int picIndex;//图片的索引
        /**
         * Plain flag with no link to the time fields; setting msgTime or chatTime does not change
         * it, so whoever decides whether a time label shows must set it explicitly.
         */
        private boolean showTimeText;// 用来标识显示时间
        /**
         * Separate from chatTime; nothing here copies one into the other, so the two can disagree
         * unless the caller keeps them in step.
         */
        private long msgTime;// 消息发送的时间
        //处方卡数据
        private String stopMsg;// 停方卡提示
        /**
         * Defaults to 0, which matches none of 1, 2 or 3, so by the meanings listed beside it an
         * unset value falls into the last, catch-all case.
         */
        private int stopType;// 停方卡类型，1：不可继续付款，2：不可再修改，3：不可选择配送方式，其他：不可继续使用

        public long getMsgTime() {
            return msgTime;
        }

        /**
         * Stores any long, including 0 or negative values; no range check is made.
         */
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

        /**
         * Accepts any int; values outside the three listed beside the field are stored unchanged.
         */
        public void setSendStatus(int sendStatus) {
            this.sendStatus = sendStatus;
        }

        /**
         * Returns an int; the sample id 1923580 fits easily, but the type caps ids at 2147483647.
         */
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
         * The boolean getter uses the is prefix, so JavaBeans-style tools see the property as
         * currentSend.
         */
        public boolean isCurrentSend() {
            return currentSend;
        }

        public void setCurrentSend(boolean currentSend) {
            this.currentSend = currentSend;
        }

        /**
         * May return null for a message whose payload was never set.
         */
        public ContentBean getContent() {
            return content;
        }

        public void setContent(ContentBean content) {
            this.content = content;
        }

        /**
         * One class carries the fields of every message and card kind side by side. Nothing in it
         * records which group of fields is filled, so a reader has to choose which fields to read
         * from information outside this class. Fields that were never filled read null, 0 or 0.0.
         */
        public static class ContentBean {
            /**
             * chatUserPortrait : 头像地址
             * desc : 病情描述
             * chatAnotherUserPortrait : 头像地址
             * documentId : 273614
             * age : 30
             * name : 患者姓名
             * sex : 女
             * <p>
             * 视频问诊的卡片消息字段
             * doctorDepartment
             * doctorId
             * doctorName
             * sendTime 15:03
             * title
             * <p>
             * reportName 用药建议
             * orderNo
             */
            private String cardId;
            private String cardTitle;
            private String cardIcon;
            private String cardContent;
            private String cardLinkText;
            /**
             * Kept as a String, so comparisons need equals rather than ==, and a null value must
             * be guarded before equals is called on it.
             */
            private String cardType;
            /**
             * Defaults to 0; only the value 1 has a meaning given beside the field.
             */
            private int isShowTop;// 是否必须放在顶部展示该内容 1 展示
            /**
             * Defaults to 0, the value listed as needing no client display, so a card that lacks
             * this field reads as hidden by that rule.
             */
            private int clientShow;// 0 不需要客户端展示 1需要客户端展示
            /**
             * Null unless an extension block was supplied; check it before reading any CardExtBean
             * field.
             */
            private CardExtBean cardExt;//卡片扩展字段
            private String chatUserPortrait;
            private String desc;
            private String chatAnotherUserPortrait;
            /**
             * A long here, while ConsultInfoBean and SickInfoBean hold documentId as int; a value
             * above 2147483647 fits only in this one.
             */
            private long documentId;
            /**
             * A String here but an int in SickInfoBean, so moving an age between the two needs
             * parsing or formatting, and a non-numeric string would fail Integer.parseInt.
             */
            private String age;
            private String name;
            private String sex;

            private String doctorDepartment;
            /**
             * A long here but an int in ConsultInfoBean, so copying from this field to that one
             * can lose values above 2147483647.
             */
            private long doctorId;
            private String doctorName;
            /**
             * Plain text such as 15:03, not a timestamp; nothing here parses it, so it cannot be
             * compared or sorted as a time without further work.
             */
            private String sendTime;
            /**
             * A long, unlike most other ids in the nested beans, which are ints.
             */
            private long serverPackId;
            private String serverPackName;
            private String serverPackTitle;
            private String serverPackDesc;
            private String virtularConsult;
            /**
             * One int carries two unrelated meanings, listed beside it; which one applies depends
             * on the card, which this class does not record.
             */
            private int isSeeDoctor;// 服务包状态，病历是否享受优惠；人脸库状态，是否见过此患者
            private String cardName;// 服务包活动名称
            private String doctorCardLinkText;// 服务包按钮文案

            private String reportName;
            private String reportDate;
            private String reportUrl;
            /**
             * Kept as a String rather than a boolean, so no yes/no value is enforced here.
             */
            private String hasOtherIllness;
            private String historyAllergic;
            private String familyHistory;

            private String consultChange;
            private String consultChangeDesc;
            /**
             * A String here, while ChatVariableInfoBean and ConsultInfoBean keep their
             * consultStatus as int; the three are separate fields with no link between them.
             */
            private String consultStatus;
            /**
             * Both this field and endTime are Strings; nothing here parses them or compares them
             * with each other.
             */
            private String nowTime;
            private String endTime;
            private String consultChangeTitle;

            private String title;// 诊断
            private String sickReport;// 化验、检查结果
            private String conclusionSuggestion;// 结论及建议
            /**
             * Held as given, with no copy; null when never set, which callers must tell apart from
             * an empty list before iterating.
             */
            private List<String> images;

            private String describe;
            private String orderNo;
            private String outTransactionId;// 提现账单号
            /**
             * Defaults to 0, which is none of the three listed values, so an unset pay type
             * matches no channel.
             */
            private int payType;// 提现渠道 1 微信  2 支付宝   3 取消提现
            /**
             * An int whose unit is not stated here; it defaults to 0 when unset.
             */
            private int payTime;// 到账时间

            private String heartName;
            /**
             * Stored as a double, so any arithmetic on prices follows binary floating-point
             * rounding rather than exact decimal steps.
             */
            private double heartPrice;

            /**
             * A long id; its matching preview link is held separately in rpUrl, and nothing here
             * checks that the two agree.
             */
            private long rpInfoId;// 随访计划ID
            private String rpUrl;// 随访计划预览URL

            private String imagePath;// 图片地址
            private int voiceDuration;// 语音时长
            private String voicePath;// 语音地址
            /**
             * The text body of a message, distinct from cardContent and desc; reached from a
             * message as getContent().getContent().
             */
            private String content;// 文字消息内容
            /**
             * Defaults to 0 when no checklist id was supplied.
             */
            private long catalogId;//检查单Id

            /**
             * Declared above its field; Java allows members in any order, so this getter still
             * returns the doctorSign field declared below it.
             */
            public String getDoctorSign() {
                return doctorSign;
            }

            public void setDoctorSign(String doctorSign) {
                this.doctorSign = doctorSign;
            }

            /**
             * Null unless set; it has no link to doctorName or doctorId.
             */
            private String doctorSign;// 医生签名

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

            public void setHasOtherIllness(String hasOtherIllness) {
                this.hasOtherIllness = hasOtherIllness;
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

            /**
             * Returns the text body String; not to be confused with the message-level getContent,
             * which returns this whole ContentBean.
             */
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

            /**
             * Returns the stored extension object itself, so changes made through it are visible
             * to every holder of this ContentBean.
             */
            public CardExtBean getCardExt() {
                return cardExt;
            }

            public void setCardExt(CardExtBean cardExt) {
                this.cardExt = cardExt;
            }

            /**
             * Extension fields for a card: an id, several alternative link strings, a cover string
             * and a price. Nothing here chooses among the links; each is simply stored and
             * returned.
             */
            public static class CardExtBean{
                private String appId;
                private String goodsH5Url;
                private String goodsWechatUrl;
                /**
                 * A double, so the same floating-point rounding applies as for heartPrice.
                 */
                private double retailPrice;
                private String appletsUrl;
                private String cover;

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

                public void setCover(String cover) {
                    this.cover = cover;
                }
            }
        }
    }

    /**
     * Per-consultation state: an entrance code, a status number with its message, the consultation
     * details, and two lists of action buttons.
     */
    public static class ChatVariableInfoBean {
        /**
         * entranceCode : cpzf
         * consultInfo : {}
         * consultStatus : -99
         * consultMessage : 问诊数据不存在
         * aboveButtons : []
         * bottomButtons : []
         */

        private String entranceCode;
        /**
         * Null until set; its own consultStatus is a separate int from the one in this outer bean.
         */
        private ConsultInfoBean consultInfo;
        /**
         * Independent of consultInfo.getConsultStatus(); setting one never updates the other, so
         * code reading both may see different values.
         */
        private int consultStatus;
        /**
         * Free text paired with consultStatus; nothing here keeps the two consistent.
         */
        private String consultMessage;
        /**
         * Button list that shares the ButtonsBean type with bottomButtons; it is kept in the order
         * supplied, and nothing here sorts it by btnSort.
         */
        private List<ButtonsBean> aboveButtons;
        private List<ButtonsBean> bottomButtons;

        public String getEntranceCode() {
            return entranceCode;
        }

        public void setEntranceCode(String entranceCode) {
            this.entranceCode = entranceCode;
        }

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
         * Returns the live list, so filtering or sorting it in place alters this bean.
         */
        public List<ButtonsBean> getAboveButtons() {
            return aboveButtons;
        }

        public void setAboveButtons(List<ButtonsBean> aboveButtons) {
            this.aboveButtons = aboveButtons;
        }

        public List<ButtonsBean> getBottomButtons() {
            return bottomButtons;
        }

        public void setBottomButtons(List<ButtonsBean> bottomButtons) {
            this.bottomButtons = bottomButtons;
        }

        /**
         * Details of one consultation order: participants, times, money and several status flags,
         * all stored as given.
         */
        public static class ConsultInfoBean implements Serializable{
            /**
             * doctorType : -99
             * isReferral : 0
             * userAvatar : 头像地址
             * userName : 用户名
             * maxConsultDuration : 30
             * consultOrderId : 77300580
             * userId : 330030
             * documentId : 292091
             * doctorId : 402286
             * consultType : 1
             * sickInfo : 患者信息
             * conditionDescribe : 病情描述
             * consultTime : 1600122627000
             * receptionTime : 1600122627000
             * serverCurrentTime : 1600411336000
             * consultStatus : 40
             * followUp : 1
             * consultMoney : 34
             * reviewStatusYinchuan : -99
             * sourceType : 0
             * isSeeDoctor : 0
             * isRealNameAuth : 1
             * isOverAge : 0
             * videoStatusDesc : 0
             * videoStatus : 0
             */

            private int doctorType;
            /**
             * An int flag; the sample shows 0, and no other values are defined here.
             */
            private int isReferral;
            private String userAvatar;
            private String userName;
            /**
             * An int whose unit is not stated here; the sample value is 30.
             */
            private int maxConsultDuration;
            /**
             * An int; the sample 77300580 fits, but the type caps order ids at 2147483647.
             */
            private int consultOrderId;
            private int userId;
            private int documentId;
            private int doctorId;
            private int consultType;
            private String sickInfo;
            private String conditionDescribe;
            /**
             * A long, like receptionTime and serverCurrentTime, since 13-digit sample values such
             * as 1600122627000 exceed the int range.
             */
            private long consultTime;
            private long receptionTime;
            /**
             * Being a long, it can be subtracted from consultTime without overflow; with the
             * samples above, 1600411336000 minus 1600122627000 gives 288709000 in the same unit,
             * though nothing here performs that calculation.
             */
            private long serverCurrentTime;
            private int consultStatus;
            private int followUp;
            /**
             * A float, so fractional amounts are allowed; a float keeps only about seven
             * significant decimal digits, so large amounts lose their smallest digits.
             */
            private float consultMoney;
            private int reviewStatusYinchuan;
            private int sourceType;
            private int isSeeDoctor;
            private int isRealNameAuth;
            /**
             * An int here but a boolean in SickInfoBean, so converting between them has to choose
             * which ints count as true.
             */
            private int isOverAge;
            /**
             * A String, even though the sample value shown is numeric; it is not linked to
             * videoStatus.
             */
            private String videoStatusDesc;
            private int videoStatus;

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

            public int getReviewStatusYinchuan() {
                return reviewStatusYinchuan;
            }

            public void setReviewStatusYinchuan(int reviewStatusYinchuan) {
                this.reviewStatusYinchuan = reviewStatusYinchuan;
            }

            public int getSourceType() {
                return sourceType;
            }

            public void setSourceType(int sourceType) {
                this.sourceType = sourceType;
            }

            public int getIsSeeDoctor() {
                return isSeeDoctor;
            }

            public void setIsSeeDoctor(int isSeeDoctor) {
                this.isSeeDoctor = isSeeDoctor;
            }

            public int getIsRealNameAuth() {
                return isRealNameAuth;
            }

            public void setIsRealNameAuth(int isRealNameAuth) {
                this.isRealNameAuth = isRealNameAuth;
            }

            public int getIsOverAge() {
                return isOverAge;
            }

            public void setIsOverAge(int isOverAge) {
                this.isOverAge = isOverAge;
            }

            public String getVideoStatusDesc() {
                return videoStatusDesc;
            }

            public void setVideoStatusDesc(String videoStatusDesc) {
                this.videoStatusDesc = videoStatusDesc;
            }

            public int getVideoStatus() {
                return videoStatus;
            }

            public void setVideoStatus(int videoStatus) {
                this.videoStatus = videoStatus;
            }
        }

        /**
         * One action button: its position, jump type, name, description, sort key and jump URL,
         * each stored as given.
         */
        public static class ButtonsBean {
            /**
             * btnId : 1
             * btnPosition : -99
             * btnJumpType : -99
             * btnName : 发送红包
             * btnDesc :
             * btnSort : 6
             * btnJumpUrl : system://sendRp?btnSendRp
             */

            private int id;
            /**
             * Raw int with no constants defined here; it defaults to 0 when unset.
             */
            private int btnPosition;
            private int btnJumpType;
            private String btnName;
            private String btnDesc;
            /**
             * Nothing here orders buttons by this key; a caller wanting that order must sort the
             * list itself, for example with Comparator.comparingInt(ButtonsBean::getBtnSort).
             */
            private int btnSort;
            /**
             * Kept as an unparsed String; splitting it into a scheme, path or query is left to the
             * caller.
             */
            private String btnJumpUrl;

            /**
             * Both the field and its accessors use the name id, so any mapper that matches keys by
             * field or property name binds this value to the key id.
             */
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
     * Chat-wide extras: a display cycle number, patient details, a doctor out-time text, a flag
     * and a hospital name.
     */
    public static class ChatOtherInfoBean {
        /**
         * chatTimeShowCycle : 30
         * sickInfo : {"documentId":0,"age":0,"isOverAge":false,"name":"","sex":"","isRealNameAuth":-99,"isSeeDoctor":0}
         * doctorOutTimeInfo :
         * epFlag : -99
         */

        private int chatTimeShowCycle;
        /**
         * Null until set; SickInfoBean is an inner class, so an instance is tied to a
         * ChatOtherInfoBean when it is created.
         */
        private SickInfoBean sickInfo;
        /**
         * Plain text; it may be empty, as in the sample above, and an empty value is distinct from
         * null.
         */
        private String doctorOutTimeInfo;
        /**
         * Raw int with no constants defined here.
         */
        private int epFlag;
        /**
         * Null unless supplied; it is independent of sickInfo.
         */
        private String hospitalName;// 医生问诊科室关联的医院名称

        public String getHospitalName(){
            return hospitalName;
        }

        public void setHospitalName(String hospitalName){
            this.hospitalName = hospitalName;
        }

        public SickInfoBean getSickInfo() {
            return sickInfo;
        }

        public void setSickInfo(SickInfoBean sickInfo) {
            this.sickInfo = sickInfo;
        }

        /**
         * An int whose unit is not stated here; the sample value is 30, and it reads 0 when unset.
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

        public int getEpFlag() {
            return epFlag;
        }

        public void setEpFlag(int epFlag) {
            this.epFlag = epFlag;
        }

        /**
         * A non-static inner class, so it can only be created through an enclosing instance, as in
         * otherInfo.new SickInfoBean(). Each instance keeps a hidden reference to the
         * ChatOtherInfoBean it was created from. Passing it to setSickInfo on a different
         * ChatOtherInfoBean does not change that reference.
         */
        public class SickInfoBean implements Serializable {
            /**
             * documentId : 0
             * age : 0
             * isOverAge : false
             * name :
             * sex :
             * isRealNameAuth : -99
             * isSeeDoctor : 0
             */

            private int documentId;
            /**
             * An int here, while ContentBean keeps age as a String.
             */
            private int age;
            /**
             * Field named isOverAge, but its accessors are isOverAge and setOverAge, so mappers
             * that read fields use the key isOverAge while JavaBeans-style tools see a property
             * named overAge.
             */
            private boolean isOverAge;
            private String name;
            private String sex;
            private int isRealNameAuth;
            private int isSeeDoctor;
            /**
             * Held as a single String; nothing here splits it into separate ids or pairs them with
             * illNames.
             */
            private String illIds;// 病种ID
            private String illNames;// 病种名称

            public String getIllIds(){
                return illIds;
            }

            public void setIllIds(String illIds){
                this.illIds = illIds;
            }

            public String getIllNames(){
                return illNames;
            }

            public void setIllNames(String illNames){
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
             * Boolean getter named after the field, so the JavaBeans property it exposes is
             * overAge.
             */
            public boolean isOverAge() {
                return isOverAge;
            }

            /**
             * Assigns the field without this because the parameter name overAge does not hide the
             * field name isOverAge.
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

            public int getIsRealNameAuth() {
                return isRealNameAuth;
            }

            public void setIsRealNameAuth(int isRealNameAuth) {
                this.isRealNameAuth = isRealNameAuth;
            }

            public int getIsSeeDoctor() {
                return isSeeDoctor;
            }

            public void setIsSeeDoctor(int isSeeDoctor) {
                this.isSeeDoctor = isSeeDoctor;
            }
        }
    }
}
