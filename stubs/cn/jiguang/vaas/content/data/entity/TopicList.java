// Stand-in for the JG content SDK's core (not served): the hot topics board.
package cn.jiguang.vaas.content.data.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TopicList implements Serializable {
    private List<TopicEntity> topics = new ArrayList<>();

    public TopicList(List<TopicEntity> topics) {
        this.topics = topics;
    }

    public List<TopicEntity> getTopicList() {
        return topics;
    }

    public static class TopicEntity implements Serializable {
        private String topic_id;
        private String title;
        private String view_dis;
        private int pos;

        public String getTopic_id() {
            return topic_id;
        }

        public String getTitle() {
            return title;
        }

        /** How many have watched, as displayed. */
        public String getView_dis() {
            return view_dis;
        }

        /** Zero-based rank on the board. */
        public int getTopicPos() {
            return pos;
        }
    }
}
