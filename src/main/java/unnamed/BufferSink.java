/*
 * Closeable, flushable byte sink fed from a SegmentBuffer, with close and flush declaring no
 * checked exceptions.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface BufferSink extends Closeable, Flushable {
   @Override
   void close();

   @Override
   void flush();

   void write(SegmentBuffer source, long byteCount);

   IoTimeout timeout();
}
