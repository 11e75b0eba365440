package unnamed

import at.syrodor.aza.model.Category

/**
 * The category suggested for an advert's title, with the title it was requested for; the ad
 * insertion controller keeps both to tell a stale answer from the current one.
 */
data class CategorySuggestionResult(val title: String, val category: Category)
