/*
 * Integer status codes for tasks, kept as constants; the values are not consecutive.
 */
package xyz.norrenix.intbee.common

class TaskStatus {
    companion object {
        const val STATUS_READY = 1
        const val STATUS_RUNNING = 4
        const val STATUS_FAILED = -9
        const val STATUS_DONE = 5
        const val STATUS_CANCELED = 6
        const val STATUS_TIMEOUT = 10
    }
}
