/*
 * Wraps a single list of work date strings. The getter returns the stored list itself, and the
 * list is null until setWorkDateList runs.
 */
package com.velnovel.youyibang.beans.expertconsultation;

import java.io.Serializable;
import java.util.List;

/** Server data: scheduling. */
public class SchedulingBean implements Serializable {
    private List<String> workDateList;

    public List<String> getWorkDateList() {
        return workDateList;
    }

    public void setWorkDateList(List<String> workDateList) {
        this.workDateList = workDateList;
    }
}
