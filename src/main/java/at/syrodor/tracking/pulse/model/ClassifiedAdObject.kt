/*
 * Serializable value holder describing one classified ad; every field is nullable, so any ad
 * attribute may be absent.
 */
package at.syrodor.tracking.pulse.model

import java.io.Serializable

data class ClassifiedAdObject(
    val adId: Long?,
    val adType: String?,
    val category: String?,
    val contentId: Long?,
    val currency: String?,
    val id: Long?,
    val location: PulseLocation?,
    val name: String?,
    val price: String?,
    val publisherType: String?,
    val publisherUuid: String?,
    val type: String?
) : Serializable
