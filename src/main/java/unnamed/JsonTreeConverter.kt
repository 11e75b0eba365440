/*
 * Recursively turns a kotlinx.serialization JSON tree into FieldValue models. convertObject and
 * convertElement call each other for nested objects, and arrays recurse item by item. Primitives
 * become text, boolean, number or NullValue2.
 */
package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull

/**
 * Converts a JSON tree into FieldValue models, keeping key order through LinkedHashMap.
 * (It named a supertype JsonConverter that no file declares and no caller reads it as; ImageLoader2
 * holds it as JsonTreeConverter.)
 */
class JsonTreeConverter {

    fun convertObject(jsonObject: JsonObject): LinkedHashMap<String, FieldValue> {
        val map = LinkedHashMap<String, FieldValue>()
        for ((key, value) in jsonObject) {
            map.put(key, this.convertElement(element = value))
        }
        return map
    }

    fun convertElement(element: JsonElement): FieldValue {
        // JsonNull is a JsonPrimitive, so it must be tested before the JsonPrimitive branch;
        // otherwise a null would fall through to number parsing.
        return when (element) {
            is JsonNull -> {
                NullValue2
            }
            is JsonObject -> {
                FieldsModel(values = this.convertObject(jsonObject = element))
            }
            is JsonArray -> {
                // Items keep source order; the list allows null even though convertElement always
                // returns a value.
                val alist = ArrayList<FieldValue?>()
                for (item in element) {
                    val convertedElement = this.convertElement(element = item)
                    alist.add(convertedElement)
                }
                ListValue2(value = alist)
            }
            is JsonPrimitive -> {
                val jsonPrimitive = element
                when {
                    // isString is checked first, so a quoted "true" stays text instead of becoming
                    // a boolean.
                    jsonPrimitive.isString -> {
                        TextModel2(value = jsonPrimitive.content)
                    }
                    jsonPrimitive.booleanOrNull != null -> {
                        BooleanModel(jsonPrimitive.booleanOrNull == true)
                    }
                    else -> {
                        // Unquoted non-boolean literals are parsed as BigDecimal, so 1e3 becomes
                        // 1E+3 exactly. Anything that does not parse becomes NullValue2.
                        val decimal = jsonPrimitive.content.toBigDecimalOrNull()
                        if (decimal != null) NumberModel(decimal) else NullValue2
                    }
                }
            }
            else -> {
                // JsonNull, JsonObject, JsonArray and JsonPrimitive cover JsonElement's subtypes,
                // so this branch is not reached.
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
