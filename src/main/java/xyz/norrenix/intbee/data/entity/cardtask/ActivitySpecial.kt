/*
 * Serializable special-activity record with a time window and an integer type. isBegin and isEnd
 * compare the begin and end times with DateUtils.getServerTime(), so a time equal to now already
 * counts as begun or ended. Type 1 classifies as multiple, type 2 as exempt, and anything else as
 * other.
 */
package xyz.norrenix.intbee.data.entity.cardtask

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import xyz.norrenix.intbee.utils.DateUtils

data class ActivitySpecial(
    val id: Long = 0,
    val name: String = "",
    @SerializedName("description")
    val desc: String = "",
    @SerializedName("special_type")
    private val type: Int = 0,
    val multiple: Double = 0.0,
    @SerializedName("begin_time")
    val beginTime: Long = 0,
    @SerializedName("end_time")
    val endTime: Long = 0,
) : Serializable {
    fun isBegin(): Boolean {
        val now = DateUtils.getServerTime()
        val beginSurplus = beginTime - now
        return beginSurplus <= 0
    }

    fun isEnd(): Boolean {
        val now = DateUtils.getServerTime()
        val endSurplus = endTime - now
        return endSurplus <= 0
    }

    fun isMultiple(): Boolean {
        return type == 1
    }

    fun isExempt(): Boolean {
        return type == 2
    }

    /**
     * Covers the default type 0 as well as any unrecognised value.
     */
    fun isOther(): Boolean {
        return !(isMultiple() || isExempt())
    }
}
