/*
 * Shows a topic banner with a title and a "TOP n" subtitle, a rotating topic line and a looping
 * shake on the album image. setTopic updates the title; after the first topic it briefly shows a
 * hint overlay that fades back to the titles after 500 ms or on touch. setTopicList supplies the
 * entries that switchTopic takes in turn when the view is attached, sliding the old line up and
 * the new one in from below. stopAnimations cancels the pending hint, the scheduled task and the
 * album animator.
 */
package cn.jiguang.vaas.content.ui.little.topic;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.jiguang.vaas.content.R;
import cn.jiguang.vaas.content.async.AsyncExecutor;
import cn.jiguang.vaas.content.async.CancelableTask;
import cn.jiguang.vaas.content.common.executor.Dispatcher;
import cn.jiguang.vaas.content.data.entity.TopicList;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class TopicInfoView extends FrameLayout {

    TextView topicTitle;
    TextView topicTitlePre;
    RelativeLayout topicLayout;
    LinearLayout hintLayout;
    TextView hintTop;
    TextView hintTitle;
    TextView topTitle; // 标题
    TextView topDesc; // 副标题
    OnClickListener clickListener;

    TopicList topicList;
    TopicList.TopicEntity currentTopic;
    /**
     * Counter for rotation through the topic list; it only grows and is reduced modulo the list
     * size when read.
     */
    int topicIndex = 0;

    ObjectAnimator albumAnimator;

    private ImageView albumImage;

    /**
     * Kept so stopAnimations can remove the pending hint-hide from hintLayout.
     */
    private Runnable hintHideRunnable;

    public TopicInfoView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public TopicInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.jg_layout_topic, this);
        topTitle = findViewById(R.id.text_top_title);
        topDesc = findViewById(R.id.text_top_desc);
        topicTitle = findViewById(R.id.text_topic_title);
        topicTitlePre = findViewById(R.id.text_topic_title_pre);
        topicLayout = findViewById(R.id.rl_topic);
        hintLayout = findViewById(R.id.ll_topic_hint);
        albumImage = findViewById(R.id.img_album);

        // Touching the hint dismisses it early, doing the same as the delayed hint-hide runnable
        // in setTopic.
        hintLayout.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hintLayout.setVisibility(GONE);
                topTitle.setVisibility(VISIBLE);
                topDesc.setVisibility(VISIBLE);
                animateAlpha(topTitle, 0.0F, 1.0F, 500);
                animateAlpha(topDesc, 0.0F, 1.0F, 500);
                // Returning false leaves the touch unconsumed, so other handling of the event
                // continues.
                return false;
            }
        });
        hintTop = findViewById(R.id.text_hint_top);
        hintTitle = findViewById(R.id.text_hint_title);
        topicLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 22 keyframes over 600 ms make 21 steps of about 28.6 ms; only the first three move the
        // image (-3 to 3 to -3 to 0 px, about 86 ms), and the rest hold it still, giving a short
        // shake then a pause.
        albumAnimator = ObjectAnimator.ofFloat(albumImage, "translationX",
                new float[]{-3f, 3F, -3f, 0f, 0f, 0f,
                        0f, 0f, 0f, 0f, 0f, 0f,
                        0f, 0f, 0f, 0f, 0f,
                        0f, 0f, 0f, 0f, 0f,});
        albumAnimator.setDuration(600);
        // Loops until cancelled, playing forward then backward, so each cycle repeats the pause
        // and the shake.
        albumAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        albumAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        albumAnimator.start();
    }

    private void animateAlpha(View v, float from, float to, long duration) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, "Alpha", from, to);
        animator.setDuration(duration);
        animator.start();
    }

    private void switchTopic() {
        TopicList.TopicEntity info = getRandomTopicInfo();
        if (topicTitle == null || info == null) {
            return;
        }
        // The slide distance is the title's measured height, which is 0 before layout, so an early
        // switch just swaps the text without visible movement.
        int offsetY = topicTitle.getHeight();
        topicTitlePre.setText(topicTitle.getText());
        animateTranslationY(topicTitlePre, 0, -offsetY, 300);
        topicTitle.setText(info.getTitle());
        animateTranslationY(topicTitle, offsetY, 0, 300);
    }

    private void animateTranslationY(View v, float from, float to, long duration) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, "translationY", from, to);
        animator.setDuration(duration);
        // Both switch animations attach this listener, so the previous-title view is shown on
        // start and reset and hidden on end, whichever animation triggers it.
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (topicTitlePre != null) {
                    topicTitlePre.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Resetting the offset to 0 puts the previous-title view back in place for the
                // next switch.
                if (topicTitlePre != null) {
                    topicTitlePre.setTranslationY(0);
                    topicTitlePre.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    /**
     * albumAnimator is nulled here and only init creates it, so the album shake does not restart
     * on this view afterwards.
     */
    public void stopAnimations() {
        // Removes the delayed hint hide posted to hintLayout.
        if (hintLayout != null) hintLayout.removeCallbacks(hintHideRunnable);
        if (topTitle != null) topTitle.clearAnimation();
        if (topDesc != null) topDesc.clearAnimation();
        if (autoRefreshTask != null) autoRefreshTask.cancel();
        if (albumAnimator != null) {
            albumAnimator.cancel();
            albumAnimator = null;
        }
    }

    public void setTopic(TopicList.TopicEntity currentTopic) {
        if (currentTopic == null) {
            return;
        }
        // Passing the same instance again is ignored, which also prevents the hint from showing
        // twice for one topic.
        if (currentTopic == this.currentTopic) {
            return;
        }
        // The first topic set fills the titles directly; each later change first shows the hint
        // overlay.
        if (this.currentTopic != null) {
            // getTopicPos is shown one-based: a position of 0 reads "TOP 1".
            hintTop.setText(String.format("TOP %s", currentTopic.getTopicPos() + 1));
            hintTitle.setText(currentTopic.getTitle());
            hintLayout.setVisibility(VISIBLE);
            topTitle.setVisibility(GONE);
            topDesc.setVisibility(GONE);
            // After 500 ms the hint hides and both titles fade in from alpha 0 to 1 over 500 ms.
            hintLayout.postDelayed(hintHideRunnable = new Runnable() {
                @Override
                public void run() {
                    hintLayout.setVisibility(GONE);
                    topTitle.setVisibility(VISIBLE);
                    topDesc.setVisibility(VISIBLE);
                    animateAlpha(topTitle, 0.0F, 1.0F, 500);
                    animateAlpha(topDesc, 0.0F, 1.0F, 500);
                }
            }, 500);

        }
        this.currentTopic = currentTopic;

        if (currentTopic.getTitle() != null) topTitle.setText(currentTopic.getTitle());
        if (currentTopic.getView_dis() != null) {
            topDesc.setText(String.format("TOP %s  %s", currentTopic.getTopicPos() + 1, currentTopic.getView_dis()));
        }
    }

    /**
     * Despite the name, entries come in order: with 3 topics and topicIndex 4 the index is 1 and
     * topicIndex becomes 5. It returns null for a missing or empty list.
     */
    TopicList.TopicEntity getRandomTopicInfo() {
        if (topicList == null || topicList.getTopicList() == null || topicList.getTopicList().isEmpty()) {
            return null;
        }
        int index = topicIndex % topicList.getTopicList().size();
        topicIndex++;
        if (index >= topicList.getTopicList().size()) index = topicList.getTopicList().size() - 1;
        return topicList.getTopicList().get(index);
    }

    /**
     * Handle from the schedule call in onAttachedToWindow, kept so stopAnimations can cancel it.
     */
    CancelableTask autoRefreshTask;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // One switch happens right away on attach, then another is scheduled on the main
        // dispatcher with a 3500 ms delay.
        switchTopic();
        autoRefreshTask = AsyncExecutor.INSTANCE.schedule(Dispatcher.MAIN, new Runnable() {
            @Override
            public void run() {
                switchTopic();
            }
        }, 3500);
    }

    /**
     * The listener is invoked from the topic row's click handler, before the click is reported to
     * SensorsData.
     */
    public void setClickListener(OnClickListener l) {
        this.clickListener = l;
    }

    /**
     * The list is only stored here; it is read on the next switchTopic, so setting it before the
     * view is attached lets the first switch use it.
     */
    public void setTopicList(TopicList topicList) {
        this.topicList = topicList;
    }
}
