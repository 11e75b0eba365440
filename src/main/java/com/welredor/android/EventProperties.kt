package com.welredor.android

/**
 * The values of an event by name. GEO_INFO and ISP_INFO are placeholder values: a property set to one
 * of them is to be filled in with what is known of the device's location or network.
 */
class EventProperties(val map: Map<String, Any?>) {
    companion object {
        const val GEO_INFO = "\$geo_info"
        const val ISP_INFO = "\$isp_info"

        /** One set of properties holding all the given ones; a later value wins over an earlier one. */
        @JvmStatic
        fun mergeAll(properties: Array<EventProperties?>): EventProperties =
            EventProperties(properties.filterNotNull().fold(emptyMap()) { merged, next -> merged + next.map })
    }
}
