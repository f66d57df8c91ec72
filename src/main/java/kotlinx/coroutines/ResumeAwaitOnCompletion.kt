/*
 * When invoked, it reads the job's final state and resumes the waiting continuation. If that state
 * is CompletedExceptionally it resumes with the state's cause, otherwise with the unboxed state
 * cast to T.
 */
package kotlinx.coroutines

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class ResumeAwaitOnCompletion<T>(
    private val continuation: CancellableContinuationImpl<T>
) : JobNode() {
    override fun invoke(cause: Throwable?) {
        val state = job.state
        if (state is CompletedExceptionally)
            continuation.resumeWithException(state.cause)
        else
            continuation.resume(state.unboxState() as T)
    }
}
