/*
 * Wraps the context link's uri and description in an ImmoAzaInitRequest and fetches advert markup
 * for it through modifierFactory.
 */
package at.syrodor.deeplinking.loader

import at.syrodor.models.aza.ProductContextLink
import java.util.Objects
import unnamed.AdvertMarkupHolder
import unnamed.ImmoAzaInitRequest

/**
 * A null uri throws NullPointerException before any fetch.
 */
internal suspend fun AzaLoaderLegacy.goToAzaImmoInit(contextLink: ProductContextLink): AdvertMarkupHolder {
    return modifierFactory.value.fetch(
        ImmoAzaInitRequest(
            Objects.requireNonNull(
                contextLink.uri
            ), contextLink.description
        )
    )
}
