package unnamed

import android.view.View
import android.widget.LinearLayout
import at.syrodor.R

/**
 * Binding of aza_category_suggestions_content, the category suggestions of the ad insertion
 * (AzaCategorySuggestionsScreen): the header title, the selected path row, the no-result text,
 * the progress indicator, and the suggestion and category lists. The root ([rootLayout]) is the
 * screen's aza_csview_container, or a fresh copy that the screen swaps in with a transition.
 * [bind] looks the views up by id and fails if one is missing.
 */
class AzaCategorySuggestionsBinding private constructor(
    @JvmField val rootLayout: LinearLayout,
    @JvmField val titleText: View,
    @JvmField val selectionLayout: View,
    @JvmField val noResultsText: View,
    @JvmField val progressContainer: ProgressLayoutBinding,
    @JvmField val suggestionsLayout: View,
    @JvmField val categoriesLayout: View
) {
    companion object {
        @JvmStatic
        fun bind(view: View): AzaCategorySuggestionsBinding =
            AzaCategorySuggestionsBinding(
                view as LinearLayout,
                ViewBindingViews.required(view, R.id.aza_cs_title_text),
                ViewBindingViews.required(view, R.id.aza_cs_selection_layout),
                ViewBindingViews.required(view, R.id.aza_cs_no_results_text),
                ProgressLayoutBinding.bind(ViewBindingViews.required(view, R.id.aza_cs_progress_container)),
                ViewBindingViews.required(view, R.id.aza_cs_suggestions_layout),
                ViewBindingViews.required(view, R.id.aza_cs_categories_layout)
            )
    }
}
