/*
 * Subclassing TypeToken captures AdvertisingConfig as a type that Gson can read at runtime.
 */
package at.syrodor.stores.impl

import at.syrodor.models.advertising.matcher.model.AdvertisingConfig
import com.google.gson.reflect.TypeToken

class AdvertisingConfigTypeToken : TypeToken<AdvertisingConfig>()
