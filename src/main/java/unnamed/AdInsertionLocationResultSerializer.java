/*
 * Converts AdInsertionSearchAustriaLocationResult to and from kotlinx serialization form as four
 * elements: the strings fieldKey, location and postCode at indices 0 to 2, and the int locationId
 * at index 3. The static block creates the single INSTANCE and a descriptor with an element count
 * of 4, and childSerializers lists the element serializers in that same index order. serialize
 * writes the elements in index order and then ends the structure. deserialize accepts the elements
 * in whatever order the decoder reports them, records in a bit mask which ones arrived, and passes
 * that mask with the values to the result constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdInsertionLocationResultSerializer implements GeneratedKSerializer {
    public static final AdInsertionLocationResultSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must match the element indices: position 3 holds the int serializer because
        // locationId is written with encodeIndexed at index 3 and read back with decodeIntElement.
        KSerializer[] serializers = {stringSerializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE};
        return serializers;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return ViewUtils2.EMPTY_SERIALIZERS;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The unchecked cast means any other object type fails here with a ClassCastException
        // before anything is written.
        AdInsertionSearchAustriaLocationResult adInsertionSearchAustriaLocationResult = (AdInsertionSearchAustriaLocationResult) obj;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder composite = encoder.c(serialDescriptor);
        composite.encodeStringElement(serialDescriptor, 0, adInsertionSearchAustriaLocationResult.fieldKey);
        composite.encodeStringElement(serialDescriptor, 1, adInsertionSearchAustriaLocationResult.location);
        composite.encodeStringElement(serialDescriptor, 2, adInsertionSearchAustriaLocationResult.postCode);
        composite.encodeIndexed(3, adInsertionSearchAustriaLocationResult.locationId, serialDescriptor);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder composite = decoder.c(serialDescriptor);
        // Each element sets its own bit when read: index 0 sets 1, index 1 sets 2, index 2 sets 4
        // and index 3 sets 8. If only fieldKey and locationId arrive, the mask is 1|8 = 9,
        // location and postCode stay null, and locationId would have stayed 0 had it been missing.
        int seenMask = 0;
        int locationId = 0;
        String fieldKey = null;
        String location = null;
        String postCode = null;
        boolean reading = true;
        while (reading) {
            int decodeElementIndex = composite.decodeElementIndex(serialDescriptor);
            // An index of -1 is the kotlinx marker for "no more elements" and ends the loop.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                fieldKey = composite.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            } else if (decodeElementIndex == 1) {
                location = composite.decodeStringElement(serialDescriptor, 1);
                seenMask |= 2;
            } else if (decodeElementIndex == 2) {
                postCode = composite.decodeStringElement(serialDescriptor, 2);
                seenMask |= 4;
            } else if (decodeElementIndex == 3) {
                locationId = composite.decodeIntElement(serialDescriptor, 3);
                seenMask |= 8;
            } else {
                // Any index outside 0 to 3 goes to ThrowHelper.throwUnknownIndex, and the
                // following return null is reached only if that call returns.
                ThrowHelper.throwUnknownIndex(decodeElementIndex);
                return null;
            }
        }
        // The structure is ended only after the loop has consumed every element the decoder
        // reported.
        composite.endStructure(serialDescriptor);
        return new AdInsertionSearchAustriaLocationResult(seenMask, locationId, fieldKey, location, postCode);
    }

    static {
        AdInsertionLocationResultSerializer adInsertionLocationResultSerializer = new AdInsertionLocationResultSerializer();
        INSTANCE = adInsertionLocationResultSerializer;
        // The descriptor is created with this serializer as its owner and an element count of 4,
        // matching the four elements that serialize writes.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.aza_new.search.AdInsertionSearchAustriaLocationResult", adInsertionLocationResultSerializer, 4);
        // These four names follow the same order as indices 0 to 3 in serialize and deserialize.
        pluginGeneratedSerialDescriptor.k("fieldKey", false);
        pluginGeneratedSerialDescriptor.k("location", false);
        pluginGeneratedSerialDescriptor.k("postCode", false);
        pluginGeneratedSerialDescriptor.k("locationId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
