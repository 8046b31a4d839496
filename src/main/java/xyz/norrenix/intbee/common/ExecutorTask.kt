/*
 * Adapts a lambda into a Task; run just passes the task and callback to it.
 */
package xyz.norrenix.intbee.common

class ExecutorTask(
    taskName: String = "",
    depends: List<String> = emptyList(),
    val executor: (Task, TaskCallback) -> Unit
) : Task(taskName, depends) {
    override fun run(task: Task, callback: TaskCallback) {
        executor(task, callback)
    }
}
