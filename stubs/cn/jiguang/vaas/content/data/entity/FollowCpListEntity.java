// Stand-in for the JG content SDK's core (not served): one page of followed creators.
package cn.jiguang.vaas.content.data.entity;

import cn.jiguang.vaas.content.common.net.BaseEntity;

import java.util.List;

public class FollowCpListEntity extends BaseEntity {
    private final Data data = new Data();

    public FollowCpListEntity(List<Provider> cp) {
        data.cp = cp;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        public List<Provider> cp;
    }
}
