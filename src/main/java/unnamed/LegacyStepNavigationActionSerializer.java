/*
 * Converts LegacyStepNavigationActionDto to and from kotlinx.serialization's structured form as
 * three string elements: navigationActionType, title and deeplinkUrl, at indices 0, 1 and 2. The
 * descriptor is built once at class load and shared by deserialize, serialize and getDescriptor,
 * so reordering its elements changes the indices both directions rely on. Decoding tracks the
 * fields it has seen in a bitmask handed to the DTO constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class LegacyStepNavigationActionSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final LegacyStepNavigationActionSerializer INSTANCE = new LegacyStepNavigationActionSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Declares three elements. Each addElement call passes false as the optional flag.
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("AdinLegacyStepNavigationAction",
                        INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("navigationActionType", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("deeplinkUrl", false);
        // Carries NavigationAction's discriminator, as every navigation action's descriptor does.
        pluginGeneratedSerialDescriptor.pushClassAnnotation(NavigationActionDto.DISCRIMINATOR);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // All three elements use the plain StringSerializer, so none of them is nullable.
        return new KSerializer[] { kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = LegacyStepNavigationActionSerializer.descriptor;
        final kotlinx.serialization.encoding.CompositeDecoder decodeStructure = decoder.beginStructure(descriptor);
        // n keeps the loop running. n2 gets bit 0x1 for navigationActionType, 0x2 for title and
        // 0x4 for deeplinkUrl.
        int n = 1;
        int n2 = 0;
        String navigationActionType = null;
        String title = null;
        String deeplinkUrl = null;
        while (n != 0) {
            // A return value of -1 means no more elements and ends the loop. Elements may arrive
            // in any order, because each index is handled on its own.
            final int decodeElementIndex = decodeStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex == 2) {
                            deeplinkUrl = decodeStructure.decodeStringElement(descriptor, 2);
                            n2 |= 0x4;
                            continue;
                        }
                        // Any index outside 0 to 2 goes to throwUnknownField. The null return is
                        // reached only if that call returns.
                        ThrowHelper.throwUnknownField(decodeElementIndex);
                        return null;
                    }
                    title = decodeStructure.decodeStringElement(descriptor, 1);
                    n2 |= 0x2;
                    continue;
                }
                navigationActionType = decodeStructure.decodeStringElement(descriptor, 0);
                n2 |= 0x1;
                continue;
            }
            n = 0;
        }
        decodeStructure.endStructure(descriptor);
        // Unlike the other serializers, this constructor takes the mask last. Example: input with
        // all three fields gives n2 = 0x1|0x2|0x4 = 7.
        return new LegacyStepNavigationActionDto(navigationActionType, title, deeplinkUrl, n2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Returns an empty array because the DTO has no type parameters.
        return new KSerializer[0];
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return LegacyStepNavigationActionSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final LegacyStepNavigationActionDto legacyStepNavigationActionDto = (LegacyStepNavigationActionDto)o;
        final SerialDescriptor descriptor = LegacyStepNavigationActionSerializer.descriptor;
        final kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Writes the fields in index order using the same indices the decoder expects.
        beginStructure.encodeStringElement(descriptor, 0, legacyStepNavigationActionDto.navigationActionType);
        beginStructure.encodeStringElement(descriptor, 1, legacyStepNavigationActionDto.title);
        beginStructure.encodeStringElement(descriptor, 2, legacyStepNavigationActionDto.deeplinkUrl);
        beginStructure.endStructure(descriptor);
    }
}
