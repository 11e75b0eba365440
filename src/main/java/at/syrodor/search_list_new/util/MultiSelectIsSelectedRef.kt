/*
 * Holds a reusable property reference that reads isSelected from a MultiSelectFilterOption2.
 */
package at.syrodor.search_list_new.util

import kotlin.reflect.KProperty1
import unnamed.MultiSelectFilterOption2

internal val multiSelectIsSelectedRef: KProperty1<MultiSelectFilterOption2, Boolean> = MultiSelectFilterOption2::isSelected
