/*
 * Wraps the AndroidX StartActivityForResult contract. An activity or fragment first registers one
 * launcher, which has to happen before its owner reaches STARTED. It then uses that launcher to
 * start either a plain activity or a fragment class hosted in FragmentBackHolderActivity. The
 * back-holder path passes the fragment class and its arguments to the host as intent extras under
 * two fixed keys.
 */
package xyz.norrenix.intbee.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import xyz.norrenix.intbee.ui.common.FragmentBackHolderActivity

fun AppCompatActivity.registerForResult(callback: ActivityResultCallback<ActivityResult?>): ActivityResultLauncher<Intent> {
    return registerForActivityResult(ActivityResultContracts.StartActivityForResult(), callback)
}

fun Fragment.registerForResult(callback: ActivityResultCallback<ActivityResult?>): ActivityResultLauncher<Intent> {
    return registerForActivityResult(ActivityResultContracts.StartActivityForResult(), callback)
}

fun ActivityResultLauncher<Intent>.launchActivity(context: Context, t: Class<*>, bundle: Bundle? = null) {
    val intent = Intent(context, t)
    // A null bundle adds no extras, so the started activity sees an intent with only its
    // component.
    bundle?.let { intent.putExtras(it) }
    launch(intent)
}

fun ActivityResultLauncher<Intent>.launchBackHolder(context: Context, t: Class<*>, bundle: Bundle? = null) {
    val intent = Intent(context, FragmentBackHolderActivity::class.java)
    // The Class object travels as a Serializable extra, and the bundle goes under "fragment_data".
    // That extra is always present, holding an empty Bundle when none was given.
    intent.putExtra("fragment_type", t)
    intent.putExtra("fragment_data", bundle ?: Bundle())
    launch(intent)
}

/**
 * The object form of the functions above, for callers that name the helper.
 */
object ActivityResultHelper {

    /**
     * Null results from the AndroidX callback are dropped here, so onResult only ever receives a
     * non-null ActivityResult.
     */
    fun registerForResult(activity: AppCompatActivity, onResult: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> =
        activity.registerForResult { result -> result?.let(onResult) }

    /**
     * A Fragment class opens in FragmentBackHolderActivity, as launchBackHolder does.
     */
    fun launchActivity(result: ActivityResultLauncher<Intent>, context: Context, activity: Class<*>) {
        // isAssignableFrom is true for Fragment itself and for any subclass. Every other class,
        // activities included, takes the plain launch path.
        if (Fragment::class.java.isAssignableFrom(activity)) {
            result.launchBackHolder(context, activity)
        } else {
            result.launchActivity(context, activity)
        }
    }
}
