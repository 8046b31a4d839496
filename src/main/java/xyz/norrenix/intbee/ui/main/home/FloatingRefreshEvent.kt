/*
 * Empty marker event; the home tab reloads its dialogs and floating adverts when it arrives.
 */
package xyz.norrenix.intbee.ui.main.home

class FloatingRefreshEvent {

}
