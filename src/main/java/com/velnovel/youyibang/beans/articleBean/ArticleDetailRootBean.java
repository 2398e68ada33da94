/*
 * Holds one article's detail: identity, cover, title, body, digest, source text, publish time,
 * counters for views, likes and favourites, two flags for the current doctor, and a nested share
 * configuration. Fields start at Java defaults (0, false, null), and accessors store or return
 * values as given, with no checks linking a flag to its counter. The nested ShareBean carries a
 * source string and a list of per-channel share entries, each with an image, a title, a
 * description and two links.
 */
package com.velnovel.youyibang.beans.articleBean;

import java.util.List;

/**
 * 文章详情顶层Bean
 */
public class ArticleDetailRootBean {

    /**
     * Field names keep their underscores, and each accessor name is get, set or is followed by the
     * field name with its first letter capitalized, so article_id maps to getArticle_id.
     */
    private int article_id;
    private String article_img;//文章封面
    private String article_title;//文章标题
    private int view_num;//阅读量
    private String article_content;//正文
    /**
     * Boolean fields take an is prefix on their getter, which is why this one reads
     * isIs_cur_doc_zan; renaming the field means renaming both accessors to match.
     */
    private boolean is_cur_doc_zan;//当前医生是否赞过
    private boolean is_cur_doc_fav;//当前医生是否收藏过
    /**
     * Changing is_cur_doc_zan does not change article_zan; a caller that updates one must update
     * the other itself.
     */
    private int article_zan;//赞数量
    private int article_favours;//收藏数
    private String article_digest;//文章摘要
    private String article_original;//文章原文
    private String article_time;//出版时间
    private String collage;//精选服务
    /**
     * Null until set; code reading share.getShare_infos() must check both levels for null.
     */
    private ShareBean share;//文章分享配置内容


    public int getArticle_id() {
        return article_id;
    }

    public void setArticle_id(int article_id) {
        this.article_id = article_id;
    }

    public String getArticle_img() {
        return article_img;
    }

    public void setArticle_img(String article_img) {
        this.article_img = article_img;
    }

    public int getView_num() {
        return view_num;
    }

    public void setView_num(int view_num) {
        this.view_num = view_num;
    }

    public String getArticle_title() {
        return article_title;
    }

    public void setArticle_title(String article_title) {
        this.article_title = article_title;
    }

    public boolean isIs_cur_doc_fav() {
        return is_cur_doc_fav;
    }

    public void setIs_cur_doc_fav(boolean is_cur_doc_fav) {
        this.is_cur_doc_fav = is_cur_doc_fav;
    }

    public int getArticle_zan() {
        return article_zan;
    }

    public void setArticle_zan(int article_zan) {
        this.article_zan = article_zan;
    }

    public String getArticle_content() {
        return article_content;
    }

    public void setArticle_content(String article_content) {
        this.article_content = article_content;
    }

    public boolean isIs_cur_doc_zan() {
        return is_cur_doc_zan;
    }

    public void setIs_cur_doc_zan(boolean is_cur_doc_zan) {
        this.is_cur_doc_zan = is_cur_doc_zan;
    }

    public String getArticle_digest() {
        return article_digest;
    }

    public void setArticle_digest(String article_digest) {
        this.article_digest = article_digest;
    }

    public int getArticle_favours() {
        return article_favours;
    }

    public void setArticle_favours(int article_favours) {
        this.article_favours = article_favours;
    }

    public ShareBean getShare() {
        return share;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }

    public String getArticle_original() {
        return article_original;
    }

    public void setArticle_original(String article_original) {
        this.article_original = article_original;
    }

    public String getArticle_time() {
        return article_time;
    }

    public void setArticle_time(String article_time) {
        this.article_time = article_time;
    }

    public String getCollage() {
        return collage;
    }

    public void setCollage(String collage) {
        this.collage = collage;
    }

    /**
     * Has the same fields as the standalone Share class, but its list holds ShareInfosBean rather
     * than Share_infos, so values from one cannot be assigned to the other without copying field
     * by field.
     */
    public static class ShareBean {

        private String share_source;
        private List<ShareInfosBean> share_infos;

        public String getShare_source() {
            return share_source;
        }

        public void setShare_source(String share_source) {
            this.share_source = share_source;
        }

        public List<ShareInfosBean> getShare_infos() {
            return share_infos;
        }

        public void setShare_infos(List<ShareInfosBean> share_infos) {
            this.share_infos = share_infos;
        }

        /**
         * Each entry pairs a channel string with the image, title, description and links to use
         * for that channel; nothing here enforces one entry per channel, so duplicates are kept as
         * given.
         */
        public static class ShareInfosBean {

            private String channel;
            private String share_image;
            private String share_title;
            private String share_describe;
            private String share_link;
            private String redirect_link;

            public String getChannel() {
                return channel;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }

            public String getShare_image() {
                return share_image;
            }

            public void setShare_image(String share_image) {
                this.share_image = share_image;
            }

            public String getShare_title() {
                return share_title;
            }

            public void setShare_title(String share_title) {
                this.share_title = share_title;
            }

            public String getShare_describe() {
                return share_describe;
            }

            public void setShare_describe(String share_describe) {
                this.share_describe = share_describe;
            }

            public String getShare_link() {
                return share_link;
            }

            public void setShare_link(String share_link) {
                this.share_link = share_link;
            }

            public String getRedirect_link() {
                return redirect_link;
            }

            public void setRedirect_link(String redirect_link) {
                this.redirect_link = redirect_link;
            }
        }
    }
}
