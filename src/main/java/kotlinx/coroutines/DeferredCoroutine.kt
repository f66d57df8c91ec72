/*
 * A coroutine whose body's result becomes its Deferred value. It hands the parent context, true
 * and the active flag to AbstractCoroutine, and await, onAwait and getCompleted cast the untyped
 * internal result to T.
 */
package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.selects.SelectClause1

/**
 * Standard [Deferred] implementation.
 */
@Suppress("DEPRECATION")
internal open class DeferredCoroutine<T>(
    parentContext: CoroutineContext,
    active: Boolean
) : AbstractCoroutine<T>(parentContext, true, active), Deferred<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun await(): T = awaitInternal() as T
    @Suppress("UNCHECKED_CAST")
    override val onAwait: SelectClause1<T> get() = onAwaitInternal as SelectClause1<T>
    @Suppress("UNCHECKED_CAST")
    override fun getCompleted(): T = getCompletedInternal() as T
}
