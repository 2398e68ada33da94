// Stand-in for the JG content SDK's core (not served): how tall a grid cell's cover is.
package cn.jiguang.vaas.content.ui.littlevideo;

import cn.jiguang.vaas.content.data.entity.MediaInfo;

public interface SpanHelper {
    int coverHeight(MediaInfo media);
}
