/*
 * Records which phone-bind step finished: SMS sent or verify code accepted.
 */
package xyz.norrenix.intbee.ui.account.phonebind.viewmodel

data class PhoneBindAuthState(var sendSmsSuccess: Boolean = false, val checkMobileSuccess: Boolean = false)
