/*
 * Binds ArrayListDeserializer to the "contextLink" key, ContextLink as element class, and a
 * ContextLink list type.
 */
package at.syrodor.models.deserializerscommon

import at.syrodor.models.common.ContextLink

class SortOrderListDeserializerToArrayList :
    ArrayListDeserializer<ContextLink>(arrayOf("contextLink"), ContextLink::class.java, ListParameterizedType(
        ContextLink::class.java))
