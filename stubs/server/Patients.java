// Stand-in for the app's HTTP backend (not available): the patients tab's further screens and the me tab's consult settings, cash and praise.
package server;

import static server.StandInServer.error;
import static server.StandInServer.map;
import static server.StandInServer.ok;

import java.util.HashMap;
import java.util.Map;

/** Consult and prescription settings of each doctor; patient screens over Clinic's patients and groups. */
final class Patients {

    /** What a doctor offers: picture-text and video consults with their prices, and follow-up on prescriptions. */
    static final class ConsultSetting {
        boolean pictureText, video, followUpByRp;
        int picturePrice, videoPrice;

        ConsultSetting(boolean pictureText, int picturePrice, boolean video, int videoPrice, boolean followUpByRp) {
            this.pictureText = pictureText;
            this.picturePrice = picturePrice;
            this.video = video;
            this.videoPrice = videoPrice;
            this.followUpByRp = followUpByRp;
        }
    }

    private final StandInServer server;
    private final Clinic clinic;
    final Map<Long, ConsultSetting> settings = new HashMap<>();

    Patients(StandInServer server, Clinic clinic) {
        this.server = server;
        this.clinic = clinic;
        settings.put(server.demoAccount().doctorId, new ConsultSetting(true, 30, false, 80, false));
    }

    void routes() {
        Map<String, java.util.function.BiFunction<StandInServer.Request, StandInServer.Account, Object>> routes = server.routes;
        routes.put("POST yybapp/personalCenter/getConsultAndRpSetting", (r, me) -> {
            ConsultSetting s = me == null ? null : settings.get(me.doctorId);
            if (s == null) return error(401, "请先登录");
            String h5 = server.baseUrl + "h5/consult-setting/";
            return ok(map("supportTw", s.pictureText ? 1 : 0, "tw_zx_text", "¥" + s.picturePrice + "/次", "tw_zx_setting_url", h5 + "picture.html",
                    "is_video", s.video ? 1 : 0, "video_zx_text", "¥" + s.videoPrice + "/次", "video_price", s.videoPrice,
                    "video_zx_setting_url", h5 + "video.html", "follow_up_by_send_rp", s.followUpByRp ? 1 : 0, "reg_status", me.auditStatus));
        });
        routes.put("POST yybapp/personalCenter/updateFollowUpByRpSend", (r, me) -> {
            ConsultSetting s = me == null ? null : settings.get(me.doctorId);
            if (s == null) return error(401, "请先登录");
            if (!"0".equals(r.str("is_send")) && !"1".equals(r.str("is_send"))) return error(400, "参数错误");
            s.followUpByRp = "1".equals(r.str("is_send"));
            return ok("");
        });
    }
}
