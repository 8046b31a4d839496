/*
 * A collapsible card with a title row (platform icon, name, arrow) above a content area holding a
 * URL field and a photo picker grid. Construction inflates the layout, reads styled attributes,
 * measures the content once and applies the initial expanded or collapsed state. A title tap only
 * notifies a listener, and the caller then drives expandInstant, expandAnimated, collapseInstant,
 * collapseAnimated or toggle, which set the content height to the measured value or to zero.
 * Photos picked through PhotoPicker are uploaded, and the returned URLs are appended to imageUrls
 * and pushed back into the picker. Hosts must forward activity results through onActivityResult.
 */
package xyz.norrenix.intbee.ui.cardtask.opengroup

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.ComponentBehavior
import xyz.norrenix.intbee.common.PhotoPicker
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.UploadRepository
import xyz.norrenix.intbee.util.ClickThrottle
import xyz.norrenix.intbee.util.TextSpanUtils
import xyz.norrenix.intbee.util.setVisible
import xyz.norrenix.intbee.utils.ScreenUtils

/**
 * The construction context is cast to Activity for the picker, so inflating this view with any
 * other context fails during construction.
 */
class CardTaskOpenGroupView : LinearLayout {
    
    /**
     * Kept so that later calls can cast it to Activity for the picker and to ComponentBehavior for
     * the progress indicator.
     */
    private lateinit var cxt: Context
    
    /**
     * When null, title taps do nothing.
     */
    private var titleClickListener: OnTitleClickListener? = null
    
    /**
     * Told when an animation starts and ends, together with the target expanded state.
     */
    private var contentAnimatorListener: ContentAnimatorListener? = null
    
    /**
     * 是否展开，当此值发生变化 时并不代表动画已经播放完毕
     */
    private var expanded: Boolean = false
    
    /**
     * 内容部分的高度
     */
    private var contentHeight = 0
    
    /**
     * 动画是否正在执行
     */
    private var animating = false
    
    /**
     * Assigned during construction by initImagePicker. The imageUrls setter and onActivityResult
     * both depend on it.
     */
    private lateinit var photoAddHelper: PhotoPicker
    
    /**
     * 图片地址列表
     */
    var imageUrls: MutableList<String> = mutableListOf()
        set(value) {
            // The incoming list is copied, so later edits to the caller's list and this view's own
            // removals and appends never touch each other.
            field = mutableListOf<String>().apply {
                addAll(value)
            }
            notifyImageUrlsChanged()
        }
    
    private val imageUploader = UploadRepository()

    /**
     * Each view is looked up on first access, which happens only after initLayout has inflated the
     * layout into this view.
     */
    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.recyclerView) }
    private val arrowIv by lazy { findViewById<ImageView>(R.id.arrowIv) }
    private val titleContainer by lazy { findViewById<View>(R.id.titleContainer) }
    private val platformIconIv by lazy { findViewById<ImageView>(R.id.platformIconIv) }
    private val platformNameTv by lazy { findViewById<TextView>(R.id.platformNameTv) }
    private val contentContainer by lazy { findViewById<View>(R.id.contentContainer) }
    private val dotTv by lazy { findViewById<TextView>(R.id.dotTv) }
    private val urlEt by lazy { findViewById<EditText>(R.id.urlEt) }
    
    constructor(context: Context) : this(context, null)
    
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    
    /**
     * The two shorter constructors chain here, so every construction path runs init.
     */
    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet, defStyle) {
        init(context, attributeSet)
    }
    
    /**
     * The layout must be inflated before attributes are read, because readAttributes immediately
     * touches the lazily found views.
     */
    private fun init(context: Context, set: AttributeSet?) {
        this.cxt = context
        initLayout()
        readAttributes(set)
    }
    
    private fun initLayout() {
        // attachToRoot is true, so the inflated children become direct children of this
        // LinearLayout.
        LayoutInflater.from(this.cxt).inflate(layoutRes, this, true)
        orientation = VERTICAL
        setBackgroundColor(resources.getColor(R.color.white))
    }
    
    private fun readAttributes(set: AttributeSet?) {
        run {
            // Everything below runs with or without an attribute set (defaults apply when none is
            // given), and photoAddHelper is assigned nowhere else. expanded is
            // set first so the arrow and the content height start in the matching state.
            val a = cxt.obtainStyledAttributes(set, R.styleable.CardTaskOpenGroupView)
            
            val icon = a.getDrawable(1)
            val name = a.getString(2)
            // A value of -1 means the attribute is absent, and initImagePicker then substitutes 9.
            val maxImageCount = a.getInt(3, -1)
            val isExpanded = a.getBoolean(0, false)
            
            expanded = isExpanded
            
            setupTitleClick()
            bindUrlTextWatcher()
            bindPlatformInfo(icon, name)
            refreshContentState()
            initImagePicker(maxImageCount)
            
            a.recycle()
        }
    }
    
    private fun initImagePicker(maxImageCount: Int) {
        // The picker limit is the attribute value, or 9 when it is absent. For example, an
        // attribute value of 4 allows 4 images.
        photoAddHelper = PhotoPicker(cxt as Activity,
            recyclerView,
            if (maxImageCount != -1) maxImageCount else 9).also { helper ->
            helper.setSelectListener(object : PhotoPicker.PhotoSelectListener {
                // Every change of selection starts an upload of the given paths, and the call
                // reports true at once without waiting for the upload.
                override fun onPhotosChanged(images: MutableList<String>): Boolean {
                    uploadImages(images)
                    return true
                }
            })
            helper.setDeleteListener(object : PhotoPicker.PhotoDeleteListener {
                override fun onPhotoDeleted(imageUrl: String, index: Int) {
                    // Removes the first equal URL from imageUrls. The index is ignored, and the
                    // picker is not sent the list again.
                    imageUrls.remove(imageUrl)
                }
                
            })
        }
    }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        photoAddHelper.onActivityResult(requestCode, resultCode, data)
    }
    
    /**
     * 根据当前的展开或折叠状态更新标题中箭头的方向
     */
    private fun updateArrowRotation() {
        // These angles match the end points of the animations. The collapse animation ends at 450,
        // which points the same way as 90.
        if (expanded) {
            arrowIv.rotation = 270f
        } else {
            arrowIv.rotation = 90f
        }
    }
    
    private fun setupTitleClick() {
        updateArrowRotation()
        // A click only notifies the listener; expanding or collapsing is left to the caller.
        // ClickThrottle drops rapid repeats.
        titleContainer.setOnClickListener {
            if (ClickThrottle.isRapidClick()) {
                return@setOnClickListener
            }
            titleClickListener?.onTitleClick(this)
        }
    }
    
    private fun bindPlatformInfo(icon: Drawable?, name: String?) {
        // A null icon keeps the drawable set in the layout, while a null name clears the text.
        icon?.let { platformIconIv.setImageDrawable(it) }
        platformNameTv.text = name
    }
    
    /**
     * 测量内容高度
     */
    private fun measureContentHeight() {
        // Width is exactly the screen width. Height is AT_MOST 1073741823, the largest size a
        // MeasureSpec can carry, so the content reports its full natural height.
        contentContainer.measure(View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenWidth(cxt), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(UNSPECIFIED_SIZE,
                View.MeasureSpec.AT_MOST))
        contentHeight = contentContainer.measuredHeight
    }
    
    /**
     * Called only from readAttributes. The instant paths start no animator, so animating and the
     * listeners are left untouched.
     */
    private fun refreshContentState() {
        measureContentHeight()
        if (expanded) {
            expandInstant()
        } else {
            collapseInstant()
        }
    }
    
    /**
     * 获取展开或折叠状态
     */
    fun isExpanded(): Boolean {
        return expanded
    }
    
    /**
     * 设置内容部分的高度
     */
    private fun applyContentHeight(height: Int) {
        // Reassigning the layout params makes the container lay itself out again with the new
        // height.
        contentContainer.layoutParams = contentContainer.layoutParams.apply {
            this.height = height
        }
    }
    
    /**
     * 立即展开内容
     */
    fun expandInstant() {
        // Returns early only while an animation runs and the target is already expanded. Otherwise
        // the full height is applied again.
        if (animating && expanded) {
            return
        }
        expanded = true
        ensureContentVisible()
        expandContent()
    }
    
    /**
     * 以动画形式展开内容
     */
    fun expandAnimated() {
        if (animating && expanded) {
            return
        }
        expanded = true
        ensureContentVisible()
        runExpandAnimation()
    }
    
    /**
     * 立即折叠内容
     */
    fun collapseInstant() {
        if (animating && !expanded) {
            return
        }
        expanded = false
        // Collapsing keeps the container VISIBLE and hides it with zero height and zero alpha
        // rather than GONE.
        ensureContentVisible()
        collapseContent()
    }
    
    /**
     * 以动画形式折叠内容
     */
    fun collapseAnimated() {
        if (animating && !expanded) {
            return
        }
        expanded = false
        ensureContentVisible()
        runCollapseAnimation()
    }
    
    /**
     * 切换展开折叠状态，采用动画形式
     */
    fun toggle() {
        if (expanded) {
            collapseAnimated()
        } else {
            expandAnimated()
        }
    }
    
    /**
     * 确保内容可见
     */
    private fun ensureContentVisible() {
        // The container may start as GONE from the layout, and it must be visible for its height
        // and alpha changes to show.
        if (contentContainer.visibility == View.GONE) {
            contentContainer.visibility = View.VISIBLE
        }
    }
    
    /**
     * 展开内容
     */
    private fun expandContent() {
        applyContentHeight(contentHeight)
        contentContainer.alpha = 1f
    }
    
    /**
     * 以动画形式展开内容
     */
    private fun runExpandAnimation() {
        // The arrow turns while the content first grows from 0 to contentHeight and then fades in.
        // For example, with a height of 600 the height animator runs 0→600.
        val rotationAnimator = createRotationAnimator(90f, 270f)
        val heightAnimator = createHeightAnimator(0, contentHeight)
        val alphaAnimator = createAlphaAnimator(0f, 1f)
        
        val sequence = createSequence(heightAnimator, alphaAnimator)
        playAnimators(rotationAnimator, sequence)
    }
    
    /**
     * 折叠内容
     */
    private fun collapseContent() {
        applyContentHeight(0)
        contentContainer.alpha = 0f
    }
    
    /**
     * 以动画形式折叠内容
     */
    private fun runCollapseAnimation() {
        // Turning from 270 to 450 keeps the arrow rotating in the same direction as when it
        // expands. Here the content fades out first and only then shrinks to 0.
        val rotationAnimator = createRotationAnimator(270f, 450f)
        val heightAnimator = createHeightAnimator(contentHeight, 0)
        val alphaAnimator = createAlphaAnimator(1f, 0f)
        
        val sequence = createSequence(alphaAnimator, heightAnimator)
        
        playAnimators(rotationAnimator, sequence)
    }
    
    /**
     * 播放动画
     */
    private fun playAnimators(vararg animators: Animator) {
        // The listener sits on the outer set, so animating covers the whole run. DURATION is set
        // on every child animator, so the two-step sequence takes twice as long as the arrow
        // rotation.
        AnimatorSet().apply {
            this@apply.duration = DURATION
            this@apply.addListener(animatorListener)
            playTogether(animators.toList())
            start()
        }
    }
    
    /**
     * 顺序播放动画
     */
    private fun createSequence(vararg animators: Animator): Animator {
        val animationSet = AnimatorSet()
        animationSet.playSequentially(animators.toList())
        return animationSet
    }
    
    /**
     * 创建自动变高动画
     */
    private fun createHeightAnimator(startValue: Int, endValue: Int): Animator {
        // Each frame writes the animated integer straight into the container's layout height.
        return ValueAnimator.ofInt(startValue, endValue).apply {
            addUpdateListener {
                val value = it.animatedValue as Int
                applyContentHeight(value)
            }
        }
    }
    
    /**
     * 自动显示动画
     */
    private fun createAlphaAnimator(startValue: Float, endValue: Float): Animator {
        // Animates the container's alpha property by its name.
        return ObjectAnimator.ofFloat(contentContainer, "alpha", startValue, endValue)
    }
    
    private val animatorListener = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator?) {
        
        }
        
        // expanded was already set to the target before the animation started, so listeners
        // receive the final state.
        override fun onAnimationEnd(animation: Animator?) {
            animating = false
            contentAnimatorListener?.onContentAnimationEnd(this@CardTaskOpenGroupView, expanded)
        }
        
        override fun onAnimationCancel(animation: Animator?) {
        
        }
        
        override fun onAnimationStart(animation: Animator?) {
            animating = true
            contentAnimatorListener?.onContentAnimationStart(this@CardTaskOpenGroupView, expanded)
        }
        
    }
    
    /**
     * 以动画形式旋转箭头
     */
    private fun createRotationAnimator(from: Float, to: Float): Animator {
        return ObjectAnimator.ofFloat(arrowIv, "rotation", from, to)
    }
    
    /**
     * 设置动画监听
     */
    fun setContentAnimatorListener(listener: ContentAnimatorListener) {
        this.contentAnimatorListener = listener
    }
    
    fun setOnTitleContainerClickListener(listener: OnTitleClickListener) {
        this.titleClickListener = listener
    }
    
    fun showDot() {
        dotTv.setVisible(true)
    }
    
    /**
     * Returns whatever the field now holds, which has already been passed through
     * normalizeInputUrl.
     */
    fun getInputText(): String? {
        return urlEt.text.toString()
    }
    
    /**
     * Setting the text fires the watcher, which may replace the text with the URL that findUrl
     * extracts.
     */
    fun setInputText(text: String) {
        urlEt.setText(text)
    }
    
    interface OnTitleClickListener {
        fun onTitleClick(view: CardTaskOpenGroupView)
    }
    
    interface ContentAnimatorListener {
        fun onContentAnimationStart(view: CardTaskOpenGroupView, expanded: Boolean)
        
        fun onContentAnimationEnd(view: CardTaskOpenGroupView, expanded: Boolean)
    }
    
    private fun bindUrlTextWatcher() {
        urlEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                normalizeInputUrl()
            }
            
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }
    
    /**
     * 输入内容格式化后若有变化，则替换输入框内容并把光标移到末尾
     */
    private fun normalizeInputUrl() {
        // Calling setText in afterTextChanged fires this method again. The equality check stops
        // that second pass once findUrl returns the text unchanged.
        val raw = urlEt.text.toString()
        if (raw.isBlank()) {
            return
        }
        val normalized = TextSpanUtils.findUrl(raw)
        // When no URL is found, the typed text is left as it is.
        if (normalized.isNullOrBlank()) {
            return
        }
        if (normalized == raw) {
            return
        }
        urlEt.setText(normalized)
        // Puts the cursor after the new text, because setText would otherwise leave it at the
        // start.
        urlEt.setSelection(normalized.length)
    }
    
    private fun uploadImages(images: List<String>) {
        // Both callbacks dismiss the progress indicator. On error or a null result, no URL is
        // added.
        showHostLoading()
        imageUploader.upload(images, object : ResultCallback<Result<List<String>>> {
            override fun onSuccess(result: Result<List<String>>?) {
                result?.let {
                    appendImageUrls(it.data)
                }
                closeHostPage()
            }
            
            override fun onError(exception: ApiException?) {
                closeHostPage()
            }
        })
    }
    
    private fun showHostLoading() {
        (cxt as? ComponentBehavior)?.showDefaultProgress()
    }
    
    private fun closeHostPage() {
        (cxt as? ComponentBehavior)?.dismissProgress()
    }
    
    private fun appendImageUrls(data: List<String>) {
        // Returned URLs are appended in order without removing duplicates, and the full list is
        // then sent to the picker again.
        imageUrls.addAll(data)
        notifyImageUrlsChanged()
    }
    
    private fun notifyImageUrlsChanged() {
        photoAddHelper.setPaths(imageUrls)
    }
    
    companion object {
        
        /**
         * JvmField exposes the layout id as a plain static field for Java callers.
         */
        @JvmField
        @LayoutRes
        val layoutRes = R.layout.layout_card_task_open_group
        
        /**
         * Equal to 2^30 − 1, which is the size limit of a MeasureSpec.
         */
        const val UNSPECIFIED_SIZE = Int.MAX_VALUE / 2
        
        /**
         * The animation duration, in milliseconds.
         */
        private val DURATION: Long = 230
    }
}
