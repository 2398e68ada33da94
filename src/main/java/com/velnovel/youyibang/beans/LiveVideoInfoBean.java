/*
 * Models a live-video response as a tree. The top-level bean holds one live-session object and one
 * share object. The live object holds a list of advert entries, and the share object holds a list
 * of per-channel share entries. Every class in the tree implements Serializable, so a whole
 * instance can pass through Java serialization, provided the lists and any value put in
 * arg_other_id are serializable too. Accessors only store and return references; lists are not
 * copied, so changes made through a returned list show in the bean.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested classes, so the JVM derives one from each
 * class's shape. Adding or changing fields alters that value, and bytes written before such a
 * change will then fail to deserialize with InvalidClassException.
 */
public class LiveVideoInfoBean implements Serializable {

    /**
     * Both start as null, so chained calls such as getLive().getLive_title() throw
     * NullPointerException unless the child was set first.
     */
    private LiveBean live;
    private ShareBean share;

    public LiveBean getLive() {
        return live;
    }

    public void setLive(LiveBean live) {
        this.live = live;
    }

    public ShareBean getShare() {
        return share;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }

    /**
     * A static nested class, so it can be built and serialized without an enclosing
     * LiveVideoInfoBean.
     */
    public static class LiveBean implements Serializable {

        private String intro;
        /**
         * view_num is held as text while the comment, zan and fav counts are ints, so numeric work
         * on views requires parsing first.
         */
        private String view_num;
        private int comment_num;
        private int zan_num;
        private int fav_num;
        /**
         * has_zan, has_fav and has_subscribe are ints, not booleans, and nothing restricts them to
         * 0 and 1.
         */
        private int has_zan;
        private int has_fav;
        private int id;
        /**
         * An int state code; this class attaches no meaning to its values, and it defaults to 0.
         */
        private int live_state;
        private String live_title;
        private String live_start_time;
        private String cover_img;
        private int has_subscribe;
        private String rest_tip;
        private String play_back_address;
        /**
         * One default pull address and two format-specific ones are stored side by side; choosing
         * among them happens outside this class.
         */
        private String pull_address_default;
        private String pull_address_flv;
        private String pull_address_m3u8;
        private String chat_room_id;
        private int play_adv;
        /**
         * Stays null until setAdv_list is called. The setter keeps the caller's own list, so later
         * changes to that list show here.
         */
        private List<AdvListBean> adv_list;

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getView_num() {
            return view_num;
        }

        public void setView_num(String view_num) {
            this.view_num = view_num;
        }

        public int getComment_num() {
            return comment_num;
        }

        public void setComment_num(int comment_num) {
            this.comment_num = comment_num;
        }

        public int getZan_num() {
            return zan_num;
        }

        public void setZan_num(int zan_num) {
            this.zan_num = zan_num;
        }

        public int getFav_num() {
            return fav_num;
        }

        public void setFav_num(int fav_num) {
            this.fav_num = fav_num;
        }

        public int getHas_zan() {
            return has_zan;
        }

        public void setHas_zan(int has_zan) {
            this.has_zan = has_zan;
        }

        public int getHas_fav() {
            return has_fav;
        }

        public void setHas_fav(int has_fav) {
            this.has_fav = has_fav;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getLive_state() {
            return live_state;
        }

        public void setLive_state(int live_state) {
            this.live_state = live_state;
        }

        public String getLive_title() {
            return live_title;
        }

        public void setLive_title(String live_title) {
            this.live_title = live_title;
        }

        public String getLive_start_time() {
            return live_start_time;
        }

        public void setLive_start_time(String live_start_time) {
            this.live_start_time = live_start_time;
        }

        public String getCover_img() {
            return cover_img;
        }

        public void setCover_img(String cover_img) {
            this.cover_img = cover_img;
        }

        public int getHas_subscribe() {
            return has_subscribe;
        }

        public void setHas_subscribe(int has_subscribe) {
            this.has_subscribe = has_subscribe;
        }

        public String getRest_tip() {
            return rest_tip;
        }

        public void setRest_tip(String rest_tip) {
            this.rest_tip = rest_tip;
        }

        public String getPull_address_default() {
            return pull_address_default;
        }

        public void setPull_address_default(String pull_address_default) {
            this.pull_address_default = pull_address_default;
        }

        public String getPull_address_flv() {
            return pull_address_flv;
        }

        public void setPull_address_flv(String pull_address_flv) {
            this.pull_address_flv = pull_address_flv;
        }

        public String getPull_address_m3u8() {
            return pull_address_m3u8;
        }

        public void setPull_address_m3u8(String pull_address_m3u8) {
            this.pull_address_m3u8 = pull_address_m3u8;
        }
        public String getChat_room_id() {
            return chat_room_id;
        }

        public void setChat_room_id(String chat_room_id) {
            this.chat_room_id = chat_room_id;
        }

        public int getPlay_adv() {
            return play_adv;
        }

        public void setPlay_adv(int play_adv) {
            this.play_adv = play_adv;
        }

        public String getPlay_back_address() {
            return play_back_address;
        }

        public void setPlay_back_address(String play_back_address) {
            this.play_back_address = play_back_address;
        }


        public List<AdvListBean> getAdv_list() {
            return adv_list;
        }

        public void setAdv_list(List<AdvListBean> adv_list) {
            this.adv_list = adv_list;
        }

        /**
         * A static nested, Serializable entry for one advert, holding jump data plus a cover image
         * and a play address.
         */
        public static class AdvListBean implements Serializable{

            private String arg_id;
            /**
             * Typed Object, so any value fits. Java serialization of the enclosing bean throws
             * NotSerializableException if the stored value does not implement Serializable.
             */
            private Object arg_other_id;
            private String jump_url;
            private String jump_type;

            public String getArg_id() {
                return arg_id;
            }

            public void setArg_id(String arg_id) {
                this.arg_id = arg_id;
            }

            public Object getArg_other_id() {
                return arg_other_id;
            }

            public void setArg_other_id(Object arg_other_id) {
                this.arg_other_id = arg_other_id;
            }

            public String getJump_url() {
                return jump_url;
            }

            public void setJump_url(String jump_url) {
                this.jump_url = jump_url;
            }

            public String getJump_type() {
                return jump_type;
            }

            public void setJump_type(String jump_type) {
                this.jump_type = jump_type;
            }


            /**
             * These are placed after the methods but are ordinary instance fields like the others,
             * starting as null until set.
             */
            private String adv_cover_img;
            private String adv_play_address;

            public String getAdv_cover_img() {
                return adv_cover_img;
            }

            public void setAdv_cover_img(String adv_cover_img) {
                this.adv_cover_img = adv_cover_img;
            }

            public String getAdv_play_address() {
                return adv_play_address;
            }

            public void setAdv_play_address(String adv_play_address) {
                this.adv_play_address = adv_play_address;
            }
        }
    }

    /**
     * Static nested share data: a source string plus a list with one entry per channel.
     */
    public static class ShareBean implements Serializable{

        private String share_source;
        /**
         * Null until set, and stored by reference rather than copied.
         */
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
         * One share entry per channel, with image, title, description, link and redirect link as
         * plain strings; no link is checked or built here.
         */
        public static class ShareInfosBean implements Serializable{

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
