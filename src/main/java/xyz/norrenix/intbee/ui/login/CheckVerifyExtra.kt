/*
 * Serializable holder for a mobile number plus the GeeTest challenge and validate values.
 */
package xyz.norrenix.intbee.ui.login

import java.io.Serializable

data class CheckVerifyExtra(
    val mobile: String = "",
    val geeTestChallenge:String= "",
    var geeTestValidate: String= "",) : Serializable
