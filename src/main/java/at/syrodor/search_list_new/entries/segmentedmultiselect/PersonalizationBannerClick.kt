/*
 * Tap on the top banner, which may lead to personalization settings.
 */
package at.syrodor.search_list_new.entries.segmentedmultiselect

import unnamed.SegmentedMultiSelectAction

data object PersonalizationBannerClick : SegmentedMultiSelectAction
