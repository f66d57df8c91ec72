package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

/**
 * 在指定上下文中不经调度地用给定collector收集上游流
 */
internal suspend fun <T> ChannelFlowOperator<T, T>.collectWithContextUndispatched(
    context: CoroutineContext,
    collector: FlowCollector<T>
) = withContextUndispatched(context, collector) { flow.collect(it) }
