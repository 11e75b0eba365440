/*
 * Serialisable record holding one impression tracking URL for a native advertisement.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class NativeAdvertisementImpressionTrackingDto(
    public val impTrackingUrl: String
) {

    public companion object
}
