/*
 * Builds a collapsible section: the chosen layout is inflated into this vertical LinearLayout,
 * then styled attributes supply the starting state, platform icon and name, and the photo picker's
 * request code. The content container is measured at screen width to find its full height, and
 * that height and the alpha are then applied at once or animated. A title click only goes through
 * a throttle to the registered listener, so the owner decides when to call toggle, expand or
 * collapse. Edits to the URL field decide whether the select-link button shows. Picked photos are
 * uploaded, and the URLs that come back are kept in imageUrls and given back to the picker.
 */
package xyz.norrenix.intbee.ui.cardtask.opengroup.groupview

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

import app.res.AppResources
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.common.PhotoPicker
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.ShopApiClient
import xyz.norrenix.intbee.util.ClickThrottle
import xyz.norrenix.intbee.util.loadImage
import xyz.norrenix.intbee.util.makeReadOnly
import xyz.norrenix.intbee.util.setVisible
import xyz.norrenix.intbee.util.trimEditText
import xyz.norrenix.intbee.utils.ScreenUtils

open class CardTaskOpenGroupView : LinearLayout {

  /**
   * Set first in init; used for inflation, styled attributes and screen width, and cast to
   * Activity for the picker and to Navigator for the progress dialog.
   */
  private lateinit var cxt: Context

  /**
   * The target state, not the on-screen state: expand and collapse set it before the animation
   * starts, so callbacks and toggle see where the view is heading.
   */
  private var isExpanded = false
  private var contentAnimatorListener: ContentAnimatorCallback? = null

  //内容区域的标准高度
  private var contentHeight = 0

  private var titleClickListener: OnTitleClickListener? = null

  /**
   * True only between the start and end callbacks of the outer animator set, and it only blocks a
   * second request for the state already targeted.
   */
  private var animating = false

  private var showLinkBtn = false

  protected var photoAddHelper: PhotoPicker? = null

  private var dotVisible = false

  /**
   * The setter stores a copy, so later appends from uploads don't change the caller's list, and it
   * passes that copy to the picker.
   */
  var imageUrls: MutableList<String> = mutableListOf()
    set(value) {
      field = value.toMutableList()
      photoAddHelper?.setPaths(field)
    }

  private val presenter = ShopApiClient()

  //子类有自己的xml布局的时候，ID应该相同
  protected open val layoutId: Int
    get() = DEFAULT_LAYOUT_ID

  protected open fun getTitleContainer(): ViewGroup? {
    return findViewById(R.id.titleContainer)
  }

  protected open fun getContentContainer(): ViewGroup {
    return findViewById(R.id.contentContainer)
  }

  @SuppressLint("WrongViewCast")
  protected open fun getArrowIv(): ImageView {
    return findViewById(R.id.arrowIv)
  }

  protected open fun getDotTv(): TextView? {
    return findViewById(R.id.dotTv)
  }

  @SuppressLint("WrongViewCast")
  protected open fun getPlatformIconIv(): ImageView? {
    return findViewById(R.id.platformIconIv)
  }

  @SuppressLint("WrongViewCast")
  protected open fun getPlatformNameTv(): TextView? {
    return findViewById(R.id.platformNameTv)
  }

  @SuppressLint("WrongViewCast")
  open fun getSelectLinkView(): TextView? {
    return findViewById(R.id.selectLinkBtn)
  }

  open fun getUrlEt(): EditText? {
    return findViewById(R.id.urlEt)
  }

  protected open fun getRecyclerView(): RecyclerView? {
    return findViewById(R.id.recyclerView)
  }

  constructor(context: Context) : this(context, null)

  constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

  constructor(context: Context, attr: AttributeSet?, defStyle: Int) : super(
    context,
    attr,
    defStyle) {
    init(context, attr)
  }

  /**
   * Inflation must come first, because every finder used by initAttributes searches the inflated
   * children.
   */
  protected open fun init(context: Context, attr: AttributeSet?) {
    cxt = context
    inflateLayout()
    initAttributes(attr)
  }

  /**
   * Turns the section read-only, then measures again and applies the current state at once, so the
   * stored height matches whatever reset changed.
   */
  open fun reset() {
    photoAddHelper?.disableAdding()
    getUrlEt()?.makeReadOnly()
    showLinkBtn = false
    getSelectLinkView()?.setVisible(false)

    updateContentLayout()
  }

  protected fun setShowLinkBtn(showLinkBtn: Boolean) {
    this.showLinkBtn = showLinkBtn
  }

  protected val isShowLinkBtn: Boolean
    get() = showLinkBtn

  private fun initAttributes(attr: AttributeSet?) {
    var iconDrawable: Drawable? = null
    var name = ""
    // -1 means no code was given, and initPhotoHelper then keeps the picker's own code.
    var requestCode = -1
    attr?.apply {
      //属性下标：0 默认展开，1 平台图标，2 平台名称，3 选图请求码
      val sa = cxt.obtainStyledAttributes(attr, R.styleable.CardTaskOpenGroupView)
      iconDrawable = sa.getDrawable(1)
      name = sa.getString(2) ?: ""
      requestCode = sa.getInt(3, -1)
      isExpanded = sa.getBoolean(0, false)
      sa.recycle()
    }
    // The arrow angle and the collapsed or expanded layout are applied only after isExpanded has
    // been read from the attributes.
    bindTitleClick()
    addUrlTextWatcher()
    updatePlatform(iconDrawable, name)

    updateContentLayout()

    initPhotoHelper(requestCode)
  }

  /**
   * Applies the state without animation or callbacks, e.g. with isExpanded false the content gets
   * height 0 and alpha 0.
   */
  private fun updateContentLayout() {
    measureContent()
    if (isExpanded) {
      expandInstantly()
    } else {
      collapseInstantly()
    }
  }

  private fun addUrlTextWatcher() {
    getUrlEt()?.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

      }

      // Every edit trims the field through trimEditText and then decides again whether the link
      // button shows.
      override fun afterTextChanged(s: Editable?) {
        hideKeyboardNow()
        updateSelectLinkVisibility()
      }
    })
  }

  private fun initPhotoHelper(requestCode: Int) {
    // Without a RecyclerView no picker is made, and every photo call below then does nothing.
    val recyclerView = getRecyclerView() ?: return
    photoAddHelper = PhotoPicker(cxt as Activity, recyclerView, 9).apply {
      if (requestCode != -1) {
        setRequestCode(requestCode)
      }
      // A picked list starts an upload; the new paths only reach the picker once the server
      // returns URLs.
      setSelectListener {
        loadImages(it)
        true
      }
      setDeleteListener { path, _ ->
        imageUrls.remove(path)
      }
    }
  }

  private fun inflateLayout() {
    LayoutInflater.from(cxt).inflate(layoutId, this, true)

    orientation = VERTICAL
    setBackgroundColor(resources.getColor(xyz.norrenix.intbee.R.color.white))
  }

  private fun bindTitleClick() {
    //这个就显示展开
    updateArrowRotation()
    // Clicks that ClickThrottle counts as too fast are dropped, and the view never toggles itself
    // here.
    getTitleContainer()?.setOnClickListener {
      if (!ClickThrottle.isRapidClick()) {
        titleClickListener?.onTitleClick(this@CardTaskOpenGroupView)
      }
    }
  }

  /**
   * AT_MOST with the largest size a MeasureSpec can hold sets no real limit on height, so the
   * container reports its natural height. Its own height layout param doesn't affect this, so
   * measuring again while collapsed still gives the full height.
   */
  private fun measureContent() {
    val widthSpec =
        MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenWidth(cxt), MeasureSpec.EXACTLY)
    val heightSpec =
        MeasureSpec.makeMeasureSpec(UNSPECIFIED_SIZE, MeasureSpec.AT_MOST)
    getContentContainer().measure(widthSpec, heightSpec)
    contentHeight = getContentContainer().measuredHeight
  }

  fun hasRecyclerView(): Boolean {
    return getRecyclerView() != null
  }

  fun hasUrlEt(): Boolean {
    return getUrlEt() != null
  }

  fun setOnTitleContainerClickListener(listener: OnTitleClickListener) {
    this.titleClickListener = listener
  }

  fun setContentAnimatorListener(listener: ContentAnimatorCallback) {
    contentAnimatorListener = listener
  }

  /**
   * Collapse keeps the container VISIBLE as well and hides it only by height 0 and alpha 0.
   */
  private fun showContent() {
    if (getContentContainer().visibility == View.GONE) {
      getContentContainer().visibility = View.VISIBLE
    }
  }

  private fun updateArrowRotation() {
    // 90° means collapsed and 270° means expanded, matching the start and end values of the
    // rotation animators.
    getArrowIv().rotation = if (isExpanded) 270f else 90f
  }

  fun toggle() {
    if (isExpanded) {
      collapse()
    } else {
      expand()
    }
  }

  fun setRequestCode(pickerRequestCode: Int) {
    photoAddHelper?.setRequestCode(pickerRequestCode)
  }

  fun expand() {
    // Only a repeat request for the same direction is ignored; e.g. collapse while an expand is
    // still running goes ahead and starts its own animation.
    if (animating && isExpanded) {
      return
    }

    isExpanded = true
    showContent()

    animateExpand()
  }

  fun expandInstantly() {
    if (animating && isExpanded) {
      return
    }

    isExpanded = true
    showContent()

    setExpandedLayout()
  }

  fun collapse() {
    if (animating && !isExpanded) {
      return
    }

    isExpanded = false
    showContent()

    animateCollapse()
  }

  private fun setExpandedLayout() {
    setContentHeight(contentHeight)
    getContentContainer().alpha = 1f
  }

  fun collapseInstantly() {
    if (animating && !isExpanded) {
      return
    }

    isExpanded = false
    showContent()
    setCollapsedLayout()
  }

  private fun setCollapsedLayout() {
    setContentHeight(0)
    getContentContainer().alpha = 0f
  }

  fun isExpandedState(): Boolean {
    return isExpanded
  }

  fun isDotVisible(): Boolean {
    return dotVisible
  }

  /**
   * Callbacks report isExpanded as the target state, since it was set before start() was called.
   */
  private val animatorListener = object : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator?) {

    }

    override fun onAnimationEnd(animation: Animator?) {
      //动画结束后有监听，其他情况下没有
      animating = false
      contentAnimatorListener?.onExpandEnd(this@CardTaskOpenGroupView, isExpanded)
    }

    override fun onAnimationCancel(animation: Animator?) {

    }

    override fun onAnimationStart(animation: Animator?) {
      //动画结束前有监听，其他情况下没有
      animating = true
      contentAnimatorListener?.onExpandStart(this@CardTaskOpenGroupView, isExpanded)
    }
  }

  private fun updatePlatform(iconDrawable: Drawable?, name: String) {
    if (iconDrawable != null) {
      getPlatformIconIv()?.setImageDrawable(iconDrawable)
    }
    getPlatformNameTv()?.text = name
  }

  fun setPlatformIcon(@DrawableRes resId: Int, name: String) {
    updatePlatform(context.resources.getDrawable(resId), name)
  }

  fun setInputText(text: String) {
    getUrlEt()?.setText(text)
  }

  private fun updateSelectLinkVisibility() {
    val view = getSelectLinkView() ?: return
    if (!showLinkBtn) {
      view.setVisible(false)
      return
    }
    // Example: with showLinkBtn true and the field holding only spaces, the text is blank, so the
    // button shows and the paste hint is set; once a URL is typed, both switch.
    val showLinkUrl = getInputText().isNullOrBlank()
    view.setVisible(showLinkUrl)
    getUrlEt()?.hint = if (showLinkUrl) "粘贴或点击添加已发布的内容链接" else "请输入推广内容的页面链接"
  }

  fun setShowSelectLinkBtn(showLinkBtn: Boolean) {
    this.showLinkBtn = showLinkBtn
    updateSelectLinkVisibility()
  }

  private fun hideLoading() {
    (cxt as? Navigator)?.dismissProgress()
  }

  private fun showLoading() {
    (cxt as? Navigator)?.showDefaultProgress()
  }

  private fun animateExpand() {
    // On expand the height grows first and the content then fades in; collapse fades out first and
    // then shrinks.
    playAnimators(
        rotationAnimator(90f, 270f),
        playSequentially(heightAnimator(0, contentHeight), alphaAnimator(0f, 1f)))
  }

  private fun animateCollapse() {
    playAnimators(
        rotationAnimator(270f, 450f),
        playSequentially(alphaAnimator(1f, 0f), heightAnimator(contentHeight, 0)))
  }

  private fun rotationAnimator(start: Float, end: Float): Animator {
    val valueAnimator = ObjectAnimator.ofFloat(getArrowIv(), "rotation", start, end)
    return valueAnimator
  }

  private fun heightAnimator(start: Int, end: Int): Animator {
    val animator = ValueAnimator.ofInt(start, end)
    animator.addUpdateListener { animation: ValueAnimator ->
      setContentHeight(
          animation.animatedValue as Int)
    }
    return animator
  }

  /**
   * The params are assigned back because the view lays itself out again only when they are set,
   * not when they are changed in place.
   */
  private fun setContentHeight(height: Int) {
    val layoutParams = getContentContainer().layoutParams
    layoutParams.height = height
    getContentContainer().layoutParams = layoutParams
  }

  private fun alphaAnimator(start: Float, end: Float): Animator {
    return ObjectAnimator.ofFloat(getContentContainer(), "alpha", start, end)
  }

  private fun playSequentially(vararg items: Animator): Animator {
    val set = AnimatorSet()
    set.playSequentially(items.toList())
    return set
  }

  private fun playAnimators(vararg animators: Animator) {
    val playTogether = AnimatorSet()
    // Setting the duration on the set gives 230 ms to its children; the listener sees only the
    // start and end of the whole set.
    playTogether.duration = 230
    playTogether.addListener(animatorListener)
    playTogether.playTogether(animators.toList())
    playTogether.start()
  }

  interface OnTitleClickListener {
    fun onTitleClick(view: CardTaskOpenGroupView)
  }

  interface ContentAnimatorCallback {
    fun onExpandEnd(view: CardTaskOpenGroupView, isExpanded: Boolean)

    fun onExpandStart(view: CardTaskOpenGroupView, isExpanded: Boolean)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    photoAddHelper?.onActivityResult(requestCode, resultCode, data)
  }

  fun showDot() {
    dotVisible = true
    getDotTv()?.setVisible(true)
  }

  fun setPlatformInfo(
    iconUrl: String,
    name: String,
  ) {
    getPlatformIconIv()?.loadImage(iconUrl)
    getPlatformNameTv()?.text = name
  }

  /**
   * 推广URL
   */
  fun getInputText(): String? {
    return getUrlEt()?.text?.toString()
  }

  private fun hideKeyboardNow() {
    getUrlEt()?.trimEditText()
  }

  private fun refreshPhotoHelper() {
    photoAddHelper?.setPaths(imageUrls)
  }

  /**
   * The progress dialog shows only when the context is a Navigator. It is dismissed on success and
   * on error, and a null result or null data adds nothing.
   */
  private fun loadImages(list: List<String>) {
    showLoading()
    presenter.uploadImages(list, object : ResultCallback<Result<MutableList<String>>> {
      override fun onSuccess(result: Result<MutableList<String>>?) {
        result?.data?.let { verifyUrlList ->
          appendImages(verifyUrlList)
        }
        hideLoading()
      }

      override fun onError(apiError: ApiException?) {
        hideLoading()
      }
    })
  }

  private fun appendImages(list: List<String>) {
    imageUrls.addAll(list)
    refreshPhotoHelper()
  }

  companion object {
    const val DEFAULT_LAYOUT_ID = R.layout.layout_card_task_open_group
    /**
     * 2^30 − 1, the largest size that fits in a MeasureSpec.
     */
    const val UNSPECIFIED_SIZE = (1 shl 30) - 1
  }
}
