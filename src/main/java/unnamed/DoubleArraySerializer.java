/*
 * Serializes double arrays element by element for kotlinx.serialization, using the
 * PrimitiveArraySerializer machinery with DoubleSerializer as the element serializer. Decoding
 * appends values into a DoubleArrayBuilder, and encoding writes a given number of leading
 * elements.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DoubleArraySerializer extends PrimitiveArraySerializer {
    public static final DoubleArraySerializer INSTANCE = new DoubleArraySerializer(DoubleSerializer.INSTANCE);

    @Override
    public final int getSize(Object obj) {
        double[] dArr = (double[]) obj;
        dArr.getClass();
        return dArr.length;
    }

    @Override
    public final void readElement(ElementDecoder elementDecoder, int i, Object obj) {
        DoubleArrayBuilder doubleArrayBuilder = (DoubleArrayBuilder) obj;
        doubleArrayBuilder.getClass();
        // The value is decoded first. ArrayBuilder.increment then runs on the builder before the
        // value is stored at the current size, and size grows by one. Reading 3 elements into a
        // fresh builder leaves size at 3.
        double dDecodeDoubleElement = elementDecoder.decodeDoubleElement(this.descriptor, i);
        ArrayBuilder.increment(doubleArrayBuilder);
        double[] dArr = doubleArrayBuilder.buffer;
        int i2 = doubleArrayBuilder.size;
        doubleArrayBuilder.size = i2 + 1;
        dArr[i2] = dDecodeDoubleElement;
    }

    @Override
    public final ArrayBuilder builder() {
        // The buffer starts with a capacity of 10 and a size of 0.
        double[] dArr = new double[10];
        DoubleArrayBuilder doubleArrayBuilder = new DoubleArrayBuilder();
        doubleArrayBuilder.buffer = dArr;
        doubleArrayBuilder.size = 0;
        return doubleArrayBuilder;
    }

    @Override
    public final void writeContent(ElementEncoder elementEncoder, Object obj, int i) {
        double[] dArr = (double[]) obj;
        elementEncoder.getClass();
        dArr.getClass();
        // i is the number of elements to write and is not taken from the array itself. For {1.5,
        // 2.0} with i = 2, indexes 0 and 1 are written.
        for (int i2 = 0; i2 < i; i2++) {
            elementEncoder.encodeDoubleElement(this.descriptor, i2, dArr[i2]);
        }
    }

    public DoubleArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }
}
