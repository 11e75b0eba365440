package at.syrodor.search_list_new.util

import kotlin.reflect.KProperty1
import unnamed.MultiSelectFilterOption

/**
 * Property reference for reading selection state without a lambda.
 */
internal val multiSelectIsSelectedRef: KProperty1<MultiSelectFilterOption, Boolean> = MultiSelectFilterOption::isSelected
