/*
 * Converts TrackingEvent values to and from kotlinx.serialization formats under the serial name
 * registered in the static block. The descriptor defines four elements in a fixed order. Decoding
 * reads elements by index until the decoder reports the end. It records which elements arrived in
 * a bit mask and passes that mask to the TrackingEvent constructor with the values. Encoding opens
 * the structure, lets the event write its own elements, and then closes the structure.
 */
package unnamed;

import at.syrodor.models_new.common.tagging.AdjustTaggingDataModelEventType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdjustTaggingDataModelSerializer implements GeneratedKSerializer {
    public static final AdjustTaggingDataModelSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor's element indexes 0 to 3; revenue and currency are
        // wrapped so that they accept null.
        return new KSerializer[]{(KSerializer)TrackingEvent.serializers[0].getValue(), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        AdjustTaggingDataModelEventType eventType = null;

        SerialDescriptor descriptor = AdjustTaggingDataModelSerializer.descriptor;
        ElementDecoder elementDecoder = decoder.c(descriptor);
        String eventToken = null;
        Double revenue = null;
        String currency = null;

        boolean loop = true;
        // Bit n is set when element n was read, e.g. an input with only eventToken and currency
        // gives 2 | 8 = 10, and the constructor receives this mask with the values.
        int flags = 0;
        while(loop) {
            // An index of -1 is the decoder's end-of-structure marker and ends the loop.
            int index = elementDecoder.decodeElementIndex(descriptor);
            switch(index) {
                case -1: {
                    loop = false;
                    break;
                }
                case 0: {
                    eventType = (AdjustTaggingDataModelEventType)elementDecoder.decodeSerializableElement(descriptor, 0, (ValueDeserializer)TrackingEvent.serializers[0].getValue(), eventType);
                    flags |= 1;
                    break;
                }
                case 1: {
                    eventToken = elementDecoder.decodeStringElement(descriptor, 1);
                    flags |= 2;
                    break;
                }
                case 2: {
                    revenue = (Double)elementDecoder.decodeNullableSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE, revenue);
                    flags |= 4;
                    break;
                }
                case 3: {
                    currency = (String)elementDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, currency);
                    flags |= 8;
                    break;
                }
                default: {
                    // Any index above 3 names an element this descriptor does not define.
                    ThrowHelper.throwUnknownField(index);
                    return null;
                }
            }
        }
        // Runs only after the loop has seen the end marker, so the decoder can finish the
        // structure before the result is built.
        elementDecoder.endStructure(descriptor);
        return new TrackingEvent(flags, eventType, eventToken, revenue, currency, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TrackingEvent event = (TrackingEvent)value;
        SerialDescriptor descriptor = AdjustTaggingDataModelSerializer.descriptor;
        ElementEncoder elementEncoder = encoder.c(descriptor);
        TrackingEvent.write$Self$models_new(event, elementEncoder, descriptor);
        elementEncoder.endStructure(descriptor);
    }

    static {
        INSTANCE = new AdjustTaggingDataModelSerializer();
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("at.syrodor.models_new.common.tagging.AdjustTaggingDataModel", INSTANCE, 4);
        // The boolean marks the element as optional, so eventToken is the only required element.
        serialDesc.k("eventType", true);
        serialDesc.k("eventToken", false);
        serialDesc.k("revenue", true);
        serialDesc.k("currency", true);
        descriptor = serialDesc;
    }
}
