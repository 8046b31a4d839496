/*
 * Shows the guide animation and moves on to MainActivity when the user taps the placeholder view.
 * The animation update listener and the click listener share the animationFinished flag. The
 * update listener sets it once 80% of the animation has played, and the click listener ignores
 * taps until then.
 */
package xyz.norrenix.intbee.ui.welcome

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.gyf.immersionbar.ImmersionBar
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.databinding.ActivityGuideV2Binding
import xyz.norrenix.intbee.ui.main.MainActivity
import xyz.norrenix.intbee.util.startActivityWithExtras

class GuideActivity : AppCompatActivity() {
    private lateinit var binding: ActivityGuideV2Binding
    /**
     * Only ever changes from false to true, and a tap made before that is dropped, not queued.
     */
    private var animationFinished: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupImmersionBar()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guide_v2)
        setupListeners()
    }

    private fun setupImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            init()
        }
    }

    private fun setupListeners() {
        binding.clickListener = View.OnClickListener{
            if (it.id == R.id.clickPlaceholder) {
                if(animationFinished) {
                    startActivityWithExtras(MainActivity::class.java)
                    // Finishing removes the guide from the back stack, so pressing back in
                    // MainActivity does not return here.
                    finish()
                }
            }
        }

        // Clicks only lead on once the animation is mostly played
        binding.animationView.addAnimatorUpdateListener { animation ->
            if (animation.animatedFraction >= 0.8) {
                animationFinished = true
            }
        }
    }

}
