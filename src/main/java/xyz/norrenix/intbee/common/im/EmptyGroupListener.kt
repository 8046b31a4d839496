/*
 * Implements every OpenIM OnGroupListener callback with an empty body, so subclasses override only
 * the group events they care about. Events cover join-application changes, group info changes,
 * member additions, removals and edits, and groups joined or left. Any event left untouched is
 * received and ignored.
 */
package xyz.norrenix.intbee.common.im

import io.openim.android.sdk.listener.OnGroupListener
import io.openim.android.sdk.models.GroupApplicationInfo
import io.openim.android.sdk.models.GroupInfo
import io.openim.android.sdk.models.GroupMembersInfo

open class EmptyGroupListener: OnGroupListener {
    override fun onGroupApplicationAccepted(info: GroupApplicationInfo?) {

    }

    override fun onGroupApplicationAdded(info: GroupApplicationInfo?) {

    }

    override fun onGroupApplicationDeleted(info: GroupApplicationInfo?) {

    }

    override fun onGroupApplicationRejected(info: GroupApplicationInfo?) {

    }

    override fun onGroupInfoChanged(info: GroupInfo?) {

    }

    override fun onGroupMemberAdded(info: GroupMembersInfo?) {

    }

    override fun onGroupMemberDeleted(info: GroupMembersInfo?) {

    }

    override fun onGroupMemberInfoChanged(info: GroupMembersInfo?) {

    }

    override fun onJoinedGroupAdded(info: GroupInfo?) {

    }

    override fun onJoinedGroupDeleted(info: GroupInfo?) {

    }
}
