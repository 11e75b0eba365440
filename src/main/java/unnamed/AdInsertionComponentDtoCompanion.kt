/*
 * Builds the polymorphic kotlinx.serialization serializer for AdInsertionComponentDto and exposes
 * it as a reusable serializer object. When JSON is decoded, the value of the "adinComponentType"
 * field is matched against each subclass's serial name to choose between the form-input component
 * and the marketplace component.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.json.JsonClassDiscriminator

object AdInsertionComponentDtoCompanion {
    @OptIn(InternalSerializationApi::class)
    fun serializer(): KSerializer<AdInsertionComponentDto> {
        // The subclass array and the serializer array are paired by index, so an entry added to
        // one must go into the other at the same position.
        return SealedClassSerializer(
            "at.syrodor.dto.aza.AdInsertionComponentDto", AdInsertionComponentDto::class, arrayOf(
                AdInsertionFormInputComponentDto::class, AdInsertionMarketplaceComponentDto::class,
            ), arrayOf(
                AdInsertionFormInputComponentDto.serializer(), AdInsertionMarketplaceComponentDto.serializer(),
            ), arrayOf<Annotation>(JsonClassDiscriminator("adinComponentType")))
    }
}

/** The components' sealed serializer, as the groups' component lists name it. */
object AdInsertionComponentDtoKSerializer :
    SealedSerializerObject<AdInsertionComponentDto>(AdInsertionComponentDto::class, AdInsertionComponentDtoCompanion.serializer())
