/*
 * Shows a small list on the task tab that holds either tasks the user can apply for or, when no
 * applications remain, content items. A header above the list shows the remaining application
 * count and a grade icon. The apply count decides the mode: fetchApplyCount sets canApply, and
 * refreshList then calls loadTasks or loadContents. loadTasks pages through tasks by cursor,
 * starts again from the first page when the pages run out, and falls back to contents when there
 * are no tasks at all. loadContents, loadTasks, fetchApplyCount and applyForTask each hold
 * clickGuard up while their coroutine runs, and the change and apply buttons do nothing during
 * that time.
 */
package xyz.norrenix.intbee.ui.main.task.component

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.component.ReloadEvent
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.basic.ListConfigBuilder
import xyz.norrenix.intbee.basic.PageHost
import xyz.norrenix.intbee.basic.component.ListBasicComponent
import xyz.norrenix.intbee.common.DialogHelper
import xyz.norrenix.intbee.common.UrlRouter
import xyz.norrenix.intbee.common.im.ChatLauncher
import xyz.norrenix.intbee.common.AppStore
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.common.userbehavior.EventConstants
import xyz.norrenix.intbee.common.userbehavior.UserDataMap
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.entity.TaskPageTheme
import xyz.norrenix.intbee.data.entity.maintasktab.SyndicationContent
import xyz.norrenix.intbee.data.entity.maintasktab.SyndicationTask
import xyz.norrenix.intbee.data.response.UserApplyTaskCountResp
import xyz.norrenix.intbee.data.response.UserResp
import xyz.norrenix.intbee.databinding.ComponentTaskTabSyndicationBinding
import xyz.norrenix.intbee.event.CardEvent
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.cache.CacheControls
import xyz.norrenix.intbee.repository.TaskRepository2
import xyz.norrenix.intbee.ui.cardtask.cppdeposit.CppDepositActivity
import xyz.norrenix.intbee.ui.cardtask.cppdeposit.PendingPayTaskActivity
import xyz.norrenix.intbee.ui.cardtask.detailv2.TaskDetailActivity
import xyz.norrenix.intbee.ui.cardtask.taskapply.CardTaskApplyActivity
import xyz.norrenix.intbee.util.TextSpanUtils
import xyz.norrenix.intbee.util.getColor4
import xyz.norrenix.intbee.util.loadScaledImage
import xyz.norrenix.intbee.util.loadScaledImageWithResPlaceholder
import xyz.norrenix.intbee.util.setVisible
import xyz.norrenix.intbee.utils.ReferenceCounter

/**
  * 聚合器模块
  */
class SyndicationComponent : ListBasicComponent<ComponentTaskTabSyndicationBinding, SyndicationWrapper>(R.id.syndicationComponent) {

   /**
    * A single repository serves every fetch except the report call in applyForTask, which builds
    * its own TaskRepository2.
    */
   private val repository = TaskRepository2()
   private val clickGuard = ReferenceCounter()
   /**
    * The same Options, with limit set to 3, is passed to every task and content fetch.
    */
   private var options = Options().apply { limit = 3 }
   /**
    * Null means the first page. It is taken from the response after each non-empty page and reset
    * to null when paging runs out.
    */
   private var cursor: Int? = null
   /**
    * Set only when the theme supplies a header image, and never cleared afterwards. It switches
    * the header text to the light colour set.
    */
   private var hasTitleBg = false
   /**
    * Updated only when the first page (cursor null) loads. It records whether any tasks exist, so
    * loadTasks knows whether to start again from the first page or switch to contents.
    */
   private var hasTaskData = false
   /**
    * Set by the CardEvent handler when eligibility flips, and cleared by onResume, which then
    * reloads the list.
    */
   private var pendingRefresh = false
   private var canApply = false
   /**
    * The last count fetched, possibly null. loadTasks reads it to fill the header after tasks
    * arrive.
    */
   private var applyCount: UserApplyTaskCountResp? = null

   override fun onCreate(owner: PageHost) {
      super.onCreate(owner)
      // This must run before setupRecyclerView, because that calls updateHeader, whose colours
      // depend on hasTitleBg being set here first.
      applyThemeHeader()
      setupRecyclerView()
      helper.loadFirstPage()
   }

   override fun onDestroy(owner: PageHost) {
      super.onDestroy(owner)
      loadInitialCount()
   }

   override fun createAdapter(): BaseAdapterV2<SyndicationWrapper> {
      return SyndicationAdapter(getContext())
   }

   override fun getRecyclerView(): RecyclerView {
      return binding.recyclerView
   }

   override fun configure(config: ListConfigBuilder<SyndicationWrapper>) {
      super.configure(config)
      // With load-more off, further pages are fetched only when the change button is pressed.
      config.setLoadMoreEnabled(false)
         .setSpanCount(1)
         .setDataBinder { item, position ->
            val taskItem = item.syndicationTask
            // A wrapper holds a task or a content item. If a task is present it takes precedence
            // and opens the detail page.
            if (taskItem != null) {
               openTaskDetail(taskItem, position)
            } else {
               val contentItem = item.syndicationContent
               if (contentItem != null) {
                  openContentUrl(contentItem)
               }
            }
         }
         .setItemBinder { view, item, position ->
            if (view.getId() == R.id.applyBtn) {
               val taskItem = item.syndicationTask
               if (taskItem != null) {
                  applyForTask(taskItem, position)
               }
            }
         }
   }

   override fun onClick(v: View) {
      super.onClick(v)
      // Ignoring the button while a request is in flight stops overlapping reloads from replacing
      // each other's data.
      if (v.getId() == R.id.changeBtn && !clickGuard.isActive()) {
         refreshList()
      }
   }

   @Subscribe(threadMode = ThreadMode.MAIN)
   fun onEvent(event: CardEvent) {
      // Suppose canApply is false and the fresh count is 1. Eligibility has flipped, so the
      // handler only sets pendingRefresh. If eligibility is unchanged, it instead marks the card
      // named by the event as applied.
      fetchApplyCount { resp ->
         val hasChance = resp.residueApplyCount() > 0
         // 申请资格变化时等到页面恢复后再刷新
         if (hasChance != canApply) {
            canApply = hasChance
            pendingRefresh = true
            return@fetchApplyCount
         }
         val items = helper.getData() ?: return@fetchApplyCount
         for (i in 0 until items.size) {
            val task = items[i].syndicationTask
            if (task != null && task.cardId == event.getCardId()) {
               // Status 1 also makes applyForTask return early, so the row cannot be applied for
               // twice.
               task.applyStatus = 1
               adapter.notifyItem(i)
               return@fetchApplyCount
            }
         }
      }
   }

   override fun onResume(owner: LifecycleOwner) {
      super.onResume(owner)
      if (pendingRefresh) {
         pendingRefresh = false
         refreshList()
      }
   }

   override fun onLoadPage(index: Int) {
   }

   /**
    * A ReloadEvent fetches the count again and reloads the list in whichever mode the count
    * selects.
    */
   override fun onEvent(event: Any) {
      super.onEvent(event)
      if (event is ReloadEvent) {
         refreshApplyCount()
      }
   }

   private fun applyThemeHeader() {
      var theme: TaskPageTheme? = AppStore.instance.taskTheme
      if (theme != null) {
         var urlHeader = theme.cardHeaderUrl
         if (!urlHeader.isNullOrBlank()) {
            hasTitleBg = true
            // hasTitleBg becomes true before the image loads, so it depends only on the URL being
            // non-blank.
            binding.titleBgV.loadScaledImage(urlHeader)
         }
         var urlChange = theme.cardChangeBtn
         if (!urlChange.isNullOrBlank()) {
            binding.changeBtn.loadScaledImageWithResPlaceholder(urlChange, R.drawable.img_default_change_task)
         }
      }
   }

   private fun setupRecyclerView() {
      binding.recyclerView.setVisible(false)
      // The header shows the placeholder "n" until a real count is known.
      updateHeader("n")
      binding.setShowChangeBtn(false)
   }

   private fun refreshList() {
      if (canApply) {
         loadTasks()
      } else {
         loadContents()
      }
   }

   private fun loadContents() {
      clickGuard.increment()
      launchCatching(
         onFinally = { clickGuard.decrement() },
         block = {
            val list = repository.fetchSyndicationContents(options, CacheControls.noCacheWeek)
            val items = ArrayList<SyndicationWrapper>()
            if (!(list.isNullOrEmpty())) {
               for (content in list) {
                  items.add(SyndicationWrapper(null, content)) // 只存放 contentItem
               }
            }
            helper.onDataLoaded(items)
            if (items.isNotEmpty()) {
               setupCardLayout()
               binding.setShowChangeBtn(true)
            }
            showOtherText()
         }
      )
   }

   private fun loadTasks() {
      clickGuard.increment()
      launchCatching(
         onFinally = { clickGuard.decrement() },
         block = {
            val cacheControl = if (cursor != null) null else CacheControls.noCacheWeek
            val response = repository.fetchSyndicationTasks(cursor, options, cacheControl)
            val list = response?.data
            if (cursor == null) {
               hasTaskData = !(list.isNullOrEmpty())
            }
            if (!list.isNullOrEmpty()) {
               val all = ArrayList<SyndicationWrapper>()
               for (task in list) {
                  all.add(SyndicationWrapper(task, null)) // 只存放 taskItem
               }
               // The cursor advances only after a non-empty page, so an empty page keeps the
               // previous cursor until the branch below runs.
               cursor = response?.cursor
               helper.onDataLoaded(all)
               setupTaskLayout()
               // applyCount may be null at this point, in which case the header shows "n".
               updateApplyCountText(applyCount)
               binding.setShowChangeBtn(true)
            } else {
               // With cursor non-null and an empty page, hasTaskData is still true, so the cursor
               // resets and the first page is fetched again. If that first page is also empty,
               // hasTaskData becomes false and the next pass calls loadContents, so the loop ends.
               if (hasTaskData) {
                  // 翻页到底后从头开始
                  cursor = null
                  loadTasks()
               } else {
                  loadContents()
               }
            }
         }
      )
   }

   private fun refreshApplyCount() {
      fetchApplyCount { resp ->
         canApply = resp.residueApplyCount() > 0
         refreshList()
      }
   }

   private fun fetchApplyCount(c: (UserApplyTaskCountResp) -> Unit) {
      clickGuard.increment()
      launchCatching(
         onFinally = { clickGuard.decrement() },
         block = {
            val resp = repository.fetchUserApplyTaskCount(CacheControls.noCacheWeek)
            applyCount = resp
            if (resp != null) {
               c(resp)
            }
         }
      )
   }

   private fun updateHeader(countText: String?) {
      updateGradeIcon()
      if (hasTitleBg) {
         binding.setTitleColor(getColor4(getContext(), R.color.white))
         binding.setApplyCountTxtColor(getColor4(getContext(), R.color.color_cccccc))
      } else {
         binding.setTitleColor(getColor4(getContext(), R.color.color_main_text_dark))
         binding.setApplyCountTxtColor(getColor4(getContext(), R.color.color_666666))
      }
      // Null or empty text falls back to "n"; updateApplyCountText(null) passes "" and ends up
      // here.
      if (countText.isNullOrEmpty()) {
         binding.setApplyCountTxt(formatRemainingText("n"))
      } else {
         binding.setApplyCountTxt(formatRemainingText(countText))
      }
   }

   private fun updateApplyCountText(resp: UserApplyTaskCountResp?) {
      if (resp != null) {
         // With residueApplyCount() 2 and getUserMaxApplyCount() 5, the text is "2/5", which is
         // inserted into the %s of formatRemainingText's template.
         updateHeader("" + resp.residueApplyCount() + "/" + resp.getUserMaxApplyCount())
      } else {
         updateHeader("")
      }
   }

   private fun formatRemainingText(s: String): CharSequence {
      // The inserted count is coloured white over a header image, otherwise in the main colour.
      val colorRes = if (hasTitleBg) R.color.white else R.color.color_main_color
      return TextSpanUtils.colorKeywords(
         "今天还剩%s次申请机会",
         getColor4(getContext(), colorRes),
         s
      )
   }

   private fun updateGradeIcon() {
      val user: UserResp? = AppStore.instance.userInfo
      if (user == null) {
         binding.setGradeIconRes(R.drawable.ic_level_0)
         return
      }
      // Grades 2 to 5 map to level icons 1 to 4. Any other grade, and a missing user, get level 0.
      val icon = when (user.getUserGrade()) {
         2 -> R.drawable.ic_level_1
         3 -> R.drawable.ic_level_2
         4 -> R.drawable.ic_level_3
         5 -> R.drawable.ic_level_4
         else -> R.drawable.ic_level_0
      }
      binding.setGradeIconRes(icon)
   }

   private fun setupCardLayout() {
      binding.recyclerView.setVisible(true)
      setListPadding(5)
   }

   private fun setupTaskLayout() {
      binding.recyclerView.setVisible(true)
      setListPadding(0)
   }

   private fun setListPadding(horizontalDp: Int) {
      // Converts dp to pixels, rounding to nearest: 5 dp at density 3.0 gives 15.5, which becomes
      // 15 px. Top and bottom padding stay unchanged.
      val hPx = (horizontalDp * getContext().resources.displayMetrics.density + 0.5f).toInt()
      binding.recyclerView.setPadding(hPx, binding.recyclerView.paddingTop, hPx, binding.recyclerView.paddingBottom)
   }

   /**
    * In contents mode the grade icon and count text are replaced, so updateHeader has to run again
    * to restore them.
    */
   private fun showOtherText() {
      if (hasTitleBg) {
         binding.setTitleColor(getColor4(getContext(), R.color.white))
         binding.setApplyCountTxtColor(getColor4(getContext(), R.color.color_cccccc))
      } else {
         binding.setTitleColor(getColor4(getContext(), R.color.color_main_color))
         binding.setApplyCountTxtColor(getColor4(getContext(), R.color.color_999999))
      }
      binding.setGradeIconRes(R.drawable.ic_task_default)
      binding.setApplyCountTxt("逛逛其他的")
   }

   private fun openContentUrl(content: SyndicationContent) {
      val url = content.targetUrl
      // Items with no target URL do nothing when clicked.
      if (url.isNullOrEmpty()) return
      UrlRouter.openUrl(getContext(), url, "")
   }

   private fun openTaskDetail(task: SyndicationTask, position: Int) {
      val cardId = task.cardId
      // The tracking event goes out before the detail page is started.
      dispatchUserData(BehaviorData(UserDataMap.clickTask).setCardId(cardId).setAdvertsPosition(getPageTag()).setAdContent("聚合器"))
      startActivityWithArgs(TaskDetailActivity::class.java, "EXTRA_CARD_ID" to cardId)
   }

   private fun applyForTask(task: SyndicationTask, position: Int) {
      val status = task.applyStatus
      // Nothing happens if the task is already marked applied or any guarded request is still
      // running.
      if (status == 1) return
      if (clickGuard.isActive()) return
      dispatchUserData(BehaviorData(UserDataMap.clickApplyTask).setCardId(task.cardId).setAdvertsPosition(getPageTag()).setAdContent("聚合器"))
      clickGuard.increment()
      // The first lambda releases clickGuard and the second sends failures to onApplyError.
      launchCatching(
         { clickGuard.decrement() },
         { onApplyError(it) }
      ) {
         TaskRepository2().reportTask(task.cardId)
         // The apply page opens only after reportTask returns without throwing.
         openApplyPage(task.cardId)
      }
   }

   private fun openApplyPage(cardId: Long) {
      startActivityWithArgs(CardTaskApplyActivity::class.java, "EXTRA_CARD_ID" to cardId)
   }

   private suspend fun fetchContentSuspend() {
      val list = try {
         // Reads only the cache. Any failure becomes null, which leaves the list untouched.
         repository.fetchSyndicationContents(options, CacheControls.onlyIfCachedWeek)
      } catch (_: Exception) {
         null
      }
      if (!list.isNullOrEmpty()) {
         val items = ArrayList<SyndicationWrapper>()
         for (content in list) {
            items.add(SyndicationWrapper(null, content))
         }
         helper.onDataLoaded(items)
         setupCardLayout()
         showOtherText()
      }
   }

   private suspend fun fetchTasksSuspend() {
      val response = try {
         repository.fetchSyndicationTasks(null, options, CacheControls.onlyIfCachedWeek)
      } catch (_: Exception) {
         null
      }
      val list = response?.data
      // A non-null but empty list still replaces the data, unlike fetchContentSuspend, which skips
      // empty results.
      if (list != null) {
         val items = ArrayList<SyndicationWrapper>()
         for (task in list) {
            items.add(SyndicationWrapper(task, null))
         }
         helper.onDataLoaded(items)
         setupTaskLayout()
      }
   }

   private fun loadInitialCount() {
      launchCatching(block = {
         // 先用缓存展示，再请求最新数据
         val resp: UserApplyTaskCountResp? = try {
            // The cached count only chooses which cached list to show first; a cache miss skips
            // this step.
            repository.fetchUserApplyTaskCount(CacheControls.onlyIfCachedWeek)
         } catch (_: Exception) {
            null
         }
         if (resp != null) {
            if (resp.residueApplyCount() > 0) {
               fetchTasksSuspend()
            } else {
               fetchContentSuspend()
            }
         }
         refreshApplyCount()
      })
   }

   private fun showPayDialog(message: String) {
      DialogHelper.showTitledCustomDialog(getContext(), "提示", message, "去支付", "取消") { dialog, action ->
         dialog.dismiss()
         if (action == DialogAction.POSITIVE) {
            startActivityWithArgs(PendingPayTaskActivity::class.java)
         }
      }.show()
   }

   private fun showProtectedDialog() {
      DialogHelper.showTitledCustomDialog(getContext(), "测品保障", "该任务是\"测品保障博主\"专属，加入后才可申请", "去加入", "取消") { dialog, action ->
         dialog.dismiss()
         if (action == DialogAction.POSITIVE) {
            startActivityWithArgs(CppDepositActivity::class.java)
         }
      }.show()
   }

   private fun showContactDialog(message: String) {
      DialogHelper.showTitledCustomDialog(getContext(), "提示", message, "联系客服", "取消") { dialog, action ->
         dialog.dismiss()
         if (action == DialogAction.POSITIVE) {
            openCustomerService()
         }
      }.show()
   }

   private fun showNoticeDialog(message: String) {
      DialogHelper.showTitledPositiveDialog(getContext(), "提示", message, "确认") { dialog, _ ->
         dialog.dismiss()
      }.show()
   }

   /**
    * Four API codes each open a specific dialog. Every other failure, including non-API errors,
    * goes to handle.
    */
   private fun onApplyError(throwable: Throwable) {
      if (throwable is ApiException) {
         if (throwable.getCode() == ApiException.CODE_401) {
            showContactDialog(throwable.message ?: "")
            return
         }
         if (throwable.getCode() == ApiException.CODE_2003000) {
            showPayDialog(throwable.message ?: "")
            return
         }
         if (throwable.getCode() == ApiException.CODE_2003011) {
            showProtectedDialog()
            return
         }
         if (throwable.getCode() == ApiException.CODE_2003025) {
            showNoticeDialog(throwable.message ?: "")
            return
         }
      }
      handle(throwable)
   }

   private fun openCustomerService() {
      ChatLauncher.openChat(getContext(), "111")
   }

   /**
    * The same page key is attached to both the click-task and apply-task events.
    */
   private fun getPageTag(): String {
      return EventConstants.buildPageKey("syndication", "tab_task_pe")
   }
}
