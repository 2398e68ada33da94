/*
 * Describes a two-level tab list: each top tab has an id, a name, an is_default int and a list of
 * sub tabs with the same three fields but no further nesting. Which tab counts as default is left
 * to callers, and nothing here ensures exactly one is_default entry per level.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;
import java.util.List;

/** Server data: knowledge tab list. */
public class KnowledgeTabListBean implements Serializable {
    private List<TabsBean> tabs;

    public List<TabsBean> getTabs() {
        return tabs;
    }

    public void setTabs(List<TabsBean> tabs) {
        this.tabs = tabs;
    }

    public static class TabsBean implements Serializable {
        private String id;
        private int is_default;
        private String name;
        /**
         * May be null when a tab has no sub tabs set, which differs from an empty list.
         */
        private List<TabsBean.SubTabsBean> sub_tabs;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIs_default() {
            return is_default;
        }

        public void setIs_default(int is_default) {
            this.is_default = is_default;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<TabsBean.SubTabsBean> getSub_tabs() {
            return sub_tabs;
        }

        public void setSub_tabs(List<TabsBean.SubTabsBean> sub_tabs) {
            this.sub_tabs = sub_tabs;
        }

        /**
         * Shares field names with TabsBean but is a separate class, so a SubTabsBean can't stand
         * in where a TabsBean is expected.
         */
        public static class SubTabsBean implements Serializable {
            private String id;
            private int is_default;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getIs_default() {
                return is_default;
            }

            public void setIs_default(int is_default) {
                this.is_default = is_default;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
