/*
 * Describes one disease entry by id, name, illType and ICD-10 code and name. It also holds a
 * select flag and a nested __keyPath object with a second select flag of its own. The two flags
 * are separate fields, and setting one never changes the other. The boolean getters are named
 * getSelect rather than isSelect.
 */
package com.velnovel.youyibang.beans.drug;

import java.io.Serializable;

/** Server data: diseases commit. */
public class DiseasesCommitBean implements Serializable {
    private String illType;
    private boolean select;
    /**
     * Null until set__keyPath is called, so calling get__keyPath().getSelect() on a fresh bean
     * throws NullPointerException.
     */
    private KeyPathDTO __keyPath;
    private String icd10Code;
    private String icd10Name;
    private int id;
    private String name;

    public String getIllType() {
        return illType;
    }

    public void setIllType(String illType) {
        this.illType = illType;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public KeyPathDTO get__keyPath() {
        return __keyPath;
    }

    public void set__keyPath(KeyPathDTO __keyPath) {
        this.__keyPath = __keyPath;
    }

    public String getIcd10Code() {
        return icd10Code;
    }

    public void setIcd10Code(String icd10Code) {
        this.icd10Code = icd10Code;
    }

    public String getIcd10Name() {
        return icd10Name;
    }

    public void setIcd10Name(String icd10Name) {
        this.icd10Name = icd10Name;
    }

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

    public static class KeyPathDTO implements Serializable {
        private boolean select;

        public boolean getSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
