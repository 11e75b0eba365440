/*
 * Serializer for boolean[] built on the primitive-array base: it reports the array length, encodes
 * elements one by one, and on decode fills a builder whose buffer starts with 10 slots.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class BooleanArraySerializer extends PrimitiveArraySerializer {
    /**
     * Shared instance that uses BooleanSerializer for each single element.
     */
    public static final BooleanArraySerializer INSTANCE = new BooleanArraySerializer(BooleanSerializer.INSTANCE);

    public BooleanArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }

    @Override
    public final int size(Object obj) {
        boolean[] array = (boolean[]) obj;
        return array.length;
    }

    @Override
    public final void readElement(ElementDecoder elementDecoder, int i, Object obj) {
        BooleanArrayBuilder builder = (BooleanArrayBuilder) obj;
        boolean decodedValue = elementDecoder.decodeBooleanElement(descriptor, i);
        // checkBuilder runs before the write; each element then goes to the current position,
        // which advances by one, so values land in decode order.
        ArrayBuilder.checkBuilder(builder);
        boolean[] buffer = builder.buffer;
        int position = builder.position;
        builder.position = position + 1;
        buffer[position] = decodedValue;
    }

    @Override
    public final ArrayBuilder allocate() {
        boolean[] buffer = new boolean[10];
        BooleanArrayBuilder builder = new BooleanArrayBuilder();
        builder.buffer = buffer;
        builder.position = 0;
        return builder;
    }

    @Override
    public final void writeElements(ElementEncoder elementEncoder, Object obj, int i) {
        boolean[] array = (boolean[]) obj;
        // Only the first i elements are written, so i must not exceed the array's length.
        for (int index = 0; index < i; index++) {
            elementEncoder.encodeBooleanElement(descriptor, index, array[index]);
        }
    }
}
