/*
 * Closeable sink for encoded values: doubles, fixed 64-bit longs, strings and byte arrays tagged
 * with an index, plus untagged varints and a flush.
 */
package unnamed;

import java.io.Closeable;

public interface BinaryWriter extends Closeable {
  void writeDouble(double value, int index);

  void writeFixed64(long value, int index);

  void writeString(int index, String value);

  void writeBytes(int index, byte[] value);

  void writeVarInt(int value);

  void flush();
}
