/*
 * A kotlinx.serialization serializer for PaymentWebViewNavigationAction with five fields: three
 * strings (type, title, url), a nullable success action and nullable tagging data. One shared
 * instance and one descriptor are built when the class loads. Serialize writes the fields in index
 * order. Deserialize accepts them in whatever order the decoder reports and records in a bit mask
 * which ones it saw, then passes that mask to the action's constructor. The success action's
 * serializer comes lazily from slot 2 of the action class's own child serializer table.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PaymentWebViewNavigationActionSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final PaymentWebViewNavigationActionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PaymentWebViewNavigationActionSerializer paymentWebViewNavigationActionSerializer = new PaymentWebViewNavigationActionSerializer();
        INSTANCE = paymentWebViewNavigationActionSerializer;
        // The element count 5 must match the addElement calls below, whose order fixes indices 0
        // to 4 for serialize and deserialize. Each element is added as not optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("PaymentWebViewNavigationAction", paymentWebViewNavigationActionSerializer, 5);
        serialDescriptor.addElement("navigationActionType", false);
        serialDescriptor.addElement("title", false);
        serialDescriptor.addElement("successAction", false);
        serialDescriptor.addElement("taggingData", false);
        serialDescriptor.addElement("url", false);
        // Adds a class-level annotation to the descriptor.
        // Carries NavigationAction's discriminator, as every navigation action's descriptor does.
        serialDescriptor.pushClassAnnotation(NavigationActionDto.DISCRIMINATOR);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array order must follow the element indices: strings at 0, 1 and 4, the nullable
        // success action at 2 and the nullable tagging data at 3.
        KSerializer successActionSerializer = BuiltinSerializersKt.getNullable((KSerializer) PaymentWebViewNavigationAction.childSerializers[2].getValue());
        KSerializer taggingDataSerializer = BuiltinSerializersKt.getNullable(TaggingDataDto.Companion.serializer());
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, successActionSerializer, taggingDataSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(desc);
        kotlin.Lazy[] childSerializers = PaymentWebViewNavigationAction.childSerializers;
        // Bit i is set when element i is decoded. For example, reading only title and url gives 2
        // | 16 = 18, and the constructor receives this mask.
        int mask = 0;
        String navigationActionType = null;
        boolean reading = true;
        String title = null;
        NavigationAction navigationAction = null;
        TaggingDataDto taggingDataDto = null;
        String url = null;
        while (reading) {
            // The value -1 is CompositeDecoder.DECODE_DONE, which ends the loop. Other indices may
            // arrive in any order.
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                navigationActionType = composite.decodeStringElement(desc, 0);
                mask |= 1;
            } else if (index == 1) {
                title = composite.decodeStringElement(desc, 1);
                mask |= 2;
            } else if (index == 2) {
                // The value decoded so far is passed as the element's previous value.
                navigationAction = composite.decodeNullableSerializableElement(desc, 2, (kotlinx.serialization.DeserializationStrategy) childSerializers[2].getValue(), navigationAction);
                mask |= 4;
            } else if (index == 3) {
                taggingDataDto = composite.decodeNullableSerializableElement(desc, 3, TaggingDataDto.Companion.serializer(), taggingDataDto);
                mask |= 8;
            } else if (index == 4) {
                url = composite.decodeStringElement(desc, 4);
                mask |= 16;
            } else {
                // Indices outside 0 to 4 are reported as unknown fields. The null return is
                // reached only if that call does not throw.
                ThrowHelper.throwUnknownField(index);
                return null;
            }
        }
        // The structure is closed after the loop and before the action is built.
        composite.endStructure(desc);
        return new PaymentWebViewNavigationAction(mask, navigationActionType, title, navigationAction, taggingDataDto, url);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The class has no type parameters, so this returns an empty array.
        return new KSerializer[0];
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PaymentWebViewNavigationAction action = (PaymentWebViewNavigationAction) value;
        SerialDescriptor desc = getDescriptor();
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(desc);
        kotlin.Lazy[] childSerializers = PaymentWebViewNavigationAction.childSerializers;
        // Fields are written in index order, with the same serializers that childSerializers
        // reports.
        composite.encodeStringElement(desc, 0, action.navigationActionType);
        composite.encodeStringElement(desc, 1, action.title);
        composite.encodeNullableSerializableElement(desc, 2, (kotlinx.serialization.SerializationStrategy) childSerializers[2].getValue(), action.successAction);
        composite.encodeNullableSerializableElement(desc, 3, TaggingDataDto.Companion.serializer(), action.taggingData);
        composite.encodeStringElement(desc, 4, action.url);
        composite.endStructure(desc);
    }
}
