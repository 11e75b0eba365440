/*
 * Pairs a sort-order wrapper deserializer with a plain-list deserializer over ContextLink
 * elements.
 */
package at.syrodor.models.deserializerscommon

import at.syrodor.models.common.ContextLink

class SortOrderListAdapter(
    toWrapper: ListWrapperDeserializer<*, ContextLink>,
    toList: ArrayListDeserializer<ContextLink>
) : ListWrapperAdapter<ContextLink>(toWrapper, toList)
