// Stand-in for the JG content SDK's core (not served): a channel (tab) of the feed.
package cn.jiguang.vaas.content.data.entity;

import java.io.Serializable;

public class Channel implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
