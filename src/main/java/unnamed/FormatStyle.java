/*
 * Holds newline and indent strings plus a pretty-print flag, with a compact NONE preset and a
 * PRETTY preset.
 */
package unnamed;

public final class FormatStyle {

    public static final FormatStyle NONE = new FormatStyle("", "", false);

    public static final FormatStyle PRETTY = new FormatStyle("\n", "  ", true);
    public final boolean prettyPrint;

    public final String indent;

    public final String newline;

    public FormatStyle(String newline, String indent, boolean prettyPrint) {
        this.prettyPrint = prettyPrint;
        // Both patterns accept the empty string. A newline of CR then LF passes, while an indent
        // holding any character other than space or tab is rejected.
        if (!newline.matches("[\r\n]*")) {
            ThrowHelper.throwIllegalArgument("Only combinations of \\n and \\r are allowed in newline.");
            throw null;
        }
        this.newline = newline;
        if (indent.matches("[ \t]*")) {
            this.indent = indent;
        } else {
            ThrowHelper.throwIllegalArgument("Only combinations of spaces and tabs are allowed in indent.");
            throw null;
        }
    }
}
