/*
 * Backs the CompletableDeferred factories with a JobSupport that starts active and is attached to
 * the given parent in init. complete stores the value and completeExceptionally stores the
 * exception wrapped in CompletedExceptionally, both through makeCompleting. The typed getters cast
 * the stored state to T.
 */
package kotlinx.coroutines

import kotlinx.coroutines.selects.SelectClause1

/**
 * Concrete implementation of [CompletableDeferred].
 */
@Suppress("DEPRECATION")
internal class CompletableDeferredImpl<T>(parent: Job?) : JobSupport(active = true), CompletableDeferred<T> {
    init { initParentJob(parent) }
    @Suppress("UNCHECKED_CAST")
    override suspend fun await(): T = awaitInternal() as T
    @Suppress("UNCHECKED_CAST")
    override val onAwait: SelectClause1<T> get() = onAwaitInternal as SelectClause1<T>
    @Suppress("UNCHECKED_CAST")
    override fun getCompleted(): T = getCompletedInternal() as T
    override fun complete(value: T): Boolean = makeCompleting(value)
    override fun completeExceptionally(exception: Throwable): Boolean = makeCompleting(CompletedExceptionally(exception))
    override val onCancelComplete: Boolean get() = true
}
