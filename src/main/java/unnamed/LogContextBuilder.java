/*
 * Writes key=value fields into a shared StringBuilder as one block that starts with "[CONTEXT ".
 * Boxed numbers and booleans are written bare, and other values are written quoted. Tab, newline,
 * carriage return, quote and backslash are backslash-escaped, and any other control character
 * becomes U+FFFD.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;

public final class LogContextBuilder {
    public static final HashSet PRIMITIVE_TYPES = new HashSet(Arrays.asList(Boolean.class, Byte.class, Short.class, Integer.class, Long.class, Float.class, Double.class));
    public final StringBuilder builder;
    /**
     * Becomes true once the "[CONTEXT " prefix is written, so later fields are separated by a
     * single space only.
     */
    public boolean contextOpen = false;

    public LogContextBuilder(StringBuilder sb) {
        this.builder = sb;
    }

    /**
     * Returns the index of the first character at or after i that is below a space, a quote or a
     * backslash, or -1. For example, (0, "a\"b") gives 1.
     */
    public static int findEscapeIndex(int i, String str) {
        while (i < str.length()) {
            char cCharAt = str.charAt(i);
            if (cCharAt < ' ' || cCharAt == '\"' || cCharAt == '\\') {
                return i;
            }
            i++;
        }
        return -1;
    }

    public final void appendField(Object obj, String str) {
        if (this.contextOpen) {
            this.builder.append(' ');
        } else {
            StringBuilder sb = this.builder;
            if (sb.length() > 0) {
                // A non-empty buffer is separated from the block by a newline when it is longer
                // than 1000 characters or already holds a newline, and by a space otherwise.
                sb.append((sb.length() > 1000 || sb.indexOf("\n") != -1) ? '\n' : ' ');
            }
            sb.append("[CONTEXT ");
            this.contextOpen = true;
        }
        this.builder.append(str).append('=');
        if (obj == null) {
            this.builder.append(true);
            return;
        }
        // The match is on the exact class, so Character and String values are not in the set and
        // get quoted.
        if (PRIMITIVE_TYPES.contains(obj.getClass())) {
            this.builder.append(obj);
            return;
        }
        StringBuilder sb2 = this.builder;
        sb2.append('\"');
        String string = obj.toString();
        int i = 0;
        while (true) {
            int index = findEscapeIndex(i, string);
            if (index == -1) {
                sb2.append(string, i, string.length()).append('\"');
                return;
            }
            sb2.append(string, i, index);
            int i2 = index + 1;
            char cCharAt = string.charAt(index);
            // For example, a value a<tab>b is written as "a\tb", with a literal backslash before
            // t.
            if (cCharAt != '\t') {
                if (cCharAt == '\n') {
                    cCharAt = 'n';
                } else if (cCharAt == '\r') {
                    cCharAt = 'r';
                } else if (cCharAt != '\"' && cCharAt != '\\') {
                    sb2.append((char) 65533);
                    i = i2;
                    continue;
                }
            } else {
                cCharAt = 't';
            }
            sb2.append('\\').append(cCharAt);
            i = i2;
        }
    }
}
