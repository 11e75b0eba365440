/*
 * Holds raw size data together with its declared type name. getAdSizeList converts that data into
 * AttributeSize entries. It returns an empty list and reports to ErrorReporter when the type is
 * not "Json" or when conversion fails.
 */
package at.syrodor.store.matcher.model

import com.google.gson.Gson
import app.core.errors.ErrorReporter
import java.io.Serializable

data class AttributeSizes(
    val value: Any?,
    val type: String
) : Serializable {

    fun getAdSizeList(): List<AttributeSize> {
        // The type comparison is exact, so "json" falls to the else branch.
        return when(type) {
            "Json" -> {
                try {
                    val gson = Gson()
                    // Serializing value back to JSON and reading it with the token turns Gson's
                    // generic maps into typed AttributeSize objects.
                    gson.fromJson<List<AttributeSize>>(
                        gson.toJson(value),
                        AdSizeListTypeToken().type
                    )
                } catch (e: Exception){
                    ErrorReporter.report(e)
                    emptyList()
                }
            }
            else -> {
                ErrorReporter.report(IllegalStateException("Attribute sizes are not of Json type!"))
                emptyList()
            }
        }
    }
}
