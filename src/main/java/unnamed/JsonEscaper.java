/*
 * Writes a string as a quoted JSON string literal. The static block fills a lookup table of
 * replacement text indexed by character. escapeJsonString checks that table for each character and
 * copies runs of unescaped characters in bulk.
 */
package unnamed;

public abstract class JsonEscaper {
    public static final String[] escapeTable;
    public static final byte[] escapeFlags;

    static {
        int i = 0;

        // The table spans indices 0 to 0x5C, the highest character given an escape, so any
        // character of 0x5D or above passes through unchanged.
        String[] table = new String[0x5D];
        for (i = 0; i < 0x20; ++i) {
            table[i] = "\\u" + (JsonEscaper.toHexDigit(i >> 12)) + (JsonEscaper.toHexDigit(i >> 8)) + (JsonEscaper.toHexDigit(i >> 4)) + (JsonEscaper.toHexDigit(i));
        }

        table[0x22] = "\\\"";
        table[0x5C] = "\\\\";
        table[9] = "\\t";
        table[8] = "\\b";
        table[10] = "\\n";
        table[13] = "\\r";
        table[12] = "\\f";

        escapeTable = table;

        // Marks each control character with 1, and gives the seven characters that have short
        // escapes their own nonzero value.
        byte[] flags = new byte[128];
        i = 0;

        while (i < 0x20) {
            flags[i] = 1;
            ++i;
        }

        flags[0x22] = 34;
        flags[0x5C] = 92;
        flags[9] = 116;
        flags[8] = 98;
        flags[10] = 110;
        flags[13] = 114;
        flags[12] = 102;

        escapeFlags = flags;
    }

    public static final void escapeJsonString(String input, StringBuilder output) {
        output.append('\"');
        int len = input.length();
        int prevOffset = 0;

        int offset = 0;
        while (offset < len) {
            char currentChar = input.charAt(offset);
            if (currentChar >= JsonEscaper.escapeTable.length || JsonEscaper.escapeTable[currentChar] == null) {
                ++offset;
                continue;
            }

            // Copies the pending unescaped run, then the replacement. For the input a"b, this
            // copies a, then the quote's escape, and b is appended after the loop.
            output.append(input, prevOffset, offset);
            output.append(JsonEscaper.escapeTable[currentChar]);
            prevOffset = offset + 1;
            ++offset;
        }

        // prevOffset stays 0 only when no character was escaped, so in that case the whole input
        // is appended.
        if (prevOffset != 0) {
            output.append(input, prevOffset, input.length());
        } else {
            output.append(input);
        }

        output.append('\"');
    }

    public static final char toHexDigit(int v) {
        v &= 15;
        // Values 10 to 15 map to lowercase a to f, and 0 to 9 map to digit characters;
        // toHexDigit(11) returns b.
        if (v >= 10) {
            v += 87;
        } else {
            v += 48;
        }

        return (char) v;
    }
}
