/*
 * Lets the user pick one media platform, or a system-assign entry, for a task application. Loading
 * fetches the user's platform bindings and merges them into one row per requested FansCondition,
 * with bound rows first. It then either restores the previous selection by platform id or updates
 * the system-assign section and auto-selects a row. Every selection change goes through
 * toggleSelect, which keeps a single selectedItem, refreshes the rows, button and hint, and
 * notifies the listener. Tapping an unusable platform starts PlatformBindHelper, whose finish
 * callback reloads the bindings; the requesting flag blocks item taps while a fetch is running.
 */
package xyz.norrenix.intbee.ui.cardtask.taskapply.component

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.base.component.BaseListComponent
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.common.MediaPlatforms
import xyz.norrenix.intbee.common.PlatformBindHelper
import xyz.norrenix.intbee.common.AppStore
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.MediaPlatformInfo
import xyz.norrenix.intbee.data.entity.cardtask.FansCondition
import xyz.norrenix.intbee.data.response.PlatformMeResp
import xyz.norrenix.intbee.databinding.LayoutTaskApplyPlatformBinding
import xyz.norrenix.intbee.util.addFooterViewWithSpan
import xyz.norrenix.intbee.util.addHeaderViewWithSpan
import xyz.norrenix.intbee.util.getColor4
import xyz.norrenix.intbee.util.setVisible
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.MediaPlatformRepository
import xyz.norrenix.intbee.ui.wemedia.visitingcard.PlatformBindDialog

class PlatformSelectComponent(
    behavior: Navigator,
    private var askPlatforms: MutableList<FansCondition>
) : BaseListComponent<LayoutTaskApplyPlatformBinding, PlatformSelectData>(behavior) {

    /**
     * Backs the system-assign section. buildItems never adds it to the list, so it can be selected
     * only through the sysSelectLl click or the assignPlatform handling.
     */
    private val systemAssign = PlatformSelectData(
        platformId = 0,
        fansAsk = 0
    )

    /**
     * Holds the single selected row, which may be systemAssign; null means nothing is selected.
     */
    private var selectedItem: PlatformSelectData? = null
    private var platformBindDialog: PlatformBindDialog? = null
    /**
     * Holds the last binding list from the server and is null until a fetch succeeds. An empty
     * list means the user has no bound account, and ensureBindData handles that case differently
     * from null.
     */
    private var bindResults: List<PlatformMeResp>? = null
    private var mediaPlatforms: MutableList<MediaPlatformInfo>? = null
    /**
     * Null means no assignment was given, and an empty string means system-assign (see
     * applyAssignPlatform).
     */
    private var assignPlatform: String? = null
    /**
     * True while loadPlatforms is waiting for a response. It is never set on the path where
     * askPlatforms is empty, because no request is made.
     */
    private var requesting = false

    private val platformLoader = MediaPlatformRepository()
    /**
     * onFinish dismisses the progress shown by startBinding or finishBinding and reloads the
     * bindings so that the new account status appears.
     */
    private val bindHelper = PlatformBindHelper(behavior.context).apply {
        setCallbacks(
            onFinish = { dismissProgress(); loadPlatforms() },
            onError = { _, code, msg -> reportError(code, msg) },
        )
    }

    private var onSelectListener: ((PlatformSelectData, Boolean) -> Unit)? = null

    override fun getLayoutId() = R.id.platformComponent

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.sysSelectLl -> {
                // The system-assign row cannot be selected until binding data exists; with an
                // empty binding list this opens the bind dialog instead.
                if (!ensureBindData()) return
                toggleSelect(systemAssign)
            }
        }
    }

    override fun onItemClick(item: PlatformSelectData, position: Int) {
        super.onItemClick(item, position)
        // 请求绑定数据期间不响应点击
        if (requesting) return
        // When needBind returns false for an unusable row, binding has already been started, so
        // nothing is toggled.
        if (needBind(item)) {
            toggleSelect(item)
        }
    }

    override fun onBindingCreated(binding: LayoutTaskApplyPlatformBinding) {
        super.onBindingCreated(binding)
        initSystemSection()
    }

    override fun getAdapter(): BaseAdapterV2<PlatformSelectData> = PlatformSelectAdapter(context).apply {
            addHeaderViewWithSpan(this@PlatformSelectComponent.context, 12, 0)
            addFooterViewWithSpan(this@PlatformSelectComponent.context, 25, 0)
        }

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun isPagingEnabled(): Boolean = false

    override fun getPageSize(): Int = 1

    // region paging

    override fun loadPage(page: Int) {
        // With no requested platforms nothing is fetched. The empty list makes shouldShowSection
        // return true, so only the system-assign section is shown.
        if (askPlatforms.isEmpty()) {
            buildItems(emptyList())
        } else {
            loadPlatforms()
        }
    }

    private fun loadPlatforms() {
        requesting = true
        platformLoader.fetchPlatformList(object : ResultCallback<Result<List<PlatformMeResp>>> {
            override fun onSuccess(results: Result<List<PlatformMeResp>>?) {
                // The result is cached before building because updateSystemSection reads it
                // through hasBindData during buildItems.
                bindResults = results?.data
                buildItems(results?.data)
                requesting = false
            }

            override fun onError(exception: ApiException) {
                // On failure bindResults keeps its previous value, so earlier binding data stays
                // in use.
                requesting = false
                showError(exception)
            }

        })
    }

    // endregion

    // region build items

    private fun buildItems(results: List<PlatformMeResp>?) {
        val bound = mutableListOf<PlatformSelectData>()
        val unbound = mutableListOf<PlatformSelectData>()

        // Builds one row per requested condition, in askPlatforms order. A platform with no
        // matching binding keeps its default status fields.
        for (ask in askPlatforms) {
            val item = PlatformSelectData(
                platformId = ask.platformId,
                fansAsk = ask.fansAsk,
                levelAsk = ask.levelAsk
            )
            val user = findBindResp(ask.platformId, results)
            user?.let {
                item.bindStatus = it.getIsAuthenticated()
                item.expiresStatus = it.getIsExpires()
                item.blogName = it.blogName
                item.canOfferPrice = it.isQuotation
            }
            // 朋友圈不需要绑定，视为已认证且未过期
            if (ask.platformId == 4) {
                item.blogName = "朋友圈"
                item.bindStatus = 1
                item.expiresStatus = 0
            }
            // 使用当前用户的昵称作为账号名，视为已认证且未过期
            if (ask.platformId == 18) {
                // Without stored user info, blogName keeps the value from the binding, which may
                // be blank; the adapter then shows the platform name.
                AppStore.getInstance().userInfo?.let {
                    item.blogName = it.alias
                }
                item.bindStatus = 1
                item.expiresStatus = 0
            }

            // 已绑定的排在前面，未绑定的排在后面
            if (item.isUnbound) {
                unbound += item
            } else {
                bound += item
            }
        }

        // Example: requests for platforms 1, 2 and 3, where only 2 is bound, give the order 2, 1,
        // 3, because each group keeps its relative order.
        val items = mutableListOf<PlatformSelectData>()
        items += bound
        items += unbound

        // 保留列表刷新前的选中状态
        if (selectedItem != null) {
            // When a selection exists, the system-assign section's visibility and the
            // auto-selection are left unchanged; they run only when nothing is selected.
            restoreSelection(items)
        } else {
            updateSystemSection(items)
        }
        onDataLoaded(items)
    }

    private fun findBindResp(platformId: Int, results: List<PlatformMeResp>?) =
        results?.firstOrNull { it.platformId == platformId }

    /**
     * 只有1个平台不显示"系统指定"
     * 多个平台都不可用不显示
     * 多个平台中有可用平台时显示
     */
    private fun shouldShowSection(items: MutableList<PlatformSelectData>): Boolean {
        // Example: one row gives false; two unusable rows give false; two rows with one usable
        // give true. An empty list gives true, so system-assign is the only choice.
        return when {
            items.isEmpty() -> true
            items.size == 1 -> false
            else -> items.any { it.isUsable }
        }
    }

    // endregion

    // region system assign section

    private fun initSystemSection() {
        binding.sysSelectLl.root.setBackgroundColor(
            getColor4(context, R.color.color_F1F0FF)
        )
        binding.sysSelectLl.nameView.text = "系统指定"
        binding.sysSelectLl.iconView.setImageResource(R.drawable.fenghuoniao)
    }

    private fun updateSystemSection(items: MutableList<PlatformSelectData>) {
        val show = shouldShowSection(items)
        binding.sysSelectLl.root.setVisible(show)
        binding.sysSelectLabel.setVisible(show)
        binding.sysSelectLine.setVisible(show)
        // The two cases cannot both apply. With no assignment and zero or several rows, nothing is
        // selected automatically.
        when {
            // 没有指定平台，有且只有一个平台
            !hasAssignPlatform() && items.size == 1 -> {
                // 没有绑定数据时不自动选择
                if (!hasBindData()) return
                val item = items[0]
                // 只自动选择可用的平台
                if (item.isUsable) {
                    toggleSelect(item)
                }
            }
            // 有指定平台
            hasAssignPlatform() -> applyAssignPlatform(items)
        }
    }

    /**
     * Mirrors the adapter's row button, driven by systemAssign's flag.
     */
    private fun updateSelectButton() {
        val btn = binding.sysSelectLl.selectButton
        if (systemAssign.isSelected) {
            btn.text = "已选"
            btn.setSolid(getColor4(context, R.color.light_blue_673F9E))
        } else {
            btn.text = "选择"
            btn.setSolid(getColor4(context, R.color.color_0099ff))
        }
    }

    // endregion

    // region assign platform

    private fun hasAssignPlatform() = assignPlatform != null

    /**
     * Example: an empty assignPlatform with one row selects that row; with two rows it selects
     * systemAssign. A non-empty name is mapped to a platform id, and an unknown name or an id
     * missing from items leaves the selection empty.
     */
    private fun applyAssignPlatform(items: MutableList<PlatformSelectData>) {
        if (assignPlatform == "") {
            // 空串表示由系统指定
            if (items.size == 1) toggleSelect(items[0])
            else toggleSelect(systemAssign)
        } else {
            val assign = assignPlatform ?: return
            val platform = MediaPlatforms.getPlatformByServiceName(assign) ?: return
            selectById(platform.platformId, items)
        }
    }

    /**
     * Toggles the first row with the given id and stops there; returns whether such a row was
     * found.
     */
    private fun selectById(platformId: Int, items: MutableList<PlatformSelectData>): Boolean {
        for (item in items) {
            if (platformId == item.platformId) {
                toggleSelect(item)
                return true
            }
        }
        return false
    }

    // endregion

    // region binding

    /**
     * 返回 true 表示可以直接选中
     */
    private fun needBind(item: PlatformSelectData): Boolean {
        return when {
            // 朋友圈只需要有绑定数据
            item.platformId == 4 -> ensureBindData()
            // Platform 18 follows the same rule as platform 4: it needs only binding data.
            item.platformId == 18 -> ensureBindData()
            // 可用的平台直接选中
            item.isUsable -> true
            // 不可用的触发平台授权绑定
            else -> {
                // Shows progress and starts binding. Selection does not happen here; the helper's
                // finish callback reloads the list instead.
                startBinding(item.platformId)
                false
            }
        }
    }

    /**
     * 没有绑定数据不能点击选择
     */
    private fun ensureBindData(): Boolean {
        // A null value (not yet loaded) refuses silently. An empty list asks the user to bind an
        // account, and the platform catalogue is fetched first if it is not cached yet.
        val data = bindResults ?: return false
        if (data.isEmpty()) {
            if (mediaPlatforms != null) showBindDialog()
            else fetchMediaPlatforms()
            return false
        }
        return true
    }

    /**
     * Runs the same test as ensureBindData without opening any dialog; it is used for the
     * single-row auto-selection.
     */
    private fun hasBindData(): Boolean {
        val data = bindResults ?: return false
        if (data.isEmpty()) return false
        return true
    }

    // endregion

    // region platform bind

    private fun fetchMediaPlatforms() = launchCatching {
        showDefaultProgress()
        val data = MediaPlatformRepository().fetchMediaPlatforms()
        dismissProgress()
        if (!data.isNullOrEmpty()) mediaPlatforms =
            data.filter { !it.isBanBind && !it.isWithoutAuth }.toMutableList()
        showBindDialog()
    }

    private fun startBinding(platformId: Int) {
        showDefaultProgress()
        // A platform with no binding record gets a new response that carries only its id.
        val resp = findBindResp(platformId, bindResults) ?: PlatformMeResp().apply { this.platformId = platformId }
        bindHelper.bindPlatform(resp)
    }

    private fun showBindDialog() {
        // The dialog and its list are built once; later calls reuse that dialog even if
        // mediaPlatforms changes.
        if (platformBindDialog == null) {
            platformBindDialog = PlatformBindDialog(getContext(), buildBindList()).apply {
                itemClickListener = { resp -> finishBinding(resp) }
                setTitle("请绑定一个自媒体渠道")
            }
        }
        platformBindDialog?.show()
    }

    private fun buildBindList(): List<PlatformMeResp> {
        val info = mediaPlatforms
        if (info.isNullOrEmpty()) return emptyList()
        return info.map { mp ->
            PlatformMeResp().apply {
                platformId = mp.platformId
                platformName = mp.platformName
            }
        }
    }

    private fun finishBinding(resp: PlatformMeResp) {
        showDefaultProgress()
        // Progress stays visible until bindHelper's onFinish dismisses it.
        bindHelper.bindPlatform(resp)
        platformBindDialog?.dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        bindHelper.onActivityResult(requestCode, resultCode, data)
        // Every result is first passed to bindHelper; results with REQUEST_CODE also reload the
        // bindings.
        if (requestCode == REQUEST_CODE) loadPlatforms()
    }

    // endregion

    // region selection

    private fun toggleSelect(item: PlatformSelectData) {
        // Example: tapping the selected row clears the selection. Tapping another row clears the
        // old row's flag and selects the new one, so at most one item has isSelected set. The
        // listener receives the tapped item and its new state.
        if (selectedItem === item) {
            selectedItem?.isSelected = false
            selectedItem = null
        } else {
            selectedItem?.isSelected = false
            selectedItem = item
            item.isSelected = true
        }
        refreshSelectState()
        onSelectListener?.invoke(item, item.isSelected)
    }

    private fun refreshSelectState() {
        // Redraws every row, because both the old and the new selected rows may have changed.
        getManager().refreshAll()
        updateSelectButton()
        updateHint(selectedItem)
    }

    private fun restoreSelection(items: MutableList<PlatformSelectData>) {
        // A system-assign selection is kept as it is, because that row is never rebuilt.
        if (selectedItem == systemAssign) return
        for (item in items) {
            // 按平台 id 重新选中
            if (item.platformId == selectedItem!!.platformId) {
                // The new object differs by reference from the old one, so toggleSelect moves the
                // selection to it.
                toggleSelect(item)
                return
            }
        }
        // 新列表中已没有该平台，取消选中
        toggleSelect(selectedItem!!)
    }

    private fun updateHint(item: PlatformSelectData?) {
        if (item != null && item.isSelected) {
            binding.fansHintTv.setVisible(true)
            when {
                item == systemAssign -> {
                    binding.fansHintTv.text = "已选\"系统指定\"，系统自动指定匹配平台"
                }

                // Platform 12 gets fixed wording instead of the fans and level requirement.
                item.platformId == 12 -> {
                    binding.fansHintTv.text = "已选\"淘宝逛逛\"，需要在淘宝下单后发布逛逛笔记"
                }

                else -> {
                    val platformName = MediaPlatforms.getPlatformNameById(item.platformId)
                    val ask = formatAsk(item.fansAsk, item.levelAsk)
                    binding.fansHintTv.text = "已选\"${platformName}\"，$ask"
                }
            }
        } else {
            binding.fansHintTv.text = ""
            binding.fansHintTv.setVisible(false)
        }
    }

    private fun formatAsk(fansAsk: Int, levelAsk: Int?): String {
        return FansCondition.formatPlatformAsk(fansAsk, levelAsk)
    }

    // endregion

    // region public api

    fun setAssignPlatform(assignPlatform: String) {
        // The value is only stored here; it takes effect on the next buildItems run that has no
        // current selection.
        this.assignPlatform = assignPlatform
    }

    fun updateAskPlatforms(askPlatforms: MutableList<FansCondition>) {
        this.askPlatforms = askPlatforms
        // Reloads without clearing the selection; buildItems then restores it by platform id, or
        // drops it if that platform is no longer requested.
        loadPlatforms()
    }

    fun getSelectedPlatformId(): Int {
        // Returns 0 both when nothing is selected and when systemAssign is selected, since
        // systemAssign's id is 0.
        return selectedItem?.platformId ?: 0
    }

    fun getSelectedServiceName(): String? {
        // Returns an empty string for system-assign, null when nothing is selected, and an empty
        // string for a platform id with no known platform.
        if (selectedItem == systemAssign) return ""
        val platform = MediaPlatforms.getPlatformById(selectedItem?.platformId ?: return null)
        return platform?.platformServiceName ?: ""
    }

    fun setOnSelectListener(listener: ((PlatformSelectData, Boolean) -> Unit)?) {
        this.onSelectListener = listener
    }

    fun getOnSelectListener() = onSelectListener

    // endregion

    companion object {

        private const val REQUEST_CODE = 2001
    }
}
