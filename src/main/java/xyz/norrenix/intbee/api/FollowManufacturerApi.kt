/*
 * Makes a new ManufacturerRepository on each call and passes options on with the callback
 * converted by typed(); nothing is kept between calls.
 */
package xyz.norrenix.intbee.api

import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.repository.ManufacturerRepository
import xyz.norrenix.intbee.repository.typed

/**
 * The followed-manufacturers list, over ManufacturerRepository.
 */
class FollowManufacturerApi {
    fun getFollowedManufacturers(options: Options, callback: ResultCallback<*>?) =
        ManufacturerRepository().listFollowedManufacturers(options, callback.typed())
}
