/*
 * Holds two shared default token sets, created once when the class is initialized.
 */
package unnamed;

public abstract class ComposeDefaults {
    public static final DefaultSizeTokenSet DEFAULT_SIZE_TOKEN = new DefaultSizeTokenSet(22);
    public static final DefaultSpacingTokenSet DEFAULT_SPACING_TOKEN = new DefaultSpacingTokenSet(3);
}
