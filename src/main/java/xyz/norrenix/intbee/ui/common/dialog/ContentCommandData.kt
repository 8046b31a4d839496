/*
 * Plain mutable holder of the strings that ContentCommandDialog binds and navigates with.
 */
package xyz.norrenix.intbee.ui.common.dialog

class ContentCommandData {
    var cover: String = ""
    var contentId: String = ""
    var subtitle: String = ""
    var title: String = ""
    var count: String = ""
}
