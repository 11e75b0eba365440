package unnamed

import android.view.View
import android.view.ViewGroup
import com.braze.ui.contentcards.adapters.ContentCardAdapter

// kind 0 hands both values to the content card adapter, kind 1 pushes them into a TwoValueState,
// any other kind uses their sum as the bottom margin of a view.
class ActionRunnable3(
    val firstValue: Int,
    val target: Any,
    val secondValue: Int,
    val kind: Int,
) : Runnable {

    /**
     * Adapter form always uses kind 0, so run forwards both values to the adapter.
     */
    constructor(firstValue: Int, secondValue: Int, adapter: ContentCardAdapter) : this(firstValue, adapter, secondValue, 0)

    override fun run() {
        when (kind) {
            0 -> ContentCardAdapter.n(firstValue, secondValue, target as ContentCardAdapter)
            1 -> {
                val state = target as TwoValueState
                // The callback fires only if at least one value really changed, so repeating the
                // same pair does nothing.
                var changed = false
                if (state.primaryValue != firstValue) {
                    state.primaryValue = firstValue
                    changed = true
                }
                if (state.secondaryValue != secondValue) {
                    state.secondaryValue = secondValue
                    changed = true
                }
                if (changed) {
                    state.onValuesChanged()
                }
            }
            else -> {
                // Casts throw if the target isn't a View whose layout params carry margins.
                val view = target as View
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = firstValue + secondValue
                // Params are set back on the view so the new margin gets applied.
                view.layoutParams = params
            }
        }
    }
}
