/*
 * Holds id, name, description and others, all set by its single constructor, which takes all four.
 * There is no no-argument constructor, so every instance starts with values the caller supplies.
 */
package com.velnovel.youyibang.beans.expertconsultation;

import java.io.Serializable;

/** A province option of the expert picker; the picker shows its name */
public class ProvinceBean implements Serializable {
    private long id;
    private String name;
    private String description;
    private String others;
    /**
     * Assigns each argument as given, with no null or range check; passing null for name makes
     * getPickerViewText return null.
     */
    public ProvinceBean(long id, String name, String description, String others) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.others = others;
    }
    /**
     * Returns the same field as getName, so calling setName also changes what this method reports.
     */
    public String getPickerViewText() {
        return name;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getOthers() {
        return others;
    }

    public void setOthers(String others) {
        this.others = others;
    }
}
