// Stand-in for the JG content SDK's core (not served): a topic was picked.
package cn.jiguang.vaas.content.like;

public class TopicClickEvent {
    private final String topicId;

    public TopicClickEvent(String topicId) {
        this.topicId = topicId;
    }

    public String getTopicId() {
        return topicId;
    }
}
