package at.syrodor.search_list_new.util

import kotlin.reflect.KProperty1
import unnamed.MultiSelectFilterOption

/**
 * Property reference for the option value; the value may be null.
 */
internal val multiSelectValueRef: KProperty1<MultiSelectFilterOption, String?> = MultiSelectFilterOption::value
