/*
 * Base ViewModel that runs coroutines on a main-thread scope and reports loading, success, error
 * and message states to the UI through a single-shot LiveData stream. Work started with
 * launchCatching routes its exceptions to handleError, and onCleared cancels the scope.
 */
package xyz.norrenix.intbee.base.databinding

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.databinding.livedata.SingleLiveEvent
import xyz.norrenix.intbee.network.error.ApiException
import kotlin.coroutines.CoroutineContext

/**
 * ViewModel基类
 */
open class BaseViewModel : ViewModel(), DefaultLifecycleObserver, CoroutineScope {

    /**
     * MainScope uses Dispatchers.Main with a SupervisorJob, so setting events.value inside
     * launched blocks happens on the main thread, and a failed child does not cancel its siblings.
     */
    private val coroutineScope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    val events = SingleLiveEvent<Result2>()

    protected fun showLoading() {
        this.events.value = Result2.Loading
    }

    protected fun hideLoading() {
        this.events.value = Result2.Success
    }

    protected open fun showError(code: Int, msg: String?) {
        events.value = Result2.Error(code, message = msg)
    }

    /**
     * An ApiException keeps its own code; any other throwable is reported with code -1, both with
     * the throwable's message.
     */
    protected open fun handleError(e: Throwable) {

        when(e){
            is ApiException ->{
                events.value = Result2.Error(code = e.code, message = e.message)
            }
            else ->{
                events.value = Result2.Error(code = -1, message = e.message)
            }
        }

    }

    protected fun showMessage(msg: String?) {
        events.value = Result2.Message2(msg?:"")
    }

    //使用nullable lambda，以区分不需要某些回调的情况
    protected fun launchCatching(
        onFinally:(() -> Unit)? = null,
        block:suspend () -> Unit
    ) {
        launch {
            try {
                block()
            } catch (e: CancellationException) {
                // Rethrown so that cancellation, including the cancel from onCleared, ends the
                // coroutine instead of being shown as an error.
                throw e
            } catch (e: Exception) {
                handleError(e)
            } finally {
                // Runs after success, failure or cancellation alike.
                onFinally?.invoke()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        cancel() // 取消协程
    }
}
