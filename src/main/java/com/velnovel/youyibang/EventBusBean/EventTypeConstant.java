/*
 * Defines the integer event codes for this app's event-bus messages, extending
 * BaseEventTypeConstant so that its codes and the base class's codes are all reachable through
 * this one class. A code is passed to a BaseEventBean constructor as its eventType, and the bean
 * is posted on the greenrobot EventBus, as FollowVisitActivity does. Subscribers then tell
 * messages apart by that number. Codes are grouped loosely by feature, not in numeric order.
 */
package com.velnovel.youyibang.EventBusBean;

import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;

/**
 * Within this class no two constants share a value, but nothing checks them against
 * BaseEventTypeConstant, so compare a new code with both classes before adding it. The final int
 * fields are compile-time constants that Java copies into every class that uses them, so a changed
 * value takes effect there only after those classes are recompiled.
 */
public class EventTypeConstant extends BaseEventTypeConstant {

    /**
     * Numbering has gaps (no constant here is 5 or 10), and codes declared side by side need not
     * be numerically adjacent, as typeRefreshMe at 17 shows.
     */
    public static final int typeUnreadCount=1;
    public static final int typeSetIllTag=2;
    public static final int typeRefreshSickList=3;
    public static final int typeTextMsg=6;
    public static final int typeImageMsg=7;
    public static final int typeVoicetMsg=8;
    public static final int typeMindMsg=9;
    public static final int typeRefreshMe = 17;

    /**
     * The download codes are split: progress is 12, while speed and status are 101 and 102 further
     * down.
     */
    public static final int typeDownLoadProgress=12;
    public static final int typeGetUnreadCount=11;
    public static final int typeClickHomeADClose=20;
    public static final int typeLiveMsg=21;
    public static final int typeVideoMuluClick=22;
    public static final int typeVideoIMNumClick=23;
    public static final int typeVideoNetChange=24;
    public static final int typeAppBackGroundChange=25;
    public static final int typeVideoPlayNextChange=26;
    public static final int typeVideoConsulation=27;
    public static final int typeVideoServiceClose=28;
    public static final int typeVideoFull=29;
    public static final int typeVideoNotify=30;
    public static final int typeVideoCancelNotify=31;
    public static final int typeCancelVideoConsulation=32;
    public static final int typeNetwordState=33;
    public static final int typeDrugSelectNum=34;
    public static final int typeCheckVideoConsulationPermissions=35;
    public static final int typeActionScreenChange=36;
    public static final int typeRefreshChannel=37;
    public static final int typeSurveyQuestionnaire=40;
    public static final int typeDoctorCertInfoRefresh=41;
    public static final int typePatientTagSelect=43;
    public static final int typePatientSelect=44;
    public static final int typePatientFilterSelect=45;
    /**
     * The three search-filter variants are 46, 56 and 57, which are not consecutive, so code that
     * matches on them must list each value.
     */
    public static final int typePatientFilterSelectSearcg=46;
    public static final int typePatientFilterSelectSearcg_2=56;
    public static final int typePatientFilterSelectSearcg_3=57;

    public static final int typePatientListRefesh=48;
    public static final int typePatientTagMassSelect=49;
    public static final int typePatientArticleSelect=50;
    public static final int typePatientMassList=51;
    public static final int typePatientSelectedDates=52;
    public static final int typePatientSendHistoryText=53;
    public static final int typePatientTagRefresh=54;
    public static final int typePatientSelectedDateInfo=55;
    /**
     * This is the only negative code in this class; every other constant here is positive.
     */
    public static final int typeSelectTabPostion=-1;
    public static final int typeJumpWebViewMore=80;
    public static final int typeResetDrugNum=82;
    public static int typeJumpWebViewMoreToJump=83;
    public static final int typeRefreshPrescritionDetail=78;
    public static final int typeShowQuQiuGouHint = 77;
    public static final int typeReleaseVideoInquiryMsg=70;
    public static final int typeRereshVideoConsultionRecord=71;
    public static final int typeExpertConsulationMessage=61;
    public static final int typeRereshConsulationRecord=59;
    public static final int typeRereshConsulationRecordEx=62;
    public static final int typeRereshConsulationRecordEx1=63;
    public static final int typeRereshConsulationDetail=64;
    public static final int typeDispathIntentResultMsg = 108;
    public static final int typeDownLoadSpeed=101;
    public static final int typeDownLoadStatus=102;
    public static final int typeShowAdvertisement=103;
    public static final int typeShowAppDownLoadStatus=104;
    public static final int typeFinishPatientVideo=105;

    /**
     * 605 and 606 lie far above every other code in this class, whose next highest is 119.
     */
    public static final int typeRemoteMatchApply = 605;
    public static final int typeVideoShowImage = 606;
    public static final int typeDoctorVideoReceiveEnable = 116;

    public static final int typeSelectPatient=58;
    public static final int typeSelectExpertServiceDate=60;
    public static final int typeFaceCollectSendEle=72;
    public static final int typeFollowPlanToImageNotice=75;
    public static final int typeFollowPlanImageNoticed=76;
    public static final int typeFollowPlanArticleToSelect=73;
    public static final int typeFollowPlanArticleSelected=74;
    public static final int typeRefreshGroupList=4;
    public static final int typeDressingByScreening=96;

    public static final int typeRongConnectStatus = 109;
    public static final int typeReConnectRong= 110;
    public static final int typeMainBottomBarIcon = 117;
    public static final int typeMainGuide= 118;
    public static final int typeVideoPageCloseEvent = 119;
    public static final int typePatientTagOperate=111;
    public static final int typePatientDetailChange=112;
    public static final int typePatientManagerHomeRefreshStart=113;
    public static final int typePatientManagerHomeRefreshEnd=114;
    public static final int typeVideoConsultUpdateDisease=115;
    /**
     * These names and the groups below drop the type prefix, so searching for names that start
     * with type misses the codes from 85 to 94.
     */
    public static final int exchangeToVillageDoctor=90;
    public static final int exchangeToNormalDoctor=91;

    public static final int servicePackage=85;
    public static final int servicePackageMoney=86;
    public static final int consultationAssistantAssess=88;
    public static final int consultationAssistantAssessTY=89;

    public static final int patientVideoConsulation=92;
    public static final int patientVideoServiceClose=93;
    public static final int videoServiceClose=94;
    public static final int typeALLDrugRefresh=95;


}
