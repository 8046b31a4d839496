/*
 * Acts as a plain frame into which FindContentFragment is added as a child fragment, so the
 * content lives under the tab's own child fragment manager.
 */
package xyz.norrenix.intbee.ui.main.find

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import xyz.norrenix.intbee.ui.main.find.fragment.content.FindContentFragment

/**
 * The main screen's find tab (MainActivity.TAB_FIND): holds FindContentFragment, the topic strip
 * and the content sections.
 */
class FindTabFragment : Fragment() {

    private val containerId = View.generateViewId()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = containerId }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adding is skipped when the frame already holds a child, so creating the view again does
        // not stack a second FindContentFragment.
        if (childFragmentManager.findFragmentById(containerId) == null) {
            childFragmentManager.beginTransaction().replace(containerId, FindContentFragment()).commit()
        }
    }
}
