/*
 * Contract for reading a cached object from a file stream, writing an object to a sink, and
 * creating a default value.
 */
package unnamed;

import java.io.FileInputStream;

public interface FileCacheSerializer {

    Object read(FileInputStream fileInputStream);

    void write(Object obj, OutputStreamSink outputStream);

    Object createDefault();
}
