/*
 * Holds the nickname and comment id that a reply is aimed at.
 */
package xyz.norrenix.intbee.ui.topic.content.component

class ReplyTarget(
    /**
     * 回复的目标用户的昵称
     */
    val replyUserName: String,

    /**
     * 被回复的评论(或回复)的id
     * 回复一级评论时，该id为一级评论id
     * 回复二级评论时，该id为二级评论id
     */
    val replyCommentId: String
)
