/*
 * Immutable stack frame value holding pc, symbol, file, offset and importance. Equality and
 * hashing cover all five fields, and only file may be null.
 */
package unnamed;

public final class StackFrame extends StackFrameBase {
  public final long pc;
  public final String symbol;
  public final String file;
  public final long offset;
  public final int importance;

  public StackFrame(long pc, String symbol, String file, long offset, int importance) {
    this.pc = pc;
    this.symbol = symbol;
    this.file = file;
    this.offset = offset;
    this.importance = importance;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof StackFrameBase)) {
      return false;
    }
    StackFrame that = (StackFrame) (StackFrameBase) o;
    // symbol is dereferenced, so it must be non-null. file is compared null-safely.
    return (this.pc == that.pc)
        && this.symbol.equals(that.symbol)
        && ((this.file == null) ? (that.file == null) : this.file.equals(that.file))
        && (this.offset == that.offset)
        && (this.importance == that.importance);
  }

  @Override
  public final int hashCode() {
    int h = 1;
    h *= 1000003;
    // Each long is folded by XORing its high and low 32 bits. Every field first multiplies the
    // running hash by 1000003, which makes the field order matter.
    h ^= (int) ((this.pc >>> 32) ^ this.pc);
    h *= 1000003;
    h ^= this.symbol.hashCode();
    h *= 1000003;
    // A null file contributes 0, which matches how equals treats a null file.
    h ^= (file == null) ? 0 : file.hashCode();
    h *= 1000003;
    h ^= (int) ((this.offset >>> 32) ^ this.offset);
    h *= 1000003;
    h ^= this.importance;
    return h;
  }

  @Override
  public final String toString() {
    // Prints with the prefix Frame, not the class name.
    return "Frame{"
        + "pc="
        + pc
        + ", "
        + "symbol="
        + symbol
        + ", "
        + "file="
        + file
        + ", "
        + "offset="
        + offset
        + ", "
        + "importance="
        + importance
        + "}";
  }
}
