package unnamed;

/**
 * Holds the composer's shared "empty slot" marker, compared against remembered values.
 */
public final class DefaultsHolder2 {

    public static final Object DEFAULT_VALUE = androidx.compose.runtime.Composer.Companion.getEmpty();
}
