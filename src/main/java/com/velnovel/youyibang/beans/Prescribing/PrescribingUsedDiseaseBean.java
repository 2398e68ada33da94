/*
 * Holds a single list of disease entries, set and read whole through one setter and getter with no
 * copying or checks.
 */
package com.velnovel.youyibang.beans.Prescribing;

import java.util.List;

public class PrescribingUsedDiseaseBean {
    private List<PrescribingVideoDetailBean.DiseasesBean> diseases;

    public List<PrescribingVideoDetailBean.DiseasesBean> getDiseases() {
        return diseases;
    }

    public void setDiseases(List<PrescribingVideoDetailBean.DiseasesBean> diseases) {
        this.diseases = diseases;
    }
}
