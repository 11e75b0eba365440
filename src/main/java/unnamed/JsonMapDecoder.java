/*
 * Walks a JSON object's entries as alternating key and value elements, tracking its place with a
 * position counter.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

// Decodes a JSON object as a map: even indices are keys, odd indices are values
public final class JsonMapDecoder extends JsonTreeDecoder {
    public final List keys;
    public final int maxIndex;
    public int position;

    public JsonMapDecoder(Json json, kotlinx.serialization.json.c value, SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        super(json, value, serialDescriptor, null, 24);
        List v1 = kotlin.collections.u.v1(value.a.keySet());
        this.keys = v1;
        // Each entry counts as two elements: an object with 2 keys gives 4, and an empty object
        // gives 0, so the first decodeElementIndex returns -1.
        this.maxIndex = v1.size() * 2;
        this.position = -1;
    }

    @Override
    public final kotlinx.serialization.json.b selectElement(String str) {
        str.getClass();
        // Even positions yield the key itself as a primitive; odd positions look the key up in the
        // object's content.
        return this.position % 2 == 0 ? JsonPrimitiveFactory.create(str) : (kotlinx.serialization.json.b) kotlin.collections.d0.a0(str, this.jsonContent);
    }

    @Override
    public final String elementName(SerialDescriptor serialDescriptor, int i) {
        serialDescriptor.getClass();
        // Index i maps to key i / 2, so indices 2 and 3 both name the second key.
        return (String) this.keys.get(i / 2);
    }

    @Override
    public final int decodeElementIndex(SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        int i = this.position;
        if (i < this.maxIndex - 1) {
            int i2 = i + 1;
            this.position = i2;
            return i2;
        }
        return -1;
    }

    @Override
    public final void endStructure(SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
    }
}
