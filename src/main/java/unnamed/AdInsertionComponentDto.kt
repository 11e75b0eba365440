package unnamed

import kotlinx.serialization.Serializable

/**
 * A component of an ad insertion form group (title, text, banner, upload, marketplace entry...),
 * serialized polymorphically: its adinComponentType tells the kind (AdInsertionComponentDtoCompanion).
 */
@Serializable(with = AdInsertionComponentDtoKSerializer::class)
interface AdInsertionComponentDto
