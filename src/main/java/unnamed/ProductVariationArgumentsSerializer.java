/*
 * Reads and writes ProductVariationArguments through kotlinx.serialization as four elements in
 * fixed index order: title, footerText, products and isFlowOpenedFromOtherScreen. Decoding
 * collects each value into a local and sets one bit per element seen, then passes the bit mask
 * with the values to the constructor; encoding writes all four in index order. The descriptor, the
 * child-serializer list and both directions must keep the same index order, or fields would be
 * read into the wrong slots.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ProductVariationArgumentsSerializer implements GeneratedKSerializer {
    public static final ProductVariationArgumentsSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        ProductVariationArgumentsSerializer serializer = new ProductVariationArgumentsSerializer();
        instance = serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.aza_new.productvariation.ProductVariationArguments", serializer, 4);
        pluginGeneratedSerialDescriptor.k("title", false);
        pluginGeneratedSerialDescriptor.k("footerText", false);
        pluginGeneratedSerialDescriptor.k("products", false);
        pluginGeneratedSerialDescriptor.k("isFlowOpenedFromOtherScreen", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers = ProductVariationArguments.$childSerializers;
        // Serializers are listed by element index; index 1 is wrapped with getNullable because
        // footerText may be null, and index 2 comes from the lazily held entry in the arguments
        // class's $childSerializers.
        return new KSerializer[]{nuc.a, BuiltinSerializersKt.getNullable(nuc.a), (KSerializer) childSerializers[2].getValue(), uc1.a};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        ElementDecoder composite = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        Lazy[] childSerializers = ProductVariationArguments.$childSerializers;
        boolean reading = true;
        int i = 0;
        String title = null;
        String footerText = null;
        List list = null;
        // Unread fields keep these defaults: null for the strings and list, false for the flag.
        boolean isFlowOpenedFromOtherScreen = false;
        while (reading) {
            int index = composite.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                title = composite.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                // Bits 1, 2, 4 and 8 mark elements 0 to 3. Example: input with only title and
                // products yields mask 1|4 = 5.
                i |= 1;
            } else if (index == 1) {
                // The current footerText is passed as the previous value, so a duplicate entry
                // starts from what was already read.
                footerText = (String) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, nuc.a, footerText);
                i |= 2;
            } else if (index == 2) {
                list = (List) composite.decodeSerializableElement(pluginGeneratedSerialDescriptor, 2, (yo3) childSerializers[2].getValue(), list);
                i |= 4;
            } else if (index == 3) {
                isFlowOpenedFromOtherScreen = composite.decodeBooleanElement(pluginGeneratedSerialDescriptor, 3);
                i |= 8;
            } else {
                // An index outside 0 to 3 is handed to ThrowHelper.throwUnknownField and no object
                // is built.
                ThrowHelper.throwUnknownField(index);
                return null;
            }
        }
        composite.endStructure(pluginGeneratedSerialDescriptor);
        return new ProductVariationArguments(i, title, footerText, list, isFlowOpenedFromOtherScreen);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ProductVariationArguments value = (ProductVariationArguments) obj;
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        ElementEncoder composite = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        Lazy[] childSerializers = ProductVariationArguments.$childSerializers;
        composite.encodeStringElement(pluginGeneratedSerialDescriptor, 0, value.title);
        // footerText is always written, with the nullable encoder carrying a null value when it is
        // absent.
        composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, nuc.a, value.footerText);
        composite.encodeSerializableElement(pluginGeneratedSerialDescriptor, 2, (s3c) childSerializers[2].getValue(), value.products);
        composite.encodeBooleanElement(pluginGeneratedSerialDescriptor, 3, value.isFlowOpenedFromOtherScreen);
        composite.endStructure(pluginGeneratedSerialDescriptor);
    }

    /**
     * Returns the shared ViewUtils2.EMPTY_SERIALIZERS array for type-parameter serializers.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return ViewUtils2.EMPTY_SERIALIZERS;
    }
}
