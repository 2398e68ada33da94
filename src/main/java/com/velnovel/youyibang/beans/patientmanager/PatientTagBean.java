/*
 * Describes one patient tag with its id, name, type, patient count, member user ids and three
 * flags, stored and returned by plain accessors.
 */
package com.velnovel.youyibang.beans.patientmanager;

import java.io.Serializable;

/** Server data: patient tag. */
public class PatientTagBean implements Serializable {
    private boolean btn;
    private String id;
    private boolean inTag;
    private int sickCount;
    private long tagId;
    private String tagName;
    private int tagType;
    /**
     * Kept as one string; nothing here splits it into separate ids.
     */
    private String userIds;
    private boolean timeFilter;

    /**
     * isBtn and getBtn both return the one btn field, so either accessor naming reads the same
     * value and setBtn changes both.
     */
    public boolean isBtn() {
        return btn;
    }

    public boolean getBtn() {
        return btn;
    }

    public void setBtn(boolean btn) {
        this.btn = btn;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Same pairing as btn: isInTag and getInTag read one field.
     */
    public boolean isInTag() {
        return inTag;
    }

    public boolean getInTag() {
        return inTag;
    }

    public void setInTag(boolean inTag) {
        this.inTag = inTag;
    }

    public int getSickCount() {
        return sickCount;
    }

    public void setSickCount(int sickCount) {
        this.sickCount = sickCount;
    }

    public long getTagId() {
        return tagId;
    }

    public void setTagId(long tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public int getTagType() {
        return tagType;
    }

    public void setTagType(int tagType) {
        this.tagType = tagType;
    }

    public String getUserIds() {
        return userIds;
    }

    public void setUserIds(String userIds) {
        this.userIds = userIds;
    }

    /**
     * timeFilter has only the get form, with no isTimeFilter; it reads false when unset.
     */
    public boolean getTimeFilter() {
        return timeFilter;
    }

    public void setTimeFilter(boolean timeFilter) {
        this.timeFilter = timeFilter;
    }
}
