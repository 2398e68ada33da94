package com.velnovel.youyibang.mainPage.bean;

/**
 * One step of the main page's guide overlay: a tool icon (its 1-based slot) or the personal-centre card.
 */
public class MainFragmentGuideBean {

    private int index;
    private String text;
    private boolean icon;
    private String image1;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isIcon() {
        return icon;
    }

    public void setIcon(boolean icon) {
        this.icon = icon;
    }

    public String getImage1() {
        return image1;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }
}
