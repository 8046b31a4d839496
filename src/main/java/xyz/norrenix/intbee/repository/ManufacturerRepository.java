/*
 * Handles following of manufacturers through FollowApi: follow and unfollow by manufacturer id,
 * check whether one is followed, read its product info and list the followed ones. All five
 * methods compose the API stream with AccessTokenRefresher.create() and subscribe a ResultObserver
 * around the caller's callback, so outcomes come back only through that callback. The field named
 * manufacturerApi holds the FollowApi proxy created in the constructor.
 */
package xyz.norrenix.intbee.repository;

import java.util.List;

import xyz.norrenix.intbee.api.FollowApi;
import xyz.norrenix.intbee.api.rx.AccessTokenRefresher;
import xyz.norrenix.intbee.data.Options;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.FollowManufacturerEntity;
import xyz.norrenix.intbee.data.response.FProductInfoResp;
import xyz.norrenix.intbee.data.response.IsFollowedFResp;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.ResultObserver;
import xyz.norrenix.intbee.network.ServiceFactory;

public class ManufacturerRepository {

    private FollowApi manufacturerApi;

    public ManufacturerRepository() {
        manufacturerApi = ServiceFactory.getInstance().create(FollowApi.class);
    }

    public void unfollowManufacturer( long manufactureId, ResultCallback<Result<Object>> callBack ) {
        manufacturerApi.unfollow(manufactureId)
                .compose(AccessTokenRefresher.create())
                .subscribe(new ResultObserver<>(callBack));

    }

    public void followManufacturer( long manufactureId, ResultCallback<Result<Object>> callBack){
        manufacturerApi.follow(manufactureId)
                .compose(AccessTokenRefresher.create())
                .subscribe(new ResultObserver<>(callBack));

    }

    /**
     * The FProductInfoResp result is fetched with the API's getFollowCount call, not with a
     * separately named product endpoint.
     */
    public void getManufacturerProducts( long manufactureId, ResultCallback<Result<FProductInfoResp>> callBack) {
        manufacturerApi.getFollowCount(manufactureId)
                .compose(AccessTokenRefresher.create())
                .subscribe(new ResultObserver<>(callBack));

    }

    public void listFollowedManufacturers(Options options, ResultCallback<Result<List<FollowManufacturerEntity>>> callBack) {
        manufacturerApi.getFollows(
                options.getOptions()
        ).compose(AccessTokenRefresher.create())
                .subscribe(new ResultObserver<>(callBack));

    }

    /**
     * Calls isFollowed for the id; the answer arrives as an IsFollowedFResp inside Result, not as
     * a bare Boolean.
     */
    public void checkFollowed(long manufactureId, ResultCallback<Result<IsFollowedFResp>> callBack) {
        manufacturerApi.isFollowed(
                manufactureId
        ).compose(AccessTokenRefresher.create())
                .subscribe(new ResultObserver<>(callBack));

    }


}
