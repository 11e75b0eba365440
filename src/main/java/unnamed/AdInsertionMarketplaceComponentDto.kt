/*
 * Holds one marketplace component of the ad insertion form. When decoded through the sealed
 * component serializer, the discriminator value "AdinMarketplaceComponent" selects this class.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("AdinMarketplaceComponent")
data class AdInsertionMarketplaceComponentDto(
    val adinComponentType: String,
    val id: String,
    val title: String,
    val body: String?,
    val image: ImageDto?,
    val badge: BadgeDto?,
    val button: AdInsertionMarketplaceComponentButtonDto?
) : AdInsertionComponentDto
