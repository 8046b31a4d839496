/*
 * Event payload carrying a blogger's current follow state.
 */
package xyz.norrenix.intbee.ui.homepage

class FollowStatusEvent(val isFollowed: Boolean)
