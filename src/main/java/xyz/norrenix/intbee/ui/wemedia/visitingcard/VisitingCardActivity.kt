/*
 * Lets the user create or edit a visiting card holding a WeChat ID and mobile number, and bind the
 * media platforms offered to them. initData starts two loads: one reads the card into the form,
 * and the other gets the bindable platforms and then the user's bind results. Those results build
 * a horizontal list adapter the first time and keep the bind button and bind dialog up to date.
 * Text edits and bind taps set a pending flag, so pressing back asks whether to save first. A
 * submit creates the card when none was loaded and otherwise goes through the update path, and any
 * successful save makes the page return RESULT_OK.
 */
package xyz.norrenix.intbee.ui.wemedia.visitingcard

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.DialogAction
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.basic.activity.BasicActivity
import xyz.norrenix.intbee.common.DialogHelper
import xyz.norrenix.intbee.common.PlatformBindHelper
import xyz.norrenix.intbee.common.SdkManager
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.ContactInfo
import xyz.norrenix.intbee.data.entity.MediaPlatformInfo
import xyz.norrenix.intbee.data.entity.VisitingCardEntity
import xyz.norrenix.intbee.data.response.PlatformMeResp
import xyz.norrenix.intbee.databinding.ActivityVisitingCardBinding
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.MediaPlatformRepository
import xyz.norrenix.intbee.repository.VisitingCardRepository
import xyz.norrenix.intbee.ui.wemedia.visitingcard.adapter.PlatformBindAdapter
import xyz.norrenix.intbee.util.addFooterViewWithSpan
import xyz.norrenix.intbee.util.addHeaderViewWithSpan
import xyz.norrenix.intbee.util.extraDelegateWithDefault
import xyz.norrenix.intbee.util.setVisible

class VisitingCardActivity : BasicActivity<ActivityVisitingCardBinding>() {

    companion object {
        /**
         * Intent extra key; when the extra is true, every successful save closes the page.
         */
        const val FORM_APPLY_CARD_CREATE = "FORM_APPLY_CARD_CREATE"
    }

    /**
     * 当前缓存的名片数据
     */
    private var visitingCardEntity: VisitingCardEntity? = null
    /**
     * 来自申办创建名片
     */
    private val formApplyCardCreate by extraDelegateWithDefault(FORM_APPLY_CARD_CREATE, false)

    /**
     * 记录是否存在尚未保存的修改（文本修改 / 绑定操作后）
     */
    private var hasPendingBind = false
    /**
     * 是否已成功保存过（返回时据此设置结果）
     */
    private var savedSuccessfully = false
    /**
     * 是否在Save后退出页面
     */
    private var exitAfterSave = false

    /**
     * After a bind attempt finishes, the loading shown by onPlatformSelected is closed and the
     * bind results are fetched again, so the list, button and dialog show the new state; errors
     * are wrapped in an ApiException for the common handler.
     */
    private val bindHelper = PlatformBindHelper(this).apply {
        setCallbacks(
            onFinish = { _ ->
                dismissLoading()
                fetchPlatformsAndRefresh()
            },
            onError = { _, code, msg ->
                handle(ApiException(code, msg))
            }
        )
    }

    override fun initViews() {}

    override fun getContentLayoutId(): Int {
        return R.layout.activity_visiting_card
    }

    override fun initData() {
        showLoading()
        loadVisitingCard()
        loadBindablePlatforms()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so the bind helper receives the results of screens it opened while binding.
        bindHelper.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 存在未提交数据时，弹窗提示确认保存后再退出
     */
    override fun onBackPressed() {
        if (hasPendingBind) {
            confirmSaveBeforeExit()
        } else {
            exitPage()
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            // 弹出平台绑定弹窗
            R.id.openBindBtn -> showPlatformBindDialog()
            R.id.actionBtn -> onActionClick()
        }
    }

    /**
     * 底部按钮：校验 -> 创建/保存 -> 提示
     */
    private fun onActionClick() {
        // A button save keeps the page open unless it was opened for card creation; only the
        // back-press dialog sets this to true.
        exitAfterSave = false
        submitCard()
    }

    /**
     * 校验表单，合法后据entity是否存在执行创建或保存
     */
    private fun submitCard() {
        if (!validateForm()) return
        // isCreate must be read before updateEntityFromForm, because that call makes a new entity
        // when none exists, and after it the null check would always choose update.
        val isCreate = visitingCardEntity == null
        updateEntityFromForm()  // 使用最新表单数据更新entity
        if (isCreate) createCard() else updateCard()
    }

    /**
     * 创建名片
     */
    private fun createCard() {
        showLoading()
        launchCatching(
            onError = {
                visitingCardEntity = null
                handle(it)
            }
        ) {
            // 创建名片
            visitingCardRepository.saveVisitingCard(visitingCardEntity!!)
            onSaveSuccess()
            resetSession()
        }
    }

    private fun resetSession() {
        SdkManager.clearSdkState()
    }

    /**
     * 更新名片
     */
    private fun updateCard() {
        showLoading()
        launchCatching {
            visitingCardRepository.deleteVisitingCard(visitingCardEntity!!)
            onSaveSuccess()
        }
    }

    /**
     * 保存成功的统一处理：提示 -> 按需退出页面
     */
    private fun onSaveSuccess() {
        dismissLoading()
        savedSuccessfully = true
        // Cleared so that a later back press exits without the save prompt.
        hasPendingBind = false
        showToast("保存成功")
        if (shouldExitAfterSave()) exitPage()
    }

    /**
     * 用表单内容更新名片数据
     */
    private fun updateEntityFromForm() {
        // A card that was missing or empty on load is null here, so a new one with an empty
        // ContactInfo is made to receive the field values below.
        if (visitingCardEntity == null) {
            visitingCardEntity = VisitingCardEntity().apply {
                contactInfo = ContactInfo()
            }
        }
        visitingCardEntity?.contactInfo?.weChatNum = binding.weChatInputEt.text.toString()
        visitingCardEntity?.contactInfo?.mobile = binding.phoneInputEt.text.toString()
    }

    /**
     * 填充表单
     */
    private fun fillFormFromEntity() {
        readContactFromEntity()
        // Watchers are attached after setText, so filling the form from loaded data does not count
        // as an edit.
        setupTextWatchers()
    }

    /**
     * 监听EditText内容修改
     */
    private var textWatcher: TextWatcher? = null

    private fun setupTextWatchers() {
        // One watcher object is shared by both fields, and the null check keeps it from being
        // attached twice if the form is filled again.
        if (textWatcher == null) {
            textWatcher = object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    // Any change in either field, including clearing it, counts as an unsaved
                    // change.
                    hasPendingBind = true
                }
            }
            binding.weChatInputEt.addTextChangedListener(textWatcher)
            binding.phoneInputEt.addTextChangedListener(textWatcher)
        }
    }

    /**
     * 读取达人联系信息并填充输入框
     */
    private fun readContactFromEntity() {
        val name = visitingCardEntity?.contactInfo?.name
        val weChatNum = visitingCardEntity?.contactInfo?.weChatNum
        val mobile = visitingCardEntity?.contactInfo?.mobile
        setFormFields(name, weChatNum, mobile)
    }

    /**
     * 校验：必须绑定平台、微信号不能为空
     */
    private fun validateForm(): Boolean {
        // Submitting needs loaded, non-empty bind results; the mobile field is not checked and may
        // be blank.
        if (platformResps.isNullOrEmpty()) {
            showToast("请绑定自媒体平台")
            return false
        }
        if (binding.weChatInputEt.text.isNullOrBlank()) {
            showToast("请输入微信号")
            return false
        }
        return true
    }

    /**
     * EditText 默认值
     */
    private fun setFormFields(name: String?, weChatNum: String?, mobile: String?) {
        binding.weChatInputEt.setText(weChatNum)
        binding.phoneInputEt.setText(mobile)
    }

    private fun exitPage() {
        // RESULT_OK is set if any save succeeded during this visit, even if later edits were
        // thrown away.
        if (savedSuccessfully) setResult(Activity.RESULT_OK)
        finish()
    }

    // region: Platform — 绑定 / 状态刷新 / 弹窗

    /**
     * 点击平台绑定
     */
    private fun onPlatformSelected(resp: PlatformMeResp) {
        // A bind tap counts as an unsaved change before the bind has finished.
        hasPendingBind = true
        showLoading()
        bindHelper.bindPlatform(resp)
    }

    /**
     * 刷新绑定状态，已全部绑定就隐藏绑定按钮
     */
    private fun refreshBindState() {
        val allBound = allPlatformsBound()
        binding.openBindBtn.setVisible(!allBound)
        if (allBound) {
            // The header spacer is added only once, so repeated refreshes with everything bound do
            // not add more.
            if (bindPlatformAdapter.headerLayoutCount == 0) {
                bindPlatformAdapter.addHeaderViewWithSpan(this, 8, 0)
            }
        }
    }

    /**
     * 是否已绑定全部平台且均未过期
     */
    private fun allPlatformsBound(): Boolean {
        // With no bindable platforms there is nothing to bind, so the button is hidden. Otherwise
        // the counts must match and no result may be expired: 3 platforms and 2 results give
        // false, and 3 and 3 with one expired also give false.
        if (platformInfos.isNullOrEmpty()) return true
        if (platformResps.isNullOrEmpty()) return false
        if (platformInfos!!.size != platformResps!!.size) return false
        return platformResps!!.any { it.isExpires() }.not()
    }

    /**
     * 展示绑定平台弹窗，首次时创建并绑定监听
     */
    private fun showPlatformBindDialog() {
        if (platformBindDialog == null) {
            // The dialog is built only once; later refreshes replace its items through setItems in
            // refreshPlatforms.
            platformBindDialog = PlatformBindDialog(this, buildPlatformList()).apply {
                itemClickListener = { resp ->
                    onPlatformSelected(resp)
                }
            }
        }
        platformBindDialog!!.show()
    }

    /**
     * 构建待绑定平台列表：未绑定、已过期或绑定失败的平台
     */
    private fun buildPlatformList(): List<PlatformMeResp> {
        if (platformInfos.isNullOrEmpty()) return emptyList()
        // Platforms A, B and C, with A bound and valid, B expired and no result for C, give B's
        // existing result plus a new entry for C carrying C's id and name.
        return platformInfos!!.mapNotNull { info ->
            val existing = findPlatformResp(info.platformId)
            if (existing != null && (existing.isExpires() || existing.isBindFail)) {
                existing
            } else if (existing == null) {
                PlatformMeResp().apply {
                    platformId = info.platformId
                    platformName = info.platformName
                }
            } else {
                null
            }
        }
    }

    /**
     * 在已加载绑定平台结果列表中按platformId查找
     */
    private fun findPlatformResp(platformId: Int): PlatformMeResp? {
        if (platformResps.isNullOrEmpty()) return null
        // If several results share a platformId, the first one is used.
        return platformResps!!.firstOrNull { it.platformId == platformId }
    }

    // endregion

    /**
     * 保存成功后是否直接退出页面
     */
    private fun shouldExitAfterSave() = formApplyCardCreate || exitAfterSave

    /**
     * 存在修改内容时，退出弹窗提示保存后再退出
     */
    private fun confirmSaveBeforeExit() {
        DialogHelper.showCustomButtonDialog(
            this,
            "是否保存该页面修改内容",
            "保存",
            "取消",
            { dialog, action ->
                dialog.dismiss()
                when (action) {
                    // Save and then exit through exitAfterSave; if validation fails, a toast is
                    // shown and the page stays open. Any other action exits without saving.
                    DialogAction.POSITIVE -> {
                        exitAfterSave = true
                        submitCard()
                    }
                    else -> exitPage()
                }
            }).show()
    }

    // region: Data — 获取名片 / 平台列表

    /**
     * 初始化平台适配器（在获取平台列表后执行）
     */
    private fun setupPlatformAdapter() {
        bindPlatformAdapter = PlatformBindAdapter(this).apply {
            setOnItemClickListener { adapter, _, position ->
                val resp: PlatformMeResp =
                    (adapter.data as List<PlatformMeResp>)[position]
                when {
                    resp.isNoBind || resp.isExpires() || resp.isBindFail -> onPlatformSelected(resp)
                }
            }
            // The adapter is built only once, so this trailing spacer is added a single time.
            addFooterViewWithSpan(this@VisitingCardActivity, 8, 0)
        }
        binding.platformRecyclerView.layoutManager =
            LinearLayoutManager(this).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
        binding.platformRecyclerView.adapter = bindPlatformAdapter
    }

    private val visitingCardRepository = VisitingCardRepository()

    /**
     * 拉取名片并填充表单
     */
    private fun loadVisitingCard() {
        launchCatching {
            visitingCardEntity = visitingCardRepository.fetchVisitingCard()
            // An empty card is treated as having no card, so the next submit takes the create
            // path.
            if (visitingCardEntity?.isEmpty() == true) visitingCardEntity = null
            fillFormFromEntity()
        }
    }

    /**
     * 获取可绑定平台列表
     */
    private fun loadBindablePlatforms() {
        launchCatching {
            val response = MediaPlatformRepository().fetchMediaPlatforms()
            response?.let {
                // A null or empty response leaves platformInfos unchanged, null on first load, and
                // fetchPlatformsAndRefresh then only closes the loading.
                if (!it.isNullOrEmpty()) {
                    // Platforms marked as barred from binding or as without auth are left out of
                    // everything that follows.
                    platformInfos = it.filter { it.isBanBind.not() && it.isWithoutAuth.not() }
                }
            }
            // 获取自媒体平台绑定状态列表
            fetchPlatformsAndRefresh()
        }
    }

    /**
     * 加载达人已绑定的平台并刷新绑定状态
     */
    private fun fetchPlatformsAndRefresh() {
        // With no bindable platforms the request is skipped and the adapter is never built.
        if (platformInfos.isNullOrEmpty()) {
            dismissLoading()
            return
        }
        MediaPlatformRepository().fetchPlatformList(object : ResultCallback<Result<List<PlatformMeResp>>> {
            override fun onError(exception: ApiException) {
                handle(exception)
            }

            override fun onSuccess(result: Result<List<PlatformMeResp>>?) {
                dismissLoading()
                // A null result leaves platformResps null, so validateForm blocks submitting until
                // a later fetch returns data.
                platformResps = result?.data
                refreshPlatforms()
            }
        })
    }

    /**
     * 刷新平台相关UI：平台列表、绑定按钮显隐、弹窗列表
     */
    private fun refreshPlatforms() {
        // The adapter is built on the first result, so the list stays empty until bind results
        // arrive.
        if (::bindPlatformAdapter.isInitialized.not()) setupPlatformAdapter()
        bindPlatformAdapter.setNewData(platformResps)
        refreshBindState()
        platformBindDialog?.setItems(buildPlatformList())
    }

    // endregion

    private var platformInfos: List<MediaPlatformInfo>? = null
    private var platformResps: List<PlatformMeResp>? = null
    private var platformBindDialog: PlatformBindDialog? = null
    /**
     * Only read through refreshPlatforms, which builds the adapter first.
     */
    private lateinit var bindPlatformAdapter: PlatformBindAdapter

}
