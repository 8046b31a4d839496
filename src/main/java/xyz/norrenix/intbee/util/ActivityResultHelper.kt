package xyz.norrenix.intbee.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import xyz.norrenix.intbee.ui.common.FragmentBackHolderActivity

/**
 * Starts pages for a result through the Activity Result API.
 */
object ActivityResultHelper {

    fun registerForResult(
        activity: ComponentActivity,
        onResult: (ActivityResult) -> Unit
    ): ActivityResultLauncher<Intent> =
        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onResult(it) }

    /**
     * A Fragment class opens in FragmentBackHolderActivity, under the same extras as launchFragment.
     */
    fun launchActivity(result: ActivityResultLauncher<Intent>, context: Context, activity: Class<*>) {
        val intent = if (Fragment::class.java.isAssignableFrom(activity)) {
            Intent(context, FragmentBackHolderActivity::class.java)
                .putExtra("fragment_type", activity)
                .putExtra("fragment_data", Bundle())
        } else {
            Intent(context, activity)
        }
        result.launch(intent)
    }
}
