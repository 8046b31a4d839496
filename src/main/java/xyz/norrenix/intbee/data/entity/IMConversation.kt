/*
 * Wraps an OpenIM ConversationInfo as a serializable value that carries a parsed latest message
 * and decodes semicolon-separated icon and name strings. covert builds instances from SDK lists,
 * turning each latestMsg JSON into a Message with Gson. The view getters split userIcon and
 * userName on ';' the first time they are read, and keep the parts in private lists. Part 0 is the
 * user view, part 1 is the customer-service view, and part 2 of the icon is the identity that
 * isUserIdentity compares. A string with fewer than two parts is treated as empty, so the getters
 * fall back to the raw string.
 */
package xyz.norrenix.intbee.data.entity

import io.openim.android.sdk.models.ConversationInfo
import io.openim.android.sdk.models.Message
import java.io.Serializable
import xyz.norrenix.intbee.common.GsonProvider

data class IMConversation(
    val conversationId: String = "",
    val uuid: String = "",
    val userIcon: String = "",//需要特殊解析
    val userName: String = "",//需要特殊解析
    val updateTime: Long = 0L,
    var unReadCount: Int = 0,
    var message: Message? = null,
    val conversationType: Int = 0,
    val groupId: String? = null,
) : Serializable {

    companion object {
        /**
         * Returns null rather than an empty list for null or empty input. Otherwise it returns one
         * entry per ConversationInfo, in order, with userID as uuid and a missing face URL or show
         * name stored as "".
         */
        fun covert(target: List<ConversationInfo>?): List<IMConversation>? {
            if (target.isNullOrEmpty()) {
                return null
            }
            return ArrayList<IMConversation>().apply {
                target.forEach {
                    val latestMsg = it.latestMsg

                    // latestMsg holds JSON text. A null or empty value leaves message null, and
                    // lastContent then reads as "".
                    val msg = if (latestMsg.isNullOrEmpty()) {
                        null
                    } else {
                        GsonProvider.gson.fromJson(latestMsg, Message::class.java)
                    }
                    add(
                        IMConversation(
                            it.conversationID,
                            it.userID,
                            it.faceURL ?: "",
                            it.showName ?: "",
                            it.latestMsgSendTime,
                            it.unreadCount,
                            msg,
                            it.conversationType,
                            it.groupID
                        )
                    )
                }
            }
        }
    }

    /**
     * These caches are set only by the init functions, and each is split at most once per
     * instance.
     */
    private lateinit var customerServiceIconInfo: List<String>
    private lateinit var customerServiceNameInfo: List<String>

    /**
     * Computed on the first read only, so a later assignment to message does not change it.
     */
    val lastContent: String by lazy {
        message?.getMessageContent() ?: ""
    }

    private fun initCustomerServiceTypeIcons() {
        if (!::customerServiceIconInfo.isInitialized) {
            val result = userIcon.split(';')
            // For example, "a;b" is kept as [a, b], while "a" splits to [a] and is stored as
            // empty.
            customerServiceIconInfo = if (userIcon.isBlank() || result.size < 2) {
                listOf()
            } else {
                result
            }
        }
    }

    private fun initCustomerServiceTypeNames() {
        if (!::customerServiceNameInfo.isInitialized) {
            val result = userName.split(';')
            customerServiceNameInfo = if (userName.isBlank() || result.size < 2) {
                listOf()
            } else {
                result
            }
        }
    }


    val customServiceViewIcon: String
        get() {
            initCustomerServiceTypeIcons()
            val info = customerServiceIconInfo


            // For example, "x;y" gives y, while "x" gives the whole "x".
            return if (info.size < 2) {
                userIcon
            } else {
                info[1]
            }
        }

    val customServiceViewName: String
        get() {

            initCustomerServiceTypeNames()
            val info = customerServiceNameInfo

            return if (info.size < 2) {
                userName
            } else {
                info[1]
            }
        }

    fun isUserIdentity(uuid: String): Boolean {
        initCustomerServiceTypeIcons()
        val info = customerServiceIconInfo
        // Needs at least three parts, so "a;b;u1" matches the uuid "u1", and "a;b" never matches.
        return if (info.size < 3) {
            false
        } else {
            uuid == info[2]
        }
    }


    val customerServiceTypeIcons: List<String>
        get() {
            initCustomerServiceTypeIcons()
            return customerServiceIconInfo
        }


    val userViewIcon: String
        get() {
            initCustomerServiceTypeIcons()
            val info = customerServiceIconInfo
            return if (info.isEmpty()) {
                userIcon
            } else {
                info[0]
            }
        }

    val userViewName: String
        get() {
            initCustomerServiceTypeNames()
            val info = customerServiceNameInfo
            return if (info.isEmpty()) {
                userName
            } else {
                info[0]
            }
        }


    /**
     * True exactly when userIcon splits into two or more parts. userName is not checked.
     */
    val isCustomerServiceType: Boolean
        get() {
            initCustomerServiceTypeIcons()
            val info = customerServiceIconInfo
            return info.isNotEmpty()
        }

    fun lastMsgSame(other: IMConversation): Boolean {
        // False when the other conversation has no message. Otherwise the two serverMsgIDs are
        // compared, and a null own message compares as null.
        val otherMessage = other.message ?: return false
        return otherMessage.serverMsgID == message?.serverMsgID
    }

}
