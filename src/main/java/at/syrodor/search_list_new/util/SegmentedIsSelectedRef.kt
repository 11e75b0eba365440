/*
 * Holds a reusable property reference that reads isSelected from each
 * SegmentedMultiSelectableFilterOptionModel it is applied to.
 */
package at.syrodor.search_list_new.util

import kotlin.reflect.KProperty1
import unnamed.SegmentedMultiSelectableFilterOptionModel

internal val segmentedIsSelectedRef: KProperty1<SegmentedMultiSelectableFilterOptionModel, Boolean> =
	SegmentedMultiSelectableFilterOptionModel::isSelected
