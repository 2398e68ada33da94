/*
 * Collects the values that describe a patient group change: group name and id, action type, and
 * the tag ids, patient ids and patient types it covers. All six are Strings held through accessors
 * that store and return them unchanged.
 */
package com.velnovel.youyibang.beans;

public class UpdatePatientGroupDetailBean {

    private String group_name;
    /**
     * Plural ids are kept in single Strings, so the list format is whatever producer and consumer
     * agree on; nothing here splits or joins them.
     */
    private String sick_tag_ids;
    private String sick_user_ids;
    private String sick_user_types;
    private String action_type;
    private String group_id;

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getSick_tag_ids() {
        return sick_tag_ids;
    }

    public void setSick_tag_ids(String sick_tag_ids) {
        this.sick_tag_ids = sick_tag_ids;
    }

    public String getSick_user_ids() {
        return sick_user_ids;
    }

    public void setSick_user_ids(String sick_user_ids) {
        this.sick_user_ids = sick_user_ids;
    }

    public String getSick_user_types() {
        return sick_user_types;
    }

    public void setSick_user_types(String sick_user_types) {
        this.sick_user_types = sick_user_types;
    }

    public String getAction_type() {
        return action_type;
    }

    public void setAction_type(String action_type) {
        this.action_type = action_type;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }
}
