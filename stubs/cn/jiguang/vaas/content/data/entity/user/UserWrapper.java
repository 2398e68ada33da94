// Stand-in for the JG content SDK's core (not served): the reply to a sign-in.
package cn.jiguang.vaas.content.data.entity.user;

import cn.jiguang.vaas.content.common.net.BaseEntity;

public class UserWrapper extends BaseEntity {
    private final UserEntity data;

    public UserWrapper(UserEntity data) {
        this.data = data;
    }

    public UserEntity getData() {
        return data;
    }
}
