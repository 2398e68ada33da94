// Stand-in for the JG content SDK's core (not served): the hot topics board; picking one posts a TopicClickEvent.
package cn.jiguang.vaas.content.ui.little.topic;

import android.app.Activity;
import android.app.Dialog;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jiguang.vaas.content.common.event.EventBus2;
import cn.jiguang.vaas.content.data.entity.TopicList;
import cn.jiguang.vaas.content.like.TopicClickEvent;

public class TopicListDialog extends Dialog {
    private final LinearLayout root;

    public TopicListDialog(Activity activity) {
        super(activity);
        root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        setContentView(root);
    }

    /** The video the board was opened from (for reporting, which sends nothing here). */
    public void setVideoId(String videoId) {
    }

    /** Where it was opened from (for reporting). */
    public void setFrom(int from) {
    }

    public void setTopicList(TopicList topicList) {
        root.removeAllViews();
        if (topicList == null || topicList.getTopicList() == null) {
            return;
        }
        for (final TopicList.TopicEntity topic : topicList.getTopicList()) {
            TextView row = new TextView(getContext());
            row.setText(String.format("TOP %s  %s  %s", topic.getTopicPos() + 1, topic.getTitle(), topic.getView_dis()));
            row.setOnClickListener(v -> {
                dismiss();
                EventBus2.getInstance().post(new TopicClickEvent(topic.getTopic_id()));
            });
            root.addView(row);
        }
    }
}
