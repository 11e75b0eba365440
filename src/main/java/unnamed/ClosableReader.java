/*
 * Reads objects one at a time, possibly throwing IOException, then closes.
 */
package unnamed;

import java.io.IOException;

public interface ClosableReader
{
    void close();

    Object read() throws IOException;
}
