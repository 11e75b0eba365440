/*
 * Requests init-advert AzaData through verticalSelector from the cell's current AzaData, the
 * product id and the ad type.
 */
package at.syrodor.deeplinking.loader

import at.syrodor.models.aza.AzaData
import kotlin.jvm.internal.Ref
import unnamed.AzaGetInitAdvertRequestData

/**
 * A non-numeric productId makes toInt throw NumberFormatException before anything is fetched.
 */
internal suspend fun AzaLoaderLegacy.goToAzaInitAdvert(azaData: Ref.ObjectRef<AzaData>, productId: String, adTypeId: Int): AzaData =
    verticalSelector.value.fetch(
        AzaGetInitAdvertRequestData(
            azaData.element,
            productId.toInt(),
            adTypeId
        )
    )
