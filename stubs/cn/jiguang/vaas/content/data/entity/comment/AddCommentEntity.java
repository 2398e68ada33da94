// Stand-in for the JG content SDK's core (not served): the reply to a posted comment.
package cn.jiguang.vaas.content.data.entity.comment;

import cn.jiguang.vaas.content.common.net.BaseEntity;

public class AddCommentEntity extends BaseEntity {
    private final VideoCommentEntity data;

    public AddCommentEntity(VideoCommentEntity data) {
        this.data = data;
    }

    public VideoCommentEntity getData() {
        return data;
    }
}
