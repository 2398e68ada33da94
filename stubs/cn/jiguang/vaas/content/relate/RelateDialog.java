// Stand-in for the JG content SDK's core (not served): videos related to one, each opening on tap.
package cn.jiguang.vaas.content.relate;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jiguang.vaas.content.data.entity.MediaInfo;
import cn.jiguang.vaas.content.data.net.ResponseCallback;
import cn.jiguang.vaas.content.repository.ContentRepository;
import cn.jiguang.vaas.content.ui.configs.FeedConfig;

import java.util.List;

public class RelateDialog extends Dialog {
    public RelateDialog(final Activity activity, String videoId) {
        super(activity);
        final LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        setContentView(root);
        MediaInfo video = ContentRepository.instance.getVideo(videoId);
        if (video == null) {
            return;
        }
        ContentRepository.instance.getRelated(video, 5, new ResponseCallback<List<MediaInfo>>() {
            @Override
            public void onSuccess(List<MediaInfo> data) {
                for (final MediaInfo media : data) {
                    TextView row = new TextView(activity);
                    row.setText(media.getTitle());
                    row.setOnClickListener(v -> {
                        dismiss();
                        FeedConfig.jump(activity, media);
                    });
                    root.addView(row);
                }
            }

            @Override
            public void onError(int code, String message, String debugMessage) {
            }
        });
    }

    public void setDismissListener(DialogInterface.OnDismissListener listener) {
        setOnDismissListener(listener);
    }
}
