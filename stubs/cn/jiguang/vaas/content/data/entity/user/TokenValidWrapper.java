// Stand-in for the JG content SDK's core (not served): whether a stored token is still honoured.
package cn.jiguang.vaas.content.data.entity.user;

import cn.jiguang.vaas.content.common.net.BaseEntity;

public class TokenValidWrapper extends BaseEntity {
    private final boolean valid;

    public TokenValidWrapper(boolean valid) {
        this.valid = valid;
    }

    public boolean isValid() {
        return valid;
    }
}
