package unnamed

import android.view.View
import at.syrodor.models.search.entities.FilterSuggestionBubbleModel
import at.syrodor.search_list.SearchListAdapterCallback

/**
 * The search list adapter's (KoinOwner's) callbacks on one of its holders, by kind:
 * 0: the header picture failed to load, so the header row is hidden (as the list's other
 * versions hide it on a failed load);
 * 1: a filter suggestion bubble was tapped, so its search parameters go to the screen's
 * category suggestion callback through the adapter's listener.
 */
class HolderCallback private constructor(
    private val holder: AdCardViewHolder,
    private val kind: Int,
    private val model: FilterSuggestionBubbleModel?
) : Function0<Unit> {

    constructor(kind: Int, holder: AdCardViewHolder, model: FilterSuggestionBubbleModel) : this(holder, kind, model)

    constructor(holder: AdCardViewHolder, kind: Int) : this(holder, kind, null)

    override fun invoke() {
        when (kind) {
            0 -> holder.headerImageContainer.value?.visibility = View.GONE
            1 -> {
                val params = model?.keyValueParams ?: return
                (holder.bindingHelper?.listener as? SearchListAdapterCallback)?.onCategorySuggestionClicked(params)
            }
        }
    }
}
