/*
 * Fetches article details and pages of comments, and sends like, collect and comment requests,
 * through the shared HttpRequestUtils singleton. Each result is turned into a call on the
 * OnArticleDataListener that the caller passes in. Every method returns at once, and results
 * arrive later in the BaseCallback's onError or onResponse. A response counts as success only when
 * it is non-null and its code is 0; for the two fetches its data must also be non-null. On failure
 * the listener gets the server's message, or a fixed fallback text when the response itself is
 * null, and transport errors map to a fixed network-error text.
 */
package com.velnovel.youyibang.articleModule;

import android.content.Context;
import android.text.TextUtils;

import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velnovel.youyibang.beans.CommentListRootBean;
import com.velnovel.youyibang.beans.articleBean.ArticleDetailRootBean;
import com.velnovel.youyibang.net.HttpRequestUtils;

import java.lang.reflect.Type;

import okhttp3.Call;

public class ArticleFragmentModelmp implements ArticleContract.ArticleFragmentModel {

    /**
     * Both fetch callbacks share this one Gson instance to re-parse response data into the bean
     * types.
     */
    Gson gson;

    public ArticleFragmentModelmp(){
        gson = new Gson();
    }

    /**
     * Comment-page failures go to onArticleCommentLoadFailed rather than onError, so the receiver
     * can treat them apart from other errors. startIndex is captured and handed back on success,
     * so the receiver knows which page arrived, for example 0 for a first page versus a later
     * offset to append.
     */
    @Override
    public void getArticleCommentData(final Context context, String articleID,final int startIndex, final ArticleContract.OnArticleDataListener onArticleDataListener) {


        HttpRequestUtils.getInstance().getArticleCommentList(context, articleID, startIndex, new BaseCallback<CommentListRootBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onArticleDataListener.onArticleCommentLoadFailed("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<CommentListRootBean> response, int id) {
                if(response!=null&&response.getCode()==0&&response.getData()!=null){
                    // Serialising getData() to JSON and parsing it with this TypeToken yields a
                    // CommentListRootBean built by this class's Gson, whatever runtime form the
                    // callback delivered.
                    Type type = new TypeToken<CommentListRootBean>(){}.getType();
                    CommentListRootBean commentListRootBean = gson.fromJson(gson.toJson(response.getData()),type);
                    onArticleDataListener.onArticleCommentLoadSucc(commentListRootBean,startIndex);
                }else{
                    // A null response gets the fixed fallback text. A non-null response with a
                    // nonzero code or null data passes the server's message through, and that
                    // message may itself be null.
                    onArticleDataListener.onArticleCommentLoadFailed(response!=null?response.getMsg():"请求异常");
                }
            }


        });
    }

    /**
     * The same success test and re-parse as the comment fetch apply here. Success goes to onSucc,
     * and both transport and server failures go to onError.
     */
    @Override
    public void getArticleDetailData(final Context context, String id, final ArticleContract.OnArticleDataListener onArticleDataListener) {
        HttpRequestUtils.getInstance().getArticleDetail(context, id, new BaseCallback<ArticleDetailRootBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onArticleDataListener.onError("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<ArticleDetailRootBean> response, int id) {
                    if(response!=null&&response.getCode()==0&&response.getData()!=null){
                        Type type = new TypeToken<ArticleDetailRootBean>(){}.getType();
                        ArticleDetailRootBean bean = gson.fromJson(gson.toJson(response.getData()),type);
                        onArticleDataListener.onSucc(bean);
                    }else{
                        onArticleDataListener.onError(response!=null?response.getMsg():"请求异常");
                    }

            }
        });
    }

    /**
     * position, zan_target and zan_type are captured so that the success callback can say which
     * item and which kind of like changed.
     */
    @Override
    public void toZanArticleOrComment(Context context,final int position,String articleID, String commentID,final String zan_target ,final String zan_type, final ArticleContract.OnArticleDataListener onArticleDataListener) {
            HttpRequestUtils.getInstance().toZanArticleOrComment(context, articleID, commentID,zan_target,zan_type, new BaseCallback<String>() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    onArticleDataListener.onError("网络错误");
                }

                @Override
                public void onResponse(BaseResponseBean<String> response, int id) {
                    // Only the code is checked; the string body of a like response is never read.
                    if(response!=null&&response.getCode()==0){
                        onArticleDataListener.onZanArticleOrCommentSucc(zan_type,zan_target,position);
                    }else{
                        onArticleDataListener.onError(response!=null?response.getMsg():"请求异常");
                    }
                }
            });
    }

    /**
     * type is echoed back in onCollectArticleSucc so the receiver knows which collect action
     * succeeded; the response body is not read.
     */
    @Override
    public void toCollectArticle(Context context, String article_id, final String type, final ArticleContract.OnArticleDataListener onArticleDataListener) {
        HttpRequestUtils.getInstance().toCollectArticle(context, article_id, type, new BaseCallback<String>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onArticleDataListener.onError("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<String> response, int id) {
                if(response!=null&&response.getCode()==0){
                    onArticleDataListener.onCollectArticleSucc(type);
                }else{
                    onArticleDataListener.onError(response!=null?response.getMsg():"请求异常");
                }
            }
        });
    }

    @Override
    public void toSendComment(Context context, String article_id, String comment_content, final String type, String comment_id, final ArticleContract.OnArticleDataListener onArticleDataListener) {
        // TextUtils.isEmpty treats both null and "" as empty, so such input is rejected locally
        // with onError and no request is sent. Whitespace-only text still passes.
        if(TextUtils.isEmpty(comment_content)){
            onArticleDataListener.onError("请输入评论内容");
            return;
        }

        // The comment_id argument is forwarded; a null id is sent as an empty string.
        HttpRequestUtils.getInstance().toCommentArticle(context, article_id, comment_content, type, comment_id != null ? comment_id : "", new BaseCallback<String>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onArticleDataListener.onError("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<String> response, int id) {
                // As with likes and collects, success depends only on code 0, and the receiver
                // learns nothing more than that the comment was accepted.
                if(response!=null&&response.getCode()==0){
                    onArticleDataListener.onSendCommentSucc();
                }else{
                    onArticleDataListener.onError(response!=null?response.getMsg():"请求异常");
                }
            }
        });
    }
}
