/*
 * Pairs the ContextLinkList wrapper deserializer with the plain-list deserializer for the same
 * ContextLink elements.
 */
package at.syrodor.models.deserializerscommon

import at.syrodor.models.common.ContextLink
import at.syrodor.models.common.ContextLinkList

class ContextLinkListAdapter(
    toWrapper: ListWrapperDeserializer<ContextLinkList, ContextLink>,
    toList: ArrayListDeserializer<ContextLink>
) : ListWrapperAdapter<ContextLink>(toWrapper, toList)
