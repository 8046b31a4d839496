/*
 * Forwards card requests from callers to a CardService obtained from the shared ApiClient, with
 * one public method per service call. Every method follows the same pipeline. It takes the stream
 * the service returns, applies the common transformer from TransformUtils.getDefault(), and
 * subscribes a CustomObserver built around the caller's ApiCallBack. Results and errors therefore
 * come back only through that callback, and no method returns anything. The class keeps no state
 * besides the service handle, so its methods can be called in any order and any number of times,
 * and each call starts a separate request.
 */
package xyz.norrenix.intbee.model;

import java.util.List;
import java.util.Map;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.CardDetailEntity;
import xyz.norrenix.intbee.data.entity.CardSpreaderEntity;
import xyz.norrenix.intbee.data.entity.FinishCardCountEntity;
import xyz.norrenix.intbee.data.entity.IntBeeCardEntity;
import xyz.norrenix.intbee.data.request.CardBargainReq;
import xyz.norrenix.intbee.data.request.CardByCardIdReq;
import xyz.norrenix.intbee.data.request.CardStopReq;
import xyz.norrenix.intbee.data.request.SearchCardReq;
import xyz.norrenix.intbee.data.request.SortCardReq;
import xyz.norrenix.intbee.data.request.options.NewUserCardOptions;
import xyz.norrenix.intbee.data.response.CardAcceptResp;
import xyz.norrenix.intbee.data.response.CardPackResp;
import xyz.norrenix.intbee.data.response.CardRefuseResp;
import xyz.norrenix.intbee.data.response.CardResp;
import xyz.norrenix.intbee.data.response.GradientItemResp;
import xyz.norrenix.intbee.data.response.HotkeyPackResp;
import xyz.norrenix.intbee.data.response.MaiLiMaiResp;
import xyz.norrenix.intbee.data.response.ProductInfoResp;
import xyz.norrenix.intbee.data.response.PromotionResp;
import xyz.norrenix.intbee.data.response.SubCardResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.ApiClient;
import xyz.norrenix.intbee.http.CustomObserver;
import xyz.norrenix.intbee.http.services.CardService;
import xyz.norrenix.intbee.http.utils.TransformUtils;

public class CardModel {
    /**
     * Created for each CardModel instance by asking the ApiClient singleton for a CardService. It
     * is package-private, so other classes in the same package can read or replace it.
     */
    CardService cardService = ApiClient.getInstance().getService(CardService.class);

    /**
     * The cardId goes to the service unchanged. This method, getCardSubDetail and
     * getSearchCardDetail all report a CardDetailEntity and differ only in which service method
     * they call.
     */
    public void getCardDetail(long cardId, ApiCallBack<Result<CardDetailEntity>> back) {
        cardService.getCardDetail(cardId).compose(TransformUtils.getDefault()).subscribe(new CustomObserver(back));
    }

    public void getCardSubDetail(long cardId, ApiCallBack<Result<CardDetailEntity>> back) {
        cardService.getSubCardDetail(cardId).compose(TransformUtils.getDefault()).subscribe(new CustomObserver(back));
    }

    /**
     * acceptCard, acceptSubCard and acceptSearchCard all pass the same single id and share
     * CardAcceptResp as their result type, but each reaches a different service method.
     */
    public void acceptCard(long cardId, ApiCallBack<Result<CardAcceptResp>> back) {
        cardService.acceptCard(cardId).compose(TransformUtils.getDefault()).subscribe(new CustomObserver(back));
    }

    public void acceptSubCard(long cardId, ApiCallBack<Result<CardAcceptResp>> back) {
        cardService.acceptSubCard(cardId).compose(TransformUtils.getDefault()).subscribe(new CustomObserver(back));
    }


    public void refuseCard(long cardId, ApiCallBack<Result<CardRefuseResp>> back) {
        cardService.refuseCard(cardId).compose(TransformUtils.getDefault()).subscribe(new CustomObserver(back));
    }

    /**
     * The CardStopReq body is sent along with the id. The Result holds an untyped Object, so
     * callers get no typed payload back.
     */
    public void stopCard(long cardId, CardStopReq req, ApiCallBack<Result<Object>> back) {
        cardService.stopCard(cardId, req).compose(TransformUtils.getDefault()).subscribe(new CustomObserver(back));
    }

    /**
     * bargainCard and bargainSubCard take identical arguments and differ only in the service
     * method. Swapping one for the other still compiles but calls the other method.
     */
    public void bargainCard(long cardId, CardBargainReq req, ApiCallBack<Result<Object>> back) {
        cardService.bargainCard(cardId, req).compose(TransformUtils.getDefault()).subscribe(new CustomObserver(back));
    }

    public void bargainSubCard(long cardId, CardBargainReq req, ApiCallBack<Result<Object>> back) {
        cardService.bargainSubCard(cardId, req).compose(TransformUtils.getDefault()).subscribe(new CustomObserver(back));
    }

    public void getSearchHotkey(ApiCallBack<Result<HotkeyPackResp>> back) {
        cardService.searchHotkeys().compose(TransformUtils.getDefault()).subscribe(new CustomObserver(back));
    }

    /**
     * Takes no arguments, and the count arrives as a FinishCardCountEntity.
     */
    public void finishCardTypeCount(ApiCallBack<Result<FinishCardCountEntity>> back) {
        cardService.finishCardTypeCount().compose(TransformUtils.getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * The params map is handed to the service as it is, so its keys and values alone define the
     * query; this model adds no defaults or paging.
     */
    public void finishCard(Map<String, String> params, ApiCallBack<Result<CardPackResp>> back) {
        cardService.finishCard(params).compose(TransformUtils.getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * Of the two overloads, this one also sends gradientId, while the one below sends only cardId.
     * Argument count picks the overload: for example, getGradients(5, cb) reaches the single-id
     * service method.
     */
    public void getGradients(long cardId, long gradientId, ApiCallBack<Result<GradientItemResp>> back) {
        cardService.getGradients(cardId, gradientId).compose(TransformUtils.getDefault()).subscribe(new CustomObserver<>(back));
    }

    public void getGradients(long cardId, ApiCallBack<Result<GradientItemResp>> back) {
        cardService.getGradients(cardId).compose(TransformUtils.getDefault()).subscribe(new CustomObserver<>(back));
    }

    public void getMailiMaiDetail(long cardId, long mailiMaiId, ApiCallBack<Result<MaiLiMaiResp>> back) {
        cardService.getMailiMaiDetail(cardId, mailiMaiId).compose(TransformUtils.getDefault()).subscribe(new CustomObserver<>(back));
    }

    public void getSearchCardDetail(long cardId, ApiCallBack<Result<CardDetailEntity>> back) {
        cardService.searchCardDetail(cardId).compose(TransformUtils.getDefault()).subscribe(new CustomObserver<>(back));
    }

    public void acceptSearchCard(long cardId, ApiCallBack<Result<CardAcceptResp>> back) {
        cardService.acceptSearchCard(cardId).compose(TransformUtils.getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * req.options() is evaluated before any request starts. A null req therefore throws
     * NullPointerException here instead of being reported through the callback.
     */
    public void searchCardList(SearchCardReq req, ApiCallBack<Result<CardResp>> back) {
        cardService.searchCard(req.options()).compose(TransformUtils.getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * Like finishCard, the map is forwarded untouched.
     */
    public void getSubCards(Map<String, String> params, ApiCallBack<Result<SubCardResp>> back) {
        cardService.getSubCards(params).compose(TransformUtils.getDefault()).subscribe(new CustomObserver<>(back));

    }

    /**
     * The whole SortCardReq is sent as the request argument, and the result is typed only as
     * Object.
     */
    public void sortCard(SortCardReq req, ApiCallBack<Result<Object>> back) {
        cardService.sortCard(req).compose(TransformUtils.getDefault()).subscribe(new CustomObserver<>(back));

    }

    /**
     * options must not be null, because getOptions() is called on it before any request starts.
     * The result is a plain list of id strings.
     */
    public void getNewUserCardIds(NewUserCardOptions options, ApiCallBack<Result<List<String>>> back) {
        cardService.getNewUserCardIds(options.getOptions()).compose(TransformUtils.getDefault()).subscribe(new CustomObserver<>(back));

    }

    /**
     * The CardByCardIdReq is passed whole, whereas searchCardList unpacks its request through
     * options().
     */
    public void getCardDetailByCardIds(CardByCardIdReq req, ApiCallBack<Result<CardResp>> back) {
        cardService.getCardInfoByIds(req).compose(TransformUtils.getDefault()).subscribe(new CustomObserver<>(back));

    }

    /**
     * page and pageSize are forwarded without checks, so the service decides where paging starts
     * and what bounds apply. The same holds for getVCardData below.
     */
    public void getCardSpreader(long cardId, int page, int pageSize, ApiCallBack<Result<List<CardSpreaderEntity>>> back) {
        cardService.getCardSpreader(cardId, page, pageSize).compose(TransformUtils.getDefault()).subscribe(new CustomObserver<>(back));

    }

    public void getVCardData(long cardId, int page, int pageSize, ApiCallBack<Result<List<IntBeeCardEntity>>> back) {
        cardService.getVCardData(cardId, page, pageSize).compose(TransformUtils.getDefault()).subscribe(new CustomObserver<>(back));
    }


    /**
     * productId is an int here, while card ids throughout this class are long.
     */
    public void getProduct(int productId, ApiCallBack<Result<ProductInfoResp>> back) {
        cardService.getProduct(productId).compose(TransformUtils.getDefault()).subscribe(new CustomObserver<>(back));

    }

    public void getPromotionInfo(long cardId, ApiCallBack<Result<PromotionResp>> back) {
        cardService.getPromotionInfo(cardId).compose(TransformUtils.getDefault()).subscribe(new CustomObserver<>(back));

    }


}
