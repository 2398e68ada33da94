/*
 * Models the whole home page payload as one root object whose fields each hold one screen section:
 * doctor profile, online reception counts, a pop-up ad, department entry, consultation counts, an
 * ad, base info, guide articles, banners and toolbar. One CommonJumpBean type serves the pop-up
 * ad, the ad and each banner and toolbar entry, and it nests further CommonJumpBean entries in its
 * counter list. Every nested class is a flat getter/setter holder with no logic, validation or
 * declared constructor, so any section never set stays null and any number never set reads 0.
 */
package com.velnovel.youyibang.beans.home;

import java.io.Serializable;
import java.util.List;

/**
 * The root is not Serializable itself, so it cannot go whole where Serializable is required; only
 * its CommonJumpBean and DoctorBean parts can.
 */
public class HomePageRoot {

    /**
     * Every section field may be null when its section was never set; check before calling its
     * getters.
     */
    private DoctorBean doctor;  // 医生信息
    private OnlineReceptionBean onlineReception; // 线上接诊
    private CommonJumpBean popUpAd;  // 弹窗广告
    private DepartmentBean department;   // 科室功能入口
    private ConsultationBean consultation;  // 出诊相关信息

    private CommonJumpBean advertising;  // 广告
    private BaseInfoBean baseInfo; // 基本信息
    /**
     * Lists are stored and returned as given, with no copy, so callers share the same list object.
     */
    private List<UseRaidersListBean> useRaidersList;  // 使用攻略
    private List<CommonJumpBean> bannerList;  // 轮播图
    private List<CommonJumpBean> toolbar;  // 工具栏

    public CommonJumpBean getAdvertising() {
        return advertising;
    }

    public void setAdvertising(CommonJumpBean advertising) {
        this.advertising = advertising;
    }

    public BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(BaseInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }

    public DoctorBean getDoctor() {
        return doctor;
    }

    public void setDoctor(DoctorBean doctor) {
        this.doctor = doctor;
    }

    public OnlineReceptionBean getOnlineReception() {
        return onlineReception;
    }

    public void setOnlineReception(OnlineReceptionBean onlineReception) {
        this.onlineReception = onlineReception;
    }

    public CommonJumpBean getPopUpAd() {
        return popUpAd;
    }

    public void setPopUpAd(CommonJumpBean popUpAd) {
        this.popUpAd = popUpAd;
    }

    public List<CommonJumpBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<CommonJumpBean> bannerList) {
        this.bannerList = bannerList;
    }

    public List<CommonJumpBean> getToolbar() {
        return toolbar;
    }

    public void setToolbar(List<CommonJumpBean> toolbar) {
        this.toolbar = toolbar;
    }

    public List<UseRaidersListBean> getUseRaidersList() {
        return useRaidersList;
    }

    public void setUseRaidersList(List<UseRaidersListBean> useRaidersList) {
        this.useRaidersList = useRaidersList;
    }

    public DepartmentBean getDepartment() {
        return department;
    }

    public void setDepartment(DepartmentBean department) {
        this.department = department;
    }

    public ConsultationBean getConsultation() {
        return consultation;
    }

    public void setConsultation(ConsultationBean consultation) {
        this.consultation = consultation;
    }




    /**
     * Account summary block; nothing here checks auditStatus, so it may hold a value outside 1 to
     * 4, and it reads 0 if never set.
     */
    public static class BaseInfoBean {

        private int auditStatus;  // 审核类型：1、未认证 -- 未认证有三个类型编码：“注册通过、邀请注册、手动录入”，前端需根据该编码显示不同的身份认证入口
                                  //           2、未审核 -- 审核中页面
                                  //           3、被驳回 -- 被驳回页面
                                  //           4、成功 -- 表示审核通过

        private String auditStatusName;   // 审核状态描述
        /**
         * auditStatusName and auditStatusText are both plain stored text; neither is derived from
         * auditStatus here.
         */
        private String auditStatusText;  // 审核状态描述

        /**
         * Defaults to false, which picks the second colour scheme listed. Its accessors keep the
         * doubled prefix: isIsAuditStatusColor() and setIsAuditStatusColor(boolean).
         */
        private boolean isAuditStatusColor;  // true 显示红色背景白色字体 false 显示黑色背景橙色字体

        private int sickAmount;  // 患者数量
        private int sickConsultAmount;  // 问诊数量
        /**
         * Null unless set, so code reading balance.getAmount() must check balance for null first.
         */
        private BalanceBean balance;   // 余额

        private String shortNotice;  // 短公告
        /**
         * noticeId is a plain int with no link kept to shortNotice or noticeDetail; it reads 0
         * when unset.
         */
        private int noticeId;
        private String noticeDetail;  // 长公告

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getAuditStatusName() {
            return auditStatusName;
        }

        public void setAuditStatusName(String auditStatusName) {
            this.auditStatusName = auditStatusName;
        }

        public String getAuditStatusText() {
            return auditStatusText;
        }

        public void setAuditStatusText(String auditStatusText) {
            this.auditStatusText = auditStatusText;
        }

        public BalanceBean getBalance() {
            return balance;
        }

        public void setBalance(BalanceBean balance) {
            this.balance = balance;
        }

        public boolean isIsAuditStatusColor() {
            return isAuditStatusColor;
        }

        public void setIsAuditStatusColor(boolean isAuditStatusColor) {
            this.isAuditStatusColor = isAuditStatusColor;
        }

        public String getNoticeDetail() {
            return noticeDetail;
        }

        public void setNoticeDetail(String noticeDetail) {
            this.noticeDetail = noticeDetail;
        }

        public int getNoticeId() {
            return noticeId;
        }

        public void setNoticeId(int noticeId) {
            this.noticeId = noticeId;
        }

        public String getShortNotice() {
            return shortNotice;
        }

        public void setShortNotice(String shortNotice) {
            this.shortNotice = shortNotice;
        }

        public int getSickAmount() {
            return sickAmount;
        }

        public void setSickAmount(int sickAmount) {
            this.sickAmount = sickAmount;
        }

        public int getSickConsultAmount() {
            return sickConsultAmount;
        }

        public void setSickConsultAmount(int sickConsultAmount) {
            this.sickConsultAmount = sickConsultAmount;
        }

        /**
         * One balance entry; indexType says which kind of figure amount holds, but nothing here
         * checks that the two agree.
         */
        public static class BalanceBean {
            /**
             * A double, so decimal money values may carry binary rounding error; format it before
             * display and avoid comparing it with ==.
             */
            private double amount;   // 余额
            /**
             * An unset indexType reads 0, which is none of the three listed kinds.
             */
            private int indexType; // 1:余额, 2:积分 3：未提现
            /**
             * indexTypeCode and indexTypeName are free text alongside indexType and are not
             * derived from it.
             */
            private String indexTypeCode;
            private String indexTypeName;
            /**
             * url and jumpType are kept as given; jumpType is a String here, unlike the int
             * navType of CommonJumpBean.
             */
            private String url;  // 跳转链接
            private String jumpType; // 跳转方式

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public int getIndexType() {
                return indexType;
            }

            public void setIndexType(int indexType) {
                this.indexType = indexType;
            }

            public String getIndexTypeCode() {
                return indexTypeCode;
            }

            public void setIndexTypeCode(String indexTypeCode) {
                this.indexTypeCode = indexTypeCode;
            }

            public String getIndexTypeName() {
                return indexTypeName;
            }

            public void setIndexTypeName(String indexTypeName) {
                this.indexTypeName = indexTypeName;
            }

            public String getJumpType() {
                return jumpType;
            }

            public void setJumpType(String jumpType) {
                this.jumpType = jumpType;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }

    /**
     * Serializable with no declared serialVersionUID, so Java derives one from the class shape;
     * adding or removing a field changes it, and an instance serialized before such a change then
     * fails to deserialize.
     */
    public static class CommonJumpBean implements Serializable {
        private int id;
        /**
         * An unset navType reads 0, outside the three listed kinds, so code switching on it must
         * handle 0 as well.
         */
        private int navType;   // 跳转类型：1:app内部跳转 2:第三方链接 3:微信小程序跳转
        /**
         * The code gives no numbers for the two modes named in the comment, so the mapping from
         * int to mode lives wherever the value is read.
         */
        private int skipType;   // 跳转方式： 普通跳转、新容器跳转
        /**
         * diamondOrder and bannerOrder are only stored; this class never sorts by them, so entries
         * keep whatever order the list has unless a caller sorts on these fields.
         */
        private int diamondOrder;  // 金刚排序
        private int bannerOrder; // 轮播图排序
        /**
         * imageName, fileName, newFileName and imagePath are separate strings; none is built from
         * another here.
         */
        private String imageName;
        private String fileName;
        private String newFileName;   // 图片名称
        private String imagePath;
        private String skipUrl; // 跳转地址
        private String pageDesc;
        private String reqParam; // 小程序参数
        private String jumpType; // 小程序类型
        /**
         * A String even where the comment says it carries a product id, so numeric ids arrive as
         * text.
         */
        private String argId;   // 1为app内部url, 2为app内商品id
        private String argOtherId;
        /**
         * popType reads 0 when unset, which is neither of its two listed meanings.
         */
        private int popType;  // 1表示网址，2表示app商品
        private String cornerMarkUrl; // 角图

        /**
         * auditStatus and unCompleteAmount are ints that default to 0; nothing links this
         * auditStatus to the one in BaseInfoBean.
         */
        private int auditStatus;   // 审核状态
        private int unCompleteAmount;  // 未完成任务
        /**
         * Child entries of the same type, null when never set; each child may have its own
         * counter, so walking the tree should recurse and check for null at every level.
         */
        private List<CommonJumpBean> counter;  // 次级内容

        public String getArgId() {
            return argId;
        }

        public void setArgId(String argId) {
            this.argId = argId;
        }

        public String getArgOtherId() {
            return argOtherId;
        }

        public void setArgOtherId(String argOtherId) {
            this.argOtherId = argOtherId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getNavType() {
            return navType;
        }

        public void setNavType(int navType) {
            this.navType = navType;
        }

        public int getSkipType() {
            return skipType;
        }

        public void setSkipType(int skipType) {
            this.skipType = skipType;
        }

        public String getImageName() {
            return imageName;
        }

        public void setImageName(String imageName) {
            this.imageName = imageName;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getNewFileName() {
            return newFileName;
        }

        public void setNewFileName(String newFileName) {
            this.newFileName = newFileName;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public String getSkipUrl() {
            return skipUrl;
        }

        public void setSkipUrl(String skipUrl) {
            this.skipUrl = skipUrl;
        }

        public String getPageDesc() {
            return pageDesc;
        }

        public void setPageDesc(String pageDesc) {
            this.pageDesc = pageDesc;
        }

        public String getReqParam() {
            return reqParam;
        }

        public void setReqParam(String reqParam) {
            this.reqParam = reqParam;
        }

        public String getJumpType() {
            return jumpType;
        }

        public void setJumpType(String jumpType) {
            this.jumpType = jumpType;
        }

        public int getDiamondOrder() {
            return diamondOrder;
        }

        public void setDiamondOrder(int diamondOrder) {
            this.diamondOrder = diamondOrder;
        }

        public String getCornerMarkUrl() {
            return cornerMarkUrl;
        }

        public void setCornerMarkUrl(String cornerMarkUrl) {
            this.cornerMarkUrl = cornerMarkUrl;
        }

        /**
         * Returns the list itself, not a copy.
         */
        public List<CommonJumpBean> getCounter() {
            return counter;
        }

        public void setCounter(List<CommonJumpBean> counter) {
            this.counter = counter;
        }

        public int getBannerOrder() {
            return bannerOrder;
        }

        public void setBannerOrder(int bannerOrder) {
            this.bannerOrder = bannerOrder;
        }

        public int getPopType() {
            return popType;
        }

        public void setPopType(int popType) {
            this.popType = popType;
        }

        public int getUnCompleteAmount() {
            return unCompleteAmount;
        }

        public void setUnCompleteAmount(int unCompleteAmount) {
            this.unCompleteAmount = unCompleteAmount;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }
    }

    /**
     * One guide article row: id, itemType and title, plus a read count held both as a number and
     * as text, with no rule tying readAmount to readText.
     */
    public static class UseRaidersListBean {

        private int id;
        private int itemType;
        private int readAmount;
        private String readText;
        private String title;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public int getReadAmount() {
            return readAmount;
        }

        public void setReadAmount(int readAmount) {
            this.readAmount = readAmount;
        }

        public String getReadText() {
            return readText;
        }

        public void setReadText(String readText) {
            this.readText = readText;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Online reception counters; every count defaults to 0 and none is checked against the others.
     */
    public static class OnlineReceptionBean {
        /**
         * isShow : false
         * waitAmount : 2
         * endAmount : 4
         * runningAmount : 2
         * unreadWaitNumber :
         * unReadMsgAmount : 2
         * showIconType : 0
         */

        private boolean isShow;  // 表示首页 线上接诊 tag
        /**
         * waitAmount, endAmount, runningAmount, unReadMsgAmount and unreadWaitNumber are
         * independent ints; no total is computed here.
         */
        private int waitAmount;   // 待接诊
        private int endAmount;    // 待回复
        private int runningAmount; // 进行中
        private int unReadMsgAmount; // 未读消息
        private int unreadWaitNumber;  // 未读消息待接诊
        /**
         * Kept as a String, so the two listed states are the texts "0" and "1"; compare with
         * equals rather than as an int, and expect null when unset.
         */
        private String showIconType;   // 0: 线上接诊--实心背景， 1：线上接诊--边框背景

        public String getShowIconType() {
            return showIconType;
        }

        public void setShowIconType(String showIconType) {
            this.showIconType = showIconType;
        }

        /**
         * isShow() and setShow(boolean) read and write the isShow field, which defaults to false.
         */
        public boolean isShow() {
            return isShow;
        }

        public void setShow(boolean show) {
            isShow = show;
        }

        public int getEndAmount() {
            return endAmount;
        }

        public void setEndAmount(int endAmount) {
            this.endAmount = endAmount;
        }

        public int getRunningAmount() {
            return runningAmount;
        }

        public void setRunningAmount(int runningAmount) {
            this.runningAmount = runningAmount;
        }

        public int getUnReadMsgAmount() {
            return unReadMsgAmount;
        }

        public void setUnReadMsgAmount(int unReadMsgAmount) {
            this.unReadMsgAmount = unReadMsgAmount;
        }

        public int getUnreadWaitNumber() {
            return unreadWaitNumber;
        }

        public void setUnreadWaitNumber(int unreadWaitNumber) {
            this.unreadWaitNumber = unreadWaitNumber;
        }

        public int getWaitAmount() {
            return waitAmount;
        }

        public void setWaitAmount(int waitAmount) {
            this.waitAmount = waitAmount;
        }
    }

    /**
     * Doctor profile and switches; Serializable with no declared serialVersionUID, so the same
     * rule as for CommonJumpBean applies when fields change.
     */
    public static class DoctorBean implements Serializable {
        /**
         * id, hospitalId and departmentId are long while doctorId is an int, so the ids have
         * different ranges; check that a value fits before passing one where the other is
         * expected.
         */
        private long id;  // 接单医生Id
        private String name;
        private long hospitalId;  // 医院Id
        private long departmentId; // 科室Id
        private int doctorId;   // 医生Id
        /**
         * An unset status reads 0, the same as the first listed state, so a missing value and that
         * state look alike.
         */
        private int status;  // 开关状态：0关闭并隐藏选项 1打开 2关闭
        private String statusText;  // 开关状态描述
        /**
         * isScheduleTime and isRecord are 0/1 ints rather than booleans; any other number is
         * stored as is.
         */
        private int isScheduleTime;   // 是否有排班信息：0无 1有
        private String switchDescription;  // 开关打开的说明
        /**
         * The int carries the binary codes given in the comment; for example, 2 is binary 010 and
         * 1 is binary 001.
         */
        private int edcOperateAuthorization;  // 权限相关：复诊、开药、续方。对应二进制编码：000-复诊 001-开药 010-续方
        private int isRecord;   // 录屏问诊标识：0无权限 1有权限
        /**
         * consultationJump reads 0 when unset, which is outside its two listed sources.
         */
        private int consultationJump;  // 接诊状态提醒弹窗来源：1已接诊 2已拒诊
        /**
         * This field has two accessor pairs, isBindBaseInfo()/setBindBaseInfo and
         * isIsBindBaseInfo()/setIsBindBaseInfo, and both read and write it, so either pair changes
         * the same value.
         */
        private boolean isBindBaseInfo;  // 更新个人资料提示: false表示不需要弹窗，true表示弹窗
        /**
         * Uses the same two values as doctorType in HomeConsultBean.PatientsBean and reads 0 when
         * unset.
         */
        private int professionType;  // 1-职称医生 2-临聘医生
        private String departmentRole; // 科室角色
        private String department; // 所在科室
        private String headImgUrl;   // 头像url
        private String hospital; // 医院
        private String jobTitle; // 职位
        private String sex;   // 性别
        private String telZxText;  // 电话咨询附加文本
        private String title; // 职称
        private String twZxText;  // 图文咨询附加文本
        /**
         * rpFlag is stored and returned unchanged; the class gives it no range.
         */
        private int rpFlag;
        /**
         * isEnterKnowledge and isFollowUpBySendRp are ints that read 0 when unset, which for
         * isEnterKnowledge is the listed value for not entering.
         */
        private int isEnterKnowledge;  // 是否进入知识库 0:不进入 1:进入
        private int isFollowUpBySendRp;  // 简易复诊是否发处方开关

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getHospitalId() {
            return hospitalId;
        }

        public void setHospitalId(long hospitalId) {
            this.hospitalId = hospitalId;
        }

        public long getDepartmentId() {
            return departmentId;
        }

        public void setDepartmentId(long departmentId) {
            this.departmentId = departmentId;
        }

        public int getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(int doctorId) {
            this.doctorId = doctorId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusText() {
            return statusText;
        }

        public void setStatusText(String statusText) {
            this.statusText = statusText;
        }

        public int getIsScheduleTime() {
            return isScheduleTime;
        }

        public void setIsScheduleTime(int isScheduleTime) {
            this.isScheduleTime = isScheduleTime;
        }

        public String getSwitchDescription() {
            return switchDescription;
        }

        public void setSwitchDescription(String switchDescription) {
            this.switchDescription = switchDescription;
        }

        public int getEdcOperateAuthorization() {
            return edcOperateAuthorization;
        }

        public void setEdcOperateAuthorization(int edcOperateAuthorization) {
            this.edcOperateAuthorization = edcOperateAuthorization;
        }

        public int getIsRecord() {
            return isRecord;
        }

        public void setIsRecord(int isRecord) {
            this.isRecord = isRecord;
        }

        public int getConsultationJump() {
            return consultationJump;
        }

        public void setConsultationJump(int consultationJump) {
            this.consultationJump = consultationJump;
        }

        public boolean isBindBaseInfo() {
            return isBindBaseInfo;
        }

        public void setBindBaseInfo(boolean bindBaseInfo) {
            isBindBaseInfo = bindBaseInfo;
        }

        public int getProfessionType() {
            return professionType;
        }

        public void setProfessionType(int professionType) {
            this.professionType = professionType;
        }

        public String getDepartmentRole() {
            return departmentRole;
        }

        public void setDepartmentRole(String departmentRole) {
            this.departmentRole = departmentRole;
        }

        public String getDepartment() {
            return department;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public String getHospital() {
            return hospital;
        }

        public void setHospital(String hospital) {
            this.hospital = hospital;
        }

        public String getJobTitle() {
            return jobTitle;
        }

        public void setJobTitle(String jobTitle) {
            this.jobTitle = jobTitle;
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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getRpFlag() {
            return rpFlag;
        }

        public void setRpFlag(int rpFlag) {
            this.rpFlag = rpFlag;
        }

        public int getIsEnterKnowledge() {
            return isEnterKnowledge;
        }

        public void setIsEnterKnowledge(int isEnterKnowledge) {
            this.isEnterKnowledge = isEnterKnowledge;
        }

        /**
         * Second getter for isBindBaseInfo; it returns exactly what isBindBaseInfo() returns.
         */
        public boolean isIsBindBaseInfo() {
            return isBindBaseInfo;
        }

        public void setIsBindBaseInfo(boolean isBindBaseInfo) {
            this.isBindBaseInfo = isBindBaseInfo;
        }

        public String getTwZxText() {
            return twZxText;
        }

        public void setTwZxText(String twZxText) {
            this.twZxText = twZxText;
        }

        public String getTelZxText() {
            return telZxText;
        }

        public void setTelZxText(String telZxText) {
            this.telZxText = telZxText;
        }

        public int getIsFollowUpBySendRp() {
            return isFollowUpBySendRp;
        }

        public void setIsFollowUpBySendRp(int isFollowUpBySendRp) {
            this.isFollowUpBySendRp = isFollowUpBySendRp;
        }
    }

    /**
     * Department entry state; an unset active reads 0, matching the first listed state, and
     * newMsgFlag likewise reads 0 when unset.
     */
    public static class DepartmentBean {
        /**
         * active : 2
         * newMsgFlag : 0
         * name : 免费中医
         */

        private int active; // 状态：0未开通 1 未知 2开通
        private String name;  // 名称
        private int newMsgFlag;   // 标识：1有新的会诊消息 0 没有新的会诊消息

        public int getActive() {
            return active;
        }

        public void setActive(int active) {
            this.active = active;
        }

        public int getNewMsgFlag() {
            return newMsgFlag;
        }

        public void setNewMsgFlag(int newMsgFlag) {
            this.newMsgFlag = newMsgFlag;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Two independent waiting counts; both default to 0, and nothing here checks that they are
     * non-negative.
     */
    public static class ConsultationBean {
        private int waitConsultationAmount; // 待接诊数量
        private int waitConfirmAmount; // 待确认数量

        public int getWaitConfirmAmount() {
            return waitConfirmAmount;
        }

        public void setWaitConfirmAmount(int waitConfirmAmount) {
            this.waitConfirmAmount = waitConfirmAmount;
        }

        public int getWaitConsultationAmount() {
            return waitConsultationAmount;
        }

        public void setWaitConsultationAmount(int waitConsultationAmount) {
            this.waitConsultationAmount = waitConsultationAmount;
        }
    }
}
