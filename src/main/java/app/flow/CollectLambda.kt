package app.flow

import J4.h
import M4.d
import O4.g_2
import U4.p_2
import e5.v_2
import l3.u0_2
import sink.ValueSink

class CollectLambda(
    @JvmField val source: h5.g_2,
    @JvmField val action: ValueSink,
    completion: d?,
) : g_2(2, completion), p_2 {

    var label = 0

    override fun b(completion: d?, value: Any?): d =
        CollectLambda(source, action, completion)

    /**
     * Each invocation runs on a fresh instance, so its label starts at 0.
     */
    override fun h(p1: Any?, p2: Any?): Any? =
        (b(p2 as d, p1 as v_2) as CollectLambda).n(h.a)

    // Label 0 starts collecting the source; label 1 is the resume after collection suspended.
    override fun n(result: Any?): Any {
        val SUSPENDED = N4.a_2.COROUTINE_SUSPENDED

        when (label) {
            0 -> {
                u0_2.C(result)

                val collector = ValueCollector(action, 0)
                // Set before collecting so that, if collection suspends, the resume lands in
                // branch 1 instead of starting the source again.
                label = 1
                if (source.p(collector, this) == SUSPENDED) return SUSPENDED
            }

            1 -> u0_2.C(result)

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        return h.a
    }
}
