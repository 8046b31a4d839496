/*
 * Event the home page treats as "follow state changed".
 */
package xyz.norrenix.intbee.ui.homepage

class FollowedEvent(val isFollowed: Boolean)
