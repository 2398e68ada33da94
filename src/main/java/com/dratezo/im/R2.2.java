package com.dratezo.im;

/**
 * Holds only compile-time int constants. Because each field is static final with a constant
 * initializer, the compiler copies the value into every class that reads it, so those classes keep
 * the old value until they are recompiled. These fields can also appear where Java requires
 * constants, such as annotation arguments and switch case labels.
 */
public final class R2 {

    /**
     * The nested class name matches the resource type the constants are grouped under. Code
     * outside refers to a constant as R2.string.name, so renaming this class or moving a field
     * breaks every such reference at compile time.
     */
    public static final class string {
        /**
         * Values start at 0x17f7 and go up by exactly one per line, with no gaps and no repeats,
         * through 0x1957 on the last line. That is 0x1957 - 0x17f7 = 0x160 = 352 steps, so 353
         * constants. Distinct values are what let several of them share one switch statement.
         */
        public static final int TUIKitErrorSVRAccountUserSigMismatchSdkAppid=0x17f7;
        public static final int TUIKitErrorSVRAccountUserSigPublicKeyNotFound=0x17f8;
        public static final int TUIKitErrorSVRAccountUserSigSdkAppidNotFount=0x17f9;
        public static final int TUIKitErrorSVRCommomReqJsonParseFailed=0x17fa;
        public static final int TUIKitErrorSVRCommonBodySizeLimit=0x17fb;
        public static final int TUIKitErrorSVRCommonExchangeAccountTimeout=0x17fc;
        public static final int TUIKitErrorSVRCommonIDNotAdmin=0x17fd;
        public static final int TUIKitErrorSVRCommonInvalidAccount=0x17fe;
        public static final int TUIKitErrorSVRCommonInvalidHttpUrl=0x17ff;
        /**
         * The value runs on from the line above: 0x17ff + 1 carries into 0x1800. It is still the
         * next integer in sequence.
         */
        public static final int TUIKitErrorSVRCommonInvalidIdFormat=0x1800;
        public static final int TUIKitErrorSVRCommonInvalidRes=0x1801;
        public static final int TUIKitErrorSVRCommonInvalidSdkappid=0x1802;
        public static final int TUIKitErrorSVRCommonInvalidService=0x1803;
        public static final int TUIKitErrorSVRCommonReqForbidden=0x1804;
        public static final int TUIKitErrorSVRCommonReqFreqLimit=0x1805;
        public static final int TUIKitErrorSVRCommonRequestTimeout=0x1806;
        public static final int TUIKitErrorSVRCommonRestFreqLimit=0x1807;
        public static final int TUIKitErrorSVRCommonRspJsonParseFailed=0x1808;
        public static final int TUIKitErrorSVRCommonSDkappidForbidden=0x1809;
        public static final int TUIKitErrorSVRCommonSdkappidFreqLimit=0x180a;
        public static final int TUIKitErrorSVRCommonSdkappidMiss=0x180b;
        public static final int TUIKitErrorSVRCommonSensitiveText=0x180c;
        public static final int TUIKitErrorSVRFriendshipAccountNotFound=0x180d;
        public static final int TUIKitErrorSVRFriendshipAddFriendDeny=0x180e;
        public static final int TUIKitErrorSVRFriendshipAddFriendSecRstr=0x180f;
        public static final int TUIKitErrorSVRFriendshipAdminRequired=0x1810;
        public static final int TUIKitErrorSVRFriendshipAllowTypeDenyAny=0x1811;
        public static final int TUIKitErrorSVRFriendshipAllowTypeNeedConfirm=0x1812;
        public static final int TUIKitErrorSVRFriendshipBlacklistLimit=0x1813;
        public static final int TUIKitErrorSVRFriendshipDelFriendSecRstr=0x1814;
        public static final int TUIKitErrorSVRFriendshipGroupCountLimit=0x1815;
        public static final int TUIKitErrorSVRFriendshipInPeerBlackList=0x1816;
        public static final int TUIKitErrorSVRFriendshipInSelfBlacklist=0x1817;
        public static final int TUIKitErrorSVRFriendshipInvalidParameters=0x1818;
        public static final int TUIKitErrorSVRFriendshipInvalidSdkAppid=0x1819;
        public static final int TUIKitErrorSVRFriendshipNetTimeout=0x181a;
        public static final int TUIKitErrorSVRFriendshipPeerFriendLimit=0x181b;
        public static final int TUIKitErrorSVRFriendshipPendencyLimit=0x181c;
        public static final int TUIKitErrorSVRFriendshipPendencyNotFound=0x181d;
        public static final int TUIKitErrorSVRFriendshipSensitiveText=0x181e;
        public static final int TUIKitErrorSVRFriendshipWriteConflict=0x181f;
        public static final int TUIKitErrorSVRGroupAccountCountLimit=0x1820;
        public static final int TUIKitErrorSVRGroupAccountNotFound=0x1821;
        public static final int TUIKitErrorSVRGroupAllreadyMember=0x1822;
        public static final int TUIKitErrorSVRGroupApiNameError=0x1823;
        public static final int TUIKitErrorSVRGroupAvchatRoomCountLimit=0x1824;
        public static final int TUIKitErrorSVRGroupCountLimit=0x1825;
        public static final int TUIKitErrorSVRGroupFullMemberCount=0x1826;
        public static final int TUIKitErrorSVRGroupGroupIdInUse=0x1827;
        public static final int TUIKitErrorSVRGroupGroupIdUserdForSuper=0x1828;
        public static final int TUIKitErrorSVRGroupInvalidGroupId=0x1829;
        public static final int TUIKitErrorSVRGroupInvalidId=0x182a;
        public static final int TUIKitErrorSVRGroupInvalidReq=0x182b;
        public static final int TUIKitErrorSVRGroupJsonParseFailed=0x182c;
        public static final int TUIKitErrorSVRGroupMemberCountLimit=0x182d;
        public static final int TUIKitErrorSVRGroupNotAllowRemoveMsg=0x182e;
        public static final int TUIKitErrorSVRGroupNotAllowRevokeMsg=0x182f;
        public static final int TUIKitErrorSVRGroupNotFound=0x1830;
        public static final int TUIKitErrorSVRGroupPermissionDeny=0x1831;
        public static final int TUIKitErrorSVRGroupRejectFromThirdParty=0x1832;
        public static final int TUIKitErrorSVRGroupRemoveMsgDeny=0x1833;
        public static final int TUIKitErrorSVRGroupReqAllreadyBeenProcessed=0x1834;
        public static final int TUIKitErrorSVRGroupRevokeMsgDeny=0x1835;
        public static final int TUIKitErrorSVRGroupRevokeMsgNotFound=0x1836;
        public static final int TUIKitErrorSVRGroupRevokeMsgTimeLimit=0x1837;
        public static final int TUIKitErrorSVRGroupRspSizeLimit=0x1838;
        public static final int TUIKitErrorSVRGroupSDkAppidDeny=0x1839;
        public static final int TUIKitErrorSVRGroupSendMsgFreqLimit=0x183a;
        public static final int TUIKitErrorSVRGroupShutDeny=0x183b;
        public static final int TUIKitErrorSVRGroupSuperNotAllowQuit=0x183c;
        public static final int TUIKitErrorSVRInitCoreFail=0x183d;
        public static final int TUIKitErrorSVRMsgBodyNotArray=0x183e;
        public static final int TUIKitErrorSVRMsgBodySizeLimit=0x183f;
        public static final int TUIKitErrorSVRMsgBothNotFriend=0x1840;
        public static final int TUIKitErrorSVRMsgDelRambleInternalError=0x1841;
        public static final int TUIKitErrorSVRMsgInPeerBlackList=0x1842;
        public static final int TUIKitErrorSVRMsgInternalAuthFailed=0x1843;
        public static final int TUIKitErrorSVRMsgInvalidId=0x1844;
        public static final int TUIKitErrorSVRMsgInvalidJsonBodyFormat=0x1845;
        public static final int TUIKitErrorSVRMsgInvalidJsonFormat=0x1846;
        public static final int TUIKitErrorSVRMsgInvalidRand=0x1847;
        public static final int TUIKitErrorSVRMsgInvalidSyncOtherMachine=0x1848;
        public static final int TUIKitErrorSVRMsgInvalidTimestamp=0x1849;
        public static final int TUIKitErrorSVRMsgInvalidToAccount=0x184a;
        public static final int TUIKitErrorSVRMsgJsonParseFailed=0x184b;
        public static final int TUIKitErrorSVRMsgNetError=0x184c;
        public static final int TUIKitErrorSVRMsgNotPeerFriend=0x184d;
        public static final int TUIKitErrorSVRMsgPkgParseFailed=0x184e;
        public static final int TUIKitErrorSVRMsgPushDeny=0x184f;
        public static final int TUIKitErrorSVRMsgRevokeTimeLimit=0x1850;
        public static final int TUIKitErrorSVRMsgShutupDeny=0x1851;
        public static final int TUIKitErrorSVRMsgTimeLimit=0x1852;
        public static final int TUIKitErrorSVRMsgToAccountCountLimit=0x1853;
        public static final int TUIKitErrorSVRMsgToAccountNotFound=0x1854;
        public static final int TUIKitErrorSVRNoSuccessResult=0x1855;
        public static final int TUIKitErrorSVRProfileAccountMiss=0x1856;
        public static final int TUIKitErrorSVRProfileAccountNotFound=0x1857;
        public static final int TUIKitErrorSVRProfileAdminRequired=0x1858;
        public static final int TUIKitErrorSVRProfileInternalError=0x1859;
        public static final int TUIKitErrorSVRProfileInvalidParameters=0x185a;
        public static final int TUIKitErrorSVRProfileInvalidValueFormat=0x185b;
        public static final int TUIKitErrorSVRProfileReadWritePermissionRequired=0x185c;
        public static final int TUIKitErrorSVRProfileSensitiveText=0x185d;
        public static final int TUIKitErrorSVRProfileSizeLimit=0x185e;
        public static final int TUIKitErrorSVRProfileTagNotFound=0x185f;
        public static final int TUIKitErrorSVRProfileValueError=0x1860;
        public static final int TUIKitErrorSVRRequestTimeout=0x1861;
        public static final int TUIKitErrorSVRResAccessDeny=0x1862;
        public static final int TUIKitErrorSVRResInvalidFileMd5=0x1863;
        public static final int TUIKitErrorSVRResInvalidParameters=0x1864;
        public static final int TUIKitErrorSVRResInvalidPartMd5=0x1865;
        public static final int TUIKitErrorSVRResNotFound=0x1866;
        public static final int TUIKitErrorSVRResReadFailed=0x1867;
        public static final int TUIKitErrorSVRResSendCancel=0x1868;
        public static final int TUIKitErrorSVRResSizeLimit=0x1869;
        public static final int TUIKitErrorSVRResTransferTimeout=0x186a;
        public static final int TUIKitErrorSVRSSOAppidBlackList=0x186b;
        public static final int TUIKitErrorSVRSSOAppidWithoutUsing=0x186c;
        public static final int TUIKitErrorSVRSSOClientClose=0x186d;
        public static final int TUIKitErrorSVRSSOCmdBlackList=0x186e;
        public static final int TUIKitErrorSVRSSOCookieInvalid=0x186f;
        public static final int TUIKitErrorSVRSSOD2Expired=0x1870;
        public static final int TUIKitErrorSVRSSOD2KeyWrong=0x1871;
        public static final int TUIKitErrorSVRSSODisconnect=0x1872;
        public static final int TUIKitErrorSVRSSODownTips=0x1873;
        public static final int TUIKitErrorSVRSSOEmpeyKey=0x1874;
        public static final int TUIKitErrorSVRSSOFreqLimit=0x1875;
        public static final int TUIKitErrorSVRSSOIdentifierInvalid=0x1876;
        public static final int TUIKitErrorSVRSSOMSFSDKQuit=0x1877;
        public static final int TUIKitErrorSVRSSONoImeiAndA2=0x1878;
        public static final int TUIKitErrorSVRSSOOverload=0x1879;
        public static final int TUIKitErrorSVRSSOPacketWrong=0x187a;
        public static final int TUIKitErrorSVRSSOPrepaidArrears=0x187b;
        public static final int TUIKitErrorSVRSSOUinInvalid=0x187c;
        public static final int TUIKitErrorSVRSSOUnsupport=0x187d;
        public static final int TUIKitErrorSVRSSOVCodeTimeout=0x187e;
        /**
         * Lines follow plain character-code order, in which every uppercase letter sorts before
         * every lowercase one. That is why SVRToUserInvalid, with 'T', comes before
         * SVRmsgLongPollingCountLimit, with 'm'. Sorted case-insensitively, the two would swap and
         * the values would no longer follow the names.
         */
        public static final int TUIKitErrorSVRToUserInvalid=0x187f;
        public static final int TUIKitErrorSVRmsgLongPollingCountLimit=0x1880;
        /**
         * This name comes after all the TUIKitErrorSVR names because 'V' (0x56) sorts before 'e'
         * (0x65) in character-code order.
         */
        public static final int TUIKitErrorSerializeReqFaild=0x1881;
        public static final int TUIKitErrorServiceNotReady=0x1882;
        public static final int TUIKitErrorTLSDecrypt=0x1883;
        public static final int TUIKitErrorTLSSDKInit=0x1884;
        public static final int TUIKitErrorTLSSDKNotInitialized=0x1885;
        public static final int TUIKitErrorTLSSDKRequest=0x1886;
        public static final int TUIKitErrorTLSSDKRequestTimeout=0x1887;
        public static final int TUIKitErrorTLSSDKTRANSPackageFormat=0x1888;
        public static final int TUIKitErrorTLSSDKUninit=0x1889;
        public static final int TUIKitErrorTLSSDKUserNotFound=0x188a;
        public static final int TUIKitErrorTinyIdEmpty=0x188b;
        public static final int TUIKitErrorUserCanceled=0x188c;
        public static final int TUIKitErrorUserSigExpired=0x188d;
        public static final int TUIKitErrorWifiNeedAuth=0x188e;
        public static final int TUIKitSDKMsgBodySizeLimit=0x188f;
        /**
         * TUIkit with a lowercase 'k' sorts after every TUIKit name with an uppercase 'K', so
         * these lines sit apart from the similar names above. They are separate identifiers. Java
         * names are case-sensitive, so a reference must match the exact case.
         */
        public static final int TUIkitErrorRevokeTimeLimitExceed=0x1890;
        public static final int TUIkitErrorSVRAccountINvalidParameters=0x1891;
        public static final int TUIkitErrorSVRFriendshipCountLimit=0x1892;
        public static final int TUIkitErrorSVRGroupFreqLimit=0x1893;
        public static final int TUIkitErrorSVRMsgInvalidMsgLifeTime=0x1894;
        public static final int TUIkitErrorSVRMsgNotSelfFriend=0x1895;
        /**
         * Lowercase-initial names begin here, after every uppercase-initial name, still in
         * character-code order. If a constant were inserted anywhere above this point and the
         * numbering kept gap-free, every later value would shift up by one. Any class compiled
         * against the old numbers would then read the wrong entry until it is recompiled.
         */
        public static final int abc_action_bar_home_description=0x1896;
        public static final int abc_action_bar_home_description_format=0x1897;
        public static final int abc_action_bar_home_subtitle_description_format=0x1898;
        public static final int abc_action_bar_up_description=0x1899;
        public static final int abc_action_menu_overflow_description=0x189a;
        public static final int abc_action_mode_done=0x189b;
        public static final int abc_activity_chooser_view_see_all=0x189c;
        public static final int abc_activitychooserview_choose_application=0x189d;
        public static final int abc_capital_off=0x189e;
        public static final int abc_capital_on=0x189f;
        public static final int abc_font_family_body_1_material=0x18a0;
        public static final int abc_font_family_body_2_material=0x18a1;
        public static final int abc_font_family_button_material=0x18a2;
        public static final int abc_font_family_caption_material=0x18a3;
        public static final int abc_font_family_display_1_material=0x18a4;
        public static final int abc_font_family_display_2_material=0x18a5;
        public static final int abc_font_family_display_3_material=0x18a6;
        public static final int abc_font_family_display_4_material=0x18a7;
        public static final int abc_font_family_headline_material=0x18a8;
        public static final int abc_font_family_menu_material=0x18a9;
        public static final int abc_font_family_subhead_material=0x18aa;
        public static final int abc_font_family_title_material=0x18ab;
        public static final int abc_menu_alt_shortcut_label=0x18ac;
        public static final int abc_menu_ctrl_shortcut_label=0x18ad;
        public static final int abc_menu_delete_shortcut_label=0x18ae;
        public static final int abc_menu_enter_shortcut_label=0x18af;
        public static final int abc_menu_function_shortcut_label=0x18b0;
        public static final int abc_menu_meta_shortcut_label=0x18b1;
        public static final int abc_menu_shift_shortcut_label=0x18b2;
        public static final int abc_menu_space_shortcut_label=0x18b3;
        public static final int abc_menu_sym_shortcut_label=0x18b4;
        public static final int abc_prepend_shortcut_label=0x18b5;
        public static final int abc_search_hint=0x18b6;
        public static final int abc_searchview_description_clear=0x18b7;
        public static final int abc_searchview_description_query=0x18b8;
        public static final int abc_searchview_description_search=0x18b9;
        public static final int abc_searchview_description_submit=0x18ba;
        public static final int abc_searchview_description_voice=0x18bb;
        public static final int abc_shareactionprovider_share_with=0x18bc;
        public static final int abc_shareactionprovider_share_with_application=0x18bd;
        public static final int abc_toolbar_collapse_description=0x18be;
        /**
         * Names with an underscore after a lowercase word sort by character code as well. '_'
         * (0x5f) is lower than any lowercase letter, so androidx_startup comes before app_name.
         */
        public static final int androidx_startup=0x18bf;
        public static final int app_name=0x18c0;
        public static final int appbar_scrolling_view_behavior=0x18c1;
        public static final int ask_again=0x18c2;
        public static final int bottom_sheet_behavior=0x18c3;
        public static final int bottomsheet_action_expand_halfway=0x18c4;
        public static final int cancel=0x18c5;
        public static final int character_counter_content_description=0x18c6;
        public static final int character_counter_overflowed_content_description=0x18c7;
        public static final int character_counter_pattern=0x18c8;
        public static final int chip_text=0x18c9;
        public static final int chucker_binary_data=0x18ca;
        public static final int chucker_body_content_truncated=0x18cb;
        public static final int chucker_body_empty=0x18cc;
        public static final int chucker_body_omitted=0x18cd;
        public static final int chucker_body_unexpected_eof=0x18ce;
        public static final int chucker_cancel=0x18cf;
        public static final int chucker_check_readme=0x18d0;
        public static final int chucker_clear=0x18d1;
        public static final int chucker_clear_http_confirmation=0x18d2;
        public static final int chucker_clear_throwable_confirmation=0x18d3;
        public static final int chucker_duration=0x18d4;
        public static final int chucker_encode_url=0x18d5;
        public static final int chucker_export=0x18d6;
        public static final int chucker_export_empty_text=0x18d7;
        public static final int chucker_export_http_confirmation=0x18d8;
        public static final int chucker_export_no_file=0x18d9;
        public static final int chucker_export_postfix=0x18da;
        public static final int chucker_export_prefix=0x18db;
        public static final int chucker_export_separator=0x18dc;
        public static final int chucker_file_not_saved=0x18dd;
        public static final int chucker_file_saved=0x18de;
        public static final int chucker_http_notification_title=0x18df;
        public static final int chucker_method=0x18e0;
        public static final int chucker_name=0x18e1;
        public static final int chucker_network_notification_category=0x18e2;
        public static final int chucker_network_tutorial=0x18e3;
        public static final int chucker_no=0x18e4;
        public static final int chucker_overview=0x18e5;
        public static final int chucker_protocol=0x18e6;
        public static final int chucker_request=0x18e7;
        public static final int chucker_request_is_empty=0x18e8;
        public static final int chucker_request_not_ready=0x18e9;
        public static final int chucker_request_size=0x18ea;
        public static final int chucker_request_time=0x18eb;
        public static final int chucker_response=0x18ec;
        public static final int chucker_response_is_empty=0x18ed;
        public static final int chucker_response_size=0x18ee;
        public static final int chucker_response_time=0x18ef;
        public static final int chucker_save=0x18f0;
        public static final int chucker_save_failed_to_open_document=0x18f1;
        public static final int chucker_search=0x18f2;
        public static final int chucker_setup=0x18f3;
        public static final int chucker_share=0x18f4;
        public static final int chucker_share_all_transactions_subject=0x18f5;
        public static final int chucker_share_all_transactions_title=0x18f6;
        public static final int chucker_share_as_curl=0x18f7;
        public static final int chucker_share_as_file=0x18f8;
        public static final int chucker_share_as_text=0x18f9;
        public static final int chucker_share_throwable_content=0x18fa;
        public static final int chucker_share_throwable_subject=0x18fb;
        public static final int chucker_share_throwable_title=0x18fc;
        public static final int chucker_share_transaction_subject=0x18fd;
        public static final int chucker_share_transaction_title=0x18fe;
        public static final int chucker_ssl=0x18ff;
        public static final int chucker_status=0x1900;
        public static final int chucker_tab_errors=0x1901;
        public static final int chucker_tab_network=0x1902;
        public static final int chucker_throwable_notification_category=0x1903;
        public static final int chucker_throwable_tutorial=0x1904;
        public static final int chucker_tls_cipher_suite=0x1905;
        public static final int chucker_tls_version=0x1906;
        public static final int chucker_total_size=0x1907;
        public static final int chucker_url=0x1908;
        public static final int chucker_yes=0x1909;
        public static final int clear_text_end_icon_content_description=0x190a;
        public static final int common_google_play_services_enable_button=0x190b;
        public static final int common_google_play_services_enable_text=0x190c;
        public static final int common_google_play_services_enable_title=0x190d;
        public static final int common_google_play_services_install_button=0x190e;
        public static final int common_google_play_services_install_text=0x190f;
        public static final int common_google_play_services_install_title=0x1910;
        public static final int common_google_play_services_notification_channel_name=0x1911;
        public static final int common_google_play_services_notification_ticker=0x1912;
        public static final int common_google_play_services_unknown_issue=0x1913;
        public static final int common_google_play_services_unsupported_text=0x1914;
        public static final int common_google_play_services_update_button=0x1915;
        public static final int common_google_play_services_update_text=0x1916;
        public static final int common_google_play_services_update_title=0x1917;
        public static final int common_google_play_services_updating_text=0x1918;
        public static final int common_google_play_services_wear_update_text=0x1919;
        public static final int common_open_on_phone=0x191a;
        public static final int common_signin_button_text=0x191b;
        public static final int common_signin_button_text_long=0x191c;
        public static final int core_permission_dialog_positive_setting_text=0x191d;
        public static final int core_permission_dialog_title=0x191e;
        public static final int date_day_short=0x191f;
        public static final int date_hour_short=0x1920;
        public static final int date_minute_short=0x1921;
        public static final int date_month_short=0x1922;
        public static final int date_second_short=0x1923;
        public static final int date_year_short=0x1924;
        public static final int date_yesterday=0x1925;
        public static final int doc_advice_prescription=0x1926;
        public static final int drugstore_navigation=0x1927;
        public static final int drugstore_navigation_tip=0x1928;
        public static final int elec_prescription=0x1929;
        public static final int elec_prescription_detail=0x192a;
        public static final int error_icon_content_description=0x192b;
        public static final int exposed_dropdown_menu_content_description=0x192c;
        public static final int fab_transformation_scrim_behavior=0x192d;
        public static final int fab_transformation_sheet_behavior=0x192e;
        public static final int fcm_fallback_notification_channel_label=0x192f;
        public static final int fragmentation_stack_help=0x1930;
        public static final int fragmentation_stack_view=0x1931;
        public static final int gcm_fallback_notification_channel_label=0x1932;
        public static final int hide_bottom_view_on_scroll_behavior=0x1933;
        /**
         * The hms_ lines are ordered among themselves by the same rule, so hms_update_continue and
         * hms_update_message come before hms_update_title.
         */
        public static final int hms_abort=0x1934;
        public static final int hms_abort_message=0x1935;
        public static final int hms_bindfaildlg_message=0x1936;
        public static final int hms_bindfaildlg_title=0x1937;
        public static final int hms_cancel=0x1938;
        public static final int hms_check_failure=0x1939;
        public static final int hms_checking=0x193a;
        public static final int hms_confirm=0x193b;
        public static final int hms_download_failure=0x193c;
        public static final int hms_download_no_space=0x193d;
        public static final int hms_download_retry=0x193e;
        public static final int hms_downloading_loading=0x193f;
        public static final int hms_install=0x1940;
        public static final int hms_install_message=0x1941;
        public static final int hms_push_channel=0x1942;
        public static final int hms_push_google=0x1943;
        public static final int hms_push_vmall=0x1944;
        public static final int hms_retry=0x1945;
        public static final int hms_update=0x1946;
        public static final int hms_update_continue=0x1947;
        public static final int hms_update_message=0x1948;
        public static final int hms_update_message_new=0x1949;
        public static final int hms_update_nettype=0x194a;
        public static final int hms_update_title=0x194b;
        public static final int icon_content_description=0x194c;
        public static final int im_video_message1=0x194d;
        public static final int im_video_message_new=0x194e;
        public static final int item_chat_end_tip=0x194f;
        public static final int item_view_role_description=0x1950;
        public static final int material_clock_display_divider=0x1951;
        public static final int material_clock_toggle_content_description=0x1952;
        public static final int material_hour_selection=0x1953;
        public static final int material_hour_suffix=0x1954;
        public static final int material_minute_selection=0x1955;
        public static final int material_minute_suffix=0x1956;
        /**
         * This is the last and highest value, 0x1957. A constant appended after it would take
         * 0x1958 if the one-step sequence is kept.
         */
        public static final int material_motion_easing_accelerated=0x1957;
    }
}
