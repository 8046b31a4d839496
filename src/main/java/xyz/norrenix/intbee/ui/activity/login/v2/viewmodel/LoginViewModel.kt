/*
 * Holds the mobile number for the login screen as observable LiveData.
 */
package xyz.norrenix.intbee.ui.activity.login.v2.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import xyz.norrenix.intbee.base.databinding.BaseViewModel

class LoginViewModel(context: Application) : BaseViewModel(context) {
    val mobile = MutableLiveData<String>()
}
