/*
 * Declares the view and presenter pair for a card's content screen: the presenter takes requests
 * keyed by card, coupon or content id, and the view receives results through typed callbacks or a
 * failure through error. Neither interface fixes which callback answers which request; the
 * implementations make that pairing.
 */
package xyz.norrenix.intbee.contract;

import java.util.List;

import xyz.norrenix.intbee.base.BasePresenter;
import xyz.norrenix.intbee.base.BaseView;
import xyz.norrenix.intbee.data.entity.CardSpreaderEntity;
import xyz.norrenix.intbee.data.entity.CouponCardEntity;
import xyz.norrenix.intbee.data.entity.TrialReportEntity;
import xyz.norrenix.intbee.data.response.CommentsResp;
import xyz.norrenix.intbee.data.response.IsFollowedFResp;

/**
 * Contracts of card content.
 */
public interface CardContentContract {
    interface View extends BaseView<Presenter> {

        /**
         * A single failure callback shared by all requests, carrying an error id and a message
         * instead of one failure method per request.
         */
        void error(int errId, String msg);

        void respCouponsData(List<CouponCardEntity> cards);

        void respSpreaderData(List<CardSpreaderEntity> spreaders);

        void respReportData(List<TrialReportEntity> reports);

        void respCommentData(CommentsResp comments);

        void respFollowF(boolean result);

        void respCancelFollowF(boolean result);

        void respIsFollowedF(IsFollowedFResp result);

        void acquireCouponSuccess();

        void bargainSubCardSuccess();

        void bargainCardSuccess();
    }

    interface Presenter extends BasePresenter {

        void getCardCoupons(int cardId);

        void acquireCoupons(int couponId, int cardId);

        void getCardSpreader(long contentId);

        void getReportList(long contentId);

        void getComments(int cardId);

        void followF(long contentId);

        void cancelFollowF(long contentId);

        void isFollowedF(long contentId);

        /**
         * Card ids are long here and in bargainCard, but int in getCardCoupons and getComments.
         */
        void bargainSubCard(long cardId, double bargainAmount);

        void bargainCard(long cardId, double bargainAmount);
    }
}
