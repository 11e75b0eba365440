/*
 * Holds a property reference that reads the nullable value of a StatelessFilterOptionModel.
 */
package at.syrodor.search_list_new.util

import kotlin.reflect.KProperty1
import unnamed.StatelessFilterOptionModel

internal val statelessValueRef: KProperty1<StatelessFilterOptionModel, String?> = StatelessFilterOptionModel::value
