package app.coroutines

import util.ArrayQueue

/**
 * Base of dispatchers that run their own event loop: counts the users of the loop
 * and keeps a queue of tasks dispatched to it.
 */
internal abstract class EventLoop : EventLoopBase() {

    @JvmField
    var useCount = 0L // high 32 bits: unconfined uses | low 32 bits: shared uses

    @JvmField
    var shared = false

    @JvmField
    var taskQueue: ArrayQueue? = null // created on the first enqueue

    abstract fun shutdown()

    fun incrementUseCount(unbounded: Boolean) {
        // Once set, shared is never cleared here; it decides whether decrementUseCount shuts the
        // loop down.
        useCount += if (unbounded) 1L shl 32 else 1L
        if (!unbounded) shared = true // switch into shared mode
    }

    /**
     * Removes one unconfined use from [useCount].
     * When nothing is left and the loop was ever used in shared mode, the loop is shut down.
     */
    fun decrementUseCount() {
        useCount -= 1L shl 32
        // Any remaining shared use keeps the low bits above zero, so only a loop with no uses of
        // either kind reaches shutdown.
        if (useCount <= 0) {
            if (shared) shutdown()
        }
    }

    fun enqueue(task: DispatchedTask<*>) {
        val queue = taskQueue ?: ArrayQueue(4).also { taskQueue = it }
        val elements = queue.elements as Array<Any?>
        val tail = queue.tail
        elements[tail] = task
        // Masking by size - 1 wraps the index and needs a power-of-two size, which doubling keeps.
        // With size 4, tail 3 becomes 0.
        queue.tail = elements.size - 1 and tail + 1
        val head = queue.head
        if (queue.tail == head) {
            // Ring buffer is full: double it and move the oldest element to index 0
            val size = elements.size
            val grown = arrayOfNulls<Any>(size shl 1)
            elements.copyInto(grown, startIndex = head)
            // Example: size 4, head 2. Slots 2..3 move to 0..1 and slots 0..1 move to 2..3 of the
            // new 8-slot array, so head becomes 0 and tail becomes 4.
            elements.copyInto(grown, destinationOffset = size - head, endIndex = head)
            queue.elements = grown
            queue.head = 0
            queue.tail = size
        }
    }

    fun processNextTask(): Boolean {
        val queue = taskQueue ?: return false
        val head = queue.head
        var task: DispatchedTask<*>? = null
        if (head != queue.tail) {
            val elements = queue.elements as Array<Any?>
            val element = elements[head]
            // Clearing the slot drops the queue's reference to the task.
            elements[head] = null
            queue.head = head + 1 and elements.size - 1
            task = element as DispatchedTask<*>
        }
        if (task == null) return false
        // The task runs only after it is dequeued, so it may enqueue further tasks without
        // disturbing this dequeue.
        task.run()
        return true
    }

    // Thread that runs this event loop
    abstract val thread: Thread

    open fun reschedule(now: Long, delayedTask: DelayedTask) {
        DefaultExecutor.schedule(now, delayedTask)
    }
}
