/*
 * Implements every Transition.TransitionListener callback as empty, so subclasses override only
 * the callbacks they use.
 */
package xyz.norrenix.intbee.common

import android.transition.Transition

open class NoOpTransitionListener : Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition?) { }
    override fun onTransitionEnd(transition: Transition?) { }
    override fun onTransitionCancel(transition: Transition?) { }
    override fun onTransitionPause(transition: Transition?) { }
    override fun onTransitionResume(transition: Transition?) { }
}
