/*
 * Gives NONE, POLYMORPHIC and ALL_JSON_OBJECTS the case numbers 1 to 3, indexed by ordinal; other
 * slots stay 0. Each NoSuchFieldError for an absent constant is caught, so initialization still
 * finishes.
 */
package unnamed;

import kotlinx.serialization.json.ClassDiscriminatorMode;

public abstract class ClassDiscriminatorModeSwitchMap {
    public static final int[] $SwitchMap$kotlinx$serialization$json$ClassDiscriminatorMode;

    static {
        int[] iArr = new int[ClassDiscriminatorMode.values().length];
        try {
            iArr[ClassDiscriminatorMode.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ClassDiscriminatorMode.POLYMORPHIC.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ClassDiscriminatorMode.ALL_JSON_OBJECTS.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$kotlinx$serialization$json$ClassDiscriminatorMode = iArr;
    }
}
