package xyz.norrenix.intbee.base.databinding

import android.app.Application

/**
 * BaseViewModel with a constructor that takes an Application argument.
 */
open class BaseViewModelWithContext(application: Application) : BaseViewModel(){

}
