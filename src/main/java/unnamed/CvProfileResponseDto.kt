/*
 * Serializable wrapper around a single nullable CvDto field.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class CvProfileResponseDto(
    val cv: CvDto?
)
