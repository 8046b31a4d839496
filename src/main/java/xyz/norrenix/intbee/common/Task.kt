/*
 * Base for named units of work in a dependency graph. Each task keeps sets of the names of tasks
 * it depends on and of its successors, and run reports completion through the given TaskCallback.
 */
package xyz.norrenix.intbee.common

abstract class Task(val taskName: String, depends: List<String> = emptyList()) {

    val dependencies = mutableSetOf<String>()

    val successors = mutableSetOf<String>()

    init {
        // Blank names such as "  " are rejected as well as empty ones.
        if (taskName.isBlank()) {
            throw IllegalArgumentException("The taskName must not empty!")
        }
        dependencies.addAll(depends)
    }

    fun addDependencies(vararg depends: String) {
        for (dependency in depends) {
            dependencies.add(dependency)
        }
    }

    abstract fun run(task: Task, callback: TaskCallback)

    override fun toString(): String {
        return "${taskName}(${javaClass.simpleName})"
    }
}
