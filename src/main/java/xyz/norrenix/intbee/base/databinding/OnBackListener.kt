/*
 * Callback that receives the View a back action came from.
 */
package xyz.norrenix.intbee.base.databinding

import android.view.View

interface OnBackListener {
    fun onBack(v: View)
}
