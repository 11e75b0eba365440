/*
 * Builds a kotlinx serialization module that registers the concrete ResponseMessage subclasses for
 * polymorphic decoding. A Json format must be configured with this module before it can decode
 * these types.
 */
package unnamed

import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

val serializersModule = SerializersModule {
    polymorphic(ResponseMessage::class) {
        // An unknown or missing type discriminator gets no deserializer, so decoding fails with a
        // SerializationException rather than falling back to a default class.
        defaultDeserializer { null }
        // Each subclass is keyed by its serial name; two entries with the same serial name would
        // make building the module throw.
        subclass(ErrorResponse::class, ErrorResponse.serializer())
        subclass(AckResponse::class, AckResponse.serializer())
        subclass(MessageContentDto::class, MessageContentDto.serializer())
        subclass(ContentBlock::class, ContentBlock.serializer())
        subclass(ApiErrorDto::class, ApiErrorDto.serializer())
        subclass(ContentSection::class, ContentSection.serializer())
        subclass(TextPayload::class, TextPayload.serializer())
        subclass(ContentElement::class, ContentElement.serializer())
        subclass(ContentEntry::class, ContentEntry.serializer())
        subclass(ContentGroup::class, ContentGroup.serializer())
        subclass(TextBlockDto::class, TextBlockDto.serializer())
        subclass(ExternalLinkData::class, ExternalLinkData.serializer())
        subclass(ContentPart::class, ContentPart.serializer())
        subclass(ContentNode::class, ContentNode.serializer())
        subclass(ContentFragment::class, ContentFragment.serializer())
        subclass(TextItem::class, TextItem.serializer())
        subclass(Payload::class, Payload.serializer())
    }
}
