/*
 * Base for the *DeserializerToWrapper classes. It finds the element array and deserializes each
 * entry through the Gson context, then passes the resulting list to constructWrapperWithList,
 * which each subclass implements to build its wrapper object.
 */
package at.syrodor.network

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

abstract class ListWrapperDeserializer<WrapperType, ElementType> internal constructor(
    private val wrappedListMembers: Array<String>,
    private val elementType: Class<ElementType>,
    val registeredType: Type
) : JsonDeserializer<WrapperType> {

    /**
     * Null json gives null, and any other input gives a wrapper. A primitive input makes
     * asJsonObject throw.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): WrapperType? {
        json?.let {
            val elementList: JsonArray? = if (json.isJsonArray) {
                json.asJsonArray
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
                // If no member matches, this is null, and the wrapper is still built around an
                // empty list.
                tmpArray
            }

            val list = ArrayList<ElementType>()
            elementList?.forEach { il ->
                val elementJsonObject = il.asJsonObject
                // Entries are skipped when the context is null or returns null, so the list can be
                // shorter than the JSON array.
                context?.deserialize<ElementType>(elementJsonObject, elementType)?.let { success ->
                    list.add(success)
                }
            }

            return constructWrapperWithList(list)
        }
        return null
    }

    /**
     * Called once per non-null input with a new list that belongs only to this call.
     */
    abstract fun constructWrapperWithList(list: ArrayList<ElementType>): WrapperType
}
