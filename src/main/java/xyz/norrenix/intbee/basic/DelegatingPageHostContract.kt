package xyz.norrenix.intbee.basic

/**
 * A PageHost that gets its behaviour from a delegate supplied after construction.
 */
interface DelegatingPageHostContract : PageHost {

    val pageHost: PageHost

    /** The delegate's context; a Fragment host can only take it from here. */
    override val context: android.content.Context
        get() = pageHost.context

    fun setErrorHandler(handler: ErrorHandler)

    fun setDelegate(delegate: PageHost)

}
