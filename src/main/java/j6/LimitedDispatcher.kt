package j6

import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

/**
 * Stands for kotlinx-coroutines' internal kotlinx.coroutines.internal.LimitedDispatcher, over a
 * CoroutineDispatcher: runs the blocks on [dispatcher] with at most [parallelism] of them at a time.
 */
internal class LimitedDispatcher(
    private val dispatcher: CoroutineDispatcher,
    private val parallelism: Int
) : CoroutineDispatcher(), Runnable {

    private val queue = ConcurrentLinkedQueue<Runnable>()

    // guarded by this
    private var runningWorkers = 0

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        queue.add(block)
        synchronized(this) {
            if (runningWorkers >= parallelism) return
            ++runningWorkers
        }
        dispatcher.dispatch(this, this)
    }

    // One worker: runs queued blocks until the queue is empty.
    @OptIn(InternalCoroutinesApi::class)
    override fun run() {
        while (true) {
            val task = queue.poll()
            if (task != null) {
                try {
                    task.run()
                } catch (e: Throwable) {
                    handleCoroutineException(EmptyCoroutineContext, e)
                }
                continue
            }
            synchronized(this) {
                --runningWorkers
                if (queue.isEmpty()) return
                ++runningWorkers
            }
        }
    }
}
