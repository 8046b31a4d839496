/*
 * Reports sharing actions through ShareApi: confirming a sub-card share, recording task and poster
 * share events, and a deprecated per-platform share counter. Every method composes the stream with
 * AccessTokenRefresher.create() and subscribes a ResultObserver wrapping the callback.
 */
package xyz.norrenix.intbee.repository;

import xyz.norrenix.intbee.api.ShareApi;
import xyz.norrenix.intbee.api.rx.AccessTokenRefresher;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.NoDataReq;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.ResultObserver;
import xyz.norrenix.intbee.network.ServiceFactory;

public class TaskRepository {


    private ShareApi cardTaskApi;

    public TaskRepository() {
        cardTaskApi = ServiceFactory.getInstance().create(ShareApi.class);
    }

    public void submitSubCard( long subCardId, ResultCallback<Result<Object>> callBack) {

        // confirmSubcardShare takes a body argument, so a fresh NoDataReq is built on each call
        // and sent with the sub-card id.
        cardTaskApi.confirmSubcardShare(
                subCardId,
                new NoDataReq()
        ).compose(AccessTokenRefresher.create())
                .subscribe(new ResultObserver<>(callBack));
    }

    public void fetchTask( ResultCallback<Result<Object>> callBack) {

        // fetchTask and fetchPoster use the same shareEvent call and differ only in the literal
        // passed to it, task or poster.
        cardTaskApi.shareEvent(
                "task"
        ).compose(AccessTokenRefresher.create())
                .subscribe(new ResultObserver<>(callBack));
    }

    public void fetchPoster( ResultCallback<Result<Object>> callBack) {

        cardTaskApi.shareEvent(
                "poster"
        ).compose(AccessTokenRefresher.create())
                .subscribe(new ResultObserver<>(callBack));
    }

    /**
     * Still functional: platformId is passed unchanged to recordShareCounter.
     */
    @Deprecated
    public void getPlatformTask( int platformId, ResultCallback<Result<Object>> callBack){
        cardTaskApi.recordShareCounter(
                platformId
        ).compose(AccessTokenRefresher.create())
                .subscribe(new ResultObserver<>(callBack));
    }

}
