package at.syrodor.tenant_profile.views.sortdropdown

import androidx.annotation.StringRes
import at.syrodor.R

/**
 * The orders that the lessor overview's sort dropdown offers, each with the title its menu item
 * and label show. The dropdown's menu item ids are the ordinals.
 */
enum class SortOption(@StringRes val title: Int) {
    DATE_DESCENDING(R.string.sort_dropdown_date_descending),
    DATE_ASCENDING(R.string.sort_dropdown_date_ascending),
}
