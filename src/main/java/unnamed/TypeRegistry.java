/*
 * Exposes a default index of 0. Loading the class creates a codec for the single Default entry and
 * copies its encoder and decoder maps.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;

public abstract class TypeRegistry {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        ByteCodec codec = CodecFactory.create(Collections.singleton(Default.INSTANCE));
        HashMap encoders = new HashMap();
        HashMap decoders = new HashMap();
        encoders.putAll((HashMap) codec.encoders);
        decoders.putAll((HashMap) codec.decoders);
    }
}
