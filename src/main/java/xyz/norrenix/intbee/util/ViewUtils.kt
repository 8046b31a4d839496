package xyz.norrenix.intbee.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import com.umeng.socialize.bean.SHARE_MEDIA
import java.text.SimpleDateFormat
import xyz.norrenix.intbee.ui.login.LoginActivityV2
import xyz.norrenix.intbee.utils.CommonUtils

/**
 * The view, text and page helpers of [CommonUtils], the ViewKt and ColorKt files and
 * [ClickThrottle], under the names older screens call them by.
 */
object ViewUtils {

    /** Shows the view, or takes it out of the layout (GONE). */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)

    /** Despite the name, true shows the view and false makes it GONE, as [setVisible]. */
    @JvmStatic
    fun setGone(view: View, visible: Boolean) = view.setVisible(visible)

    @JvmStatic
    fun isVisible(view: View): Boolean = view.visibility == View.VISIBLE

    @JvmStatic
    fun setPaddingTop(view: View, value: Int) = view.setPaddingTop(value)

    @JvmStatic
    fun setWidth(view: View, width: Int) = view.setWidth(width)

    @JvmStatic
    fun setImageWidth(view: View, width: Int) = view.setWidth(width)

    @JvmStatic
    fun getColor(context: Context, @ColorRes color: Int): Int = context.getResColor(color)

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = CommonUtils.dp2px(context, dp)

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = CommonUtils.dp2px(context, dp)

    @JvmStatic
    fun getScreenWidth(context: Context): Int = CommonUtils.getScreenWidth(context)

    @JvmStatic
    fun getText(textView: TextView): String = CommonUtils.getTextTrimmed(textView)

    @JvmStatic
    fun getTextValue(textView: TextView): String = CommonUtils.getTextTrimmed(textView)

    @JvmStatic
    fun setText(textView: TextView, text: String?) = CommonUtils.setText(textView, text)

    @JvmStatic
    fun createDateFormat(pattern: String): SimpleDateFormat = CommonUtils.getPatternDateFormat(pattern)

    @JvmStatic
    fun getDateFormat(pattern: String): SimpleDateFormat = CommonUtils.getPatternDateFormat(pattern)

    @JvmStatic
    fun isValidPhone(text: String?): Boolean = CommonUtils.isMobile(text)

    @JvmStatic
    fun isValidAmount(text: String?): Boolean = CommonUtils.isMoneyFormat(text)

    /** No one is signed in. */
    @JvmStatic
    fun isGuest(): Boolean = CommonUtils.isTokenEmpty()

    /** A page loads nothing while no one is signed in. */
    @JvmStatic
    fun shouldSkipLoading(): Boolean = CommonUtils.isTokenEmpty()

    @JvmStatic
    fun isVip(): Boolean = CommonUtils.isVip()

    @JvmStatic
    fun isVipUser(): Boolean = CommonUtils.isVip()

    @JvmStatic
    fun getGradeIcon(grade: Int): Int = CommonUtils.getLevelIcon(grade)

    @JvmStatic
    fun isFastClick(): Boolean = ClickThrottle.isFastClick()

    @JvmStatic
    fun checkPlatformInstalled(activity: Activity, media: SHARE_MEDIA): Boolean =
        CommonUtils.isShareAppInstalled(activity, media)

    @JvmStatic
    fun openUrl(activity: Activity, url: String?) = CommonUtils.openUrl(activity, url)

    /** Opens the agreement with this code under this title. */
    @JvmStatic
    fun openAgreement(context: Context, code: String?, title: String?) = CommonUtils.openAgreement(context, code, title)

    @JvmStatic
    fun navigateToAgreement(context: Context, code: String?, title: String?) = CommonUtils.openAgreement(context, code, title)

    @JvmStatic
    fun openWebPage(context: Context, code: String?, title: String?) = CommonUtils.openAgreement(context, code, title)

    @JvmStatic
    fun startLogin(context: Context) = context.startActivity(Intent(context, LoginActivityV2::class.java))
}
