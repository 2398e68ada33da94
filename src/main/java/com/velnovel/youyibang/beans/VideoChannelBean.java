package com.velnovel.youyibang.beans;

import java.io.Serializable;

/** Server data: video channel. */
public class VideoChannelBean implements Serializable {

    public static class RestOfAllBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class SubscribeBean implements Serializable {
        private boolean fixedFlag;
        private String name;

        public boolean isFixedFlag() {
            return fixedFlag;
        }

        public void setFixedFlag(boolean fixedFlag) {
            this.fixedFlag = fixedFlag;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
