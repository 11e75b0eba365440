/*
 * Builds the attribute key for a mutable map of engine capabilities once, when the class loads.
 * The key carries the map's full Kotlin type when it can be resolved.
 */
package unnamed

import kotlin.reflect.KType
import kotlin.reflect.typeOf

abstract class EngineCapabilitiesHolder {
    companion object {
        @JvmField
        val engineCapabilitiesKey: AttributeKey<MutableMap<l66<*>, Any>>

        init {
            val mapClass = Map::class
            var mapType: KType? = null
            // The type stays null when it cannot be resolved.
            try {
                mapType = typeOf<MutableMap<l66<*>, Any>>()
            } catch (e: Throwable) {
            }
            // Passes the erased Map class alongside the full type, so the key is still built when
            // mapType is null.
            val typeInfo = iud(mapClass, false, mapType)
            engineCapabilitiesKey = AttributeKey("EngineCapabilities", typeInfo)
            com.uber.rxdogtag.r.f0(x76.a)
        }
    }
}
