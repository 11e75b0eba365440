/*
 * Checks the two attribute deserializers registered under their own registeredType. Both read
 * either a bare array or an object whose "attribute" member holds it, one into an ArrayList and
 * one into an Attributes wrapper.
 */
package at.syrodor.models.deserializerscommon

import at.syrodor.models.common.Attribute
import at.syrodor.models.common.Attributes
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Test

class ListDeserializersTest {

    private val toList = AttributesDeserializerToArrayList()
    private val toWrapper = AttributesDeserializerToWrapper()
    /**
     * Each deserializer decides the type it is bound to; the test reads through those types rather
     * than naming them.
     */
    private val gson = GsonBuilder()
        .registerTypeAdapter(toList.registeredType, toList)
        .registerTypeAdapter(toWrapper.registeredType, toWrapper)
        .create()

    @Test
    fun listAndWrapperReadTheBareArrayAndTheNamedMemberUnderTheirRegisteredTypes() {
        // A TypeToken is needed so that Gson sees the generic ArrayList<Attribute> type and picks
        // the list deserializer.
        val listType = object : TypeToken<ArrayList<Attribute>>() {}.type
        val fromObject: ArrayList<Attribute> =
            gson.fromJson("""{"attribute":[{"name":"PRICE","values":["5"]}]}""", listType)
        assertEquals(listOf(Attribute("PRICE", mutableListOf("5"))), fromObject)
        val fromArray: ArrayList<Attribute> = gson.fromJson("""[{"name":"a"},{"name":"b"}]""", listType)
        assertEquals(listOf("a", "b"), fromArray.map { it.name })

        // An object without "attribute" gives an empty list, not null.
        val wrapper = gson.fromJson("""{"other":[]}""", Attributes::class.java)
        assertEquals(emptyList<Attribute>(), wrapper.attribute)
        // A bare array is accepted for the wrapper too.
        val wrapped = gson.fromJson("""[{"name":"c"}]""", Attributes::class.java)
        assertEquals(listOf("c"), wrapped.attribute!!.map { it.name })
    }
}
