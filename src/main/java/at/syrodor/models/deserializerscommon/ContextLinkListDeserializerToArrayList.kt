/*
 * Reads ContextLink lists, bare or under contextLink or contextLinks, into an ArrayList.
 */
package at.syrodor.models.deserializerscommon

import at.syrodor.models.common.ContextLink

class ContextLinkListDeserializerToArrayList : ArrayListDeserializer<ContextLink>(
    arrayOf("contextLink", "contextLinks"),
    ContextLink::class.java,
    ListParameterizedType(ContextLink::class.java)
)
