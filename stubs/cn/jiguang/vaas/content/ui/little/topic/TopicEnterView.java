// Stand-in for the JG content SDK's core (not served): the hot-topic bar over the short videos.
package cn.jiguang.vaas.content.ui.little.topic;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jiguang.vaas.content.common.util.DensityUtil2;
import cn.jiguang.vaas.content.data.entity.TopicList;

public class TopicEnterView extends TextView {
    private final ViewGroup root;

    public TopicEnterView(Activity activity, ViewGroup root) {
        super(activity);
        this.root = root;
        setTextColor(Color.WHITE);
        setBackgroundColor(0x88000000);
        int pad = DensityUtil2.dp2px(10);
        setPadding(pad, pad, pad, pad);
    }

    /** Adds the bar at the bottom of the root, over the list. */
    public void attachTo(View list) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_BOTTOM, list.getId());
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        root.addView(this, params);
    }

    public void setListener(OnClickListener listener) {
        setOnClickListener(listener);
    }

    public void setTopic(TopicList.TopicEntity topic) {
        setText(topic == null ? "" : String.format("热门话题 · %s", topic.getTitle()));
    }

    public void animateAlpha(float from, float to, long duration) {
        setAlpha(from);
        animate().alpha(to).setDuration(duration).start();
    }
}
