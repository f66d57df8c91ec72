package kotlinx.coroutines

/**
 * Creates a [CompletableDeferred] that is already completed with a given [value].
 */
@Suppress("FunctionName")
public fun <T> CompletableDeferred(value: T): CompletableDeferred<T> =
    CompletableDeferredImpl<T>(null).apply { complete(value) }

/**
 * Creates a [CompletableDeferred] in an active state.
 * It is optionally created as a child of the given [parent] job.
 */
@Suppress("FunctionName")
public fun <T> CompletableDeferred(parent: Job? = null): CompletableDeferred<T> =
    CompletableDeferredImpl(parent)

/**
 * Completes a [CompletableDeferred] with a given [result].
 * It returns `true` when is is successfully completed and `false` when the deferred has already been completed
 * or cancelled.
 */
public fun <T> CompletableDeferred<T>.completeWith(result: Result<T>): Boolean =
    result.fold(
        onSuccess = { complete(it) },
        onFailure = { completeExceptionally(it) }
    )
