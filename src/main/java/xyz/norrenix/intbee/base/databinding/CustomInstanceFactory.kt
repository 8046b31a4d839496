/*
 * Builds view models for a ViewModelProvider. Classes assignable to BaseViewModelWithContext are
 * created through a public constructor that takes the Application held by this factory. All other
 * classes fall back to NewInstanceFactory's no-argument creation. The companion keeps one shared
 * factory, built from the first Application it receives.
 */
package xyz.norrenix.intbee.base.databinding

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import java.lang.reflect.InvocationTargetException

class CustomInstanceFactory(private val application: Application) :
        ViewModelProvider.NewInstanceFactory() {

    override fun <T:ViewModel> create(modelClass:Class<T>): T {
        // The constructor must be public and take exactly one Application. Any reflection failure
        // is rethrown as a RuntimeException that names the class.
        if (BaseViewModelWithContext::class.java.isAssignableFrom(modelClass)) {
            try {
                val constructor = modelClass.getConstructor(Application::class.java)
                return constructor.newInstance(application)
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: InvocationTargetException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }
        }
        return super.create(modelClass)
    }

    companion object {

        private var instance: CustomInstanceFactory? = null

        /**
         * Later calls return the first factory and ignore their argument.
         */
        fun getInstance(application: Application): CustomInstanceFactory {
            if (instance == null) {
                instance = CustomInstanceFactory(application)
            }
            return instance!!
        }
    }
}
