/*
 * Collects the fields of a StackFrame, with bits in setFlags marking which primitive fields were
 * assigned. Bit 1 is pc, bit 2 is offset and bit 4 is importance. build succeeds only when all
 * three bits are set and symbol is non-null.
 */
package unnamed;

public final class StackFrameBuilder {
    public long pc;
    public String symbol;
    public String file;
    public long offset;
    public int importance;
    public byte setFlags;

    public final StackFrame build() {
        // The value 7 means all three bits are set. file is never checked, so it may be null.
        if (this.setFlags == 7) {
            final String symbol = this.symbol;
            if (symbol != null) {
                return new StackFrame(this.pc, symbol, this.file, this.offset, this.importance);
            }
        }
        final StringBuilder sb = new StringBuilder();
        // For example, setFlags 5 with a symbol set yields "Missing required properties: offset".
        if ((this.setFlags & 1) == 0) {
            sb.append(" pc");
        }

        if (this.symbol == null) {
            sb.append(" symbol");
        }

        if ((this.setFlags & 2) == 0) {
            sb.append(" offset");
        }

        if ((this.setFlags & 4) == 0) {
            sb.append(" importance");
        }

        Checks.fail(TextUtil.concat("Missing required properties:", sb));
        return null;
    }
}
