// Stand-in for Baidu face SDK's captured image (commercial SDK, not served): the callers only pass it on.
package com.baidu.idl.face.platform.model;

public class ImageInfo {
}
