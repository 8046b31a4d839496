/*
 * Fetches grade, privilege, prize, ranking and upgrade-activity data from GradeApi. Each suspend
 * method wraps exactly one API call in TokenRefresher.runResultWithRetry and returns that call's
 * result as its declared type. The Retrofit proxy is created once per repository and shared by all
 * methods, which keep no other state and need no call order.
 */
package xyz.norrenix.intbee.repository

import xyz.norrenix.intbee.api.GradeApi
import xyz.norrenix.intbee.async.TokenRefresher
import xyz.norrenix.intbee.network.ApiClient
import xyz.norrenix.intbee.data.response.BasicPrivilege
import xyz.norrenix.intbee.data.response.GradeApplyCount
import xyz.norrenix.intbee.data.response.GradePrivilege
import xyz.norrenix.intbee.data.response.GradePrizeInfo
import xyz.norrenix.intbee.data.response.UserGradeHistory
import xyz.norrenix.intbee.data.response.UserGradeInfo
import xyz.norrenix.intbee.data.response.UserRankingInfo
import xyz.norrenix.intbee.data.response.UserUpgradeActivity
import xyz.norrenix.intbee.utils.DateUtils

class GradeRepository {
    private val api = ApiClient.getInstance().retrofit.create(GradeApi::class.java)
    
    suspend fun getBasicPrivileges(): List<BasicPrivilege> = TokenRefresher.runResultWithRetry {
        api.getBasicPrivileges()
    }
    
    suspend fun getGradeApplyCounts(): List<GradeApplyCount> = TokenRefresher.runResultWithRetry {
        api.getGradeApplyCounts()
    }
    
    suspend fun getGradePrivileges(): List<GradePrivilege> = TokenRefresher.runResultWithRetry {
        api.getGradePrivileges()
    }
    
    suspend fun getGradePrizeInfo(): GradePrizeInfo = TokenRefresher.runResultWithRetry {
        api.getGradePrize()
    }
    
    suspend fun getUserRankingInfo(): UserRankingInfo {
        // Formats the start of the previous month as "yyyy-MM". If formatting yields null, an
        // empty string is sent as the month instead.
        val month = (DateUtils.formatUnixTime(DateUtils.getLastMonthStartMillis(), "yyyy-MM") ?: "")
        return TokenRefresher.runResultWithRetry {
            api.getGradeRanking(month)
        }
    }

    /**
     * Reduces the target response to its completeNum count. A null result or a null completeNum
     * gives 0.
     */
    suspend fun getCompletedCount(): Int =
        TokenRefresher.runResultWithRetry {
            api.getUserGradeTarget()
        }?.completeNum ?: 0
    
    suspend fun getUserGradeHistory(): List<UserGradeHistory> = TokenRefresher.runResultWithRetry {
        api.getGradeHistory()
    }
    
    suspend fun getUserGradeInfo(): UserGradeInfo = TokenRefresher.runResultWithRetry {
        api.getUserGradeInfo()
    }
    
    /**
     * The caller supplies the month string. It is passed through unchanged, with none of the
     * "yyyy-MM" formatting or null fallback used by getUserRankingInfo.
     */
    suspend fun getUserRankingByMonth(month: String): UserRankingInfo = TokenRefresher.runResultWithRetry {
        api.getGradeRanking(month)
    }
    
    suspend fun getUserUpgradeActivity(): UserUpgradeActivity = TokenRefresher.runResultWithRetry {
        api.getUpgradeActivity()
    }
    
    /**
     * Triggers drawGrade and discards its result, so callers must re-query for any updated data.
     */
    suspend fun refresh() {
        TokenRefresher.runResultWithRetry {
            api.drawGrade()
        }
    }
}
