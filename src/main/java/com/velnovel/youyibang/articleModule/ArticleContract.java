/*
 * Declares the contract for the article detail screen: a view, a presenter, a model and a data
 * listener. Their signatures line up as a chain. Each presenter request has a model method with
 * the same arguments plus a Context and an OnArticleDataListener. The listener's callbacks largely
 * mirror the view's, covering the article detail, the comment list, likes, collecting and sending
 * a comment.
 */
package com.velnovel.youyibang.articleModule;

import android.content.Context;

import com.dratezo.common.base.BasePresenter;
import com.velnovel.youyibang.base.BaseModel;
import com.velnovel.youyibang.beans.CommentListRootBean;
import com.velnovel.youyibang.beans.articleBean.ArticleDetailRootBean;

/**
 * Describe: 文章合同类
 */
public interface ArticleContract {

    /**
     * Result callbacks for the screen; only the article and comment loads have failure callbacks
     * here.
     */
    interface ArticleFragmentView {
        void onArticleLoadSucc(ArticleDetailRootBean data);

        void onArticleLoadFailed(String userMsg);

        /**
         * The int type is passed through unchanged from the listener callback of the same name.
         */
        void onArticleCommentLoadSucc(CommentListRootBean articleDetailRootBean, int type);

        void onArticleCommentLoadFailed(String userMsg);

        void onArticleOrCommentZanSucc(int type, String zanParentId, String zanType);

        void onCollectArticleSucc(String msg);

        void onSendCommentSucc();
    }

    /**
     * Each method is a screen request that has a matching model method in ArticleFragmentModel.
     */
    interface ArticleFragmentPresenter extends BasePresenter {
        void toGetArticleDetail(String articleId);

        void toGetArticleCommentList(String articleId, int page);

        /**
         * The int type and the String type1 are two separate arguments, and both are passed on to
         * the model.
         */
        void toZanArticleOrComment(int type, String articleId, String commentId, String userId, String type1);

        void toCollectArticle(String articleId, String userId);

        void toSendComment(String articleID, String userID, String docIcon, String docName);


    }


    /**
     * Every call reports through the given listener rather than by a return value.
     */
    interface ArticleFragmentModel extends BaseModel {
        void getArticleDetailData(Context context, String articleId, OnArticleDataListener listener);

        void getArticleCommentData(Context context, String articleId, int page, OnArticleDataListener listener);

        void toZanArticleOrComment(Context context, int type, String articleId, String commentId, String userId, String type1, OnArticleDataListener listener);

        void toCollectArticle(Context context, String articleId, String userId, OnArticleDataListener listener);

        void toSendComment(Context context, String articleID, String userID, String docIcon, String docName, OnArticleDataListener listener);


    }

    /**
     * Only the like action has a failure callback on this listener; collecting and sending a
     * comment have none.
     */
    interface OnArticleDataListener {
        void onSucc(ArticleDetailRootBean articleDetailRootBean);

        void onError(String userMsg);

        void onArticleCommentLoadSucc(CommentListRootBean articleDetailRootBean, int type);

        void onArticleCommentLoadFailed(String userMsg);

        /**
         * The argument order differs from the view's onArticleOrCommentZanSucc, where the int
         * comes first.
         */
        void onZanArticleOrCommentSucc(String zanParentId, String zanType, int flag);

        void onZanArticleOrCommentFaile(String msg);

        void onCollectArticleSucc(String msg);

        void onSendCommentSucc();
    }
}
