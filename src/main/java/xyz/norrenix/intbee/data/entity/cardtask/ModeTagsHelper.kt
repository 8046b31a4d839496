/*
 * Reports which reward modes a task has by searching one stored tag string. Callers set the string
 * with setModeTags first; until then, or while it is null or empty, every check returns false.
 */
package xyz.norrenix.intbee.data.entity.cardtask

import android.text.TextUtils

class ModeTagsHelper {

    companion object {
        private const val CPM = "cpm"
        private const val CPP = "cpp"
        private const val CPS = "cps"
        private const val SR = "redpacket" //转发得现金

    }

    private var modeTags: String? = null

    fun setModeTags(modeTags: String?) {
        this.modeTags = modeTags
    }

    /**
     * Uses plain substring containment, so tags "cpm,cps" make both haveCpm and haveCps true.
     */
    private fun haveMode(mode: String):Boolean{
        return if (TextUtils.isEmpty(modeTags)) false else modeTags?.contains(mode) ?: false
    }

    fun haveCpm(): Boolean {
        return haveMode(CPM)
    }

    fun haveCpp(): Boolean {
        return haveMode(CPP)
    }
    fun haveCps(): Boolean {
        return haveMode(CPS)
    }

    fun haveShareReward(): Boolean {
        return haveMode(SR)
    }

    /**
     * 是否含有cps 且没有其他奖励
     * */
    fun isOnlyCps():Boolean{
        // The share-reward tag is not considered here.
        return haveCps() && !haveCpm() && !haveCpp()
    }

    /** 是否含有cpm 且没有其他奖励 */
    fun isOnlyCpm(): Boolean {
        return haveCpm() && !haveCps() && !haveCpp()
    }
}
