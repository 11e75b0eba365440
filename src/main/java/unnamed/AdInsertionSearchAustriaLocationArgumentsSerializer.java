/*
 * Converts AdInsertionSearchAustriaLocationArguments to and from any kotlinx.serialization format
 * through one shared instance. The static block builds a six-element descriptor, and its element
 * order (title, fieldKey, currentLocationId, currentPostCode, resultKey, searchField) fixes the
 * indices that childSerializers, deserialize and serialize all rely on. deserialize accepts
 * elements in whatever order the decoder reports them and records each index it sees as one bit of
 * a mask, which it passes to the model constructor. serialize always writes all six elements in
 * index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdInsertionSearchAustriaLocationArgumentsSerializer implements GeneratedKSerializer {
    /**
     * Single shared instance; the descriptor is created with it as its owner, so both are assigned
     * together in the static block.
     */
    public static final AdInsertionSearchAustriaLocationArgumentsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AdInsertionSearchAustriaLocationArgumentsSerializer serializer = new AdInsertionSearchAustriaLocationArgumentsSerializer();
        INSTANCE = serializer;
        // The count of 6 must equal the number of addElement calls below; false marks each element
        // as not optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.aza_new.search.AdInsertionSearchAustriaLocationArguments", serializer, 6);
        pluginDescriptor.addElement("title", false);
        pluginDescriptor.addElement("fieldKey", false);
        pluginDescriptor.addElement("currentLocationId", false);
        pluginDescriptor.addElement("currentPostCode", false);
        pluginDescriptor.addElement("resultKey", false);
        pluginDescriptor.addElement("searchField", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order must match the descriptor indices; entries 2 and 3 are wrapped as nullable, so
        // currentLocationId and currentPostCode may hold null.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, SearchFieldSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean reading = true;
        // Each local stays null until its element arrives; the mask, not the null, tells the
        // constructor whether the element was present.
        String resultKey = null;
        SerialDescriptor serialDescriptor = AdInsertionSearchAustriaLocationArgumentsSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String title = null;
        String fieldKey = null;
        SearchField searchField = null;
        String currentPostCode = null;
        Integer currentLocationId = null;
        // Bit n is set when element n is decoded; for example, input with only title and resultKey
        // gives 1 | 16 = 17.
        int seenMask = 0;
        while(reading) {
            // Indices come in input order rather than 0 to 5, and -1 means the decoder has reached
            // the end of the structure.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch(index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    title = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                }
                case 1: {
                    fieldKey = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                    break;
                }
                case 2: {
                    // An explicit null in the input still sets bit value 4, so the mask records
                    // presence rather than a non-null value.
                    currentLocationId = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, currentLocationId);
                    seenMask |= 4;
                    break;
                }
                case 3: {
                    currentPostCode = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, currentPostCode);
                    seenMask |= 8;
                    break;
                }
                case 4: {
                    resultKey = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    seenMask |= 16;
                    break;
                }
                case 5: {
                    // searchField is not nullable here, so a null in the input is handled by
                    // SearchFieldSerializer rather than passed through.
                    searchField = (SearchField)compositeDecoder.decodeSerializableElement(serialDescriptor, 5, SearchFieldSerializer.INSTANCE, searchField);
                    seenMask |= 0x20;
                    break;
                }
                default: {
                    // Any index outside 0 to 5 goes to throwUnknownIndex; the return after it is
                    // reached only if that call returns normally.
                    SerializerErrors.throwUnknownIndex(index);
                    return null;
                }
            }
        }
        // The structure is closed before the model is built, so the decoder finishes the object
        // before the constructor runs.
        compositeDecoder.endStructure(serialDescriptor);
        // The mask goes first so the constructor receives which of the six elements the input
        // actually held.
        return new AdInsertionSearchAustriaLocationArguments(seenMask, title, fieldKey, currentLocationId, currentPostCode, resultKey, searchField);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return AdInsertionSearchAustriaLocationArgumentsSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        AdInsertionSearchAustriaLocationArguments arguments = (AdInsertionSearchAustriaLocationArguments)object;
        SerialDescriptor serialDescriptor = AdInsertionSearchAustriaLocationArgumentsSerializer.descriptor;
        // All six elements are written in descriptor order; the two nullable ones use the nullable
        // path so that a null value can be encoded.
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, arguments.title);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, arguments.fieldKey);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, arguments.currentLocationId);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, arguments.currentPostCode);
        compositeEncoder.encodeStringElement(serialDescriptor, 4, arguments.resultKey);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 5, SearchFieldSerializer.INSTANCE, arguments.searchField);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return ViewUtils2.EMPTY_SERIALIZERS;
    }
}
