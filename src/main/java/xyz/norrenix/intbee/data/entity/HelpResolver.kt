/*
 * Serializable holder of two private vote counts for Gson; each method sets one count to 1 and the
 * other to 0.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HelpResolver: Serializable {

    @SerializedName("useful_num")
    private var usefulNum:Int = 0
    @SerializedName("unuseful_num")
    private var unusefulNum:Int = 0

    fun resolve(){
        usefulNum = 1
        unusefulNum = 0
    }

    fun unResolve() {
        usefulNum = 0
        unusefulNum = 1
    }
}
