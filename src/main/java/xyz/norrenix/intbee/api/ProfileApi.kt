package xyz.norrenix.intbee.api

import xyz.norrenix.intbee.data.request.UpdateUserReq
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.repository.UserRepository
import xyz.norrenix.intbee.repository.typed

/**
 * Saves the edited profile, over UserRepository.
 */
class ProfileApi {
    fun updateUser(req: UpdateUserReq?, callback: ResultCallback<*>?) = UserRepository().updateUser(req, callback)
}
