/*
 * Captures the ScaledAd type as a Gson TypeToken for deserialization.
 */
package at.syrodor.search_list

import at.syrodor.models.advertising.ScaledAd
import com.google.gson.reflect.TypeToken

class ScaledAdTypeToken : TypeToken<ScaledAd>()
