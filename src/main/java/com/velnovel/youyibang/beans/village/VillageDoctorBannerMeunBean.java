/*
 * Holds a list of banner entries, each with an id, a target path, a thumbnail URL and a title, as
 * get/set pairs. Both levels are Serializable, so the whole list can be passed on at once.
 */
package com.velnovel.youyibang.beans.village;

import java.io.Serializable;
import java.util.List;

/** Server data: village doctor banner meun. */
public class VillageDoctorBannerMeunBean implements Serializable {
    /**
     * Null until set; stored and returned as given, not copied.
     */
    private List<DoctorBannerVOSBean> doctorBannerVOS;

    public List<DoctorBannerVOSBean> getDoctorBannerVOS() {
        return doctorBannerVOS;
    }

    public void setDoctorBannerVOS(List<DoctorBannerVOSBean> doctorBannerVOS) {
        this.doctorBannerVOS = doctorBannerVOS;
    }

    public static class DoctorBannerVOSBean implements Serializable {
        private String id;
        /**
         * targetPath and thumbnailUrl are plain Strings, and nothing here checks them as paths or
         * URLs.
         */
        private String targetPath;
        private String thumbnailUrl;
        private String title;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTargetPath() {
            return targetPath;
        }

        public void setTargetPath(String targetPath) {
            this.targetPath = targetPath;
        }

        public String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public void setThumbnailUrl(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
