/*
 * Holds the window measurements that answer App.getWindowInfo. They are filled through setters and
 * read only when the object is serialized, so the field names are the page's keys; safeArea nests
 * one more object with a value for each edge.
 */
package com.milatro.jsbridge.h5.item.app.getwindowinfo;

/** Answer of App.getWindowInfo: sizes in dp. */
public class GetWindowInfoCallBack {
    private int naviBarHeight;
    private int screenHeight;
    private int screenWidth;
    private int statusBarHeight;
    /**
     * A ratio, not a size: multiplying a dp value by it gives pixels, e.g. screenWidth 360 at
     * density 3 is 1080 px.
     */
    private float density;
    private SafeAreaDTO safeArea;

    public void setNaviBarHeight(int naviBarHeight) {
        this.naviBarHeight = naviBarHeight;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
    }

    public void setDensity(float density) {
        this.density = density;
    }

    public void setSafeArea(SafeAreaDTO safeArea) {
        this.safeArea = safeArea;
    }

    /**
     * Each edge stays 0 until its setter runs.
     */
    public static class SafeAreaDTO {
        private int top;
        private int left;
        private int bottom;
        private int right;

        public void setTop(int top) {
            this.top = top;
        }

        public void setLeft(int left) {
            this.left = left;
        }

        public void setBottom(int bottom) {
            this.bottom = bottom;
        }

        public void setRight(int right) {
            this.right = right;
        }
    }
}
