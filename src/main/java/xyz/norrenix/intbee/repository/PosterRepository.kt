/*
 * Wraps PosterService calls for poster channels, poster lists, task rewards, poster generation and
 * share status. Four methods pass an Rx stream through AccessTokenRefresher.create() and give the
 * outcome to a ResultObserver built around the caller's callback, so they return at once.
 * getPosterEntities instead suspends inside TokenRefresher.runResultWithRetry and returns the
 * payload directly. Every call goes through one service instance created when the repository is
 * built.
 */
package xyz.norrenix.intbee.repository

import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.PageData
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.PosterEntity
import xyz.norrenix.intbee.data.response.PosterChannelResp
import xyz.norrenix.intbee.data.response.PosterTaskRewardResp
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.ResultObserver
import xyz.norrenix.intbee.network.ServiceFactory
import xyz.norrenix.intbee.api.PosterService
import xyz.norrenix.intbee.async.TokenRefresher
import xyz.norrenix.intbee.api.rx.AccessTokenRefresher

class PosterRepository {
    /**
     * Created once per repository from the ServiceFactory singleton and reused by every method
     * below.
     */
    private val posterApi = ServiceFactory.getInstance().create(PosterService::class.java)

    fun fetchPosterChannels(callback: ResultCallback<*>?) {
        posterApi.getPosterChannels()
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(callback))
    }

    /**
     * The page number and options.options go straight to getPosterList; no paging state is kept
     * here, so the caller tracks pages.
     */
    fun fetchPosters(page: Int, options: Options, callback: ResultCallback<*>?) {
        posterApi.getPosterList(page, options.options)
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(callback))
    }

    fun fetchTaskReward(posterId: Long, callback: ResultCallback<*>?) {
        posterApi.getPosterTaskReward(posterId)
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(callback))
    }

    suspend fun getPosterEntities(options: Options): List<PosterEntity>? {
        // The safe call on data makes this return null whenever runResultWithRetry yields null.
        return TokenRefresher.runResultWithRetry { posterApi.generatePoster(options.options) }?.data
    }

    /**
     * Same callback pattern as the other fetch methods, keyed only by page.
     */
    fun fetchPosterStatus(page: Int, callback: ResultCallback<*>?) {
        posterApi.getPosterShare(page)
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(callback))
    }
}
