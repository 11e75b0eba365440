/*
 * Holds an opcode, an okio ByteString payload and a timestamp; the constructor takes the timestamp
 * before the payload.
 */
package unnamed;

import okio.ByteString;

public final class FrameRecord {
   public final int opcode;
   public final ByteString payload;
   public final long timestamp;

   public FrameRecord(int opcode, long timestamp, ByteString payload) {
      this.opcode = opcode;
      this.payload = payload;
      this.timestamp = timestamp;
   }
}
