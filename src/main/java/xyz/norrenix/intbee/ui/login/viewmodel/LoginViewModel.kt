/*
 * Holds only a nullable, observable mobile number on top of BaseViewModel.
 */
package xyz.norrenix.intbee.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import xyz.norrenix.intbee.base.databinding.BaseViewModel

class LoginViewModel : BaseViewModel() {
    val mobile = MutableLiveData<String?>()
}
