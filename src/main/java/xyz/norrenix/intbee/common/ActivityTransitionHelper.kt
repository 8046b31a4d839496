/*
 * Starts activities with optional shared-element scene transitions and lets the started activity
 * respond to them. On Lollipop and later, the start methods build scene-transition options from
 * the given view/name pairs and add a boolean extra to the intent. The target reads that extra
 * through isEnterTransition, and runAfterEnterTransition uses it to hold work until the window's
 * enter transition ends. Below Lollipop, activities start without options or the extra. All
 * members live in the companion object and share only the constant extra key.
 */
package xyz.norrenix.intbee.common

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.transition.Transition
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair

/**
 * 页面跳转相关Transition的统一类
 */
class ActivityTransitionHelper {
    companion object {
        /**
         * Intent extra key, set to true only by the shared-element start methods on Lollipop and
         * later.
         */
        private const val ENTER_TRANSITION_EXTRA = "IS_ENTER_TRANSITION"

        /**
         * 待活动入场转场完成通知后进行 runnable 操作
         */
        @Suppress("unused")
        fun runAfterEnterTransition(activity: Activity, runnable: Runnable) {
            // Below Lollipop, and whenever the intent lacks the extra, the runnable runs
            // synchronously during this call.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                runnable.run()
            } else if (isEnterTransition(activity)) {
                val window = activity.window
                if (window != null) {
                    // The listener is attached only after the transition is postponed and before
                    // it is resumed, so it is in place before the transition can end.
                    activity.postponeEnterTransition()
                    val enterTransition = window.enterTransition
                    enterTransition?.addListener(TransitionEndListener(runnable))
                    activity.startPostponedEnterTransition()
                }
            } else {
                runnable.run()
            }
        }

        @Suppress("unused")
        fun isEnterTransition(activity: Activity): Boolean {
            // A missing intent and a missing extra both count as no enter transition.
            val intent = activity.intent ?: return false
            return intent.getBooleanExtra(ENTER_TRANSITION_EXTRA, false)
        }

        fun finishWithoutAnimation(activity: Activity) {
            activity.finish()
            // Passing 0 for both animations right after finish suppresses the closing animation.
            activity.overridePendingTransition(0, 0)
        }

        @Suppress("unused")
        fun startWithSharedElement(
            activity: Activity,
            target: Class<*>,
            bundle: Bundle?,
            view: View,
            sharedElementName: String
        ) {
            // Wraps the single view and transition name in an androidx Pair and delegates to the
            // vararg version.
            startWithSharedElements(
                activity,
                target,
                bundle,
                Pair(view, sharedElementName)
            )
        }

        @Suppress("unused")
        fun startWithSharedElements(
            activity: Activity,
            target: Class<*>,
            bundle: Bundle?,
            vararg sharedElements: Pair<View, String>
        ) {
            val intent = Intent(activity, target)
            // Caller extras are copied before the flag is added. On Lollipop and later, a caller
            // value under the same key is overwritten with true.
            bundle?.also {
                intent.putExtras(it)
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val options = ActivityOptionsCompat
                    .makeSceneTransitionAnimation(activity, *sharedElements)
                intent.putExtra(ENTER_TRANSITION_EXTRA, true)
                activity.startActivity(intent, options.toBundle())
            } else {
                activity.startActivity(intent)
            }
        }

        /**
         * Same as the shared-element start, but the result comes back to the calling activity's
         * onActivityResult with this requestCode.
         */
        @Suppress("unused")
        fun startForResultWithSharedElement(
            activity: Activity,
            target: Class<*>,
            requestCode: Int,
            bundle: Bundle?,
            view: View,
            sharedElementName: String
        ) {
            startForResultWithSharedElements(
                activity,
                target,
                requestCode,
                bundle,
                Pair(view, sharedElementName)
            )
        }

        @Suppress("unused")
        fun startForResultWithSharedElements(
            activity: Activity,
            target: Class<*>,
            requestCode: Int,
            bundle: Bundle?,
            vararg sharedElements: Pair<View, String>
        ) {
            val intent = Intent(activity, target)
            bundle?.also {
                intent.putExtras(it)
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val options = ActivityOptionsCompat
                    .makeSceneTransitionAnimation(activity, *sharedElements)
                intent.putExtra(ENTER_TRANSITION_EXTRA, true)
                activity.startActivityForResult(intent, requestCode, options.toBundle())
            } else {
                activity.startActivityForResult(intent, requestCode)
            }
        }

        private class TransitionEndListener(private val runnable: Runnable) :
            NoOpTransitionListener() {
            override fun onTransitionEnd(transition: Transition?) {
                super.onTransitionEnd(transition)
                // The listener removes itself before running the runnable, so a transition's end
                // triggers the runnable only once.
                transition?.removeListener(this)
                runnable.run()
            }
        }
    }
}
