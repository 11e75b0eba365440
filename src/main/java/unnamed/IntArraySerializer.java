/*
 * Serializes kotlin.UIntArray values through the base array serializer. Writing emits each stored
 * int as an inline element. Reading decodes inline ints one at a time and appends them to a
 * growable int buffer held by an UnsignedIntArrayBuilder.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class IntArraySerializer extends PrimitiveArraySerializer {
    public static final IntArraySerializer INSTANCE = new IntArraySerializer(UnsignedIntSerializer.INSTANCE);

    public IntArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }

    @Override
    public final ArrayBuilder builder() {
        int[] buffer = new int[10];
        UnsignedIntArrayBuilder arrayBuilder = new UnsignedIntArrayBuilder();
        arrayBuilder.buffer = buffer;
        arrayBuilder.position = 0;
        return arrayBuilder;
    }

    @Override
    public final int getSize(Object obj) {
        // The size is the length of the UIntArray's backing int array, which is the number of
        // stored elements.
        return ((kotlin.UIntArray) obj).storage.length;
    }

    @Override
    public final void readElement(ElementDecoder decoder, int index, Object obj) {
        UnsignedIntArrayBuilder arrayBuilder = (UnsignedIntArrayBuilder) obj;
        int value = decoder.decodeInlineElement(descriptor, index).decodeInt();
        // Capacity is checked before the store, which writes at the current position and then
        // advances it by one.
        ArrayBuilder.ensureCapacity(arrayBuilder);
        arrayBuilder.buffer[arrayBuilder.position++] = value;
    }

    @Override
    public final void writeContent(ElementEncoder encoder, Object obj, int size) {
        int[] content = ((kotlin.UIntArray) obj).storage;
        // Only the first size elements are written, using the size the caller passes in.
        for (int i = 0; i < size; i++) {
            encoder.encodeInlineElement(descriptor, i).encodeInt(content[i]);
        }
    }
}
