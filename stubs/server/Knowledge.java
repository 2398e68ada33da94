// Stand-in for the app's HTTP backend (not available): lives (the page a live notice opens), their subscriptions and discussion.
package server;

import static server.StandInServer.error;
import static server.StandInServer.map;
import static server.StandInServer.ok;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BiFunction;

/** Each live with its state and subscribers; its discussion (comments of type 2) next to the videos' comments. */
public final class Knowledge {

    /** A live: id, title, intro, start time; state (the app's live_state) 1 open for booking, 2 living, 3 ended, 4 resting; viewers. */
    static final class Live {
        final int id;
        final String title, intro, startTime;
        final int state;
        int viewers;
        final List<Long> subscribers = new ArrayList<>();
        final List<Map<String, Object>> comments = new ArrayList<>();

        Live(int id, String title, String intro, String startTime, int state, int viewers) {
            this.id = id;
            this.title = title;
            this.intro = intro;
            this.startTime = startTime;
            this.state = state;
            this.viewers = viewers;
        }
    }

    private static final String LIVE_COMMENTS = "2";
    private static Knowledge current;
    private final StandInServer server;
    private final Map<String, Live> lives = new HashMap<>();
    /** The doctors who liked each comment of a live's discussion, by comment id. */
    private final Map<String, List<Long>> zanBy = new HashMap<>();

    Knowledge(StandInServer server) {
        this.server = server;
        current = this;
        live(new Live(42, "高血压患者的长期随访管理", "青禾互联网医院心血管内科专家讲解随访要点", "2026-12-20 19:30", 1, 318));
        live(new Live(43, "基层慢病用药安全", "常见慢病联合用药的注意事项", "2026-12-10 20:00", 2, 1260));
        lives.get("43").comments.add(map("comment_id", "9301", "comment_doc_name", "李医生", "comment_doc_icon", "", "comment_content", "请问二甲双胍的剂量怎么调整？",
                "comment_time", "2026-12-10 20:12", "has_zan", 0, "zan_num", 2));
    }

    private void live(Live l) {
        lives.put(String.valueOf(l.id), l);
    }

    void routes() {
        Map<String, BiFunction<StandInServer.Request, StandInServer.Account, Object>> routes = server.routes;
        routes.put("POST yybapp/knowledge/getLiveInfo", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            Live l = lives.get(r.str("live_id"));
            if (l == null) return error(404, "直播不存在");
            if (l.state == 2) l.viewers++;
            String video = server.baseUrl + "static/live/" + l.id;
            return ok(map("live", map("id", l.id, "live_title", l.title, "intro", l.intro, "live_start_time", l.startTime, "live_state", l.state,
                    "cover_img", server.baseUrl + "static/booth.png", "view_num", String.valueOf(l.viewers), "has_subscribe", l.subscribers.contains(me.doctorId) ? 1 : 0,
                    "comment_num", l.comments.size(), "zan_num", 0, "fav_num", 0, "has_zan", 0, "has_fav", 0, "rest_tip", "主播暂时离开，请稍候",
                    "chat_room_id", "live-" + l.id, "pull_address_default", l.state == 2 ? video + ".m3u8" : "", "pull_address_flv", "", "pull_address_m3u8", "",
                    "play_back_address", "", "play_adv", 0, "adv_list", new ArrayList<>()),
                    "share", map("share_source", "live", "share_infos", Arrays.asList(map("channel", "wechat", "share_title", l.title, "share_describe", l.intro,
                            "share_image", "", "share_link", server.baseUrl + "h5/live/index.html?id=" + l.id, "redirect_link", "")))));
        });
        // the page a live's share link opens: its title, time, state and intro
        routes.put("GET h5/live/index.html", (r, me) -> {
            Live l = lives.get(r.str("id"));
            String body = l == null ? "<p>直播不存在</p>" : "<h3>" + l.title + "</h3><p>开播时间 " + l.startTime + " · "
                    + new String[]{"", "预约中", "直播中", "已结束", "休息中"}[l.state] + " · " + l.viewers + "人观看</p><p>" + l.intro + "</p>";
            return Web.html(l == null ? 404 : 200, "直播", body);
        });
        routes.put("POST yybapp/knowledge/subscribeLive", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            Live l = lives.get(r.str("live_id"));
            if (l == null) return error(404, "直播不存在");
            if (l.state != 1) return error(1, "直播已开始，无需预约");
            if (!l.subscribers.contains(me.doctorId)) l.subscribers.add(me.doctorId);
            return ok("预约成功");
        });
        // a live's discussion; other comments go on to the videos' routes
        BiFunction<StandInServer.Request, StandInServer.Account, Object> videoComments = routes.get("POST yybapp/knowledge/getCommentList");
        routes.put("POST yybapp/knowledge/getCommentList", (r, me) -> {
            if (!LIVE_COMMENTS.equals(r.str("type")) && videoComments != null) return videoComments.apply(r, me);
            if (me == null) return error(401, "请先登录");
            Live l = lives.get(r.str("ref_id"));
            if (l == null) return error(404, "直播不存在");
            int start = Math.max(0, r.num("start_idx", 0)), size = Math.max(1, r.num("page_size", 20));
            List<Map<String, Object>> newest = new ArrayList<>(l.comments);
            java.util.Collections.reverse(newest);
            return ok(map("comment_list", Content.seenBy(newest.subList(Math.min(start, newest.size()), Math.min(start + size, newest.size())), zanBy, me),
                    "total_comments", newest.size()));
        });
        // a like of a live's comment; the videos' comments go on to their route
        BiFunction<StandInServer.Request, StandInServer.Account, Object> videoZan = routes.get("POST yybapp/knowledge/zan");
        routes.put("POST yybapp/knowledge/zan", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            for (Live l : lives.values()) {
                for (Map<String, Object> c : l.comments) if (c.get("comment_id").equals(r.str("comment_id"))) return Content.zan(c, zanBy, r.str("zan_type"), me);
            }
            return videoZan.apply(r, me);
        });
        BiFunction<StandInServer.Request, StandInServer.Account, Object> videoComment = routes.get("POST yybapp/knowledge/doComment");
        routes.put("POST yybapp/knowledge/doComment", (r, me) -> {
            if (!LIVE_COMMENTS.equals(r.str("type")) && videoComment != null) return videoComment.apply(r, me);
            if (me == null) return error(401, "请先登录");
            Live l = lives.get(r.str("ref_id"));
            if (l == null) return error(404, "直播不存在");
            String text = r.str("comment_content") == null ? "" : r.str("comment_content").trim();
            if (text.isEmpty()) return error(1, "请输入评论内容");
            l.comments.add(map("comment_id", String.valueOf(9300 + l.comments.size() + 2), "comment_doc_name", me.name, "comment_doc_icon", "",
                    "comment_content", text, "comment_time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()), "has_zan", 0, "zan_num", 0));
            return ok(null);
        });
    }

    /** Whether the doctor booked the live. */
    public static boolean booked(int live, long doctorId) {
        synchronized (current.server) {
            return current.lives.get(String.valueOf(live)).subscribers.contains(doctorId);
        }
    }
}
