package unnamed

import kotlinx.serialization.json.c
import kotlinx.serialization.json.d

/**
 * The consent string is nullable, so it may be left out.
 */
public data class JsonConsentData(
   public val categoryPreferences: c,
   public val consentString: d?
)
