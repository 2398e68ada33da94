// Stand-in for ZoomPreviewPicture (com.github.yangchaojiang:ZoomPreviewPicture, JitPack only): an image the preview can show.
package com.previewlibrary.enitity;

public interface IThumbViewInfo {

    String getUrl();
}
