/*
 * Collects the source flow into the action sink through a ValueCollector, as a coroutine state
 * machine whose label records where to resume.
 */
package app.flow

import coroutines.Continuation
import coroutines.Flow
import coroutines.Results
import coroutines.SuspendLambda
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import sink.ValueSink

class CollectLambda(
    @JvmField val source: Flow,
    @JvmField val action: ValueSink,
    completion: Continuation?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var label = 0

    /**
     * Each new instance starts at label 0 and shares the same source and action.
     */
    override fun create(completion: Continuation?, value: Any?): Continuation =
        CollectLambda(source, action, completion)

    /**
     * The scope is passed to create, which does not use it.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(completion as Continuation, scope as CoroutineScope) as CollectLambda).invokeSuspend(Unit)

    // Label 0 starts collecting the source; label 1 is the resume after collection suspended.
    override fun invokeSuspend(result: Any?): Any {
        when (label) {
            0 -> {
                Results.throwOnFailure(result)

                val collector = ValueCollector(action, 0)
                // Set before collect so that a suspended collection resumes into branch 1 instead
                // of starting again.
                label = 1
                if (source.collect(collector, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }

            // Rethrows any failure from the suspended collection; otherwise the body ends with
            // Unit.
            1 -> Results.throwOnFailure(result)

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        return Unit
    }
}
