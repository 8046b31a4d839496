/*
 * Declares an empty view model that only passes the application context to its base.
 */
package xyz.norrenix.intbee.ui.pictorial.viewmodel

import android.app.Application

import xyz.norrenix.intbee.base.databinding.BaseViewModelWithContext

class PictorialShareViewModel(context: Application) : BaseViewModelWithContext(context) {
}
