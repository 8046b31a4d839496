/*
 * Marker event a component posts so the publish screen rechecks its submit button.
 */
package xyz.norrenix.intbee.ui.topic.publish

class SubmitStateEvent
