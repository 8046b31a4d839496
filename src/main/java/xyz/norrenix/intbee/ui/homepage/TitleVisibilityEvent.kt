/*
 * Sticky-state event telling the title bar whether to show.
 */
package xyz.norrenix.intbee.ui.homepage

class TitleVisibilityEvent(val isShow: Boolean);
