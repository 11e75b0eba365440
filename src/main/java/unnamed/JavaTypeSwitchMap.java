/*
 * Maps protobuf JavaType ordinals to the case numbers 1 to 3 for BYTE_STRING, MESSAGE and STRING;
 * every other type stays 0.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.JavaType;

public abstract class JavaTypeSwitchMap {
    /**
     * The array is sized to the runtime enum, so every ordinal has a slot even for constants not
     * listed here.
     */
    public static final int[] $SwitchMap$androidx$datastore$preferences$protobuf$JavaType = new int[JavaType.values().length];

    static {
        // Each entry is guarded separately, so a constant missing at runtime leaves its slot 0
        // instead of failing class initialization.
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$JavaType[JavaType.BYTE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$JavaType[JavaType.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$JavaType[JavaType.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }

    }
}
