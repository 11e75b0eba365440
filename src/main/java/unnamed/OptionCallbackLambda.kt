package unnamed

import at.syrodor.search_list_new.entries.searchconfigmodal.CategorySelect
import at.syrodor.search_list_new.entries.searchconfigmodal.SegmentSelect

/**
 * The search config modal's two callbacks that its list (MultiCaseLambda2, kind 26) hands the
 * segmented options: kind 26 shows the tapped segment, kind 27 picks an option; both go to the
 * screen's action handler.
 */
class OptionCallbackLambda(val kind: Int, val updates: (Any?) -> Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            26 -> updates(SegmentSelect(value as Int))
            27 -> updates(CategorySelect(value as SearchConfigOptionState))
        }
    }
}
