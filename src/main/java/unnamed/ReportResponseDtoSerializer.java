/*
 * Converts between serialized form and AdRowSource under a report-response serial name with eight
 * nullable string fields. The static descriptor fixes the element order 0 to 7. childSerializers,
 * the index switch in deserialize and the write sequence in serialize all follow that same order,
 * so adding or moving a field means updating all four places together. deserialize records the
 * fields it saw in a bit mask, which goes to the AdRowSource constructor alongside the values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ReportResponseDtoSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is initialized before the static block runs, so the descriptor can take it as its
     * owning serializer.
     */
    public static final ReportResponseDtoSerializer INSTANCE = new ReportResponseDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 8 must match the number of k calls below and the length of the
        // childSerializers array.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.report.ReportResponseDto",
                INSTANCE, 8);
        pluginGeneratedSerialDescriptor.k("reportNumberText", false);
        pluginGeneratedSerialDescriptor.k("reportNumber", false);
        pluginGeneratedSerialDescriptor.k("title", false);
        pluginGeneratedSerialDescriptor.k("subtitle", false);
        pluginGeneratedSerialDescriptor.k("promiseText", false);
        pluginGeneratedSerialDescriptor.k("nextStepsText", false);
        pluginGeneratedSerialDescriptor.k("moreInfoText", false);
        pluginGeneratedSerialDescriptor.k("moreInfoLink", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Every element uses the nullable form of StringSerializer, listed in descriptor order.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // decoder.c opens the structure, and endStructure must close it after the loop.
        ElementDecoder elementDecoder = decoder.c(serialDescriptor);
        boolean decoding = true;
        int seenMask = 0;
        String reportNumberText = null;
        String reportNumber = null;
        String title = null;
        String subtitle = null;
        String promiseText = null;
        String nextStepsText = null;
        String moreInfoText = null;
        String moreInfoLink = null;
        // Fields can arrive in any order; each decodeElementIndex call returns the next element's
        // index, or -1 once the structure is exhausted, which ends the loop.
        while (decoding) {
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    // The current value is passed along and then overwritten, so a field that
                    // appears twice ends up holding the result of its last occurrence.
                    reportNumberText = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, reportNumberText);
                    // Each field sets its own bit, 1 << index. Example: input with only title and
                    // moreInfoLink yields seenMask 0x4 | 0x80 = 0x84, and every other field stays
                    // null.
                    seenMask |= 1;
                    continue;
                case 1:
                    reportNumber = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, reportNumber);
                    seenMask |= 2;
                    continue;
                case 2:
                    title = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, title);
                    seenMask |= 4;
                    continue;
                case 3:
                    subtitle = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, subtitle);
                    seenMask |= 8;
                    continue;
                case 4:
                    promiseText = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, promiseText);
                    seenMask |= 0x10;
                    continue;
                case 5:
                    nextStepsText = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, nextStepsText);
                    seenMask |= 0x20;
                    continue;
                case 6:
                    moreInfoText = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, moreInfoText);
                    seenMask |= 0x40;
                    continue;
                case 7:
                    moreInfoLink = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, moreInfoLink);
                    seenMask |= 0x80;
                    continue;
                default:
                    // An index outside 0..7 goes to ThrowHelper.throwUnknownField; the return null
                    // after it is reached only if that call returns normally.
                    ThrowHelper.throwUnknownField(index);
                    return null;
            }
        }
        elementDecoder.endStructure(serialDescriptor);
        // The mask is passed first, alongside the values, so an absent field (bit clear, value
        // null) stays distinguishable from a field sent as null (bit set, value null).
        return new AdRowSource(seenMask, reportNumberText, reportNumber, title, subtitle, promiseText, nextStepsText, moreInfoText, moreInfoLink);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        AdRowSource adRowSource = (AdRowSource) object;
        // Calling getClass() on the cast value throws NullPointerException for a null object
        // before any output is started.
        adRowSource.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.c(serialDescriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // All eight fields are written unconditionally in index order, null values included, so no
        // element is omitted on output.
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, adRowSource.reportNumberText);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, adRowSource.reportNumber);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, adRowSource.title);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, adRowSource.subtitle);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, adRowSource.promiseText);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, adRowSource.nextStepsText);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, adRowSource.moreInfoText);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, adRowSource.moreInfoLink);
        elementEncoder.endStructure(serialDescriptor);
    }
}
