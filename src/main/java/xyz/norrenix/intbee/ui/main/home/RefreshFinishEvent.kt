/*
 * Empty marker event; the home tab stops its refresh spinner on receipt.
 */
package xyz.norrenix.intbee.ui.main.home

class RefreshFinishEvent {
}
