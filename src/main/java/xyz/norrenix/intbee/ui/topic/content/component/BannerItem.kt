/*
 * Holds one banner entry: an image URL and whether it is a video.
 */
package xyz.norrenix.intbee.ui.topic.content.component

internal class BannerItem(val isVideo: Boolean, val url: String)
