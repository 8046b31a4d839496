/*
 * Serializable click payload for a card, whose properties Gson maps from snake_case keys.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class H5TaskClickData:Serializable{

    @SerializedName("card_id")
    var cardId:Long = 0

    @SerializedName("adverts_position")
    val advertsPosition:String = ""

    /**
     * This is the only nullable field here.
     */
    @SerializedName("ad_content")
    val adContent:String? = ""
}
