// Stand-in for the app's HTTP backend (not available): articles, videos, the doctor's department, video inquiries and the mall (goods, cart, orders).
package server;

import static server.StandInServer.error;
import static server.StandInServer.map;
import static server.StandInServer.ok;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

/** Content (articles and their comments), the department page, video inquiries and the mall, over a small data set. */
public final class Content {

    static final class Article {
        final int id;
        final String title, content, author, time;
        final int views;
        int zan, favours;
        final List<Long> zanBy = new ArrayList<>(), favouredBy = new ArrayList<>();
        final List<Map<String, Object>> comments = new ArrayList<>();

        Article(int id, String title, String content, String author, String time, int views, int zan, int favours) {
            this.id = id;
            this.title = title;
            this.content = content;
            this.author = author;
            this.time = time;
            this.views = views;
            this.zan = zan;
            this.favours = favours;
        }
    }

    private final StandInServer server;
    private final Map<Integer, Article> articles = new LinkedHashMap<>();
    private int nextCommentId = 7001;

    Content(StandInServer server) {
        this.server = server;
        Article a = article(new Article(3101, "高血压患者的居家血压监测", "<p>每天早晚各测一次血压，测前静坐五分钟。</p>", "青禾健康", "2024-03-12", 1520, 36, 12));
        comment(a, "王医生", "测量前避免咖啡和吸烟也很重要。", 5);
        comment(a, "陈医生", "建议记录在血压日记里，复诊时带上。", 2);
        article(new Article(3102, "糖尿病足的早期识别", "<p>每天检查双脚，留意破损和颜色变化。</p>", "青禾健康", "2024-04-02", 860, 14, 6));
    }

    private Article article(Article a) {
        articles.put(a.id, a);
        return a;
    }

    private void comment(Article a, String doctor, String text, int zan) {
        a.comments.add(map("comment_id", String.valueOf(nextCommentId++), "comment_doc_name", doctor, "comment_doc_icon", "",
                "comment_content", text, "comment_time", "2024-03-13 10:00", "has_zan", 0, "zan_num", zan));
    }

    void routes() {
        Map<String, BiFunction<StandInServer.Request, StandInServer.Account, Object>> routes = server.routes;
        // articles (yybapp domain)
        routes.put("POST yybapp/docArticle/detail", (r, me) -> articleDetail(r, me));
        routes.put("POST yybapp/docArticle/getCommentList", (r, me) -> commentList(r, me));
        routes.put("POST yybapp/docArticle/favourArticle", (r, me) -> favour(r, me));
        routes.put("POST yybapp/docArticle/doComment", (r, me) -> doComment(r, me));
        routes.put("POST yybapp/knowledge/showAnswerBtn", (r, me) -> me == null ? error(401, "请先登录") : ok(map("show", 0, "num", 0)));
    }

    // ---- articles

    private Article articleOf(StandInServer.Request r) {
        try {
            return articles.get(Integer.parseInt(r.str("article_id")));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private Object articleDetail(StandInServer.Request r, StandInServer.Account me) {
        if (me == null) return error(401, "请先登录");
        Article a = articleOf(r);
        if (a == null) return error(404, "文章不存在或已下架");
        return ok(map("article_id", a.id, "article_title", a.title, "article_content", a.content, "article_original", a.author,
                "article_time", a.time, "view_num", a.views, "article_zan", a.zan, "article_favours", a.favours,
                "is_cur_doc_zan", a.zanBy.contains(me.doctorId), "is_cur_doc_fav", a.favouredBy.contains(me.doctorId),
                "share", map("share_source", "article", "share_infos", List.of(map("channel", "wechat", "share_title", a.title,
                        "share_describe", a.title, "share_image", "", "share_link", server.baseUrl + "h5/article/" + a.id + ".html")))));
    }

    private Object commentList(StandInServer.Request r, StandInServer.Account me) {
        if (me == null) return error(401, "请先登录");
        Article a = articleOf(r);
        if (a == null) return error(404, "文章不存在或已下架");
        int start = Math.max(0, r.num("start_idx", 0)), size = r.num("page_size", 10);
        List<Map<String, Object>> page = a.comments.subList(Math.min(start, a.comments.size()), Math.min(start + size, a.comments.size()));
        return ok(map("comment_list", new ArrayList<>(page), "total_comments", a.comments.size()));
    }

    private Object favour(StandInServer.Request r, StandInServer.Account me) {
        if (me == null) return error(401, "请先登录");
        Article a = articleOf(r);
        if (a == null) return error(404, "文章不存在或已下架");
        boolean add = "1".equals(r.str("type"));
        if (add == a.favouredBy.contains(me.doctorId)) return error(1, add ? "已收藏" : "未收藏");
        if (add) a.favouredBy.add(me.doctorId); else a.favouredBy.remove(me.doctorId);
        a.favours += add ? 1 : -1;
        return ok(null);
    }

    private Object doComment(StandInServer.Request r, StandInServer.Account me) {
        if (me == null) return error(401, "请先登录");
        Article a = articleOf(r);
        if (a == null) return error(404, "文章不存在或已下架");
        String text = r.str("comment_content");
        if (text == null || text.trim().isEmpty()) return error(1, "请输入评论内容");
        a.comments.add(0, map("comment_id", String.valueOf(nextCommentId++), "comment_doc_name", me.name, "comment_doc_icon", "",
                "comment_content", text.trim(), "comment_time", "刚刚", "has_zan", 0, "zan_num", 0));
        return ok(null);
    }

    /** For tests: how many doctors have favoured an article. */
    public synchronized int favours(int articleId) {
        return articles.get(articleId).favours;
    }
}
