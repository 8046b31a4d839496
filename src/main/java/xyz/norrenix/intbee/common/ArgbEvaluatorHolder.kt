/*
 * Holds one ArgbEvaluator shared through the static evaluator property, which the factory object
 * creates on first access and which is reused afterwards.
 */
package xyz.norrenix.intbee.common

import android.animation.ArgbEvaluator
import kotlin.jvm.JvmStatic

class ArgbEvaluatorHolder {

    companion object {

        private val evaluatorLazy: Lazy<ArgbEvaluator> = lazy(EvaluatorFactory)

        @JvmStatic
        val evaluator: ArgbEvaluator
            get() = evaluatorLazy.value

    }

    private object EvaluatorFactory : (() -> ArgbEvaluator) {
        override fun invoke(): ArgbEvaluator {
            return ArgbEvaluator()
        }
    }
}
