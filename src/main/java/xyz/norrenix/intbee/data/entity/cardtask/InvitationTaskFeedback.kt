/*
 * Serializable Gson-mapped pairing of a card id with its feedback text, both required.
 */
package xyz.norrenix.intbee.data.entity.cardtask

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class InvitationTaskFeedback(
    @SerializedName("card_id")
    val cardId: Long,
    @SerializedName("feedback")
    val feedback: String
) : Serializable
