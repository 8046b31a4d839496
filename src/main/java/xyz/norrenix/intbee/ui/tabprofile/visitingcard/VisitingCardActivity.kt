/*
 * Shows and edits the user's visiting card. On start it loads the territory list and the saved
 * card, renders the territories as toggle tags, fills the price, replacement and contact fields,
 * and only then starts tracking changes. Any later edit sets hasUnsavedChanges, so pressing back
 * asks whether to save. Saving validates the form, copies it into entity, and then creates or
 * updates the card depending on whether one existed. After a successful save the screen closes
 * only in create-from-apply mode or when the save came from the back dialog.
 */
package xyz.norrenix.intbee.ui.tabprofile.visitingcard

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.Group

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.coorchice.library.SuperTextView
import com.google.android.flexbox.FlexboxLayout

import kotlinx.coroutines.launch

import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.R.id.actionBtnTv
import xyz.norrenix.intbee.R.id.centerItem
import xyz.norrenix.intbee.R.id.container
import xyz.norrenix.intbee.R.id.displaceFalseCb
import xyz.norrenix.intbee.R.id.displaceFalseTv
import xyz.norrenix.intbee.R.id.displaceGroup
import xyz.norrenix.intbee.R.id.displaceTrueCb
import xyz.norrenix.intbee.R.id.displaceTrueTv
import xyz.norrenix.intbee.R.id.displaceTv
import xyz.norrenix.intbee.R.id.leftItem
import xyz.norrenix.intbee.R.id.nameInputEt
import xyz.norrenix.intbee.R.id.phoneInputEt
import xyz.norrenix.intbee.R.id.picInputEt
import xyz.norrenix.intbee.R.id.tagFbl
import xyz.norrenix.intbee.R.id.videoInputEt
import xyz.norrenix.intbee.R.id.weChatInputEt
import xyz.norrenix.intbee.base.BaseActivityKt
import xyz.norrenix.intbee.common.SdkManager
import xyz.norrenix.intbee.common.DialogUtils
import xyz.norrenix.intbee.data.entity.ContactInfo
import xyz.norrenix.intbee.data.entity.VisitingCardEntity
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.util.ClickThrottle
import xyz.norrenix.intbee.util.ColorUtils
import xyz.norrenix.intbee.util.extraDelegateWithDefault
import xyz.norrenix.intbee.util.PriceFormatter
import xyz.norrenix.intbee.util.ViewUtils
import xyz.norrenix.intbee.api.VisitingCardApi

/**
 * 我的名片（Kotlin）
 */
class VisitingCardActivity : BaseActivityKt() {

    /**
     * Created in initViews against the container layout. It must exist before onResume,
     * onActivityResult or validateInput use it.
     */
    private lateinit var platformBindComponent: PlatformBindComponent
    private val repository = VisitingCardApi()

    private lateinit var textWatcher: TextWatcher

    /**
     * Set by tag clicks, checkbox changes and text edits, and cleared after a successful save.
     * While it is true, back press shows the save dialog instead of closing.
     */
    private var hasUnsavedChanges = false
    /**
     * Becomes true after any successful create or update and stays true, so closeActivity reports
     * RESULT_OK even if later edits were discarded.
     */
    private var hasSaved = false
    /**
     * True only while a save started from the back dialog is running. The save then closes the
     * screen on success; submitCard resets it to false.
     */
    private var pendingSubmit = false

    /**
     * Null means no card exists yet, either because none was returned or the returned one was
     * empty. In that case validateAndSave creates a card instead of updating one.
     */
    private var entity: VisitingCardEntity? = null
    /**
     * Filled once in initData from the server. It is the base list of tags, in server order.
     */
    private val allTerritories = mutableListOf<String>()
    /**
     * Names of the territories the user has chosen. Tag clicks change it, and buildEntityFromInput
     * assigns it to entity.
     */
    private val selectedTerritories = mutableListOf<String>()

    /**
     * Read from the launch intent under FORM_APPLY_CARD_KEY and false when absent. When true,
     * every successful save closes the screen.
     */
    private val formApplyCardCreate by extraDelegateWithDefault(FORM_APPLY_CARD_KEY, false)

    /**
     * Keeps the two replacement checkboxes mutually exclusive. Checking "true" sets "false" to
     * unchecked. That fires this listener again, which sets "true" to !false = true; it is already
     * checked, so the chain stops. Any change, including this echo, marks the form as changed.
     */
    private val displaceCheckListener = CompoundButton.OnCheckedChangeListener { button, _ ->
        hasUnsavedChanges = true
        if (button == findViewById<AppCompatCheckBox>(displaceFalseCb)) {
            findViewById<AppCompatCheckBox>(displaceTrueCb).isChecked =
                !findViewById<AppCompatCheckBox>(displaceFalseCb).isChecked
        }
        if (button == findViewById<AppCompatCheckBox>(displaceTrueCb)) {
            findViewById<AppCompatCheckBox>(displaceFalseCb).isChecked =
                !findViewById<AppCompatCheckBox>(displaceTrueCb).isChecked
        }
    }

    /**
     * Toggles one territory tag. The tag's LabelData comes from view.tag, which createLabelView
     * sets on every tag view.
     */
    private val tagClickListener = object : View.OnClickListener {
        override fun onClick(view: View?) {
            if (view !is SuperTextView) return
            val label = view.tag as LabelData
            // Selecting is refused once three names are already chosen. For example, with 3
            // selected a click on an unselected tag shows a toast and nothing changes. Deselecting
            // is always allowed.
            if (!label.isSelected && hasMinTerritories()) {
                showToast("超过最大可选数量")
                return
            }
            label.isSelected = !label.isSelected
            if (label.isSelected) {
                addSelectedTerritory(label.name)
            } else {
                removeSelectedTerritory(label.name)
            }
            applyLabelStyle(label.isSelected, view)
            hasUnsavedChanges = true
        }
    }

    companion object {
        const val FORM_APPLY_CARD_KEY = "FORM_APPLY_CARD_CREATE"
    }

    override fun getLayoutId(): Int = R.layout.activity_visiting_card

    override fun initViews() {
        findViewById<TextView>(centerItem).text = "我的名片"

        platformBindComponent = PlatformBindComponent(
            this,
            findViewById<LinearLayout>(container)
        )

        // Both this button and the back arrow go through ClickThrottle, so a double tap cannot
        // start two saves or open two dialogs.
        findViewById<TextView>(actionBtnTv).setOnClickListener {
            if (!ClickThrottle.isFastClick()) {
                submitCard()
            }
        }

        findViewById<ImageView>(leftItem).setOnClickListener {
            if (!ClickThrottle.isFastClick()) {
                onBackPressed()
            }
        }

        findViewById<TextView>(displaceTv).setOnClickListener {
            if (!ClickThrottle.isFastClick()) {
                showNoRewardNotice()
            }
        }

        // Tapping either label only ever checks its box. The shared checkbox listener then
        // unchecks the other one.
        findViewById<TextView>(displaceTrueTv).setOnClickListener {
            if (!ClickThrottle.isFastClick()) {
                findViewById<AppCompatCheckBox>(displaceTrueCb).isChecked = true
            }
        }

        findViewById<TextView>(displaceFalseTv).setOnClickListener {
            if (!ClickThrottle.isFastClick()) {
                findViewById<AppCompatCheckBox>(displaceFalseCb).isChecked = true
            }
        }
    }

    override fun initListeners() {
    }

    /**
     * The territories must be loaded before the card, because bindViews builds tags from
     * allTerritories. A card reporting isEmpty is treated as no card, so a later save creates one.
     * On ApiException the error is reported and the fields stay unbound, but the progress
     * indicator is still dismissed.
     */
    override fun initData() {
        showDefaultProgress()
        launch {
            try {
                allTerritories.addAll(repository.getTerritories())
                entity = repository.getCard()
                if (entity?.isEmpty() == true) {
                    entity = null
                }
                // Selections start from the saved card, or empty when there is none, so the tag
                // limit and validation count existing choices.
                resetTerritories()
                bindViews()
            } catch (e: ApiException) {
                reportError(e.code, e.message)
            }
            dismissProgress()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results so the platform binding component can finish a bind flow started from
        // this screen.
        platformBindComponent.handleActivityResult(requestCode, resultCode, data)
    }

    /**
     * Used both by the system back action and by the back arrow.
     */
    override fun onBackPressed() {
        if (hasUnsavedChanges) {
            showSaveDialog()
            return
        }
        closeActivity()
    }

    /**
     * A save from the action button does not count as a dialog save, so the screen stays open
     * afterwards unless formApplyCardCreate is set.
     */
    private fun submitCard() {
        pendingSubmit = false
        validateAndSave()
    }

    private fun resetTerritories() {
        selectedTerritories.clear()
        selectedTerritories.addAll(entity?.territories.orEmpty())
    }

    private fun showNoRewardNotice() {
        DialogUtils.showMessageDialog(
            this,
            "不提供基础报酬，只提供实物测品",
            MaterialDialog.SingleButtonCallback { dialog, _ -> dialog.dismiss() }
        ).show()
    }

    /**
     * Choosing save marks pendingSubmit so a successful save closes the screen. If validation
     * fails, the dialog is gone and the user stays on the page. Any other button closes without
     * saving.
     */
    private fun showSaveDialog() {
        DialogUtils.showConfirmDialog(
            this,
            "是否保存该页面修改内容",
            "保存",
            "取消",
            object : MaterialDialog.SingleButtonCallback {
                override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                    dialog.dismiss()
                    when (which) {
                        DialogAction.POSITIVE -> {
                            pendingSubmit = true
                            validateAndSave()
                        }
                        else -> closeActivity()
                    }
                }
            }
        ).show()
    }

    /**
     * Despite its name, this decides whether a successful save should close the activity.
     */
    private fun hasPendingChanges(): Boolean {
        return formApplyCardCreate || pendingSubmit
    }

    private fun validateAndSave() {
        if (!validateInput()) return
        // isNew must be captured before buildEntityFromInput, because that call replaces a null
        // entity with a new one.
        val isNew = entity == null
        buildEntityFromInput()
        if (isNew) createCard() else updateCard()
    }

    private fun validateInput(): Boolean {
        if (!platformBindComponent.isBound()) {
            showToast("没有绑定自媒体，请绑定一个自媒体账号")
            return false
        }
        if (selectedTerritories.isEmpty()) {
            showToast("请选择擅长领域")
            return false
        }
        // A value such as "12.5" passes; an empty or non-numeric value like "abc" fails.
        if (findViewById<EditText>(picInputEt).text.toString().toDoubleOrNull() == null) {
            showToast("请输入图文报价")
            return false
        }
        if (findViewById<EditText>(videoInputEt).text.toString().toDoubleOrNull() == null) {
            showToast("请输入视频报价")
            return false
        }
        // At least one replacement box must be checked. With both unchecked, as after loading a
        // card with no value, the save is refused.
        if (!findViewById<AppCompatCheckBox>(displaceFalseCb).isChecked &&
            !findViewById<AppCompatCheckBox>(displaceTrueCb).isChecked) {
            showToast("请选择是否支持无费置换")
            return false
        }
        if (findViewById<EditText>(nameInputEt).text.isNullOrBlank()) {
            showToast("请输入姓名")
            return false
        }
        if (findViewById<EditText>(weChatInputEt).text.isNullOrBlank()) {
            showToast("请输入微信号")
            return false
        }
        if (findViewById<EditText>(phoneInputEt).text.isNullOrBlank()) {
            showToast("请输入手机号")
            return false
        }
        return true
    }

    private fun buildEntityFromInput() {
        if (entity == null) {
            entity = VisitingCardEntity().also {
                it.contactInfo = ContactInfo()
            }
        }
        entity?.territories = selectedTerritories
        // Only the "true" box is read; the listener keeps "false" as its opposite.
        entity?.isFreeReplacement = findViewById<AppCompatCheckBox>(displaceTrueCb).isChecked
        entity?.setPicOfferPrice(findViewById<EditText>(picInputEt).text.toString().toDouble())
        entity?.setVideoOfferPrice(findViewById<EditText>(videoInputEt).text.toString().toDouble())
        entity?.contactInfo?.name = findViewById<EditText>(nameInputEt).text.toString()
        entity?.contactInfo?.weChatNum = findViewById<EditText>(weChatInputEt).text.toString()
        entity?.contactInfo?.mobile = findViewById<EditText>(phoneInputEt).text.toString()
    }

    private fun createCard() {
        // resetSession runs only after a successful create, never after an update.
        saveWithCoroutine {
            try {
                repository.create(entity!!)
            } catch (e: ApiException) {
                // After a failed create, entity is set back to null so the next attempt creates
                // again rather than updating a card that was never stored.
                entity = null
                throw e
            }
            resetSession()
        }
    }

    private fun updateCard() {
        saveWithCoroutine {
            repository.update(entity!!)
        }
    }

    private fun resetSession() {
        SdkManager.clearSdkState()
    }

    /**
     * Shows progress, runs the network block in the activity's coroutine scope, and on success
     * clears the unsaved flag and records the save. An ApiException is reported and leaves
     * hasUnsavedChanges as it was, so back still prompts.
     */
    private fun saveWithCoroutine(block: suspend () -> Unit) {
        showDefaultProgress()
        launch {
            try {
                block()
                dismissProgress()
                hasSaved = true
                hasUnsavedChanges = false
                showToast("保存成功")
                if (hasPendingChanges()) {
                    closeActivity()
                }
            } catch (e: ApiException) {
                reportError(e.code, e.message)
            }
        }
    }

    /**
     * finish runs whether or not anything was saved; only the result code depends on hasSaved.
     */
    private fun closeActivity() {
        if (hasSaved) {
            setResult(Activity.RESULT_OK)
        }
        finish()
    }

    /**
     * Returns true at 3 or more selected names, which tagClickListener uses as the selection cap.
     */
    private fun hasMinTerritories(): Boolean = selectedTerritories.size >= 3

    private fun removeSelectedTerritory(name: String) {
        selectedTerritories.remove(name)
    }

    private fun addSelectedTerritory(name: String) {
        selectedTerritories.add(name)
    }

    /**
     * The isInitialized guard stops watchers from being added twice if bindViews runs again. Every
     * watched field shares one watcher, and any text change sets hasUnsavedChanges.
     */
    private fun addTextWatchers() {
        if (!::textWatcher.isInitialized) {
            textWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    hasUnsavedChanges = true
                }
            }
            findViewById<EditText>(picInputEt).addTextChangedListener(textWatcher)
            findViewById<EditText>(videoInputEt).addTextChangedListener(textWatcher)
            findViewById<EditText>(nameInputEt).addTextChangedListener(textWatcher)
            findViewById<EditText>(weChatInputEt).addTextChangedListener(textWatcher)
            findViewById<EditText>(phoneInputEt).addTextChangedListener(textWatcher)
        }
    }

    private fun populateFields() {
        bindPriceFields(entity?.picOfferPrice, entity?.videoOfferPrice)
        bindDisplaceOption(entity?.isFreeReplacement)
        val info = entity?.contactInfo
        bindContactFields(info?.name, info?.weChatNum, info?.mobile)
    }

    private fun renderTags(labels: List<LabelData>) {
        findViewById<FlexboxLayout>(tagFbl).removeAllViews()
        labels.forEach { label ->
            val view = createLabelView(label)
            findViewById<FlexboxLayout>(tagFbl).addView(view)
        }
    }

    /**
     * Builds one unselected label per server territory, then marks the saved names. A saved name
     * that is missing from the server list is appended as an extra selected label, so it is still
     * shown and can be deselected.
     */
    private fun buildLabels(selected: List<String>?): List<LabelData> {
        val labels = mutableListOf<LabelData>()
        allTerritories.forEach { name ->
            labels.add(LabelData(name))
        }
        selected?.forEach { name ->
            if (!markSelectedIfPresent(name, labels)) {
                labels.add(LabelData(name, true))
            }
        }
        return labels
    }

    /**
     * Matches by exact name and marks only the first match.
     */
    private fun markSelectedIfPresent(name: String, labels: List<LabelData>): Boolean {
        labels.forEach { label ->
            if (label.name == name) {
                label.isSelected = true
                return true
            }
        }
        return false
    }

    /**
     * The checkbox states are set before the listener is attached, so filling the form does not
     * mark it as changed. A null value leaves both boxes unchecked.
     */
    private fun bindDisplaceOption(isFreeReplacement: Boolean?) {
        ViewUtils.setVisible(findViewById<Group>(displaceGroup), true)
        if (isFreeReplacement != null) {
            findViewById<AppCompatCheckBox>(displaceFalseCb).isChecked = !isFreeReplacement
            findViewById<AppCompatCheckBox>(displaceTrueCb).isChecked = isFreeReplacement
        } else {
            findViewById<AppCompatCheckBox>(displaceFalseCb).isChecked = false
            findViewById<AppCompatCheckBox>(displaceTrueCb).isChecked = false
        }
        findViewById<AppCompatCheckBox>(displaceFalseCb).setOnCheckedChangeListener(displaceCheckListener)
        findViewById<AppCompatCheckBox>(displaceTrueCb).setOnCheckedChangeListener(displaceCheckListener)
    }

    private fun bindContactFields(name: String?, weChat: String?, phone: String?) {
        findViewById<EditText>(nameInputEt).setText(name)
        findViewById<EditText>(weChatInputEt).setText(weChat)
        findViewById<EditText>(phoneInputEt).setText(phone)
    }

    /**
     * Null prices leave the fields empty, which validateInput later rejects. Non-null prices are
     * shown through PriceFormatter.
     */
    private fun bindPriceFields(picPrice: Double?, videoPrice: Double?) {
        findViewById<EditText>(picInputEt).setText(picPrice?.let { PriceFormatter.format(it) })
        findViewById<EditText>(videoInputEt).setText(videoPrice?.let { PriceFormatter.format(it) })
    }

    /**
     * Inflated with tagFbl as the parent but not attached, so the flexbox layout params apply;
     * renderTags adds the view itself.
     */
    private fun createLabelView(label: LabelData): View {
        val superTextView = LayoutInflater.from(this)
            .inflate(R.layout.layout_label, findViewById<FlexboxLayout>(tagFbl), false) as SuperTextView
        superTextView.text = label.name
        superTextView.setOnClickListener(tagClickListener)
        applyLabelStyle(label.isSelected, superTextView)
        superTextView.tag = label
        return superTextView
    }

    /**
     * Selected tags get a solid fill and no stroke; unselected tags are white with a 1f stroke.
     */
    private fun applyLabelStyle(isSelected: Boolean, superTextView: SuperTextView) {
        if (isSelected) {
            superTextView.setSolid(ColorUtils.getColor(this, R.color.color_fdf250))
            superTextView.setStrokeWidth(0f)
        } else {
            superTextView.setSolid(ColorUtils.getColor(this, R.color.white))
            superTextView.setStrokeWidth(1f)
        }
    }

    /**
     * Fields are filled before addTextWatchers, so the setText calls in populateFields do not set
     * hasUnsavedChanges.
     */
    private fun bindViews() {
        renderTags(buildLabels(entity?.territories))
        populateFields()
        addTextWatchers()
    }

    /**
     * Lets the binding component refresh its state whenever the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        platformBindComponent.onResume()
    }
}
