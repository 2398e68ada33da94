/*
 * Holds four figures as Strings, not numbers, so callers parse them before doing arithmetic and
 * must handle null or non-numeric text.
 */
package com.velnovel.youyibang.beans;

public class SevenDayDataBean
{
    /**
     * Fields are snake_case while accessors are camelCase; for example, new_patient is reached
     * through getNewPatient and setNewPatient.
     */
    private String new_patient;
    private String rp_num;
    private String doc_art;
    private String consult_num;

    public void setNewPatient(String new_patient)
    {
        this.new_patient = new_patient;
    }

    public String getNewPatient()
    {
        return this.new_patient;
    }

    public void setRpNum(String rp_num)
    {
        this.rp_num = rp_num;
    }

    public String getRpNum()
    {
        return this.rp_num;
    }

    public void setDocArt(String doc_art)
    {
        this.doc_art = doc_art;
    }

    public String getDocArt()
    {
        return this.doc_art;
    }

    public void setConsultNum(String consult_num)
    {
        this.consult_num = consult_num;
    }

    public String getConsultNum()
    {
        return this.consult_num;
    }
}
