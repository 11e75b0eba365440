/*
 * Gson deserializer that yields a plain ArrayList of elements, read either from a JSON array or
 * from an array held under one of the given member names of an object. Each entry is deserialized
 * through the Gson context as elementType. registeredType is stored for callers and is not used
 * inside deserialize.
 */
package at.syrodor.network

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class ArrayListDeserializer<ElementType> internal constructor(
    private val wrappedListMembers: Array<String>,
    val elementType: Class<ElementType>,
    val registeredType: ParameterizedType
) : JsonDeserializer<ArrayList<ElementType>> {

    /**
     * A null json gives null, but any non-null input gives a list, which may be empty. A primitive
     * input fails in asJsonObject instead of returning null.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ArrayList<ElementType>? {
        json?.let {
            val elementList: JsonArray? = if (it.isJsonArray) {
                it.asJsonArray
            } else {
                val jsonObject = it.asJsonObject
                var tmpArray: JsonArray? = null
                // The last matching member wins
                wrappedListMembers.forEach { element ->
                    if (jsonObject.has(element)) {
                        val jsonArr = jsonObject.get(element)
                        tmpArray = jsonArr.asJsonArray
                    }
                }
                // When no member matches, this is null and the method returns an empty list rather
                // than null.
                tmpArray
            }

            val list = ArrayList<ElementType>()
            elementList?.forEach { il ->
                val element = il.asJsonObject
                // Entries are dropped silently when the context is null or when it returns null
                // for an entry.
                context?.deserialize<ElementType>(element, elementType)?.let { success ->
                    list.add(success)
                }
            }
            return list
        }
        return null
    }

}
