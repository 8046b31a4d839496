package xyz.norrenix.intbee.common

import com.umeng.umverify.model.UMTokenRet

/**
 * Reports a UMTokenRet on success or failure, and either call may receive null.
 */
interface TokenCallback {
    fun onSuccess(ret: UMTokenRet?)
    fun onFailure(ret: UMTokenRet?)
}
