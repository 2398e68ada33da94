// Stand-in for BlurView 1.x (com.eightbitlab:blurview, not served): the blur algorithm's handle; nothing is blurred locally.
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur {
    public RenderScriptBlur(Context context) {
    }
}
