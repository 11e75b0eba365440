/*
 * Chooses array handling by kind: 0 means byte arrays with 1-byte elements, and any other value
 * means int arrays with 4-byte elements, and the kind also picks the pool name.
 */
package unnamed;

public final class ArrayPoolKind {
    public final int kind;

    public ArrayPoolKind(int i) {
        this.kind = i;
    }

    public final int length(Object obj) {
        int length;
        switch (this.kind) {
            case 0:
                // obj must match the kind, so any other array type makes this cast throw
                // ClassCastException.
                length = ((byte[]) obj).length;
                break;
            default:
                length = ((int[]) obj).length;
                break;
        }
        return length;
    }

    public final int elementSize() {
        int size;
        switch (this.kind) {
            case 0:
                size = 1;
                break;
            default:
                size = 4;
                break;
        }
        return size;
    }

    public final String getPoolName() {
        String str;
        switch (this.kind) {
            case 0:
                str = "ByteArrayPool";
                break;
            default:
                str = "IntegerArrayPool";
                break;
        }
        return str;
    }
}
