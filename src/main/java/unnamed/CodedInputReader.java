/*
 * Passes its single constructor argument unchanged to the MetricsSession constructor and adds
 * nothing of its own.
 */
package unnamed;

public final class CodedInputReader extends MetricsSession {
      public CodedInputReader(com.google.protobuf.h bytes) {
         super(bytes);
      }
}
