package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * A clause registered in a select; [dispose] releases whatever is held in [current].
 */
class SelectClauseNode(
    @JvmField val select: kotlinx.coroutines.selects.b<*>,
    @JvmField val arg: Any?,
    @JvmField val clauseBlock : kotlin.jvm.functions.o<*, *, *, *>,
    @JvmField val onSelect: kotlin.jvm.functions.o<*, *, *, *>?,
    @JvmField val param: Any?,
    @JvmField val suspendBlock: SuspendLambda,
    @JvmField val onCancel: kotlin.jvm.functions.o<*, *, *, *>?
) {
    /**
     * Holds a [NodeSeed] or a [Disposable] to be released by [dispose].
     */
    @JvmField
    var current: Any? = null
    /**
     * Stays -1 until a clause position is assigned; dispose passes it unchanged to the seed.
     */
    @JvmField
    var index: Int = -1

    /**
     * Notifies a [NodeSeed] of the cancelled [index], or disposes a [Disposable].
     */
    fun dispose() {
        // Any other value, including null, is ignored, so calling dispose before current is set
        // does nothing.
        when (val current: Any? = this.current) {
            is NodeSeed -> {
                // The seed is told which clause was cancelled rather than being disposed itself.
                current.onCancellation(index, select.a_6)
            }
            is Disposable -> {
                current.dispose()
                return
            }
        }
    }
}
