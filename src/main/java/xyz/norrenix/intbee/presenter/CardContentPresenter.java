/*
 * Presenter for the card detail view. Each public method creates a fresh model, starts one
 * asynchronous API call and passes the callback result to the View. The only shared state is the
 * view field, set once in the constructor and null-checked inside every callback before use,
 * because callbacks fire after the request returns. Most failures are forwarded as
 * view.error(code, message). The follow and unfollow calls are the exception: they report a plain
 * false and drop the error details.
 */
package xyz.norrenix.intbee.presenter;

import java.util.List;

import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.contract.CardContentContract;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.CardSpreaderEntity;
import xyz.norrenix.intbee.data.entity.CouponCardEntity;
import xyz.norrenix.intbee.data.entity.TrialReportEntity;
import xyz.norrenix.intbee.data.request.CardBargainReq;
import xyz.norrenix.intbee.data.request.CouponAcquireReq;
import xyz.norrenix.intbee.data.request.options.CommentOptions;
import xyz.norrenix.intbee.data.response.CommentsResp;
import xyz.norrenix.intbee.data.response.IsFollowedFResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.CardModel;
import xyz.norrenix.intbee.model.CommentModel;
import xyz.norrenix.intbee.model.CouponModel;
import xyz.norrenix.intbee.model.FollowFModel;
import xyz.norrenix.intbee.model.TrialActivityModel;

/**
 * 卡片详情的 presenter
 * 此类也是用于获取数据 更新数据的
 * 1.拼团的 用户列表
 * 2.试用和晒单的列表（前三条）
 * 3.卡片的优惠券 列表
 */

public class CardContentPresenter implements CardContentContract.Presenter {
    /**
     * The callbacks read this field when they fire, not when the request is sent.
     */
    CardContentContract.View view;

    public CardContentPresenter(CardContentContract.View view) {
        this.view = view;
    }

    /**
     * Does nothing, so data loads only when the view calls the individual fetch methods.
     */
    @Override
    public void start() {

    }

    @Override
    public void acquireCoupons(int couponId,int orignalProductId) {
        // The request carries both the coupon id and the original product id. A successful
        // response body is ignored.
        CouponAcquireReq req = new CouponAcquireReq();
        req.setCouponId(couponId);
        req.setOriginalProductId(orignalProductId);
        new CouponModel().couponsAcquire(req, new ApiCallBack<Object>() {
            @Override
            public void onSuccess(Object result) {
                if(view!=null){
                    // Success takes no argument, so the view must refresh coupon state itself if
                    // needed.
                    view.acquireCouponSuccess();
                }
            }

            @Override
            public void onFailure(ApiException e) {
                if(view!=null){
                    // The error code and message from the ApiException are passed through
                    // unchanged.
                    view.error(e.getErrorCode(),e.getMessage());
                }
            }
        });
    }

    @Override
    public void getCardCoupons(int cardId) {
        // The model takes the card id as a String, so the int is converted here.
        new CouponModel().getCardCoupons(String.valueOf(cardId),
        new ApiCallBack<Result<List<CouponCardEntity>>>() {
            @Override
            public void onSuccess(Result<List<CouponCardEntity>> listResult) {
                if(view!=null) {
                    // Forwards the list inside the Result wrapper, not the wrapper itself.
                    view.respCouponsData(listResult.getData());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                if(view!=null){
                    view.error(e.getErrorCode(),e.getMessage());
                }
            }
        });
    }

    @Override
    public void getCardSpreader(long cardId) {
        // The arguments 0 and 10 are constants, so every call for a card requests the same data.
        new CardModel().getCardSpreader(cardId, 0, 10, new ApiCallBack<Result<List<CardSpreaderEntity>>>() {
            @Override
            public void onSuccess(Result<List<CardSpreaderEntity>> result) {
                if(view!=null){
                    view.respSpreaderData(result.getData());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                if(view!=null){
                    view.error(e.getErrorCode(),e.getMessage());
                }
            }
        });
    }

    @Override
    public void getReportList(long activityId) {
        // The constants 1, 0 and 3 never change; the class comment describes this list as its
        // first three entries.
        new TrialActivityModel().getReportList(activityId, 1 ,0, 3, new ApiCallBack<Result<List<TrialReportEntity>>>() {
            @Override
            public void onSuccess(Result<List<TrialReportEntity>> listResult) {
                if(view!=null){
                    view.respReportData(listResult.getData());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                if(view!=null){
                    view.error(e.getErrorCode(),e.getMessage());
                }
            }
        });
    }

    @Override
    public void getComments(int productId) {

        // Type is left null, and only one comment is requested, sorted by createAt.
        CommentOptions options = new CommentOptions();
        options.setType(null);
        options.setLimit(1);
        options.setSortBy("createAt");
        new CommentModel().getComments(String.valueOf(productId), options,
        new ApiCallBack<Result<CommentsResp>>() {

            @Override
            public void onSuccess(Result<CommentsResp> commentsRespResult) {
                if(view!=null) {
                    // The whole CommentsResp is handed over, so the view unpacks the comment and
                    // any totals itself.
                    view.respCommentData(commentsRespResult.getData());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                if(view!=null){
                    view.error(e.getErrorCode(),e.getMessage());
                }
            }
        });
    }

    /**
     * 降价团请求
     *
     * @param cardId
     * @param price
     */
    @Override
    public void bargainCard(long cardId, double price) {
        // The access token is read from LocalCache at call time and sent with the price in the
        // request body.
        new CardModel().bargainCard(cardId, new CardBargainReq(LocalCache.getDefault().getAccessToken(), price), new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {
                if (view != null) {
                    view.bargainCardSuccess();
                }
            }

            @Override
            public void onFailure(ApiException e) {
                if (view != null) {
                    view.error(e.getErrorCode(), e.getMessage());
                }
            }
        });
    }

    /**
     * 子卡片降价请求
     *
     * @param cardId
     * @param price
     */
    @Override
    public void bargainSubCard(long cardId, double price) {
        // Same as bargainCard, but it hits the sub-card endpoint and reports through
        // bargainSubCardSuccess.
        new CardModel().bargainSubCard(cardId, new CardBargainReq(LocalCache.getDefault().getAccessToken(), price), new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {
                if (view != null) {
                    view.bargainSubCardSuccess();
                }
            }

            @Override
            public void onFailure(ApiException e) {
                if (view != null) {
                    view.error(e.getErrorCode(), e.getMessage());
                }
            }
        });
    }

    @Override
    public void followF(long id) {
        new FollowFModel().followF(id, new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {
                if(view!=null) {
                    view.respFollowF(true);
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // A failure is reported as false instead of through error, so the view cannot tell
                // network errors from server refusals.
                if(view!=null){
                    view.respFollowF(false);
                }
            }
        });
    }

    @Override
    public void cancelFollowF(long id) {
        new FollowFModel().cancelFollowF(id, new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {
                if(view!=null) {
                    // Mirrors followF: true on success, false on any failure.
                    view.respCancelFollowF(true);
                }
            }

            @Override
            public void onFailure(ApiException e) {
                if(view!=null){
                    view.respCancelFollowF(false);
                }
            }
        });
    }

    @Override
    public void isFollowedF(long id) {
        new FollowFModel().isFollowedF(id, new ApiCallBack<Result<IsFollowedFResp>>() {
            @Override
            public void onSuccess(Result<IsFollowedFResp> result) {
                if(view!=null) {
                    // Unlike follow and unfollow, a failure here goes through view.error with the
                    // code and message.
                    view.respIsFollowedF(result.getData());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                if(view!=null){
                    view.error(e.getErrorCode(),e.getMessage());
                }
            }
        });
    }
}
