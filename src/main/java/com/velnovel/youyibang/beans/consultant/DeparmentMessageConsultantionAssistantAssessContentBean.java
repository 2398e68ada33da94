/*
 * Describes patient evaluations. Each EvaluationListBean holds the text, a creation time as text,
 * the patient name, a float star value and a list of tags. The outer class has no fields and only
 * nests the types.
 */
package com.velnovel.youyibang.beans.consultant;

import java.io.Serializable;
import java.util.List;

/** Server data: deparment message consultantion assistant assess content. */
public class DeparmentMessageConsultantionAssistantAssessContentBean implements Serializable {

    public static class EvaluationListBean implements Serializable {
        private String content;
        /**
         * createTime stays text, so sorting by it orders characters, not times, unless the format
         * happens to sort that way.
         */
        private String createTime;
        private String sickName;
        /**
         * star is a float, so half values such as 4.5 fit; nothing here limits its range.
         */
        private float star;
        private List<TagListBean> tagList;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getSickName() {
            return sickName;
        }

        public void setSickName(String sickName) {
            this.sickName = sickName;
        }

        public float getStar() {
            return star;
        }

        public void setStar(float star) {
            this.star = star;
        }

        public List<TagListBean> getTagList() {
            return tagList;
        }

        public void setTagList(List<TagListBean> tagList) {
            this.tagList = tagList;
        }

        public static class TagListBean implements Serializable {
            private String tagName;

            public String getTagName() {
                return tagName;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }
        }
    }
}
