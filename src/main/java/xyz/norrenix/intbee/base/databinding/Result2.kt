/*
 * Sealed states: loading, success, coded error with message, or plain message.
 */
package xyz.norrenix.intbee.base.databinding

sealed class Result2 {
    object Loading : Result2()

    object Success : Result2()

    class Error(val code: Int,var message: String?) : Result2()

    class Message2(val message: String?) : Result2()

}
