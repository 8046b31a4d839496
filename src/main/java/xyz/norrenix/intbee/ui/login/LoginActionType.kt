/*
 * String tags for the login flow variants, passed as the actionType intent extra.
 */
package xyz.norrenix.intbee.ui.login

class LoginActionType {
    companion object {
        const val loginType = "login"
        const val bindType = "bind"
        const val forgetPwdType = "forgetPwd"
        const val updatePwdType = "updatePwd"
    }
}
