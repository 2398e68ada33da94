// Stand-in for the app's HTTP backend (not available): articles, videos, the doctor's department, video inquiries and the mall (goods, cart, orders).
package server;

import static server.StandInServer.error;
import static server.StandInServer.map;
import static server.StandInServer.ok;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.BiFunction;

/** Content (articles and their comments), the department page and its info, video inquiries, the older patient video's order and the mall, over a small data set. */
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
    private final Clinic clinic;
    private final Map<Integer, Article> articles = new LinkedHashMap<>();
    private int nextCommentId = 7001;
    /** The doctors who liked each comment (the articles' and the videos'), by comment id. */
    private final Map<String, List<Long>> commentZanBy = new LinkedHashMap<>();
    /** The demo doctor's department: its team (name, position, group, doctor id; 张明 is the demo account). Its patients are the doctor's (Clinic), whose groups the filter counts. */
    private final List<String[]> team = new ArrayList<>(List.of(new String[]{"周海", "主任医师", "admin", "10011"}, new String[]{"张明", "主治医师", "admin", "10001"},
            new String[]{"吴静", "住院医师", "doctor", "10013"}, new String[]{"孙丽", "主管护师", "nurse", "10014"}));
    /** Video inquiries by id: state 0 waiting, 1 answered; the doctor who answered. */
    private final Map<Integer, long[]> inquiries = new LinkedHashMap<>();
    /** The patient of each video inquiry: inquiry id -> openid, name, sex, age; and when the doctor answered it (seconds). */
    private final Map<Integer, String[]> inquiryPatients = new LinkedHashMap<>();
    private final Map<Integer, Long> inquiryStarts = new LinkedHashMap<>();
    /** The drugs the patient of a video inquiry asked to buy: inquiry id -> rows (drug id, common name, spec, number, unit, maker, price). */
    private final Map<Integer, List<Object[]>> inquiryDrugApplications = new LinkedHashMap<>();
    /** The prescription each video inquiry ended with: inquiry id -> the prescription's number. */
    private final Map<Integer, String> inquiryRps = new LinkedHashMap<>();
    /** Each sent prescription's slip, line by line: number -> its lines. */
    private final Map<String, List<String>> rpSlips = new LinkedHashMap<>();
    /** The doctors who declined each video inquiry. */
    private final Map<Integer, List<Long>> inquiryRefusals = new LinkedHashMap<>();
    /** The video inquiries offered to a doctor (its notice pushed through the IM): inquiry id -> {doctor, specialist (1) or general (0)}. */
    private final Map<Integer, long[]> inquiryOffers = new LinkedHashMap<>();
    /** Video reception by doctor: {receiving (1) or not (0), the run status his app last reported (1 in front)}. */
    private final Map<Long, int[]> reception = new LinkedHashMap<>();
    /** Video inquiries the doctors held: id, doctor, patient, sex, age, start (seconds), length (seconds). */
    private final List<Object[]> inquiryRecords = new ArrayList<>();
    /** Mall categories: first level name -> second level (id, name); goods: category id, name, price, stock. */
    private final Map<String, String[][]> categories = new LinkedHashMap<>();
    private final String[][] goods = {{"201", "硝苯地平控释片 30mg*7片", "32.50", "120"}, {"201", "苯磺酸氨氯地平片 5mg*28片", "45.00", "80"},
            {"202", "阿托伐他汀钙片 20mg*7片", "58.00", "64"}, {"301", "二甲双胍缓释片 0.5g*30片", "26.80", "200"}};
    private static final int[] GOODS_COLOURS = {0x1565C0, 0x00897B, 0x6A1B9A, 0xC62828};

    Content(StandInServer server, Clinic clinic) {
        this.server = server;
        this.clinic = clinic;
        for (Map<String, Object> f : departmentFunctions) f.put("icon", server.toolPicture((String) f.get("code"), (String) f.get("name")));
        Article a = article(new Article(3101, "高血压患者的居家血压监测", "<p>每天早晚各测一次血压，测前静坐五分钟。</p>", "青禾健康", "2024-03-12", 1520, 36, 12));
        comment(a, "王医生", "测量前避免咖啡和吸烟也很重要。", 5);
        comment(a, "陈医生", "建议记录在血压日记里，复诊时带上。", 2);
        inquiries.put(9101, new long[]{0, 0});
        inquiries.put(9102, new long[]{1, 10099});
        inquiries.put(9103, new long[]{0, 0});
        inquiries.put(9104, new long[]{0, 0});
        inquiries.put(9105, new long[]{0, 0});
        inquiries.put(9106, new long[]{0, 0});
        inquiries.put(9107, new long[]{0, 0});
        inquiries.put(9108, new long[]{0, 0});
        inquiries.put(9109, new long[]{0, 0});
        inquiries.put(9110, new long[]{0, 0});
        inquiries.put(9111, new long[]{0, 0});
        for (int id : inquiries.keySet()) inquiryPatients.put(id, new String[]{"P-OPEN-" + id, "刘强", "男", "45"});
        inquiryDrugApplications.put(9105, List.<Object[]>of(new Object[]{301, "硝苯地平控释片", "30mg*7片", 2, "盒", "拜耳医药保健有限公司", 32.5f}));
        categories.put("心血管科", new String[][]{{"201", "降压药"}, {"202", "调脂药"}});
        categories.put("内分泌科", new String[][]{{"301", "降糖药"}});
        // the demo doctor's earlier orders: one received twenty days ago and not commented on; one paid three days ago, on its way since two
        long now = System.currentTimeMillis(), day = DAY;
        Map<String, Object> received = addOrder(server.demoAccount().doctorId, List.of(new int[]{0, 1, 0}), 40, now - 20 * day);
        Map<String, Object> shipped = addOrder(server.demoAccount().doctorId, List.of(new int[]{2, 2, 0}), 30, now - 3 * day);
        for (Map<String, Object> o : List.of(received, shipped)) o.put("address", address(new StandInServer.Request(), server.demoAccount(), null));
        shipped.put("payTime", (now - 3 * day) / 1000 + 300);
        shipped.put("paymentName", "微信支付");
        SimpleDateFormat at = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        shipped.put("shipping", map("shipperName", "顺丰速运", "logisticCode", "SF1302468579", "shippedAt", now - 2 * day, "traces", List.of(
                map("acceptTime", at.format(new Date(now - 2 * day)), "acceptStation", "【杭州市】顺丰速运已收取快件"),
                map("acceptTime", at.format(new Date(now - day)), "acceptStation", "【杭州市】快件已到达杭州转运中心"),
                map("acceptTime", at.format(new Date(now - 3 * 60 * 60_000L)), "acceptStation", "【杭州市】快件正在派送中"))));
        wallets.put(server.demoAccount().doctorId, new double[]{1500, 20});
        inquiryRecords.add(new Object[]{9001, server.demoAccount().doctorId, "赵敏", "女", "34岁", Clinic.today(2 * 3600_000L) / 1000, 312L});
        inquiryRecords.add(new Object[]{9002, server.demoAccount().doctorId, "钱伟", "男", "58岁", now / 1000 - 3 * 86400, 545L});
        wallets.put(server.account("13300133000").doctorId, new double[]{800, 5});
        article(new Article(3102, "糖尿病足的早期识别", "<p>每天检查双脚，留意破损和颜色变化。</p>", "青禾健康", "2024-04-02", 860, 14, 6));
        // a new article nobody has collected yet
        article(new Article(3103, "春季过敏性鼻炎的防护", "<p>花粉季外出戴口罩，回家后清洗鼻腔。</p>", "青禾健康", "2024-04-20", 430, 3, 0));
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
        routes.put("POST yybapp/docArticle/zan", (r, me) -> articleZan(r, me));
        routes.put("POST yybapp/knowledge/zan", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            for (List<Map<String, Object>> comments : videoComments.values()) {
                for (Map<String, Object> c : comments) if (c.get("comment_id").equals(r.str("comment_id"))) return zan(c, commentZanBy, r.str("zan_type"), me);
            }
            return error(404, "评论不存在");
        });
        routes.put("POST yybapp/docArticle/favourArticle", (r, me) -> favour(r, me));
        routes.put("POST yybapp/docArticle/doComment", (r, me) -> doComment(r, me));
        routes.put("POST yybapp/knowledge/showAnswerBtn", (r, me) -> me == null ? error(401, "请先登录") : ok(map("show", 0, "num", 0)));
        // videos (yybapp domain)
        routes.put("POST yybapp/knowledge/videoPlayDetail", (r, me) -> videoDetail(r, me));
        routes.put("POST yybapp/knowledge/getCommentList", (r, me) -> videoComments(r, me));
        routes.put("POST yybapp/knowledge/doFavour", (r, me) -> videoFavour(r, me));
        routes.put("POST yybapp/knowledge/doComment", (r, me) -> videoComment(r, me));
        routes.put("POST yybapp/knowledge/addVideoPlayNum", (r, me) -> me == null ? error(401, "请先登录") : video(r.str("video_id")) == null ? error(404, "视频不存在") : ok(null));
        // department (yybapp domain)
        routes.put("GET yybapp/departmentManage/getDepManageIndexData", (r, me) -> departmentIndex(me));
        routes.put("POST yybapp/dept/manage/list", (r, me) -> departmentPatients(r, me));
        routes.put("POST yybapp/patient/manage/list", (r, me) -> departmentPatients(r, me));
        routes.put("GET yybapp/department/getDepTeamIndex", (r, me) -> departmentTeam(r, me));
        routes.put("POST yybapp/departmentPatient/listPatientsCountByType", (r, me) -> departmentCounts(r, me));
        routes.put("POST yybapp/departmentPatient/listPatientsByDoctorId", (r, me) -> departmentDoctorPatients(r, me));
        routes.put("GET yybapp/department/getDepartmentInfo", (r, me) -> departmentInfo(me));
        routes.put("GET yybapp/department/listDepTeamMembers", (r, me) -> teamMembers(r, me, false));
        routes.put("GET yybapp/department/listInviteDepTeamMembers", (r, me) -> teamMembers(r, me, true));
        routes.put("POST yybapp/department/addDepTeamMembers", (r, me) -> addTeamMembers(r, me));
        routes.put("POST yybapp/department/removeDepTeamMember", (r, me) -> removeTeamMember(r, me));
        routes.put("GET yybapp/department/listDepartmentNews", (r, me) -> departmentMedia(r, me, "newsList", deptNews.toArray(new String[0][])));
        routes.put("POST yybapp/department/addUpdateNotice", (r, me) -> departmentEdit(r, me, "noticeContent", (d, text) -> notices.put(d, text)));
        routes.put("POST yybapp/department/updateProperty", (r, me) -> departmentEdit(r, me, r.str("property"), (d, text) -> {
            String[] c = culture.computeIfAbsent(d, k -> new String[]{"", ""});
            c["honor".equals(r.str("property")) ? 1 : 0] = text;
        }));
        routes.put("POST yybapp/department/addDepartmentNews", (r, me) -> addNews(r, me));
        routes.put("POST yybapp/department/deleteNews", (r, me) -> deleteNews(r, me));
        routes.put("GET yybapp/department/listDepartmentMiens", (r, me) -> departmentMedia(r, me, "mediaList", deptPictures.toArray(new String[0][])));
        routes.put("POST yybapp/department/uploadMultimedias", (r, me) -> uploadPictures(r, me));
        routes.put("POST yybapp/department/deleteMultimedia", (r, me) -> deleteMedia(r, me));
        routes.put("POST yybapp/department/uploadVideos", (r, me) -> uploadVideo(r, me));
        routes.put("POST yybapp/department/uploadHeadPortrait", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            if (!String.valueOf(me.departmentId).equals(r.str("depDetailId"))) return error(404, "科室不存在");
            if (!"admin".equals(departmentRole(me))) return error(403, "仅科室管理员可上传");
            byte[] picture = r.files.get("headPortrait");
            if (picture == null || picture.length == 0) return error(1, "请选择图片");
            if (!Certification.isImage(picture)) return error(1, "图片格式不正确，请重新上传");
            String path = "static/department/head-" + me.departmentId + "-" + (nextMediaId++) + ".png";
            routes.put("GET " + path, (rq, who) -> new StandInServer.Binary("image/png", picture));
            deptHeads.put(me.departmentId, server.baseUrl + path);
            return ok(null);
        });
        routes.put("GET yybapp/department/listDepartmentVideos", (r, me) -> departmentMedia(r, me, "mediaList", deptVideos.toArray(new String[0][])));
        for (String[] n : deptNews) routes.put("GET h5/department/news/" + n[0] + ".html", (r, me) -> Web.html(n[1], "<h3>" + n[1] + "</h3><p>" + n[3] + "</p>"));
        for (String[] m : deptPictures) routes.put("GET static/department/" + m[0] + ".png", (r, me) -> new StandInServer.Binary("image/png", StandInServer.launchAdImage()));
        for (String[] v : deptVideos) {
            routes.put("GET static/department/" + v[0] + ".png", (r, me) -> new StandInServer.Binary("image/png", StandInServer.launchAdImage()));
            routes.put("GET static/department/" + v[0] + ".mp4", (r, me) -> new StandInServer.Binary("video/mp4", MP4_HEADER));
        }
        // video inquiries (video domain) and the patient video call's order
        routes.put("POST video/videoInquiry/clickVideoInquiryMessage", (r, me) -> inquiry(r, me, false));
        routes.put("POST video/videoInquiry/answerVideoInquiry", (r, me) -> inquiry(r, me, true));
        routes.put("POST video/videoInquiry/endVideoInquiry", (r, me) -> endInquiry(r, me));
        routes.put("POST video/videoInquiry/refuseVideoInquiry", (r, me) -> refuseInquiry(r, me));
        routes.put("POST video/videoInquiry/doctorAnswer", (r, me) -> pickUpInquiry(r, me));
        routes.put("POST video/videoInquiry/getWaitingVideoInquiry", (r, me) -> waitingInquiry(r, me));
        // the prescription the doctor sent from the inquiry (its number), and its picture the float window's 查看处方记录 opens
        routes.put("POST video/videoInquiry/updateRpId", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            long[] q = inquiries.get(r.num("id", -1));
            if (q == null) return error(404, "问诊不存在");
            if (q[1] != me.doctorId) return error(403, "该问诊不是您接诊的");
            if (r.str("number") == null || r.str("number").isEmpty()) return error(400, "处方编号不能为空");
            inquiryRps.put(r.num("id", -1), r.str("number"));
            return ok(null);
        });
        // the drugs the patient asked to buy, which the doctor prescribes from (the float window's 开处方)
        routes.put("POST video/videoInquiry/getPurchaseDrugList", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            long[] q = inquiries.get(r.num("videoInquiryId", -1));
            if (q == null) return error(404, "问诊不存在");
            if (q[1] != me.doctorId) return error(403, "该问诊不是您接诊的");
            List<Object> drugs = new ArrayList<>();
            for (Object[] d : inquiryDrugApplications.getOrDefault(r.num("videoInquiryId", -1), List.of())) {
                drugs.add(map("drugId", d[0], "commonName", d[1], "name", d[1], "form", d[2], "specId", String.valueOf(d[0]), "num", d[3], "unitName", d[4], "type", 0));
            }
            return ok(map("id", r.str("videoInquiryId"), "rpType", 0, "patientApplyDrug", drugs, "patientApplyIllness", new ArrayList<>(),
                    "confirmDisease", new ArrayList<>(), "confirmEvidence", new ArrayList<>()));
        });
        routes.put("POST video/videoInquiry/findRpImgUrl", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            return ok(rpImgUrl(r.num("id", -1)));
        });
        routes.put("GET static/rp/*", (r, me) -> rpSlips.containsKey(r.path.replaceFirst(".*/", "").replaceFirst("\\.png$", ""))
                ? new StandInServer.Binary("image/png", Accounts.picture(rpSlips.get(r.path.replaceFirst(".*/", "").replaceFirst("\\.png$", ""))))
                : new StandInServer.Binary(404, "text/plain", new byte[0]));
        // the video reception page (视频接诊): the doctor's held inquiries, the queue and his receiving switch
        routes.put("POST video/videoInquiry/findDoctorVideoInquiryList", (r, me) -> inquiryRecords(r, me));
        routes.put("GET video/videoInquiry/currQueueNumber", (r, me) -> receptionState(r, me));
        routes.put("POST yybapp/videoInquiry/updateVideoInquiryStatus", (r, me) -> {
            if (me == null) return error(401, "请先登录");
            if (!"0".equals(r.str("status")) && !"1".equals(r.str("status"))) return error(400, "接诊状态有误");
            reception(me)[0] = Integer.parseInt(r.str("status"));
            return ok(null);
        });
        routes.put("GET static/inquiry/*", (r, me) -> inquiryRecords.stream().anyMatch(v -> r.path.endsWith("/" + v[0] + ".mp4"))
                ? new StandInServer.Binary("video/mp4", MP4_HEADER) : new StandInServer.Binary(404, "text/plain", new byte[0]));
        routes.put("POST be/api/dratezo-doctor/video/trtc/detail", (r, me) -> videoOrder(r, me));
        // mall (yybapp domain)
        routes.put("POST yybapp/yybMall/category/categories", (r, me) -> mallCategories(me));
        routes.put("POST yybapp/yybMall/search/goodsList", (r, me) -> goodsList(r, me));
        routes.put("POST yybapp/yybMall/search/hotSearchItems", (r, me) -> me == null ? error(401, "请先登录") : ok(map("name", "热门搜索", "items", new ArrayList<>())));
        routes.put("POST yybapp/yybMall/search/priceRangeItems", (r, me) -> me == null ? error(401, "请先登录") : ok(map("items", new ArrayList<>(), "goodsNum", 0)));
        routes.put("POST yybapp/yybMall/cart/allCartItemNum", (r, me) -> me == null ? error(401, "请先登录") : ok(map("allGoodsNum", cartOf(me).stream().mapToInt(c -> c[2]).sum())));
        routes.put("POST yybapp//yybMall/goods/goodsDetail", (r, me) -> goodsDetail(r, me));   // NetConstant.getGoodsDetail's path begins with "/"
        routes.put("POST yybapp/yybMall/cart/addCartItem", (r, me) -> addCart(r, me));
        routes.put("POST yybapp/yybMall/cart/cartItems", (r, me) -> me == null ? error(401, "请先登录") : ok(cartItems(me)));
        routes.put("POST yybapp/yybMall/cart/updateCartItemNum", (r, me) -> updateCart(r, me, "nums", 2));
        routes.put("POST yybapp/yybMall/cart/updateCartItemCheckStatus", (r, me) -> updateCart(r, me, "status", 3));
        routes.put("POST yybapp/yybMall/order/fillOrder", (r, me) -> fillOrder(r, me));
        routes.put("POST yybapp/yybMall/order/updateFillOrderGoodsNum", (r, me) -> fillOrderNum(r, me));
        routes.put("POST yybapp/yybMall/order/updateFillOrderAddress", (r, me) -> fillOrderAddress(r, me));
        routes.put("POST yybapp/yybMall/order/updateFillOrderIntegralAndAmount", (r, me) -> fillOrderDeduction(r, me));
        routes.put("POST yybapp/yybMall/order/createOrder", (r, me) -> createOrder(r, me));
        routes.put("POST yybapp/yybMall/order/orderList", (r, me) -> orderList(r, me));
        routes.put("POST yybapp/yybMall/order/orderDetail", (r, me) -> orderDetail(r, me));
        routes.put("POST yybapp/yybMall/order/updateOrderStatus", (r, me) -> updateOrderStatus(r, me));
        routes.put("POST yybapp/yybMall/order/shippingInfo", (r, me) -> shippingInfo(r, me));
        routes.put("POST yybapp/yybMall/index/getMallIndexInfo", (r, me) -> me == null ? error(401, "请先登录") : ok(mallIndex()));
        routes.put("POST yybapp/yybMall/recommend/getIndexRecommendGoods", (r, me) -> me == null ? error(401, "请先登录")
                : ok(map("recommendGoodsList", recommendedGoods(r.num("start_idx", 0), r.num("size", 20)))));
        routes.put("POST yybapp/yybMall/comment/goodsComments", (r, me) -> goodsCommentList(r, me));
        routes.put("POST yybapp/yybMall/comment/doComment", (r, me) -> goodsComment(r, me));
        routes.put("POST yybapp/yybMall/pay/payments", (r, me) -> payments(r, me));
        routes.put("POST yybapp/yybMall/pay/getPreparePayParams", (r, me) -> preparePay(r, me));
        // each goods' picture: its name (before the spec) on a tile of its own colour
        routes.put("GET static/goods/*", (r, me) -> {
            for (int i = 0; i < goods.length; i++) {
                if (r.path.endsWith("/" + (4001 + i) + ".png")) {
                    return new StandInServer.Binary("image/png", Accounts.tile(GOODS_COLOURS[i % GOODS_COLOURS.length], goods[i][1].split(" ")[0], 240, 240));
                }
            }
            return new StandInServer.Binary(404, "text/plain", new byte[0]);
        });
        // each second-level category's picture: its name on a tile, in a colour of its own among its level's
        routes.put("GET static/mall/category/*", (r, me) -> {
            for (String[][] level : categories.values()) {
                for (int k = 0; k < level.length; k++) {
                    if (r.path.endsWith("/" + level[k][0] + ".png")) return new StandInServer.Binary("image/png", Accounts.tile(GOODS_COLOURS[k % GOODS_COLOURS.length], level[k][1], 120, 120));
                }
            }
            return new StandInServer.Binary(404, "text/plain", new byte[0]);
        });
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
        return ok(map("comment_list", seenBy(page, commentZanBy, me), "total_comments", a.comments.size()));
    }

    /** The doctor likes (zan_type 1) or unlikes (2) the article (zan_target 1) or one of its comments (2). */
    private Object articleZan(StandInServer.Request r, StandInServer.Account me) {
        if (me == null) return error(401, "请先登录");
        Article a = articleOf(r);
        if (a == null) return error(404, "文章不存在或已下架");
        if ("2".equals(r.str("zan_target"))) {
            for (Map<String, Object> c : a.comments) if (c.get("comment_id").equals(r.str("comment_id"))) return zan(c, commentZanBy, r.str("zan_type"), me);
            return error(404, "评论不存在");
        }
        boolean add = "1".equals(r.str("zan_type"));
        if (add == a.zanBy.contains(me.doctorId)) return error(1, add ? "已点赞" : "未点赞");
        if (add) a.zanBy.add(me.doctorId); else a.zanBy.remove(me.doctorId);
        a.zan += add ? 1 : -1;
        return ok(null);
    }

    /** A comment liked (zan_type 1) or unliked (2) by the doctor: its count and his mark change. */
    static Object zan(Map<String, Object> comment, Map<String, List<Long>> zanBy, String zanType, StandInServer.Account me) {
        boolean add = "1".equals(zanType);
        List<Long> by = zanBy.computeIfAbsent(String.valueOf(comment.get("comment_id")), k -> new ArrayList<>());
        if (add == by.contains(me.doctorId)) return error(1, add ? "已点赞" : "未点赞");
        if (add) by.add(me.doctorId); else by.remove(me.doctorId);
        comment.put("zan_num", ((Number) comment.get("zan_num")).intValue() + (add ? 1 : -1));
        return ok(null);
    }

    /** The comments as the doctor sees them: has_zan marks those he liked. */
    static List<Map<String, Object>> seenBy(List<Map<String, Object>> comments, Map<String, List<Long>> zanBy, StandInServer.Account me) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : comments) {
            Map<String, Object> copy = new LinkedHashMap<>(c);
            copy.put("has_zan", zanBy.getOrDefault(String.valueOf(c.get("comment_id")), List.of()).contains(me.doctorId) ? 1 : 0);
            out.add(copy);
        }
        return out;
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

    // ---- department

    private Object departmentIndex(StandInServer.Account me) {
        if (me == null) return error(401, "请先登录");
        if (me.departmentId == 0) return error(5001, "您尚未加入科室");
        return ok(map("active", 1, "depDetailId", String.valueOf(me.departmentId), "hospitalDepRefId", String.valueOf(me.hospitalId * 100),
                "departmentRole", departmentRole(me), "department", map("name", me.department, "headImage", deptHeads.getOrDefault(me.departmentId, "")), "hospital", map("name", me.hospital),
                "todayNewsPatients", departmentCount(me.doctorId, "1"), "todayAcceptPatients", departmentCount(me.doctorId, "2"),
                "cumulativePatients", departmentCount(me.doctorId, "3"), "cumulativeAcceptPatients", departmentCount(me.doctorId, "4"),
                "notice", notices.getOrDefault(me.departmentId, ""), "totalCount", String.valueOf(clinic.patientsOf(me.doctorId).size()), "currentCount", String.valueOf(clinic.patientsOf(me.doctorId).size()),
                "functionButtonToolbar", departmentFunctions));
    }

    /** The rows behind a doctor's count of a type (the header's counts, 1..4), the latest first, each a patient's row: 1 今日新增, his patients
     *  who joined since midnight, and 3 累计患者, all his patients (dated when they joined); 2 今日接诊 and 4 累计接诊, his consultations
     *  received (under way or ended), of today and in all, each its patient's row dated at its last message; null for another type. */
    private List<Map<String, Object>> departmentRows(long doctorId, String type) {
        long since = "1".equals(type) || "2".equals(type) ? Clinic.startOfToday() : Long.MIN_VALUE;
        List<Map<String, Object>> rows = new ArrayList<>();
        switch (String.valueOf(type)) {
            case "1": case "3":
                for (Clinic.Patient p : clinic.patientsOf(doctorId)) if (p.addedAt >= since) rows.add(clinic.patientJson(p));
                return rows;
            case "2": case "4":
                List<Clinic.Consultation> received = new ArrayList<>(clinic.consultations);
                received.sort(java.util.Comparator.comparingLong((Clinic.Consultation c) -> c.lastAt).reversed());
                for (Clinic.Consultation c : received) {
                    if (c.patient.doctorId != doctorId || c.lastAt < since || !(Clinic.RECEIVING.equals(c.status) || Clinic.FINISHED.equals(c.status))) continue;
                    Map<String, Object> row = clinic.patientJson(c.patient);
                    row.put("relationTime", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(c.lastAt)));
                    rows.add(row);
                }
                return rows;
            default: return null;
        }
    }

    /** A doctor's count of a type: the number of its rows, -1 for another type. */
    private long departmentCount(long doctorId, String type) {
        List<Map<String, Object>> rows = departmentRows(doctorId, type);
        return rows == null ? -1 : rows.size();
    }

    /** The department's doctors ({doctor id, name}): the team's doctors (not its nurses) in the demo doctor's department, the doctor alone in another. */
    private List<String[]> departmentDoctors(StandInServer.Account me) {
        List<String[]> doctors = new ArrayList<>();
        if (me.departmentId == server.demoAccount().departmentId) {
            for (String[] t : team) if (!"nurse".equals(t[2])) doctors.add(new String[]{t[3], t[0]});
        } else {
            doctors.add(new String[]{String.valueOf(me.doctorId), me.name});
        }
        return doctors;
    }

    /** A page (startIdx, size) of the department's doctors, each with his count of the type a header count asks (departmentPatientDataType):
     *  the team's doctors (not its nurses) in the demo doctor's department, the doctor alone in another. */
    private Object departmentCounts(StandInServer.Request r, StandInServer.Account me) {
        if (me == null) return error(401, "请先登录");
        if (me.departmentId == 0) return error(5001, "您尚未加入科室");
        if (!String.valueOf(me.hospitalId * 100).equals(r.str("hospitalDepartmentRelId"))) return error(404, "科室不存在");
        String type = r.str("departmentPatientDataType");
        if (departmentCount(me.doctorId, type) < 0) return error(1, "统计类型不存在");
        List<String[]> doctors = departmentDoctors(me);
        List<Object> list = new ArrayList<>();
        for (int i = Math.max(0, r.num("startIdx", 0)), size = r.num("size", 20); i < doctors.size() && list.size() < size; i++) {
            long n = departmentCount(Long.parseLong(doctors.get(i)[0]), type);
            list.add(map("doctorId", Long.parseLong(doctors.get(i)[0]), "truename", doctors.get(i)[1], "patientCount", n,
                    "patientCountText", n + ("2".equals(type) || "4".equals(type) ? "人次" : "人"), "hospitalDepartmentRelId", me.hospitalId * 100));
        }
        return ok(map("list", list));
    }

    /** A page (startIdx, size) of the rows behind a department doctor's (doctorId) count of the type a header count asks (departmentPatientDataType),
     *  one row for each one counted; checked against hospitalDepartmentRelId and the department's doctors. */
    private Object departmentDoctorPatients(StandInServer.Request r, StandInServer.Account me) {
        if (me == null) return error(401, "请先登录");
        if (me.departmentId == 0) return error(5001, "您尚未加入科室");
        if (!String.valueOf(me.hospitalId * 100).equals(r.str("hospitalDepartmentRelId"))) return error(404, "科室不存在");
        if (departmentDoctors(me).stream().noneMatch(d -> d[0].equals(r.str("doctorId")))) return error(404, "该医生不在本科室");
        List<Map<String, Object>> rows = departmentRows(Long.parseLong(r.str("doctorId")), r.str("departmentPatientDataType"));
        if (rows == null) return error(1, "统计类型不存在");
        int from = Math.min(rows.size(), Math.max(0, r.num("startIdx", 0)));
        return ok(map("patients", rows.subList(from, Math.min(rows.size(), from + Math.max(0, r.num("size", 20))))));
    }

    /** The departments' culture by department id (introduction, honours: the demo doctor's department's); its news (id, title, date, text), style pictures (id) and videos (id, length). */
    private final Map<Long, String[]> culture = new java.util.HashMap<>(Map.of(3011L, new String[]{"心血管内科以高血压、冠心病的规范诊治和长期随访为特色，开设动态血压监测门诊。", "2023年度青禾市优秀科室"}));
    /** The departments' head pictures (the address each is served at) by department id; none until an admin uploads one. */
    private final Map<Long, String> deptHeads = new java.util.HashMap<>();
    /** The departments' notices (公告) by department id. */
    private final Map<Long, String> notices = new java.util.HashMap<>(Map.of(3011L, "本周五下午科室例会"));
    /** News: id, title, date, text; one an admin adds: id, title, date, "", the address he gave. */
    private final List<String[]> deptNews = new ArrayList<>(List.of(new String[]{"6101", "科室开展高血压义诊活动", "2024-05-18", "科室医生走进社区，为居民免费测量血压并讲解用药。"},
            new String[]{"6102", "心内科新增动态血压监测门诊", "2024-04-02", "每周二、周四上午开诊，需提前预约。"}));
    private int nextNewsId = 6103;
    private final List<String[]> deptPictures = new ArrayList<>(List.of(new String[]{"6201"}, new String[]{"6202"}, new String[]{"6203"}));
    private int nextMediaId = 6204;
    private final List<String[]> deptVideos = new ArrayList<>(List.<String[]>of(new String[]{"6301", "03:25"}));
    /** A video file's first box (ftyp), standing for the department's videos. */
    private static final byte[] MP4_HEADER = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};

    /** A news row, style picture or video of the department, each with the address it is served at. */
    private Map<String, Object> deptMedia(String[] m) {
        String base = server.baseUrl + "static/department/" + m[0], page = server.baseUrl + "h5/department/news/" + m[0] + ".html";
        if (m.length >= 4) return map("id", Integer.parseInt(m[0]), "title", m[1], "createTime", m[2], "url", m.length > 4 ? m[4] : page, "jumpUrl", m.length > 4 ? m[4] : page);
        return m.length == 2 ? map("id", m[0], "url", base + ".mp4", "videoImg", base + ".png", "videoOften", m[1]) : map("id", m[0], "url", base + ".png");
    }

    private List<Object> deptMedia(StandInServer.Account me, String[][] all, int start, int size) {
        List<Object> out = new ArrayList<>();
        if (me.departmentId != server.demoAccount().departmentId) return out;
        for (int i = Math.max(0, start); i < all.length && out.size() < size; i++) out.add(deptMedia(all[i]));
        return out;
    }

    /** 科室信息: the doctor's department with its culture, news, style pictures and videos. */
    private Object departmentInfo(StandInServer.Account me) {
        if (me == null) return error(401, "请先登录");
        if (me.departmentId == 0) return error(5001, "您尚未加入科室");
        return ok(map("depDetailId", String.valueOf(me.departmentId), "departmentName", me.department, "hospitalName", me.hospital, "departmentHeadPicture", deptHeads.getOrDefault(me.departmentId, ""),
                "introduce", culture.getOrDefault(me.departmentId, new String[]{"", ""})[0], "honor", culture.getOrDefault(me.departmentId, new String[]{"", ""})[1],
                "newsList", deptMedia(me, deptNews.toArray(new String[0][]), 0, 3),
                "pictureVideoList", deptMedia(me, deptPictures.toArray(new String[0][]), 0, 6), "videoList", deptMedia(me, deptVideos.toArray(new String[0][]), 0, 6)));
    }

    /** A page of the department's news, style pictures or videos (pageNum is the first row's index). */
    private Object departmentMedia(StandInServer.Request r, StandInServer.Account me, String key, String[][] all) {
        if (me == null) return error(401, "请先登录");
        if (!String.valueOf(me.departmentId).equals(r.str("depDetailId"))) return error(404, "科室不存在");
        List<Object> page = deptMedia(me, all, r.num("pageNum", 0), r.num("pageSize", 20));
        return ok(map("departmentRole", departmentRole(me), "mediaCount", deptMedia(me, all, 0, all.length).size(), key, page));
    }

    /** An admin's text for his department (the request's field key; an empty text clears it), handed to set with the department's id. */
    private Object departmentEdit(StandInServer.Request r, StandInServer.Account me, String key, java.util.function.BiConsumer<Long, String> set) {
        if (me == null) return error(401, "请先登录");
        if (!String.valueOf(me.departmentId).equals(r.str("depDetailId"))) return error(404, "科室不存在");
        if (!"admin".equals(departmentRole(me))) return error(403, "仅科室管理员可编辑");
        if (!List.of("noticeContent", "introduce", "honor").contains(String.valueOf(key))) return error(1, "编辑项不存在");
        String text = r.str(key) == null ? "" : r.str(key).trim();
        if (text.length() > 500) return error(1, "内容不能超过500字");
        set.accept(me.departmentId, text);
        return ok(null);
    }

    /** An admin adds a news row (title, the address of its page) to the demo department's news, the latest first. */
    private Object addNews(StandInServer.Request r, StandInServer.Account me) {
        if (me == null) return error(401, "请先登录");
        if (me.departmentId != server.demoAccount().departmentId || !String.valueOf(me.departmentId).equals(r.str("depDetailId"))) return error(404, "科室不存在");
        if (!"admin".equals(departmentRole(me))) return error(403, "仅科室管理员可添加新闻");
        String title = r.str("title") == null ? "" : r.str("title").trim(), url = r.str("url") == null ? "" : r.str("url").trim();
        if (title.isEmpty()) return error(1, "请填写内容标题");
        if (!url.matches("(https?://)?[^\\s/]+\\.\\S+")) return error(1, "该链接为无效链接");
        deptNews.add(0, new String[]{String.valueOf(nextNewsId++), title, new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()), "", url});
        return ok(null);
    }

    private Object deleteNews(StandInServer.Request r, StandInServer.Account me) {
        if (me == null) return error(401, "请先登录");
        if (!String.valueOf(me.departmentId).equals(r.str("depDetailId"))) return error(404, "科室不存在");
        if (!"admin".equals(departmentRole(me))) return error(403, "仅科室管理员可删除新闻");
        for (String[] n : deptNews) if (n[0].equals(r.str("newsId"))) {
            deptNews.remove(n);
            return ok(null);
        }
        return error(404, "新闻不存在");
    }

    /** An admin's style pictures (files, mediaType 1) join the demo department's, the latest first, each served at its address. */
    private Object uploadPictures(StandInServer.Request r, StandInServer.Account me) {
        if (me == null) return error(401, "请先登录");
        if (me.departmentId != server.demoAccount().departmentId || !String.valueOf(me.departmentId).equals(r.str("depDetailId"))) return error(404, "科室不存在");
        if (!"admin".equals(departmentRole(me))) return error(403, "仅科室管理员可上传");
        if (!"1".equals(r.str("mediaType"))) return error(1, "文件类型不正确");
        List<byte[]> pictures = new ArrayList<>();
        for (Map.Entry<String, byte[]> f : r.files.entrySet()) if (f.getKey().startsWith("files")) pictures.add(f.getValue());
        if (pictures.isEmpty()) return error(1, "请选择图片");
        for (byte[] p : pictures) if (!Certification.isImage(p)) return error(1, "图片格式不正确，请重新上传");
        if (deptPictures.size() + pictures.size() > 300) return error(1, "已超出最大数量");
        for (byte[] p : pictures) {
            String id = String.valueOf(nextMediaId++);
            server.routes.put("GET static/department/" + id + ".png", (rq, who) -> new StandInServer.Binary("image/png", p));
            deptPictures.add(0, new String[]{id});
        }
        return ok(null);
    }

    /** An admin's video (video, an MP4 file; its cover videoImg, a picture; its length videoOften) joins the demo department's, the latest first,
     *  both served at their addresses. */
    private Object uploadVideo(StandInServer.Request r, StandInServer.Account me) {
        if (me == null) return error(401, "请先登录");
        if (me.departmentId != server.demoAccount().departmentId || !String.valueOf(me.departmentId).equals(r.str("depDetailId"))) return error(404, "科室不存在");
        if (!"admin".equals(departmentRole(me))) return error(403, "仅科室管理员可上传");
        byte[] video = r.files.get("video"), cover = r.files.get("videoImg");
        if (video == null || video.length < 8 || !"ftyp".equals(new String(video, 4, 4, StandardCharsets.ISO_8859_1))) return error(1, "请上传MP4格式的视频");
        if (cover == null || !Certification.isImage(cover)) return error(1, "视频封面不正确");
        if (deptVideos.size() >= 30) return error(1, "已超出最大数量");
        String id = String.valueOf(nextMediaId++), often = r.str("videoOften") == null ? "" : r.str("videoOften").replaceFirst("^00:", "");
        server.routes.put("GET static/department/" + id + ".mp4", (rq, who) -> new StandInServer.Binary("video/mp4", video));
        server.routes.put("GET static/department/" + id + ".png", (rq, who) -> new StandInServer.Binary("image/jpeg", cover));
        deptVideos.add(0, new String[]{id, often});
        return ok(null);
    }

    /** An admin deletes a style picture or video (depMediaOptionId) of his department. */
    private Object deleteMedia(StandInServer.Request r, StandInServer.Account me) {
        if (me == null) return error(401, "请先登录");
        if (!String.valueOf(me.departmentId).equals(r.str("depDetailId"))) return error(404, "科室不存在");
        if (!"admin".equals(departmentRole(me))) return error(403, "仅科室管理员可删除");
        for (List<String[]> media : List.of(deptPictures, deptVideos)) {
            for (String[] m : media) if (m[0].equals(r.str("depMediaOptionId"))) {
                media.remove(m);
                return ok(null);
            }
        }
        return error(404, "图片或视频不存在");
    }

    /** The department's function row (code, name), the same for the home page's toolbar and the department page. */
    private final List<Map<String, Object>> departmentFunctions = List.of(map("code", "btnDepTeam", "name", "科室团队"), map("code", "btnTagManage", "name", "标签管理"));

    /** The home page's toolbar items of a doctor: his department's functions, none without a department. */
    List<Object> homeToolbar(StandInServer.Account me) {
        List<Object> items = new ArrayList<>();
        if (me.departmentId == 0) return items;
        for (Map<String, Object> f : departmentFunctions) items.add(map("id", items.size() + 1, "navType", 1, "imageName", f.get("name"), "skipUrl", f.get("code")));
        return items;
    }

    /** The doctor's role in his department team (admin, doctor, nurse), or "". */
    String departmentRole(StandInServer.Account me) {
        for (String[] t : team) if (t[0].equals(me.name)) return t[2];
        return "";
    }

    private Object departmentPatients(StandInServer.Request r, StandInServer.Account me) {
        if (me == null) return error(401, "请先登录");
        List<Object> list = new ArrayList<>();
        for (Clinic.Patient p : clinic.patientsOf(me.doctorId)) if (Clinic.byTags(r.str("tagIds"), r.str("userName")).test(p)) list.add(clinic.patientJson(p));
        return ok(map("patients", list, "totalCount", clinic.patientsOf(me.doctorId).size(), "currentCount", list.size()));
    }

    /** The department's patients (the doctor's, Clinic) in any of the groups (comma-separated tag ids, all for none), for the patient screens over the department (Patients). */
    List<Map<String, Object>> departmentPatients(StandInServer.Account me, String tagIds) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Clinic.Patient p : clinic.patientsOf(me.doctorId)) if (Clinic.byTags(tagIds, null).test(p)) out.add(clinic.patientJson(p));
        return out;
    }

    private Object departmentTeam(StandInServer.Request r, StandInServer.Account me) {
        if (me == null) return error(401, "请先登录");
        if (!String.valueOf(me.departmentId).equals(r.str("depDetailId"))) return error(404, "科室不存在");
        Map<String, List<Object>> groups = new LinkedHashMap<>();
        for (String g : new String[]{"admin", "doctor", "nurse"}) groups.put(g, new ArrayList<>());
        for (String[] t : team) groups.get(t[2]).add(map("name", t[0], "position", t[1], "headImage", "", "isArchiater", t[1].startsWith("主任") ? 1 : 0));
        return ok(map("departmentRole", departmentRole(me), "adminList", groups.get("admin"), "doctorList", groups.get("doctor"), "nurseList", groups.get("nurse")));
    }

    /** A page (pageNum is the first row's index) of the team's members of a group (roleCode), or of those who may join it (invite):
     *  for admin the team's doctors, checked when admins; for doctor or nurse the department's doctors or nurses (their profession) not in the team. */
    private Object teamMembers(StandInServer.Request r, StandInServer.Account me, boolean invite) {
        if (me == null) return error(401, "请先登录");
        if (!String.valueOf(me.departmentId).equals(r.str("depDetailId"))) return error(404, "科室不存在");
        String role = r.str("roleCode");
        if (!List.of("admin", "doctor", "nurse").contains(String.valueOf(role))) return error(1, "成员类型不存在");
        List<Object> rows = new ArrayList<>();
        if (!invite || "admin".equals(role)) {
            for (String[] t : team) {
                if (invite ? !"nurse".equals(t[2]) : role.equals(t[2])) rows.add(map("checked", role.equals(t[2]) ? 1 : 0, "headImage", "", "name", t[0], "position", t[1], "userId", t[3]));
            }
        } else {
            for (StandInServer.Account a : server.accounts()) {
                if (a.departmentId == me.departmentId && a.professionType == ("nurse".equals(role) ? 2 : 1) && teamMember(String.valueOf(a.doctorId)) == null) {
                    rows.add(map("checked", 0, "headImage", "", "name", a.name, "position", a.title, "userId", String.valueOf(a.doctorId)));
                }
            }
        }
        int from = Math.min(rows.size(), Math.max(0, r.num("pageNum", 0)));
        return ok(map("departmentRole", departmentRole(me), "depMemberList", rows.subList(from, Math.min(rows.size(), from + Math.max(0, r.num("pageSize", 20))))));
    }

    private String[] teamMember(String doctorId) {
        for (String[] t : team) if (t[3].equals(doctorId)) return t;
        return null;
    }

    /** The checked ones (depTeamMembers, comma-separated doctor ids) of an admin's invite list: the department's doctors or nurses join the team
     *  in that group; for admin the team's doctors checked become its admins, the others its doctors. */
    private Object addTeamMembers(StandInServer.Request r, StandInServer.Account me) {
        if (me == null) return error(401, "请先登录");
        if (!String.valueOf(me.departmentId).equals(r.str("depDetailId"))) return error(404, "科室不存在");
        if (!"admin".equals(departmentRole(me))) return error(403, "仅科室管理员可邀请成员");
        String role = r.str("roleCode");
        List<String> ids = new ArrayList<>();
        for (String id : String.valueOf(r.str("depTeamMembers")).split(",")) if (!id.trim().isEmpty()) ids.add(id.trim());
        if ("admin".equals(role)) {
            if (!ids.contains(String.valueOf(me.doctorId))) return error(1, "不能取消自己的管理员身份");
            for (String[] t : team) if (!"nurse".equals(t[2])) t[2] = ids.contains(t[3]) ? "admin" : "doctor";
            return ok(null);
        }
        if (!"doctor".equals(role) && !"nurse".equals(role)) return error(1, "成员类型不存在");
        if (ids.isEmpty()) return error(1, "请选择要邀请的成员");
        List<String[]> joining = new ArrayList<>();
        for (StandInServer.Account a : server.accounts()) {
            if (ids.contains(String.valueOf(a.doctorId))) {
                if (a.departmentId != me.departmentId || teamMember(String.valueOf(a.doctorId)) != null) return error(1, a.name + "不能加入本科室团队");
                joining.add(new String[]{a.name, a.title, role, String.valueOf(a.doctorId)});
            }
        }
        if (joining.size() != ids.size()) return error(404, "医生不存在");
        team.addAll(joining);
        return ok(null);
    }

    /** An admin takes a doctor or nurse (doctorId) off the team; the admins stay (set on the admin page). */
    private Object removeTeamMember(StandInServer.Request r, StandInServer.Account me) {
        if (me == null) return error(401, "请先登录");
        if (!String.valueOf(me.departmentId).equals(r.str("depDetailId"))) return error(404, "科室不存在");
        if (!"admin".equals(departmentRole(me))) return error(403, "仅科室管理员可移除成员");
        String[] t = teamMember(r.str("doctorId"));
        if (t == null) return error(404, "该成员不在本科室团队");
        if ("admin".equals(t[2])) return error(1, "请先取消其管理员身份");
        team.remove(t);
        return ok(null);
    }

    // ---- video inquiries

    private Object inquiry(StandInServer.Request r, StandInServer.Account me, boolean answer) {
        if (me == null) return error(401, "请先登录");
        long[] q = inquiries.get(r.num("id", -1));
        if (q == null) return error(404, "问诊不存在");
        if (q[0] == 1 && q[1] != me.doctorId) return error(1, "该问诊已被其他医生接诊");
        if (answer) {
            if (!String.valueOf(me.doctorId).equals(r.str("doctorId"))) return error(403, "医生信息不符");
            q[0] = 1;
            q[1] = me.doctorId;
            inquiryStarts.putIfAbsent(r.num("id", -1), System.currentTimeMillis() / 1000);
        }
        return ok(null);
    }

    /** The doctor ends the video inquiry he answered: it joins his held inquiries, from its answer to now. */
    private Object endInquiry(StandInServer.Request r, StandInServer.Account me) {
        if (me == null) return error(401, "请先登录");
        int id = r.num("id", -1);
        long[] q = inquiries.get(id);
        if (q == null) return error(404, "问诊不存在");
        if (q[1] != me.doctorId) return error(403, "该问诊不是您接诊的");
        String[] p = inquiryPatients.get(id);
        long now = System.currentTimeMillis() / 1000, start = inquiryStarts.getOrDefault(id, now);
        if (inquiryRecords.stream().noneMatch(v -> (int) v[0] == id)) inquiryRecords.add(new Object[]{id, me.doctorId, p[1], p[2], p[3] + "岁", start, now - start});
        return ok(null);
    }

    /** The address of the picture of the prescription a video inquiry ended with, or "". */
    private String rpImgUrl(int id) {
        return inquiryRps.containsKey(id) ? server.baseUrl + "static/rp/" + inquiryRps.get(id) + ".png" : "";
    }

    /** The patient of a video inquiry (openid, name, sex, age), or null. */
    String[] inquiryPatient(int id) {
        return inquiryPatients.get(id);
    }

    /** The video inquiry whose patient has the openid, or -1. */
    int inquiryOf(String openid) {
        for (Map.Entry<Integer, String[]> e : inquiryPatients.entrySet()) if (e.getValue()[0].equals(openid)) return e.getKey();
        return -1;
    }

    /** The doctor who answered a video inquiry (0: none), or -1 for no such inquiry. */
    long answeredBy(int id) {
        return inquiries.containsKey(id) ? inquiries.get(id)[1] : -1;
    }

    /** The drugs the patient of a video inquiry asked to buy (drug id, common name, spec, number, unit, maker, price). */
    List<Object[]> drugApplications(int id) {
        return inquiryDrugApplications.getOrDefault(id, List.of());
    }

    List<Object[]> allDrugApplications() {
        List<Object[]> all = new ArrayList<>();
        inquiryDrugApplications.values().forEach(all::addAll);
        return all;
    }

    /** Keeps the prescription sent in a video inquiry on it; whether one was sent. */
    void prescribed(int id, String number) {
        inquiryRps.put(id, number);
    }

    /** Keeps a sent prescription's slip (its lines of text) under its number. */
    void slip(String number, List<String> lines) {
        rpSlips.put(number, lines);
    }

    boolean prescribed(int id) {
        return inquiryRps.containsKey(id);
    }

    /** The doctor declines a video inquiry offered to him; it stays with the others. */
    private Object refuseInquiry(StandInServer.Request r, StandInServer.Account me) {
        if (me == null) return error(401, "请先登录");
        long[] q = inquiries.get(r.num("id", -1));
        if (q == null) return error(404, "问诊不存在");
        if (!String.valueOf(me.doctorId).equals(r.str("doctorId"))) return error(403, "医生信息不符");
        if (q[0] == 1 && q[1] == me.doctorId) return error(1, "您已接诊该问诊");
        List<Long> by = inquiryRefusals.computeIfAbsent(r.num("id", -1), k -> new ArrayList<>());
        if (!by.contains(me.doctorId)) by.add(me.doctorId);
        return ok(null);
    }

    /** The doctor picks up a general inquiry put through to him (the float window's 接听): it becomes his. */
    private Object pickUpInquiry(StandInServer.Request r, StandInServer.Account me) {
        if (me == null) return error(401, "请先登录");
        long[] q = inquiries.get(r.num("id", -1));
        if (q == null) return error(404, "问诊不存在");
        if (q[0] == 1 && q[1] != me.doctorId) return error(1, "该问诊已被其他医生接诊");
        q[0] = 1;
        q[1] = me.doctorId;
        inquiryStarts.putIfAbsent(r.num("id", -1), System.currentTimeMillis() / 1000);
        return ok(null);
    }

    private int[] reception(StandInServer.Account me) {
        return reception.computeIfAbsent(me.doctorId, k -> new int[]{0, 0});
    }

    /** The first inquiry offered to the doctor that still waits and that he has not declined, as its notice carries it; 1006 when there is none. */
    private Object waitingInquiry(StandInServer.Request r, StandInServer.Account me) {
        if (me == null) return error(401, "请先登录");
        if (!String.valueOf(me.doctorId).equals(r.str("doctorId"))) return error(403, "医生信息不符");
        for (Map.Entry<Integer, long[]> o : inquiryOffers.entrySet()) {
            int id = o.getKey();
            if (o.getValue()[0] != me.doctorId || inquiries.get(id)[0] != 0 || inquiryRefusedBy(id, me.doctorId)) continue;
            String[] p = inquiryPatients.get(id);
            return ok(map("id", id, "roomId", id, "sdkAppId", Integer.parseInt(VideoCalls.SDK_APP_ID), "userId", "doc" + me.doctorId, "userSig", "sig-doc" + me.doctorId + "-" + id,
                    "bdyOpenid", p[0], "patientName", p[1], "patientSex", p[2], "patientAge", p[3], "specialistInquiryStatus", o.getValue()[1] == 1));
        }
        return error(1006, "暂无等待接诊的问诊");
    }

    /** The doctor's receiving switch, the patients waiting in the queue, and the run status his app reports with each poll. */
    private Object receptionState(StandInServer.Request r, StandInServer.Account me) {
        if (me == null) return error(401, "请先登录");
        if (!String.valueOf(me.doctorId).equals(r.str("doctorId"))) return error(403, "医生信息不符");
        int[] s = reception(me);
        s[1] = r.num("runStatus", s[1]);
        return ok(map("isVideoInquiry", s[0], "activeDeviceType", 0, "number", waitingInquiries(), "runStatus", s[1]));
    }

    private int waitingInquiries() {
        int n = 0;
        for (long[] q : inquiries.values()) if (q[0] == 0) n++;
        return n;
    }

    /** A page of the inquiries the doctor held, newest first: today's (isToDay 0, the reception page) or all (1, 全部记录), with the reception state. */
    private Object inquiryRecords(StandInServer.Request r, StandInServer.Account me) {
        if (me == null) return error(401, "请先登录");
        if (!String.valueOf(me.doctorId).equals(r.str("doctorId"))) return error(403, "医生信息不符");
        long today = Clinic.startOfToday() / 1000;
        List<Object> all = new ArrayList<>(), page = new ArrayList<>();
        int todays = 0;
        for (Object[] v : inquiryRecords) {
            if ((long) v[1] != me.doctorId) continue;
            if ((long) v[5] >= today) todays++;
            if ((long) v[5] < today && !"1".equals(r.str("isToDay"))) continue;
            all.add(map("id", v[0], "patientName", v[2], "patientSex", v[3], "patientAge", v[4], "startTime", v[5], "videoTime", v[6],
                    "videoUrl", server.baseUrl + "static/inquiry/" + v[0] + ".mp4", "rpImgUrl", rpImgUrl((int) v[0]), "diagnoseImgs", ""));
        }
        List<Integer> answered = new ArrayList<>(inquiryStarts.keySet());   // in the order answered: of two started in one second, the later is the newer
        all.sort((a, b) -> {
            int byStart = Long.compare((long) ((Map<?, ?>) b).get("startTime"), (long) ((Map<?, ?>) a).get("startTime"));
            return byStart != 0 ? byStart : Integer.compare(answered.indexOf(((Map<?, ?>) b).get("id")), answered.indexOf(((Map<?, ?>) a).get("id")));
        });
        int from = Math.max(0, r.num("pageIndex", 0)), size = Math.max(1, r.num("pageCount", 20));
        for (int i = from; i < all.size() && page.size() < size; i++) page.add(all.get(i));
        int[] s = reception(me);
        return ok(map("list", page, "isVideoInquiry", s[0], "activeDeviceType", 0, "queuingNumber", waitingInquiries(), "number", waitingInquiries(),
                "runStatus", s[1], "todayRecord", todays));
    }

    /** For tests: whether the doctor declined the video inquiry. */
    public synchronized boolean inquiryRefusedBy(int id, long doctorId) {
        return inquiryRefusals.getOrDefault(id, List.of()).contains(doctorId);
    }

    /** For tests: whether the doctor has his video reception switched on. */
    public synchronized boolean receiving(long doctorId) {
        return reception.containsKey(doctorId) && reception.get(doctorId)[0] == 1;
    }

    /** The older patient video's order: the doctor's video consultation of that order, with its own patient and unread messages. */
    private Object videoOrder(StandInServer.Request r, StandInServer.Account me) {
        if (me == null) return error(401, "请先登录");
        for (Clinic.Consultation c : clinic.consultations) {
            if (c.consultOrderId != r.num("consultOrderId", -1) || c.patient.doctorId != me.doctorId || !"VIDEO".equals(c.mode)) continue;
            int status = Clinic.FINISHED.equals(c.status) ? 3 : Clinic.RECEIVING.equals(c.status) ? 2 : 1;
            return ok(map("consultOrderId", c.consultOrderId, "videoId", c.consultOrderId, "documentId", c.patient.id, "catalogId", c.catalogId,
                    "userName", c.patient.name, "userAge", c.patient.age, "userSex", "男".equals(c.patient.sex) ? 1 : 2, "userAvatar", "",
                    "status", status, "videoStatus", status, "videoStatusDesc", new String[]{"待接诊", "问诊中", "已结束"}[status - 1], "unreadCount", c.unread));
        }
        return error(404, "视频问诊不存在");
    }

    /** For tests: the service offers a waiting video inquiry to the doctor; its notice through the IM is the test's to push, or to miss. */
    public synchronized void offerInquiry(int id, long doctorId, boolean specialist) {
        inquiryOffers.put(id, new long[]{doctorId, specialist ? 1 : 0});
    }

    /** For tests: another doctor answers an inquiry from his own phone. */
    public synchronized void answerInquiry(int id, long doctorId) {
        inquiries.get(id)[0] = 1;
        inquiries.get(id)[1] = doctorId;
    }

    /** For tests: the doctor who answered a video inquiry, or 0. */
    public synchronized long inquiryDoctor(int id) {
        return inquiries.get(id)[1];
    }

    // ---- videos: id, name, description, size (MB, the app adds "M流量"); who favoured each, and its comments (the articles' form)

    private final String[][] videos = {{"2201", "高血压的药物治疗进展", "心内科专家讲解降压药的选择与联合用药。", "56"}};
    private final Map<String, List<Long>> videoFavouredBy = new LinkedHashMap<>();
    private final Map<String, List<Map<String, Object>>> videoComments = new LinkedHashMap<>();

    private String[] video(String id) {
        for (String[] v : videos) if (v[0].equals(id)) return v;
        return null;
    }

    private Object videoDetail(StandInServer.Request r, StandInServer.Account me) {
        if (me == null) return error(401, "请先登录");
        String[] v = video(r.str("video_id"));
        if (v == null) return error(404, "视频不存在或已下架");
        return ok(map("id", Integer.parseInt(v[0]), "name", v[1], "desc", v[2], "size", v[3], "type", 2,
                "address", server.baseUrl + "static/video/" + v[0] + ".mp4", "has_fav", videoFavouredBy.getOrDefault(v[0], List.of()).contains(me.doctorId) ? 1 : 0,
                "share", map("share_infos", List.of(map("share_title", v[1], "share_describe", v[2], "share_image", "", "share_link", server.baseUrl + "h5/video/" + v[0] + ".html")))));
    }

    private List<Map<String, Object>> videoCommentsOf(String videoId) {
        return videoComments.computeIfAbsent(videoId, k -> new ArrayList<>(List.of(
                map("comment_id", "7501", "comment_doc_name", "李医生", "comment_doc_icon", "", "comment_content", "联合用药部分讲得很清楚。",
                        "comment_time", "2024-05-02 20:15", "has_zan", 0, "zan_num", 3))));
    }

    private Object videoComments(StandInServer.Request r, StandInServer.Account me) {
        if (me == null) return error(401, "请先登录");
        if (video(r.str("ref_id")) == null) return error(404, "视频不存在或已下架");
        List<Map<String, Object>> all = videoCommentsOf(r.str("ref_id"));
        int start = Math.max(0, r.num("start_idx", 0)), size = r.num("page_size", 20);
        return ok(map("comment_list", seenBy(all.subList(Math.min(start, all.size()), Math.min(start + size, all.size())), commentZanBy, me), "total_comments", all.size()));
    }

    /** A doctor's comment on a video (its 讨论), kept after the earlier ones. */
    private Object videoComment(StandInServer.Request r, StandInServer.Account me) {
        if (me == null) return error(401, "请先登录");
        if (video(r.str("ref_id")) == null) return error(404, "视频不存在或已下架");
        String text = r.str("comment_content");
        if (text == null || text.trim().isEmpty()) return error(1, "请输入评论内容");
        videoCommentsOf(r.str("ref_id")).add(map("comment_id", String.valueOf(nextCommentId++), "comment_doc_name", me.name, "comment_doc_icon", "",
                "comment_content", text.trim(), "comment_time", "刚刚", "has_zan", 0, "zan_num", 0));
        return ok(null);
    }

    private Object videoFavour(StandInServer.Request r, StandInServer.Account me) {
        if (me == null) return error(401, "请先登录");
        if (video(r.str("ref_id")) == null) return error(404, "视频不存在或已下架");
        List<Long> by = videoFavouredBy.computeIfAbsent(r.str("ref_id"), k -> new ArrayList<>());
        boolean add = "1".equals(r.str("fav_type"));
        if (add == by.contains(me.doctorId)) return error(1, add ? "已收藏" : "未收藏");
        if (add) by.add(me.doctorId); else by.remove(me.doctorId);
        return ok(null);
    }

    /** For tests: whether the doctor has favoured a video. */
    public synchronized boolean videoFavoured(String videoId, StandInServer.Account me) {
        return videoFavouredBy.getOrDefault(videoId, List.of()).contains(me.doctorId);
    }

    // ---- mall

    private Object mallCategories(StandInServer.Account me) {
        if (me == null) return error(401, "请先登录");
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, String[][]> c : categories.entrySet()) {
            List<Object> children = new ArrayList<>();
            for (String[] ch : c.getValue()) children.add(map("id", ch[0], "name", ch[1], "img", server.baseUrl + "static/mall/category/" + ch[0] + ".png"));
            list.add(map("name", c.getKey(), "children", children));
        }
        return ok(map("cateList", list));
    }

    private Object goodsList(StandInServer.Request r, StandInServer.Account me) {
        if (me == null) return error(401, "请先登录");
        String cate = r.str("cateId"), key = r.str("searchKey");
        int start = r.num("start", 0), size = r.num("size", 10);
        List<Object> found = new ArrayList<>();
        for (int i = 0; i < goods.length; i++) {
            String[] g = goods[i];
            // cateId -1 (a typed word) searches all categories
            if (cate != null && !cate.isEmpty() && !"-1".equals(cate) && !cate.equals(g[0])) continue;
            if (key != null && !key.isEmpty() && !g[1].contains(key)) continue;
            String[] price = g[2].split("\\.");
            found.add(map("goodsId", String.valueOf(4001 + i), "specId", String.valueOf(5001 + i), "goodsName", g[1], "leftPrice", price[0], "rightPrice", Integer.parseInt(price[1]), "stock", Integer.parseInt(g[3]),
                    "commentNum", goodsComments.get(i).size(), "goodCommentPercent", praisePercent(i), "defaultImage", goodsPicture(i), "empty", false));
        }
        return ok(map("goods", found.subList(Math.min(start, found.size()), Math.min(start + size, found.size()))));
    }

    // ---- goods, cart and orders: a goods' id is 4001 + its index, its one spec 5001 + its index

    /** Cart rows per doctor: recId, goods index, num, checked. */
    private final Map<Long, List<int[]>> carts = new LinkedHashMap<>();
    /** The order being filled in per doctor: rows of goods index, num, cart recId (0 when bought at once); the address chosen; whether points and balance pay. */
    private static final class Filling {
        final List<int[]> rows;
        String addressId = "";
        boolean points, balance;

        Filling(List<int[]> rows) {
            this.rows = rows;
        }
    }

    private final Map<Long, Filling> filling = new LinkedHashMap<>();
    /** The doctors' mall wallets: 邦积分 points (100 to the yuan) and 邦指数 balance in yuan. */
    private final Map<Long, double[]> wallets = new LinkedHashMap<>();
    private final Map<Long, List<Map<String, Object>>> orders = new LinkedHashMap<>();
    private int nextRecId = 8001, nextOrderId = 60001;

    private List<int[]> cartOf(StandInServer.Account me) {
        return carts.computeIfAbsent(me.doctorId, k -> new ArrayList<>());
    }

    private int goodsIndex(StandInServer.Request r) {
        int i = r.num("goodsId", 0) - 4001;
        return i >= 0 && i < goods.length && (r.str("specId") == null || r.num("specId", 0) == 5001 + i) ? i : -1;
    }

    /** The address of goods i's picture. */
    private String goodsPicture(int i) {
        return server.baseUrl + "static/goods/" + (4001 + i) + ".png";
    }

    private Map<String, Object> goodsRow(int i, int num) {
        String[] g = goods[i];
        return map("goodsId", 4001 + i, "specId", 5001 + i, "goodsName", g[1], "defaultImage", goodsPicture(i), "leftPrice", g[2], "num", num,
                "stock", Integer.parseInt(g[3]), "jdGoods", 0);
    }

    private Object goodsDetail(StandInServer.Request r, StandInServer.Account me) {
        if (me == null) return error(401, "请先登录");
        int i = goodsIndex(r);
        if (i < 0) return error(404, "商品不存在或已下架");
        String[] g = goods[i], price = g[2].split("\\.");
        return ok(map("goodsId", String.valueOf(4001 + i), "goodsName", g[1], "defaultImage", goodsPicture(i), "leftPrice", price[0], "stock", Integer.parseInt(g[3]),
                "description", g[1], "goodsDetailText", "", "jdGoods", false, "resultAddrText", "", "addrList", new ArrayList<>(),
                "banner", List.of(map("img", goodsPicture(i))), "goodsParams", List.of(map("name", "规格", "value", g[1].substring(g[1].indexOf(' ') + 1))),
                "skus", List.of(map("specId", String.valueOf(5001 + i), "leftPrice", price[0], "rightPrice", Integer.parseInt(price[1]),
                        "stock", Integer.parseInt(g[3]), "specItems", new ArrayList<>()))));
    }

    private Object addCart(StandInServer.Request r, StandInServer.Account me) {
        if (me == null) return error(401, "请先登录");
        if ("2".equals(r.str("from"))) return addOrderToCart(r, me);
        int i = goodsIndex(r), num = r.num("num", 0);
        if (i < 0) return error(404, "商品不存在或已下架");
        if (num <= 0) return error(1, "请选择购买数量");
        for (int[] c : cartOf(me)) {
            if (c[1] != i) continue;
            if (c[2] + num > Integer.parseInt(goods[i][3])) return error(1, "库存不足");
            c[2] += num;
            return ok(map("totalGoodsNum", cartOf(me).stream().mapToInt(c2 -> c2[2]).sum()));
        }
        if (num > Integer.parseInt(goods[i][3])) return error(1, "库存不足");
        cartOf(me).add(new int[]{nextRecId++, i, num, 1});
        return ok(map("totalGoodsNum", cartOf(me).stream().mapToInt(c -> c[2]).sum()));
    }

    /** 继续购买: an order's goods go into the cart again, each in the order's number as far as the stock goes. */
    private Object addOrderToCart(StandInServer.Request r, StandInServer.Account me) {
        Map<String, Object> o = order(me, r.str("orderId"));
        if (o == null) return error(404, "订单不存在");
        for (Object g : (List<?>) o.get("orderGoods")) {
            Map<?, ?> row = (Map<?, ?>) g;
            int i = Integer.parseInt((String) row.get("goodsId")) - 4001, num = Integer.parseInt((String) row.get("num"));
            if ("0".equals(goods[i][3])) continue;
            int[] line = cartOf(me).stream().filter(c -> c[1] == i).findFirst().orElse(null);
            if (line == null) cartOf(me).add(line = new int[]{nextRecId++, i, 0, 1});
            line[2] = Math.min(line[2] + num, Integer.parseInt(goods[i][3]));
        }
        return ok(map("totalGoodsNum", cartOf(me).stream().mapToInt(c -> c[2]).sum()));
    }

    /** The cart's own controls: each row of the comma list recIds takes its value of nums (+ and −; 0 deletes it) or of status (its tick, 1 or 0). */
    private Object updateCart(StandInServer.Request r, StandInServer.Account me, String key, int field) {
        if (me == null) return error(401, "请先登录");
        String[] ids = String.valueOf(r.str("recIds")).split(","), values = String.valueOf(r.str(key)).split(",");
        List<int[]> lines = new ArrayList<>();
        for (int k = 0; k < ids.length && !ids[k].isEmpty(); k++) {
            String id = ids[k];
            int[] line = cartOf(me).stream().filter(c -> String.valueOf(c[0]).equals(id)).findFirst().orElse(null);
            int v = k < values.length && values[k].matches("\\d{1,4}") ? Integer.parseInt(values[k]) : -1;
            if (line == null) return error(404, "购物车中没有该商品");
            if (v < 0 || field == 3 && v > 1) return error(1, "参数错误");
            if (field == 2 && v > Integer.parseInt(goods[line[1]][3])) return error(1, "库存不足");
            lines.add(new int[]{line[0], v});
        }
        for (int[] change : lines) {
            if (field == 2 && change[1] == 0) cartOf(me).removeIf(c -> c[0] == change[0]);
            else cartOf(me).stream().filter(c -> c[0] == change[0]).forEach(c -> c[field] = change[1]);
        }
        Map<String, Object> cart = cartItems(me);
        return ok(map("totalGoodsAmount", cart.get("totalGoodsAmount"), "totalGoodsNum", cart.get("totalGoodsNum")));
    }

    private Map<String, Object> cartItems(StandInServer.Account me) {
        List<Object> rows = new ArrayList<>();
        int total = 0;
        double amount = 0;
        for (int[] c : cartOf(me)) {
            String[] g = goods[c[1]];
            rows.add(map("recId", c[0], "goodsId", 4001 + c[1], "specId", 5001 + c[1], "goodsName", g[1], "specification", g[1].substring(g[1].indexOf(' ') + 1),
                    "defaultImage", goodsPicture(c[1]), "num", c[2], "checked", c[3], "stock", Integer.parseInt(g[3]), "jdGoods", 0,
                    "leftPrice", Double.parseDouble(g[2]), "rightPrice", 0));
            if (c[3] == 1) {
                total += c[2];
                amount += c[2] * Double.parseDouble(g[2]);
            }
        }
        return map("cartItems", rows, "totalGoodsNum", total, "totalGoodsAmount", amount, "resultAddrText", "", "resultAddrId", 0, "addrList", new ArrayList<>());
    }

    private Object fillOrder(StandInServer.Request r, StandInServer.Account me) {
        if (me == null) return error(401, "请先登录");
        List<int[]> rows = new ArrayList<>();
        if ("1".equals(r.str("from"))) {
            int i = goodsIndex(r), num = r.num("num", 0);
            if (i < 0) return error(404, "商品不存在或已下架");
            if (num <= 0 || num > Integer.parseInt(goods[i][3])) return error(1, "库存不足");
            rows.add(new int[]{i, num, 0});
        } else if ("3".equals(r.str("from"))) {
            for (int[] c : cartOf(me)) if (c[3] == 1) rows.add(new int[]{c[1], c[2], c[0]});
            if (rows.isEmpty()) return error(1, "请选择商品");
        } else {
            return error(1, "参数错误");
        }
        Filling f = new Filling(rows);
        f.addressId = String.valueOf(address(r, me, null).get("id"));
        filling.put(me.doctorId, f);
        return ok(fillAnswer(r, me, f));
    }

    /** The doctor's delivery addresses, as the address list answers them (MainTabs). */
    private List<Map<?, ?>> addresses(StandInServer.Request r, StandInServer.Account me) {
        Map<?, ?> answer = (Map<?, ?>) server.routes.get("POST yybapp/yybMall/address/addressList").apply(r, me);
        List<Map<?, ?>> out = new ArrayList<>();
        if (answer.get("data") != null) for (Object a : (List<?>) ((Map<?, ?>) answer.get("data")).get("addrList")) out.add((Map<?, ?>) a);
        return out;
    }

    /** The doctor's address of that id (his default one for null) in the order's form, or a blank one. */
    private Map<String, Object> address(StandInServer.Request r, StandInServer.Account me, String id) {
        Map<String, Object> out = map("id", "", "userName", "", "tel", "", "detailAddress", "");
        for (Map<?, ?> a : addresses(r, me)) {
            if (id == null ? "1".equals(a.get("isDefault")) : id.equals(a.get("addressId"))) out = map("id", a.get("addressId"), "userName", a.get("consignee"), "tel", a.get("phoneTel"), "detailAddress", a.get("address"));
        }
        return out;
    }

    /** What an order being filled in costs: goods, points and balance taken off (points first, each as far as it goes), and what is left to pay. */
    private double[] amounts(StandInServer.Account me, Filling f) {
        double goodsAmount = 0;
        for (int[] row : f.rows) goodsAmount += row[1] * Double.parseDouble(goods[row[0]][2]);
        double[] w = wallets.getOrDefault(me.doctorId, new double[2]);
        double points = f.points ? Math.min(w[0] / 100, goodsAmount) : 0, balance = f.balance ? Math.min(w[1], goodsAmount - points) : 0;
        return new double[]{goodsAmount, points, balance, goodsAmount - points - balance};
    }

    /** The fill-order page's data: the chosen address, the goods, the amounts, and the points and balance switches (-1 when the doctor has none). */
    private Map<String, Object> fillAnswer(StandInServer.Request r, StandInServer.Account me, Filling f) {
        List<Object> list = new ArrayList<>();
        for (int[] row : f.rows) list.add(goodsRow(row[0], row[1]));
        Map<String, Object> address = address(r, me, f.addressId);
        double[] w = wallets.getOrDefault(me.doctorId, new double[2]), sum = amounts(me, f);
        return map("address", address, "goodsList", list, "totalGoodsAmount", String.format("%.2f", sum[0]), "payAmount", String.format("%.2f", sum[3]),
                "totalShippingFee", "0", "integralPrice", String.format("%.2f", sum[1]), "balancePrice", String.format("%.2f", sum[2]),
                "useIntegral", map("use", w[0] > 0 ? f.points ? 1 : 0 : -1, "useText", String.format("共%.0f邦积分，可抵¥%.2f", w[0], Math.min(w[0] / 100, sum[0]))),
                "useBalance", map("use", w[1] > 0 ? f.balance ? 1 : 0 : -1, "useText", String.format("可用邦指数¥%.2f", w[1])));
    }

    private Object fillOrderNum(StandInServer.Request r, StandInServer.Account me) {
        if (me == null) return error(401, "请先登录");
        Filling f = filling.get(me.doctorId);
        if (f == null) return error(1, "订单已失效，请重新下单");
        int i = goodsIndex(r), num = r.num("num", 0);
        for (int[] row : f.rows) {
            if (row[0] != i) continue;
            if (num <= 0 || num > Integer.parseInt(goods[i][3])) return error(1078, "库存不足");
            row[1] = num;
            return ok(fillAnswer(r, me, f));
        }
        return error(404, "商品不在订单中");
    }

    private Object fillOrderAddress(StandInServer.Request r, StandInServer.Account me) {
        if (me == null) return error(401, "请先登录");
        Filling f = filling.get(me.doctorId);
        if (f == null) return error(1, "订单已失效，请重新下单");
        if ("".equals(address(r, me, r.str("addressId")).get("id"))) return error(1, "地址不存在");
        f.addressId = r.str("addressId");
        return ok(fillAnswer(r, me, f));
    }

    /** type 1 the points switch, 2 the balance switch; enable 1 on, 0 off. */
    private Object fillOrderDeduction(StandInServer.Request r, StandInServer.Account me) {
        if (me == null) return error(401, "请先登录");
        Filling f = filling.get(me.doctorId);
        if (f == null) return error(1, "订单已失效，请重新下单");
        double[] w = wallets.getOrDefault(me.doctorId, new double[2]);
        int type = r.num("type", 0);
        boolean on = "1".equals(r.str("enable"));
        if (type != 1 && type != 2 || !on && !"0".equals(r.str("enable"))) return error(400, "参数错误");
        if (on && w[type - 1] <= 0) return error(1, type == 1 ? "当前无邦积分可用" : "当前无邦指数可用");
        if (type == 1) f.points = on; else f.balance = on;
        return ok(fillAnswer(r, me, f));
    }

    /** The filled-in order placed: its goods leave the stock and the cart, the points and balance it uses leave the wallet; paid in full by them, it waits for shipping. */
    private Object createOrder(StandInServer.Request r, StandInServer.Account me) {
        if (me == null) return error(401, "请先登录");
        Filling f = filling.get(me.doctorId);
        if (f == null) return error(1, "订单已失效，请重新下单");
        Map<String, Object> address = address(r, me, f.addressId);
        if ("".equals(address.get("userName"))) return error(1, "请填写收货地址");
        for (int[] row : f.rows) if (row[1] > Integer.parseInt(goods[row[0]][3])) return error(1, "库存不足");
        filling.remove(me.doctorId);
        for (int[] row : f.rows) {
            goods[row[0]][3] = String.valueOf(Integer.parseInt(goods[row[0]][3]) - row[1]);
            cartOf(me).removeIf(c -> c[0] == row[2]);
        }
        double[] sum = amounts(me, f), w = wallets.getOrDefault(me.doctorId, new double[2]);
        w[0] -= Math.round(sum[1] * 100);
        w[1] -= sum[2];
        Map<String, Object> o = addOrder(me.doctorId, f.rows, sum[3] > 0 ? 11 : 20, System.currentTimeMillis());
        o.putAll(map("address", address, "orderAmount", sum[3], "integralPrice", sum[1], "balancePrice", sum[2]));
        return ok(map("orderId", String.valueOf(o.get("orderId")), "isFreePay", sum[3] > 0 ? 0 : 1));
    }

    /** A new order of rows (goods index, num) at the head of the doctor's orders; its times in seconds, as the app reads them. */
    private Map<String, Object> addOrder(long doctorId, List<int[]> rows, int status, long createdAt) {
        List<Object> orderGoods = new ArrayList<>();
        double amount = 0;
        int count = 0;
        for (int[] row : rows) {
            orderGoods.add(map("goodsId", String.valueOf(4001 + row[0]), "goodsName", goods[row[0]][1], "defaultImage", goodsPicture(row[0]), "leftPrice", goods[row[0]][2], "num", String.valueOf(row[1])));
            amount += row[1] * Double.parseDouble(goods[row[0]][2]);
            count += row[1];
        }
        int id = nextOrderId++;
        Map<String, Object> o = map("orderId", id, "orderSn", "YM2024" + id, "status", status, "goodsAmount", amount, "orderAmount", amount, "num", String.valueOf(count),
                "evaluationStatus", 0, "orderGoods", orderGoods, "createTime", createdAt / 1000, "payTime", 0L, "paymentName", "", "integralPrice", 0.0, "balancePrice", 0.0);
        orders.computeIfAbsent(doctorId, k -> new ArrayList<>()).add(0, o);
        return o;
    }

    private Object orderList(StandInServer.Request r, StandInServer.Account me) {
        if (me == null) return error(401, "请先登录");
        List<Map<String, Object>> mine = orders.getOrDefault(me.doctorId, new ArrayList<>());
        int start = Math.max(0, r.num("startIdx", 0)), size = r.num("size", 20);
        return ok(map("orders", new ArrayList<>(mine.subList(Math.min(start, mine.size()), Math.min(start + size, mine.size())))));
    }

    /** An unpaid order waits half an hour for its payment; a shipped one is taken as received ten days after it left. */
    private static final long DAY = 24 * 60 * 60_000L, PAY_WITHIN = 30 * 60_000L, RECEIVE_WITHIN = 10 * DAY;

    private Object orderDetail(StandInServer.Request r, StandInServer.Account me) {
        if (me == null) return error(401, "请先登录");
        Map<String, Object> o = order(me, r.str("orderId"));
        if (o == null) return error(404, "订单不存在");
        List<Object> goodsList = new ArrayList<>();
        for (Object g : (List<?>) o.get("orderGoods")) {
            Map<?, ?> row = (Map<?, ?>) g;
            goodsList.add(goodsRow(Integer.parseInt((String) row.get("goodsId")) - 4001, Integer.parseInt((String) row.get("num"))));
        }
        int status = (int) o.get("status");
        Map<?, ?> shipping = (Map<?, ?>) o.get("shipping");
        long now = System.currentTimeMillis();
        String left = "";
        if (status == 11) left = Math.max(0, ((long) o.get("createTime") * 1000 + PAY_WITHIN - now + 59_999L) / 60_000L) + "分钟";
        if (status == 30 && shipping != null) left = "还剩" + Math.max(0, ((long) shipping.get("shippedAt") + RECEIVE_WITHIN - now + DAY - 1) / DAY) + "天自动确认收货";
        Map<String, Object> latest = map("hasInfo", -1, "acceptStation", "", "acceptTime", "");
        if (shipping != null) {
            List<?> traces = (List<?>) shipping.get("traces");
            Map<?, ?> last = (Map<?, ?>) traces.get(traces.size() - 1);
            latest = map("hasInfo", 1, "acceptStation", last.get("acceptStation"), "acceptTime", last.get("acceptTime"));
        }
        return ok(map("orderSn", o.get("orderSn"), "status", status, "evaluationStatus", !Integer.valueOf(0).equals(o.get("evaluationStatus")),
                "address", o.get("address"), "goodsList", goodsList, "totalGoodsAmount", String.format("%.2f", (double) o.get("goodsAmount")), "totalShippingFee", 0,
                "balancePrice", o.get("balancePrice"), "integralPrice", o.get("integralPrice"), "orderAmount", o.get("orderAmount"), "paymentName", o.get("paymentName"),
                "createTime", o.get("createTime"), "payTime", o.get("payTime"), "leftTimeText", left, "latestShippingInfo", latest));
    }

    /** type 1 deletes a closed order (cancelled, refunded or received), 2 cancels an unpaid one (its goods go back to stock), 3 takes a shipped one as received. */
    private Object updateOrderStatus(StandInServer.Request r, StandInServer.Account me) {
        if (me == null) return error(401, "请先登录");
        Map<String, Object> o = order(me, r.str("orderId"));
        if (o == null) return error(404, "订单不存在");
        int status = (int) o.get("status");
        String type = r.str("type");
        if ("1".equals(type)) {
            if (status != 0 && status != 1 && status != 40) return error(1, "该订单暂不能删除");
            orders.get(me.doctorId).remove(o);
        } else if ("2".equals(type)) {
            if (status != 11) return error(1, "订单状态已改变");
            for (Object g : (List<?>) o.get("orderGoods")) {
                Map<?, ?> row = (Map<?, ?>) g;
                int i = Integer.parseInt((String) row.get("goodsId")) - 4001;
                goods[i][3] = String.valueOf(Integer.parseInt(goods[i][3]) + Integer.parseInt((String) row.get("num")));
            }
            double[] w = wallets.getOrDefault(me.doctorId, new double[2]);
            w[0] += Math.round((double) o.get("integralPrice") * 100);
            w[1] += (double) o.get("balancePrice");
            o.put("status", 0);
        } else if ("3".equals(type)) {
            if (status != 30) return error(1, "订单状态已改变");
            o.put("status", 40);
        } else {
            return error(400, "参数错误");
        }
        return ok(map("status", o.get("status")));
    }

    private Object shippingInfo(StandInServer.Request r, StandInServer.Account me) {
        if (me == null) return error(401, "请先登录");
        Map<String, Object> o = order(me, r.str("orderId"));
        if (o == null) return error(404, "订单不存在");
        Map<?, ?> shipping = (Map<?, ?>) o.get("shipping");
        if (shipping == null) return error(1, "暂无物流信息");
        return ok(map("shipperName", shipping.get("shipperName"), "logisticCode", shipping.get("logisticCode"), "traces", shipping.get("traces")));
    }

    /** The mall's home: its second-level categories as the diamond row, then the goods recommended (no banners, no hot goods). */
    private Map<String, Object> mallIndex() {
        List<Object> diamonds = new ArrayList<>();
        for (String[][] level : categories.values()) {
            for (String[] c : level) diamonds.add(map("name", c[1], "img", server.baseUrl + "static/mall/category/" + c[0] + ".png", "jump_type", "goodsList", "arg_id", c[0], "jump_url", ""));
        }
        return map("bannerList", new ArrayList<>(), "diamondPosition", diamonds, "hotRecommendGoodsList", new ArrayList<>(), "recommendGoodsList", recommendedGoods(0, 20));
    }

    private List<Object> recommendedGoods(int start, int size) {
        List<Object> out = new ArrayList<>();
        for (int i = Math.max(0, start); i < goods.length && out.size() < size; i++) {
            out.add(map("goodsId", String.valueOf(4001 + i), "goodsName", goods[i][1], "goodsDescription", goods[i][1], "defaultImage", goodsPicture(i), "label", "",
                    "leftPrice", Double.parseDouble(goods[i][2]), "rightPrice", 0, "salesText", ""));
        }
        return out;
    }

    /** Buyers' comments per goods, the latest first: name, stars, text, picture ids (comma-separated), comment and order times (ms; served in seconds, as the app reads them). */
    private final List<List<String[]>> goodsComments = List.of(new ArrayList<>(List.of(new String[]{"王先生", "5", "药品包装完好，发货很快。", "", "1733900000000", "1733800000000"},
            new String[]{"李女士", "4", "效期新鲜，价格合适。", "", "1733900000000", "1733800000000"})), new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
    /** The comments' pictures are served at static/mall/comment/<id>.jpg, numbered from 1. */
    private int commentPictures;

    private String praisePercent(int goodsIndex) {
        List<String[]> all = goodsComments.get(goodsIndex);
        if (all.isEmpty()) return "0";
        int good = 0;
        for (String[] c : all) if (Integer.parseInt(c[1]) >= 4) good++;
        return String.valueOf(good * 100 / all.size());
    }

    /** 评价晒单 of a received order's goods (its first, as the order page offers): stars, text, anonymous or not, and the pictures sent (up to three). */
    private Object goodsComment(StandInServer.Request r, StandInServer.Account me) {
        if (me == null) return error(401, "请先登录");
        Map<String, Object> o = order(me, r.str("orderId"));
        if (o == null) return error(404, "订单不存在");
        if (!Integer.valueOf(40).equals(o.get("status"))) return error(1, "确认收货后才能评价");
        if (!Integer.valueOf(0).equals(o.get("evaluationStatus"))) return error(1, "该订单已评价");
        boolean inOrder = false;
        for (Object g : (List<?>) o.get("orderGoods")) inOrder |= ((Map<?, ?>) g).get("goodsId").equals(r.str("goodsId"));
        int star = r.num("evaluation", 0);
        String text = r.str("comment") == null ? "" : r.str("comment").trim();
        if (!inOrder) return error(404, "商品不在订单中");
        if (star < 1 || star > 5) return error(1, "请选择评分");
        if (text.isEmpty()) return error(1, "请说说你的感受");
        List<String> pictures = new ArrayList<>();
        for (Map.Entry<String, byte[]> f : new java.util.TreeMap<>(r.files).entrySet()) {
            if (!f.getKey().equals("imgs") && !f.getKey().startsWith("imgs#")) continue;
            pictures.add(String.valueOf(++commentPictures));
            server.routes.put("GET static/mall/comment/" + commentPictures + ".jpg", (rq, who) -> new StandInServer.Binary("image/jpeg", f.getValue()));
        }
        String name = "1".equals(r.str("anonymous")) ? me.name.charAt(0) + "**" : me.name;
        goodsComments.get(Integer.parseInt(r.str("goodsId")) - 4001).add(0, new String[]{name, String.valueOf(star), text, String.join(",", pictures),
                String.valueOf(System.currentTimeMillis()), String.valueOf((long) o.get("createTime") * 1000)});
        o.put("evaluationStatus", 1);
        return ok(null);
    }

    /** A goods' comments as the comment page's tabs ask: type 2 the good ones (4 or 5 stars), 3 the middling, 4 the bad, 5 those with pictures, else all. */
    private Object goodsCommentList(StandInServer.Request r, StandInServer.Account me) {
        if (me == null) return error(401, "请先登录");
        int i = r.num("goodsId", 0) - 4001;
        if (i < 0 || i >= goods.length) return error(404, "商品不存在或已下架");
        String type = r.str("type");
        int good = 0, mid = 0, bad = 0;
        List<Object> rows = new ArrayList<>();
        int withPictures = 0;
        for (String[] c : goodsComments.get(i)) {
            int star = Integer.parseInt(c[1]);
            String kind = star >= 4 ? "2" : star == 3 ? "3" : "4";
            if (star >= 4) good++; else if (star == 3) mid++; else bad++;
            List<String> imgs = new ArrayList<>();
            for (String id : c[3].isEmpty() ? new String[0] : c[3].split(",")) imgs.add(server.baseUrl + "static/mall/comment/" + id + ".jpg");
            if (!imgs.isEmpty()) withPictures++;
            if (!List.of("2", "3", "4", "5").contains(String.valueOf(type)) || kind.equals(type) || "5".equals(type) && !imgs.isEmpty()) {
                rows.add(map("name", c[0], "icon", "", "star", star, "commentText", c[2], "imgs", imgs, "commentTime", Long.parseLong(c[4]) / 1000, "orderTime", Long.parseLong(c[5]) / 1000));
            }
        }
        int start = Math.max(0, r.num("startIdx", 0)), size = r.num("size", 20);
        return ok(map("comments", new ArrayList<>(rows.subList(Math.min(start, rows.size()), Math.min(start + size, rows.size()))),
                "totalCommentNum", goodsComments.get(i).size(), "totalGoodsCommentNum", good, "totalMidCommentNum", String.valueOf(mid),
                "totalBadCommentNum", String.valueOf(bad), "totalImgCommentNum", String.valueOf(withPictures), "praisePercent", praisePercent(i)));
    }

    private Map<String, Object> order(StandInServer.Account me, String orderId) {
        for (Map<String, Object> o : orders.getOrDefault(me.doctorId, new ArrayList<>())) if (String.valueOf(o.get("orderId")).equals(orderId)) return o;
        return null;
    }

    private final String[][] paymentWays = {{"wxPay", "微信支付"}};

    private Object payments(StandInServer.Request r, StandInServer.Account me) {
        if (me == null) return error(401, "请先登录");
        Map<String, Object> o = order(me, r.str("orderId"));
        if (o == null) return error(404, "订单不存在");
        List<Object> ways = new ArrayList<>();
        for (int i = 0; i < paymentWays.length; i++) ways.add(map("id", i + 1, "code", paymentWays[i][0], "name", paymentWays[i][1], "img", ""));
        return ok(map("orderAmount", o.get("orderAmount"), "payments", ways));
    }

    /** A prepay request for an unpaid order: the order stays 待付款 until the payment's own result comes (the payment stand-in never pays). */
    private Object preparePay(StandInServer.Request r, StandInServer.Account me) {
        if (me == null) return error(401, "请先登录");
        Map<String, Object> o = order(me, r.str("orderId"));
        if (o == null) return error(404, "订单不存在");
        if (!Integer.valueOf(11).equals(o.get("status"))) return error(1, "订单状态已改变");
        boolean known = false;
        for (String[] w : paymentWays) known |= w[0].equals(r.str("paymentCode"));
        if (!known) return error(1, "不支持的支付方式");
        return ok(map("params", map("appid", "", "partnerid", "", "prepayid", "PP" + o.get("orderSn"), "noncestr", UUID.randomUUID().toString().replace("-", ""),
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "packageX", "Sign=WXPay", "sign", "")));
    }

    /** For tests: the status of a doctor's order (11 unpaid), or null. */
    public synchronized Object orderStatus(StandInServer.Account me, String orderId) {
        Map<String, Object> o = order(me, orderId);
        return o == null ? null : o.get("status");
    }

    /** For tests: the goods in the doctor's cart, as goods id -> num. */
    public synchronized Map<Integer, Integer> cart(StandInServer.Account me) {
        Map<Integer, Integer> out = new LinkedHashMap<>();
        for (int[] c : cartOf(me)) out.put(4001 + c[1], c[2]);
        return out;
    }

    /** For tests: how many doctors have favoured an article. */
    public synchronized int favours(int articleId) {
        return articles.get(articleId).favours;
    }

    /** For tests: the likes of an article. */
    public synchronized int zans(int articleId) {
        return articles.get(articleId).zan;
    }
}
