@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * What the ad insertion form does after an action succeeded, serialized polymorphically: its
 * successActionType tells the kind (AdInsertionActionDtoSerializer).
 */
@Serializable(with = AdInsertionActionDtoSerializer::class)
interface AdInsertionActionDto

/** The success actions' sealed serializer: navigate, next page or run the answer's action. */
@OptIn(InternalSerializationApi::class)
object AdInsertionActionDtoSerializer : SealedSerializerObject<AdInsertionActionDto>(
    AdInsertionActionDto::class,
    SealedClassSerializer(
        "at.syrodor.dto.aza.AdInsertionActionDto", AdInsertionActionDto::class,
        arrayOf(AdInsertionFormSubmitSuccessActionType::class, AdInsertionNextPageOnSuccessDto::class, AdInsertionAutoExecuteOnSuccessDto::class),
        arrayOf(AdInsertionFormSubmitSuccessActionType.serializer(), AdInsertionNextPageOnSuccessDto.serializer(), AdInsertionAutoExecuteOnSuccessDto.serializer()),
        arrayOf<Annotation>(JsonClassDiscriminator("successActionType")),
    ),
)
