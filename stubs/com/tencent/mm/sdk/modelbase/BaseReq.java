// Stand-in for the legacy WeChat SDK's request base (libammsdk, not published).
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
}
