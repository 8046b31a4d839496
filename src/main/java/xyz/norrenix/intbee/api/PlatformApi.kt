package xyz.norrenix.intbee.api

import xyz.norrenix.intbee.network.ResultCallback

/**
 * The profile editor's media-platform list and its show-on-profile switch, over BindPresenter.
 */
class PlatformApi {
    private val bind = BindPresenter()

    fun getMyPlatforms(callback: ResultCallback<*>?) = bind.getPlatforms(callback)

    fun getShowPlatform(callback: ResultCallback<*>?) = bind.getSwitchState(callback)

    fun setShowPlatform(show: Int, callback: ResultCallback<*>?) = bind.setSwitchState(show, callback)
}
