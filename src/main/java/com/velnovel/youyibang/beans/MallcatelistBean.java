/*
 * Holds a category tree two levels deep: named categories, each with child entries carrying an id,
 * an image string and a name. The list setters keep the given reference, so later edits by the
 * caller show up here.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;
import java.util.List;

/** Server data: mallcatelist. */
public class MallcatelistBean implements Serializable {
    private List<CateListBean> cateList;

    public List<CateListBean> getCateList() {
        return cateList;
    }

    public void setCateList(List<CateListBean> cateList) {
        this.cateList = cateList;
    }

    public static class CateListBean implements Serializable {
        /**
         * Null until set; a category with no children set returns null, not an empty list.
         */
        private List<ChildrenBean> children;
        private String name;

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Leaf level: it has no children field, so the tree stops here.
         */
        public static class ChildrenBean implements Serializable {
            private String id;
            private String img;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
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
