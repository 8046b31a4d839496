/*
 * Declares an empty class with no members.
 */
package xyz.norrenix.intbee.ui.topic.content.component

class ComponentUtils {
}
