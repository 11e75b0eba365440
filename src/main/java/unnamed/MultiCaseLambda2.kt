/*
 * Fills a LazyListScope for a search configuration screen state when caseIndex is 26. It adds a
 * leading StateChangeHandler item, then one SegmentedOptionsContent item, then one
 * ChoiceItemRenderer item per section group. The argument callback is shared by both option
 * callbacks and by the per-section renderer.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

// Shared function object whose body is selected by caseIndex; receiver and argument are the captured values.
class MultiCaseLambda2(
    val caseIndex: Int,
    val receiver: Any?,
    val argument: Any?,
) : (Any?) -> Any? {

    override fun invoke(p: Any?): Any? {
        return when (caseIndex) {
            // Any other caseIndex returns Unit without reading p, receiver or argument; in this
            // case each cast throws ClassCastException when the value has the wrong type.
            26 -> {
                val root = receiver as SearchConfigModalScreenState
                @Suppress("UNCHECKED_CAST")
                val updates = argument as (Any?) -> Any?
                val rule = p as LazyListScope
                rule.item { StateChangeHandler(root, 25)(this) }
                // These values are read once, when the list content is built, and are captured by
                // the item lambda below, so that item shows the state as of this call.
                val selected = root.selectedLabelIndex
                val segments = root.segmentOptionsLabels
                val options = root.segmentOptions
                val selectedId = root.selectedOption.id
                // Indexes 26 and 27 select different OptionCallbackLambda bodies over the same
                // updates function.
                val onSelected = OptionCallbackLambda(26, updates)
                val onChanged = OptionCallbackLambda(27, updates)
                val modifier = Modifier
                rule.item {
                    SegmentedOptionsContent(
                        modifier,
                        options,
                        segments,
                        selected,
                        onSelected,
                        selectedId,
                        onChanged,
                    )(this)
                }
                val sections = root.sectionGroupOptions
                val keyFactory = SectionKeyLambda(9)
                val size = sections.size
                // The item count is fixed when this runs, keys come from keyFactory applied to
                // each section, and content type is null for every item.
                rule.items(
                    size,
                    { index -> keyFactory(sections[index]) },
                    { null },
                ) { index -> ChoiceItemRenderer(sections, root, updates, 7).invoke(this, index, currentComposer, 0) }
                Unit
            }
            else -> Unit
        }
    }
}
