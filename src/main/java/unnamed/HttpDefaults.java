/*
 * Shared OptionKey constants for method, headers and body, holding "GET", SourceParams.EMPTY and
 * null.
 */
package unnamed;

public abstract class HttpDefaults {
    public static final OptionKey method = new OptionKey("GET");
    public static final OptionKey headers = new OptionKey(SourceParams.EMPTY);
    public static final OptionKey body = new OptionKey(null);
}
