/*
 * Implements one Flow whose collect does one of nine things, chosen by caseIndex, each feeding the
 * downstream collector arg from source combined with operand. Cases 0 and 3 run combineInternal
 * over an array of flows, so nothing is emitted until every flow has produced a value, and each
 * later emission from any flow triggers the transform again. The other cases collect or subscribe
 * to source through a collector that wraps arg with operand. The suppression lets the file call
 * combineInternal and the generated combine classes, which are otherwise not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.welredor.android.activations.`ActivationsProviderImpl$activations$$inlined$combine$1$2`
import com.welredor.android.activations.`ActivationsProviderImpl$activations$$inlined$combine$1$3`
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.`FlowKt__ZipKt$combine$$inlined$combineUnsafe$FlowKt__ZipKt$2$2`
import kotlinx.coroutines.flow.internal.combineInternal
import kotlin.jvm.internal.Ref

/**
 * A flow whose collection behaviour is selected by [caseIndex].
 */
internal class SwitchingFlowCollector(
    private val caseIndex: Int,
    private val source: Any,
    private val operand: Any
) : Flow<Any?> {
    override suspend fun collect(arg: FlowCollector<Any?>) {
        val source = this.source
        val operand = this.operand
        // Any caseIndex outside 0 to 7 falls to the last branch; each branch casts source and
        // operand, so a mismatch throws ClassCastException when collection starts.
        when (caseIndex) {
            0 -> {
                val flows = source as Array<Flow<Any?>>
                // The array factory built from flows supplies the array that receives each copy of
                // the latest values before ActivationsCombiner's transform runs.
                combineInternal(
                    flows,
                    `ActivationsProviderImpl$activations$$inlined$combine$1$2`(flows),
                    `ActivationsProviderImpl$activations$$inlined$combine$1$3`(
                        null,
                        operand as ActivationsCombiner
                    ),
                    arg
                )
            }
            1 -> {
                kotlinx.coroutines.flow.c0.m(
                    source as kotlinx.coroutines.flow.c0<Any?>,
                    com.welredor.android.engine.a(arg, operand as com.welredor.android.engine.b)
                )
            }
            2 -> {
                (source as Flow<Any?>).collect(com.braze.storage.a(arg, operand as StorageTransform))
            }
            3 -> {
                // An array factory returning null makes combineInternal pass its own latest-values
                // array instead of a copy, so the Function3 must not keep that array.
                combineInternal(
                    source as Array<Flow<Any?>>,
                    { null },
                    `FlowKt__ZipKt$combine$$inlined$combineUnsafe$FlowKt__ZipKt$2$2`(
                        null,
                        operand as Function3<Any?, Any?, Any?, Any?>
                    ),
                    arg
                )
            }
            4 -> {
                (source as UpstreamFlow).collect(com.welredor.android.jitter.b(arg, operand as JitterDelay))
            }
            5 -> {
                (source as kotlinx.coroutines.flow.i<Any?>)
                    .a(com.welredor.android.jitter.c(arg, operand as com.welredor.android.jitter.d))
            }
            6 -> {
                (source as Flow<Any?>).collect(androidx.paging.z(arg, operand as androidx.paging.y))
            }
            7 -> {
                (source as kotlinx.coroutines.flow.b0<Any?>)
                    .a(com.welredor.android.state.a(arg, operand as Ref.ObjectRef<*>))
            }
            else -> {
                (source as kotlinx.coroutines.flow.internal.j<Any?>)
                    .a(com.welredor.android.state.b(arg, operand as com.welredor.android.state.e))
            }
        }
    }
}
