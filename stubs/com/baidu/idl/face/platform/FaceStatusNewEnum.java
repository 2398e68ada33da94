// Stand-in for Baidu face SDK's detection status (commercial SDK, not served).
package com.baidu.idl.face.platform;

public enum FaceStatusNewEnum { OK, DetectRemindCodeTimeout }
