/*
 * Mutable cursor state for a Data Matrix encoder: the message, a read position, flag bits, an
 * output buffer and the chosen symbol size.
 */
package unnamed;

import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

public final class SymbolEncoderContext {
    public Object sb;
    public int flags;
    public Object shape;
    public String msg;
    public int pos;
    public Object symbolInfo;
    public int lines;

    public char currentChar() {
        return this.msg.charAt(this.pos);
    }

    public boolean hasMore() {
        // Leaves the last flags characters out of the message; with length 10 and flags 0, pos 9
        // has more and pos 10 does not.
        return this.pos < this.msg.length() - this.flags;
    }

    public void setFlag(int i, boolean b) {
        if (b) {
            this.flags |= i;
        } else {
            this.flags = ~i & this.flags;
        }
    }

    public void updateSymbolInfo(int len) {
        // Looks up a new size only when none is set or len exceeds its capacity; capacity 8 with
        // len 10 triggers a lookup, while len 5 keeps the current size.
        if (this.symbolInfo == null || len > ((SymbolSizeInfo) this.symbolInfo).dataCapacity) {
            this.symbolInfo = SymbolSizeInfo.lookup(len, (SymbolShapeHint) this.shape);
        }
    }

    public void appendChar(char out) {
        ((StringBuilder) this.sb).append(out);
    }
}
