/*
 * Serializes a two-field DTO with kotlinx.serialization: a nullable localImage string at index 0
 * and a description string at index 1. The static descriptor fixes those names and indices.
 * deserialize, serialize and childSerializers all address fields by the same indices, so they must
 * change together. Decoding loops over whatever element indices the format reports and records
 * which fields arrived in a bit mask. It then hands the mask and the values to the DTO
 * constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class BundleDetailsProConSerializer implements GeneratedKSerializer
{
    public static final BundleDetailsProConSerializer INSTANCE = new BundleDetailsProConSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The arguments are the DTO's qualified serial name, this serializer and an element count
        // of 2; both addElement calls pass false, so neither field is marked optional.
        final PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.aza.BundleDetailsProConDto", INSTANCE, 2);
        generatedDescriptor.addElement("localImage", false);
        generatedDescriptor.addElement("description", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final StringSerializer instance = StringSerializer.INSTANCE;
        // Order matches the descriptor indices: index 0 wraps the string serializer as nullable,
        // and index 1 uses it directly.
        return new KSerializer[] { BuiltinSerializersKt.getNullable(instance), instance };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = BundleDetailsProConSerializer.descriptor;
        final ElementDecoder elementDecoder = decoder.beginStructure(descriptor);
        // reading stays 1 until the decoder reports the end of the structure; seenMask gets bit 1
        // for localImage and bit 2 for description, so reading only description gives 2 and
        // reading both gives 3.
        int reading = 1;
        int seenMask = 0;
        String localImage = null;
        String description = null;
        while (reading != 0) {
            final int index = elementDecoder.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure index (DECODE_DONE in kotlinx), which ends the
            // loop; fields may arrive in any order.
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        description = elementDecoder.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                        continue;
                    }
                    // Any index other than 0 or 1 goes to the unknown-field helper; the null
                    // return is reached only if that helper returns.
                    ThrowHelper.throwUnknownField(index);
                    return null;
                }
                // The current localImage is passed as the previous value, so a repeated index 0 is
                // decoded with the value already read.
                localImage = (String)elementDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, localImage);
                seenMask |= 1;
                continue;
            }
            reading = 0;
        }
        elementDecoder.endStructure(descriptor);
        // Fields never seen stay null, and the constructor receives the mask alongside them.
        return new BundleDetailsProConDto(seenMask, localImage, description);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return BundleDetailsProConSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final BundleDetailsProConDto bundleDetailsProConDto = (BundleDetailsProConDto)o;
        final SerialDescriptor descriptor = BundleDetailsProConSerializer.descriptor;
        final ElementEncoder beginStructure = encoder.beginStructure(descriptor);
        // Writes both fields in index order: localImage may be null, and description goes through
        // encodeStringElement.
        beginStructure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, bundleDetailsProConDto.localImage);
        beginStructure.encodeStringElement(descriptor, 1, bundleDetailsProConDto.description);
        beginStructure.endStructure(descriptor);
    }
}
