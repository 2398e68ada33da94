/*
 * Pairs a group id string with an int sort position that is 0 when unset; nothing here checks that
 * positions are unique across groups.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;

/** Server data: group sort. */
public class GroupSortBean implements Serializable {
    private int sort;
    private String group_id;

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }
}
