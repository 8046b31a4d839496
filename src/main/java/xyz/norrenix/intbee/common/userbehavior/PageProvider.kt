/*
 * Lets an Activity or Fragment describe itself as a trackable page: its name, the parameters and
 * previous-page name it was started with, and the event used for its exposure report. A Fragment
 * that is neither top-level nor marked PageTrackingExempt takes its name, parameters and
 * previous-page name from its nearest PageProvider parent Fragment or host Activity, so nested
 * fragments report as their container. Parameters and previous-page name come from the extras that
 * injectPageInfo writes.
 */
package xyz.norrenix.intbee.common.userbehavior

import android.app.Activity
import androidx.fragment.app.Fragment

@Suppress("WeakerAccess")
interface PageProvider {

    /**
     * 当前页面名称
     */
    val pageName: String
        get() {
            if (this is Fragment) {
                if (!isTopLevelFragment(this) && this !is PageTrackingExempt) {
                    // For example, a nested Fragment inside a PageProvider Activity named
                    // MainActivity reports "MainActivity", and with no PageProvider above it
                    // reports an empty string.
                    return findParentPage(this)?.pageName.orEmpty()
                }
            }
            // Otherwise the runtime class's simple name is the page name.
            return this.javaClass.simpleName
        }

    /**
     * 当前页面参数
     */
    val pageParams: HashMap<String, String>?
        get() {
            if (this is Fragment) {
                if (!isTopLevelFragment(this) && this !is PageTrackingExempt) {
                    return findParentPage(this)?.pageParams
                }
            }
            if (this is Fragment) {
                return try {
                    // A top-level Fragment reads its arguments, and the catch turns a stored value
                    // that is not a HashMap into null.
                    this.arguments?.getSerializable(LAST_PAGE_PARAM_EXTRA)?.let {
                        @Suppress("UNCHECKED_CAST")
                        it as HashMap<String, String>
                    }
                } catch (e: Exception) {
                    e.printStackTrace(); null
                }
            }
            if (this is Activity) {
                return try {
                    // An Activity reads the extra from the Intent it was started with.
                    this.intent.getSerializableExtra(LAST_PAGE_PARAM_EXTRA)?.let {
                        @Suppress("UNCHECKED_CAST")
                        it as HashMap<String, String>
                    }
                } catch (e: Exception) {
                    e.printStackTrace(); null
                }
            }

            // Reached only for a provider that is neither a Fragment nor an Activity.
            return null
        }

    /**
     * 上一页面名称
     */
    val lastPageName: String
        get() {
            if (this is Fragment) {
                if (!isTopLevelFragment(this) && this !is PageTrackingExempt) {
                    return findParentPage(this)?.lastPageName.orEmpty()
                }
            }
            if (this is Fragment) {
                // A missing argument or extra gives an empty string, not null.
                return this.arguments?.getString(LAST_PAGE_NAME_EXTRA).orEmpty()
            }
            if (this is Activity) {
                return this.intent.getStringExtra(LAST_PAGE_NAME_EXTRA).orEmpty()
            }
            return ""
        }

    /**
     * 路由Extra参数
     */
    val extraParams: HashMap<String, String>?
        get() = pageParams

    /**
     * 获取用户行为数据上报事件
     */
    val eventData: BehaviorData
        get() = BehaviorData(UserBehavior.exposurePage)

    /**
     * 获取上层Page：优先取父级Fragment，其次取所在Activity
     */
    private fun findParentPage(fragment: Fragment): PageProvider? {
        // Only the direct parent Fragment is checked, and if it is not a PageProvider the host
        // Activity is tried, skipping any grandparent fragments.
        val parentFragment = fragment.parentFragment
        if (parentFragment is PageProvider) {
            return parentFragment
        }
        val activity = fragment.activity
        if (activity is PageProvider) {
            return activity
        }
        return null
    }

    /**
     * injectPageInfo writes the LAST_PAGE keys and the getters above read them, while PageTracker
     * moves the APP_POSITION keys into dedicated event fields.
     */
    companion object Keys {

        const val LAST_PAGE_NAME_EXTRA = "EXTRA_LAST_PAGE_NAME"

        const val LAST_PAGE_PARAM_EXTRA = "EXTRA_LAST_PAGE_PARAM"

        const val APP_POSITION_KEY = "app_position"

        const val APP_POSITION_CONTENT_KEY = "app_position_content"

        /**
         * 该参数表示Intent是否已经被处理
         */
        const val IS_HANDLE_INTENT_EXTRA = "IS_HANDLE_INTENT"
    }
}
