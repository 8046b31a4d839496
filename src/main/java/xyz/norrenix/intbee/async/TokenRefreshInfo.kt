/*
 * Carries the outcome of a refresh attempt as a status code and message.
 */
package xyz.norrenix.intbee.async

data class TokenRefreshInfo(val code: Int = CODE_SUCCESS, val message: String = "") {

  companion object {
    const val CODE_SUCCESS = 0
    const val CODE_FAILED = -1
  }
}
