/*
 * Wraps an untyped value and its type tag; adSizeList is recomputed on each read and is empty
 * unless the tag is exactly Json.
 */
package at.syrodor.models.advertising.matcher.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import at.syrodor.whlog.WhLogger
import java.io.Serializable

data class AttributeSizes(val value: Any?, val type: String) : Serializable {
    val adSizeList: List<AttributeSize>
        get() {
            val logger = WhLogger
            if (type == "Json") {
                return try {
                    val gson = Gson()
                    // Round-trips value through Gson, serializing it then parsing it as
                    // List<AttributeSize>; any exception is logged and gives an empty list.
                    val fromJson: List<AttributeSize> = gson.fromJson(gson.toJson(value), object : TypeToken<List<AttributeSize>>() {}.type)
                    fromJson
                } catch (e: Exception) {
                    logger.logException(e)
                    emptyList()
                }
            }
            logger.logException(IllegalStateException("Attribute sizes are not of Json type!"))
            return emptyList()
        }
}
