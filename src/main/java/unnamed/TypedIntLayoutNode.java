/*
 * Layout node that packs two ints into one long offset at construction and otherwise does nothing:
 * the placement and apply methods are empty.
 */
package unnamed;

public final class TypedIntLayoutNode extends SizeAwareLayoutNode {
    public final int kind;

    private void applyAlpha(long j, float f, kotlin.jvm.functions.k kVar) {
    }

    private void applyPosition(long j, float f, kotlin.jvm.functions.k kVar) {
    }

    private void applyScale(long j, float f, kotlin.jvm.functions.k kVar) {
    }

    @Override
    public final int getAlignmentPosition(CallbackHolder animatorInfo) {
        // Every kind returns Integer.MIN_VALUE, so the switch does not change the result.
        switch (this.kind) {
            case 0:
                return Integer.MIN_VALUE;
            case 1:
                return Integer.MIN_VALUE;
            default:
                return Integer.MIN_VALUE;
        }
    }

    @Override
    public final void placeInternal(long j, float f, kotlin.jvm.functions.k kVar) {
    }

    public TypedIntLayoutNode(int x, int y, int kind) {
        this.kind = kind;
        // x in the upper 32 bits, y in the lower 32 bits
        switch (kind) {
            case 1:
                // Example: x = 1 and y = -1 give 0x00000001FFFFFFFF. Masking y with 0xffffffffL
                // stops its sign-extended bits from overwriting x.
                setOffset(y & 0xffffffffL | (long) x << 32);
                return;
            case 2:
                setOffset(y & 0xffffffffL | (long) x << 32);
                return;
            default:
                setOffset(y & 0xffffffffL | (long) x << 32);
                return;
        }
    }
}
