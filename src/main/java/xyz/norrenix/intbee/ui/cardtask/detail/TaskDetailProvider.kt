/*
 * Holds the current card task in LiveData so that the screens of one activity can share it.
 */
package xyz.norrenix.intbee.ui.cardtask.detail

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import xyz.norrenix.intbee.base.databinding.CustomInstanceFactory
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity

class TaskDetailProvider : ViewModel() {
    companion object {
        /**
         * Using the activity as the store owner gives all fragments of that activity the same
         * instance, created through CustomInstanceFactory.
         */
        fun get(host: FragmentActivity): TaskDetailProvider {
            val factory = CustomInstanceFactory.getInstance(host.application)
            return ViewModelProvider(host, factory)[TaskDetailProvider::class.java]
        }
    }

    val taskLiveData = MutableLiveData<CardTaskEntity>()
}
