/*
 * Writes one int value to an ElementInputStream and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ValueWriter {
   void write(ElementInputStream stream, int value) throws IOException;
}
