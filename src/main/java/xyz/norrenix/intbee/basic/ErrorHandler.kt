/*
 * Single-method callback that receives a failure and can be written as a Kotlin lambda.
 */
package xyz.norrenix.intbee.basic

fun interface ErrorHandler {

    fun handle(throwable: Throwable)
}
