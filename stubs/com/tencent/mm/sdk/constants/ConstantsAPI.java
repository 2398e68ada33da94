// Stand-in for the legacy WeChat SDK's command types (libammsdk, not published); values as in the served opensdk.
package com.tencent.mm.sdk.constants;

public interface ConstantsAPI {
    int COMMAND_SENDAUTH = 1;
    int COMMAND_SENDMESSAGE_TO_WX = 2;
}
