/*
 * An int id and a name with accessors only; the id reads 0 when unset.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;

/** Server data: doctor hospital. */
public class DoctorHospitalBean implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
