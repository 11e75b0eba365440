/*
 * Contract for reading a typed object from a file and writing one back.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface FileCodec {
    Class getDataType();

    Object read(File file) throws FileNotFoundException;

    void write(Object obj) throws IOException;
}
