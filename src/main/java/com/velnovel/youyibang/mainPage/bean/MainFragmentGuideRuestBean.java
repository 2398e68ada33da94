/*
 * Serializable holder for the main page's guide settings. It carries a list of tool strings, two
 * boolean notice flags and two strings, each behind a plain getter and setter with no checks, so
 * null values pass through unchanged.
 */
package com.velnovel.youyibang.mainPage.bean;

import java.io.Serializable;
import java.util.List;

public class MainFragmentGuideRuestBean implements Serializable {

    /**
     * The setter stores the caller's list reference and the getter returns that same reference, so
     * later changes the caller makes to the list show up here.
     */
    private List<String> guideToolList;
    /**
     * Both flags read false until set, while the list and the two strings read null.
     */
    private boolean noticePersonalCenter;
    private boolean noticeToolPosition;
    private String personalGuidePic;
    private String personalGuided;

    public List<String> getGuideToolList() {
        return guideToolList;
    }

    public void setGuideToolList(List<String> guideToolList) {
        this.guideToolList = guideToolList;
    }

    public boolean isNoticePersonalCenter() {
        return noticePersonalCenter;
    }

    public void setNoticePersonalCenter(boolean noticePersonalCenter) {
        this.noticePersonalCenter = noticePersonalCenter;
    }

    public boolean isNoticeToolPosition() {
        return noticeToolPosition;
    }

    public void setNoticeToolPosition(boolean noticeToolPosition) {
        this.noticeToolPosition = noticeToolPosition;
    }

    public String getPersonalGuidePic() {
        return personalGuidePic;
    }

    public void setPersonalGuidePic(String personalGuidePic) {
        this.personalGuidePic = personalGuidePic;
    }

    public String getPersonalGuided() {
        return personalGuided;
    }

    public void setPersonalGuided(String personalGuided) {
        this.personalGuided = personalGuided;
    }

}
