/*
 * Subclasses the JPush JCommonService without adding any behaviour.
 */
package com.velnovel.youyibang.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
