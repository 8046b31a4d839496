/*
 * Wraps one TaskApi service from the shared ApiClient Retrofit instance in two calling styles.
 * Suspend methods run each request inside runResultWithRetry and return its value. Callback
 * methods pass an Rx stream through AccessTokenRefresher.create() and then subscribe a
 * ResultObserver built from the caller's callback. The only state the repository holds is the api
 * field, so its methods can be called in any order. A few suspend methods turn a null result into
 * 0 or false so their callers always get a non-null value.
 */
package xyz.norrenix.intbee.repository

import okhttp3.CacheControl

import xyz.norrenix.intbee.network.ApiClient
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.ResultObserver
import xyz.norrenix.intbee.async.runResultWithRetry
import xyz.norrenix.intbee.api.rx.AccessTokenRefresher
import xyz.norrenix.intbee.api.TaskApi
import xyz.norrenix.intbee.data.CursorData
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.PageData
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.CpmTaskEntity
import xyz.norrenix.intbee.data.entity.CpmTaskProcessEntity
import xyz.norrenix.intbee.data.entity.FlowerActivity
import xyz.norrenix.intbee.data.entity.MyShareRewardTaskInfo
import xyz.norrenix.intbee.data.entity.OpenGroupDraft
import xyz.norrenix.intbee.data.entity.OpenGroupInfoReq
import xyz.norrenix.intbee.data.entity.ProductCouponEntity
import xyz.norrenix.intbee.data.entity.ShareRewardTask
import xyz.norrenix.intbee.data.entity.ShareRewardTaskEntity
import xyz.norrenix.intbee.data.entity.ShareRewardTaskRankEntity
import xyz.norrenix.intbee.data.entity.ViewUser
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity
import xyz.norrenix.intbee.data.entity.cardtask.InvitationTaskFeedback
import xyz.norrenix.intbee.data.entity.cardtask.TaskJoinStatEntity
import xyz.norrenix.intbee.data.entity.maintasktab.SyndicationContent
import xyz.norrenix.intbee.data.entity.maintasktab.SyndicationTask
import xyz.norrenix.intbee.data.request.ApplyCpmTaskReq
import xyz.norrenix.intbee.data.request.SearchCardReq
import xyz.norrenix.intbee.data.response.TaskNumStatisticsResp
import xyz.norrenix.intbee.data.response.TaskRecordStatResp
import xyz.norrenix.intbee.data.response.UserApplyTaskCountResp
import xyz.norrenix.intbee.utils.DateUtils

class TaskRepository2 {
    /**
     * Created once per repository instance, and shared by every method below.
     */
    private val api = ApiClient.getInstance().retrofit.create(TaskApi::class.java)
    suspend fun fetchCpmTaskProcesses(
        id: Long,
        orderBy: String? = null
    ): List<CpmTaskProcessEntity> {
        // A null orderBy is forwarded to the endpoint unchanged. The value returned by
        // runResultWithRetry is returned as the list.
        return runResultWithRetry { api.getSubTaskProcessBy(id, orderBy) }
    }

    fun loadCpmTaskProcesses(
        id: Long,
        callback: ResultCallback<*>?
    ) {
        // The Rx style needs no coroutine. The token-refresh transformer is composed onto the
        // stream before subscribe, which starts the request. The outcome reaches the callback
        // through ResultObserver, and a null callback is handed over as is.
        api.getStatusChanges(id)
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(callback))
    }

    suspend fun fetchCpmTaskPage(cpmTaskFilter: Map<String, String>): PageData<CpmTaskEntity> {
        // The filter map is sent as-is, so the caller builds every query key and value itself.
        return runResultWithRetry { api.getSubTasks(cpmTaskFilter) }
    }

    suspend fun fetchSyndicationContents(
        options: Options,
        cacheControl: CacheControl? = null
    ): List<SyndicationContent> {
        return runResultWithRetry {
            // Only the map inside options is sent. A null cacheControl is passed through as well.
            api.getSyndicationContents(options.options, cacheControl)
        }
    }

    suspend fun fetchUserApplyTaskCount(cacheControl: CacheControl? = null): UserApplyTaskCountResp {
        return runResultWithRetry { api.getTaskApplyCountInfo(cacheControl) }
    }

    suspend fun fetchCardTask(id: Long, cacheControl: CacheControl? = null): CardTaskEntity {
        return runResultWithRetry { api.getTaskDetail(id, cacheControl) }
    }

    fun loadCardTask(taskCardId: Long, callback: ResultCallback<*>?) {
        // Same refresh-then-observe sequence as loadCpmTaskProcesses, here for a single card
        // looked up by taskCardId.
        api.getCard(taskCardId)
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(callback))
    }

    suspend fun fetchTaskJoinStat(id: Long): TaskJoinStatEntity {
        return runResultWithRetry { api.getCardStat(id) }
    }

    suspend fun fetchTaskNumStatistics(): TaskNumStatisticsResp {
        return runResultWithRetry { api.getSubTaskNum() }
    }

    suspend fun fetchTaskRecordStat(): TaskRecordStatResp {
        return runResultWithRetry { api.getStatusStat() }
    }

    suspend fun fetchViewUsers(id: Long): List<ViewUser> {
        return runResultWithRetry { api.getViewUsers(id) }
    }

    fun searchCardTasks(form: SearchCardReq,callback: ResultCallback<*>?){
        // The search form contributes only its options map to the paged card request.
        api.getCardPage(form.options)
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(callback))
    }

    suspend fun submitInvitationFeedback(feedback: InvitationTaskFeedback){
        // The response value is discarded, so the caller only learns whether the suspend call
        // returned.
        runResultWithRetry { api.invitationFeedback(feedback) }
    }

    suspend fun saveOpenGroupDraft(taskId: Long, draft: OpenGroupDraft){
        runResultWithRetry { api.saveSubDraft(taskId, draft) }
    }
    suspend fun submitOpenGroupInfo(taskId: Long, form: OpenGroupInfoReq): Any?{
        return runResultWithRetry { api.spreadCard(taskId,form) }
    }

    suspend fun applyCpmTask(id: Long, filler: ApplyCpmTaskReq): Any? {
        return runResultWithRetry { api.editTask(id,filler) }
    }

    suspend fun fetchTaskTimestamp(id: Long): Long {
        // A null result from the call becomes 0L. For example, a missing value returns 0 rather
        // than null.
        return runResultWithRetry { api.shareActivity(id) } ?: 0
    }

    suspend fun fetchApplyCpmTaskCount(id: Long, filler: ApplyCpmTaskReq?): Long {
        // The filler may be null and is forwarded unchanged. A null count falls back to 0.
        return runResultWithRetry { api.applyTask(id,filler) } ?: 0
    }

    suspend fun reportTask(id: Long){
        runResultWithRetry { api.checkApply(id) }
    }

    suspend fun checkTaskCompleted(id: Long): Boolean{
        // A null answer is treated as false, so "unknown" and "not applied" look the same to the
        // caller.
        return runResultWithRetry { api.isApplied(id) } ?: false
    }

    fun claimTaskRewardAsync(taskId: Long, callback: ResultCallback<*>?){
        // Callback counterpart to claimTaskReward, though it calls signDelivery while the suspend
        // version calls confirmDelivery.
        api.signDelivery(taskId)
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(callback))
    }

    suspend fun claimTaskReward(taskId: Long){
        runResultWithRetry { api.confirmDelivery(taskId) }
    }

    suspend fun fetchShareRewardRanks(taskId: Long, options: Options): List<ShareRewardTaskRankEntity>{
        return runResultWithRetry { api.getShareRankingList(taskId, options.options) }
    }

    suspend fun fetchShareRewardPage(options: Options): PageData<ShareRewardTaskEntity> {
        return runResultWithRetry { api.getShareSubTasks(options.options) }
    }
    suspend fun fetchSyndicationTasks(cursor: Int?, options: Options, cc: CacheControl? = null): CursorData<SyndicationTask> {
        // Extra keys are added to the map taken from options before the request is sent.
        val map = options.options
        // the cursor is only sent when paging past the first page
        if (cursor != null){
            // The cursor is converted to text because the map holds only strings. For example,
            // cursor 20 is sent as "20".
            map["cursor"] = cursor.toString()
        }
        // The request includes the cursor key whenever one was added above, along with the
        // optional cache control.
        return runResultWithRetry { api.getApplicableTasks(map, cc) }
    }

    suspend fun searchCardTaskList(
        form: SearchCardReq,
        cacheControl: CacheControl? = null
    ): List<CardTaskEntity>? {
        // If the call yields null, the safe call makes the whole result null, which is why the
        // return type is nullable.
        return runResultWithRetry { api.getCards(form.options, cacheControl) }?.data
    }

    suspend fun fetchFlowerActivity(): FlowerActivity {
        return runResultWithRetry { api.getFlowerActivityBrief() }
    }

    suspend fun fetchCardTasks(options: Options): List<CardTaskEntity> {
        return runResultWithRetry { api.getInvitationList(options.options) }
    }

    suspend fun fetchMyShareRewardInfo(taskId: Long): MyShareRewardTaskInfo{
        return runResultWithRetry { (api.getMyShareRanking(taskId)) }
    }

    suspend fun reportTaskTime(reportTime: Long = 0): Int? {
        // A reportTime of 0 or less sends null, so no time is passed. A positive value is
        // formatted with the "yyyy-MM-dd HH:mm:ss" pattern. If formatting returns null, an empty
        // string is sent instead.
        val arg = if (reportTime > 0) DateUtils.formatUnixTime(reportTime,"yyyy-MM-dd HH:mm:ss") ?: "" else null
        return runResultWithRetry { api.getNewCardCount(arg) }
    }

    suspend fun fetchCurrentCardTask(): CardTaskEntity {
        return runResultWithRetry { api.getNewUserCard() }
    }

    suspend fun fetchOpenGroupDraft(taskId: Long): OpenGroupDraft? {
        // The return type is nullable, so a task without a saved draft can come back as null.
        return runResultWithRetry { api.getSubDraft(taskId) }
    }

    suspend fun fetchProductCoupons(productId: Long , form: Options): List<ProductCouponEntity> {
        // The product id goes in the path, and the option map holds the remaining query values.
        return runResultWithRetry { api.getProductCoupons(productId ,form.options) }
    }

    suspend fun fetchShareRewardTaskList(options: Options): List<ShareRewardTask> {
        return runResultWithRetry { api.getRedPacketTasks(options.options) }
    }

    suspend fun fetchCpmTask(
        id: Long,
        orderBy: String? = null
    ): CpmTaskEntity {
        // Suspend counterpart of loadCpmTask, except that this one forwards orderBy to the detail
        // endpoint.
        return runResultWithRetry { api.getSubTaskDetail(id, orderBy) }
    }

    fun loadCpmTask(
        taskCardId: Long,
        callback: ResultCallback<*>?,
        orderBy: String? = null
    ) {
        // getSubTask receives only the card id.
        api.getSubTask(taskCardId)
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(callback))
    }
}
