/*
 * Extends PageHost with setters that bind a delegate host and a fallback error handler.
 */
package xyz.norrenix.intbee.basic

interface DelegatingPageHostContract : PageHost {

    val pageHost: PageHost

    fun setErrorHandler(handler: ErrorHandler)

    fun setDelegate(delegate: PageHost)

}
