package de.daltalix.lib.iomb.measurements.iombat

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import de.daltalix.lib.iomb.measurements.Measurement
import de.daltalix.lib.iomb.z0

/**
 * Setup object needed to start a [Measurement.Type.IOMB_AT] measurement. Here you can choose which server URL
 * and offer identifier (OI) you want to use.
 *
 * @property baseUrl The base URL; events are sent to "<baseUrl>/base.io".
 * @property offerIdentifier The Offer Identifier (OI), at most 255 characters.
 * @property hybridIdentifier OPTIONAL Identifier used for hybrid measurement, at most 255 characters.
 * @property customerData OPTIONAL Additional application-specific data, at most 255 characters.
 */
@JsonClass(generateAdapter = true)
@Keep
data class IOMBATSetup @JvmOverloads constructor(
    val baseUrl: String,
    @Json(name = "offerIdentifier")
    override val offerIdentifier: String,
    @Json(name = "hybridIdentifier")
    override val hybridIdentifier: String? = null,
    @Json(name = "customerData")
    override val customerData: String? = null
) : Measurement.Setup {
    /**
     * Always empty for this setup type.
     */
    @Json(name = "configServerUrl")
    override val configServerUrl: String get() = ""

    @Json(name = "eventServerUrl")
    override val eventServerUrl: String get() = "$baseUrl/base.io"

    /**
     * Each limit is checked at construction; a longer offerIdentifier, hybridIdentifier or
     * customerData throws IllegalArgumentException, while null optional fields are not checked.
     */
    init {
        require(offerIdentifier.length <= 255)
        hybridIdentifier?.let { require(it.length <= 255) }
        customerData?.let { require(it.length <= 255) }
    }

    /**
     * Reads always return the IOMB_AT default; the setter passes the new and current values to
     * z0.a and stores nothing.
     */
    override var identifier: String
        get() = Measurement.Type.IOMB_AT.defaultIdentifier
        @Suppress("unused")
        set(value) {
            z0.a(value, identifier)
        }

    /**
     * Type is fixed to IOMB_AT regardless of any assignment.
     */
    override var type: Measurement.Type
        get() = Measurement.Type.IOMB_AT
        @Suppress("unused")
        set(value) {
            z0.a(value, type)
        }

}
