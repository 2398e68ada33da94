/*
 * Shows an article and its comments in one RecyclerView list. Position 0 is a header that renders
 * the article HTML in a WebView with its title, source, collage, time and read count. Each later
 * position shows comment position minus one. The header holder is created once and kept, and each
 * comment bind also writes the stored comment count into it. Taps on a comment's like area go
 * through onClick to the OnItemClickListener as the comment's list index.
 */
package com.velnovel.youyibang.articleModule;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.CommentListRootBean;
import com.velnovel.youyibang.beans.articleBean.ArticleDetailRootBean;
import com.velnovel.youyibang.utils.MyImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * The adapter is the click listener for every comment's like area, so onClick must tell the source
 * apart by view id.
 */
public class ArticleDetailAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * View type constants: 0 for the article header row and 1 for every comment row.
     */
    private final int typeTitle = 0;
    private final int typeComment = 1;
    private ArticleDetailRootBean articleDetailRootBean;
    private List<CommentListRootBean.CommentListBean> commentListBeans;
    private OnItemClickListener onItemClickListener;

    /**
     * The single header holder, cached so comment binds can update its comment count.
     */
    TitleViewHolder titleViewHolder;

    Context context;

    //评论数量
    int commentCount;

    public ArticleDetailAdapter(ArticleDetailRootBean articleDetailRootBean, List<CommentListRootBean.CommentListBean> commentListBeans, Context context) {
        this.articleDetailRootBean = articleDetailRootBean;
        this.context = context;
        this.commentListBeans = commentListBeans;
    }

    /**
     * Only stored; the header shows it the next time a comment row is bound.
     */
    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == typeTitle) {
            // The header is inflated once and the same holder is returned for later header
            // requests.
            if (titleViewHolder == null) {
                titleViewHolder = new TitleViewHolder(View.inflate(parent.getContext(), R.layout.layout_article_title, null));
            }
            return titleViewHolder;
        } else {
            return new CommentViewHolder(View.inflate(parent.getContext(), R.layout.item_article_comment, null));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The header branch rewrites the article HTML so images fit the width, then loads it as
        // UTF-8 text/html with no base URL.
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).webView.loadDataWithBaseURL(null, getNewContent(articleDetailRootBean.getArticle_content()), "text/html", "UTF-8", null);
            ((TitleViewHolder) holder).tvArticleTitle.setText(articleDetailRootBean.getArticle_title());
            if (articleDetailRootBean != null) {
                // The author name row is hidden when the article has no original author text.
                if (!TextUtils.isEmpty(articleDetailRootBean.getArticle_original())) {
                    ((TitleViewHolder) holder).tv_author_name.setVisibility(View.VISIBLE);
                    ((TitleViewHolder) holder).tv_author_name.setText(articleDetailRootBean.getArticle_original());
                } else {
                    ((TitleViewHolder) holder).tv_author_name.setVisibility(View.GONE);
                }
                ((TitleViewHolder) holder).tv_collage.setText(articleDetailRootBean.getCollage());
                ((TitleViewHolder) holder).tvAuthor.setText(articleDetailRootBean.getArticle_time());
            }
            // Counts of 1000 or more are shown in thousands with one decimal, e.g. 1234 / 1000 =
            // 1.234, shown as "阅读1.2K"; String.format uses the default locale, so the decimal mark
            // may vary.
            if (articleDetailRootBean.getView_num() >= 1000) {
                ((TitleViewHolder) holder).tvReadCount.setText("阅读" + String.format("%.1f", (double) articleDetailRootBean.getView_num() / 1000) + "K");
            } else {
                ((TitleViewHolder) holder).tvReadCount.setText("阅读" + articleDetailRootBean.getView_num());
            }
        } else if (holder instanceof CommentViewHolder) {
            // Comment rows start at adapter position 1, so position 3 shows the comment at list
            // index 2.
            CommentListRootBean.CommentListBean commentListBean = commentListBeans.get(position - 1);
            MyImageLoader.loadCircleImg(commentListBean.getComment_doc_icon(), ((CommentViewHolder) holder).ivCommentHead);
            ((CommentViewHolder) holder).tvCommentName.setText(commentListBean.getComment_doc_name());
            ((CommentViewHolder) holder).tvCommentTime.setText(commentListBean.getComment_time());
            ((CommentViewHolder) holder).tvCommentContent.setText(commentListBean.getComment_content());
            ((CommentViewHolder) holder).tvCommentZanCount.setText("" + commentListBean.getZan_num());
            // A has_zan of 0 shows the plain like icon; any other value shows the selected one.
            MyImageLoader.loadImgRes(commentListBean.getHas_zan() == 0 ? R.mipmap.ic_zan_normal : R.mipmap.zan_selected, ((CommentViewHolder) holder).ivItemCommentZan);
            ((CommentViewHolder) holder).layoutItemCommentZan.setOnClickListener(this);
            ((CommentViewHolder) holder).layoutItemCommentZan.setTag(position - 1);
            // Relies on the header holder already existing, and refreshes its count on every
            // comment bind.
            titleViewHolder.tvCommentCount.setText("评论数" + commentCount);
        }


    }

    @Override
    public void onClick(View v) {
        // Only the comment like area is handled; its tag holds the comment list index set in
        // onBindViewHolder.
        switch (v.getId()) {
            case R.id.layout_item_comment_zan:
                // The listener must be set with setItemClickListener before a tap, or this call
                // fails with a null listener.
                onItemClickListener.onItemZanClick((int) v.getTag());
                break;
        }
        // Reports the click to the Sensors Data analytics SDK for every click, whatever view was
        // tapped.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Parses the HTML with Jsoup and sets width 100% and height auto on every img tag, so images
     * scale to the WebView's width. The result is the whole document, with html, head and body
     * tags added.
     */
    private String getNewContent(String htmltext) {
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }

    /**
     * Sets up the header WebView once, when the holder is built: JavaScript on, zoom controls off,
     * UTF-8 text and network images allowed.
     */
    private void initWebView(WebView webView) {
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }
        };
        WebViewClient webViewClient = new WebViewClient();
        webView.getSettings().setJavaScriptEnabled(true); // 设置支持Javascript
        //设置缩放
        webView.getSettings().setBuiltInZoomControls(false);
        //缩放按钮不显示
        webView.getSettings().setDisplayZoomControls(false);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setBlockNetworkImage(false);
        // Mixed content mode exists from API 21 and lets an HTTPS page load HTTP resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // Any exception from setSavePassword is ignored, so WebView setup still finishes.
        try {
            webView.getSettings().setSavePassword(false);
        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        // One header row plus one row per comment; with no comment list, only the header is shown.
        if (commentListBeans != null) {
            return commentListBeans.size() + 1;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every other position is a comment.
        if (position == 0) {
            return typeTitle;
        } else {
            return typeComment;
        }
    }

    /**
     * Holds the header views bound by ButterKnife, and sets up the WebView as soon as the holder
     * is built.
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_article_title)
        TextView tvArticleTitle;
        @BindView(R.id.tv_collage)
        TextView tv_collage;
        @BindView(R.id.webview_article)
        WebView webView;
        @BindView(R.id.tv_author)
        TextView tvAuthor;
        @BindView(R.id.tv_author_name)
        TextView tv_author_name;
        @BindView(R.id.tv_read_count)
        TextView tvReadCount;
        @BindView(R.id.tv_comment_count)
        TextView tvCommentCount;

        public TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            initWebView(webView);
            // Marked not recyclable so the one cached header holder and its loaded WebView are
            // never handed to another position.
            setIsRecyclable(false);
        }
    }

    /**
     * Holds one comment row's views; ButterKnife fills the annotated fields when the holder is
     * built.
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_comment_head)
        CircleImageView ivCommentHead;
        @BindView(R.id.tv_comment_name)
        TextView tvCommentName;
        @BindView(R.id.tv_comment_time)
        TextView tvCommentTime;
        @BindView(R.id.tv_comment_zan_count)
        TextView tvCommentZanCount;
        @BindView(R.id.iv_item_comment_zan)
        ImageView ivItemCommentZan;
        @BindView(R.id.tv_comment_content)
        TextView tvCommentContent;
        @BindView(R.id.layout_item_comment_zan)
        FrameLayout layoutItemCommentZan;

        public CommentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the list index of the comment whose like area was tapped, not its adapter position.
     */
    public interface OnItemClickListener {
        void onItemZanClick(int position);
    }
}
