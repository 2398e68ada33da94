/*
 * A presenter that forwards each view action to an ArticleFragmentModelmp it creates itself,
 * passing its stored Context and itself as the listener. It relays each model callback to the
 * matching view method. Results arrive asynchronously, so every relay first checks that the view
 * is still set. After onDestroy clears the view, late results are dropped.
 */
package com.velnovel.youyibang.articleModule;

import android.content.Context;

import com.velnovel.youyibang.beans.CommentListRootBean;
import com.velnovel.youyibang.beans.articleBean.ArticleDetailRootBean;

/**
 * Implementing the listener interface as well lets this object be handed straight to the model as
 * the receiver of every request's outcome.
 */
public class ArticleFragmentPresenterImp implements ArticleContract.ArticleFragmentPresenter,ArticleContract.OnArticleDataListener {

    private ArticleContract.ArticleFragmentView articleFragmentView;
    private ArticleContract.ArticleFragmentModel articleFragmentModel;

    /**
     * The Context given at construction is reused for every request and is held for the
     * presenter's whole lifetime.
     */
    Context context;

    public ArticleFragmentPresenterImp(Context context,ArticleContract.ArticleFragmentView articleFragmentView){
        this.articleFragmentView = articleFragmentView;
        // The model is fixed here and cannot be swapped from outside.
        this.articleFragmentModel = new ArticleFragmentModelmp();
        this.context = context;

    }

    @Override
    public void toGetArticleDetail(String article_id) {
        articleFragmentModel.getArticleDetailData(context,article_id,this);
    }

    @Override
    public void toGetArticleCommentList(String articleID, int startIndex) {
        articleFragmentModel.getArticleCommentData(context,articleID,startIndex,this);
    }

    @Override
    public void toZanArticleOrComment(int position,String articleID, String commentID,String zan_target ,String zan_type) {
        articleFragmentModel.toZanArticleOrComment(context,position,articleID,commentID,zan_target,zan_type,this);
    }

    @Override
    public void toCollectArticle(String article_id, String type) {
        articleFragmentModel.toCollectArticle(context,article_id,type,this);
    }

    @Override
    public void toSendComment(String article_id, String comment_content, String type, String comment_id) {
        articleFragmentModel.toSendComment(context,article_id,comment_content,type,comment_id,this);
    }

    @Override
    public void onDestroy() {
        // Only the view is cleared. A request still in flight may call back afterwards, so the
        // callbacks below skip delivery once the view is null.
        articleFragmentView = null;
    }

    /**
     * Failures from detail, like, collect and send-comment requests all arrive here, so the view
     * shows every one of them through onArticleLoadFailed.
     */
    @Override
    public void onError(String msg) {
        if (articleFragmentView != null) articleFragmentView.onArticleLoadFailed(msg);
    }

    @Override
    public void onSucc(ArticleDetailRootBean detailRootBean) {
        if (articleFragmentView != null) articleFragmentView.onArticleLoadSucc(detailRootBean);
    }

    @Override
    public void onArticleCommentLoadSucc(CommentListRootBean commentListRootBean,int start_idx) {
        // start_idx passes through unchanged, so the view can tell whether to replace the list or
        // append to it.
        if (articleFragmentView != null) articleFragmentView.onArticleCommentLoadSucc(commentListRootBean,start_idx);
    }

    @Override
    public void onArticleCommentLoadFailed(String errorMsg) {
        if (articleFragmentView != null) articleFragmentView.onArticleCommentLoadFailed(errorMsg);
    }

    @Override
    public void onZanArticleOrCommentSucc(String type,String target ,int position) {
        // The arguments are reordered here: the model supplies (type, target, position), but the
        // view method takes position first.
        if (articleFragmentView != null) articleFragmentView.onArticleOrCommentZanSucc(position,type,target);
    }

    @Override
    public void onZanArticleOrCommentFaile(String errMsg) {


    }

    @Override
    public void onCollectArticleSucc(String type) {
        // type is passed through so that the view knows which collect state the server accepted.
        if (articleFragmentView != null) articleFragmentView.onCollectArticleSucc(type);
    }

    @Override
    public void onSendCommentSucc() {
        // No data comes with this success, so any refresh of the comment list is left to the view.
        if (articleFragmentView != null) articleFragmentView.onSendCommentSucc();
    }
}
