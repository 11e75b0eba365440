/*
 * Holds a reusable property reference reading the nullable value string of a
 * SegmentedMultiSelectableFilterOptionModel.
 */
package at.syrodor.search_list_new.util

import kotlin.reflect.KProperty1
import unnamed.SegmentedMultiSelectableFilterOptionModel

internal val segmentedValueRef: KProperty1<SegmentedMultiSelectableFilterOptionModel, String?> =
	SegmentedMultiSelectableFilterOptionModel::value
