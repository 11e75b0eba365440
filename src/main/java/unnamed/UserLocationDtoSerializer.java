/*
 * Encodes UserLocationDto as a two-element structure of doubles, latitude at index 0 and longitude
 * at index 1, through the kotlinx.serialization generated-serializer contract. The single INSTANCE
 * owns one descriptor that both serialize and deserialize walk. deserialize records which fields
 * arrived in a bitmask and passes it to the UserLocationDto constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UserLocationDtoSerializer implements GeneratedSerializer<UserLocationDto> {
    public static final UserLocationDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UserLocationDtoSerializer userLocationDtoSerializer = new UserLocationDtoSerializer();
        INSTANCE = userLocationDtoSerializer;
        // The descriptor's name and element order define the wire format; 2 is the element count,
        // and the false flag marks each element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.feed.UserLocationDto", userLocationDtoSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("latitude", false);
        pluginGeneratedSerialDescriptor.addElement("longitude", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        return new KSerializer[]{doubleSerializer, doubleSerializer};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final UserLocationDto deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder c = decoder.beginStructure(serialDescriptor);
        double latitude = 0.0d;
        double longitude = 0.0d;
        boolean hasMoreElements = true;
        int i = 0;
        // Elements may arrive in any order; -1 ends the loop, and any index other than 0 or 1
        // throws UnknownFieldException.
        while (hasMoreElements) {
            int decodeElementIndex = c.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                hasMoreElements = false;
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex == 1) {
                    longitude = c.decodeDoubleElement(serialDescriptor, 1);
                    i |= 2;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            } else {
                latitude = c.decodeDoubleElement(serialDescriptor, 0);
                // Bit 1 marks latitude and bit 2 longitude, so a full object gives mask 3; with
                // only longitude present the mask is 2 and latitude is still 0.0.
                i |= 1;
            }
        }
        c.endStructure(serialDescriptor);
        return new UserLocationDto(i, latitude, longitude);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, UserLocationDto value) {
        // Null check on value before encoding.
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder c = encoder.beginStructure(serialDescriptor);
        c.encodeDoubleElement(serialDescriptor, 0, value.latitude);
        c.encodeDoubleElement(serialDescriptor, 1, value.longitude);
        c.endStructure(serialDescriptor);
    }
}
