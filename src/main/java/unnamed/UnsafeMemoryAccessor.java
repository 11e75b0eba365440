/*
 * Reads and writes booleans, floats and doubles at raw offsets within a target object through
 * sun.misc.Unsafe. Floats and doubles move as their int and long bit patterns, while booleans go
 * through UnsafeMemory helpers chosen by the platform byte order. Every method takes the same path
 * for all kinds. Reads take the offset before the target, and writes take the target before the
 * offset.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends UnsafeAccessorBase {
    public final int kind;

    public UnsafeMemoryAccessor(Unsafe unsafe, int flag) {
        super(unsafe, 0);
        this.kind = flag;
    }

    @Override
    public final boolean getBoolean(long offset, Object target) {
        switch (this.kind) {
            case 0:
                if (UnsafeMemory.BIG_ENDIAN) {
                    return UnsafeMemory.readBooleanBigEndian(offset, target);
                }
                // Reads the aligned int and extracts the addressed byte.
                return (byte) (UnsafeMemory.readInt(offset & -4, target) >>> ((int) (((offset & 3) << 3) & 0xffff))) != 0;
            default:
                if (UnsafeMemory.BIG_ENDIAN) {
                    return UnsafeMemory.readBooleanBigEndian(offset, target);
                }
                // On little-endian, offset 6 reads the int at offset 4 and shifts it right by 16
                // bits, so the byte cast keeps the third byte; any nonzero byte reads as true.
                return (byte) (UnsafeMemory.readInt(offset & -4, target) >>> ((int) (((offset & 3) << 3) & 0xffff))) != 0;
        }
    }

    @Override
    public final double getDouble(long offset, Object target) {
        switch (this.kind) {
            case 0:
                // Reinterprets the stored 64 bits as a double with no numeric conversion;
                // putDouble does the reverse.
                return Double.longBitsToDouble(unsafe.getLong(target, offset));
            default:
                return Double.longBitsToDouble(unsafe.getLong(target, offset));
        }
    }

    @Override
    public final float getFloat(long offset, Object target) {
        switch (this.kind) {
            case 0:
                return Float.intBitsToFloat(unsafe.getInt(target, offset));
            default:
                return Float.intBitsToFloat(unsafe.getInt(target, offset));
        }
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        switch (this.kind) {
            case 0:
                // The byte order decides which helper performs the single-byte write.
                if (UnsafeMemory.BIG_ENDIAN) {
                    UnsafeMemory.writeBooleanBigEndian(target, offset, value);
                    return;
                } else {
                    UnsafeMemory.writeBooleanLittleEndian(target, offset, value);
                    return;
                }
            default:
                if (UnsafeMemory.BIG_ENDIAN) {
                    UnsafeMemory.writeBooleanBigEndian(target, offset, value);
                    return;
                } else {
                    UnsafeMemory.writeBooleanLittleEndian(target, offset, value);
                    return;
                }
        }
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        switch (this.kind) {
            case 0:
                // doubleToLongBits maps every NaN to one canonical bit pattern before the store.
                final long bits = Double.doubleToLongBits(value);
                unsafe.putLong(target, offset, bits);
                return;
            default:
                final long doubleBits = Double.doubleToLongBits(value);
                unsafe.putLong(target, offset, doubleBits);
                return;
        }
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        switch (this.kind) {
            case 0:
                // floatToIntBits maps every NaN to one canonical bit pattern before the store.
                final int bits = Float.floatToIntBits(value);
                unsafe.putInt(target, offset, bits);
                return;
            default:
                final int floatBits = Float.floatToIntBits(value);
                unsafe.putInt(target, offset, floatBits);
                return;
        }
    }

    @Override
    public final boolean supportsUnaligned() {
        switch (this.kind) {
            case 0:
                return false;
            default:
                return false;
        }
    }
}
