/*
 * Collects one task card's open-group submission: for each allowed media platform it shows an
 * input view for a link, screenshots and, for one view type, an order number, then validates the
 * input and submits it. Loading runs from loadCardTask into applyCpmTask, which sets the platform
 * list, builds views through OpenGroupViewFactory, refills saved entries and wraps the views in
 * OpenGroupViewController. groupViewMap and contentMap are both keyed by platform service name.
 * Choosing an item in SelectContentDialog writes the link text and a contentMap entry, and a later
 * edit of that link nulls the entry again, so only dialog-chosen links carry content metadata at
 * submit. Activity results go to the controller, then to any showing dialogs or else the bind
 * helper, and then to the publish-result handler.
 */
package xyz.norrenix.intbee.ui.cardtask.opengroup

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.isGone
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.WebLinks
import xyz.norrenix.intbee.basic.activity.BasicActivity
import xyz.norrenix.intbee.common.MediaPlatforms
import xyz.norrenix.intbee.common.PlatformBindHelper
import xyz.norrenix.intbee.common.AppStore
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.common.userbehavior.UserBehavior
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.CpmTaskEntity
import xyz.norrenix.intbee.data.entity.MediaPlatformContent
import xyz.norrenix.intbee.data.entity.OpenGroupInfoItem
import xyz.norrenix.intbee.data.entity.OpenGroupInfoReq
import xyz.norrenix.intbee.data.entity.ProductEntity
import xyz.norrenix.intbee.data.response.PlatformMeResp
import xyz.norrenix.intbee.databinding.ActivityCardTaskOpenGroupInfoBinding
import xyz.norrenix.intbee.util.extraDelegateWithDefault
import xyz.norrenix.intbee.util.hideKeyboard
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.MediaPlatformRepository
import xyz.norrenix.intbee.repository.TaskRepository2
import xyz.norrenix.intbee.ui.cardtask.detailv2.TaskDetailActivity
import xyz.norrenix.intbee.ui.cardtask.opengroup.groupview.CardTaskOpenGroupView
import xyz.norrenix.intbee.ui.cardtask.opengroup.groupview.IntBeeOpenGroupView
import xyz.norrenix.intbee.ui.cardtask.opengroup.groupview.TbOpenGroupView
import xyz.norrenix.intbee.ui.cardtask.opengroup.select.OpenGroupTopicDialog
import xyz.norrenix.intbee.ui.cardtask.opengroup.select.SelectContentDialog
import xyz.norrenix.intbee.ui.cardtask.taksprogress.TaskStatus
import xyz.norrenix.intbee.ui.topic.publish.PublishExtra
import xyz.norrenix.intbee.ui.topic.publish.TopicContentPublishActivity

/**
 * 开团任务信息填写
 *
 * - groupViews 用于遍历和添加到容器
 * - groupViewMap 用于按平台服务名称查找 view
 * - 用户手动编辑链接时，清除该平台关联的 content 数据
 */
class CardTaskOpenGroupInfoActivity : BasicActivity<ActivityCardTaskOpenGroupInfoBinding>() {

    // ==================== 数据管理 ====================

    /** 所有平台视图列表（用于遍历） */
    private lateinit var groupViews: MutableList<CardTaskOpenGroupView>

    /** 按平台名称索引的视图 Map（用于按名称查找） */
    private val groupViewMap = LinkedHashMap<String, CardTaskOpenGroupView>()

    /** 平台内容缓存（用于存储选中的内容项） */
    private val contentMap = LinkedHashMap<String, MediaPlatformContent?>()

    /** 平台弹窗缓存（用于缓存 SelectContentDialog） */
    private val dialogMap = LinkedHashMap<String, SelectContentDialog?>()

    /** 平台绑定帮助类（外部封装的平台绑定流程） */
    private val platformBindHelper = PlatformBindHelper(this).apply {
        // When a bind flow finishes, the bound-platform list is fetched again so the next
        // showPlatformDialog sees the new binding state. Bind errors are wrapped in an
        // ApiException and go through the shared handle path.
        setCallbacks(
            onFinish = {
                dismissLoading()
                fetchPlatformMe()
            },
            onError = { _, code, message ->
                handle(ApiException(code, message))
            }
        )
    }

    // ==================== 状态变量 ====================

    /**
     * 是否为开团且待传播
     * 影响提交成功后的行为（是否显示完成弹窗）
     */
    private var isCppTask = false

    /** 任务详情数据 */
    private var cpmTask: CpmTaskEntity? = null

    /** 用户绑定的平台列表（从服务端获取） */
    private var platformMeList: List<PlatformMeResp>? = null

    /** 是否正在加载平台列表 */
    private var isLoading = false

    /** 任务关联的平台服务名称列表（后端返回的限制） */
    private var platformServiceNames = mutableListOf<String>()

    /** 开团信息列表（初始化时填充到对应平台 view） */
    private var openGroupInfos = listOf<OpenGroupInfoItem>()

    /** 官方指定的平台（在列表中置顶） */
    private var assignPlatformName = ""

    /** 平台视图管理器（转发页面回调） */
    private lateinit var groupViewManager: OpenGroupViewController

    // ==================== 页面参数 ====================

    private val cardId: Long by extraDelegateWithDefault(CARD_ID_EXTRA, 0L)

    /**
     * When the caller passes true, the page is view-only and initViews hides the submit area.
     * Missing extras fall back to false here and to 0 for cardId.
     */
    private val isObserve: Boolean by extraDelegateWithDefault(OBSERVE_EXTRA, false)

    // ==================== 生命周期与初始化 ====================

    override fun getContentLayoutId(): Int = R.layout.activity_card_task_open_group_info

    override fun initViews() {
        // isGone uses GONE rather than INVISIBLE, so the hidden submit container takes no layout
        // space.
        binding.submitContainer.isGone = isObserve
    }

    /**
     * The two requests are not chained. The platform list is only read when a selection dialog
     * opens, and showPlatformDialog ignores clicks while isLoading is still true.
     */
    override fun initData() {
        loadCardTask()
        fetchPlatformMe()
    }

    // ==================== 数据加载 ====================

    /**
     * 从服务端加载任务详情
     *
     * 数据流：
     * 1. 获取 CpmTaskEntity（包含平台限制、开团信息等）
     * 2. updateCppFlag 判断是否为开团任务
     * 3. 根据 fansConditionServerNames 初始化平台列表
     * 4. 通过 setupGroupViews 创建平台填写 view
     * 5. 通过 fillContentsFromItems 回显已填写内容
     */
    private fun loadCardTask() {
        showLoading()
        // A new repository instance is created per call. Failure closes the page, because no
        // platform views can be built without the task.
        TaskRepository2().loadCpmTask(cardId, object : ResultCallback<Result<CpmTaskEntity>> {
            override fun onError(e: ApiException) {
                handle(e)
                finish() // 加载失败直接关闭页面
            }

            override fun onSuccess(result: Result<CpmTaskEntity>?) {
                dismissLoading()
                // A null result and a null data field take the same exit, which closes the page.
                val task = result?.data
                if (task == null) {
                    dismissLoading()
                    showToast("服务出错，请重试")
                    finish() // 数据为空也关闭
                    return
                }
                // Everything after a successful load, including view creation, happens in
                // applyCpmTask.
                applyCpmTask(task)
            }
        })
    }

    /**
     * 应用任务数据到 UI
     *
     * @param task 任务实体
     */
    private fun applyCpmTask(task: CpmTaskEntity) {
        // hasZhifengFans and both publish jumps read cpmTask, and they see null until this
        // assignment runs.
        cpmTask = task // 保存任务引用

        updateCppFlag(task) // 判断是否为开团状态

        // ==================== 初始化平台名称 ====================

        // 如果后端返回了平台限制，优先使用；否则填充所有平台
        if (task.fansConditionServerNames.isNotEmpty()) {
            // The server list replaces the field with a copy. For example, ["a", "b"] gives views
            // for a, b and the trailing OTHER_PLATFORM view.
            platformServiceNames =
                task.fansConditionServerNames.toMutableList()
        } else {
            // This branch appends to the existing list, which starts empty on the first load, and
            // adds every known platform.
            MediaPlatforms.getPlatforms()
                .forEach { platformServiceNames.add(it.platformServiceName) }
        }

        // ==================== 初始化开团信息 ====================

        // 保存开团数据，用于回显
        openGroupInfos = task.openGroupInfos
        // 官方指定平台名称
        assignPlatformName = MediaPlatforms.getPlatformNameById(task.assignPlatformId)?:""

        // ==================== 创建 UI ====================

        // 创建所有平台的 view
        setupGroupViews()

        // 填充已有内容（如果是已提交的任务，回显之前的数据）
        fillContentsFromItems()

        // 创建视图管理器
        createGroupViewManager()
    }

    /**
     * 将成员变量的 openGroupInfos 回填到 UI
     *
     * 在任务详情加载完成、平台 view 创建之后调用
     */
    private fun fillContentsFromItems() {
        // This relies on setupGroupViews having filled groupViewMap. A saved entry whose platform
        // has no view in this session (not in the current list, or skipped by the factory) is
        // dropped silently.
        for (groupInfo in openGroupInfos) {
            if (groupViewMap.contains(groupInfo.platformName)) {
                // The contentMap entry is written after bindGroupItem sets the link text, so a
                // text-change callback fired by that set cannot clear the restored content. A null
                // contentId or title becomes an empty string, which buildOpenGroupInfos later
                // treats as unset.
                groupViewMap[groupInfo.platformName]?.also { view ->
                    bindGroupItem(view, groupInfo)
                    // 将内容数据同时存入 contentMap 便于后续提交
                    contentMap[groupInfo.platformName] = MediaPlatformContent(
                        image = groupInfo.firstContentImage,
                        contentId = groupInfo.contentId ?: "",
                        title = groupInfo.contentTitle ?: ""
                    )
                }
            }
        }
    }

    /**
     * 将单条开团信息填入平台 view（链接、截图、淘宝订单号）
     */
    private fun bindGroupItem(view: CardTaskOpenGroupView, item: OpenGroupInfoItem) {
        // A null link becomes an empty field. Null images become a new empty list, and non-null
        // images are copied into a new mutable list that the view then owns.
        view.setInputText(item.link ?: "")
        view.imageUrls = item.images?.toMutableList() ?: arrayListOf()
        // Only TbOpenGroupView has an order number field, so other view types ignore item.orderNo.
        if (view is TbOpenGroupView) {
            view.setOrderNo(item.orderNo)
        }
    }

    /**
     * 判断是否为"开团且待传播"状态
     *
     * @param task 任务实体
     *
     * 影响：onSubmitDone 时是否显示完成弹窗
     */
    private fun updateCppFlag(task: CpmTaskEntity) {
        // Both the mode tag and the AwaitingPromotion status are required. Later, onSubmitDone
        // shows the completion dialog only when this flag is set.
        isCppTask = task.modeTags.haveCpp()
                && task.realStatus == TaskStatus.AwaitingPromotion
    }

    /**
     * 判断任务的粉丝条件是否包含站内平台
     *
     * 通过 cpmTask.fansConditions 检查
     */
    private fun hasZhifengFans(): Boolean {
        // A missing task or missing fansConditions counts as false.
        return cpmTask?.fansConditions?.any {
            it.platformServiceName == "zhifeng"
        } ?: false
    }

    // ==================== 初始化方法 ====================

    /**
     * 创建平台视图管理器
     */
    private fun createGroupViewManager() {
        // This must run after setupGroupViews because groupViews is lateinit. onActivityResult
        // checks isInitialized, since a result can arrive before the task has loaded.
        groupViewManager = OpenGroupViewController(groupViews, 0)
    }

    /**
     * 创建所有平台的 view 并添加到容器
     *
     * 流程：
     * 1. 遍历平台列表，通过 OpenGroupViewFactory 创建对应 view
     * 2. 额外添加"其他平台"
     * 3. 为每个 view 设置点击和监听
     * 4. 将所有 view 添加到容器
     */
    private fun setupGroupViews() {
        // The list is created here, so addGroupView must not run before this line.
        groupViews = mutableListOf()
        // Views are built in platform-list order, except that the assigned platform is moved to
        // index 0.
        for (platformServiceName in platformServiceNames) {
            addGroupView(platformServiceName)
        }
        // OTHER_PLATFORM is always requested last. For example, names [a, b] with b assigned give
        // groupViews [b, a, other].
        addGroupView(OTHER_PLATFORM)

        // Views are added to the container in groupViews order, so the assigned platform appears
        // at the top.
        for (groupView in groupViews) {
            binding.container.addView(
                groupView,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
        }

    }

    /**
     * 添加单个平台视图（通过工厂创建，配置监听）
     *
     * @param platformServiceName 平台服务名称
     */
    private fun addGroupView(platformServiceName: String) {
        // When the factory returns null, the platform gets no view and no map entry, so it is
        // never validated or submitted. groupViewMap keeps insertion order, which is the
        // platform-list order, not the reordered groupViews order.
        val groupView = OpenGroupViewFactory.createGroupView(this, platformServiceName) ?: return

        if (assignPlatformName == platformServiceName) {
            // 官方指定平台显示红点并排序置顶
            groupView.showDot()
            // Inside this class, the dot shown here is the only thing that makes validateGroup
            // treat a platform as required.
            groupViews.add(0, groupView)
        } else {
            groupViews.add(groupView)
        }

        // The OTHER_PLATFORM view gets no select-link or publish setup, but it still gets the text
        // watcher below.
        if (platformServiceName != OTHER_PLATFORM) {
            setupGroupView(platformServiceName, groupView)
        }

        // 对带 URL 输入的 view 添加监听（修改时清除 content）
        groupView.getUrlEt()?.let {
            // Views without a URL EditText get no watcher, so they never clear contentMap.
            watchTextChange(platformServiceName, it)
        }

        // 按平台名称保存引用（用于后续按名查找）
        groupViewMap[platformServiceName] = groupView
    }

    /**
     * 为平台 view 配置点击和监听
     *
     * - 未知平台隐藏"选择链接"按钮
     * - 如果平台可直接获取 content，显示"选择链接"按钮，点击弹出 SelectContentDialog
     * - 站内平台处理发布按钮（创建内容）
     */
    private fun setupGroupView(platformServiceName: String, groupView: CardTaskOpenGroupView) {
        val platform = MediaPlatforms.getPlatformByServiceName(platformServiceName)

        // An unknown platform hides the select-link button. A known platform that cannot obtain
        // content keeps the view's default button visibility.
        if (platform == null) {
            groupView.setShowSelectLinkBtn(false)
        } else if (platform.canObtainContent()) {
            groupView.setShowSelectLinkBtn(true)
            // A view with no select-link view silently gets no click handler.
            groupView.getSelectLinkView()?.setOnClickListener {
                // 点击弹出选择内容的弹窗
                showPlatformDialog(platformServiceName)
            }
        }

        // 站内平台特殊处理：发布按钮（创建新内容）
        if (platformServiceName == "zhifeng") {
            // The cast is safe, so a "zhifeng" view of another type just gets no publish handler.
            val intBeeView = groupView as? IntBeeOpenGroupView
            intBeeView?.publishBtn?.setOnClickListener {
                // 跳转发布页创建新内容
                startTopicPublishForResult()
            }
        }
    }

    // ==================== 事件与交互 ====================

    override fun onClick(v: View) {
        // Base handling runs first. Ids other than the two buttons are ignored.
        super.onClick(v)
        when (v.id) {
            R.id.submitTv -> go2Submit()
            R.id.toOpenGroupTv -> go2TaskDetail()
            else -> {}
        }
    }

    /**
     * 点击"提交"按钮
     *
     * 流程：
     * 1. 校验必填信息（validAllGroups）
     * 2. 发送请求到服务端
     * 3. 成功后交给 onSubmitDone 处理
     */
    private fun go2Submit() {
        // The click is reported before validation, so the event is logged even when validation
        // fails.
        val b = BehaviorData(UserBehavior.clickTaskCompleted)
            .setCardId(cardId)
        report(b)

        // Each failing validation path shows its own toast, so nothing more is shown here.
        if (!validAllGroups()) return
        // onSubmitDone comes after the suspend submit call, so if that call throws, the completion
        // step does not run.
        launchCatching {
            showLoading()
            // The request body is built from the current view state at tap time, not from the data
            // loaded at start.
            TaskRepository2().submitOpenGroupInfo(
                cardId,
                OpenGroupInfoReq(
                    spreads = buildOpenGroupInfos()
                )
            )
            // 提交成功统一处理
            onSubmitDone()
        }
    }

    /**
     * 校验所有平台视图是否符合要求
     *
     * 逻辑：
     * 1. 任何一个平台填写了内容即可（不能全部为空）
     * 2. 根据规则提示用户补充缺失内容
     */
    private fun validAllGroups(): Boolean {
        // isAllGroupsEmpty returns true when at least one view has content. The toast therefore
        // fires only when no view has any link or screenshot.
        val allEmpty = isAllGroupsEmpty()

        if (!allEmpty) {
            showToast("信息不能全部为空哦！")
            return false
        }

        // 逐个平台校验
        groupViewMap.forEach { (key, groupView) ->
            if (!validateGroup(key, groupView)) {
                // This return exits validAllGroups from inside the inline forEach. Checking stops
                // at the first failing platform, so only one toast is shown.
                return false
            }
        }
        return true
    }

    /**
     * 检查是否至少有一个平台填写了链接或上传了截图
     */
    private fun isAllGroupsEmpty(): Boolean {
        // This returns true as soon as any view has images or a non-blank link. A view without a
        // URL field counts only by its images.
        return groupViews.any {
            it.imageUrls.isNotEmpty()
                    || !it.getUrlEt()?.text?.toString().isNullOrBlank()
        }
    }

    /**
     * 校验单个平台 view 的输入
     *
     * @param platformName 平台名称
     * @param groupView 平台 view 实例
     * @return true 该平台输入有效，false 需要补充
     *
     * 校验规则：
     * - 其他平台：不用校验
     * - 必填平台：有链接输入框则链接必填，有截图列表则截图必填
     * - 非必填平台：
     *   * 无截图且无链接：通过
     *   * 有链接但无截图：有截图列表时要求上传截图
     *   * 有截图但无链接：有链接输入框时要求填写链接
     */
    private fun validateGroup(platformName: String, groupView: CardTaskOpenGroupView): Boolean {
        // OTHER_PLATFORM always passes, even when it is partly filled.
        if (platformName == OTHER_PLATFORM) {
            return true
        }
        // The checks below only ask for a link or screenshots when the view actually has that
        // input.
        val hasEdit = groupView.hasUrlEt()
        val hasRv = groupView.hasRecyclerView()
        // 显示红点的平台为必填
        val required = groupView.isDotVisible()
        val input = groupView.getUrlEt()?.text?.toString()
        val images = groupView.imageUrls
        val urlEmpty = input.isNullOrBlank()
        val imagesEmpty = images.isEmpty()
        // On a required platform, a missing link is reported before missing screenshots, so if
        // both are missing the user sees only the link message.
        if (required) {
            if (hasEdit && urlEmpty) {
                showToast("${getPlatformName(platformName)}平台的链接是必填的哦")
                return false
            }

            if (hasRv && imagesEmpty) {
                showToast("${getPlatformName(platformName)}平台的截图是必填的哦")
                return false
            }
            return true
        } else {
            // Optional platforms that are left empty pass. buildOpenGroupInfos later leaves them
            // out.
            if (urlEmpty && imagesEmpty) {
                return true
            } else if (!urlEmpty) {
                // On an optional platform, a link without screenshots fails only when the view has
                // a screenshot list.
                if (hasRv && imagesEmpty) {
                    showToast("${getPlatformName(platformName)}平台请上传截图")
                    return false
                }
                return true
            } else {
                // Example: an optional platform with two screenshots, a blank link and a URL field
                // fails here with the fill-in-link toast.
                if (!imagesEmpty && hasEdit && urlEmpty) {
                    showToast("${getPlatformName(platformName)}平台请填写链接")
                    return false
                }
                return true
            }
        }
    }

    /**
     * 获取平台中文名称（用于 Toast 提示）
     */
    private fun getPlatformName(platformServiceName: String): String {
        // An unknown platform gives an empty name, so the toast starts with the bare "平台" text.
        return MediaPlatforms.getPlatformByServiceName(platformServiceName)?.platformName ?: ""
    }

    /**
     * 从所有平台 view 中收集数据构建开团信息
     *
     * @return 开团信息列表
     *
     * 跳过条件：
     * - link 和 images 都为空（没有填写任何内容）
     * - 此时该条目无意义，不需要发送
     */
    private fun buildOpenGroupInfos(): MutableList<OpenGroupInfoItem> {
        // This is a local list, separate from the openGroupInfos field that holds the loaded data.
        val openGroupInfos = mutableListOf<OpenGroupInfoItem>()
        // The request follows groupViewMap insertion order, including OTHER_PLATFORM, which is
        // added last.
        groupViewMap.forEach { (key: String, view: CardTaskOpenGroupView) ->
            val request = OpenGroupInfoItem(
                platformName = key,
                images = view.imageUrls,
                link = view.getUrlEt()?.text?.toString(),
            )

            // Only the order-number view type sets orderNo. Other entries keep the constructor's
            // value.
            if (view is TbOpenGroupView) {
                request.orderNo = view.getOrderNo()
            }
            // 两个都为空就跳过
            if (request.link.isNullOrBlank() && request.images.isNullOrEmpty()) {
                // This return@forEach skips only this platform. For example, a blank link with no
                // images sends nothing for that key.
                return@forEach
            }

            // Content metadata is attached only when contentMap holds a non-null entry. The dialog
            // or the refill sets that entry, and editing the link clears it.
            contentMap[key]?.also { con ->
                val contentId = con.contentId
                val contentTitle = con.getTitle()
                val contentInfo = con.image
                // Empty strings are treated as unset, so restored entries with a null contentId or
                // title add nothing.
                if (contentId.isNotEmpty()) {
                    request.contentId = contentId
                }
                if (contentTitle.isNotEmpty()) {
                    request.contentTitle = contentTitle
                }
                if (contentInfo.isNotEmpty()) {
                    // The single content image is wrapped in a one-element list.
                    request.contentImages = listOf(contentInfo)
                }
            }
            openGroupInfos.add(request)
        }
        return openGroupInfos
    }

    /**
     * 提交成功后的处理
     *
     * 逻辑：
     * 1. 上报提交行为
     * 2. 如果是开团任务且粉丝条件不含站内平台，显示完成弹窗
     * 3. 否则返回结果、收起键盘并关闭
     */
    private fun onSubmitDone() {
        // This second behavior event marks a successful submit, while the click event was sent
        // earlier.
        val b = BehaviorData(UserBehavior.submitUrl)
            .setCardId(cardId)
        report(b)

        // On the dialog path the page stays open, and the dialog's dismiss listener sets the
        // result and finishes.
        if (isCppTask && !hasZhifengFans())
            showFinishDialog()
        else {
            // The result Intent carries no extras. Callers only get RESULT_OK.
            setResult(RESULT_OK, Intent())
            hideKeyboard()
            finish()
        }
    }

    // ==================== 弹窗与导航 ====================

    /**
     * 显示完成弹窗，可选择去发布内容
     *
     * 弹窗关闭后返回结果并关闭页面
     */
    private fun showFinishDialog() {
        val dialog = OpenGroupTopicDialog(this)
        dialog.onPublishListener = {
            // 用户点击发布
            openProductTopicPublish()
        }
        // Whether or not the user chooses to publish, dismissing the dialog finishes the page with
        // RESULT_OK.
        dialog.setOnDismissListener {
            setResult(RESULT_OK, Intent())
            finish()
        }
        dialog.show()
    }

    /**
     * 跳转到任务详情页面
     */
    private fun go2TaskDetail() {
        val bundle = Bundle()
        // The same key this page reads its card id from is used to pass the id to the detail page.
        bundle.putLong(CARD_ID_EXTRA, cardId)
        startActivity(TaskDetailActivity::class.java, bundle)
    }

    /**
     * 跳转到内容发布页面
     *
     * 自动关联当前任务的产品信息
     */
    private fun openProductTopicPublish() {
        // Without a loaded task this does nothing, so no publish page opens.
        val task = cpmTask?:return
        val productImage = task.productIcon
        val pprice = task.productPrice
        val productName = task.taskName
        val pid = task.productId
        val productEntity = ProductEntity(
            productId = pid,
            productTitle = productName,
            productImage = productImage,
            productPrice = pprice
        )
        val productExtra = PublishExtra(
            products = arrayListOf(productEntity)
        )
        val bundle = Bundle()
        // This uses the same "EXTRA_DATA" key as startTopicPublishForResult.
        bundle.putSerializable("EXTRA_DATA", productExtra)
        startActivity(TopicContentPublishActivity::class.java, bundle)
    }

    /**
     * 跳转到内容发布页面并等待返回结果
     *
     * 流程：
     * 1. 预填充产品信息到发布 Activity
     * 2. 启动 Activity 等待返回结果
     * 3. onActivityResult 接收发布结果
     *
     * @see onActivityResult
     */
    private fun startTopicPublishForResult() {
        // This event carries no card id, unlike the submit click event.
        val b = UserBehavior.clickTaskCompleted
        report(BehaviorData(b))

        val bundle = Bundle()
        // Without a loaded task the bundle stays empty, and the publish page still opens with no
        // product.
        cpmTask?.also { task ->
            val pid = task.productId
            val pprice = task.productPrice
            val productImage = task.productIcon
            val productName = task.productName
            // A null productIcon becomes an empty string before it goes into ProductEntity.
            val productEntity = ProductEntity(
                productId = pid,
                productTitle = productName,
                productImage = productImage ?: "",
                productPrice = pprice
            )
            val productExtra = PublishExtra(
                products = arrayListOf(productEntity)
            )

            bundle.putSerializable("EXTRA_DATA", productExtra)
        }

        // The result comes back to onActivityResult under REQUEST_PUBLISH, and onTopicPicked turns
        // it into the "zhifeng" link.
        startActivityForResult(TopicContentPublishActivity::class.java, REQUEST_PUBLISH, bundle)
    }

    /**
     * 显示平台选择内容的对话框
     *
     * @param platformServiceName 平台服务名称
     *
     * 流程：
     * 1. 获取用户在该平台的账号名称（站内平台取 alias，其他平台取 blogName，未绑定则先绑定）
     * 2. 从 dialogMap 缓存中获取或创建新 dialog
     * 3. 配置确认回调，选中时：
     *    - 更新 groupViewMap 中对应 view 的 link 文本
     *    - 缓存选中的内容到 contentMap
     * 4. 传入平台列表并显示
     */
    private fun showPlatformDialog(platformServiceName: String) {
        // Taps are dropped while the platform list is loading, including the refetch after a bind
        // flow finishes. The user has to tap again.
        if (isLoading) {
            return
        }

        // Only the "zhifeng" platform reads the account name from local user info. Every other
        // platform must have a usable binding first.
        val userInfo = when (platformServiceName) {
            "zhifeng" -> {
                // 从本地缓存获取当前用户昵称
                AppStore.getInstance().userInfo?.alias ?: ""
            }
            else -> {
                val availablePlatform = findPlatformMe(platformServiceName)
                // An unusable binding starts the bind flow instead of opening the dialog. When
                // binding finishes, platformBindHelper refetches the platform list.
                if (handleUnbound(platformServiceName, availablePlatform))
                    return
                availablePlatform?.blogName ?: ""
            }
        }

        // One dialog is cached per platform, so the confirm callback is attached only once, on
        // creation. A null cache entry is treated as missing and a new dialog is built.
        val dialog = dialogMap[platformServiceName]
            ?: SelectContentDialog(this).apply {
                setOnConfirm { selectedItem ->
                    // 选中某个内容后，更新视图
                    if (selectedItem != null) {
                        // The link text is set before contentMap is written. If setting the text
                        // fires the watcher and nulls the entry, the assignment on the next line
                        // restores the chosen item.
                        groupViewMap[platformServiceName]?.setInputText(selectedItem.url)
                        contentMap[platformServiceName] = selectedItem
                    }
                }
                dialogMap[platformServiceName] = this
            }

        // The current list is passed on every open, so a cached dialog sees the list fetched after
        // a bind.
        dialog.setPlatformList(platformMeList)
        dialog.showFor(userInfo, platformServiceName)
    }

    /**
     * 检查平台绑定状态，如果未绑定则启动绑定流程
     *
     * @return true 表示需要绑定，调用方应停止处理
     */
    private fun handleUnbound(
        platformServiceName: String,
        availablePlatform: PlatformMeResp?
    ): Boolean {
        // 检查平台是否已绑定且授权有效
        if (availablePlatform == null || availablePlatform.isNoBind
            || availablePlatform.isBindFail || availablePlatform.isExpires()) {
            // Binding is treated as needed when there is no record, the record is unbound or
            // failed, or the authorization has expired.
            val platform = MediaPlatforms.getPlatformByServiceName(platformServiceName)
            if (platform != null) {
                // 如果列表中找得到则委托外部帮助类处理
                if (availablePlatform != null)
                    // An existing record is handed to the helper as is. A platform with no record
                    // is bound by its platformId.
                    platformBindHelper.bindPlatform(availablePlatform)
                else {
                    // 否则通过 ID 绑定
                    platformBindHelper.bindPlatformById(platform.platformId)
                }
                return true
            } else {
                // For a platform unknown to MediaPlatforms no bind flow starts, yet true still
                // stops the dialog from opening.
                return true
            }
        }
        // false is returned only for a record that exists, is bound, has not failed and has not
        // expired.
        return false
    }

    // ==================== 网络与数据 ====================

    /**
     * 获取用户已绑定的平台列表
     */
    private fun fetchPlatformMe() {
        // The flag is set before the request and cleared in both callbacks, so showPlatformDialog
        // is blocked for the whole call.
        isLoading = true
        MediaPlatformRepository().fetchPlatformList(object :
            ResultCallback<Result<List<PlatformMeResp>>> {
            override fun onError(e: ApiException) {
                handle(e)
                isLoading = false
            }

            override fun onSuccess(result: Result<List<PlatformMeResp>>?) {
                // null data leaves the list null. findPlatformMe then returns null, and every
                // non-"zhifeng" platform is treated as unbound.
                platformMeList = result?.data
                isLoading = false
            }
        })
    }

    /**
     * 根据平台名称查找用户绑定的平台信息
     *
     * @return 找到则返回 PlatformMeResp，否则返回 null
     */
    private fun findPlatformMe(platformName: String): PlatformMeResp? {
        // This compares platformServerName with the service name and returns the first match only.
        val platform = platformMeList?.find { it.platformServerName == platformName }
        return platform
    }

    // ==================== 覆盖方法 ====================

    /**
     * 处理来自 Activity 的回调
     *
     * 1. 转交 groupViewManager
     * 2. 转交所有打开的 dialog，没有打开的 dialog 时转交 platformBindHelper
     * 3. 处理内容发布完成的返回结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results can arrive before the task has loaded, when the controller does not exist yet.
        if (::groupViewManager.isInitialized) groupViewManager.onActivityResult(requestCode, resultCode, data)
        // Dialogs and the bind helper receive every result, whatever its request code or result
        // code.
        forwardResultToDialogs(requestCode, resultCode, data)

        // A cancelled publish leaves the "zhifeng" link unchanged.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_PUBLISH -> {
                    onTopicPicked(data)
                }

            }
        }
    }

    /**
     * 将回调转交给所有打开的 dialog
     *
     * 没有打开的 dialog 时交给 platformBindHelper 处理
     */
    private fun forwardResultToDialogs(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Every showing dialog receives the result. The bind helper gets it only when no dialog is
        // showing, so one result is never handled by both.
        var has = false
        dialogMap.values.forEach {
            if (it != null && it.isShowing) {
                it.onActivityResult(requestCode, resultCode, data)
                has = true
            }
        }
        if (!has) {
            platformBindHelper.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * 处理站内平台内容发布完成的回调
     *
     * 流程：
     * 1. 从 data 中提取发布结果
     * 2. 转换为链接填入站内平台的输入框
     * 3. 清空该平台的 dialog 缓存
     */
    private fun onTopicPicked(data: Intent?) {
        // 提取返回结果
        val contentInfo = TopicContentPublishActivity.getResultContentId(data)
        // 转换为链接
        val link = WebLinks.getContentUrl(contentInfo ?: "")
        // The link goes only into the "zhifeng" view, if that view exists. Setting the cache entry
        // to null makes the next open build a fresh dialog, and forwardResultToDialogs skips null
        // entries.
        groupViewMap["zhifeng"]?.setInputText(link)
        // 清空缓存，下次重新创建
        dialogMap["zhifeng"] = null

    }

    // ==================== 输入监听 ====================

    /**
     * 文本变化监听器
     *
     * 用于监听 EditText 的文本变化，如果用户手动编辑则清除 contentMap 中关联的 content
     *
     * @param platformServiceName 平台服务名称
     * @param editText 监听的 EditText 控件
     */
    private fun watchTextChange(platformServiceName: String, editText: EditText) {
        // One watcher is added per URL field, once, when the view is created.
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            // Any change clears the content entry, including programmatic text sets. Only keys
            // already in contentMap are nulled, so platforms that never had content get no entry.
            override fun afterTextChanged(s: Editable?) {
                // 用户修改了内容，清除关联的 content 数据
                if (contentMap.containsKey(platformServiceName)) {
                    contentMap[platformServiceName] = null
                }
            }

        })
    }

    /**
     * REQUEST_PUBLISH identifies the publish result in onActivityResult. OTHER_PLATFORM is used
     * both as a view key and as the marker that skips setup and validation.
     */
    companion object {
        /** 页面参数名（任务卡片ID） */
        const val CARD_ID_EXTRA = "EXTRA_CARD_ID"
        /** 页面参数名（是否为只观察模式） */
        const val OBSERVE_EXTRA = "IS_OBSERVE"

        /** 内容发布页面的请求码 */
        const val REQUEST_PUBLISH = 17

        /** 其他平台标识（表示不限定平台） */
        const val OTHER_PLATFORM = "other"
    }
}
