/*
 * Empty marker event posted after a large bottom overscroll springs back.
 */
package xyz.norrenix.intbee.ui.main.home

class OverscrollEvent {
}
