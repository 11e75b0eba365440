/*
 * Holds a property reference that reads the nullable value of a MultiSelectFilterOption2.
 */
package at.syrodor.search_list_new.util

import kotlin.reflect.KProperty1
import unnamed.MultiSelectFilterOption2

internal val multiSelectValueRef: KProperty1<MultiSelectFilterOption2, String?> = MultiSelectFilterOption2::value
