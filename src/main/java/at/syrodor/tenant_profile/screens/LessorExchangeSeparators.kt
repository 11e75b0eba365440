/*
 * Chooses the header, if any, that goes between two neighbouring exchange list items, based on
 * whether each entry's lessor data is bookmarked. One header sits before a bookmarked first entry,
 * and another marks the switch from bookmarked to unbookmarked entries.
 */
package at.syrodor.tenant_profile.screens

import at.syrodor.tenant_profile.R
import unnamed.ExchangeListItem
import unnamed.LessorExchangeEntryAdapterItem
import unnamed.LessorExchangeSeparatorItem
import unnamed.getString

internal fun LessorOverviewScreen.separatorBetween(
    before: ExchangeListItem?,
    after: ExchangeListItem?
): ExchangeListItem? {
    val previousEntry = before as? LessorExchangeEntryAdapterItem
    val nextEntry = after as? LessorExchangeEntryAdapterItem

    // This is true only at the list start, where before is null and the first entry is bookmarked.
    val showFirstTooltip =
        before == null && nextEntry?.lessorExchangeItem?.exchangeLessorData?.bookmarked == true

    // Both sides must be entries. A null bookmarked flag is neither true nor false, so it gives no
    // header. For example, a bookmarked item followed by an unbookmarked one gets the unbookmarked
    // header.
    val showSecondTooltip =
        previousEntry?.lessorExchangeItem?.exchangeLessorData?.bookmarked == true &&
                nextEntry?.lessorExchangeItem?.exchangeLessorData?.bookmarked == false

    return when {
        // Nothing follows the list end, so no header goes there, even after a bookmarked item.
        after == null -> null
        showFirstTooltip -> {
            LessorExchangeSeparatorItem(getString(R.string.pic_rec_bookmark_list_sub_header))
        }

        showSecondTooltip -> {
            LessorExchangeSeparatorItem(getString(R.string.pic_rec_bookmark_list_unbookmarked))
        }

        else -> null
    }
}
