/*
 * Callbacks a page host forwards for creation, activity results and destruction.
 */
package xyz.norrenix.intbee.basic

import android.content.Intent

interface LifecycleListener {

    fun onCreate(owner: PageHost)

    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?)

    fun onDestroy(owner: PageHost)

}
