/*
 * Wraps a list of ViewUser objects in one holder type.
 */
package xyz.norrenix.intbee.ui.cardtask.detailv2

import xyz.norrenix.intbee.data.entity.ViewUser

class ViewUserList(val viewUsers:List<ViewUser>)
