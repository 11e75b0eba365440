/*
 * Holds a header and four option slots, plus two shared ConverterCallback constants built from
 * short key strings.
 */
package unnamed;

public final class FilterConfig {
    public static final ConverterCallback editFieldKeys = ConverterCallback.of("ef");
    public static final ConverterCallback nameValueKeys = ConverterCallback.of("nm", "v");

    public HeaderValue header;
    public OptionValue primaryOption;
    public OptionValue secondaryOption;
    public OptionValue tertiaryOption;
    public OptionValue quaternaryOption;
}
