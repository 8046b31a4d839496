/*
 * Lists, adds and deletes wish cards and fetches recommended labels through WishCardService. Every
 * call applies the shared transformer and reports through a callback wrapped by CustomObserver.
 */
package xyz.norrenix.intbee.model;

import java.util.List;

import xyz.norrenix.intbee.data.Options;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.WishCardEntity;
import xyz.norrenix.intbee.data.request.AddWishCardReq;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.ApiClient;
import xyz.norrenix.intbee.http.CustomObserver;
import xyz.norrenix.intbee.http.services.WishCardService;
import xyz.norrenix.intbee.http.utils.TransformUtils;

public class WishCardModel {

    private WishCardService wishCardService = ApiClient.getInstance().getService(WishCardService.class);

    /**
     * Takes the general Options type rather than VotesOptions and sends only the map returned by
     * getOptions(). options must not be null, since it is dereferenced first.
     */
    public void getWishCards(Options options, ApiCallBack<Result<List<WishCardEntity>>> back){
        wishCardService.getWishCards(options.getOptions())
                .compose(TransformUtils.getDefault())
                .subscribe(new CustomObserver<>(back));
    }

    public void addWishCard(AddWishCardReq data, ApiCallBack<Result<Object>> back){
        wishCardService.addWishCard(data)
                .compose(TransformUtils.getDefault())
                .subscribe(new CustomObserver<>(back));
    }

    /**
     * The card id is a String here, unlike the long ids used elsewhere in these models, and is
     * passed through unchanged.
     */
    public void delWishCard(String id, ApiCallBack<Result<Object>> back){
        wishCardService.delWishCard(id)
                .compose(TransformUtils.getDefault())
                .subscribe(new CustomObserver<>(back));
    }

    /**
     * Labels come back as a plain list of strings inside Result.
     */
    public void getRecommendLabels(ApiCallBack<Result<List<String>>> back){
        wishCardService.getRecommendLabels()
                .compose(TransformUtils.getDefault())
                .subscribe(new CustomObserver<>(back));
    }
}
