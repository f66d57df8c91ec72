package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext

/**
 * Support for delayed resumption of coroutines and for tasks that run after a timeout.
 */
@InternalCoroutinesApi
public interface Delay {
    /**
     * Delay coroutine for given time without blocking a thread and resume it after a specified time.
     * This suspending function is cancellable.
     *
     * This function delegates to [scheduleResumeAfterDelay] when [timeMillis] > 0
     *
     * @param timeMillis time in milliseconds.
     */
    @Deprecated(
        message = "Deprecated without replacement as an internal method never intended for public use",
        level = DeprecationLevel.ERROR
    )
    public suspend fun delay(timeMillis: Long) {
        // Zero or negative delays return at once without suspending, so scheduleResumeAfterDelay
        // only ever sees a positive time.
        if (timeMillis <= 0) return // don't delay
        return suspendCancellableCoroutine sc@ { cont: CancellableContinuation<Unit> ->
            scheduleResumeAfterDelay(timeMillis, cont)
        }
    }

    /**
     * Schedules resume of a specified [continuation] after a specified delay [timeMillis].
     */
    public fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>)

    /**
     * Schedules invocation of a specified [block] after a specified delay [timeMillis].
     * The default implementation hands the task over to [DefaultDelay].
     */
    public fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
        // Implementations without a timer of their own fall back to DefaultDelay for timeout
        // tasks; callers dispose the returned handle to drop the task.
        return DefaultDelay.invokeOnTimeout(timeMillis, block, context)
    }
}
