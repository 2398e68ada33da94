// Stand-in for the JG content SDK's core (not served): another video was picked to play on the page.
package cn.jiguang.vaas.content.videodetail;

import cn.jiguang.vaas.content.data.entity.MediaInfo;

public interface VideoCallback {
    void onMediaSelected(MediaInfo data);
}
