/*
 * Runs named tasks on a thread pool in dependency order. `addTask` makes every task depend on a
 * built-in start task. `start` first turns dependency names into successor links, dropping unknown
 * names, then searches from the start task for cycles and refuses to run if it finds any.
 * Otherwise it completes the start task. `finishTask` then strips the finished task's name from
 * every pending task's dependencies and schedules those left with none. Completions reported from
 * worker threads are posted to the main looper, so `finishTask` and the `tasks`/`runningTasks`
 * bookkeeping run on the main thread.
 */
package xyz.norrenix.intbee.common

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import java.util.concurrent.Executor
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

class TaskScheduler(private val executor: Executor = createExecutor()) : TaskCallback {

    private val startTask: Task
    /**
     * Holds only tasks not yet scheduled; a task is removed from it when handed to the executor.
     */
    private val tasks: MutableMap<String, Task>
    private val loopMessages: MutableList<String>
    private val handler: Handler
    /**
     * Counts scheduled tasks that have not finished; the start task is never counted.
     */
    private var runningTasks = 0
    var onTaskFinished: ((Task) -> Unit)? = null
    var onAllFinished: (() -> Unit)? = null

    /**
     * Unknown names are gathered first and removed after the inner loop. Each found dependency
     * also records this task as a successor, which is what `detectLoop` walks.
     */
    private fun removeMissingDependencies() {
        tasks.values.forEach {
            val dependencies = it.dependencies
            val dependenciesName = arrayListOf<String>()
            dependencies.forEach { name ->
                val dependency = tasks[name]
                if (dependency == null) {
                    dependenciesName.add(name)
                    logDebug("the task($name) is not exist")
                } else {
                    dependency.successors.add(it.taskName)
                }
            }
            it.dependencies.removeAll(dependenciesName)
        }
    }

    private fun appendDependencyGraph(info: StringBuilder, nodes: List<TaskNode>) {
        for (i in 0 until nodes.size) {
            val node = nodes[i]
            val task = node.task
            // The start task and its implicit dependency are left out so only real edges are
            // printed, levels separated by " | ".
            if (task != startTask) {
                info.append(task.toString())
                info.append("->")
                info.append("[")
                val dependencies = task.dependencies.toMutableSet()
                dependencies.remove(startTask.taskName)
                val size = dependencies.size
                for ((id, dependencyName) in dependencies.withIndex()) {
                    if (dependencyName != startTask.taskName) {
                        info.append(tasks[dependencyName].toString())
                        if (id != size - 1) {
                            info.append(", ")
                        }
                    }
                }
                info.append("]")
                if (i != nodes.size - 1) {
                    info.append(" | ")
                }
            }
        }
        info.append("\n")
    }

    /**
     * Depth-first search. `stack` is an insertion-ordered set holding the current path, so finding
     * a task already on it means a cycle, and the path is saved to `loopMessages`. `visited` keeps
     * finished tasks from being searched again.
     */
    private fun detectLoop(task: Task, stack: MutableSet<Task>, visited: MutableSet<String>) {
        // 已访问该节点且在路径上，表示发现了环
        if (stack.contains(task)) {
            val path = StringBuilder()
            stack.forEach { node ->
                if (node != startTask) {
                    path.append(node.toString())
                    path.append("->")
                }
            }
            path.append(task.toString())
            path.append("[" + task + "->" + stack.last() + "->" + task + "]")
            loopMessages.add(path.toString())
            return
        }

        // 标记当前节点为已访问且在路径上
        val successors = task.successors
        // A task with no successors cannot close a cycle, so it is marked done without entering
        // the path.
        if (successors.isEmpty()) {
            visited.add(task.taskName)
            return
        }

        stack.add(task)

        // 递归遍历所有后继节点
        if (successors.isNotEmpty()) {
            successors.forEach { successName ->
                if (!visited.contains(successName)) {
                    // Successor names were added only for tasks present in the map, so this lookup
                    // finds a task.
                    val successTask = tasks[successName]!!
                    detectLoop(successTask, stack, visited)
                }
            }
        }

        // 标记当前节点已访问但不在路径上
        visited.add(task.taskName)
        stack.remove(task)
    }

    private fun buildTaskNodes(): MutableList<TaskNode> {
        val taskNodes = mutableListOf<TaskNode>()
        tasks.values.forEach {
            // Copies each dependency set so the layering in `printDependencyGraph` does not
            // consume the real dependencies that `finishTask` relies on.
            val node = TaskNode(it, it.dependencies.toMutableSet())
            taskNodes.add(node)
        }
        return taskNodes
    }

    private fun scheduleTask(task: Task) {
        executor.execute {
            task.run(task, this)
        }
    }

    private val isMainThread: Boolean
        get() = Looper.myLooper() == Looper.getMainLooper()

    private fun printDependencyGraph() {
        if (!logEnabled) {
            return
        }
        val info = StringBuilder()
        info.append("There are all task:")
        val taskNodes = buildTaskNodes()

        val levels = arrayListOf<TaskNode>()
        val nextLevel = arrayListOf<TaskNode>()

        // Repeatedly peels off the nodes whose copied dependencies are empty. For A with none and
        // B on A, the levels are [start], [A], [B].
        taskNodes.forEach {
            if (it.inDegrees.isEmpty()) {
                nextLevel.add(it)
            }
        }

        levels.addAll(nextLevel)
        taskNodes.removeAll(nextLevel)

        while (levels.isNotEmpty()) {
            nextLevel.clear()
            levels.forEach { first ->
                taskNodes.forEach {
                    val remove = it.inDegrees.remove(first.task.taskName)
                    if (remove && it.inDegrees.isEmpty()) {
                        nextLevel.add(it)
                    }
                }
            }
            appendDependencyGraph(info, levels)
            taskNodes.removeAll(nextLevel)
            // 移动到下一个层级
            levels.clear()
            levels.addAll(nextLevel)
        }
        logDebug(info.toString())
    }

    private fun logDebug(msg: String) {
        if (logEnabled) {
            Log.v(TAG, msg)
        }
    }

    private fun reportLoops() {
        if (logEnabled) {
            val msg = "The task has loop :\n"
            val info = StringBuilder()
            info.append(msg)
            loopMessages.forEach {
                info.append(it)
                info.append("\n")
            }
            logDebug(info.toString())
        }
        loopMessages.clear()
    }

    private fun checkForLoops() {
        val stackSet = linkedSetOf<Task>()
        val visited = linkedSetOf<String>()
        detectLoop(startTask, stackSet, visited)
    }

    private fun completeStartTask() {
        // Removed before completion so it is never scheduled. If no tasks were added, the map is
        // empty and `onAllFinished` fires right away.
        tasks.remove(startTask.taskName)
        onTaskCompleted(startTask)
    }

    private fun finishTask(task: Task) {
        if (task != startTask) {
            logDebug("finish task: $task")
            runningTasks--
            onTaskFinished?.invoke(task)
        }
        // Checked before new work is scheduled; true only once the map is empty and nothing is
        // still running.
        if (tasks.isEmpty() && runningTasks == 0) {
            onAllFinished?.invoke()
        }
        if (tasks.isNotEmpty()) {
            val noDependencyTasks = arrayListOf<Task>()
            tasks.values.forEach { nextTask ->
                nextTask.dependencies.remove(task.taskName)
                if (nextTask.dependencies.isEmpty()) {
                    noDependencyTasks.add(nextTask)
                }
            }
            if (noDependencyTasks.isNotEmpty()) {
                noDependencyTasks.forEach {
                    tasks.remove(it.taskName)
                    runningTasks++
                    scheduleTask(it)
                }
            }
        }
    }

    override fun onTaskCompleted(task: Task) {
        // Called on the main thread, the bookkeeping runs at once; from a worker, it is posted to
        // the main-looper handler.
        if (isMainThread) {
            finishTask(task)
        } else {
            val msg = Message.obtain()
            msg.obj = task
            msg.what = MSG_FINISH_TASK
            handler.sendMessage(msg)
        }
    }

    /**
     * Body of the start task: it only reports its own completion.
     */
    private object TaskFinishDispatcher : (Task, TaskCallback) -> Unit {

        override fun invoke(task: Task, taskFinishCallback: TaskCallback) {
            taskFinishCallback.onTaskCompleted(task)
        }
    }

    /**
     * The default name is "", so a second unnamed `createTask` call throws the duplicate-name
     * exception.
     */
    fun createTask(taskName: String = "", depends: List<String> = emptyList(), onExecute: (Task, TaskCallback) -> Unit): Task {
        return addTask(ExecutorTask(taskName, depends, onExecute))
    }

    fun addTask(task: Task): Task {
        // Names are unique keys, so reusing one, including "start", throws.
        if (tasks.containsKey(task.taskName)) {
            logDebug("the task(${task.taskName}) is exist")
            throw IllegalArgumentException("the task(${task.taskName}) is exist")
        }
        task.addDependencies(startTask.taskName)
        tasks[task.taskName] = task
        return task
    }

    /**
     * Returns false if a cycle was found, and then nothing runs; true once scheduling has been
     * triggered. Tasks should be added before this call.
     */
    fun start(): Boolean {
        // 移除不存在的依赖
        removeMissingDependencies()
        // 查找依赖中是否存在环
        checkForLoops()
        return if (loopMessages.isNotEmpty()) {
            reportLoops()
            false
        } else {
            // 打印依赖图
            printDependencyGraph()
            // 完成默认开始任务，触发调度
            completeStartTask()
            true
        }
    }

    companion object {
        private const val MSG_FINISH_TASK = 16
        /**
         * Companion state, so logging settings apply to every scheduler instance.
         */
        private var TAG = "TaskScheduler"
        private var logEnabled = true

        private fun createExecutor(): Executor {
            // No core threads and a `SynchronousQueue`: each submission goes to an idle thread or
            // a new one, and idle threads exit after 2000 ms.
            return ThreadPoolExecutor(
                0,
                Int.MAX_VALUE,
                2000,
                TimeUnit.MILLISECONDS,
                SynchronousQueue(),
                TaskThreadFactory()
            )
        }

        @JvmStatic
        fun configureLogging(enabled: Boolean, tag: String = "TaskScheduler") {
            TAG = tag
            logEnabled = enabled
        }
    }

    init {
        startTask = ExecutorTask("start", executor = TaskFinishDispatcher)
        tasks = hashMapOf(startTask.taskName to startTask)
        loopMessages = arrayListOf()
        handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    MSG_FINISH_TASK -> {
                        val task = msg.obj as Task
                        finishTask(task)
                    }
                }
            }
        }
    }
}
