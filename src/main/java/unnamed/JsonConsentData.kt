/*
 * Holds raw JSON consent data: a category-preferences object and an optional consent-string
 * primitive.
 */
package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

public data class JsonConsentData(
   public val categoryPreferences: JsonObject,
   public val consentString: JsonPrimitive?
)
