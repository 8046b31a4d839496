/*
 * Runs when the spring-back animation ends and asks the controller to post OverscrollEvent if the
 * drag had shifted the view more than 60 pixels either way.
 */
package xyz.norrenix.intbee.ui.main.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import kotlin.math.abs

class OverscrollListener(
    private val translationY: Float,
    private val controller: ScrollBottomController
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator?) {
        super.onAnimationEnd(animation)
        if (abs(translationY) > 60) {
            ScrollBottomController.triggerBounce(controller)
        }
    }
}
