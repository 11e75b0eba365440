/*
 * Runs one of three actions on a shared IntRef counter, picked by classId: label a keyed item,
 * reset the count, or copy the count into grid metrics.
 */
package unnamed

import kotlin.jvm.internal.Ref.IntRef

// Shared body of several lambdas around one counter; classId picks the action.
internal class CounterLambda(
    private val counter: IntRef,
    private val classId: Int
) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        val unit = Unit
        when (classId) {
            0 -> {
                val keyedItem = obj as KeyedItem
                // The count is read before it is incremented, so calls label items 0:a, 1:b, 2:c
                // in call order.
                return "${counter.element++}:${keyedItem.key}"
            }
            1 -> {
                // After this, the next label starts again at 0.
                counter.element = 0
                return unit
            }
            else -> {
                val pageGridMetrics = obj as PageGridMetrics
                val columnState = SharedUtils.columnStateOf(pageGridMetrics)
                // Stores the current count unchanged; only the keyed-item branch advances it.
                columnState.count = counter.element
                pageGridMetrics.columnState = columnState
                return unit
            }
        }
    }
}
