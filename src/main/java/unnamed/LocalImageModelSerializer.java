/*
 * kotlinx.serialization serializer for LocalImageModel, whose two non-optional elements are a name
 * string at index 0 and a nullable color at index 1. deserialize reads elements in whatever order
 * the decoder reports, marks each one seen in a bit mask, and builds the model from the mask, name
 * and color. serialize opens the structure, hands the field writing to LocalImageModel's own
 * writer, and then closes it.
 */
package unnamed;

import at.syrodor.models_new.common.widget.ColorModelType;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class LocalImageModelSerializer implements GeneratedKSerializer {
    public static final LocalImageModelSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        LocalImageModelSerializer localImageModelSerializer = new LocalImageModelSerializer();
        INSTANCE = localImageModelSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.models_new.common.widget.LocalImageModel", localImageModelSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("color", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entry i serves element i: name uses the plain string serializer, and color's serializer
        // is taken lazily from LocalImageModel's table at index 1 and made nullable.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) LocalImageModel.childSerializers[1].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Lazy[] lazySerializers = LocalImageModel.childSerializers;
        ColorModelType color = null;
        // Bit 1 records name and bit 2 records color; for example, input holding only name gives a
        // mask of 1.
        int seenMask = 0;
        String name = null;
        boolean decoding = true;
        while (decoding) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                name = composite.decodeStringElement(descriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                color = (ColorModelType) composite.decodeNullableSerializableElement(descriptor, 1, (DeserializationStrategy) lazySerializers[1].getValue(), color);
                seenMask |= 2;
            } else {
                Failures.throwUnknownField(index);
                return null;
            }
        }
        composite.endStructure(descriptor);
        // The mask goes to the constructor along with name and color, and the trailing null fills
        // its last parameter.
        return new LocalImageModel(seenMask, name, color, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        LocalImageModel localImageModel = (LocalImageModel) value;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // The model's static writer receives the already open composite encoder and the shared
        // descriptor, so endStructure must come only after it returns.
        LocalImageModel.write$Self$models_new(localImageModel, composite, descriptor);
        composite.endStructure(descriptor);
    }
}
