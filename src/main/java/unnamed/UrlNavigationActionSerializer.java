/*
 * Reads and writes a UrlNavigationAction as a five-element structure: navigationActionType, title,
 * navigationDestination, url and taggingData, in that index order. The static block builds one
 * shared descriptor. deserialize, serialize and childSerializers all use its element indices. The
 * destination's serializer comes from UrlNavigationAction's lazy child serializers, and
 * taggingData uses a nullable wrapper around its own serializer.
 */
package unnamed;

import at.syrodor.dto.common.navigation.UrlNavigationDestinationDto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UrlNavigationActionSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Created before the descriptor, which receives it as its serializer.
     */
    public static final UrlNavigationActionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UrlNavigationActionSerializer serializer = new UrlNavigationActionSerializer();
        INSTANCE = serializer;
        // The count 5 must match the addElement calls below and the indices used by deserialize
        // and serialize.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("UrlNavigationAction", serializer, 5);
        generatedDescriptor.addElement("navigationActionType", false);
        generatedDescriptor.addElement("title", false);
        // true marks navigationDestination as optional; the other four elements are required by
        // the descriptor.
        generatedDescriptor.addElement("navigationDestination", true);
        generatedDescriptor.addElement("url", false);
        generatedDescriptor.addElement("taggingData", false);
        // Carries NavigationAction's discriminator, as every navigation action's descriptor does.
        generatedDescriptor.pushClassAnnotation(NavigationActionDto.DISCRIMINATOR);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        kotlin.Lazy[] lazies = UrlNavigationAction.$childSerializers;
        // Positions follow the descriptor: 0, 1 and 3 are strings, 2 the destination and 4
        // nullable tagging data.
        return new KSerializer[]{(KSerializer)kotlinx.serialization.internal.StringSerializer.INSTANCE, (KSerializer)kotlinx.serialization.internal.StringSerializer.INSTANCE, (KSerializer)lazies[2].getValue(), (KSerializer)kotlinx.serialization.internal.StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(TaggingDataDto.Companion.serializer())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] lazies = UrlNavigationAction.$childSerializers;
        boolean reading = true;
        int seen = 0;
        String navigationActionType = null;
        String title = null;
        UrlNavigationDestinationDto destination = null;
        String url = null;
        TaggingDataDto taggingData = null;

        // decodeElementIndex returns -1 when the structure ends; elements may arrive in any order,
        // and each one read is recorded in seen.
        while(reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    navigationActionType = input.decodeStringElement(serialDescriptor, 0);
                    // seen holds one bit per element read; a payload with every element except the
                    // destination gives 1 | 2 | 8 | 16 = 27, and destination stays null.
                    seen |= 1;
                    break;
                case 1:
                    title = input.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    destination = input.decodeSerializableElement(serialDescriptor, 2, (kotlinx.serialization.DeserializationStrategy)lazies[2].getValue(), destination);
                    seen |= 4;
                    break;
                case 3:
                    url = input.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    taggingData = input.decodeNullableSerializableElement(serialDescriptor, 4, TaggingDataDto.Companion.serializer(), taggingData);
                    seen |= 16;
                    break;
                default:
                    // Any index outside 0 to 4 goes to throwUnknownField.
                    ThrowHelper.throwUnknownField(index);
                    return null;
            }
        }

        // Closes the structure opened by beginStructure before the object is built from the values
        // and the seen mask.
        input.endStructure(serialDescriptor);
        return new UrlNavigationAction(seen, navigationActionType, title, destination, url, taggingData);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UrlNavigationAction action = (UrlNavigationAction)value;
        SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] lazies = UrlNavigationAction.$childSerializers;
        String navigationActionType = action.navigationActionType;
        UrlNavigationDestinationDto destination = action.navigationDestination;
        output.encodeStringElement(serialDescriptor, 0, navigationActionType);
        output.encodeStringElement(serialDescriptor, 1, action.title);
        // The destination is only written when it differs from its default or defaults are encoded.
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || destination != UrlNavigationDestinationDto.DEEPLINK) {
            output.encodeSerializableElement(serialDescriptor, 2, (kotlinx.serialization.SerializationStrategy)lazies[2].getValue(), destination);
        }

        output.encodeStringElement(serialDescriptor, 3, action.url);
        // Written through the nullable encoder, so a null taggingData is accepted.
        output.encodeNullableSerializableElement(serialDescriptor, 4, TaggingDataDto.Companion.serializer(), action.taggingData);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the array is empty.
        return new KSerializer[0];
    }
}
