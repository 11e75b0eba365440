/*
 * Holds one androidx.compose.foundation.i instance, created once when the class loads.
 */
package unnamed;

public abstract class FoundationDefaults {
    public static final androidx.compose.foundation.i DEFAULT = new androidx.compose.foundation.i();
}
