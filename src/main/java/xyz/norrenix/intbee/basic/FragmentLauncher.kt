/*
 * Opens fragment pages by starting FragmentBackHolderActivity with the fragment class under
 * "fragment_type" and its arguments under "fragment_data". The WithArgs variants pack key-value
 * pairs into a Bundle with bundleOf and call the Bundle forms.
 */
package xyz.norrenix.intbee.basic

import android.os.Bundle
import androidx.core.os.bundleOf
import xyz.norrenix.intbee.ui.common.FragmentBackHolderActivity

fun PageHost.launchFragment(t: Class<*>, bundle: Bundle) {
    startActivityWithArgs(
        FragmentBackHolderActivity::class.java,
        "fragment_type" to t,
        "fragment_data" to bundle
    )
}

/**
 * With no pairs, the fragment receives an empty Bundle.
 */
fun PageHost.launchFragmentWithArgs(t: Class<*>, vararg args: Pair<String, Any?>) {
    launchFragment(t, bundleOf(*args))
}

fun PageHost.launchFragmentForResult(t: Class<*>, requestCode: Int, bundle: Bundle) {
    startActivityForResultWithArgs(
        FragmentBackHolderActivity::class.java,
        requestCode,
        "fragment_type" to t,
        "fragment_data" to bundle
    )
}

fun PageHost.launchFragmentForResultWithArgs(t: Class<*>, requestCode: Int, vararg args: Pair<String, Any?>) {
    launchFragmentForResult(t, requestCode, bundleOf(*args))
}
